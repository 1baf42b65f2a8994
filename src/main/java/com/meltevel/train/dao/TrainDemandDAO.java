/*
 * Lists training demands and their bulletins. getAllDemandInfo widens a department to its whole
 * org subtree by finding the org through SysCacheTool and matching tree id prefixes. The bulletin
 * methods return either one page or a plain list of TrainDemandBullBO rows.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class TrainDemandDAO extends BaseDAO {

	/**
	 * 查询所有属于该单位的集团下达培训需求信息
	 */

	public List getAllDemandInfo(PageVO pagevo, String deptid)
			throws SysException {
		// The org must be found in the cache; if findOrgById returns null, getTreeId throws a
		// NullPointerException.
		OrgBO orgbo = SysCacheTool.findOrgById(deptid);

		// like 'prefix%' selects the org itself and every org whose treeId starts with its treeId,
		// e.g. '0102' also matches '010205'.
		String hql = "select bo from TrainDemandBO bo where bo.deptID in (select vo.orgId from OrgBO vo where vo.treeId like '"
				+ orgbo.getTreeId() + "%')";

		String countsql="select count(bo) from TrainDemandBO bo where bo.deptID in (select vo.orgId from OrgBO vo where vo.treeId like '"
			+ orgbo.getTreeId() + "%')";
		return pageQuery(pagevo, countsql, hql);

	}

	/**
	 * 获得所有的公告信息
	 */

	public List getAllTrainDemandBullBO(PageVO pagevo) throws SysException {
		// With a page object the bulletins are paged through a count query and a select query;
		// with null the same select runs unpaged through hibernatetemplate.
		if (pagevo != null) {
			String hql = "select bo from TrainDemandBullBO bo";
			String countHql="select count(bo) from TrainDemandBullBO bo";
			return pageQuery(pagevo, countHql, hql);
		}
		String hql = "select bo from TrainDemandBullBO bo";
		return hibernatetemplate.find(hql);
	}
	
	
	/**
	 * 获取所有状态为开始培训的公告
	 */
	public List getAllTrainDemandBullBOForOpen ()throws SysException{
		// Only rows with status '0' are kept, the value this method's own description treats as
		// training started.
		String hql = "select bo from TrainDemandBullBO bo where bo.status='0'";
		return hibernatetemplate.find(hql);
		
	}
	
}
