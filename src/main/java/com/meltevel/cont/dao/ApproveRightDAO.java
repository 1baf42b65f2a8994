/*
 * Reads ApproveRightBO records through HQL strings built by concatenation, with every caller value
 * passed through escapeQuotes first. One query pages a join with OrgBO using the inherited
 * pageQuery, while the other two run unpaged finds filtered on one org column. Each copies its
 * results into new ApproveRightBO objects and returns null, not an empty array, when nothing
 * matches.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.ApproveRightBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

/**
 *  签批权限类
 */
public class ApproveRightDAO extends BaseDAO {
    public ApproveRightDAO() {
    }

    // 将单引号转义，防止拼接HQL时注入
    private static String escapeQuotes(String value) {
        // Doubling each single quote keeps the value inside its quoted HQL literal, for example
        // a'b becomes a''b; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 获得ApproveRightBO
     *
     * @param vo 页面规格
     */
    public ApproveRightBO[] queryAll(String authorizeOrgId, PageVO vo)
            throws SysException {
        String hq = " from ApproveRightBO n , OrgBO o where n.permitOrgId = o.orgId ";
        // The count query must carry the same joins and filters as the data query so the page
        // totals match the rows returned; only the data query gets an order by.
        String countHq = "select count(n) from ApproveRightBO n , OrgBO o where n.permitOrgId = o.orgId ";

        if (authorizeOrgId != null && !authorizeOrgId.equals("")) {
            hq = hq + " and n.authorizeOrgId=  '" + escapeQuotes(authorizeOrgId) + "'";
            countHq = countHq + " and n.authorizeOrgId=  '" + escapeQuotes(authorizeOrgId) + "'";
        }
        hq = hq + " order by o.orgSort  ";

        // Because two entities appear in the from clause, each row comes back as an Object[] with
        // the ApproveRightBO at index 0 and the OrgBO at index 1.
        List list = pageQuery(vo, countHq, hq);
        try {
            if (list.isEmpty()) {
                return null;
            }

            ApproveRightBO BOs[] = new ApproveRightBO[list.size()];

            for (int i = 0; i < list.size(); i++) {
                Object obj[] = (Object[]) list.get(i);
                ApproveRightBO bo = new ApproveRightBO();
                CommonFuns.copyProperties(bo, obj[0]);
                BOs[i] = bo;
            }
            return BOs;

        } catch (Exception ex) {
            // Only the copying is wrapped here; an exception from pageQuery itself is thrown
            // before the try and propagates unwrapped.
            throw new SysException("E0600202", "", ex, getClass());
        }
    }

    /**
     * 获得ApproveRightBO
     *
     */
    public ApproveRightBO[] queryAllByAuthorizeOrgId(String authorizeOrgId)
            throws SysException {
        String hq = " from ApproveRightBO n ";

        if (authorizeOrgId != null && !authorizeOrgId.equals("")) {
            hq = hq + " where n.authorizeOrgId=  '" + escapeQuotes(authorizeOrgId) + "' ";
        }
        // With a filter, all rows share one authorizeOrgId, so this sort does not order them any
        // further.
        hq = hq + "  order by n.authorizeOrgId desc ";

        List list = hibernatetemplate.find(hq);
        try {
            if (list.isEmpty()) {
                return null;
            }

            ApproveRightBO BOs[] = new ApproveRightBO[list.size()];

            for (int i = 0; i < list.size(); i++) {
                ApproveRightBO vo = new ApproveRightBO();
                CommonFuns.copyProperties(vo, list.get(i));
                BOs[i] = vo;
            }
            return BOs;

        } catch (Exception ex) {
            throw new SysException("E0600202", "", ex, getClass());
        }
    }

    /**
     * 获得ApproveRightBO
     *
     */
    public ApproveRightBO[] queryAll(String permitOrgId) throws SysException {
        // Same name as the paged queryAll but filters on permitOrgId instead, without the OrgBO
        // join or paging; a null or empty id returns every record.
        String hq = " from ApproveRightBO n ";

        if (permitOrgId != null && !permitOrgId.equals("")) {
            hq = hq + " where n.permitOrgId=  '" + escapeQuotes(permitOrgId) + "' ";
        }
        hq = hq + "  order by n.permitOrgId desc ";

        List list = hibernatetemplate.find(hq);
        try {
            if (list.isEmpty()) {
                return null;
            }

            ApproveRightBO BOs[] = new ApproveRightBO[list.size()];

            for (int i = 0; i < list.size(); i++) {
                ApproveRightBO vo = new ApproveRightBO();
                CommonFuns.copyProperties(vo, list.get(i));
                BOs[i] = vo;
            }
            return BOs;

        } catch (Exception ex) {
            throw new SysException("E0600202", "", ex, getClass());
        }
    }

}
