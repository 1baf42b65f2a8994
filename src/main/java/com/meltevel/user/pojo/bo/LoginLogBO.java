/*
 * Holds one login session's record: the session ID, the login and logout timestamps, and who
 * logged in from which host and IP, with plain accessors.
 */
package com.meltevel.user.pojo.bo;

import java.sql.Timestamp;

/**
 * 登录日志：每个会话一条，以会话ID为主键
 */
public class LoginLogBO
{
	/**
	 * 会话ID
	 */
	private String sessionId;
	/**
	 * 登录时间
	 */
	private Timestamp loginTime;
	/**
	 * 退出时间，未退出时为空
	 */
	private Timestamp logoutTime;
	/**
	 * 人员ID
	 */
	private String personId;
	/**
	 * 登录用户名
	 */
	private String userName;
	/**
	 * 人员姓名
	 */
	private String personName;
	/**
	 * 机器名
	 */
	private String hostName;
	/**
	 * IP地址
	 */
	private String ip;

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public Timestamp getLoginTime()
	{
		return loginTime;
	}

	/**
	 * The Timestamp is stored by reference, so a caller that later changes the object it passed in
	 * also changes this record.
	 */
	public void setLoginTime(Timestamp loginTime)
	{
		this.loginTime = loginTime;
	}

	public Timestamp getLogoutTime()
	{
		return logoutTime;
	}

	/**
	 * Accepts any Timestamp, with no check that it falls after loginTime.
	 */
	public void setLogoutTime(Timestamp logoutTime)
	{
		this.logoutTime = logoutTime;
	}

	public String getPersonId()
	{
		return personId;
	}

	public void setPersonId(String personId)
	{
		this.personId = personId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getPersonName()
	{
		return personName;
	}

	public void setPersonName(String personName)
	{
		this.personName = personName;
	}

	public String getHostName()
	{
		return hostName;
	}

	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}

	public String getIp()
	{
		return ip;
	}

	/**
	 * Stored as the given text, with no address format checked.
	 */
	public void setIp(String ip)
	{
		this.ip = ip;
	}
}
