/*
 * Links one family-member record (subId) to the applicant it belongs to (personId).
 */
package com.meltevel.recruit.pojo.bo;

/**
 * 应聘者的家庭成员记录
 */
public class RecuPersonMartiralBO {
	private String subId; //记录ID
	private String personId; //应聘者ID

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
}
