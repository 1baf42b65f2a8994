/*
 * Maintains the link rows (UserRoleBO) between persons and roles, and reads role definitions
 * (RoleInfoBO) and user details (UserPmsInfoVO). queryRoleUser and queryUserRole copy each row
 * into a new object with CommonFuns.copyProperties, while the other finders return the query
 * result directly. The two role-name maps are built from id/name column pairs. clearRole and
 * deleteRoleUser first find the matching link rows and then hand them to deleteAll. Their failures
 * become RollbackableException, while read failures become SysException.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.user.pojo.bo.RoleInfoBO;
import com.meltevel.user.pojo.vo.UserPmsInfoVO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class UserRoleDAO extends BaseDAO {

	public List queryRoleUser(String roleID) throws SysException {
		StringBuffer sb;
		String s;
		List list, rList;
		try {
			sb = new StringBuffer();
			// Joins user details to link rows on personId, keeping the persons linked to the given
			// role.
			sb
					.append("select uv from UserPmsInfoVO uv,UserRoleBO ur where uv.personId=ur.personId and ur.roleId=");
			sb.append("?");

			s = sb.toString();
			list = hibernatetemplate.find(s, new Object[] { roleID });

			rList = null;
			rList = new ArrayList();
			// If find gives null, the method returns an empty list rather than null.
			if (list != null) {
				int len = list.size();
				for (int i = 0; i < len; i++) {
					UserPmsInfoVO v = new UserPmsInfoVO();
					Object o = list.get(i);
					CommonFuns.copyProperties(v, o);
					rList.add(v);
				}
			}
			return rList;
		} catch (Exception e) {
			throw new SysException("", "读取数据错误!", e, UserRoleDAO.class);
		}
	}

	/**
	 * 查询用户拥有的角色，按角色名排序
	 * 
	 * @param userID
	 * @return
	 * @throws SysException
	 */
	@SuppressWarnings("unchecked")
	public List queryUserRole(String userID) throws SysException {
		List list, list2;
		try {
			StringBuffer sb = new StringBuffer();
			// The implicit join keeps the roles linked to the user, sorted by roleName.
			sb.append("select r from RoleInfoBO r,UserRoleBO u where r.roleId=u.roleId and u.personId=?");
			sb.append(" order by r.roleName");
			list = hibernatetemplate.find(sb.toString(), new Object[] { userID });
			list2 = new ArrayList();
			int len = list.size();
			for (int i=0;i<len;i++) {
				Object obj=list.get(i);
				RoleInfoBO role = new RoleInfoBO();
				CommonFuns.copyProperties(role,obj);
				list2.add(role);
			}
			return list2;
		} catch (Exception e) {
			throw new SysException("", "读取数据错误!", e, UserRoleDAO.class);
		}
	}

	/**
	 * 清除用户的全部角色
	 * 
	 * @param userID
	 * @throws SysException
	 */
	public void clearRole(String userID) throws SysException {
        List list;
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("select ur from UserRoleBO ur where ur.personId=?");
			// The user's link rows are loaded and then deleted in one deleteAll call. The roles
			// themselves are not touched. With no rows, an empty list is passed.
			list = hibernatetemplate.find(sb.toString(), new Object[] { userID });
			hibernatetemplate.deleteAll(list);
			return;
		} catch (Exception e) {
			throw new RollbackableException("", "数据删除失败!", e, UserRoleDAO.class);
		}
	}

	public java.util.Hashtable queryAllRoleName() throws SysException {
		java.util.Hashtable hash;
		try {
			StringBuffer sf = new StringBuffer();
			sf.append("select u.roleId,u.roleName from RoleInfoBO u ");
			List list = hibernatetemplate.find(sf.toString());
			list = (List) CommonFuns.filterNull(List.class, list);
			hash = new java.util.Hashtable();
			for (int i = 0; i < list.size(); i++) {
				// Each row is an Object[] of roleId and roleName from the two-column select. A
				// later row with the same roleId overwrites the earlier one. Hashtable rejects
				// null keys and values, and the resulting exception is wrapped into SysException.
				Object[] obj = (Object[]) list.get(i);
				hash.put((String) obj[0], (String) obj[1]);
			}
		} catch (Exception e) {
			throw new SysException("", "读取用户信息错误！", e, UserInfoDAO.class);
		}
		return hash;
	}

	/**
	 * 查询角色模板
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getRoleTemplate() throws SysException {

		// template is compared with the string literal '1', so only roles stored with that value
		// are returned.
		String hsql = "select bo from RoleInfoBO bo where bo.template='1'";

		return hibernatetemplate.find(hsql);

	}

	public java.util.Hashtable queryAllSysOperRoleName() throws SysException {
		java.util.Hashtable hash;
		try {
			StringBuffer sf = new StringBuffer();
			// Same map as queryAllRoleName, but limited to roles with sysOper='1'.
			sf
					.append("select u.roleId,u.roleName from RoleInfoBO u where u.sysOper='1'");
			List list = hibernatetemplate.find(sf.toString());
			list = (List) CommonFuns.filterNull(List.class, list);
			hash = new java.util.Hashtable();
			for (int i = 0; i < list.size(); i++) {
				Object[] obj = (Object[]) list.get(i);
				hash.put((String) obj[0], (String) obj[1]);
			}
		} catch (Exception e) {
			throw new SysException("", "读取用户信息错误！", e, UserInfoDAO.class);
		}
		return hash;
	}

	public void deleteRoleUser(String[] ids, String roleId)
			throws RollbackableException {
		try {
			String InStr = "";
			// 人员编号占位符依次排在前面，角色编号放在最后
			Object[] params = new Object[ids.length + 1];
			// Example: ids {"a","b"} with roleId "r" gives InStr "?,?", params {"a","b","r"} and
			// the condition personId in (?,?) and roleId=?. A null ids array fails here and is
			// rethrown as RollbackableException.
			for (int i=0;i<ids.length;i++){
				if (i == 0) {
					InStr = InStr + "?";
				} else {
					InStr = InStr + ",?";
				}
				params[i] = ids[i];
			}
			params[ids.length] = roleId;
			String sql = "from UserRoleBO u where u.personId in (" + InStr
					+ ") and u.roleId=?";
			List list = hibernatetemplate.find(sql, params);
			hibernatetemplate.deleteAll(list);
		} catch (Exception e) {
			throw new RollbackableException("", "移出用户失败!", e,
					UserRoleDAO.class);
		}
	}

	/**
	 * 取用户的指定操作的角色
	 * 
	 * @param userid
	 * @param oper
	 * @return
	 * @throws SysException
	 */
	public List getRoleByOper(String userid, String oper) throws SysException {

		String hsql = "select bo from RoleInfoBO bo where bo.roleId in "
				+ "(select rb.roleId from RoleOperateBO rb where rb.operateId=?)";

		// Keeps roles that are granted the operation in RoleOperateBO and whose creator is one of
		// the roleIds linked to the user in UserRoleBO. The parameters bind oper first, then
		// userid.
		hsql += " and bo.creator in (select uo.roleId from UserRoleBO uo where uo.personId=?)";
		return hibernatetemplate.find(hsql, new Object[] { oper, userid });

	}

	/**
	 * 取用户的指定操作的角色，包括系统默认角色（creator='system'）
	 * 
	 * @param userid
	 * @param oper
	 * @return
	 * @throws SysException
	 */
	public List getRoleByOperForManager(String userid, String oper)
			throws SysException {
		String hsql = "select bo from RoleInfoBO bo where bo.roleId in "
				+ "(select rb.roleId from RoleOperateBO rb where rb.operateId=?)";

		// The parentheses keep the OR inside the creator condition, so 'system' roles still have
		// to be granted the operation.
		hsql += " and (bo.creator in (select uo.roleId from UserRoleBO uo where uo.personId=?)"
				+ " or bo.creator='system')";
		return hibernatetemplate.find(hsql, new Object[] { oper, userid });
	}

	/**
	 * 取所有有效的业务用户，按姓名排序
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getAllBusiUser() throws SysException {
		// Both flags are compared with the string '1'. Results are ordered by name and returned
		// without copying.
		String hsql = "select vo from UserPmsInfoVO vo where vo.businessUser='1' and vo.status='1' order by vo.name";

		return hibernatetemplate.find(hsql);
	}
}
