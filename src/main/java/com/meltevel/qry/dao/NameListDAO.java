/*
 * Reads name lists through the inherited Hibernate template. It can load every NameListBO, or the
 * items of one list sorted by itemOrder.
 */
package com.meltevel.qry.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * @Title: NameListDAO.java
 */
public class NameListDAO extends BaseDAO{
	
	public List queryAllNameList() throws SysException{
		return hibernatetemplate.find("from NameListBO bo");
	}
	
	public List queryAllNameListItem(String id) throws SysException{
		List li = null;
		try{
			 // The list id is quote-escaped and inlined into the HQL. Any failure is rethrown as a
			 // SysException that keeps only the message.
			 li = this.hibernatetemplate.find(new StringBuffer()
						.append("select bo from NameListItemBO bo ")		
						.append("where bo.listId='").append(escapeLiteral(id))
						.append("' order by bo.itemOrder").toString());
		}catch (Exception e) {
			throw new SysException(e.getMessage());
		}
		return li;
	}

	private static String escapeLiteral(String s) {
		return s == null ? s : s.replaceAll("'", "''");
	}
	
}
