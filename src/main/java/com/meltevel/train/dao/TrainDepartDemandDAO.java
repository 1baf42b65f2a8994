/*
 * Paged listing of department-level demands (demandType '0') filed under one department id. A
 * select query and a count query with the same where clause go to the inherited pageQuery.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainDepartDemandDAO extends BaseDAO {

	public List getAllDepartDemandInfo(PageVO pagevo,String deptID) throws SysException {

		String hsql="select bo from TrainDemandBO bo where bo.deptID='"+literal(deptID)+"' and bo.demandType='0'";
		String countsql="select count(bo) from TrainDemandBO bo where bo.deptID='"+literal(deptID)+"' and bo.demandType='0'";
						 
		return pageQuery(pagevo, countsql, hsql);

	}

	/**
	 * Doubles single quotes so deptID stays within its quoted literal; null yields the text null.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
	
}
