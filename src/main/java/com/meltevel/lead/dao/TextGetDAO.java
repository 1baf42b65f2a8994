/*
 * Fetches TextResultBO rows for a resource and organisation, newest calculation date first,
 * optionally limited to one date. The two-argument form passes a null date, which skips the date
 * condition.
 */
package com.meltevel.lead.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TextGetDAO extends BaseDAO {

	static Logger loger=Logger.getLogger(TextGetDAO.class);
	/**
	 * @param resId
	 * @param orgcode
	 * @return List
	 */
	public List findShowText(String resId, String orgcode){
		return findShowText(resId,orgcode,null);
	}
	/**
	 * @param resId
	 * @param orgcode
	 * @param date  最新日期可为空(可为null)
	 * @return List
	 */
	public List findShowText(String resId, String orgcode, String date) {
		List list=null;
		StringBuffer buf=new StringBuffer();
		List params=new ArrayList();
		// Null is returned only when both ids are blank. One blank id just drops its condition: a
		// blank orgcode lists that resource's text for every organisation.
		if(resId.trim().equals("")&&orgcode.trim().equals("")) return null;
		buf.append("from TextResultBO as bo where 1=1 ");
		if(resId!=null && !resId.trim().equals("")) {
			buf.append(" and bo.resId=?");
			params.add(resId);
		}
		if(orgcode!=null && !orgcode.trim().equals("")) {
			buf.append(" and bo.orgId=?");
			params.add(orgcode);
		}
		if(date!=null && !date.trim().equals("")) {
			buf.append(" and bo.calcdate=?");
			params.add(date);
		}
		buf.append(" order by bo.calcdate desc");
		return hibernatetemplate.find(buf.toString(), params.toArray());
	}
}
