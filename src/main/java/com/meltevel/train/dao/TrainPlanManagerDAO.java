/*
 * Lists training plans with paging and a plan's classes without paging. getAllTrainPlan picks one
 * of three filters from selectAll and createOrg, then passes a select and count pair to pageQuery.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainPlanManagerDAO extends BaseDAO {

	public List getAllTrainPlan(PageVO pagevo, String createOrg, boolean selectAll) throws SysException {

		// selectAll true ignores createOrg and returns every plan. Otherwise a non-null createOrg
		// limits plans to that org, and a null createOrg returns only plans with status '1'.
		if (!selectAll) {
			if (createOrg != null) {
				String hsql = "select bo from TrainPlanBo bo where bo.createOrg='"+literal(createOrg)+"'";
				String countsql = "select count(bo) from TrainPlanBo bo where bo.createOrg='"+literal(createOrg)+"'";
				return pageQuery(pagevo, countsql, hsql);
			} else {
				String hsql = "select bo from TrainPlanBo bo where bo.status='1'";
				String countsql = "select count(bo) from TrainPlanBo bo where bo.status='1'";
				return pageQuery(pagevo, countsql, hsql);
			}

		} else {
			String hsql = "select bo from TrainPlanBo bo";
			String countsql = "select count(bo) from TrainPlanBo bo";
			return pageQuery(pagevo, countsql, hsql);
		}
	}
	
	public List getAllClassByPlanId(String planId)throws SysException {
		// planId is bound to the placeholder; TrainClassDAO.getAllClassByPlanId runs the paged
		// form of this filter.
		String hsql = "select bo from TrainClassBO bo where bo.planId=?";
		return hibernatetemplate.find(hsql, planId);
	}

	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
