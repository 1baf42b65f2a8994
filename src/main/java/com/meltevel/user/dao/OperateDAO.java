/*
 * Read-only lookups of OperateBO entities by flag columns compared with the string '1'. One method
 * returns rows with inSelf set; the other returns rows with both haveReport and isUse set, ordered
 * by moduleID.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * @desc: 操作权限的DAO.
 */
public class OperateDAO extends BaseDAO {
	/**
	 * 查找自助平台下所有的操作权限
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getSelfOperate() throws SysException {

		StringBuffer sb = new StringBuffer();
		sb.append("select r from OperateBO r where r.inSelf='1'");
		return hibernatetemplate.find(sb.toString());

	}
	/**
	 * 查找报表权限组的所有操作
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getHaveRptOperate() throws SysException {

		StringBuffer sb = new StringBuffer();
		sb.append("select r from OperateBO r where r.haveReport='1' and r.isUse='1' order by r.moduleID");
		return hibernatetemplate.find(sb.toString());

	}

	
}
