/*
 * Reads group items ordered by showSEQ, either for several group ids combined through
 * CommonFuns.splitInSql or for a single group. It also lists the groups a given person created
 * together with every group whose isPublic is '1'.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class SMGroupDAO extends BaseDAO {
	public List getAllItem(String[] ids) throws SysException {
		String sql = "select bo from GroupItemBO bo where "+CommonFuns.splitInSql(ids, "bo.groupID")+" order by bo.showSEQ";		
		return hibernatetemplate.find(sql);	
			
    }
	public List getAllItem(String id) throws SysException {
		String sql = "select bo from GroupItemBO bo where bo.groupID=? order by bo.showSEQ";		
		return hibernatetemplate.find(sql, id);	
			
    }
	public List getAllGroup(String pid) throws SysException {
		String sql = "select bo from GroupBO bo where bo.createor=? or bo.isPublic='1'";		
		return hibernatetemplate.find(sql, pid);	
			
    }
}
