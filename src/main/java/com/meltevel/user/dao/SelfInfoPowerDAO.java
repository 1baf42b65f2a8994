/*
 * Queries SelfInfoPowerBO rows for one orgID, optionally narrowed by dataType, a dataId prefix and
 * pmsType. The list methods return the entities. The Hash methods reduce each row to a dataId to
 * pmsType entry in a Hashtable. Each id is placed in a quoted HQL literal after its single quotes
 * are doubled.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.user.pojo.bo.SelfInfoPowerBO;

import java.util.Hashtable;
import java.util.List;

public class SelfInfoPowerDAO extends BaseDAO {


	/**
	 * 查询该单位下某子集的可写字段权限
	 * 
	 * @return List
	 * @throws SysException
	 */
	public List getAllWriteField(String orgid, String setid) throws SysException {

		// setid is a prefix, so setid A01 matches every dataId beginning with A01. The dataType
		// and pmsType values are fixed codes compared as strings.
		String hql = "select bo from SelfInfoPowerBO bo where bo.orgID='" + escapeQuotes(orgid) + "' and bo.dataId like '" + escapeQuotes(setid) + "%' and bo.dataType='" + "1" + "' "
				+ "and bo.pmsType='" + "3" + "'";
		return hibernatetemplate.find(hql);
	}


	/**
	 * 得到该单位的所有权限
	 * 
	 * @param id 单位人员id
	 * 
	 * @return 
	 * @throws SysException
	 */
	public List getAllPower(String id) throws SysException {

		String hql = "select bo from SelfInfoPowerBO bo where bo.orgID='" + escapeQuotes(id) + "'";
		return hibernatetemplate.find(hql);
	}
	/**
	 * 得到该用户的所有权限，即全部权限
	 * 
	 * @param id
	 * @throws SysException
	 */
	public Hashtable getAllPowerHash(String id) throws SysException {
		
		Hashtable hash = new Hashtable();
		String hql = "select bo from SelfInfoPowerBO bo where bo.orgID='" + escapeQuotes(id) + "'";		
		List list = hibernatetemplate.find(hql);

		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				SelfInfoPowerBO bo = (SelfInfoPowerBO) list.get(i);
				// A repeated dataId keeps the pmsType of the last row read. Hashtable rejects null
				// keys and values, so a row with a null dataId or pmsType throws
				// NullPointerException.
				hash.put(bo.getDataId(), bo.getPmsType());
			}
		}
		return hash;
	}

	/**
	 * 查询该用户下所有子集权限
	 * 
	 * @param id
	 *            该用户的orgID
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getAllPowerSet(String id) throws SysException {

		// dataType '0' here and '1' in getAllPowerItemHash split one orgID's rows into two
		// disjoint groups.
		String hql = "select bo from SelfInfoPowerBO bo where bo.orgID='" + escapeQuotes(id) + "' and bo.dataType='" + "0" + "' order by bo.dataId";
		return hibernatetemplate.find(hql);
	}

	/**
	 * 得到该用户下所有子集权限 ，返回的是hash
	 * 
	 * @param id
	 *            该用户的orgID
	 * 
	 * @return
	 * @throws SysException
	 */
	public Hashtable getAllPowerSetHash(String id) throws SysException {

		Hashtable hash = new Hashtable();
		// The order by does not carry into the Hashtable, whose iteration order does not follow
		// insertion.
		String hql = "select bo from SelfInfoPowerBO bo where bo.orgID='" + escapeQuotes(id) + "' and bo.dataType='" + "0" + "' order by bo.dataId";
		List list = hibernatetemplate.find(hql);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				SelfInfoPowerBO bo = (SelfInfoPowerBO) list.get(i);
				hash.put(bo.getDataId(), bo.getPmsType());
			}
		}
		return hash;
	}

	/**
	 * 得到该用户下所有字段权限 ，返回的是hash
	 * 
	 * @param id
	 *            该用户的orgID
	 * 
	 * @return
	 * @throws SysException
	 */
	public Hashtable getAllPowerItemHash(String id) throws SysException {

		Hashtable hash = new Hashtable();
		String hql = "select bo from SelfInfoPowerBO bo where bo.orgID='" + escapeQuotes(id) + "' and bo.dataType='" + "1" + "'";
		List list = hibernatetemplate.find(hql);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				SelfInfoPowerBO bo = (SelfInfoPowerBO) list.get(i);
				hash.put(bo.getDataId(), bo.getPmsType());
			}
		}
		return hash;
	}

	// 转义HQL字符串常量中的单引号
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
