/*
 * Reads HQL query results for EmpTitleApplayBO, EmpTitleApplayItemBO and the related audit,
 * department, group, power and second-round tables. Each list method that takes a PageVO passes a
 * select query and a matching count query to the inherited pageQuery. Several of these methods use
 * an unpaged hibernatetemplate.find instead when the PageVO is null. Each finder returns the first
 * row of a find result, or null when there is none.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpTaRroupItemBO;
import com.meltevel.emp.pojo.bo.EmpTitleApplayItemBO;
import com.meltevel.emp.pojo.bo.EmpTitleAuditBO;
import com.meltevel.emp.pojo.bo.EmpTitleAuditDeptBO;
import com.meltevel.emp.pojo.bo.EmpTitleAuditScondBO;
import com.meltevel.emp.pojo.bo.EmpTitleDeptSetBO;
import com.meltevel.emp.pojo.bo.EmpTitlePowerBO;
import com.meltevel.emp.pojo.bo.EmpTitlePowerItemBO;
import com.meltevel.emp.pojo.bo.EmpTittleApplyExcBO;

import java.util.List;

/**
 * Extends BaseDAO for pageQuery and hibernatetemplate and declares no fields, so each method
 * depends only on its arguments and these inherited members.
 */
public class EmpTitleAppayDAO extends BaseDAO {
    /**
     * Pages over every EmpTitleApplayBO with no filter. Each count query in this class must keep
     * the same from and where clauses as its select, so the total passed with it describes the
     * same set of rows.
     */
    public List getAllEmpTitleApplayBO(PageVO pagevo) throws SysException {
        String hql = "select bo from EmpTitleApplayBO bo";

        String countHql = "select count(bo) from EmpTitleApplayBO bo";

        return pageQuery(pagevo, countHql, hql);
    }

    /**
     * Pages the items of one applayId and leaves out any whose status is '0'. applayId is bound to
     * the ? in both queries through the Object array.
     */
    public List getAllEmpTitleApplayItemBOByApplyId(PageVO pagevo,
        String applayId) throws SysException {
        String hql = "select bo from EmpTitleApplayItemBO bo where bo.applayId=? and bo.status!='0'";
        String countHql = "select count(bo) from EmpTitleApplayItemBO bo where bo.applayId=? and bo.status!='0'";

        return pageQuery(pagevo, countHql, hql, new Object[] { applayId }, null);
    }

    /**
     * Chooses one of three filters by status, each ordered by score from highest to lowest:
     * "second" keeps items with secondAllow '1', "pass" keeps items with expertPass or secondPass
     * '1', and any other value returns every item of the applayId. For example, with "pass" and
     * items scored 90 (expertPass '1'), 80 (neither flag) and 70 (secondPass '1'), the result is
     * 90 then 70.
     */
    public List getEmpTitleApplayItemBOByApplyIdAndStatus(PageVO pagevo,
        String applayId, String status) throws SysException {
        // status is dereferenced here, so a null status throws NullPointerException before any
        // query runs. The match is case-sensitive, so "Pass" falls through to the unfiltered
        // branch.
        if (status.equals("second")) {
            String hql = "select bo from EmpTitleApplayItemBO bo where bo.applayId=? and bo.secondAllow='1' order by bo.score desc";
            // The count query drops the order by, since ordering does not change the number of
            // rows.
            String countHql = "select count(bo) from EmpTitleApplayItemBO bo where bo.applayId=? and bo.secondAllow='1'";

            return pageQuery(pagevo, countHql, hql, new Object[] { applayId }, null);
        } else if (status.equals("pass")) {
            // The or is in parentheses so the applayId condition applies to both pass flags.
            // Without them, an item from another applayId with secondPass '1' would also match.
            String hql = "select bo from EmpTitleApplayItemBO bo where bo.applayId=? and (bo.expertPass='1' or bo.secondPass='1') order by bo.score desc";
            String countHql = "select count(bo) from EmpTitleApplayItemBO bo where bo.applayId=? and (bo.expertPass='1' or bo.secondPass='1')";

            return pageQuery(pagevo, countHql, hql, new Object[] { applayId }, null);
        } else {
            String hql = "select bo from EmpTitleApplayItemBO bo where bo.applayId=? order by bo.score desc";
            String countHql = "select count(bo) from EmpTitleApplayItemBO bo where bo.applayId=?";

            return pageQuery(pagevo, countHql, hql, new Object[] { applayId }, null);
        }
    }

