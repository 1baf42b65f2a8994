/*
 * Runs paged HQL queries over recruitment plans (recuPlanBO) and the posts of one plan
 * (innerRecruitBO). Every string argument is quote-escaped before it is inlined into the query.
 * Each method builds a select query and a count query with the same filter and passes both to the
 * inherited pageQuery. The selectAll flag chooses between all of an organisation's plans and a
 * narrower status filter. The planMethod literal '0' selects the inner lists and '1' the outer
 * ones.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

/**
 * @Title: RecuPlanDAO.java 
 */

public class RecuPlanDAO extends BaseDAO {
	/**
	 * 获得所有的计划
	 * 
	 * @param pagevo
	 * @return
	 * @throws SysException
	 */
	public List getAllRecuPlan(PageVO pagevo, String orgID, boolean selectAll)
			throws SysException {
		// The argument is reassigned after escaping so both query strings below use the escaped
		// form.
		orgID = escapeLiteral(orgID);
		if (selectAll == true) {
			StringBuffer hsql = new StringBuffer();
			StringBuffer countsql = new StringBuffer();
			hsql.append("select bo from recuPlanBO bo where bo.createOrg='")
					.append(orgID).append("'");
			countsql
					.append("select count(bo) from recuPlanBO bo where bo.createOrg='")
					.append(orgID).append("'");
			return pageQuery(pagevo, countsql.toString(), hsql.toString());
		} else {
			StringBuffer hsql = new StringBuffer();
			StringBuffer countsql = new StringBuffer();
			hsql
					.append(
							"select bo from recuPlanBO bo where bo.planStatus='1' and bo.createOrg='")
					.append(orgID).append("'");
			countsql
					.append(
							"select count(bo) from recuPlanBO bo where bo.planStatus='1' and bo.createOrg='")
					.append(orgID).append("'");
			return pageQuery(pagevo, countsql.toString(), hsql.toString());
		}

	}

	public List findPlanByStatusAndOrg(PageVO pagevo, String orgID,
			String planStatus, String planStatus2, String planMethod)
			throws SysException {
		// All four filters are escaped once here, before either query string is built.
		orgID = escapeLiteral(orgID);
		planStatus = escapeLiteral(planStatus);
		planStatus2 = escapeLiteral(planStatus2);
		planMethod = escapeLiteral(planMethod);
		StringBuffer sql = new StringBuffer();
		StringBuffer countsql = new StringBuffer();
		// With org O1, method 0, status 1 and status2 2, the built query is: ...createOrg='O1'and
		// bo.planMethod='0' and (bo.planStatus='1'  or  bo.planStatus='2' ).
		sql.append("select bo from recuPlanBO bo where bo.createOrg='").append(
				orgID).append("'and bo.planMethod='").append(planMethod)
				.append("' and (bo.planStatus='").append(planStatus).append(
						"' ");
		countsql.append(
				"select count(bo) from recuPlanBO bo where bo.createOrg='")
				.append(orgID).append("'and bo.planMethod='").append(
						planMethod).append("' and (bo.planStatus='").append(
						planStatus).append("' ");
		// A null or empty second status leaves the group as a single planStatus test.
		if (planStatus2 != null && !planStatus2.equals("")) {
			sql.append("  or  bo.planStatus='").append(planStatus2).append("'");
			countsql.append(" or  bo.planStatus='").append(planStatus2).append(
					"'");
		}
		// 状态条件整体括起，保证组织和招聘方式条件对两个状态都生效
		sql.append(")");
		countsql.append(")");
		return this.pageQuery(pagevo, countsql.toString(), sql.toString());

	}

	/**
	 * Unlike findPlanByStatusAndOrg, this method matches exactly one status together with the
	 * organisation and the method.
	 */
	public List findPublishPlan(PageVO pagevo, String orgID,
			String planStatus, String planMethod) throws SysException {
		orgID = escapeLiteral(orgID);
		planStatus = escapeLiteral(planStatus);
		planMethod = escapeLiteral(planMethod);
		String sql = new StringBuffer().append(
				"select bo from recuPlanBO bo where bo.createOrg='").append(
				orgID).append("' and bo.planStatus='").append(planStatus)
				.append("' and bo.planMethod='").append(planMethod).append("'")
				.toString();
		String countsql = new StringBuffer().append(
				"select count(bo) from recuPlanBO bo where bo.createOrg='")
				.append(orgID).append("' and bo.planStatus='").append(
						planStatus).append("' and bo.planMethod='").append(
						planMethod).append("'").toString();
		return this.pageQuery(pagevo, countsql, sql);

	}

