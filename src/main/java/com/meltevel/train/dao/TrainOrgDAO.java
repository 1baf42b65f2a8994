/*
 * Paged listing of training institutions created by one org. The quoted org id filters both the
 * select query and the count query that pageQuery receives.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainOrgDAO extends BaseDAO {
	/**
	 * 查询所有创建单位为该单位的培训机构信息
	 */

	public List getAllOrgInfo(PageVO pagevo, String orguid) throws SysException {

		String hsql="select bo from TrainOrgBO bo where bo.createOrg='"+literal(orguid)+"'";
		String countsql="select count(bo) from TrainOrgBO bo where  bo.createOrg='"+literal(orguid)+"'";
		
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * Doubles single quotes so the org id stays inside its literal; null yields the text null.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	
}
