/*
 * Academic year row: year is the key that ClassBO.year refers to, and yearDesc is its text
 * description.
 */
package com.meltevel.college.pojo.bo;

/**
 * CollegeDateBO 学院年度
 */
public class CollegeDateBO {

	private String year; //年度
	private String yearDesc; //年度说明

	public CollegeDateBO() {
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getYearDesc() {
		return yearDesc;
	}

	public void setYearDesc(String yearDesc) {
		this.yearDesc = yearDesc;
	}
}
