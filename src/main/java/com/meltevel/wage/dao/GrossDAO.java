/*
 * Reads yearly total-wage plans (WageGrossBO), either by year or all at once, through the
 * inherited Hibernate template.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.WageGrossBO;

import java.util.List;

/**
 * 工资总额计划 DAO层
 *
 */
public class GrossDAO extends BaseDAO {
    public GrossDAO() {
        super();
    }

    /**
     * 根据年份查询某年度的工资总额计划
     * @param year 年份
     * @return 返回WageGrossBO
     * @throws SysException
     */
    public WageGrossBO getGrossBOByYear(String year) throws SysException{
    	String hsql = "select bo from WageGrossBO bo where bo.grossYear=?";
    	List list  = hibernatetemplate.find(hsql, year);
    	// When several rows share the year only the first is returned; an empty or null result
    	// yields null.
    	if (list == null||list.size()==0){
    		return null;
    	}
    	return (WageGrossBO)list.get(0);
    }
    
    /**
     * 获得所有年度的工资总额计划
     * @return 返回 List
     * @throws SysException
     */
    public List getAllGrossPlan() throws SysException{
    	// Plans come back in ascending grossYear order, and the list is the query result itself.
    	String hsql = "select bo from WageGrossBO bo order by bo.grossYear";
    	return hibernatetemplate.find(hsql);
    }
}
