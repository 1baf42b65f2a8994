/*
 * Keeps the organisation summary item definitions (WageOrgSumItemBO): lists every one, saves a new
 * one and deletes a batch by id. Failures on save or delete are wrapped in a
 * RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.WageOrgSumItemBO;

import java.util.List;

/**
 * 组织统计项定义DAO
 */
public class WageOrgSumItemDAO extends BaseDAO {

	/**
	 * 查询现有的组织统计项列表
	 * @return 组织统计项对象列表<WageOrgSumItemBO>
	 * @throws SysException 
	 */
	public List queryOrgSumItem() throws SysException {
		
		String sql = "from WageOrgSumItemBO";
		List listOfResult = this.hibernatetemplate.find(sql);
		return listOfResult;
	}
	/**
	 * 新增组织统计项
	 */
	public void createItem(WageOrgSumItemBO Bo)
			throws RollbackableException {
		try {

			// A null item is skipped silently, with no save and no exception.
			if (Bo != null)
				hibernatetemplate.save(Bo);
		} catch (Exception e) {
			throw new RollbackableException("", "新增失败！",e,this.getClass());
		}
	}

	/**
	 *  删除组织统计项
	 * 
	 * @param ids
	 *            所有需要删除的ids
	 * @throws com.meltevel.common.exception.RollbackableException
	 */
	public void deleteItem(String[] ids) throws RollbackableException {
		try {

			// Ids are deleted one at a time through deleteBo. A failure part-way through stops the
			// loop, and any earlier ids in the array have already been passed to deleteBo.
			if (ids != null && ids.length > 0)
				for (int i = 0; i < ids.length; i++)
					super.deleteBo(WageOrgSumItemBO.class, ids[i]);
		} catch (Exception e) {
			throw new RollbackableException("", "删除出错！",e,this.getClass());
		}

	}
	
	
}
