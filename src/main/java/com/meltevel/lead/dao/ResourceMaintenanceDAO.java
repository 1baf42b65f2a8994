/*
 * Lists resource definitions, optionally narrowed to one storeTable type. For a single resource id
 * it fetches that resource's text, grid or graph records, and for a single graph it fetches the
 * graph's items, all through the inherited hibernatetemplate. Resource lists and grid records are
 * sorted by orderNo, and graph items by x then y. Finders that declare SysException log the query
 * text and wrap the error. Finders keyed by resource id return null for a null or blank id and let
 * exceptions propagate.
 */
package com.meltevel.lead.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.lead.pojo.bo.LeadResourceBO;

import java.util.List;

import org.apache.log4j.Logger;

public class ResourceMaintenanceDAO extends BaseDAO{

	LeadResourceBO leadResBO;
	List list;
	
	static Logger loger=Logger.getLogger(ResourceMaintenanceDAO.class);
	
	public List findAllRes( ) throws SysException {
		List list=null;
		StringBuffer buf=new StringBuffer();

		buf.append(" from LeadResourceBO as bo  ");
		buf.append(" order by bo.orderNo ");

		try{
			list = hibernatetemplate.find(buf.toString());
			return list;
		}catch(Exception e){
			// Every finder here that logs uses the label findAllRes, so the logged query text is
			// what tells the methods apart.
			loger.error("findAllRes"+buf.toString());
			throw new SysException("",e);
		}
	}
	public List findAllTextRes( ) throws SysException {
		List list=null;
		StringBuffer buf=new StringBuffer();

		buf.append(" from LeadResourceBO as bo ");
		// The type constant is written into the query text inside quotes, so storeTable is
		// compared as a string with TYPE_TEXT. The grid and graph variants below differ only in
		// the constant they use.
		buf.append(" where bo.storeTable='"+LeadResourceBO.TYPE_TEXT+"'");
		buf.append(" order by bo.orderNo ");

		try{
			list = hibernatetemplate.find(buf.toString());
			return list;
		}catch(Exception e){
			loger.error("findAllRes"+buf.toString());
			throw new SysException("",e);
		}
	}
	public List findAllGridRes( ) throws SysException {
		List list=null;
		StringBuffer buf=new StringBuffer();

		buf.append(" from LeadResourceBO as bo ");
		buf.append(" where bo.storeTable='"+LeadResourceBO.TYPE_GRID+"'");
		buf.append(" order by bo.orderNo ");

		try{
			list = hibernatetemplate.find(buf.toString());
			return list;
		}catch(Exception e){
			loger.error("findAllRes"+buf.toString());
			throw new SysException("",e);
		}
	}
	public List findAllGraphRes( ) throws SysException {
		List list=null;
		StringBuffer buf=new StringBuffer();

		buf.append(" from LeadResourceBO as bo ");
		buf.append(" where bo.storeTable='"+LeadResourceBO.TYPE_GRAPH+"'");
		buf.append(" order by bo.orderNo ");

		try{
			list = hibernatetemplate.find(buf.toString());
			return list;
		}catch(Exception e){
			loger.error("findAllRes"+buf.toString());
			throw new SysException("",e);
		}
	}
/**
 * 获取指定资源的文本信息
 * @param resid
 * @return List
 */
public List findShowTextforMainT(String resid){
	List list=null;
	StringBuffer buf=new StringBuffer();
	// A null or blank id returns null before any query, so the resId condition below is always
	// added and the single parameter always matches its placeholder.
	if(resid==null) return null;
	if(resid.trim().equals("")) return null;
	buf.append("from TextResourceBO as bo where 1=1 ");
	if(!resid.trim().equals("")) {
		buf.append(" and bo.resId=?");
	}
		
	return hibernatetemplate.find(buf.toString(), resid);
}
/**
 * @param resid
 * @return List
 */
public List findGridforMainT(String resid){
	List list=null;
	StringBuffer buf=new StringBuffer();
	if(resid==null) return null;
	if(resid.trim().equals("")) return null;
	buf.append("from GridResourceBO as bo where 1=1 ");
	if(!resid.trim().equals("")) {
		buf.append(" and bo.resId=?");
	}
	// Grid records are the only per-resource result here with an explicit order.
	buf.append(" order by  bo.orderNo ");
	return hibernatetemplate.find(buf.toString(), resid);
}
/**
 * 获取制定资源的所有图形的信息
 * 
 * @param resid
 * @return List
 */
public List findChartforMainT(String resid){
	List list=null;
	StringBuffer buf=new StringBuffer();
	if(resid==null) return null;
	if(resid.trim().equals("")) return null;
	buf.append("from GraphResourceBO  as bo where 1=1 ");
	if(!resid.trim().equals("")) {
		buf.append(" and bo.resId=?");
	}
		
	return hibernatetemplate.find(buf.toString(), resid);
}
/**
 * 获取指定的图形下的所有曲线
 * @param graphID
 * @return List
 */
public List findAllGraphItem(String graphID) throws SysException {
	List list=null;
	StringBuffer buf=new StringBuffer();

	buf.append(" from GraphResourceItemBO as bo ");
	buf.append(" where bo.graphID=?");
	// Items are sorted by x and then by y.
	buf.append(" order by bo.x,bo.y ");

	try{
		list = hibernatetemplate.find(buf.toString(), graphID);
		return list;
	}catch(Exception e){
		loger.error("findAllRes"+buf.toString());
		throw new SysException("",e);
	}
}
}
