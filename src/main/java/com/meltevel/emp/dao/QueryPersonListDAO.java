/*
 * Runs a caller-built SQL statement through a Spring JdbcTemplate and returns each row as a map of
 * column values. The template comes in through setJdbctemplate, which must be called before
 * queryPersonList.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

public class QueryPersonListDAO extends BaseDAO {
	
	private JdbcTemplate jdbctemplate;
	
	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}

	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}
	
	public List queryPersonList(String defineSql) throws SysException {
		// Null or empty SQL returns null rather than an empty list. Any JDBC failure is rethrown
		// as a RollbackableException that keeps the cause.
		if (defineSql != null && !defineSql.equals("")) {
			try {
				return jdbctemplate.queryForList(defineSql);
			} catch (Exception e) {
				throw new RollbackableException("", "查询人员名单错误",e, this.getClass());
			}
		}else{
			return null;
		}
	}
}
