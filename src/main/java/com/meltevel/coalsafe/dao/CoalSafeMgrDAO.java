/*
 * Reads the fine-standard catalogue: the root directories, the children of a given parent, and the
 * items in one directory ordered by itemNum. Items are paged when a PageVO is given.
 */
package com.meltevel.coalsafe.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class CoalSafeMgrDAO extends BaseDAO {
	/**
	 * 得到所有的根CoalAmerceStandardDirBO
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getAllRootCoalAmerceStandardDirBO() throws SysException {
		// Root directories are those whose superId is -1.
		String hql = "select bo from CoalAmerceStandardDirBO  bo where bo.superId='-1'";
		return this.hibernatetemplate.find(hql);
	}
	//根据父类ID找到子目录
	public List getAllCoalAmerceStandardDirBOBySuperId(String superId)throws SysException{
		String hql = "select bo from CoalAmerceStandardDirBO  bo where bo.superId=?";
		return this.hibernatetemplate.find(hql, new Object[] { superId });
	}
	// 显示某目录下所有的罚款标准项信息
	public List getAllCoalAmerceStandardItemBO(PageVO pagevo, String dirId)
			throws SysException {
		String hql = "select bo from CoalAmerceStandardItemBO bo where bo.dirId='"
				+ escapeLiteral(dirId) + "' order by bo.itemNum";
		String countHql = "select count(bo) from CoalAmerceStandardItemBO bo where bo.dirId='"
				+ escapeLiteral(dirId) + "'";
		// The count query has no order by because it returns one number. A null pagevo returns
		// every item in the directory unpaged.
		if (pagevo != null)
			return pageQuery(pagevo, countHql, hql);
		else {
			return this.hibernatetemplate.find(hql);
		}
	}

	/**
	 * Doubles single quotes so dirId stays a single HQL string literal.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
}