    /**
     * When selAll is true, pages every EmpTitleApplayItemBO from any application. When it is
     * false, keeps only items whose status is '5', '7', '8' or '9'.
     */
    public List getAllEmpTitleApplayItemList(PageVO pagevo, boolean selAll)
        throws SysException {
        if (selAll) {
            String hql = "select bo from EmpTitleApplayItemBO bo";

            String countHql = "select count(bo) from EmpTitleApplayItemBO bo";

            return pageQuery(pagevo, countHql, hql);
        } else {
            // No parentheses are needed because the four status tests make up the whole where
            // clause.
            String hql = "select bo from EmpTitleApplayItemBO bo where bo.status='5' or bo.status='7' or bo.status='8' or bo.status='9'";

            String countHql = "select count(bo) from EmpTitleApplayItemBO bo where bo.status='5' or bo.status='7' or bo.status='8' or bo.status='9'";

            return pageQuery(pagevo, countHql, hql);
        }
    }

    /**
     * Unpaged counterpart keyed by applayId alone. Unlike the paged overload, it also returns
     * items whose status is '0'.
     */
    public List getAllEmpTitleApplayItemBOByApplyId(String applayId)
        throws SysException {
        String hql = "select bo from EmpTitleApplayItemBO bo where bo.applayId=?";

        return hibernatetemplate.find(hql, applayId);
    }

    /**
     * Unpaged form of getAllEmpTitleApplayBO that returns every row at once.
     */
    public List getAllEmpTitleApplyBO() throws SysException {
        String hql = "select bo from EmpTitleApplayBO bo";

        return hibernatetemplate.find(hql);
    }

    /**
     * Looks up the item of one person within one applayId. If several rows match, the first
     * element of the unordered result is returned.
     */
    public EmpTitleApplayItemBO getEmpTitleApplayItemBOByApplyIdAndPid(
        String applayId, String personId) throws SysException {
        String hql = "select bo from EmpTitleApplayItemBO bo where bo.applayId=? and bo.personId=?";
        List list = hibernatetemplate.find(hql, new Object[] { applayId, personId });

        // This check treats a null result and an empty list the same way: both lead to the null
        // return below.
        if ((list != null) && (list.size() > 0)) {
            return (EmpTitleApplayItemBO) list.get(0);
        }

        return null;
    }

    /**
     * Lists the EmpTitleAuditBO rows of one itemId. A null pagevo returns all of them unpaged
     * instead of calling pageQuery. The itemId is written into the query text between single
     * quotes rather than bound to a ?, and a null itemId is appended as the text null.
     */
    public List getAllEmpTitleAuditBOByItemId(PageVO pagevo, String itemId)
        throws SysException {
        if (pagevo != null) {
            String hql = (new StringBuffer(
                    "select bo from EmpTitleAuditBO bo where bo.itemId='")).append(itemId).append("'")
                                                                           .toString();
            String counthql = (new StringBuffer(
                    "select count(bo) from EmpTitleAuditBO bo where bo.itemId='")).append(itemId)
                                                                                  .append("'").toString();

            return pageQuery(pagevo, counthql, hql);
        } else {
            return hibernatetemplate.find((new StringBuffer(
                    "select bo from EmpTitleAuditBO bo where bo.itemId='")).append(itemId).append("'")
                                                                           .toString());
        }
    }

    /**
     * Finds the PersonBO rows whose personId has no EmpTitleAuditBO row for this itemId. For
     * example, if persons A, B and C exist and only B has an audit row for the item, A and C are
     * returned. A null pagevo returns the whole list unpaged.
     */
    public List getNotHaveInPeronByItemId(PageVO pagevo, String itemId)
        throws SysException {
        if (pagevo != null) {
            String hql = (new StringBuffer(
                    "select bo from PersonBO bo where bo.personId not in(select vo.personId from EmpTitleAuditBO vo where vo.itemId='")).append(itemId)
                                                                                                                                         .append("')")
                                                                                                                                         .toString();
            String counthql = (new StringBuffer(
                    "select count(bo) from PersonBO bo where bo.personId not in(select vo.personId from EmpTitleAuditBO vo where vo.itemId='")).append(itemId)
                                                                                                                                            .append("')")
                                                                                                                                            .toString();

            return pageQuery(pagevo, counthql, hql);
        } else {
            String hql = (new StringBuffer(
                    "select bo from PersonBO bo where bo.personId not in(select vo.personId from EmpTitleAuditBO vo where vo.itemId='")).append(itemId)
                                                                                                                                         .append("')")
                                                                                                                                         .toString();

            return hibernatetemplate.find(hql);
        }
    }

