/*
 * Pages through the recruitment plans created by one organisation. It pairs a select query with a
 * count query that uses the same filter, so pageQuery can size the page set.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

/**
 * @Title: RecruitManagerDAO.java 
 */

public class RecruitManagerDAO extends BaseDAO {

	/**
	 * 查询企业所有的招聘计划
	 * 
	 * @param pagevo
	 * @param createOrg
	 * @return
	 * @throws SysException
	 */
	public List getAllRecruitPlan(PageVO pagevo, String createOrg)
			throws SysException {
		StringBuffer hsql = new StringBuffer();
		StringBuffer countsql = new StringBuffer();
		hsql.append("select bo from recuPlanBO bo where bo.createOrg='")
				.append(escapeLiteral(createOrg)).append("'");
		countsql.append("select count(bo) from recuPlanBO bo where bo.createOrg='")
				.append(escapeLiteral(createOrg)).append("'");
		// Both queries must keep the same where clause, or the total count will not match the rows
		// paged.
		return pageQuery(pagevo, countsql.toString(), hsql.toString());
	}

	private static String escapeLiteral(String s) {
		return s == null ? s : s.replaceAll("'", "''");
	}
}
