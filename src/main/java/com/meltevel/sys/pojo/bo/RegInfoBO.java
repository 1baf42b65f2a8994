/*
 * Describes one registration record by ID, status and entry time, all kept as strings with plain
 * accessors.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 注册信息：状态为STATUS_INIT的尚未处理，按登记时间排列
 */
public class RegInfoBO {
	/**
	 * status is not initialised to this code, so a new instance has a null status until setStatus
	 * is called.
	 */
	public static String STATUS_INIT = "0";

	private String regID;
	private String status;
	private String enterTime;

	public String getRegID() {
		return regID;
	}

	public void setRegID(String regID) {
		this.regID = regID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEnterTime() {
		return enterTime;
	}

	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}
}