    /**
     * Pages items in status '7' or '8' whose itemId appears in an EmpTitleAuditBO row for
     * personId. The subquery gathers that person's itemIds, and the parentheses keep the and
     * applying to both status tests.
     */
    public List getAllPersonAuditApplayItemBO(PageVO pagevo, String personId)
        throws SysException {
        String hql = "select bo from EmpTitleApplayItemBO bo where (bo.status='7' or bo.status='8') and bo.itemId in(select vo.itemId from EmpTitleAuditBO vo where vo.personId=?)";

        String countHql = "select count(bo) from EmpTitleApplayItemBO bo where (bo.status='7' or bo.status='8') and bo.itemId in(select vo.itemId from EmpTitleAuditBO vo where vo.personId=?)";

        return pageQuery(pagevo, countHql, hql, new Object[] { personId }, null);
    }

    /**
     * Returns the audit row that links one person to one item, or null. The array binds pid to
     * personId and itemId to itemId, in that order.
     */
    public EmpTitleAuditBO findEmpTitleAuditBOByPidAndItemId(String pid,
        String itemId) throws SysException {
        String hql = "select bo from EmpTitleAuditBO bo where bo.personId=? and bo.itemId=?";
        List list = hibernatetemplate.find(hql, new Object[] { pid, itemId });

        if ((list != null) && (list.size() > 0)) {
            return (EmpTitleAuditBO) list.get(0);
        }

        return null;
    }

    /**
     * Same first-or-null lookup on EmpTittleApplyExcBO, keyed by personId and applyId.
     */
    public EmpTittleApplyExcBO findEmpTittleApplyExcBOByPidAndApplyId(
        String pid, String applyId) throws SysException {
        String hql = "select bo from EmpTittleApplyExcBO bo where bo.personId=? and bo.applyId=?";
        List list = hibernatetemplate.find(hql, new Object[] { pid, applyId });

        if ((list != null) && (list.size() > 0)) {
            return (EmpTittleApplyExcBO) list.get(0);
        }

        return null;
    }

    /**
     * Lists the EmpTitleDeptSetBO rows of one applyId, paged when mypage is non-null and as a full
     * list otherwise. Both branches bind the same applyId, so they cover the same rows.
     */
    public List getAllEmpTitleDeptSetBO(PageVO mypage, String applyId)
        throws SysException {
        if (mypage != null) {
            String hql = "select bo from EmpTitleDeptSetBO bo where bo.applyId=?";
            String counthql = "select count(bo) from EmpTitleDeptSetBO bo where bo.applyId=?";

            return pageQuery(mypage, counthql, hql, new Object[] { applyId }, null);
        } else {
            String hql = "select bo from EmpTitleDeptSetBO bo where bo.applyId=?";

            return hibernatetemplate.find(hql, applyId);
        }
    }

    /**
     * Returns the setting row for one department within one applyId, or null when the department
     * has none.
     */
    public EmpTitleDeptSetBO findEmpTitleDeptSetBOByDeptId(String applyId,
        String deptId) throws SysException {
        String hql = "select bo from EmpTitleDeptSetBO bo where bo.applyId=? and bo.deptId=?";
        List list = hibernatetemplate.find(hql, new Object[] { applyId, deptId });

        if ((list != null) && (list.size() > 0)) {
            return (EmpTitleDeptSetBO) list.get(0);
        }

        return null;
    }

    /**
     * Returns the EmpTitleAuditDeptBO for one department, item and auditor, or null. userId is
     * compared with the auditor field, and all three values are written into the query text as
     * quoted literals.
     */
    public EmpTitleAuditDeptBO findEmpTitleAuditDeptBOByDeptIdAndItemIdAndPid(
        String deptId, String itemId, String userId) throws SysException {
        String hql = (new StringBuffer("select bo from EmpTitleAuditDeptBO bo where bo.deptId='")).append(deptId)
                                                                                                  .append("' and bo.itemId='")
                                                                                                  .append(itemId)
                                                                                                  .append("' and bo.auditor='")
                                                                                                  .append(userId)
                                                                                                  .append("'")
                                                                                                  .toString();
        List list = hibernatetemplate.find(hql);

        if ((list != null) && (list.size() > 0)) {
            return (EmpTitleAuditDeptBO) list.get(0);
        }

        return null;
    }

