/*
 * Loads lookup tables for the system cache and looks up a login user, running HQL through the
 * hibernatetemplate inherited from BaseDAO. The methods are independent and keep no state, and any
 * exception from a query is wrapped in a SysException that carries a message and this class.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.user.pojo.vo.UserPmsInfoVO;

import java.util.List;

/**
 * @desc: 模块、操作、自助功能和工具箱工具的查询（供系统缓存加载）.
 */
public class UserInfoDAO extends BaseDAO {

	/**
	 * 查询所有菜单模块
	 * @return List of ModuleBO
	 * @throws SysException
	 */
	public List getAllModule() throws SysException {
		try {
			return hibernatetemplate.find("from ModuleBO m order by m.moduleID");
		} catch (Exception e) {
			throw new SysException("", "读取模块信息错误！", e, UserInfoDAO.class);
		}
	}

	/**
	 * 查询所有操作
	 * @return List of OperateBO
	 * @throws SysException
	 */
	public List getAllOperate() throws SysException {
		try {
			// Sorting by moduleID first keeps each module's operations together in operateId
			// order, for example 0651, 0654 and 0657 under module 06.
			return hibernatetemplate.find("from OperateBO o order by o.moduleID,o.operateId");
		} catch (Exception e) {
			throw new SysException("", "读取操作信息错误！", e, UserInfoDAO.class);
		}
	}

	/**
	 * 查询所有自助功能
	 * @return List of SelfOperateBO
	 * @throws SysException
	 */
	public List getAllSelfOperate() throws SysException {
		try {
			return hibernatetemplate.find("from SelfOperateBO s order by s.moduleID,s.treeId");
		} catch (Exception e) {
			throw new SysException("", "读取自助功能信息错误！", e, UserInfoDAO.class);
		}
	}

	/**
	 * 查询所有工具箱工具（门户功能项）
	 * @return List of PortalFunctionBO
	 * @throws SysException
	 */
	public List getAllTools() throws SysException {
		try {
			return hibernatetemplate.find("from PortalFunctionBO bo order by bo.itemID");
		} catch (Exception e) {
			throw new SysException("", "读取工具信息错误！", e, UserInfoDAO.class);
		}
	}

	/**
	 * 查询正在使用的工具（isUse='1'）
	 * @return List of PortalFunctionBO
	 * @throws SysException
	 */
	public List getAllUseTools() throws SysException {
		try {
			// Unlike getAllTools, this returns only tools whose isUse is exactly '1'; null or any
			// other value is left out.
			return hibernatetemplate.find("from PortalFunctionBO bo where bo.isUse='1' order by bo.itemID");
		} catch (Exception e) {
			throw new SysException("", "读取工具信息错误！", e, UserInfoDAO.class);
		}
	}
	/**
	 * 按登录名和密码取启用的用户，没有时返回null
	 * @return UserPmsInfoVO
	 * @throws SysException
	 */
	public UserPmsInfoVO findLoginUser(String loginName, String password) throws SysException {
		try {
			// The two values are bound positionally to the ? placeholders rather than joined into
			// the HQL, and only users with status '1' match.
			List list = hibernatetemplate.find(
					"from UserPmsInfoVO u where u.loginName=? and u.password=? and u.status='1'",
					new Object[] { loginName, password });
			// No match gives null rather than an exception, and if several rows match only the
			// first is returned.
			return list.isEmpty() ? null : (UserPmsInfoVO) list.get(0);
		} catch (Exception e) {
			throw new SysException("", "读取用户信息错误！", e, UserInfoDAO.class);
		}
	}
}
