/*
 * Reads SysLogOperBO log entries filtered by a caller-supplied HQL condition, either all at once
 * or one page at a time, and saves new entries through createBo.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.pojo.bo.SysLogOperBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于Hibernate的系统输出日志的持久对象
 * 
 */
public class SysLogOperDAO extends BaseDAO {

	public SysLogOperDAO() {

	}

	/**
	 * 查询系统日志 ,用sql的条件，没有加分页功能,主要用于取纯数据
	 * 
	 * @param strSql
	 * @return List
	 * @throws SysException
	 */
	public List queryLogbySql(String strSql) throws SysException {

		try {
			// where 1=1 lets strSql be appended as-is, so it must begin with a connective such as
			// "and slobo.x = ..."; a null or empty strSql returns every entry.
			String strHql = "from SysLogOperBO slobo where 1=1 ";
			if (strSql != null && !("".equalsIgnoreCase(strSql))) {
				strHql += " " + strSql;
			}
			List tempLst = this.getHibernatetemplate().find(strHql);
			return tempLst;

		} catch (Exception e) {
			e.printStackTrace();
			throw new SysException("E1600001", "查询系统日志出错！", e, this.getClass());
		}

	}

	public List queryLogbySql(PageVO vo, String strSql, String order)
			throws SysException {

		String strHql = "from SysLogOperBO slobo where 1=1 ";
		String strCountHql = "Select count(slobo) from SysLogOperBO slobo where 1=1 ";
		// The same condition goes to both the count query and the data query so the page totals
		// agree with the rows; order is added only to the data query.
		if (strSql != null && !("".equalsIgnoreCase(strSql))) {
			strHql += " " + strSql;
			strCountHql += " " + strSql;
		}
		if (order != null && !("".equalsIgnoreCase(order))) {
			strHql += " " + order;
		}
		// pageQuery takes the count query before the data query; each returned row is then copied
		// into a new SysLogOperBO.
		List list = this.pageQuery(vo, strCountHql, strHql);
		if (list == null) {
			return null;
		} else {
			List list2 = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				SysLogOperBO u = new SysLogOperBO();
				CommonFuns.copyProperties(u, list.get(i));
				list2.add(u);
			}
			return (list2);
		}
	}

	/**
	 * 保存操作日志
	 * 
	 * @param bo
	 * @throws SysException
	 */
	public void createOperLog(SysLogOperBO bo) throws SysException {
		try {
			this.createBo(bo);
		} catch (Exception e) {
			// Any failure from createBo surfaces as a RollbackableException that carries no
			// original cause.
			throw new RollbackableException();
		}
	}

}
