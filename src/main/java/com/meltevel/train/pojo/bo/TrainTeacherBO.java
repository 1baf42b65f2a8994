/*
 * Holds one external teacher's ID, registering organisation and using organisation as strings with
 * plain accessors; the "-1" shared marker in teacherOrg is never checked here.
 */
package com.meltevel.train.pojo.bo;

/**
 * 外聘培训教师
 */
public class TrainTeacherBO {
	private String teacherID; //教师ID
	private String createOrg; //登记单位
	private String teacherOrg; //使用单位，"-1"共用

	public String getTeacherID() {
		return teacherID;
	}

	public void setTeacherID(String teacherID) {
		this.teacherID = teacherID;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getTeacherOrg() {
		return teacherOrg;
	}

	public void setTeacherOrg(String teacherOrg) {
		this.teacherOrg = teacherOrg;
	}
}
