/*
 * Builds Hibernate queries over GraphFileBO and GraphResultBO records, filtered by resource id,
 * organisation id and, in the two finders, an archive date. Each method adds one condition and one
 * positional parameter for each non-blank argument, so the '?' placeholders and the parameter
 * array stay in the same order. The query runs on the hibernatetemplate inherited from BaseDAO.
 * queryUniqueList returns the distinct archive dates for a resource and organisation, which is the
 * same field the other two methods filter on.
 */
package com.meltevel.lead.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class GraphGetDAO  extends BaseDAO{
static Logger loger = Logger.getLogger(GraphGetDAO.class);
public List queryUniqueList(String resid,String orgcode){
	List list=null;
	StringBuffer buf=new StringBuffer();
	List params=new ArrayList();
	// Returns null only when both ids are blank. If just one is blank, its condition is skipped:
	// for resid "" and orgcode "A" the query filters on orgId alone.
	if(resid.trim().equals("")&&orgcode.trim().equals("")) return null;
	// The 'where 1=1' lets every optional condition start with ' and'.
	buf.append("select distinct bo.archivesDate from GraphFileBO as bo where 1=1 ");
	if(resid!=null && !resid.trim().equals("")) {
		buf.append(" and bo.resId=?");
		params.add(resid);
	}
	if(orgcode!=null && !orgcode.trim().equals("")) {
		buf.append(" and bo.orgId=?");
		params.add(orgcode);
	}
	
	return hibernatetemplate.find(buf.toString(), params.toArray());
}
public List findShowGraphName(String resid,String orgcode,String archivesDate){
	List list=null;
	StringBuffer buf=new StringBuffer();
	List params=new ArrayList();
	if(resid.trim().equals("")&&orgcode.trim().equals("")) return null;
	buf.append("from GraphFileBO as bo where 1=1 ");
	if(resid!=null && !resid.trim().equals("")) {
		buf.append(" and bo.resId=?");
		params.add(resid);
	}
	if(orgcode!=null && !orgcode.trim().equals("")) {
		buf.append(" and bo.orgId=?");
		params.add(orgcode);
	}
	if(archivesDate!=null && !archivesDate.trim().equals("")) {
		buf.append(" and bo.archivesDate=?");
		params.add(archivesDate);
	}
		
	return hibernatetemplate.find(buf.toString(), params.toArray());
}
public List findShowGraphData(String resid,String orgcode,String archivesDate){
	List list=null;
	StringBuffer buf=new StringBuffer();
	List params=new ArrayList();
	if(resid.trim().equals("")&&orgcode.trim().equals("")) return null;
	buf.append("from GraphResultBO as bo where 1=1 ");
	if(resid!=null && !resid.trim().equals("")) {
		buf.append(" and bo.resId=?");
		params.add(resid);
	}
	if(orgcode!=null && !orgcode.trim().equals("")) {
		buf.append(" and bo.orgId=?");
		params.add(orgcode);
	}
	if(archivesDate!=null && !archivesDate.trim().equals("")) {
		buf.append(" and bo.archivesDate=?");
		params.add(archivesDate);
	}
		
	return hibernatetemplate.find(buf.toString(), params.toArray());
}

}
