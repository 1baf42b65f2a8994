/*
 * Reads and clears the permissions tied to one role in two mapped tables, RoleOperateBO and
 * RoleSelfPowerBO. The read methods turn each entity into a plain OperateBO or SelfOperateBO
 * before returning it. The delete methods fetch the matching entities and hand the whole list to
 * deleteAll. The role id goes into the HQL literal after its single quotes are doubled, and delete
 * failures become a RollbackableException tagged with this class.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.user.pojo.bo.RoleSelfPowerBO;
import com.meltevel.user.pojo.bo.SelfOperateBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 操作权限对应角色的DAO.
 */
public class RoleOperateDAO extends BaseDAO {
	/**
	 * 查找单个角色的所有权限
	 * 
	 * @param roleID
	 * @return
	 * @throws SysException
	 */
	public List queryRoleOperate(String roleID) throws SysException {

		StringBuffer sb = new StringBuffer();
		// RoleOperateBO names the property roleId while RoleSelfPowerBO uses roleID, so the query
		// texts are not interchangeable between the two entities.
		sb.append("from RoleOperateBO ro where ro.roleId='").append(escapeQuotes(roleID)).append("'");
		List list = hibernatetemplate.find(sb.toString());
		int len = (list.size());
		List rtnlist = new ArrayList();
		for (int i = 0; i < len; i++) {
			Object o = list.get(i);
			OperateBO oper = new OperateBO();
			// Each row is copied into a fresh OperateBO, so callers get separate value objects
			// rather than the entities the query returned.
			CommonFuns.copyProperties(oper, o);
			rtnlist.add(oper);
		}
		return rtnlist;
	}
	
	public List queryRoleSelfPower(String roleID) throws SysException {

		StringBuffer sb = new StringBuffer();
		sb.append("from RoleSelfPowerBO ro where ro.roleID='").append(escapeQuotes(roleID)).append("'");
		List list = hibernatetemplate.find(sb.toString());
		int len = (list.size());
		List rtnlist = new ArrayList();
		for (int i = 0; i < len; i++) {
			RoleSelfPowerBO o = (RoleSelfPowerBO)list.get(i);
			SelfOperateBO oper = new SelfOperateBO();
			// Only the operate id carries over; other RoleSelfPowerBO fields are dropped.
			oper.setOperateId(o.getOperateID());
			rtnlist.add(oper);
		}
		return rtnlist;
	}
	/**
	 * 清除掉某个角色的自助权限
	 * 
	 * @param roleId
	 * @throws RollbackableException
	 */
	public void deleteSelfPowerByRoleId(String roleId) throws RollbackableException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("from RoleSelfPowerBO ro where ro.roleID='").append(escapeQuotes(roleId)).append("'");
			List list = hibernatetemplate.find(sb.toString());
			hibernatetemplate.deleteAll(list);

		} catch (Exception ex) {
			throw new RollbackableException("", "修改功能权限时出现错误，存储失败！", ex, roleOperateDAOClass==null?roleOperateDAOClass=classForName("com.meltevel.user.dao.RoleOperateDAO"):roleOperateDAOClass);
		}

	}
	/**
	 * 清除掉某个角色的权限
	 * 
	 * @param roleId
	 * @throws RollbackableException
	 */
	public void deleteOperatesByRoleId(String roleId) throws RollbackableException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("from RoleOperateBO ro where ro.roleId='").append(escapeQuotes(roleId)).append("'");
			List list = hibernatetemplate.find(sb.toString());
			hibernatetemplate.deleteAll(list);

		} catch (Exception ex) {
			throw new RollbackableException("", "修改功能权限时出现错误，存储失败！", ex, roleOperateDAOClass==null?roleOperateDAOClass=classForName("com.meltevel.user.dao.RoleOperateDAO"):roleOperateDAOClass);
		}

	}

	/**
	 * Whatever its name says, filter is an HQL query run through find as given. It must select
	 * whole entities, because every result is passed to deleteAll.
	 */
	public void DeleteDataBySql(String filter) throws RollbackableException {

		try {
			String sb = filter;
			List list = hibernatetemplate.find(sb);
			hibernatetemplate.deleteAll(list);

		} catch (Exception ex) {
			throw new RollbackableException("", "删除下级用户权限时出错，存储失败！", ex, roleOperateDAOClass==null?roleOperateDAOClass=classForName("com.meltevel.user.dao.RoleOperateDAO"):roleOperateDAOClass);
		}
	}

	/**
	 * Resolved on first use. It serves only as the source class on the RollbackableExceptions
	 * thrown above.
	 */
	static Class roleOperateDAOClass; 

	// 转义HQL字符串常量中的单引号
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
