/*
 * Looks up SelfLevelBO rows: one by exact itemName, returning the first match or null, and all of
 * them sorted by itemName.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.user.pojo.bo.SelfLevelBO;

import java.util.List;

/**
 * @desc: 自助级别的DAO.
 */
public class SelfLevelDAO extends BaseDAO {
	
	public SelfLevelBO getLevelByName(String name) throws SysException  {
		
		String hql="select bo from SelfLevelBO bo where  bo.itemName='"+escapeQuotes(name)+"'";
		List list=hibernatetemplate.find(hql);
		// The name query has no order by, so when several rows share a name, which one comes first
		// is left to the database.
		if(list!=null&&list.size()>0)
			return (SelfLevelBO)list.get(0);
		else
			return null;
	}
	public List getAlllevel() throws SysException {
		String hql ="select bo from SelfLevelBO bo order by bo.itemName";
		return hibernatetemplate.find(hql);
	}

	// 转义HQL字符串常量中的单引号
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
