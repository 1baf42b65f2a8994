/*
 * Fetches the input-item power rows granted to one person within one wage set, returning find's
 * raw result.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class WageInputitemPowerDAO extends BaseDAO {

	public List getAllItemPowerByPerson(String PersonID, String SetID)throws SysException{
		String sql = new StringBuffer().append("select bo from WageInputitemPowerBO bo where ")
												.append(" bo.setID=?")
												.append(" and bo.personID=?")
												.toString();
		// The array order (set id, then person id) matches the order of the placeholders in the
		// HQL.
		return hibernatetemplate.find(sql,new Object[]{SetID,PersonID});
	}
}
