/*
 * College class keyed by classId and tied to an academic year through year, which matches
 * CollegeDateBO.year. ClassVO adds that year's description.
 */
package com.meltevel.college.pojo.bo;

/**
 * ClassBO 学院班级
 */
public class ClassBO {

	private String classId; //班级id
	private String year; //年度
	private String className; //班级名称

	public ClassBO() {
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
