/*
 * Looks up internal teachers by creating org, by usable org, or by person within an org. The two
 * paged methods splice the quoted org id into a select and count pair for pageQuery. The person
 * lookup binds both ids as positional parameters and returns an unpaged list.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainInnerteacherDAO extends BaseDAO {

	/**
	 * 查询所有创建单位为该单位的内部老师的信息
	 */

	public List getAllInnerteacherInfo(PageVO pagevo, String teacherOrg)
			throws SysException {
		String hsql = "select bo from TrainInnerteacherBO bo where bo.createOrg='"
				+ literal(teacherOrg) + "'";
		String countsql = "select count(bo) from TrainInnerteacherBO bo where bo.createOrg='"
				+ literal(teacherOrg) + "'";
		return pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * 查询所有在可用范围内的内部老师信息
	 */

	public List getAllUseInnerteacherInfo(PageVO pagevo, String teacherOrg)
			throws SysException {
		// A teacherOrg of '-1' marks a teacher usable by every unit, so those rows are included
		// for any teacherOrg.
		String hsql = "select bo from TrainInnerteacherBO bo where bo.teacherOrg='-1' or bo.teacherOrg='"
				+ literal(teacherOrg) + "'";
		String countsql = "select count(bo) from TrainInnerteacherBO bo where bo.teacherOrg='-1' or bo.teacherOrg='"
				+ literal(teacherOrg) + "'";
		return pageQuery(pagevo, countsql, hsql);
	}
	
	
	/**
	 * personId and orgId fill the two ? placeholders in that order; an empty list means no teacher
	 * record links that person to that creating org.
	 */
	public List getAllINnnerTeacherByPersonId (String personId,String orgId)throws SysException {
		String hql = "select bo from TrainInnerteacherBO bo where bo.personId=? and bo.createOrg=?";
		return hibernatetemplate.find(hql, new Object[] { personId, orgId });
		
	}

	/**
	 * Doubles single quotes so teacherOrg stays inside its quoted literal.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
