/*
 * Finds flow report entities whose Title contains the given text and returns them as loaded.
 */
package com.meltevel.rpt.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class FlowRptInfoDAO extends BaseDAO{
	public List queryFlowRptToWebByTitle(String Title) throws SysException{

		StringBuffer sb=new StringBuffer();
		sb.append("select r from FlowRptInfoBO r where r.Title like ? ");
		// Wrapping in % gives a substring match; a null Title becomes the text "null".
		return hibernatetemplate.find(sb.toString(), new Object[]{"%"+Title+"%"});
	}

}
