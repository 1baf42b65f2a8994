/*
 * Queries class enrolment: students of a class (paged or unpaged) and persons in an org subtree
 * not yet in a class. The paged methods pair a select query and a count query for pageQuery. The
 * search for persons not yet enrolled finds the org's tree id through SysCacheTool and, when given
 * a search term, binds it as a query parameter.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class TrainStudentDAO extends BaseDAO {

	public List getAllTrainStudent(PageVO pagevo, String classID, boolean selectAll) throws SysException {
		// classID chooses between one class and all classes, and without selectAll only students
		// with status '0' are kept. E.g. a null classID with selectAll false returns every status
		// '0' student.
		if (classID != null) {
			if (selectAll) {
				String hsql = "select bo from TrainStudentBO bo where bo.classID='" + literal(classID) + "'";
				String countsql = "select count(bo) from TrainStudentBO bo where bo.classID='" + literal(classID) + "'";
				return pageQuery(pagevo, countsql, hsql);
			} else {

				String hsql = "select bo from TrainStudentBO bo where bo.status='0' and bo.classID='" + literal(classID) + "'";
				String countsql = "select count(bo) from TrainStudentBO bo where bo.status='0'" + "and bo.classID='"
						+ literal(classID) + "'";
				return pageQuery(pagevo, countsql, hsql);
			}
		} else {
			if (selectAll) {
				String hsql = "select bo from TrainStudentBO bo";
				String countsql = "select count(bo) from TrainStudentBO bo";
				return pageQuery(pagevo, countsql, hsql);
			} else {
				String hsql = "select bo from TrainStudentBO bo where bo.status='0'";
				String countsql = "select count(bo) from TrainStudentBO bo where bo.status='0'";
				return pageQuery(pagevo, countsql, hsql);
			}

		}

	}

	public List findHaveNotSignPerson(PageVO pagevo, String classID, String orgid, String condtionValue)
			throws SysException {
		// A null result from findOrgById would make getTreeId throw in either branch.
		OrgBO orgbo = SysCacheTool.findOrgById(orgid);
		if (null != condtionValue && !"".equals(condtionValue)) {
			// the search text is bound as a parameter
			String hql = "select pb from PersonBO pb where pb.deptTreeId like '" + orgbo.getTreeId()
					+ "%' and (pb.name = ? or pb.shortName=? or pb.personCode=?) and "+
					" pb.personId not in(select bo.personID from TrainStudentBO bo where bo.classID=?)";
			// The term fills the first three ? slots (name, shortName, personCode) and classID
			// fills the fourth. This branch ignores pagevo and returns every match unpaged.
			return hibernatetemplate.find(hql, new Object[] { condtionValue, condtionValue, condtionValue, classID });
		} else {
			// With no search term, every person in the org subtree who is not already a student of
			// classID is paged; the not-in subquery removes existing enrolees.
			String hql = "select pb from PersonBO pb where pb.deptTreeId like '" + orgbo.getTreeId() + "%' and "
					+ " pb.personId not in(select bo.personID from TrainStudentBO bo where bo.classID='" + literal(classID)
					+ "')";
			String countsql = "select count(pb) from PersonBO pb where pb.deptTreeId like '" + orgbo.getTreeId()
					+ "%' and " + " pb.personId not in(select bo.personID from TrainStudentBO bo where bo.classID='"
					+ literal(classID) + "')";
			return pageQuery(pagevo, countsql, hql);
		}
	}
	
	/**
	 * Unpaged list of every student of the class, whatever the status, with the id bound to the
	 * placeholder.
	 */
	public List getAllStudentByClassId(String classid)throws SysException {
		String hsql = "select bo from TrainStudentBO bo where bo.classID=?";
		return hibernatetemplate.find(hsql, classid);
	}

	/**
	 * Doubles single quotes so classID stays within its quoted literal.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
