/*
 * Builds HQL over EmpAboardPlanBO plans, their EmpAboradItemBO person items, EmpAboradTaskBO tasks
 * and EmpAboradTaskItemBO task items, and runs it in one of two ways. Paged reads pass a count
 * query and a row query to the inherited pageQuery, with the ids placed inside quoted literals.
 * Unpaged reads go through hibernatetemplate.find, which binds the values to ? placeholders in
 * order. Organisation scope comes from SysCacheTool: a treeId prefix match covers a department and
 * every org below it. The class keeps no state, so its methods can be called in any order.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpAboradItemBO;
import com.meltevel.emp.pojo.bo.EmpAboradTaskItemBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

/**
 * Inherits pageQuery and hibernatetemplate from BaseDAO, and every method here only reads.
 */
public class EmpAboradManagerDAO extends BaseDAO {

    /**
     * 得到本部门已制定的出国计划信息
     * @param pagevo PageVO
     * @param deptId String
     * @throws SysException
     * @return List
     */
    public List getAllEmpAboardPlanBOByDeptId(PageVO pagevo, String deptId) throws
        SysException {
        // The count query repeats the same where clause, so the total handed to pageQuery matches
        // the rows it selects.
        String hql = new StringBuffer("select bo from EmpAboardPlanBO bo where bo.deptId='")
            .append(deptId).append("'").toString();
        String counthql = new StringBuffer(
            "select count(bo) from EmpAboardPlanBO bo where bo.deptId='").append(
            deptId).append("'").toString();
        return this.pageQuery(pagevo, counthql, hql);
    }

    /**
     * Pages through the items of one plan, filtering on planId in exactly the same way in both the
     * row query and the count query.
     */
    public List getAllEmpAboradItemBOByPlanId(PageVO pagevo, String planId) throws
        SysException {
        String hql = new StringBuffer(
            "select bo from EmpAboradItemBO bo where bo.planId='")
            .append(planId).append("'").toString();
        String counthql = new StringBuffer(
            "select count(bo) from EmpAboradItemBO bo where bo.planId='")
            .append(planId).append("'").toString();
        return this.pageQuery(pagevo, counthql, hql);
    }

    /**
     * 根据计划得到已选人员信息
     * @param planId String
     * @throws SysException
     * @return List
     */
    public List getSelPersonByPlanId(String planId) throws SysException {
        // The subquery collects the personIds already recorded as items of the plan, so the result
        // is every PersonBO on that plan, unpaged; the single ? is bound to planId.
        String hql = "select bo from PersonBO bo where bo.personId in (select vo.personId from EmpAboradItemBO vo where vo.planId=?)";
        return this.hibernatetemplate.find(hql, new Object[] {planId});
    }

    /**
     * 根据计划ID找到未选择的人员信息,带分页的
     * @param pagevo PageVO
     * @param planId String
     * @throws SysException
     * @return List
     */
    public List getNoSelPersonByPlanId(PageVO pagevo, String planId,
                                       String orgId,
                                       String codValue) throws
        SysException {
        // A null or empty codValue falls through to the paged branch; a non-empty codValue
        // switches to an unpaged exact lookup in which pagevo is not used.
        if (null != codValue && !"".equals(codValue)) { //如果codValue不为空则返回所有满足条件的记录
            // Values bind in placeholder order: planId, orgId, then codValue three times, so a
            // person matches when name, shortName or personCode equals it exactly, and people
            // already on the plan are dropped by the not in subquery.
            String hql = "select bo from PersonBO bo where bo.personId not in (select vo.personId from EmpAboradItemBO vo where vo.planId=?) and bo.orgId=? and (bo.name = ? or bo.shortName=? or bo.personCode=?) ";

            return this.hibernatetemplate.find(hql,
                new Object[] {planId, orgId, codValue, codValue, codValue});
        } else {
            // Without a search value, every person of the org not yet on the plan is listed page
            // by page; the closing parenthesis after planId ends the subquery before the orgId
            // condition begins.
            String hql = new StringBuffer(
                "select bo from PersonBO bo where bo.personId not in (select vo.personId from EmpAboradItemBO vo where vo.planId='")
                .append(planId).append("') and bo.orgId='").append(orgId).
                append("'").toString();
            String counthql = new StringBuffer(
                "select count(bo) from PersonBO bo where bo.personId not in (select vo.personId from EmpAboradItemBO vo where vo.planId='")
                .append(planId).append("') and bo.orgId='").append(orgId).
                append("'").toString();
            return this.pageQuery(pagevo, counthql, hql);
        }

    }

