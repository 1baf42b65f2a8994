/*
 * Queries portal nodes: every PortalFunctionBO, the UserPortalBO rows of one user, or the single
 * UserPortalBO matching a function id and a linked user id. All of these go through the inherited
 * hibernatetemplate with positional parameters.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.UserPortalBO;

import java.util.List;

/**
 * @hibernate.bean name="portalFunDAO"
 */
public class PortalFunDAO extends BaseDAO {
	/**
	 * 获取所有门户节点
	 * @hibernate.method name="getAllPortal" 
	 */
	public List getAllPortal()throws SysException{
		String hsql="select bo from PortalFunctionBO bo";
		return hibernatetemplate.find(hsql);
	}
	
	/**
	 * 获取用户的门户树定义
	 * @hibernate.method name="getAllPortalByUser" 
	 */
	public List getAllPortalByUser(String uid)throws SysException{
		String hsql="select bo from UserPortalBO bo where bo.userID=?";
		return hibernatetemplate.find(hsql,uid);
	}
	
	/**
	 * 按子节点获取表
	 * @param link_id
	 * @return
	 * @throws SysException
	 * @hibernate.method name="getUserPortalBOByLink" 
	 */
	public UserPortalBO getUserPortalBOByLink(String funID, String link_id) throws SysException {
		String sql = "select bo from UserPortalBO bo where bo.funID=? and bo.linkUserID=?";
		List list = hibernatetemplate.find(sql,new Object[]{funID,link_id});
		// Returns null when nothing matches; with several matches, only the first in query order
		// is returned.
		if(list ==null||list.size() ==0) return null;
		else return (UserPortalBO)list.get(0);
	}
	
}
