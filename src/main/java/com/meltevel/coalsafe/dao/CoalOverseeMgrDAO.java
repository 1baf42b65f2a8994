/*
 * Queries fine records and their reference data: organisation-wide and per-person fines in an
 * operate-time range, the standard items some fine uses, conversion coefficients, and one person's
 * fines for a time. The paged methods build a data query and a count query with the same filters
 * for pageQuery. Only the data query is ordered.
 */
package com.meltevel.coalsafe.dao;

import com.meltevel.coalsafe.pojo.bo.CoalAmerceStandardItemBO;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.HashMap;
import java.util.List;

public class CoalOverseeMgrDAO extends BaseDAO {
	//综合查询每条记录
	public List getAllCoalAmerceBO(PageVO pagevo,
			String time1,String time2,String orgId) throws SysException{
		OrgBO org = SysCacheTool.findOrgById(orgId);
		String hql = "select bo from CoalAmerceBO bo where 1=1";
		String countHql = "select count(bo) from CoalAmerceBO bo where 1=1";
		// A null or empty bound adds no filter. Both bounds are inclusive string comparisons on
		// operateTime.
		if(time1 != null && !time1.equals("")){
			hql = hql + " and bo.operateTime>='" + escapeLiteral(time1) + "'";
			countHql = countHql + " and bo.operateTime>='" + escapeLiteral(time1) + "'";
		}
		if(time2 != null && !time2.equals("")){
			hql = hql + " and bo.operateTime<='" + escapeLiteral(time2) + "'";
			countHql = countHql + " and bo.operateTime<='" + escapeLiteral(time2) + "'";
		}
		// Matches persons whose deptTreeId contains the org's tree ID anywhere, so tree ID 0101
		// matches 0101 and 010102 but also 200101.
		hql = hql + " and bo.personId in (select vo.personId from PersonBO vo where vo.deptTreeId like '%"
		+ org.getTreeId() + "%')";
		countHql = countHql + " and bo.personId in (select vo.personId from PersonBO vo where vo.deptTreeId like '%"
			+ org.getTreeId() + "%')";
		hql = hql + " order by bo.operateTime desc";
		return pageQuery(pagevo,countHql,hql);		
	}
	
	//个人查询每条记录
	public List getAllCoalAmerceBOSelf(PageVO pagevo,
			String time1,String time2, String personId) throws SysException{
		String hql = "select bo from CoalAmerceBO bo where bo.personId='" + escapeLiteral(personId) + "'";
		String countHql = "select count(bo) from CoalAmerceBO bo where bo.personId='" + escapeLiteral(personId) + "'";
		if(time1 != null && !time1.equals("")){
			hql = hql + " and bo.operateTime>='" + escapeLiteral(time1) + "'";
			countHql = countHql + " and bo.operateTime>='" + escapeLiteral(time1) + "'";
		}
		if(time2 != null && !time2.equals("")){
			hql = hql + " and bo.operateTime<='" + escapeLiteral(time2) + "'";
			countHql = countHql + " and bo.operateTime<='" + escapeLiteral(time2) + "'";
		}
		hql = hql + " order by bo.operateTime desc";
		return pageQuery(pagevo,countHql,hql);		
	}
	
	/**
	 * Doubles single quotes so the value stays inside its quoted HQL literal, so O'Neil becomes
	 * O''Neil. Null stays null and is concatenated as the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	//显示所有已使用的罚款标准项
	public HashMap getAllCoalAmerceStandardItemBOInUse() throws SysException{
		// The map is keyed by itemId, so a later item with the same ID replaces an earlier one,
		// and an empty result gives an empty map.
		HashMap hash = new HashMap();
		String hql = "select bo from CoalAmerceStandardItemBO bo where bo.itemId in(select vo.itemId from CoalAmerceBO vo)";
		List list = this.hibernatetemplate.find(hql);
		if(list!=null && list.size()>0){
			for(int i=0; i<list.size(); i++){
				CoalAmerceStandardItemBO bo = (CoalAmerceStandardItemBO)list.get(i);
				hash.put(bo.getItemId(), bo);
			}
		}
		return hash;
	}
	//显示所有罚款折算系数
	public List getAllCoalAmerceCalBO(PageVO pagevo) throws SysException{
		String hql = "select bo from CoalAmerceCalBO bo";
		String countHql = "select count(bo) from CoalAmerceCalBO bo";
		// A null pagevo returns every coefficient unpaged.
		if(pagevo!=null){
			return pageQuery(pagevo,countHql,hql);
		}else{
			return this.hibernatetemplate.find(hql);
		}
	}
	
	//获取某个人某个时间的罚款记录
	public List getAllCoalAmerceBOByPersonIdAndTime(String personId, String time) throws SysException{
		String hql = "select bo from CoalAmerceBO bo where bo.personId=? and bo.operateTime like ?";
		// time is wrapped in % wildcards and bound as a parameter, so any operateTime that
		// contains it matches. A % or _ inside time also acts as a wildcard.
		return this.hibernatetemplate.find(hql, new Object[] { personId, "%" + time + "%" });
	}
}
