/*
 * Lists one organization's modification records whose modidate begins with the month text, newest
 * first; month must match the stored modidate prefix format.
 */
package com.meltevel.org.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class OrgInfoDAO extends BaseDAO {
	
	public List getOrgModiInfo(String orguid,String month) throws SysException {		
				String sql="select bo from OrgInfoModiBO bo where bo.modidate like ? and bo.orguID=? order by bo.modidate desc";		
				return hibernatetemplate.find(sql, new Object[]{month+"%", orguid});
	}
}
