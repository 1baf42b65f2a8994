/*
 * Runs three HQL queries through the hibernatetemplate from BaseDAO: every CollegeDateBO row with
 * the newest year first, and the ClassBO or ClassVO rows whose year equals the given string, bound
 * as the one positional parameter.
 */
package com.meltevel.college.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class CollegeDAO extends BaseDAO{
	public List getAllInfoList() throws SysException{
		String sql="select bo from CollegeDateBO bo order by bo.year desc";
		return hibernatetemplate.find(sql);
	}
	
	public List getClassList(String year) throws SysException{
		String sql="select bo from ClassBO bo where bo.year=?";

		return hibernatetemplate.find(sql, year);
	}
	
	public List getClassVoList(String year) throws SysException{
		String sql="select bo from ClassVO bo where bo.year=?";

		return hibernatetemplate.find(sql, year);
	}
}
