/*
 * Checks a submitted login name and password through the user DAO. On a match, it builds a session
 * User from the returned row and the cached person record, then stores that User under the shared
 * user-info key. loginName, password and userinfodao must all be set before login is called. A
 * null return keeps the current view, and "success" is the outcome that moves on.
 */
package com.meltevel.user.web;

import com.meltevel.common.Constants;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.BaseBackingBean;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.configuration.LanguageSupport;
import com.meltevel.user.dao.UserInfoDAO;
import com.meltevel.user.pojo.vo.UserPmsInfoVO;

/**
 * 登录：按登录名和密码核对用户，成功后把User放入Session并进入队列页面
 */
public class LoginBackingBean extends BaseBackingBean {
	private String loginName;

	private String password;

	private UserInfoDAO userinfodao;

	public String login() {
		try {
			UserPmsInfoVO vo = userinfodao.findLoginUser(loginName, password);
			// A null row means no user matched the pair, so a message is shown and null keeps the
			// current view.
			if (vo == null) {
				showMessageDetail("用户名或密码错误");
				return null;
			}
			User user = new User();
			user.setUserId(vo.getPersonId());
			user.setLoginName(vo.getLoginName());
			user.setName(vo.getName());
			user.setLoginLang(LanguageSupport.CN);
			// Organisation and department come only from the cached person; if the cache has no
			// entry, the user is still logged in with those fields unset.
			PersonBO person = SysCacheTool.findPersonById(vo.getPersonId());
			if (person != null) {
				user.setOrgId(person.getOrgId());
				user.setDeptId(person.getDeptId());
			}
			getHttpSession().setAttribute(Constants.USER_INFO, user);
			return "success";
		} catch (Exception e) {
			msg.setMainMsg(e, getClass());
			return null;
		}
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public UserInfoDAO getUserinfodao() {
		return userinfodao;
	}

	public void setUserinfodao(UserInfoDAO userinfodao) {
		this.userinfodao = userinfodao;
	}
}
