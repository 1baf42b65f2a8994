/*
 * Class record that also carries the description of its year, alongside the ClassBO fields.
 */
package com.meltevel.college.pojo.vo;

import com.meltevel.college.pojo.bo.ClassBO;

/**
 * ClassVO 班级及其年度说明 (视图 college_class_v)
 */
public class ClassVO extends ClassBO {

	private String yearDesc; //年度说明

	public ClassVO() {
	}

	public String getYearDesc() {
		return yearDesc;
	}

	public void setYearDesc(String yearDesc) {
		this.yearDesc = yearDesc;
	}
}
