/*
 * Reads evaluation grades through the inherited hibernatetemplate with HQL: either every
 * EvaGradeBO, or the EvaGradeItemBO items of one grade sorted by showSeq.
 */
package com.meltevel.eva.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class EvaGradeDAO extends BaseDAO{
	
    public List getAllGrade() throws SysException {
    	String hsql = "select bo from EvaGradeBO bo";
		return hibernatetemplate.find(hsql);
    }
    
    public List getAllGradeItem(String id) throws SysException {
    	String hsql = "select bo from EvaGradeItemBO bo where bo.gradeID=? order by bo.showSeq";
		return hibernatetemplate.find(hsql, id);
    }
	

}
