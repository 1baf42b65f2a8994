/*
 * Reads records of employees who belong to several departments, either per wage set or per person,
 * together with their multi-department log entries. The single-row lookups return the first match,
 * or null when find returns null or an empty list. The list queries return find's raw result.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.ManyDeptLogBO;
import com.meltevel.wage.pojo.bo.WageManyDeptBO;

import java.util.List;

/**
 * 多方跨部门
 */
public class WageManyDeptDAO extends BaseDAO {
	/**
	 * 得到不保留的多部门人员——非上期的人员
	 * @param setid
	 * @return
	 */
	public List getAllNotReserveBySetID(String setid){
		// This excludes rows whose lastMonth is '1' and keeps every other row of the set.
		String sql = "from WageManyDeptBO bo where bo.setId=? and bo.lastMonth<>'1'";
		return hibernatetemplate.find(sql,setid);
	}
	
	/**
	 * 得到该set的所有多部门人员
	 * @param setid
	 * @return
	 */
	public List getAllBySetID(String setid){
		String sql = "from WageManyDeptBO bo where bo.setId=?";
		return hibernatetemplate.find(sql,setid);
	}

	public WageManyDeptBO getBOByPersonID(String id)throws SysException{
		String sql = "from WageManyDeptBO bo where bo.personId=?";
		// Without a set id, a person recorded in several sets yields whichever row the query
		// returns first.
		List list = hibernatetemplate.find(sql,id);
		return (list==null||list.size()==0)?null:(WageManyDeptBO)list.get(0);
	}
	public WageManyDeptBO getBOByPersonID(String id,String setID)throws SysException{
		String sql = "from WageManyDeptBO bo where bo.personId=? and bo.setId=?";
		// The pair (person, set) narrows the lookup; the array order matches the placeholders.
		List list = hibernatetemplate.find(sql,new Object[]{id,setID});
		return (list==null||list.size()==0)?null:(WageManyDeptBO)list.get(0);
	}
	
	
	public ManyDeptLogBO getManyDeptLog(String pid)throws SysException{
		// The personID is bound as a parameter, while the a816000 value is fixed in the HQL text.
		// Only the first matching log row is returned.
		String sql = "from ManyDeptLogBO bo where bo.personID=? and bo.a816000='00901'";
		List list = hibernatetemplate.find(sql,pid);
		return (list==null||list.size()==0)?null:(ManyDeptLogBO)list.get(0);
	}
}
