/*
 * Holds one person's main unit and at most two concurrent-post units in fixed fields, so a third
 * concurrent post has no slot, and unused slots stay null. Getters and setters pass values through
 * unchanged.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 一个人员在本单位之外兼任岗位的记录，每人一条。
 */
public class ConPostBO {
	private String personID;//人员ID
	private String mainOrguid;//主职所在单位
	private String conOrguid1;//兼职单位1
	private String conOrguid2;//兼职单位2

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getMainOrguid() {
		return mainOrguid;
	}

	public void setMainOrguid(String mainOrguid) {
		this.mainOrguid = mainOrguid;
	}

	public String getConOrguid1() {
		return conOrguid1;
	}

	public void setConOrguid1(String conOrguid1) {
		this.conOrguid1 = conOrguid1;
	}

	public String getConOrguid2() {
		return conOrguid2;
	}

	public void setConOrguid2(String conOrguid2) {
		this.conOrguid2 = conOrguid2;
	}
}
