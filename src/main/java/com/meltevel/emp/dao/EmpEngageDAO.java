/*
 * Pages through EmpEngageBO records whose engageDate starts with the given month text and whose
 * person belongs to one department, doubling single quotes in both values before placing them in
 * the HQL.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class EmpEngageDAO  extends BaseDAO{

	 /**
     * @特殊实现 在EmpEngage表找一个部门的聘用信息，带分页的
	 * @param orguid String 部门的id
	 * @param month  String 月份 格式:2008-01
     * @throws SysException SysException
     * @return List
     */
    public List getEmpEngageInfo(String orguid,String month,PageVO vo) throws SysException{
    	// The % after month makes this a prefix match on engageDate. The count query repeats the
    	// same two conditions so pageQuery's total matches.
    	String hq = new StringBuffer("select bo from EmpEngageBO bo where bo.engageDate like '"+quoteLiteral(month)+"%' and bo.persID in (select po.personId from PersonBO po where po.orgId='"+quoteLiteral(orguid)+"')").toString();
    	String counthq = new StringBuffer("select count(bo) from EmpEngageBO bo where bo.engageDate like '"+quoteLiteral(month)+"%' and bo.persID in (select po.personId from PersonBO po where po.orgId='"+quoteLiteral(orguid)+"')").toString();
    	return this.pageQuery(vo, counthq, hq);
    }

    /**
     * String.replace substitutes literally rather than by regex; null stays null and then appears
     * in the query as the text null.
     */
    private static String quoteLiteral(String s){
    	return s == null ? null : s.replace("'", "''");
    }
}
