/*
 * Runs plain SQL through a Spring JdbcTemplate, which must be injected with the setter before any
 * query. Each query method returns the rows as a list of column-name-to-value maps.
 */
package com.meltevel.lead.dao;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

public class CadreViewDAO {
	  protected JdbcTemplate jdbctemplate;
public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}
	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}
/**
 * Executes the caller's SQL string exactly as given, with no bound parameters.
 */
public List queryForList(String sql) {
	return jdbctemplate.queryForList(sql);
}
public List queryMingDanByCode(String showcode,String orgcode){
	String sqlstr="select * from a001";
	return jdbctemplate.queryForList(sqlstr);
}
public List queryMingCeByCode(String showcode,String orgcode){
	String sqlstr="select * from a001";
	return jdbctemplate.queryForList(sqlstr);
}
public List queryLianxiByCode(String showcode,String orgcode) {
	String sqlstr="select * from a001";
	return jdbctemplate.queryForList(sqlstr);
}

}
