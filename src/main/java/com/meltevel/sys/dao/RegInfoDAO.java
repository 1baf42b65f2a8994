/*
 * Lists RegInfoBO registrations one page at a time through BaseDAO.pageQuery, newest entry time
 * first, optionally only those in the initial status.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.pojo.bo.RegInfoBO;

import java.util.List;

/**
 * 注册信息的dao
 * @hibernate.bean name="regInfoDAO"
 *
 */
public class RegInfoDAO extends BaseDAO {
    /**
     * 查询注册信息列表
     * @param page
     * @return
     * @throws SysException
     * @hibernate.method name="queryRegList" 
     */
	public List queryRegList(PageVO page,boolean onlyInit)throws SysException{
		String sql="select bo from RegInfoBO bo";
		String csql="select count(bo) from RegInfoBO bo";
		if(onlyInit){
			// The same filter goes on the count query so that the total agrees with the listed
			// rows.
			sql+=" where bo.status='"+RegInfoBO.STATUS_INIT+"'";
			csql+=" where bo.status='"+RegInfoBO.STATUS_INIT+"'";
		}
		// Ordering is added only to the list query, because the count does not need it.
		sql+=" order by bo.enterTime desc";
		return this.pageQuery(page,csql,sql);
	}
}
