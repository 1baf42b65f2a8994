/*
 * Reads audit types (WageAduitBO) and audit items (WageAduitItemBO) through the inherited
 * Hibernate template, returning query results directly without copying.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.WageAduitItemBO;

import java.util.List;

/**
 * 类型及审核项的dao
 *
 */
public class WageAduitDAO extends BaseDAO {
    public WageAduitDAO() {
        super();
    }
    
    /**
     * 得到全部的审核流程
     * @return 返回list
     */
    public List getAllType(){
    	// No ordering is applied, so types arrive in whatever order the database returns.
    	String hsql = "select bo from WageAduitBO bo";
    	return hibernatetemplate.find(hsql);
    }
    /**
     * 得到所有的审核项
     *@return 返回list 
     */
    public List getAllItem(){
    	// Items come back sorted by showSeq.
    	String hsql = "select bo from WageAduitItemBO bo order by bo.showSeq";
    	return hibernatetemplate.find(hsql);
    }
    /**
     * 根据item得到item对象
     * @param id item的id
     * @return 返回查找到的item对象
     * @throws SysException
     */
    public WageAduitItemBO getItemBOByField(String id)
    throws SysException{
    	String hsql = "select bo from WageAduitItemBO bo where bo.fieldID=?";
    	List list = hibernatetemplate.find(hsql, id);
    	// Only the first match on fieldID is returned; an empty or null result gives null.
    	if (list==null||list.size()<=0){
    		return null;
    	}
    	return  (WageAduitItemBO)list.get(0);
    }
}
