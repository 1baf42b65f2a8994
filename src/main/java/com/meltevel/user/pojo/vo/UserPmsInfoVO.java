/*
 * Carries one system user's row as plain mutable properties with no validation or defaults, so
 * every field stays null until a setter or a bean copy fills it.
 */
package com.meltevel.user.pojo.vo;

/**
 * 系统用户（sys_user_info），一人一条，以人员ID为主键。
 * 查询角色用户时作为HQL实体，也逐条复制成新的VO返回。
 */
public class UserPmsInfoVO
{
	/**
	 * 人员ID
	 */
	private String personId;
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 业务操作员标志：RoleInfoBO.IS_BUSINESS_USER / IS_NOT_BUSINESS_USER
	 */
	private String businessUser;
	/**
	 * 状态：'1'有效（sys_user_info.is_use）
	 */
	private String status;
	/**
	 * 登录名（登录时与密码一起校验，存入会话User.loginName）
	 */
	private String loginName;
	/**
	 * 登录密码
	 */
	private String password;

	/**
	 * The login flow copies this value into the session user's id and uses it to look up the
	 * cached person record that supplies organisation and department.
	 */
	public String getPersonId()
	{
		return personId;
	}

	public void setPersonId(String personId)
	{
		this.personId = personId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getBusinessUser()
	{
		return businessUser;
	}

	public void setBusinessUser(String businessUser)
	{
		this.businessUser = businessUser;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getLoginName()
	{
		return loginName;
	}

	public void setLoginName(String loginName)
	{
		this.loginName = loginName;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}
}
