/*
 * Holds one title-level record for a person. subId identifies the record and personId its owner,
 * while titleLevel, titleDate and forNow hold the level, its date and the current-record flag as
 * text.
 */
package com.meltevel.wage.pojo.vo;

/**
 * 工资对照表的职称级别：forNow 为 00901 的是当前记录
 */
public class WageTitleLevelVO {
	private String subId;
	private String personId;
	private String titleLevel;
	private String titleDate;
	private String forNow;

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

	public String getTitleLevel() {
		return titleLevel;
	}

	public void setTitleLevel(String titleLevel) {
		this.titleLevel = titleLevel;
	}

	public String getTitleDate() {
		return titleDate;
	}

	public void setTitleDate(String titleDate) {
		this.titleDate = titleDate;
	}

	public String getForNow() {
		return forNow;
	}

	public void setForNow(String forNow) {
		this.forNow = forNow;
	}
}
