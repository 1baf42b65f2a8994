/*
 * Holds a person's duty details as String fields; each getter or setter returns or stores its
 * value unchanged, and nothing is parsed or checked.
 */
package com.meltevel.doc.pojo.vo;

/**
 * 个人职务信息vo
 */
public class PersonDutyInfoVO {
	private String duty;
	private String dutyList;
	private String dutyRate;
	/**
	 * Dates here are plain text, with no format enforced by this class.
	 */
	private String dutySameBeginDate;
	private String dutyStartDate;
	private String dutyExpireDate;
	/**
	 * Stored as text rather than a number, so no arithmetic or range check applies.
	 */
	private String wageLevel;
	private String wageValue;
	private String contractExpire;
	private String personWorkingYear;
	private String personBankYear;
	
	/**
	 * Returns the field as stored, null if never set.
	 */
	public String getDuty() {
		return duty;
	}
	public void setDuty(String duty) {
		this.duty = duty;
	}
	public String getDutyExpireDate() {
		return dutyExpireDate;
	}
	public void setDutyExpireDate(String dutyExpireDate) {
		this.dutyExpireDate = dutyExpireDate;
	}
	public String getDutyList() {
		return dutyList;
	}
	public void setDutyList(String dutyList) {
		this.dutyList = dutyList;
	}
	public String getDutyRate() {
		return dutyRate;
	}
	public void setDutyRate(String dutyRate) {
		this.dutyRate = dutyRate;
	}
	public String getDutySameBeginDate() {
		return dutySameBeginDate;
	}
	public void setDutySameBeginDate(String dutySameBeginDate) {
		this.dutySameBeginDate = dutySameBeginDate;
	}
	public String getDutyStartDate() {
		return dutyStartDate;
	}
	public void setDutyStartDate(String dutyStartDate) {
		this.dutyStartDate = dutyStartDate;
	}

}
