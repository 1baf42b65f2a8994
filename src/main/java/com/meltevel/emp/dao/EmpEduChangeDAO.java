/*
 * Queries education-change records (EmpEduChangeBO) and their wage lines, and updates
 * OrgEduChangeBO rows. Listing is scoped by the owning PersonBO's orgId. The status filter is
 * either built from a caller's list or fixed to '1', and the results come through the inherited
 * pageQuery, with count and row HQL built in step. Wage data is read unpaged through bound
 * parameters, and values spliced into literals go through escape first.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.OrgEduChangeBO;

import java.util.List;

/**
 * @function 员工学历变动表的dao操作
 */

public class EmpEduChangeDAO extends BaseDAO {

    /**
     *根据部门ID和状态来得到要显示的员工学历信息
     */
    public List getAllEmpEduChangeBO(PageVO pagevo, String orgId,
                                     List statuses) throws
        SysException {
        // The count query is assembled in two appends, but apart from spacing its clause matches
        // this one, so both queries cover the same persons.
        String hql =
            new StringBuffer(
                "select bo from EmpEduChangeBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")
            .append(escape(orgId)).append("')").toString();
        String countHql =
            new StringBuffer(
                "select count(bo) from EmpEduChangeBO bo where bo.personId in ").
            append("(select vo.personId from PersonBO vo where vo.orgId='").append(
                escape(orgId)).append("')").toString();
        // An empty or null list means no status filter. Several statuses are wrapped in one or
        // group, so [A,B] becomes and (bo.status='A' or bo.status='B'), which keeps the or tied to
        // the orgId condition.
        if (statuses != null && statuses.size() > 0) {
            // 多个状态拼成用括号包住的 or 条件
            for (int i = 0; i < statuses.size(); i++) {
                String status = escape((String) statuses.get(i));
                if (statuses.size() == 1) {
                    hql = new StringBuffer(hql).append(" and bo.status='").
                        append(status).append("'").toString();
                    countHql = new StringBuffer(countHql).append(
                        " and bo.status='").append(status).append("'").toString();
                } else {
                    if (i == 0) {
                        hql = new StringBuffer(hql).append(" and (bo.status='").
                            append(status).append("'").toString();
                        countHql = new StringBuffer(countHql).append(
                            " and (bo.status='").append(status).append("'").
                            toString();
                    } else if (i == statuses.size() - 1) {
                        hql = new StringBuffer(hql).append(" or bo.status='").
                            append(status).append("')").toString();
                        countHql = new StringBuffer(countHql).append(
                            " or bo.status='").append(status).append("')").toString();
                    } else {
                        hql = new StringBuffer(hql).append(" or bo.status='").
                            append(status).append("'").toString();
                        countHql = new StringBuffer(countHql).append(
                            " or bo.status='").append(status).append("'").toString();
                    }
                }
            }
        }
        return this.pageQuery(pagevo, countHql, hql);
    }

    /**
     * 根据学历变动的ID来得到修改后的信息
     */
    public List getAllEmpEduChageWageBOByChangeId(String changeId) throws
        SysException {
        // Returns every wage line of the change, unpaged, with changeId bound to the placeholder.
        String hql = "select bo from EmpEduChageWageBO bo where bo.eduChangeId=?";
        return this.hibernatetemplate.find(hql, new Object[] {changeId});
    }

    /**
     * 得到通过了审核的员工列表
     */

    public List getAllPassEmpEduChangeBO(PageVO pagevo, String orgId) throws
        SysException {
        // The status '1' condition comes before the person subquery here, but the two are joined
        // by and, so their order does not change the result.
        String hql =
            new StringBuffer(
                "select bo from EmpEduChangeBO bo where bo.status='1' and bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")
            .append(escape(orgId)).append("')").toString();
        String countHql =
            new StringBuffer(
                "select count(bo) from EmpEduChangeBO bo where bo.status='1' and bo.personId in ").
            append("(select vo.personId from PersonBO vo where vo.orgId='").append(
                escape(orgId)).append("')").toString();
        return this.pageQuery(pagevo, countHql, hql);
    }

    /**
     * 更新OrgEduChange表的bo元数据
     */
    public void updateOrgEduChangeBO(OrgEduChangeBO bo) throws SysException {
        // Writes changes to an existing OrgEduChangeBO row through the Hibernate template.
        this.hibernatetemplate.update(bo);
    }
    
    /**
     * 根据部门ＩＤ获取员工学历变动工资调整记录
     * @param orgId 员工所属部门的ＩＤ
     * @return 返回所有工资调整记录
     * @throws SysException
     */
    public List getAllOrgEduWageBO(String orgId) throws
            com.meltevel.common.exception.SysException 
      {     
      		// Matches on orgUid rather than orgId, binding the given department id to the single
      		// placeholder.
      		String hql= "select bo from OrgEduWageBO bo where bo.orgUid=?";
      	    return this.hibernatetemplate.find(hql, new Object[] {orgId});    
      }

    /**
     * Doubles single quotes in values that are spliced into literals; null is passed through, and
     * concatenation then turns it into the text null.
     */
    private static String escape(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
