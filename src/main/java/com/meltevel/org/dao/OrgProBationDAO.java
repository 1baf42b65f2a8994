/*
 * Loads every probation setting record and writes a changed one back through the inherited
 * Hibernate template; update targets an existing row, and errors are not wrapped.
 */
package com.meltevel.org.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgProbationBO;

import java.util.List;

public class OrgProBationDAO extends BaseDAO{
	public List getAllOrgProbationBO() throws SysException {
		String hql = "from OrgProbationBO";
		return hibernatetemplate.find(hql);
	}
	
	public void updateOrgProbationBO(OrgProbationBO orgProbationBO) throws SysException {
		hibernatetemplate.update(orgProbationBO);
	}
}
