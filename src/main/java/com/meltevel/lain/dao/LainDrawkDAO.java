/*
 * Reads DrawBO records in two ways: a paged list of all records through BaseDAO.pageQuery, or the
 * full unpaged list for one drawing person.
 */
package com.meltevel.lain.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class LainDrawkDAO extends BaseDAO {
			
	public List getDrawListBO(PageVO pagevo) throws SysException{
		String hqls = "from DrawBO  ";
		String countsql = "select count(bo) from DrawBO  bo";
		return pageQuery(pagevo, countsql, hqls);
	}					
	
	/**
	 * drawPerson is matched exactly against userId, which is bound as a parameter. The result is
	 * not paged.
	 */
	public List getSelfDrawListByPersonId(String userId){
		
		String hqls = new StringBuffer().append("select bo from DrawBO bo ")
			.append("where bo.drawPerson = ?")
			.toString();
		
		return hibernatetemplate.find(hqls, new Object[]{userId});
	}
	
}
