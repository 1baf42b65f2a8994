/*
 * Stores, lists and removes the staff of a unit who are kept out of performance-bonus allocation.
 * Each call goes straight to the inherited Hibernate template, and no state is kept between calls.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.BonusSpecialPersBO;

import java.util.List;

/**
 * 设置部门下面的不参与绩效分配的人员的DAO
 */
public class BonusSpecialPersDAO extends BaseDAO {
	/**
	 * 保存部门下面的
	 * 
	 * @param planPers
	 *            BonusSpecialPersBO[] 不参与绩效分配的人员
	 * @throws SysException
	 */
	public void savePers(BonusSpecialPersBO[] planPers) throws SysException {
		// A null array saves nothing. Otherwise rows are saved in array order, and the first
		// failing save stops the loop and is rethrown as RollbackableException with its cause.
		if (planPers != null)
			for (int i = 0; i < planPers.length; i++) {
				try {
					hibernatetemplate.save(planPers[i]);
				} catch (Exception e) {
					throw new RollbackableException("",
							"保存部门下的不参与绩效分配的人员失败", e, BonusSpecialPersDAO.class);
				}
			}
	}

	/**
	 * 查询部门下面的
	 * 
	 * @param deptID
	 *            String 部门条件
	 * @return BonusSpecialPersBO[] bo数组
	 */
	public BonusSpecialPersBO[] queryPers(String deptID) throws SysException {
		List rs = null;
		// The argument is matched against unitId, joined to PersonBO on persId and sorted by the
		// person's deptId. A null argument skips the query, and the method then returns null
		// rather than an empty array.
		if (deptID != null)
			rs = hibernatetemplate.find("select b from BonusSpecialPersBO b,PersonBO p "
					+ "where b.unitId=? and b.persId=p.personId "+" order by p.deptId", deptID);
		if (rs == null)
			return null;
		BonusSpecialPersBO[]bspb = new BonusSpecialPersBO[rs.size()];
		for(int i=0;i<rs.size();i++){
			// Each result is copied into a new BonusSpecialPersBO, so the returned array holds
			// fresh instances, one per row in query order.
			BonusSpecialPersBO vo = new BonusSpecialPersBO();
			CommonFuns.copyProperties(vo, rs.get(i));
			bspb[i] = vo;
		}
		return bspb;
	}

	/**
	 * 删除部门下指定的不参与绩效分配的人员
	 * 
	 * @param unitId
	 *            String 单位ID
	 * @param persId
	 *            String 员工ID
	 * @throws SysException
	 */
	public void deletePers(String unitId, String persId) throws SysException {
		// Both ids must be non-null, otherwise nothing happens. Every row matching the unit and
		// person pair is deleted, not only the first.
		if (persId != null && unitId != null) {
			try {
				String hsql = "from BonusSpecialPersBO b where "
						+ " b.unitId=? and b.persId =?";
				List list = hibernatetemplate.find(hsql, new Object[]{unitId, persId});
				for (int i = 0; i < list.size(); i++)
					hibernatetemplate.delete(list.get(i));
			} catch (Exception e) {
				throw new RollbackableException("",
						"删除部门下的不参与绩效分配的人员失败", e, this.getClass());
			}
		}
	}
}
