/*
 * Reads EmpTitleChangeBO rows for the people of one organisation, the EmpTitleChangeWageBO rows of
 * a change and the OrgTitleWageBO rows of an organisation, and writes back OrgTitleChangeBO
 * updates. The organisation filter is a subquery on PersonBO.orgId: a change appears when its
 * personId belongs to a person with that orgId. Paged lists go through the inherited pageQuery,
 * with orgId bound to the single ? placeholder. The other methods use hibernatetemplate directly.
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
     * Builds the select and count queries in step, appending the same status clause to both so the
     * count matches the rows. Each element of statuses is cast to String, and a null or empty list
     * applies no status filter. For example, ["1","2","3"] appends " and (bo.status='1' or
     * bo.status='2' or bo.status='3')", while ["4"] appends " and bo.status='4'" with no
     * parentheses.
     */
    public List getAllEmpTitleChangeBO(PageVO pagevo, String orgId,
        List statuses) throws SysException {
        String hql = "select bo from EmpTitleChangeBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId=?)";
        String countHql = "select count(bo) from EmpTitleChangeBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId=?)";

        // Restrict to the given statuses, joined with "or" inside parentheses when there are several
        if ((statuses != null) && (statuses.size() > 0)) {
            for (int i = 0; i < statuses.size(); i++) {
                String status = (String) statuses.get(i);

                // A single status takes this branch on its only pass, so no parenthesis is opened
                // that a later branch would have to close.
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
                    // The last element closes the parenthesis opened at i == 0. With two statuses,
                    // such as ["2","5"], the loop runs only the opening branch and then this one.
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

        return pageQuery(pagevo, countHql, hql, new Object[] { orgId }, null);
    }

    public List getAllEmpTitleChangeWageBOByChangId(String changId)
        throws SysException {
        String hql = "select bo from EmpTitleChangeWageBO bo where bo.titleChangeId=?";

        return hibernatetemplate.find(hql, changId);
    }

    /**
     * Same organisation filter with the status fixed at '1'.
     */
    public List getAllEfficentEmpTitleChangeBO(PageVO pagevo, String orgId)
        throws SysException {
        String hql = "select bo from EmpTitleChangeBO bo where bo.status='1' and bo.personId in(select vo.personId from PersonBO vo where vo.orgId=?)";
        String countHql = "select count(bo) from EmpTitleChangeBO bo where bo.status='1' and bo.personId in(select vo.personId from PersonBO vo where vo.orgId=?)";

        return pageQuery(pagevo, countHql, hql, new Object[] { orgId }, null);
    }

    /**
     * Passes the given OrgTitleChangeBO to hibernatetemplate.update without building a query.
     */
    public void updateOrgTitleChangeBO(OrgTitleChangeBO bo)
        throws SysException {
        hibernatetemplate.update(bo);
    }

    /**
     * orgId is matched against the orgUid field.
     */
    public List getAllOrgTitleWageBO(String orgId) throws SysException {
        String hql = "select bo from OrgTitleWageBO bo where bo.orgUid=?";

        return hibernatetemplate.find(hql, orgId);
    }

    /**
     * Returns the first OrgTitleWageBO for the organisation and wage item, or null when none
     * exists.
     */
    public OrgTitleWageBO findOrgTitleWageBOByOrgIdAndWageItem(String orgId,
        String wageItem) throws SysException {
        String hql = "select bo from OrgTitleWageBO bo where bo.orgUid=? and bo.wageItem=?";
        List list = hibernatetemplate.find(hql, new Object[] { orgId, wageItem });

        if ((list != null) && (list.size() > 0)) {
            return (OrgTitleWageBO) list.get(0);
        }

        return null;
    }
}
