/*
 * Adds both a person key and an appointment key to the inherited wage fields, so one appointment
 * can hold separate wage rows for several people.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 任免（EmpAppointOrDismissBO.changeId）中一个人员的一个薪资字段。
 */
public class EmpAppordisWageBO extends EmpChangeWageBO {
	private String personId;//人员ID
	private String postChangeId;//任免ID

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPostChangeId() {
		return postChangeId;
	}

	public void setPostChangeId(String postChangeId) {
		this.postChangeId = postChangeId;
	}
}
