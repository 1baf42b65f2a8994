/*
 * Pages through the material recruitment records of one creating organization. It passes a count
 * query and a row query with the same createOrg filter to the inherited pageQuery, count first.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class materialRecruitDAO extends BaseDAO {

	public List getAllMaterialRecit(PageVO pagevo, String createOrg)
		throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from materialRecruitBO bo where ");
		hsql.append("bo.createOrg = ");
		hsql.append("'"+escapeLiteral(createOrg)+"'");
		StringBuffer countsql = new StringBuffer();
		countsql.append("select count(bo) from materialRecruitBO bo where ");
		countsql.append("bo.createOrg = ");
		countsql.append("'"+escapeLiteral(createOrg)+"'");
		return super.pageQuery(pagevo,countsql.toString(),hsql.toString());
	}

	/**
	 * Doubles single quotes so createOrg stays inside its quoted literal. For example, x'y becomes
	 * 'x''y'.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
