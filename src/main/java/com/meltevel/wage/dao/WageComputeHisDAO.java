/*
 * Lists the wage computation history (WageComputeHisBO) of one dateID, most recent computeDate
 * first, and returns the query result directly.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * 工资核算历史 DAO层
 *
 */
public class WageComputeHisDAO extends BaseDAO {

	public WageComputeHisDAO() {
        super();
    }
	
	/**
	 * 获得某个核算月份的核算历史列表
	 * @return
	 * @throws SysException
	 */
	public List getComputeHisList(String dateID) throws SysException{
		String sql = "select bo from WageComputeHisBO bo " 
			+"where bo.dateID=? order by bo.computeDate desc";
		return hibernatetemplate.find(sql, dateID);
	}
}
