/*
 * Loads all D2AnaBO rows, or the D2AnaItemBO rows of one anaID sorted by seq, through the
 * inherited Hibernate template.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class D2AnaDAO extends BaseDAO {
	
	public List getItemDetailList(String anaID)throws SysException	{
		String hsql=new StringBuffer().append("select bo from D2AnaItemBO bo where bo.anaID=?")
					.append(" order by bo.seq")
					.toString();
		// anaID is bound as a parameter, and under SQL equality a null value matches no rows.
		return this.hibernatetemplate.find(hsql, new Object[]{anaID});
	}
	
	public List getItemList()throws SysException	{
		String hsql="select bo from D2AnaBO bo";
		return this.hibernatetemplate.find(hsql);
	}

}
