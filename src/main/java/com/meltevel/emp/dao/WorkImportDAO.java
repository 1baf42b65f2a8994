/*
 * Reads WorkImportBO records in two ways. One query lists the records of one organisation that
 * have the STATUS_DIMISS status, as a plain list through hibernatetemplate. The other query pages
 * through all records via the inherited pageQuery.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.WorkImportBO;

import java.util.List;

/**
 * 转业军人dao类
 */
public class WorkImportDAO extends BaseDAO {

	/**
	 * 获取本单位分配过来的所有转业军人
	 * @param orgid
	 * @return
	 * @throws SysException
	 */
	public List getAllReceiveWorkList(String orgid) throws SysException {
		// orgid is bound as the positional parameter. The status constant is written into the text
		// as a quoted literal.
		StringBuffer sql = new StringBuffer("select bo from WorkImportBO bo where bo.orgID=?");
		sql.append(" and bo.stauts='").append(WorkImportBO.STATUS_DIMISS).append("'");
		sql.append(" order by bo.applyLetterID desc");
		
		return hibernatetemplate.find(sql.toString(), orgid);
	}

	/**
	 * 获取转业军人信息
	 * @param pageVO
	 * @return
	 * @throws SysException
	 */
	public List getAllWorkList(PageVO pageVO) throws SysException {
		String sqlCount=" select count(bo) from WorkImportBO bo";
		// Only the select query is ordered; the count query gets no order clause.
		String sql=" select bo from WorkImportBO bo order by bo.applyLetterID desc";
		
		return pageQuery(pageVO,sqlCount,sql);
	}
}
