/*
 * Queries contract records (ContBO) by building HQL text from optional filters, each escaped with
 * escapeQuotes and added only when non-empty. The paged queries join ContPersonBO and PersonBO,
 * pass matching count and data queries to the inherited pageQuery, and copy person details from
 * the PersonBO column onto each result's contPersonBO. The unpaged queries use
 * hibernatetemplate.find on ContBO alone. All of them keep only isValid '202001' rows, sort by
 * contId descending, and return null rather than an empty array when nothing matches.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.ContBO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

/**
 *  合同数据层
 */
public class ContDAO extends BaseDAO {
    public ContDAO() {
    }

    // 将单引号转义，防止拼接HQL时注入
    private static String escapeQuotes(String value) {
        // For example a'b becomes a''b, so the value stays within its quoted literal; null is
        // returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 获得ContBO
     *
     * @param createOrgId  档案所属方
     * @param personName   人员姓名
     * @param approveStatus 审批状态
     * @param vo           页面规格
     */
    public ContBO[] queryAll(String createOrgId, String personName, String approveStatus, PageVO vo)
            throws SysException {
        // Rows come back as Object[] of ContBO, ContPersonBO and PersonBO in that order, matching
        // the from clause; countHq repeats the same join so its total fits the page.
        String hq = " from ContBO n , ContPersonBO o ,PersonBO p where n.contPersonBO.personId=o.personId  and o.personId=p.personId ";
        String countHq = "select count(n)  from ContBO n , ContPersonBO o,PersonBO p  where n.contPersonBO.personId=o.personId  and o.personId=p.personId";

        if (createOrgId != null && !createOrgId.equals("")) {
            hq = hq + " and n.createOrgId=  '" + escapeQuotes(createOrgId) + "'";
            countHq = countHq + " and n.createOrgId=  '" + escapeQuotes(createOrgId) + "'";
        }

        if (personName != null && !personName.equals("")) {
            // personName is wrapped in % on both sides, so any name containing it as a substring
            // matches.
            hq = hq + " and p.name like  '%" + escapeQuotes(personName) + "%'";
            countHq = countHq + " and p.name like  '%" + escapeQuotes(personName) + "%'";
        }
        if (approveStatus != null && !approveStatus.equals("")) {
            hq = hq + " and n.approveStatus=  '" + escapeQuotes(approveStatus) + "'";
            countHq = countHq + " and n.approveStatus=  '" + escapeQuotes(approveStatus) + "'";
        }

        // These two fixed constants are appended to both queries after the optional filters, so
        // every result has this contract class and validity value.
        hq = hq + " and n.contClass='022001' and n.isValid='202001' "
                + "  order by n.contId desc ";
        countHq = countHq + " and n.contClass='022001' and n.isValid='202001' ";

        List list = pageQuery(vo, countHq, hq);
        // Unlike the other methods, the mapping below is not inside a try block, so nothing here
        // is rethrown as SysException.
        if (list.isEmpty()) {
            return null;
        }
        ContBO BOs[] = new ContBO[list.size()];

        for (int i = 0; i < list.size(); i++) {
            Object obj[] = (Object[]) list.get(i);
            ContBO bo = new ContBO();
            PersonBO pb = (PersonBO) obj[2];
            CommonFuns.copyProperties(bo, obj[0]);
            // The person's name, sex and post type are not on the contract row, so they are taken
            // from the joined PersonBO at index 2.
            bo.getContPersonBO().setPersonName(pb.getName());
            bo.getContPersonBO().setPersonSex(pb.getSex());
            bo.getContPersonBO().setJobType(pb.getPostType());
            BOs[i] = bo;
        }
        return BOs;
    }

    /**
     * 获得ContBO
     *
     * @param approveOrgId  档案审批方
     * @param personName   人员姓名
     * @param approveStatus 审批状态
     * @param vo           页面规格
     */
    public ContBO[] queryAllByApproveOrgId(String approveOrgId, String personName, String approveStatus, PageVO vo)
            throws SysException {
        // Uses the same contract class constant that queryAll filters on.
        return queryAllByApproveOrgId(approveOrgId, personName, approveStatus, vo, "022001");
    }

    /**
     * 获得ContBO
     *
     * @param approveOrgId  档案审批方
     * @param personName   人员姓名
     * @param approveStatus 审批状态
     * @param vo           页面规格
     */
    public ContBO[] queryAllByApproveOrgId(String approveOrgId, String personName, String approveStatus, PageVO vo, String contOper)
            throws SysException {
        String hq = " from ContBO n , ContPersonBO o ,PersonBO p where n.contPersonBO.personId=o.personId  and o.personId=p.personId";
        String countHq = "select count(n)  from ContBO n , ContPersonBO o,  PersonBO p where n.contPersonBO.personId=o.personId  and o.personId=p.personId ";

        // approveOrgId is matched against the person's orgId, not against a column of the
        // contract.
        if (approveOrgId != null && !approveOrgId.equals("")) {
            hq = hq + " and p.orgId=  '" + escapeQuotes(approveOrgId) + "'";
            countHq = countHq + " and p.orgId=  '" + escapeQuotes(approveOrgId) + "'";
        }

        if (personName != null && !personName.equals("")) {
            String name = escapeQuotes(personName);
            // The search text matches as a substring of name or personCode, but shortName gets no
            // added wildcards, so there it must match the whole value.
            hq = hq + " and (p.name like  '%" + name + "%' or p.personCode like '%" + name + "%' or p.shortName like '" + name + "')";
            countHq = countHq + " and (p.name like  '%" + name + "%' or p.personCode like '%" + name + "%' or p.shortName like '" + name + "')";
        }
        if (approveStatus != null && !approveStatus.equals("")) {
            hq = hq + " and n.approveStatus=  '" + escapeQuotes(approveStatus) + "'";
            countHq = countHq + " and n.approveStatus=  '" + escapeQuotes(approveStatus) + "'";
        } else {
            // With no status given, every status except '201002' is listed instead of all of them.
            hq = hq + " and n.approveStatus!='201002' ";
            countHq = countHq + " and n.approveStatus!='201002' ";
        }

        String oper = escapeQuotes(contOper);
        // contOper is always applied, unlike the optional filters, and a row qualifies if either
        // contClass or protClass holds it.
        hq = hq + " and (n.contClass='" + oper + "' or n.protClass='" + oper + "') and n.isValid='202001' "
                + "  order by n.contId desc ";
        countHq = countHq + " and (n.contClass='" + oper + "' or n.protClass='" + oper + "') and n.isValid='202001' ";
        List list = pageQuery(vo, countHq, hq);
        try {
            if (list.isEmpty()) {
                return null;
            }

            ContBO BOs[] = new ContBO[list.size()];

            for (int i = 0; i < list.size(); i++) {
                Object obj[] = (Object[]) list.get(i);
                ContBO bo = new ContBO();
                CommonFuns.copyProperties(bo, obj[0]);
                PersonBO pb = (PersonBO) obj[2];
                bo.getContPersonBO().setPersonName(pb.getName());
                bo.getContPersonBO().setPersonSex(pb.getSex());
                bo.getContPersonBO().setJobType(pb.getPostType());
                // Besides the fields queryAll sets, this also copies the audit operator, unit time
                // and the person's org id.
                bo.getContPersonBO().setAuditoperid(pb.getAuditoperid());
                bo.getContPersonBO().setUnitTime(pb.getUnitTime());
                bo.getContPersonBO().setEnterOrgId(pb.getOrgId());
                BOs[i] = bo;
            }
            return BOs;

        } catch (Exception ex) {
            // Errors while copying rows become SysException E0600202; errors from pageQuery itself
            // are thrown before the try.
            throw new SysException("E0600202", "", ex, getClass());
        }
    }

    /**
     * 获得ContBO
     *
     * @param createOrgId 所属方PKID
     * @param personId   人员ID
     */
    public ContBO[] queryAllByPersonId(String createOrgId, String personId)
            throws SysException {
        // The always-true contId condition lets every optional filter begin with and.
        String hq = " from ContBO n  where n.contId is not null  ";

        if (createOrgId != null && !createOrgId.equals("")) {
            hq = hq + " and n.createOrgId=  '" + escapeQuotes(createOrgId) + "'";
        }

        if (personId != null && !personId.equals("")) {
            hq = hq + " and n.contPersonBO.personId=  '" + escapeQuotes(personId) + "'";
        }

        // Same fixed validity and class constants as queryAll, but unpaged and without the person
        // join, so each list item is a ContBO itself.
        hq = hq + " and n.isValid='202001'  and n.contClass='022001' "
                + "order by n.contId desc ";

        List list = hibernatetemplate.find(hq);
        try {
            if (list.isEmpty()) {
                return null;
            }

            ContBO BOs[] = new ContBO[list.size()];

            for (int i = 0; i < list.size(); i++) {
                ContBO bo = new ContBO();
                // Each find result is copied into a new ContBO before it goes into the array.
                CommonFuns.copyProperties(bo, list.get(i));
                BOs[i] = bo;
            }
            return BOs;

        } catch (Exception ex) {
            throw new SysException("E0600202", "", ex, getClass());
        }
    }

    /**
     * 获得ContBO
     *
     * @param createOrgId 所属方PKID
     * @param templateId 合同类型PKID
     */
    public ContBO[] queryAllByTemplateId(String createOrgId, String templateId)
            throws SysException {
        String hq = " from ContBO n  where n.contId is not null  ";

        if (createOrgId != null && !createOrgId.equals("")) {
            hq = hq + " and n.createOrgId=  '" + escapeQuotes(createOrgId) + "'";
        }

        if (templateId != null && !templateId.equals("")) {
            hq = hq + " and n.templateId=  '" + escapeQuotes(templateId) + "'";
        }

        // No contClass filter here, so records of any class with the given template are returned.
        hq = hq + " and n.isValid='202001' "
                + "order by n.contId desc ";
        List list = hibernatetemplate.find(hq);
        try {
            if (list.isEmpty()) {
                return null;
            }

            ContBO BOs[] = new ContBO[list.size()];

            for (int i = 0; i < list.size(); i++) {
                ContBO bo = new ContBO();
                CommonFuns.copyProperties(bo, list.get(i));
                BOs[i] = bo;
            }
            return BOs;

        } catch (Exception ex) {
            throw new SysException("E0600202", "", ex, getClass());
        }
    }


}
