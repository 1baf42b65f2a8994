/*
 * Finds NewsScopeBO rows whose orgId is in the given list. The list is inserted as written inside
 * IN ( ), so callers pass a ready list such as '01','02'; null gives null.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.List;

public class NewsScopeDAO extends BaseDAO
{
	public List findByOrgIds(String OrgIds)
	{
		List list_ret = null;
		String strHQL = null;
		if ( OrgIds != null )
		{
			strHQL = new StringBuffer().append("from NewsScopeBO bo where bo.orgId in (").append(OrgIds).append(")").toString();
			list_ret = this.hibernatetemplate.find(strHQL);		
		}
		return list_ret;
	}
	
	
	
}
