/*
 * Fetches DrawItemBO rows by draw ID or by stock ID. It can also fetch rows by stock ID limited to
 * draws whose DrawBO has drawStatus '1', optionally within a draw-date range. Each method passes
 * its query and positional parameters to the Hibernate template.
 */
package com.meltevel.lain.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class LainDrawItemkDAO extends BaseDAO
{
	public List getDrawItemBOList(String drawId) throws SysException{
		
		String hqls = "from  DrawItemBO bo  where bo.drawId = ?"; 
		 
		 return  getHibernatetemplate().find(hqls, new Object[]{drawId});
	}
	
	/**
	 * Unlike getDrawBOListByDate, this returns items from draws of any status.
	 */
	public List getDrawItemBOListByStockId(String stockId){
		return  hibernatetemplate.find(
				"select bo from DrawItemBO bo where bo.stockId = ?", new Object[]{stockId});
	}
	
	/**
	 * The drawStatus '1' filter applies in both branches, so items from draws with other statuses
	 * are always left out. Both date bounds are inclusive.
	 */
	public List getDrawBOListByDate(String stockId, String startDate, String endDate){
		String hqls = "";
		Object[] params = new Object[0];
		if((stockId != null) && (startDate == null) && (endDate == null)){
			hqls = new StringBuffer().append(" select itembo from DrawItemBO  itembo ")
						.append("where  itembo.drawId in(select drawbo.drawId ")
						.append(" from DrawBO drawbo where  drawbo.drawStatus ='1') ")
						.append(" and itembo.stockId = ? ").toString();
			params = new Object[]{stockId};
		}else if((stockId != null) && (startDate != null) && ((endDate != null))){
			hqls = new StringBuffer().append(" select itembo from DrawItemBO  itembo ")
						.append("where  itembo.drawId in(select drawbo.drawId ")
						.append(" from DrawBO drawbo where drawbo.drawDate >= ?")
						.append(" and  drawbo.drawDate <= ?")
						.append(" and drawbo.drawStatus ='1') ")		
						.append(" and itembo.stockId = ? ").toString();
			// The parameters follow the placeholders: start and end dates in the subquery first,
			// then stockId.
			params = new Object[]{startDate, endDate, stockId};
		}
		return getHibernatetemplate().find(hqls, params);
	}

	
}
