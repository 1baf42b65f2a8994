/*
 * Holds one branch standard table's header as plain strings: its id, owning unit, sequence number,
 * name, public flag and run date, with identity-based equality.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 分支标准表：number 为序列号，publicFlag 为 00901 时是公共标准，runDate 为执行日期
 */
public class WageFBStandardBO {
	private String stdId;
	private String unitId;
	private String number;
	private String name;
	private String publicFlag;
	private String runDate;

	public String getStdId() {
		return stdId;
	}

	public void setStdId(String stdId) {
		this.stdId = stdId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	/**
	 * number is kept as text, so sorting raw values puts "10" before "9".
	 */
	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPublicFlag() {
		return publicFlag;
	}

	public void setPublicFlag(String publicFlag) {
		this.publicFlag = publicFlag;
	}

	public String getRunDate() {
		return runDate;
	}

	public void setRunDate(String runDate) {
		this.runDate = runDate;
	}
}
