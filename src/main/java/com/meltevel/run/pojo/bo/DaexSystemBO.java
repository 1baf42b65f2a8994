/*
 * Holds one system subscribed to the data exchange: its id, plus the login name and password it
 * uses.
 */
package com.meltevel.run.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * DaexSystemBO 数据交换订阅系统
 */
public class DaexSystemBO extends CloneablePO {

	private String sysId; //系统id
	private String loginUser; //登录名
	private String loginPass; //登录密码

	public String getSysId() {
		return sysId;
	}

	public void setSysId(String sysId) {
		this.sysId = sysId;
	}

	public String getLoginUser() {
		return loginUser;
	}

	public void setLoginUser(String loginUser) {
		this.loginUser = loginUser;
	}

	/**
	 * Returns the stored password unchanged; this class neither hides nor checks it.
	 */
	public String getLoginPass() {
		return loginPass;
	}

	public void setLoginPass(String loginPass) {
		this.loginPass = loginPass;
	}

}
