/*
 * Lists modification records whose modidate starts with the month text and whose person belongs to
 * the given organisation, because month + "%" makes LIKE a prefix match.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class EmpInfoDAO extends BaseDAO {
	public List getEmpModiInfo(String orguid,String month) throws SysException{
		String sql = new StringBuffer().append("select bo from EmpInfoModiBO bo where bo.modidate like ?").
		append(" and bo.persID in ")
		.append("(select po.personId from PersonBO po where po.orgId=?)").toString();
		 return hibernatetemplate.find(sql, new Object[]{month + "%", orguid});
	}

}
