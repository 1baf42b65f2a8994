/*
 * Queries SupplyBO records in two ways: a page of suppliers created by one organisation, and
 * suppliers referenced by acceptance items. For the second, it returns either suppliers with any
 * non-null acceptSum or those whose acceptances fall inside an inclusive date range.
 */
package com.meltevel.lain.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class LainSupplyDAO extends BaseDAO
{
	public List getSupplyListByOrgID(String superID, PageVO pagevo) throws SysException{
		// The ID is written into the HQL text after quoteLiteral doubles its single quotes. The
		// count query uses the same filter so the paging totals agree.
		String hqls = new StringBuffer()
		.append("from SupplyBO bo where bo.createOrg = '")
		.append(quoteLiteral(superID))
		.append("'").toString();
		String countsql = new StringBuffer()
		.append("select count(bo) from SupplyBO  bo where  bo.createOrg ='")
		.append(quoteLiteral(superID))
		.append("'").toString();
		return pageQuery(pagevo, countsql, hqls);
	}

	/**
	 * Follows the same rule as in LainStockDAO: a'b becomes a''b, and null stays null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	public List getAnySupplyGatherByDate(String beginDate,String endDate){
		String hqls = "";
		Object[] params = new Object[0];
		// The undated branch requires a non-null acceptSum, while the dated branch checks only the
		// acceptance date.
		if((beginDate == null) && (endDate == null )){
				hqls = "select bo from SupplyBO bo where bo.supId in (select aceptbo.supId " +
						" from AcceptItemBO  aceptbo where aceptbo.acceptSum is not null ) ";
		}else if((beginDate != null) && (endDate != null )){
			hqls = new StringBuffer()
						.append(" select supBO from SupplyBO  supBO  where supBO.supId in (select itemBO.supId  from AcceptItemBO itemBO ")
						.append(" where  itemBO.acceptId in (select acpBO.acceptId ")
						.append(" from AcceptBO acpBO  where  acpBO.acceptDate >= ? ")
						.append(" and  acpBO.acceptDate <= ? ))").toString();
			// These dates are bound without trimming, unlike in LainStockDAO, and fill the >= and
			// <= placeholders in order.
			params = new Object[]{beginDate, endDate};
		}
		return hibernatetemplate.find(hqls, params);
	}
	
}
