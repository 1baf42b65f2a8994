/*
 * Holds an education-change application's key, the person it concerns and a status string.
 * changeId is the value that EmpEduChageWageBO.eduChangeId points to, and nothing here checks the
 * status.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 一个员工的学历变动申请。status为1时已审核通过。
 */
public class EmpEduChangeBO {
	private String changeId;
	private String personId;
	private String status;

	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String changeId) {
		this.changeId = changeId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
