/*
 * Pages training places in two ways. One goes by creating org, where '-1' rows count as global and
 * are always included; the other goes strictly by the org the place is assigned to. Both quote the
 * id with literal and feed a matching select and count pair to pageQuery.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainPlaceDAO extends BaseDAO {

	/**
	 * 所有创建单位为该组织或全局(-1)的培训场地
	 */

	public List getAllPlaceInfo(PageVO pagevo, String orguid) throws SysException {
		String hsql = "select bo from TrainPlaceBO bo where bo.createOrg='-1' or bo.createOrg='"+literal(orguid)+"'";
		String countsql = "select count(bo) from TrainPlaceBO bo where bo.createOrg='-1' or bo.createOrg='"+literal(orguid)+"'";
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * 所有可供该单位使用的教学场地信息
	 */

	public List getAllUsePlaceInfo(PageVO pagevo, String placeuid) throws SysException {
		// Unlike getAllPlaceInfo, no '-1' rows are added here; only exact placeOrg matches come
		// back.
		String hsql = "select bo from TrainPlaceBO bo where bo.placeOrg='"+literal(placeuid)+"'";
		String countsql = "select count(bo) from TrainPlaceBO bo where bo.placeOrg='"+literal(placeuid)+"'";
		return pageQuery(pagevo, countsql, hsql);
	}

	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
