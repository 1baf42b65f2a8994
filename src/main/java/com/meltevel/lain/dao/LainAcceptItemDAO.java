/*
 * Looks up AcceptItemBO rows through the Hibernate template by acceptance ID, supplier ID, or
 * stock ID. It can also filter by supplier together with an acceptance-date range on the parent
 * AcceptBO. All values are bound as positional parameters, and the two- and three-argument methods
 * choose a query by which arguments are null.
 */
package com.meltevel.lain.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class LainAcceptItemDAO extends BaseDAO
{


	public List getAcceptItemBOList(String acceptId) throws SysException{
		String hqls = "from  AcceptItemBO bo  where bo.acceptId = ?";
			
		
	return getHibernatetemplate().find(hqls, new Object[]{acceptId});	
	
	}
	
	/**
	 * Two cases are covered: supplier only, or acceptance and supplier together. The placeholders
	 * are filled in the order acceptId, then supId.
	 */
	public List getAcceptItemBOList(String acceptId, String supplyId){
		String hql = "";
		Object[] params = new Object[0];
		
		if((acceptId == null) && (supplyId != null)){
			hql = " from AcceptItemBO bo where bo.supId = ?";
			params = new Object[]{supplyId};
			
		}else if((acceptId != null) && (supplyId != null)){
			hql = "from  AcceptItemBO bo  where bo.acceptId = ? and bo.supId = ? ";
			params = new Object[]{acceptId, supplyId};
			
		}
		return hibernatetemplate.find(hql, params);
	}
	public List getAcceptItemBOListByStockId(String stockId){
		String hqls = "select bo  from AcceptItemBO  bo where bo.stockId = ? ";
		return hibernatetemplate.find(hqls, new Object[]{stockId});
	}
	/**
	 * 获得指定供货商的验收货物明细，可按验收日期范围筛选
	 * @param supplyId
	 * @return
	 */
	public List getAcceptBOListByDate(String supplyId, String startDate, String endDate){
		String hqls = "";
		Object[] params = new Object[0];
		// Only two combinations are handled: no dates, or both dates. A single date on its own
		// matches neither branch.
		if((supplyId != null) && (startDate == null)  && (endDate == null)){
			hqls = new StringBuffer()
				.append(" select itembo from AcceptItemBO  itembo ")
				.append("  where itembo.acceptId in (select acpbo.acceptId  from AcceptBO acpbo)")
				.append(" and  itembo.supId = ? ").toString();
			params = new Object[]{supplyId};
		}else if((supplyId != null) && (startDate != null)  && (endDate != null)){
			hqls = new StringBuffer()
				.append(" select itembo from AcceptItemBO  itembo ")
				.append("  where itembo.acceptId in (select acpbo.acceptId  from AcceptBO acpbo " )
					.append(" where acpbo.acceptDate >= ?")
					.append(" and  acpbo.acceptDate <= ?")
					.append(") ")
					.append(" and  itembo.supId = ? ").toString();
			// The order must match the placeholders, so the two subquery dates come before supId.
			params = new Object[]{startDate, endDate, supplyId};
		}
		
		return getHibernatetemplate().find(hqls, params);
	}
	
	
}
