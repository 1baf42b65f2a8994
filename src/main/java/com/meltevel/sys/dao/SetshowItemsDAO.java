/*
 * Looks up a user's settings for a set from three tables, each keyed by setId and userID: display
 * items, which are also keyed by operateID, calculation entries and import settings.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.SetshowItemsBO;

import java.util.List;

public class SetshowItemsDAO extends BaseDAO {
	public SetshowItemsDAO() {
    }
	public SetshowItemsBO getShowItemsSet(String operateID,String userID,String setID) throws SysException{
		String hsql = "select bo from SetshowItemsBO bo where bo.setId=? and  bo.operateID=? and  bo.userID=?";
		// Values bind in HQL order (setID, operateID, userID), which differs from the method's
		// parameter order. Only the first match is returned, and null when there is none.
		List list = hibernatetemplate.find(hsql, new Object[]{setID, operateID, userID});
		if(list != null && list.size() > 0)
			return (SetshowItemsBO)list.get(0);
		return null;
	}
	public List getSetCacl(String userID,String setID) throws SysException{
		String hsql = "select bo from SetCaclBO bo where bo.setId=?  and  bo.userID=?";
		return  hibernatetemplate.find(hsql, new Object[]{setID, userID});
	}
	public List getImportSet(String userID,String setID) throws SysException{
		String hsql = "select bo from SysImportSetBO bo where bo.setid=?   and  bo.userid=?";
		return  hibernatetemplate.find(hsql, new Object[]{setID, userID});
	}
}
