/*
 * Pages through the WageDataLogBO entries of one month, optionally narrowed to given people,
 * newest modiDate first.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;

import java.util.List;

/**
 * 工资数据日志数据访问对象
 * 
 */
public class WageDataLogDAO extends BaseDAO {
	public WageDataLogDAO() {
        super();
    }
    
	/**
	 * 得到符合条件的某个人的某月份日志
	 * @param vo 分页信息
	 * @param dateID 月份ID
	 * @param personID 人员ID,可以选择多个人员，也可以不选择。
	 * @return 返回查询的分页的信息
	 * @throws SysException
	 */
	public List getDataLog(PageVO vo,String dateID,String[] personID) throws SysException{
		// dateID is written into both queries as a literal after its quotes are doubled, so the
		// count and the page filter on exactly the same month.
		String dateLiteral = escapeLiteral(dateID);
		String counthql = "select count(bo) from WageDataLogBO bo "
			+"where bo.dateID='"+dateLiteral+"'";
		String hql = "select bo from WageDataLogBO bo where "
			+"bo.dateID='"+dateLiteral+"'";
		// The same person clause from CommonFuns.splitInSql is added to both queries, so the total
		// agrees with the paged rows. A null or empty array keeps every person in.
		if (personID!=null&&personID.length>0){
			counthql+= " and "+ CommonFuns.splitInSql(personID,"bo.personID");
			hql+= " and "+CommonFuns.splitInSql(personID,"bo.personID");
		}
		hql+="order by bo.modiDate desc";
		return  pageQuery(vo, counthql, hql);
	}

	/**
	 * Each single quote becomes two, and null stays null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
