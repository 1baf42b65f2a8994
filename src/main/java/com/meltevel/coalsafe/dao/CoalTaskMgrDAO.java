/*
 * Reads safety-check tasks in an optional taskTime range and the persons assessed in one task,
 * both paged through pageQuery. It also finds the single task-person record for a given task and
 * person.
 */
package com.meltevel.coalsafe.dao;

import com.meltevel.coalsafe.pojo.bo.CoalTaskPersonBO;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class CoalTaskMgrDAO extends BaseDAO {
	// 显示一个时间段中所有的安全检查任务信息
	public List getAllCoalTaskCtrBO(PageVO mypage, String beginTime,
			String endTime) throws SysException {
		String hql = "select bo from CoalTaskCtrBO bo where 1=1";
		String countHql = "select count(bo) from CoalTaskCtrBO bo where 1=1";
		// A null or empty bound adds no filter. Both bounds are inclusive string comparisons, and
		// the count query gets the same ones so page totals match the rows.
		if (beginTime != null && !beginTime.equals("")) {
			hql = hql + " and bo.taskTime >='" + escapeLiteral(beginTime) + "'";
			countHql = countHql + " and bo.taskTime >='" + escapeLiteral(beginTime) + "'";
		}
		if (endTime != null && !endTime.equals("")) {
			hql = hql + " and bo.taskTime <='" + escapeLiteral(endTime) + "'";
			countHql = countHql + " and bo.taskTime <='" + escapeLiteral(endTime) + "'";
		}
		return pageQuery(mypage, countHql, hql);
	}

	// 根据任务ID显示所有该任务中需要考核的人员信息
	public List getAllCoalTaskPersonBOByTaskId(PageVO mypage, String taskId)
			throws SysException {
		String hql = "select bo from CoalTaskPersonBO bo where bo.taskId='"
				+ escapeLiteral(taskId) + "'";
		String countHql = "select count(bo) from CoalTaskPersonBO bo where bo.taskId='"
				+ escapeLiteral(taskId) + "'";
		return pageQuery(mypage, countHql, hql);
	}

	/**
	 * Doubles single quotes, so a'b becomes a''b and the value stays within its quoted literal.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	//根据人员ID和任务ID查询某条安检任务
	public CoalTaskPersonBO findCoalTaskPersonBOByPersonIdAndTaskId(String taskId,String personId)
	throws SysException{
		String hql = "select bo from CoalTaskPersonBO bo where bo.taskId=? and bo.personId=?";
		List list = this.hibernatetemplate.find(hql, new Object[] { taskId, personId });
		if(list!=null && list.size()>0){
			return (CoalTaskPersonBO)list.get(0);
		}else{
			return null;
		}
	}
}
