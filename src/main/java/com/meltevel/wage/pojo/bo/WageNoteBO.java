/*
 * Records one change to a person's pay set as a flat row of strings: the cause and description,
 * the effective date, the linked set and unit, the person's id, department and name, and when and
 * how the change was made. No field is derived or checked, and equality is by identity, so two
 * notes with the same content are distinct objects.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 工资注：人员帐套变更的记录
 */
public class WageNoteBO {
	private String id;
	private String cause;
	private String desc;
	private String date;
	private String linkSet;
	private String unitId;
	private String personId;
	private String personDept;
	private String personName;
	private String operTime;
	private String operType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * linkSet is free text; nothing here ties it to an existing set.
	 */
	public String getLinkSet() {
		return linkSet;
	}

	public void setLinkSet(String linkSet) {
		this.linkSet = linkSet;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonDept() {
		return personDept;
	}

	public void setPersonDept(String personDept) {
		this.personDept = personDept;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * operTime is a string rather than a date, so its format is whatever the writer supplies.
	 */
	public String getOperTime() {
		return operTime;
	}

	public void setOperTime(String operTime) {
		this.operTime = operTime;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}
}
