/*
 * Reads starting-wage records (EmpBeginnerBO) and their EmpBeginnerWageBO lines, and updates
 * OrgBeginnerBO rows. Records are listed in one of two ways: by the person's direct orgId with an
 * optional set of statuses, or by the cached org's treeId found anywhere in the person's
 * deptTreeId, optionally limited to status '1'. Ids and statuses spliced into quoted literals
 * first pass through escapeHql, while values bound to ? placeholders go in unchanged. Paged reads
 * pass a count query and a row query with identical filters to pageQuery.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpBeginnerWageBO;
import com.meltevel.emp.pojo.bo.OrgBeginnerBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

/**
 * @function 员工起薪表的DAO操作类
 */

public class EmpBeginnerDAO extends BaseDAO {

    /**
     * 根据本部门的orgId和状态来得到汇总的员工起薪信息
     */

    public List getAllEmpBeginnerBOByStatus(PageVO mypage, String orgId,
                                            List statuses) throws
        SysException {
        // A null orgId passes through escapeHql unchanged, and StringBuffer then appends it as the
        // text null.
        String hql = new StringBuffer("select bo from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")
            .append(escapeHql(orgId)).append("')").toString();
        String counthql = new StringBuffer("select count(bo) from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")
            .append(escapeHql(orgId)).append("')").toString();
        // Statuses are grouped as in the other DAOs, so A and B give and (bo.status='A' or
        // bo.status='B'), and each status is escaped before it is appended.
        if (statuses != null && statuses.size() > 0) {
            // 多个状态拼成用括号包住的 or 条件
            for (int i = 0; i < statuses.size(); i++) {
                String status = escapeHql((String) statuses.get(i));
                if (statuses.size() == 1) {
                    hql = new StringBuffer(hql).append(" and bo.status='").
                        append(status).append("'").toString();
                    counthql = new StringBuffer(counthql).append(
                        " and bo.status='").append(status).append("'").toString();
                } else {
                    if (i == 0) {
                        hql = new StringBuffer(hql).append(" and (bo.status='").
                            append(status).append("'").toString();
                        counthql = new StringBuffer(counthql).append(
                            " and (bo.status='").append(status).append("'").
                            toString();
                    } else if (i == statuses.size() - 1) {
                        hql = new StringBuffer(hql).append(" or bo.status='").
                            append(status).append("')").toString();
                        counthql = new StringBuffer(counthql).append(
                            " or bo.status='").append(status).append("')").toString();
                    } else {
                        hql = new StringBuffer(hql).append(" or bo.status='").
                            append(status).append("'").toString();
                        counthql = new StringBuffer(counthql).append(" or bo.status='").
                            append(status).append("'").toString();
                    }
                }
            }
        }
        return this.pageQuery(mypage, counthql, hql);
    }

    /**
     * 更新员工起薪审核表的信息
     */
    public void updateOrgBeginnerBO(OrgBeginnerBO bo) throws SysException {
        // Writes the changed OrgBeginnerBO back through the Hibernate template.
        this.hibernatetemplate.update(bo);
    }

    /**
     * 根据父节点的treeId来得到需要显示的员工薪酬数据
     */
    public List getAllEmpBeginnerBO(PageVO mypage, String orgId,
                                    boolean sellApply) throws SysException {
        // When sellApply is true, every record under the treeId substring match is listed; when
        // false, the fixed status '1' condition is added to both queries. The cache lookup must
        // succeed, because getTreeId is called on its result directly.
        OrgBO orgbo = SysCacheTool.findOrgById(orgId);
        if (sellApply) {
            String hql = new StringBuffer("select bo from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%')").toString();
            String counthql = new StringBuffer("select count(bo) from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%')").toString();
            return this.pageQuery(mypage, counthql, hql);
        } else {
            String hql = new StringBuffer("select bo from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%') and bo.status='1'")
                .
                toString();
            String counthql = new StringBuffer("select count(bo) from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%') and bo.status='1'")
                .
                toString();
            return this.pageQuery(mypage, counthql, hql);
        }
    }

    /**
     * 根据EmpBeginnerBo的ID分页得到EmpBeginnerWageBO信息
     * @param pagevo PageVO
     * @param itemId String
     * @throws SysException
     * @return List
     */
    public List getAllEmpBeginnerWageBOByItemId(PageVO pagevo, String itemId) throws
        SysException {
        // With a page object, the item's wage lines are paged; with null, they are all returned
        // through a bound parameter, so itemId is not escaped on that path.
        if (pagevo != null) {
            String hql = new StringBuffer(
                "select bo from EmpBeginnerWageBO bo where bo.itemId='").append(
                escapeHql(itemId)).append("'").toString();
            String counthql = new StringBuffer(
                "select count(bo) from EmpBeginnerWageBO bo where bo.itemId='").
                append(escapeHql(itemId)).append("'").toString();
            return this.pageQuery(pagevo, counthql, hql);
        } else {
            String hql = "select bo from EmpBeginnerWageBO bo where bo.itemId=?";
            return this.hibernatetemplate.find(hql, new Object[] {itemId});
        }
    }

    /**
     * 返回员工Beginner申请的历史表信息
     * @param itemId String
     * @param fieldId String
     * @throws SysException
     * @return EmpBeginnerWageBO
     */
    public EmpBeginnerWageBO findEmpBeginnerWageBOByItemIdAndFielid(String
        itemId, String fieldId) throws SysException {
        // Returns the first wage line for the item and field, or null when there is none.
        String hql = "select bo from EmpBeginnerWageBO bo where bo.itemId=? and bo.fieldId=?";
        List list = this.hibernatetemplate.find(hql,
            new Object[] {itemId, fieldId});
        if (list != null && list.size() > 0) {
            return (EmpBeginnerWageBO) list.get(0);
        }
        return null;
    }

    /**
     * 根据本部门orgId和状态得到列表数据元素为EmpBeginnerBO
     * @param orgId String
     * @param status String
     * @throws SysException
     * @return List
     */
    public List getAllEmpBeginnerBOByOneStatus(String orgId, String status) throws
        SysException {
        // This is the unpaged single-status variant, and both values are bound: orgId to the
        // subquery and status to the outer condition, in that order.
        String hql = "select bo from EmpBeginnerBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId=?) and bo.status=?";
        return this.hibernatetemplate.find(hql, new Object[] {orgId, status});
    }

    /**
     * Doubles every single quote, so a'b becomes a''b and stays one literal. replaceAll takes a
     * regex, but a lone quote is not special there, and null is returned as is.
     */
    private static String escapeHql(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
