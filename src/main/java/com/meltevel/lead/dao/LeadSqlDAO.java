/*
 * Loads every LeadSqlBO row for one resource id, ordered by paraOrder, through the inherited
 * hibernatetemplate. Any failure is rethrown as a RollbackableException that carries the cause.
 */
package com.meltevel.lead.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.util.List;

import org.apache.log4j.Logger;

public class LeadSqlDAO extends BaseDAO {
	static Logger loger=Logger.getLogger(LeadSqlDAO.class);

public List queryAllSql(String resID) throws SysException {
	try {
		List list = null;
		list = hibernatetemplate.find("from LeadSqlBO u where u.resId=? order by u.paraOrder", resID);
		return list;
	} catch (Exception e) {
		throw new RollbackableException("","查询失败", e, this.getClass());
	}
}

}
