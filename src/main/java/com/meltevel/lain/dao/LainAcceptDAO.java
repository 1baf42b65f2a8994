/*
 * Pages through every AcceptBO record without a filter, passing BaseDAO.pageQuery a list query and
 * a matching count query.
 */
package com.meltevel.lain.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class LainAcceptDAO extends BaseDAO {

	public List getAcceptListBO(PageVO pagevo) throws SysException { 										
		String hqls = "from  AcceptBO  ";
		// This counts the same unfiltered set, so page totals match the listed rows.
		String countsql="select count(bo) from AcceptBO  bo ";
		return pageQuery(pagevo, countsql, hqls);
	}
	
	
}
