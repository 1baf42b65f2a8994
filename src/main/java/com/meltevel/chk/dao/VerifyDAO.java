/*
 * Reads logic-check definitions by status through the inherited Hibernate template, loads a single
 * entity by class and ID, and runs a check's SQL over plain JDBC once an organisation tree ID is
 * filled in. It also has a JdbcTemplate property with a getter and setter.
 */
package com.meltevel.chk.dao;

import com.meltevel.common.dao.BaseDAO;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;

public class VerifyDAO extends BaseDAO {
	
	private Log    log = LogFactory.getLog(this.getClass());
	
	private JdbcTemplate  jdbctemplate;
	   
	/**
	 * 根据状态查询逻辑校验项目
	 * @param validFlag 状态值
	 * @return list 
	 */
	public List findCheckItemsByStatus(String validFlag)
	{
		StringBuffer hsql = new StringBuffer(100);
		hsql.append("from VerifyBO bo  where bo.validFlag = ? ");
		List params = new ArrayList();
		params.add(validFlag);
		if(log.isDebugEnabled())
		{
			log.debug("[s]hsql : "+hsql);
		}
		// validFlag is bound as the only positional parameter, and a flag that matches no row
		// gives an empty list.
		return super.getHibernatetemplate().find(hsql.toString(), params.toArray());
	}
	
	// 将校验SQL中的 $B$ 替换为机构树ID后执行
	public ResultSet execCK(Statement stmt,String s,String treeId) throws Exception
	{
		String[] parmas = new String[2];
		parmas[0]=treeId;
		parmas[1]=treeId;
		// The dollar signs are escaped because $ is a regex anchor, and every token is replaced:
		// "... like '$B$%'" with treeId 0101 runs as "... like '0101%'". The caller owns stmt and
		// the returned ResultSet.
		String sql = s.replaceAll("\\$B\\$", treeId);
		ResultSet rs = stmt.executeQuery(sql);
		return rs;
	}
	 
	public Object findById(Class entityClass,String id)
	{
		return super.getHibernatetemplate().get(entityClass,id);
	}
	
	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}
	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}
}
