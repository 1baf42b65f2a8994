/*
 * Queries StockBO records in three ways: a page of stock created by one organisation, stock that
 * appears in acceptance items, and stock that appears in items of draws with status '1'. The two
 * summary queries can each be limited to an inclusive date range. The paged query builds its
 * filter into the HQL text through quoteLiteral, while the summaries bind their dates as
 * parameters.
 */
package com.meltevel.lain.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class LainStockDAO extends BaseDAO
{
	public List getStockListByOrgID(String orgId, PageVO pagevo) throws SysException{
		// The list and count queries share the same filter, so the total from pageQuery matches
		// the rows.
		String hqls = new StringBuffer()
		.append("from StockBO bo where bo.createOrg = '")
		.append(quoteLiteral(orgId)).append("'").toString();
		String countsql = new StringBuffer()
		.append("select count(bo) from StockBO  bo where  bo.createOrg ='")
		.append(quoteLiteral(orgId)).append("'").toString();
		return pageQuery(pagevo, countsql, hqls);
	}

	/**
	 * Doubles each single quote so the value stays inside the quoted literal; for example, a'b
	 * becomes a''b. Null is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	/**
	 * 获的所有的验收汇总
	 * @return
	 */
	public List getAllStockAcceptGather(String beginDate,String endDate){
		
		String hqls = " ";
		Object[] params = new Object[0];
		// With no dates, any stock referenced by an acceptance item qualifies. With both dates,
		// only stock in items of acceptances dated inside the range qualifies. A single date
		// matches neither branch.
		if((beginDate == null) && (endDate == null )){
			hqls = " select stbo from StockBO  stbo  where stbo.stockId in (select acpItem.stockId from  AcceptItemBO acpItem ) ";
		}else if((beginDate != null) && (endDate != null )){
			hqls = new StringBuffer().append(" select stbo from StockBO  stbo ")
						.append(" where stbo.stockId in (select acpItem.stockId from  AcceptItemBO acpItem ") 
						.append(" where  acpItem.acceptId  in (select acpbo.acceptId ")
						.append(" from AcceptBO  acpbo where acpbo.acceptDate >= ?") 
						.append(" and  acpbo.acceptDate <= ?")
						.append(")) ").toString();
			// Surrounding spaces are removed before the dates are compared with acceptDate.
			params = new Object[]{beginDate.trim(), endDate.trim()};
		}
		return hibernatetemplate.find(hqls, params);
	}
	
	
	/**
	 * 获得全部的物品领用汇总
	 * @param begainDate
	 * @param endDate
	 * @return
	 */
	public List geAnyStockDrawList(String begainDate,String endDate){
		
		String hqls = " ";
		Object[] params = new Object[0];
		// Both branches require drawStatus '1', so stock drawn only under other statuses is never
		// listed.
		if((begainDate == null) && (endDate == null )){
			hqls = " select stbo from StockBO  stbo  where stbo.stockId in (select drawItem.stockId from  DrawItemBO drawItem " +
					" where drawItem.drawId in (select drawbo.drawId  from DrawBO drawbo where  drawbo.drawStatus = '1') ) ";
		}else if((begainDate != null) && (endDate != null )){
			hqls = new StringBuffer().append(" select stbo from StockBO  stbo ")
						.append(" where stbo.stockId in (select drawItem.stockId from  DrawItemBO drawItem "  ) 
						.append(" where  drawItem.drawId  in (select drawbo.drawId  from DrawBO  drawbo ")
						.append("  where  drawbo.drawStatus ='1' and   drawbo.drawDate >= ?") 
						.append(" and  drawbo.drawDate <= ?")
						.append(")) ").toString();
			// The bounds are trimmed and inclusive, and they fill the two drawDate placeholders in
			// order.
			params = new Object[]{begainDate.trim(), endDate.trim()};
		}
		return hibernatetemplate.find(hqls, params);
	}
	
	
}