    /**
     * Unlike the method above, this leaves out the auditor, so it returns the rows of every
     * auditor for the department and item.
     */
    public List findEmpTitleAuditDeptBOByDeptIdAndItemId(String deptId,
        String itemId) throws SysException {
        String hql = (new StringBuffer("select bo from EmpTitleAuditDeptBO bo where bo.deptId='")).append(deptId)
                                                                                                  .append("' and bo.itemId='")
                                                                                                  .append(itemId)
                                                                                                  .append("'")
                                                                                                  .toString();

        return hibernatetemplate.find(hql);
    }

    /**
     * Lists every EmpTitleAuditDeptBO of one itemId across all departments, paged only when mypage
     * is non-null.
     */
    public List getAllEmpTitleAuditDeptBO(PageVO mypage, String itemId)
        throws SysException {
        if (mypage != null) {
            String hql = (new StringBuffer(
                    "select bo from EmpTitleAuditDeptBO bo where bo.itemId='")).append(itemId).append("'")
                                                                               .toString();
            String counthql = (new StringBuffer(
                    "select count(bo) from EmpTitleAuditDeptBO bo where bo.itemId='")).append(itemId)
                                                                                      .append("'").toString();

            return pageQuery(mypage, counthql, hql);
        } else {
            String hql = (new StringBuffer(
                    "select bo from EmpTitleAuditDeptBO bo where bo.itemId='")).append(itemId).append("'")
                                                                               .toString();

            return hibernatetemplate.find(hql);
        }
    }

    /**
     * Lists the EmpTitleAuditGroupBO rows of one applyId; a null mypage gives the full unpaged
     * list.
     */
    public List getAllEmpTitleAuditGroupBOByApplyId(PageVO mypage,
        String applyId) throws SysException {
        if (mypage != null) {
            String hql = "select bo from EmpTitleAuditGroupBO bo where bo.applyId=?";
            String counthql = "select count(bo) from EmpTitleAuditGroupBO bo where bo.applyId=?";

            return pageQuery(mypage, counthql, hql, new Object[] { applyId }, null);
        } else {
            String hql = "select bo from EmpTitleAuditGroupBO bo where bo.applyId=?";

            return hibernatetemplate.find(hql, applyId);
        }
    }

    /**
     * Lists the EmpTaRroupItemBO rows of one groupId, with the groupId quoted into the query text;
     * paged when mypage is non-null.
     */
    public List getAllEmpTaRroupItemBOByGroupId(PageVO mypage, String groupId)
        throws SysException {
        if (mypage != null) {
            String hql = (new StringBuffer(
                    "select bo from EmpTaRroupItemBO bo where bo.groupId='")).append(groupId).append("'")
                                                                             .toString();
            String counthql = (new StringBuffer(
                    "select count(bo) from EmpTaRroupItemBO bo where bo.groupId='")).append(groupId)
                                                                                    .append("'").toString();

            return pageQuery(mypage, counthql, hql);
        } else {
            String hql = (new StringBuffer(
                    "select bo from EmpTaRroupItemBO bo where bo.groupId='")).append(groupId).append("'")
                                                                             .toString();

            return hibernatetemplate.find(hql);
        }
    }

    /**
     * Returns the EmpTaRroupItemBO row of one person within a group, or null. Both values are
     * bound to ? placeholders.
     */
    public EmpTaRroupItemBO findEmpTaRroupItemBOByGroupIdAndPid(String groupId,
        String pid) throws SysException {
        String hql = "select bo from EmpTaRroupItemBO bo where bo.groupId=? and bo.personId=?";
        List list = hibernatetemplate.find(hql, new Object[] { groupId, pid });

        if ((list != null) && (list.size() > 0)) {
            return (EmpTaRroupItemBO) list.get(0);
        }

        return null;
    }