    /**
     * 根据计划Id和人员ID得到出国人员实例Bo
     */
    public EmpAboradItemBO getEmpAboradItemBOByPlanIdAndPid(String planId,
        String personId) throws SysException {
        // Returns the first match, or null when the plan has no item for that person; there is no
        // order by, so if duplicates exist, which one comes first is up to the database.
        String hql = "select bo from EmpAboradItemBO bo where bo.planId=? and bo.personId=?";
        List list = this.hibernatetemplate.find(hql,
            new Object[] {planId, personId});
        if (list != null && list.size() > 0) {
            return (EmpAboradItemBO) list.get(0);
        }
        return null;
    }

    /**
     * 根据人员的Id和任务ID得到出国人员任务实例
     * @param masterid String
     * @param personId String
     * @throws SysException
     * @return EmpAboradTaskItemBO
     */
    public EmpAboradTaskItemBO getEmpAboradTaskItemBOByMasterIdAndPid(String masterid,
        String personId) throws SysException {
        // Uses the same first-or-null lookup as the plan item method, keyed on masterId and
        // personId.
        String hql = "select bo from EmpAboradTaskItemBO bo where bo.masterId=? and bo.personId=?";
        List list = this.hibernatetemplate.find(hql,
            new Object[] {masterid, personId});
        if (list != null && list.size() > 0) {
            return (EmpAboradTaskItemBO) list.get(0);
        }
        return null;
    }

    /**
     * 根据部门结构得到本部门以及下属的部门中已制定的出国计划信息
     */
    public List getAllEmpAboardPlanBOByOrgId(PageVO pagevo, String orgId,
        String planType, String planDate) throws SysException {
        // The org must be present in the cache, because getTreeId is called on the result without
        // a check. Its treeId followed by % matches the org itself and every org whose treeId
        // begins with it.
        OrgBO orgbo = SysCacheTool.findOrgById(orgId);
        String hql = new StringBuffer(
            "select bo from EmpAboardPlanBO bo where bo.deptId in (select vo.orgId from OrgBO vo where vo.treeId like'").append(
            orgbo.getTreeId()).append("%')").toString();
        String counthql = new StringBuffer(
            "select count(bo) from EmpAboardPlanBO bo where bo.deptId in (select vo.orgId from OrgBO vo where vo.treeId like'").append(
            orgbo.getTreeId()).append("%')").toString();
        // These filters are appended after the subquery's closing parenthesis, so they narrow the
        // outer plan rows. A planType that is null, empty or "-1" adds no filter.
        if (null != planType && !"".equals(planType) &&
            !"-1".equals(planType)) {
            // Doubling each single quote keeps the value inside one literal; for example, a'b
            // becomes a''b.
            planType = planType.replaceAll("'", "''");
            hql += " and bo.planType='" + planType + "'";
            counthql += " and bo.planType='" + planType + "'";
        }
        // An empty or null planDate leaves every date in, and when it is set, both strings get the
        // identical clause so the count stays in step with the rows.
        if (null != planDate && !"".equals(planDate)) {
            planDate = planDate.replaceAll("'", "''");
            hql += " and bo.planDate='" + planDate + "'";
            counthql += " and bo.planDate='" + planDate + "'";
        }
        return this.pageQuery(pagevo, counthql, hql);

    }

