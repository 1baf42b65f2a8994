/*
 * Data access for tests: active tests, a creator's tests and a test's participants as pages,
 * single participant, test or answer rows, a person's answer rows for one paper, and saving a
 * test. Paged lists embed the quoted id as a string literal and pass a count query and a row query
 * to the inherited pageQuery. The other lookups bind positional parameters and return the first
 * row or null.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.eLearn.pojo.bo.TestPersonBO;
import com.meltevel.eLearn.pojo.bo.TestPersonResultBO;
import com.meltevel.eLearn.pojo.bo.eLearnTestBO;

import java.util.List;

public class testSetDAO extends BaseDAO {
	
	public List getExecuteTest(String pid) throws SysException{
		String hsql="select bo from eLearnTestBO bo where bo.isUse='1'";		
		return hibernatetemplate.find(hsql);
	}
	public List getMyTest(PageVO page,String pid) throws SysException{
		// The count query uses the same where clause as the row query, so the total handed to
		// pageQuery matches the rows it can return.
		String hsql=new StringBuffer().append("select bo from eLearnTestBO bo where bo.createpid='").
		append(quote(pid)).append("'").toString();
		String countsql=new StringBuffer().append("select count(bo) from eLearnTestBO bo where bo.createpid='").
		append(quote(pid)).append("'").toString();
		return pageQuery(page, countsql, hsql);
	}
	public List getTestPerson(PageVO page,String testId) throws SysException{
		String hsql=new StringBuffer().append("select bo from TestPersonBO bo where bo.testID='").
		append(quote(testId)).append("' ").toString();
		String countsql=new StringBuffer().append("select count(bo) from TestPersonBO bo where bo.testID='").
		append(quote(testId)).append("' ").toString();
		return pageQuery(page, countsql, hsql);
	}
	/**
	 * Doubles each single quote so the value cannot end the literal early; for example it's
	 * becomes it''s. A null value stays null, which StringBuffer.append writes as the text null.
	 */
	private static String quote(String value){
		return value==null?null:value.replaceAll("'", "''");
	}
	public TestPersonBO getTestPerson(String testId,String pid) throws SysException{
		String hsql=new StringBuffer().append("select bo from TestPersonBO bo where bo.testID=?").
		append(" and bo.personID=?").toString();
		List list=this.hibernatetemplate.find(hsql, new Object[]{testId, pid});
		if(list==null||list.size()==0){
			return null;
		}
		return (TestPersonBO)list.get(0);
	}
    /**
     *根据培训计划和试卷获取考试对象
     * @param planid
     * @param paperID
     * @return
     * @throws SysException
     */
    public eLearnTestBO getTestByPlanAndPaper(String planid,String paperID) throws SysException{
         String hsql=new StringBuffer().append("select bo from eLearnTestBO bo where bo.recuPlan=?").
         append(" and " +
                "bo.paperID=?").toString();
         List list=this.hibernatetemplate.find(hsql, new Object[]{planid, paperID});
         if(list==null||list.size()==0){
             return null;
         }
        return (eLearnTestBO)list.get(0);
         
    }
    public TestPersonResultBO findTestResultBO(String testPersonID,String paperItemID) throws SysException{
    	String hsql=new StringBuffer().append("select bo from TestPersonResultBO bo where bo.testPersonID=?").
    	append(" and bo.paperItemID=?").toString();
    	List list=this.hibernatetemplate.find(hsql, new Object[]{testPersonID, paperItemID});
    	if(list==null||list.size()==0){
    		return null;
    	}else{
    		return (TestPersonResultBO)list.get(0);
    	}
    }
    public void updateELearnTestBO(eLearnTestBO bo) throws SysException{
    	this.saveOrUpdateBo(bo);
    }
    /**
     * 列出某人的考试情况
     * @param personID
     * @param paperID
     * @return
     * @throws SysException
     */
    public List getResultByPersonAndTest(String personID,String paperID) throws SysException{
        // Nested subqueries go from the paper to its item sets and then to their items. The first
        // argument is compared with testPersonID, so only that participant's answers to items of
        // this paper are returned.
        String hsql=new StringBuffer().append("select bo from TestPersonResultBO bo where bo.testPersonID=?").
        append(" and bo.paperItemID in ").
        append("(select pb.itemID from PaperItemBO pb where pb.setID in ").
        append("(select itemset.setID from PaperItemSetBO itemset where itemset.paperID=?").
        append("))").
        toString();
        
        return this.hibernatetemplate.find(hsql, new Object[]{personID, paperID});
    }
    /**
     * Returns every answer row for one paper item, across all participants.
     */
    public List getResultList(String itemID) throws SysException{
        String hsql=new StringBuffer().append(
           "select bo from TestPersonResultBO bo where bo.paperItemID=?")
           .toString();
        return this.hibernatetemplate.find(hsql, new Object[]{itemID});
    }
}
