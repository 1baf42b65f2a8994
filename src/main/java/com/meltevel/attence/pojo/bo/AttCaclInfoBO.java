/*
 * Records who ran one attendance calculation, and when, for a given attendance table and date.
 * Every value is a String that is stored and returned unchanged with no validation or conversion.
 */
package com.meltevel.attence.pojo.bo;

public class AttCaclInfoBO {

	/**
	 * 主键
	 */
	private String itemID;
	/**
	 * 考勤表号
	 */
	private String duraId;
	/**
	 * 考勤日期
	 */
	private String attDate;
	/**
	 * 计算人员
	 */
	private String caclPerson;
	/**
	 * 计算时间
	 */
	private String caclTime;

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getDuraId() {
		return duraId;
	}

	public void setDuraId(String duraId) {
		this.duraId = duraId;
	}

	public String getAttDate() {
		return attDate;
	}

	public void setAttDate(String attDate) {
		this.attDate = attDate;
	}

	public String getCaclPerson() {
		return caclPerson;
	}

	public void setCaclPerson(String caclPerson) {
		this.caclPerson = caclPerson;
	}

	/**
	 * Both the calculation time and the attendance date are text, so comparing or sorting them is
	 * textual unless a caller parses them first.
	 */
	public String getCaclTime() {
		return caclTime;
	}

	public void setCaclTime(String caclTime) {
		this.caclTime = caclTime;
	}
	
}
