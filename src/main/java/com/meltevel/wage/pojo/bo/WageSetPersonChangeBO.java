/*
 * Records one person joining or leaving a wage set. It holds the person's ID, name and code, the
 * wageDetp value, who made the change and when, and whether it was an addition or a removal. All
 * values are plain strings with no checks.
 */
package com.meltevel.wage.pojo.bo;

public class WageSetPersonChangeBO {
	/**
	 * addorminus stores ADD or MINUS. setAddorminus accepts any string, and a null or other value
	 * matches neither code.
	 */
	public static String ADD="1";
	public static String MINUS="0";
	private String itemId;
	private String setId;
	private String personId;
	private String personName;
	private String personCode;
	private String wageDetp;
	//操作人
	private String operId;
	private String operName;
	//操作时间
	private String changeDate;
	//增加还是减少
	private String addorminus;
	
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getWageDetp() {
		return wageDetp;
	}
	public void setWageDetp(String wageDetp) {
		this.wageDetp = wageDetp;
	}
	public String getPersonCode() {
		return personCode;
	}
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getOperId() {
		return operId;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	public String getOperName() {
		return operName;
	}
	public void setOperName(String operName) {
		this.operName = operName;
	}
	public String getChangeDate() {
		return changeDate;
	}
	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}
	public String getAddorminus() {
		return addorminus;
	}
	public void setAddorminus(String addorminus) {
		this.addorminus = addorminus;
	}
	
}
