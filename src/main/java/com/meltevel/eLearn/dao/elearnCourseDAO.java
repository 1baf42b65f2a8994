/*
 * Lookups for the course side of eLearn: child directories, courses in a directory, units of a
 * course, transcript rows of a study, and training classes open to or joined by a person. Each
 * method builds one HQL string with positional parameters, binds its arguments in order, and
 * returns the list from the inherited Hibernate template without changing it. The methods share no
 * state and can be called in any order.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class elearnCourseDAO extends BaseDAO {
	/**
	 * 获取某个目录下所有的子目录
	 * @param typeid
	 * @return
	 * @throws SysException
	 */
	public List getAllChildType(String typeid) throws SysException{
		String hsql ="select bo from eLearnDirBO bo where bo.parentTypeid=? ";
		return hibernatetemplate.find(hsql, new Object[]{typeid});
	}

    /**
     * Returns the courses whose dirID equals the given directory id, meaning direct members only
     * and not courses in child directories.
     */
    public List getCourceList(String dir) throws SysException{
        
            String hsql="select bo from elearnCourseBO bo where bo.dirID=? ";
            return hibernatetemplate.find(hsql, new Object[]{dir});
    
    }
    /**
     * 获取某课程的某课时的子课程
     * @param courseID
     * @param superID
     * @return
     * @throws SysException
     */
    public List getChildUnit(String courseID,String superID) throws SysException{
        String  hsql="select bo from elearnUnitBO bo where bo.courseID=? and bo.parentID=?";
        
        return this.hibernatetemplate.find(hsql, new Object[]{courseID, superID});
        
    }
    /**
     * 获取某课程所有实际可以使用的课时
     * @param courseID
     * @return
     * @throws SysException
     */
    public List getUseUnitByCourse(String courseID) throws SysException{
        // isnull turns a null uri into one space, so units whose uri is null or a lone space are
        // left out.
        String hsql="select bo from elearnUnitBO bo where bo.courseID=? and isnull(bo.uri,' ')<>' ' order by bo.seq+0";
        return this.hibernatetemplate.find(hsql, new Object[]{courseID});
    }
    /**
     * 获取某个学习过程的所有的已完成的课时
     * @param studyID
     * @return
     * @throws SysException
     */
    public List getlearnedUnit(String studyID) throws SysException{
        String hsql="select bo from elearnTranscriptBO bo where bo.studyID=? and bo.lessonStatus='completed' order by bo.seq+0";
        return this.hibernatetemplate.find(hsql, new Object[]{studyID});
    }
    /**
     * 获取某个学习过程的所有课时
     * @param studyID
     * @return
     * @throws SysException
     */
    public List getAllUnit(String studyID) throws SysException{
        String  hsql="select bo from elearnTranscriptBO bo where bo.studyID=? order by bo.seq+0";
        
        return this.hibernatetemplate.find(hsql, new Object[]{studyID});
    }
    /**
     * 获取正在报名的培训班次
     * @param orguid
     * @return
     * @throws SysException
     */
    public List getAllSigningClass(String orguid) throws SysException{
        // The status literal is built as '2', so the query keeps classes with classStatus '2'
        // whose org_scope is either the given organisation or '-1'.
        String hsql="select bo from TrainClassBO bo where (bo.org_scope='-1' or bo.org_scope=?) and bo.classStatus='"+2+"'";
        return this.hibernatetemplate.find(hsql, new Object[]{orguid});
        
    }
    /**
     * 获取该人员所报名的所有课程
     * @param pid
     * @return
     * @throws SysException
     */
    public List getAllSignedClass(String pid) throws SysException{
        String hsql="select bo from TrainClassBO bo where bo.classID in " +
        		"(select tb.classID from TrainStudentBO tb where tb.personID=?)";
        return this.hibernatetemplate.find(hsql, new Object[]{pid});
    }
}