	/**
	 * Lists the innerRecruitBO rows whose planId equals the given id, one page at a time.
	 */
	public List findPostByPlanId(PageVO pagevo, String planId)
			throws SysException {
		StringBuffer hsql = null;
		StringBuffer countsql = null;
		hsql = new StringBuffer();
		countsql = new StringBuffer();

		hsql.append("select bo from innerRecruitBO bo where bo.planId='")
				.append(escapeLiteral(planId)).append("'");
		countsql.append(
				"select count(bo) from innerRecruitBO bo where bo.planId='")
				.append(escapeLiteral(planId)).append("'");

		return pageQuery(pagevo, countsql.toString(), hsql.toString());
	}

	/**
	 * 获得外部的计划
	 * 
	 * @param pagevo
	 * @param orgID
	 * @return
	 * @throws SysException
	 */
	public List getAllOuterRecuPlan(PageVO pagevo, String orgID, boolean selectAll)
			throws SysException {
		orgID = escapeLiteral(orgID);
		// With selectAll, every plan with method '1' for the organisation is returned; otherwise
		// only those with planStatus '2'.
		if (selectAll == true) {
			StringBuffer hsql = new StringBuffer();
			StringBuffer countsql = new StringBuffer();
			hsql
					.append(
							"select bo from recuPlanBO bo where bo.planMethod='1' and bo.createOrg='")
					.append(orgID).append("'");
			countsql
					.append(
							"select count(bo) from recuPlanBO bo where bo.planMethod='1' and bo.createOrg='")
					.append(orgID).append("'");
			return pageQuery(pagevo, countsql.toString(), hsql.toString());
		} else {
			StringBuffer hsql = new StringBuffer();
			StringBuffer countsql = new StringBuffer();
			hsql
					.append(
							"select bo from recuPlanBO bo where bo.planMethod='1' and bo.planStatus='2' and bo.createOrg='")
					.append(orgID).append("'");
			countsql
					.append(
							"select count(bo) from recuPlanBO bo where bo.planMethod='1' and bo.planStatus='2' and bo.createOrg='")
					.append(orgID).append("'");
			return pageQuery(pagevo, countsql.toString(), hsql.toString());
		}

	}

	/**
	 * 获得内部计划列表
	 * 
	 * @param pagevo
	 * @param orgID
	 * @return
	 * @throws SysException
	 */
	public List getAllInnerRecuPlan(PageVO pagevo, String orgID, boolean selectAll)
			throws SysException {
		orgID = escapeLiteral(orgID);
		// This is the same as the outer lists, but filtered on planMethod '0'.
		if (selectAll == true) {
			StringBuffer hsql = new StringBuffer();
			StringBuffer countsql = new StringBuffer();
			hsql
					.append(
							"select bo from recuPlanBO bo where bo.planMethod='0' and bo.createOrg='")
					.append(orgID).append("'");
			countsql
					.append(
							"select count(bo) from recuPlanBO bo where bo.planMethod='0' and bo.createOrg='")
					.append(orgID).append("'");
			return pageQuery(pagevo, countsql.toString(), hsql.toString());
		} else {
			StringBuffer hsql = new StringBuffer();
			StringBuffer countsql = new StringBuffer();
			hsql
					.append(
							"select bo from recuPlanBO bo where bo.planMethod='0' and bo.planStatus='2' and bo.createOrg='")
					.append(orgID).append("'");
			countsql
					.append(
							"select count(bo) from recuPlanBO bo where bo.planMethod='0' and bo.planStatus='2' and bo.createOrg='")
					.append(orgID).append("'");
			return pageQuery(pagevo, countsql.toString(), hsql.toString());
		}

	}

	/**
	 * This escaping is the only thing standing between the arguments and the query text: it
	 * doubles single quotes, and a null comes back as null.
	 */
	private static String escapeLiteral(String s) {
		return s == null ? s : s.replaceAll("'", "''");
	}

}
