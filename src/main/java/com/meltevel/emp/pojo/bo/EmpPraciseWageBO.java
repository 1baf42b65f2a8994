/*
 * Extends the shared wage row with a personId instead of an application key, so rows attach
 * directly to a person.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 见习人员（EmpPraciseBO.personId）的一个薪资字段。
 */
public class EmpPraciseWageBO extends EmpChangeWageBO {
	private String personId;//人员ID

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
