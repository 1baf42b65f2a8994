/*
 * Queries RptDateListBO rows, which tie a unit id to a staticdate, through the inherited Hibernate
 * template. Besides the single and per-unit lookups, queryAllDateListInfo gathers the rows for a
 * date, leaving out Constants.ORG_BENBU. When a parent unit is given, it also adds a placeholder
 * row for each child unit that has no row on that date.
 */
package com.meltevel.rpt.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.rpt.pojo.bo.RptDateListBO;

import java.util.ArrayList;
import java.util.List;

public class RptDateListDAO extends BaseDAO
{
	
	
	public RptDateListBO queryDateInfoBO(String orguid,String date) throws SysException
	{
		StringBuffer sb=new StringBuffer();
		sb.append("select r from RptDateListBO r where r.orguid=? and r.staticdate like ?");
		// The date is matched as a substring, so a partial value such as a year can match many
		// rows; only the first row found is returned, and null when none match.
		List list = hibernatetemplate.find(sb.toString(), new Object[]{orguid, "%"+date+"%"});
		if( list!=null&&list.size()>0){
			return (RptDateListBO)list.get(0);
		}
		return null;
		
	}
	
	public List queryDateListInfo(String orguid) throws SysException
	{
		StringBuffer sb=new StringBuffer();
		sb.append("select r from RptDateListBO r where r.orguid=? order by r.staticdate");
		return hibernatetemplate.find(sb.toString(), new Object[]{orguid});
	}
	
	
	public List queryAllDateListInfo(String date,String orgId) throws SysException
	{
		List processList = null; 
		StringBuffer sb=new StringBuffer();
		if(orgId!=null&&!"".equals(orgId)){
			// Selects child units of orgId that have no RptDateListBO row for exactly this date.
			String sqlOrg = new StringBuffer().append(" select bo from OrgBO bo where bo.superId = ? ")
			.append(" and  bo.orgId not in (select r.orguid  from RptDateListBO r ").append(" where r.staticdate=?)").toString();
			 List orgList = hibernatetemplate.find(sqlOrg, new Object[]{orgId, date});
			 
			 // This query is not limited to children of orgId; it takes the rows of all units for
			 // the date except ORG_BENBU.
			 sb.append("select r from RptDateListBO r where  r.staticdate=? and r.orguid <>'"+Constants.ORG_BENBU+"'");
			 processList = hibernatetemplate.find(sb.toString(), new Object[]{date});
			 OrgBO orgBO = null;
			 RptDateListBO rptDateListBO = null;
			 if(processList==null){
				 processList = new ArrayList();
			 }
			 if(orgList!=null&&orgList.size()>0){
				 for(int i=0;i<orgList.size();i++){
					 orgBO = (OrgBO)orgList.get(i);
					 // Only orguid is set on each placeholder, and it is added after the real
					 // rows.
					 rptDateListBO = new RptDateListBO();
					 rptDateListBO.setOrguid(orgBO.getOrgId());
					 processList.add(rptDateListBO);
				 }
				 
			 } 
		}else{
			// Without orgId, the join to OrgBO drops rows that have no matching unit and sorts the
			// rest by orgCode; no placeholders are added.
			sb.append("select r from RptDateListBO r,OrgBO b where r.orguid=b.orgId and r.staticdate=? and r.orguid <>'"+Constants.ORG_BENBU+"' order by b.orgCode");
			processList = hibernatetemplate.find(sb.toString(), new Object[]{date});
		}
	
        return processList;

	}
	public List getRptDateByOrgIdAndDate(String orgId,String processDate){
		
		String hqls = new StringBuffer().append("select bo from RptDateListBO bo where bo.orguid = ?")
		.append(" and bo.staticdate = ? ").toString();
		
		// Unlike queryDateInfoBO, this matches staticdate exactly and returns all the matching
		// rows.
		return hibernatetemplate.find(hqls, new Object[]{orgId, processDate});
		
	}
}
