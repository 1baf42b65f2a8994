/*
 * Records one person's enrolment in one training class through plain string accessors.
 */
package com.meltevel.train.pojo.bo;

/**
 * 培训班学员
 */
public class TrainStudentBO {
	private String studentID; //学员记录ID
	private String classID; //培训班ID
	private String personID; //人员ID
	private String status; //状态，"0"在学

	public String getStudentID() {
		return studentID;
	}

	public void setStudentID(String studentID) {
		this.studentID = studentID;
	}

	public String getClassID() {
		return classID;
	}

	public void setClassID(String classID) {
		this.classID = classID;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	/**
	 * status is free text here, and a new instance starts with a null status, not "0"; only the
	 * code "0" is described at all.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
