/*
 * Looks up PartyBO rows, and the person IDs linked to them, through HQL queries run on the
 * hibernatetemplate field inherited from BaseDAO. Each method that takes an ID returns null for a
 * null or empty ID before querying. Any exception from a query is rethrown as a
 * RollbackableException with code E1400004 and a message naming the query. The methods share no
 * state and can be called in any order.
 */
package com.meltevel.ccp.dao;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * 党组织数据操作类
 */
public class PartyDAO extends BaseDAO {

	/**
	 * 根据党组织ID，查询自己及下级党组织的值
	 * 
	 * @param partyId
	 * @return
	 * @throws SysException
	 */
	public PartyBO[] queryParty(String partyId) throws SysException {
		// 判断入口参数
		if (null == partyId || partyId.equals("")) {
			return null;
		}
		try {
			// One query matches both the row whose partyId equals the argument and the rows whose
			// superId equals it, so the result holds the organization itself plus its direct
			// children, one level only, sorted together by partySort.
			java.util.List list = this.hibernatetemplate
					.find("from PartyBO p where p.partyId = ? or p.superId = ? order by p.partySort",
							new String[] { partyId, partyId });
			// An empty result yields null rather than an empty array, so callers must check for
			// null.
			if (null == list || list.isEmpty()) {
				return null;
			} else {
				PartyBO[] bo = new PartyBO[list.size()];
				for (int i = 0; i < list.size(); i++) {
					bo[i] = (PartyBO) list.get(i);
				}
				return bo;
			}

		} catch (Exception ex) {
			throw new RollbackableException("E1400004", "查询党组织错误", ex,
					this.getClass());
		}
	}

	/**
	 * 查询所有党组织
	 * 
	 * @return
	 * @throws SysException
	 */
	public java.util.List queryAllParty() throws SysException {
		try {
			// Ordering by superId first groups siblings, then partySort orders them within each
			// group.
			return this.hibernatetemplate
					.find("from PartyBO p order by p.superId,p.partySort");

		} catch (Exception ex) {
			throw new RollbackableException("E1400004", "查询所有党组织错误", ex,
					this.getClass());
		}
	}
	
	/**
	 * 查询直接下级党组织
	 * 
	 * @param partyId
	 * @return
	 * @throws SysException
	 */
	public java.util.List querySubParty(String partyId) throws SysException {
		// 判断入口参数
		if (null == partyId || partyId.equals("")) {
			return null;
		}
		try {
			return this.hibernatetemplate
					.find("from PartyBO p where p.superId = ? order by p.partySort",
							partyId);

		} catch (Exception ex) {
			throw new RollbackableException("E1400004", "查询下级党组织错误", ex,
					this.getClass());
		}
	}

	/**
	 * 根据ID取得PartyBO对象
	 * 
	 * @param partyId
	 * @return
	 * @throws SysException
	 */
	public PartyBO findPartyById(String partyId) throws SysException {
		// 判断入口参数
		if (null == partyId || partyId.equals("")) {
			return null;
		}
		try {
			java.util.List list = this.hibernatetemplate.find(
					"from PartyBO p where p.partyId = ?", partyId);
			if (null == list || list.isEmpty()) {
				return null;
			} else {
				// If several rows share the ID, only the first is returned.
				return (PartyBO) list.get(0);
			}

		} catch (Exception ex) {
			throw new RollbackableException("E1400004", "查询党组织错误", ex,
					this.getClass());
		}

	}

	/**
	 * 查询属于该党组织的人员ID列表
	 * 
	 * @param partyId
	 * @throws SysException
	 * @return
	 */
	public List findPartyComm(String partyId) throws SysException {
		// 判断入口参数
		if (null == partyId || partyId.equals("")) {
			return null;
		}
		try {
			java.util.List list = this.hibernatetemplate.find(
					"select p.personId from PersonBO p where p.partyId = ?",
					partyId);
			// When no person matches, null is returned, not an empty list.
			if (null == list || list.isEmpty()) {
				return null;
			} else {
				return list;
			}

		} catch (Exception ex) {
			throw new RollbackableException("E1400004", "查询党组织错误", ex,
					this.getClass());
		}

	}
}
