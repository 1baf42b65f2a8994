/*
 * Returns the RoleSelfOperBO entities whose roleID equals the given id. The id's single quotes are
 * doubled before it goes into the HQL literal, and a null id becomes the literal text null.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * @desc: 操作权限对应角色的DAO.
 */
public class RoleSelfOperDAO extends BaseDAO {
	/**
	 * 查找单个角色的所有权限
	 * 
	 * @param roleID
	 * @return
	 * @throws SysException
	 */
	public List queryRoleSelfOper(String roleID) throws SysException {

		StringBuffer sb = new StringBuffer();
		sb.append("select r from RoleSelfOperBO r where r.roleID='").append(escapeQuotes(roleID)).append("'");
		return hibernatetemplate.find(sb.toString());

	}

	// 转义HQL字符串常量中的单引号
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
