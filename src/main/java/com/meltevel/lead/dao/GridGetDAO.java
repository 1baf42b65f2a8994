/*
 * Reads GridResultBO rows through the inherited hibernatetemplate. findShowGrid returns the rows
 * of one resource and organisation in orderNo order, optionally for one calculation date.
 * queryUniqueList lists their distinct calculation dates, newest first. Each condition and its
 * positional parameter are appended together, so placeholders and values line up.
 */
package com.meltevel.lead.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.ArrayList;
import java.util.List;

public class GridGetDAO extends BaseDAO {
public List findShowGrid(String resID,String orgcode, String date){
	List list=null;
	StringBuffer buf=new StringBuffer();
	List params=new ArrayList();
	// Unlike queryUniqueList, this returns null if either id is blank, so both the resource and
	// the organisation are required here.
	if(resID.trim().equals("")||orgcode.trim().equals("")) return null;
	buf.append("from GridResultBO as gridbo where 1=1 ");
	if(resID!=null && !resID.trim().equals("")) {
		buf.append(" and gridbo.resId=?");
		params.add(resID);
	}
	if(orgcode!=null && !orgcode.trim().equals("")) {
		buf.append(" and gridbo.orgId=?");
		params.add(orgcode);
	}
	if(date!=null && !date.trim().equals("")) {
		buf.append(" and gridbo.calcdate=?");
		params.add(date);
	}
	buf.append(" order by  gridbo.orderNo ");
	return hibernatetemplate.find(buf.toString(), params.toArray());
}
public List queryUniqueList(String resID,String orgcode){
	List list=null;
	StringBuffer buf=new StringBuffer();
	List params=new ArrayList();
	if(resID.trim().equals("")&&orgcode.trim().equals("")) return null;
	buf.append("select distinct  gridbo.calcdate from GridResultBO as gridbo where 1=1 ");
	if(resID!=null && !resID.trim().equals("")) {
		buf.append(" and gridbo.resId=?");
		params.add(resID);
	}
	if(orgcode!=null && !orgcode.trim().equals("")) {
		buf.append(" and gridbo.orgId=?");
		params.add(orgcode);
	}
	buf.append(" order by  gridbo.calcdate desc");
	return hibernatetemplate.find(buf.toString(), params.toArray());
}
}