    /**
     * 根据本部门以及下属部门的出国计划，得到所有的任务信息
     * @param pagevo PageVO
     * @param orgId String
     * @throws SysException
     * @return List
     */
    public List getAllEmpAboradTaskBOByOrgId(PageVO pagevo, String orgId) throws
        SysException {
        // Three nested subqueries walk from tasks to their plans and then to the departments in
        // the org's treeId subtree, keeping each task whose plan belongs to one of those
        // departments.
        OrgBO orgbo = SysCacheTool.findOrgById(orgId);
        String hql = new StringBuffer(
            "select bo from EmpAboradTaskBO bo where bo.planId in(select vo.planId from EmpAboardPlanBO vo where vo.deptId in(select oo.orgId from OrgBO oo where oo.treeId like'")
            .append(orgbo.getTreeId()).append("%'))").toString();
        String counthql = new StringBuffer(
            "select count(bo) from EmpAboradTaskBO bo where bo.planId in(select vo.planId from EmpAboardPlanBO vo where vo.deptId in(select oo.orgId from OrgBO oo where oo.treeId like'")
            .append(orgbo.getTreeId()).append("%'))").toString();
        return this.pageQuery(pagevo, counthql, hql);

    }

    /**
     * 根据某一计划任务的出国人员
     * @param taskId String
     * @throws SysException
     * @return List
     */
    public List getSelPersonByTaskId(String taskId) throws SysException {
        // Task items link persons to a task through masterId, so every person with an item under
        // taskId is returned, unpaged.
        String hql = "select bo from PersonBO bo where bo.personId in(select vo.personId from EmpAboradTaskItemBO vo where vo.masterId=?)";
        return this.hibernatetemplate.find(hql, new Object[] {taskId});
    }

    /**
     * Works like getNoSelPersonByPlanId with task items in place of plan items. A non-empty
     * codValue gives an unpaged exact match on name, shortName or personCode among the org's
     * people not on the task; otherwise the same exclusion runs paged with no name filter.
     */
    public List getNoSelPersonByTaskId(PageVO pagevo, String taskId,
                                       String orgId, String codValue) throws
        SysException {
        if (null != codValue && !"".equals(codValue)) {
            String hql = "select bo from PersonBO bo where bo.personId not in(select vo.personId from EmpAboradTaskItemBO vo where vo.masterId=?) and bo.orgId=? and (bo.name = ? or bo.shortName=? or bo.personCode=?) ";
            return this.getHibernatetemplate().find(hql,
                new Object[] {taskId, orgId, codValue, codValue, codValue});
        } else {
            String hql = new StringBuffer(
                "select bo from PersonBO bo where bo.personId not in(select vo.personId from EmpAboradTaskItemBO vo where vo.masterId='")
                .append(taskId).append("') and bo.orgId='").append(orgId).
                append("'").toString();
            String counthql = new StringBuffer(
                "select count(bo) from PersonBO bo where bo.personId not in(select vo.personId from EmpAboradTaskItemBO vo where vo.masterId='")
                .append(taskId).append("') and bo.orgId='").append(orgId).
                append("'").toString();
            return this.pageQuery(pagevo, counthql, hql);
        }
    }

    /**
     * 根据部门，以及状态为“已制定”为状态得到所有的出国计划信息
     * @param pagevo PageVO
     * @param orgId String
     * @throws SysException
     * @return List
     */
    public List getAllNoExcutePlanByOrgId(PageVO pagevo, String orgId) throws
        SysException {
        // A superId equal to orgId picks only the direct child orgs, so plans belonging to orgId
        // itself or to deeper levels are left out. The isExecute value is fixed identically in
        // both queries.
        String hql = new StringBuffer(
            "select bo from EmpAboardPlanBO bo where bo.deptId in (select vo.orgId from OrgBO vo where vo.superId='")
            .append(orgId).append("') and bo.isExecute='0'").toString();
        String counthql = new StringBuffer(
            "select count(bo) from EmpAboardPlanBO bo where bo.deptId in (select vo.orgId from OrgBO vo where vo.superId='")
            .append(orgId).append("') and bo.isExecute='0'").toString();
        return this.pageQuery(pagevo, counthql, hql);
    }


}
