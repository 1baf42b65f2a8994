/*
 * Links one person to one test under its own record key; the three string fields are set and read
 * independently, with no validation or defaults, so all start null.
 */
package com.meltevel.eLearn.pojo.bo;

/**
 * 考试的参考人员
 */
public class TestPersonBO {
	private String testPersonID; //参考记录ID
	private String testID; //考试ID
	private String personID; //人员ID

	public String getTestPersonID() {
		return testPersonID;
	}

	public void setTestPersonID(String testPersonID) {
		this.testPersonID = testPersonID;
	}

	public String getTestID() {
		return testID;
	}

	public void setTestID(String testID) {
		this.testID = testID;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}
}
