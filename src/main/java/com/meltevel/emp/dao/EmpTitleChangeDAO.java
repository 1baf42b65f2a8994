/*
 * Queries title-change records (EmpTitleChangeBO) for the people of one organisation, wage rows
 * linked to one change, and organisation title-wage rows, and updates an OrgTitleChangeBO. The
 * organisation filter is a subquery on PersonBO.orgId, so a change belongs to an org through its
 * person. The main listing can also narrow by a list of statuses, appending the same clause to
 * both the select and the count query so pageQuery gets a total that matches the rows.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.OrgTitleChangeBO;
import com.meltevel.emp.pojo.bo.OrgTitleWageBO;

import java.util.List;

public class EmpTitleChangeDAO extends BaseDAO {
    /**
     * statuses holds status strings; a null or empty list adds no status filter, so every change
     * for the organisation's people is listed.
     */
    public List getAllEmpTitleChangeBO(PageVO pagevo, String orgId,
        List statuses) throws SysException {
        String hql = (new StringBuffer(
                "select bo from EmpTitleChangeBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")).append(orgId)
                                                                                                                                     .append("')")
                                                                                                                                     .toString();
        String countHql = (new StringBuffer(
                "select count(bo) from EmpTitleChangeBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")).append(orgId)
                                                                                                                                        .append("')")
                                                                                                                                        .toString();

        // Restrict to the given statuses, joined with "or" inside parentheses when there are several
        if ((statuses != null) && (statuses.size() > 0)) {
            // Trace with ["1","2","3"]: i=0 appends " and (bo.status='1'", i=1 appends " or
            // bo.status='2'", and i=2 appends " or bo.status='3')". With ["1","2"], i=1 is already
            // the last index, so it closes the parenthesis. Every list of two or more opens the
            // parenthesis once and closes it once.
            for (int i = 0; i < statuses.size(); i++) {
                String status = (String) statuses.get(i);

                // A single status needs no parentheses, because there is no or to group: ["1"]
                // appends " and bo.status='1'".
                if (statuses.size() == 1) {
                    hql = (new StringBuffer(String.valueOf(String.valueOf(hql)))).append(" and bo.status='")
                                                                                 .append(status).append("'")
                                                                                 .toString();
                    countHql = (new StringBuffer(String.valueOf(
                                String.valueOf(countHql)))).append(" and bo.status='")
                                                           .append(status)
                                                           .append("'").toString();
                } else if (i == 0) {
                    hql = (new StringBuffer(String.valueOf(String.valueOf(hql)))).append(" and (bo.status='")
                                                                                 .append(status).append("'")
                                                                                 .toString();
                    countHql = (new StringBuffer(String.valueOf(
                                String.valueOf(countHql)))).append(" and (bo.status='")
                                                           .append(status)
                                                           .append("'")
                                                           .toString();
                } else if (i == (statuses.size() - 1)) {
                    hql = (new StringBuffer(String.valueOf(String.valueOf(hql)))).append(" or bo.status='")
                                                                                 .append(status).append("')")
                                                                                 .toString();
                    countHql = (new StringBuffer(String.valueOf(
                                String.valueOf(countHql)))).append(" or bo.status='")
                                                           .append(status)
                                                           .append("')")
                                                           .toString();
                } else {
                    hql = (new StringBuffer(String.valueOf(String.valueOf(hql)))).append(" or bo.status='")
                                                                                 .append(status).append("'")
                                                                                 .toString();
                    countHql = (new StringBuffer(String.valueOf(
                                String.valueOf(countHql)))).append(" or bo.status='")
                                                           .append(status)
                                                           .append("'")
                                                           .toString();
                }
            }
        }

        return pageQuery(pagevo, countHql, hql);
    }

    /**
     * Returns every EmpTitleChangeWageBO whose titleChangeId equals changId, unpaged.
     */
    public List getAllEmpTitleChangeWageBOByChangId(String changId)
        throws SysException {
        String hql = (new StringBuffer(
                "select bo from EmpTitleChangeWageBO bo where bo.titleChangeId='")).append(changId)
                                                                                  .append("'")
                                                                                  .toString();

        return hibernatetemplate.find(hql);
    }

    /**
     * Same organisation filter as getAllEmpTitleChangeBO, with the status fixed to '1' instead of
     * taken from a list.
     */
    public List getAllEfficentEmpTitleChangeBO(PageVO pagevo, String orgId)
        throws SysException {
        String hql = (new StringBuffer(
                "select bo from EmpTitleChangeBO bo where bo.status='1' and bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")).append(orgId)
                                                                                                                                                  .append("')")
                                                                                                                                                  .toString();
        String countHql = (new StringBuffer(
                "select count(bo) from EmpTitleChangeBO bo where bo.status='1' and bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")).append(orgId)
                                                                                                                                                     .append("')")
                                                                                                                                                     .toString();

        return pageQuery(pagevo, countHql, hql);
    }

    /**
     * Passes the instance to hibernatetemplate.update, which writes it by its identifier. The
     * object must therefore already have an id that maps to an existing row.
     */
    public void updateOrgTitleChangeBO(OrgTitleChangeBO bo)
        throws SysException {
        hibernatetemplate.update(bo);
    }

    /**
     * orgId is compared with the orgUid field; the method returns all title-wage rows of the
     * organisation, unpaged.
     */
    public List getAllOrgTitleWageBO(String orgId) throws SysException {
        String hql = (new StringBuffer(
                "select bo from OrgTitleWageBO bo where bo.orgUid='")).append(orgId).append("'")
                                                                      .toString();

        return hibernatetemplate.find(hql);
    }

    /**
     * Returns the first title-wage row for the organisation and wage item, or null when there is
     * none.
     */
    public OrgTitleWageBO findOrgTitleWageBOByOrgIdAndWageItem(String orgId,
        String wageItem) throws SysException {
        String hql = (new StringBuffer("select bo from OrgTitleWageBO bo where bo.orgUid='")).append(orgId)
                                                                                             .append("' and bo.wageItem='")
                                                                                             .append(wageItem)
                                                                                             .append("'")
                                                                                             .toString();
        List list = hibernatetemplate.find(hql);

        if ((list != null) && (list.size() > 0)) {
            return (OrgTitleWageBO) list.get(0);
        }

        return null;
    }
}
