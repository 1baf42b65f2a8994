/*
 * Reads appointment-or-dismissal records (EmpAppointOrDismissBO) and their EmpAppordisWageBO wage
 * lines, and updates OrgAppordisChangeBO rows. The two findAllEmpAppointOrDismissBO overloads
 * reach records through the owning PersonBO. One filters by the person's direct orgId, plus
 * optional statuses and an inclusive hrValidDate range. The other matches the cached org's treeId
 * anywhere inside the person's deptTreeId. Paged reads hand matching count and row HQL to the
 * inherited pageQuery, while unpaged reads bind ? parameters through hibernatetemplate.find.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpAppordisWageBO;
import com.meltevel.emp.pojo.bo.OrgAppordisChangeBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

/**
 * @function 任免员工表Bo的DAO类
 */
public class EmpApporDismissDAO extends BaseDAO {

    /**
     * 根据部门ID得到列表</br>
     * 由于一个员工记录的状态有所变化,所以根据不同的状态汇集到
     * 一起来显示出来
     * @param pagevo PageVO
     * @param orgId 部门Id
     * @param statuses 状态的List
     * @return List
     */
    public List findAllEmpAppointOrDismissBO(PageVO pagevo, String orgId, List statuses,
    		String time, String time2) throws SysException {
        String hql = new StringBuffer("select bo from EmpAppointOrDismissBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")
            .append(orgId).append("')").toString();
        String counthql = new StringBuffer("select count(bo) from EmpAppointOrDismissBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.orgId='")
            .append(orgId).append("')").toString();
        // A null or empty list adds no status filter. One status yields and bo.status='A'. Several
        // are joined into one parenthesised or group, so [A,B,C] gives and (bo.status='A' or
        // bo.status='B' or bo.status='C'), and the parentheses keep the or from escaping the orgId
        // condition.
        if (statuses != null && statuses.size() > 0) {
            // 多个状态拼成用括号包住的 or 条件
            for (int i = 0; i < statuses.size(); i++) {
                String status = (String) statuses.get(i);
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
                        // Only the last element closes the group opened at index 0, which is why a
                        // one-element list is handled separately: its index 0 is also its last
                        // index.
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
        // Both date bounds are inclusive and compared against quoted literals after single quotes
        // are doubled; either bound may be given alone.
        if (time != null && !time.equals("")) {
        	time = time.replaceAll("'", "''");
        	hql  += " and bo.hrValidDate >= '"+time+"'";
        	counthql  += " and bo.hrValidDate >= '"+time+"'";
        }
        if (time2 != null && !time2.equals("")) {
        	time2 = time2.replaceAll("'", "''");
        	hql += " and bo.hrValidDate <= '"+time2+"'";
        	counthql += " and bo.hrValidDate <= '"+time2+"'";
        }
        // The ordering goes only on the row query and only after every filter, since no condition
        // can follow order by; the count query needs no ordering.
        hql += " order by bo.hrValidDate desc";
        return this.pageQuery(pagevo, counthql, hql);
    }

    /**
     * 修改OrgAppordisChangeBO的实例
     */
    public void updateOrgAppordisChangeBO(OrgAppordisChangeBO bo) throws
        SysException {
        // Writes the given row back through the Hibernate template, so bo must carry the
        // identifier of an existing row.
        this.hibernatetemplate.update(bo);
    }

    /**
     * 根据部门ID(orgId)和<code>sellApply</code>分别做出不同的分页查询</br>
     * 当<code>sellApply</code>为<code>true</code>时查询出所有的员工信息,
     * 否则就只是返回状态为1的员工信息
     * @param pagevo PageVO
     * @param orgId String
     * @param sellApply boolean
     * @throws SysException
     * @return List
     */
    public List findAllEmpAppointOrDismissBO(PageVO pagevo, String orgId,
                                             boolean sellApply) throws SysException {
        // The org must exist in the cache, since its treeId is read without a check. The % on both
        // sides means any person whose deptTreeId contains the treeId anywhere is included, not
        // only those whose deptTreeId starts with it.
        OrgBO orgbo = SysCacheTool.findOrgById(orgId);
        if (sellApply) {
            String hql = new StringBuffer("select bo from EmpAppointOrDismissBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%')").toString();
            String counthql = new StringBuffer("select count(bo) from EmpAppointOrDismissBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%')").toString();
            return this.pageQuery(pagevo, counthql, hql);
        } else {
            String hql = new StringBuffer("select bo from EmpAppointOrDismissBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%') and bo.status='1'")
                .toString();
            String counthql = new StringBuffer("select count(bo) from EmpAppointOrDismissBO bo where bo.personId in(select vo.personId from PersonBO vo where vo.deptTreeId like '%")
                .append(orgbo.getTreeId()).append("%') and bo.status='1'")
                .toString();
            return this.pageQuery(pagevo, counthql, hql);
        }
    }

    /**
     * 根据员工ID和申请ID得到相应的EmpAppordisWageBO信息
     */
    public List getAllEmpAppordisWageBOByChangeIdAndPid(PageVO pagevo,
        String pid, String changeId) throws SysException {
        // With a page object, the wage lines for the person and change are paged. With a null
        // pagevo, they are all returned at once through bound parameters.
        if (pagevo != null) {
            String hql = new StringBuffer(
                "select bo from EmpAppordisWageBO bo where bo.personId='")
                .append(pid).append("' and bo.postChangeId='").
                append(changeId).append("'").toString();
            String counthql = new StringBuffer(
                "select count(bo) from EmpAppordisWageBO bo where bo.personId='")
                .append(pid).append("' and bo.postChangeId='").
                append(changeId).append("'").toString();

            return this.pageQuery(pagevo, counthql, hql);
        } else {
            String hql = "select bo from EmpAppordisWageBO bo where bo.personId=? and bo.postChangeId=?";
            return this.hibernatetemplate.find(hql,
                new Object[] {pid, changeId});
        }

    }

    /**
     * 根据申请单的ID,员工的ID和字段ID来得到
     * 员工工资薪酬信息
     * @param changeId String
     * @throws SysException
     * @return EmpAppordisWageBO
     */
    public EmpAppordisWageBO findEmpAppordisWageBOByPidAndFid(String changeId,
        String personId, String fieldId) throws SysException {
        // Placeholders bind as personId, changeId, fieldId to match the query, an order that
        // differs from the method's parameter order. The method returns the first match, or null
        // when there is none.
        String hql = "select bo from EmpAppordisWageBO bo where bo.personId=? and bo.postChangeId=? and bo.fieldId=?";
        List list = this.hibernatetemplate.find(hql,
            new Object[] {personId, changeId, fieldId});
        if (list != null && list.size() > 0) {
            return (EmpAppordisWageBO) list.get(0);
        }
        return null;
    }

}
