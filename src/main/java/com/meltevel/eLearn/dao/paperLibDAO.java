/*
 * Browses the exam-paper tree: child paper libraries, papers in a library created by one
 * organisation, papers open to an organisation, and the item sets and items of a paper. Every
 * query binds its arguments to positional parameters on the inherited Hibernate template, and the
 * set and item lists come sorted by showSeq.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class paperLibDAO extends BaseDAO {
    /**
     * 列出某试卷库下面的所有子试卷库
     * @param parentID
     * @return
     * @throws SysException
     */
    public List getChildPaperLib(String parentID) throws SysException{
        String hsql=new StringBuffer().append("select bo from PaperLiBBO bo where " +
        		"bo.parentID=?").toString();
        return this.hibernatetemplate.find(hsql, new Object[]{parentID});
    }
    /**
     * 列出某库下面由某机构创建的所有试卷
     * @param parentID
     * @param orguid
     * @return
     * @throws SysException
     */
    public List getAllPaper(String parentID,String orguid) throws SysException{
        String hsql=new StringBuffer().append("select bo from eLearnPaperBO bo where bo.libID=?").
        append(" and bo.createOrg=?").toString();
        
        return this.hibernatetemplate.find(hsql, new Object[]{parentID, orguid});
    }
    /**
     * 列出所有的能使用的试卷
     * @param orguid
     * @return
     * @throws SysException
     */
    public List getAllUsePaper(String orguid) throws SysException{
        // The parentheses keep the organisation test together; without them, and would bind
        // tighter than or, and the query would return every '-1' paper whatever its isUse value.
        String hsql=new StringBuffer().append("select bo from eLearnPaperBO bo where (bo.orgID=?").
        append(" or bo.orgID='-1') and bo.isUse='1'").toString();
        return this.hibernatetemplate.find(hsql, new Object[]{orguid});
    }
    public List getChildPaperItemSet(String  id) throws SysException{
        String hsql=new StringBuffer().append("select bo from PaperItemSetBO bo where" +
        		" bo.paperID=?").append(" order by bo.showSeq").toString();
        return this.hibernatetemplate.find(hsql, new Object[]{id});
    }
    public List getChildItem(String id) throws SysException{
        String hsql=new StringBuffer().append("select bo from PaperItemBO bo where" +
        		" bo.setID=?").append(" order by bo.showSeq").toString();
                return this.hibernatetemplate.find(hsql, new Object[]{id});
    }
    
    /**
     * Collects the items of all sets belonging to the paper in one query. Sorting is by showSeq
     * alone, so items of different sets interleave: set A items 1 and 3 and set B item 2 come back
     * as 1, 2, 3.
     */
    public List getAllItemByPaper(String id) throws SysException{
        String hsql=new StringBuffer().append("select bo from PaperItemBO bo where" +
        		" bo.setID in " +
                "(select setbo.setID from " +
                " PaperItemSetBO setbo where setbo.paperID=?").
                append(") order by bo.showSeq").toString();
        return this.hibernatetemplate.find(hsql, new Object[]{id});
    }

}