    /**
     * Returns every EmpTitlePowerBO of one applyId, unpaged.
     */
    public List getAllEmpTitlePowerBOByApplyId(String applyId)
        throws SysException {
        String hql = "select bo from EmpTitlePowerBO bo where bo.applyId=?";

        return hibernatetemplate.find(hql, applyId);
    }

    /**
     * levelId is compared with the linkLevel field. The first matching row, or null, is returned.
     */
    public EmpTitlePowerBO findEmpTitlePowerBOByApplyIdAndLevelId(
        String applyId, String levelId) throws SysException {
        String hql = "select bo from EmpTitlePowerBO bo where bo.applyId=? and bo.linkLevel=?";
        List list = hibernatetemplate.find(hql, new Object[] { applyId, levelId });

        if ((list != null) && (list.size() > 0)) {
            return (EmpTitlePowerBO) list.get(0);
        }

        return null;
    }

    /**
     * Lists the EmpTitlePowerItemBO rows of one powerId without paging; the id is quoted into the
     * query text.
     */
    public List getAllEmpTitlePowerItemBOByPowerId(String powerid)
        throws SysException {
        String hql = (new StringBuffer("select bo from EmpTitlePowerItemBO bo where bo.powerId='")).append(powerid)
                                                                                                   .append("'")
                                                                                                   .toString();

        return hibernatetemplate.find(hql);
    }

    /**
     * The parameters come as deptId then powerId, the reverse of the method name's order. Swapping
     * them at a call site searches for a powerId equal to the department id.
     */
    public EmpTitlePowerItemBO findEmpTitlePowerItemBOByPowerIdAndDeptId(
        String deptId, String powerId) throws SysException {
        String hql = (new StringBuffer("select bo from EmpTitlePowerItemBO bo where bo.powerId='")).append(powerId)
                                                                                                   .append("' and bo.deptId='")
                                                                                                   .append(deptId)
                                                                                                   .append("'")
                                                                                                   .toString();
        List list = hibernatetemplate.find(hql);

        if ((list != null) && (list.size() > 0)) {
            return (EmpTitlePowerItemBO) list.get(0);
        }

        return null;
    }

    /**
     * Lists the EmpTitleAuditScondBO rows of one itemId, paged when mypage is non-null and
     * otherwise as one list.
     */
    public List getAllEmpTitleAuditScondBOByItemId(PageVO mypage, String itemId)
        throws SysException {
        if (mypage != null) {
            String hql = (new StringBuffer(
                    "select bo from EmpTitleAuditScondBO bo where bo.itemId='")).append(itemId).append("'")
                                                                                .toString();
            String counthql = (new StringBuffer(
                    "select count(bo) from EmpTitleAuditScondBO bo where bo.itemId='")).append(itemId)
                                                                                       .append("'").toString();

            return pageQuery(mypage, counthql, hql);
        } else {
            String hql = (new StringBuffer(
                    "select bo from EmpTitleAuditScondBO bo where bo.itemId='")).append(itemId).append("'")
                                                                                .toString();

            return hibernatetemplate.find(hql);
        }
    }

    /**
     * Second-round counterpart of getAllPersonAuditApplayItemBO: pages items in status '9' whose
     * itemId appears in an EmpTitleAuditScondBO row for personId.
     */
    public List getAllSecondAuditApplayItemBO(PageVO pagevo, String personId)
        throws SysException {
        String hql = "select bo from EmpTitleApplayItemBO bo where bo.status='9' and bo.itemId in(select vo.itemId from EmpTitleAuditScondBO vo where vo.personId=?)";

        String countHql = "select count(bo) from EmpTitleApplayItemBO bo where bo.status='9' and bo.itemId in(select vo.itemId from EmpTitleAuditScondBO vo where vo.personId=?)";

        return pageQuery(pagevo, countHql, hql, new Object[] { personId }, null);
    }

    /**
     * Returns the EmpTitleAuditScondBO that links one person to one item, or null when there is
     * none.
     */
    public EmpTitleAuditScondBO findEmpTitleAuditScondBOByPidAndItemId(
        String pid, String itemId) throws SysException {
        String hql = "select bo from EmpTitleAuditScondBO bo where bo.personId=? and bo.itemId=?";
        List list = hibernatetemplate.find(hql, new Object[] { pid, itemId });

        if ((list != null) && (list.size() > 0)) {
            return (EmpTitleAuditScondBO) list.get(0);
        }

        return null;
    }
}
