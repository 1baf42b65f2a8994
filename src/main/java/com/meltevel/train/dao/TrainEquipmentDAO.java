/*
 * Paged queries over TrainEquipmentBO, one by the creating org and one by the org allowed to use
 * the equipment. Each pairs a select query with an identically filtered count query for pageQuery,
 * after quoting the org id with literal.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainEquipmentDAO extends BaseDAO {

	/**
	 * 查询所有创建单位为该单位的教学设备信息
	 */

	public List getAllEquipmentInfo(PageVO pagevo, String createorg)
			throws SysException {
		String hsql = "select bo from TrainEquipmentBO bo where bo.createOrg='"
				+ literal(createorg) + "'";
		String countsql = "select count(bo) from TrainEquipmentBO bo where bo.createOrg='"
				+ literal(createorg) + "'";
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * 查询所有可使用的教学设备,根据登录单位编号查询可用范围内全部信息
	 */

	public List getAllUseEquipmentInfo(PageVO pagevo, String orgid)
			throws SysException {
		// Rows whose equipmentOrg is '-1' are open to every unit, so they come back for any orgid;
		// e.g. orgid 'A' returns A's rows plus all '-1' rows.
		String hsql = "select bo from TrainEquipmentBO bo where bo.equipmentOrg='"
				+ literal(orgid) + "' or equipmentOrg='-1'";
		String countsql = "select count(bo) from TrainEquipmentBO bo where bo.equipmentOrg='"
				+ literal(orgid) + "' or equipmentOrg='-1'";
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * Doubles single quotes so the org id stays within its quoted literal; null gives the text
	 * null.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
