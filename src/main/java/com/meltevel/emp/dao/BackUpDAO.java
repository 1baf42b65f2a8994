/*
 * Runs caller-supplied SQL through a JdbcTemplate injected by setter, returning all rows as a list
 * or a single row as a map.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

public class BackUpDAO extends BaseDAO {
	
	private JdbcTemplate jdbctemplate;
	
	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}

	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}

	public List queryInfoList(String s) throws SysException{
		try{
			List list=this.jdbctemplate.queryForList(s);
			
			return list;
		}catch(Exception e){
			// Every failure, including a template that was never set, is rethrown as
			// RollbackableException with this class attached.
			throw new RollbackableException("","查询人员信息失败",e,this.getClass());
		}
	}
	
	public Map findInfoMap(String s) throws SysException{
		try{
			// Spring's queryForMap expects exactly one row, so zero rows or several rows end in
			// the catch below.
			Map map=this.jdbctemplate.queryForMap(s);
			return map;
		}catch(Exception e){
			throw new RollbackableException("","查询人员信息失败",e,this.getClass());
		}
	}
}
