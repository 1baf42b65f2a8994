/*
 * Paged lookups of TrainBookBO records for one unit. Each method builds a select query and a count
 * query with the same where clause and passes both, with the page object, to the inherited
 * pageQuery.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainBookDAO extends BaseDAO {

	/**
	 * 查询所有创建单位为该单位的教参信息
	 */

	public List getAllBookInfo(PageVO pagevo, String orguid) throws SysException {

		String hsql = "select bo from TrainBookBO bo where bo.createOrg='" + literal(orguid) + "'";
		String countsql = "select count(bo) from TrainBookBO bo where bo.createOrg='" + literal(orguid) + "'";
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * 查询所有适用单位是该单位或者所有单位可用的教参信息
	 */

	public List getAllUserBookInfo(PageVO pagevo, String bookOrg)
			throws SysException {

		// A bookOrg of '-1' marks a book open to every unit, so those rows come back whatever
		// bookOrg is passed.
		String hsql = "select bo from TrainBookBO bo where bo.bookOrg='" + literal(bookOrg)
				+ "' or bo.bookOrg='-1'";
		String countsql = "select count(bo) from TrainBookBO bo where bo.bookOrg='" + literal(bookOrg)
		+ "'or bo.bookOrg='-1'";
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal, e.g. O'Hare becomes
	 * O''Hare; null stays null and concatenates as the text null.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
