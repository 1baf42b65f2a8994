/*
 * Reads and updates training classes and their linked teacher and book records. The paged list
 * methods pair a select query and a count query over the same filter and hand both to the
 * inherited pageQuery. The by-class lookups bind the id as a positional parameter through the
 * inherited hibernatetemplate and return unpaged lists. The update methods pass the given object
 * straight to hibernatetemplate.update.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.train.pojo.bo.TrainClassBO;
import com.meltevel.train.pojo.bo.TrainClassTeacherBO;

import java.util.List;

public class TrainClassDAO extends BaseDAO {

	/**
	 * @param pagevo
	 * @param createOrg
	 * @param selectAll，为true说明是管理用户，false说明是一般用户，一般用户查询出的班级状态为1则可以查看
	 * @return
	 * @throws SysException
	 */
	public List getAllTrainClass(PageVO pagevo, String createOrg, boolean selectAll) throws SysException {
		
		// Four cases. With createOrg set, selectAll gives every class of that org, and without
		// selectAll only classStatus '1' is kept. With createOrg null the org filter is dropped,
		// so selectAll true returns every class in the table and selectAll false every class with
		// status '1'.
		if (createOrg !=null) {
			if (selectAll) {
			String hsql = "select bo from TrainClassBO bo where bo.createOrg='"+literal(createOrg)+"'";
			String countsql = "select count(bo) from TrainClassBO bo where bo.createOrg='"+literal(createOrg)+"'";
			return pageQuery(pagevo, countsql, hsql);			
		} else {
			String hsql = "select bo from TrainClassBO bo where bo.classStatus='1' and bo.createOrg='"+literal(createOrg)+"'";
			String countsql = "select count(bo) from TrainClassBO bo where bo.classStatus='1' and bo.createOrg='"+literal(createOrg)+"'";
			return pageQuery(pagevo, countsql, hsql);}
		} else {
			if (selectAll) {
				String hsql = "select bo from TrainClassBO bo";
				String countsql = "select count(bo) from TrainClassBO bo";
				return pageQuery(pagevo, countsql, hsql);			
			} else {
			String hsql = "select bo from TrainClassBO bo where bo.classStatus='1'";
			String countsql = "select count(bo) from TrainClassBO bo where bo.classStatus='1'";
			return pageQuery(pagevo, countsql, hsql);}
		
		}	
	}

	/**
	 * 查询创建单位为该单位或者所有单位可报名的培训班
	 * @param pagevo
	 * @param createOrg
	 * @return
	 * @throws SysException
	 */
	public List getAllSignTrainClass(PageVO pagevo, String createOrg) throws SysException {
		// Classes created by the org are joined by those whose org_scope is '-1', so the '-1' rows
		// come back for any createOrg.
		String hsql = "select bo from TrainClassBO bo where bo.createOrg='"+literal(createOrg)+"' or bo.org_scope='-1'";
		String countsql = "select count(bo) from TrainClassBO bo where bo.createOrg='"+literal(createOrg)+"' or bo.org_scope='-1'";
		return pageQuery(pagevo, countsql, hsql);			

	}
	
	
	
	
	
	
	
	public List getAllTeacherByClassId(String classid)throws SysException{
		// The id fills the single ? placeholder rather than being concatenated, so it needs no
		// quoting.
		String hql="from TrainClassTeacherBO bo where bo.classId=?";
		return hibernatetemplate.find(hql, classid);
	}
	
	/**
	 * Returns every class-teacher link in the table, with no filter and no paging.
	 */
	public List getAllTeacherOfClass()throws SysException{
		String hql="from TrainClassTeacherBO";
		return hibernatetemplate.find(hql);
	}
	
	public void updateTrainClassTeacherBO(TrainClassTeacherBO bo)throws SysException{
		hibernatetemplate.update(bo);
	}
	
	public void updateTrainClass(TrainClassBO bo)throws SysException {
		hibernatetemplate.update(bo);
	}
	
	/**
	 * Same pattern as getAllTeacherByClassId, but over the class-book links.
	 */
	public List getAllBookByClassId(String classid)throws SysException{
		String hql="from TrainClassBookBO bo where bo.classId=?";
		return hibernatetemplate.find(hql, classid);
	}

	/**
	 * 根据培训计划号查询与所有培训班
	 */
	public List getAllClassByPlanId(PageVO pageVO,String planId)throws SysException{
		// Paged counterpart of TrainPlanManagerDAO.getAllClassByPlanId, which filters on the same
		// planId field but returns an unpaged list.
		String hsql = "select bo from TrainClassBO bo where bo.planId='" + literal(planId)+"'";
		String countsql = "select count(bo) from TrainClassBO bo where bo.planId='" + literal(planId)+"'";
		return pageQuery(pageVO, countsql, hsql);
	}

	/**
	 * Doubles single quotes so the id stays within its quoted literal; null yields the text null
	 * in the query.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
}
