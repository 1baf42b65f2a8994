/*
 * Pages department-type demands (demandType '0') that match both one department and the person who
 * filed them. The same department's demands from other people are left out.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainSelfDepartDemandDAO extends BaseDAO {

	/**
	 * 查询所有属于该部门和该人所填写的培训需求信息，但需求类型为部门需求
	 */

	public List getAllSelfDepartDemandInfo(PageVO pagevo, String deptID,
			String personID) throws SysException {
		// The three conditions are joined with and, so a row needs demandType '0', the quoted
		// deptID and the quoted personID at once.
		String hsql = "select bo from TrainDemandBO bo where bo.demandType='0' and bo.deptID ='"
				+ literal(deptID) + "' and bo.personID='" + literal(personID) + "'";
		String countsql = "select count(bo) from TrainDemandBO bo where bo.demandType='0' and bo.deptID ='"
				+ literal(deptID) + "' and bo.personID='" + literal(personID) + "'";
		return pageQuery(pagevo, countsql, hsql);

	}

	/**
	 * Doubles single quotes so each id stays within its quoted literal.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
