/*
 * Lookups over the question bank: child libraries of a library, questions of a library made by one
 * organisation, questions of a type visible to an organisation, and the answer options of one
 * question, each bound through positional HQL parameters.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class questionLibDAO extends BaseDAO{
	public List getChildLib(String parentID) throws SysException{
		String hsql=new StringBuffer().append("select bo from QuestionLiBBO bo where bo.parentID=?").toString();
		return this.hibernatetemplate.find(hsql, new Object[]{parentID});
	}
    public List getAllQuestion(String parentID,String orguid) throws SysException{
        String hsql=new StringBuffer().append("select bo from QuestionBO bo where bo.libID=?").append(" and bo.createOrguid=?").toString();
         
        return this.hibernatetemplate.find(hsql, new Object[]{parentID, orguid});
    }
    public List getAllQuestionByType(String type,String orguid) throws SysException{
        // Visible means Orgscope equals the given organisation or '-1'; the parentheses keep that
        // or from absorbing the questionType test.
        String hsql=new StringBuffer().append("select bo from QuestionBO bo where bo.questionType=?").append(" and (bo.Orgscope=?").append(" or bo.Orgscope='-1')").toString();
         
        return this.hibernatetemplate.find(hsql, new Object[]{type, orguid});
    }
    public List getAllAnswerList(String questionID) throws SysException{
        String hsql=new StringBuffer().append("select bo from AnswerListBO bo where bo.questionID=?").toString();
        return this.hibernatetemplate.find(hsql, new Object[]{questionID});
    }
}
