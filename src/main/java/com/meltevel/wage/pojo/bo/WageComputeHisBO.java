/*
 * Mutable bean recording one compute event: item and date ids, the operator's id and name, the
 * compute date and a login IP, all strings with no validation. computeDate is plain text, so
 * chronological ordering depends on the format callers store.
 */
package com.meltevel.wage.pojo.bo;

public class WageComputeHisBO {
	private String itemID;
	private String dateID;
	private String operID;
	private String operName;
	private String computeDate;
	private String loginIP;

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getDateID() {
		return dateID;
	}

	public void setDateID(String dateID) {
		this.dateID = dateID;
	}

	public String getOperID() {
		return operID;
	}

	public void setOperID(String operID) {
		this.operID = operID;
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public String getComputeDate() {
		return computeDate;
	}

	public void setComputeDate(String computeDate) {
		this.computeDate = computeDate;
	}

	public String getLoginIP() {
		return loginIP;
	}

	public void setLoginIP(String loginIP) {
		this.loginIP = loginIP;
	}
}
