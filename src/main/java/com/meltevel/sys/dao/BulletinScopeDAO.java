/*
 * Looks up BulletinScopeBO rows whose orgId is in a comma-separated list, returning null when the
 * list is null.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.List;

public class BulletinScopeDAO extends BaseDAO {


/*
查询 信息列表
 */

public List findByOrgIds(String OrgIds) {
	List list_ret = null;


	String strHQL = null;

	if (OrgIds != null) {
        // The quote-stripping split gives both the placeholder count and the bound values, e.g.
        // "'x','y'" gives in (?,?) with x and y.
        String[] orgIds = splitIdList(OrgIds);
        String holders = "";
        for (int i = 0; i < orgIds.length; i++) {
            holders += (i == 0) ? "?" : ",?";
        }
        strHQL = "from BulletinScopeBO bo where bo.orgId in (" + holders + ")"; 		
		list_ret = hibernatetemplate.find(strHQL, orgIds);

	}

	return list_ret;
}

private static String[] splitIdList(String ids) {
	String[] items = ids.split(",");
	for (int i = 0; i < items.length; i++) {
		String item = items[i].trim();
		if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
			item = item.substring(1, item.length() - 1);
		}
		items[i] = item;
	}
	return items;
}
}
