/*
 * Holds one row of major courses for a person, keyed by subId and personId. It holds two courses,
 * each paired with a score field.
 */
package com.meltevel.recruit.pojo.bo;

public class RecuA838BO {
	private String subId;
	private String personId;
	private String a838701;//主修课程
	private String a838702;//主修课程之1 成绩
	private String a838703;//主修课程之2
	private String a838704;//主修课程之2成绩
	/**
	 * Sets subId to null and blanks personId and the four course fields, leaving a new row with no
	 * owner.
	 */
	public void initRow() {
		this.subId=null;
		this.personId = "";
		this.a838701 = "";
		this.a838702 = "";
        this.a838703 = "";
        this.a838704 = "";
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getA838701() {
		return a838701;
	}
	public void setA838701(String a838701) {
		this.a838701 = a838701;
	}
	public String getA838702() {
		return a838702;
	}
	public void setA838702(String a838702) {
		this.a838702 = a838702;
	}
	public String getA838703() {
		return a838703;
	}
	public void setA838703(String a838703) {
		this.a838703 = a838703;
	}
	public String getA838704() {
		return a838704;
	}
	public void setA838704(String a838704) {
		this.a838704 = a838704;
	}
	
}
