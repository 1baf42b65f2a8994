/*
 * Persists the departments that take part in a bonus plan as BonusDeptBO rows keyed by plan ID and
 * department ID, using the inherited hibernatetemplate. Lookups, single and batch updates, and
 * deletes all work on the pair (planId, deptId). Read errors become SysException and write errors
 * become RollbackableException, each wrapping the cause.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.BonusDeptBO;

import java.util.List;

/**
 * 程序的简单说明 机构信息录入持久层类
 */
public class BonusDeptDAO extends BaseDAO {
	public BonusDeptDAO() {
	}
  /**
   * 功能说明:查找计划下的部门
   　@param:奖金计划ID，部门ID
   */
	public BonusDeptBO findDept(String planId ,String deptId )throws SysException{
		// Stays null when planId is null, so the method then returns null without querying.
		List list=null;
		BonusDeptBO bdb=null;
		try{
			if (planId!=null){
				list=this.hibernatetemplate.find("from BonusDeptBO b where b.planId=? and b.deptId=?",new Object[]{planId,deptId});
			}
			if (list!=null&&list.size()>0){
					// If several rows share the same plan and department, only the first one
					// returned is used.
					bdb=(BonusDeptBO) list.get(0);
			}
		return bdb;
		}catch(Exception ee){
			throw new com.meltevel.common.exception.SysException("",
					"查询计划下部门错误",ee, this.getClass());
		}
	}

	 /**
	   * 功能说明:保存计划下的部门
	 　@param:计划下部门BO数组
	   */
	public void saveDept(BonusDeptBO[] planDept) throws SysException{
		if(planDept!=null){
			for(int i=0;i<planDept.length;i++){
				// There is no try/catch here, so a failing save propagates its original exception,
				// stops the loop, and leaves later elements unsaved.
				this.hibernatetemplate.save(planDept[i]);
			}
		}
	}
	/**
	   * 功能说明:更新计划下的部门
	 　@param:保存部门对象
	 */
	public void updateDept(BonusDeptBO planData) throws SysException{
		try{
			if (planData!=null){
				 this.hibernatetemplate.update(planData);
			   }
			}catch(Exception e){
			throw new RollbackableException("", "更新部门的状态失败！", e, this.getClass());
     	}
	}
	/**
	 * 功能说明:更新机构
	 */

	public void updateDeptPlanData(BonusDeptBO[] planData)
			throws SysException {
		try {
			if (planData != null) {
				for (int i = 0; i < planData.length; i++) {
					// A failure on one element ends the loop, and the caught exception is rethrown
					// as RollbackableException with the original as its cause.
					this.hibernatetemplate.update(planData[i]);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "更新部门的绩效工资失败！", e, this
					.getClass());
		}
	}

	  /**
	   * 功能说明:查找计划下的所有部门
	 　@param:计划ID
	   */
	public List queryDeptByPlanId(String planId) throws SysException{
		List list=null;
		try{
			if (planId!=null){
				// Returns null rather than an empty list when planId is null, so callers must
				// check for both.
				list=this.hibernatetemplate.find("from BonusDeptBO b where b.planId=?",new Object[]{planId});
			}
		return list;
		}catch(Exception ee){
			throw new com.meltevel.common.exception.SysException("",
					"查询计划下部门错误",ee, this.getClass());
		}
	}
	/**
	 * 功能说明：删除本次二次分配参加部门
	 * @param planId
	 * @param deptId
	 */
	public void deleteDepartment(String planId,String deptId) throws SysException{
		try{
		if (planId!=null&&deptId!=null){
			List list=null;
			list=this.hibernatetemplate.find("from BonusDeptBO b where b.planId=? and b.deptId=?",new Object[]{planId,deptId});
			// Only the first matching row is deleted; a null planId or deptId skips the query
			// entirely.
			if(list.size()>0){
				this.hibernatetemplate.delete(list.get(0));
			}
		}
		}
		catch(Exception ee){
			throw new com.meltevel.common.exception.
			         RollbackableException("","移除参与二次分配的部门出错！",ee,this.getClass());
		}
	}

}
