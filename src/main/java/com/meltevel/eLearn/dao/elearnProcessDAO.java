/*
 * Queries the learning records of a student: study rows, a single transcript row for one unit, and
 * the students of a class whose status is '1'. Each method binds its arguments to positional HQL
 * parameters on the inherited Hibernate template.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.eLearn.pojo.bo.elearnTranscriptBO;

import java.util.List;

public class elearnProcessDAO extends BaseDAO {
	/**
	 * 获取某人员的学习过程
	 * @param studentID
	 * @return
	 * @throws SysException
	 */
	public List getStudy(String studentID) throws SysException{
		String sql=new StringBuffer().append("select bo from elearnStudyBO bo where " +
			"bo.studentID=?").toString();
		return this.hibernatetemplate.find(sql, new Object[]{studentID});
	}
	public elearnTranscriptBO findElearnTranscriptBO(String studentID,String unitID) 
	throws SysException{
		String sql=new StringBuffer().append("select bo from elearnTranscriptBO bo where bo.studentID=?")
		.append(" and bo.unitID=?").toString();
		List list=this.hibernatetemplate.find(sql, new Object[]{studentID, unitID});
		// Returns the first matching transcript, or null when none match; the query has no order
		// by, so which row comes first among duplicates is not fixed.
		if(list!=null&&list.size()>0){
			return (elearnTranscriptBO)list.get(0);
		}
		return null;
	}
	/**
	 * 列出正在学习的学员
	 * @param classID
	 * @return
	 * @throws SysException
	 */
	public List getLearingStudent(String classID) throws SysException{
		String sql=new StringBuffer().append("select bo from TrainStudentBO bo where bo.classID=?").
		append(" and bo.status='1'").toString();
		return this.hibernatetemplate.find(sql, new Object[]{classID});
		
	}
}
