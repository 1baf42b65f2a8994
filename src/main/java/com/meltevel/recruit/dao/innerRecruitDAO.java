/*
 * Reads internal recruitment postings and their applications through HQL queries on the inherited
 * hibernatetemplate. Lookups by plan, publisher or item bind their values to ? placeholders.
 * getAllSignPersonByPlanId instead writes the plan id into the HQL text through escapeLiteral and
 * passes a matching count query to the inherited pageQuery. getAllInnerPublishPostList joins plans
 * to postings in Java, running one query per plan, and copies each plan's name onto its postings.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.recruit.pojo.bo.innerRecruitBO;
import com.meltevel.recruit.pojo.bo.recuPlanBO;

import java.util.ArrayList;
import java.util.List;

public class innerRecruitDAO extends BaseDAO {

	/**
	 * Returns every application detail row whose itemid equals the given posting id.
	 */
	public List getApplyList(String itemID) throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from innerRecruitDetailBO bo ")
				.append("where bo.itemid=?");
		return hibernatetemplate.find(hsql.toString(), itemID);
	}

	/**
	 * Both placeholders are bound in array order, so pid filters publishperson and planid filters
	 * planId.
	 */
	public List getAll(String pid, String planid) throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from innerRecruitBO bo ").append(
				"where bo.publishperson=?").append(
				" and bo.planId=?");
		return hibernatetemplate.find(hsql.toString(), new Object[] { pid, planid });
	}

	/**
	 * Returns every posting of one plan, with no filter on publisher or status.
	 */
	public List getAllPublish(String planId) throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from innerRecruitBO bo where bo.planId=?");
		return hibernatetemplate.find(hsql.toString(), planId);
	}

	/**
	 * Runs the same query as getAllPublish, so both return the same postings for a plan.
	 */
	public List getPostAndPersonByplanId(String planId) throws SysException {
		String hsql = "select bo from innerRecruitBO bo where bo.planId =?";
		return hibernatetemplate.find(hsql, planId);
	}

	/**
	 * Returns null, not an empty list, when no plan has status '3' and method '0'. If such plans
	 * exist but none has postings, the result is an empty list.
	 */
	public List getAllInnerPublishPostList() throws SysException {
		List innerlist = new ArrayList();
		String hql = "from recuPlanBO bo where bo.planStatus='3' and bo.planMethod='0'";
		List list = hibernatetemplate.find(hql);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				recuPlanBO bo = (recuPlanBO) list.get(i);
				String hql2 = "select bo from innerRecruitBO bo where bo.planId=?";
				List list2 = hibernatetemplate.find(hql2, bo.getPlanID());
				if (list2 != null) {
					for (int j = 0; j < list2.size(); j++) {
						innerRecruitBO bo2 = (innerRecruitBO) list2.get(j);
						// planName is set on the loaded posting objects themselves, so each
						// posting handed back carries the name of its plan.
						bo2.setPlanName(bo.getPlanName());
						innerlist.add(bo2);
					}
				}
			}
     return innerlist;
		}
		return null;
	}

	/**
	 * The count query repeats the row query's subselect, so the total and the paged rows cover the
	 * same applications of the plan's postings.
	 */
	public List getAllSignPersonByPlanId(PageVO pagevo, String planId) throws SysException {
		String hql = "select bo from innerRecruitDetailBO bo where bo.itemid in (select vo.itemid from innerRecruitBO vo where vo.planId="
				+ "'" + escapeLiteral(planId) + "')";
		String counthql = "select count(bo) from innerRecruitDetailBO bo where bo.itemid in (select vo.itemid from innerRecruitBO vo where vo.planId="
			+ "'" + escapeLiteral(planId) + "')";
     return super.pageQuery(pagevo,counthql,hql);
	}

	/**
	 * Doubles each single quote so the value stays one quoted HQL literal. For example, a'b is
	 * written as 'a''b'.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
