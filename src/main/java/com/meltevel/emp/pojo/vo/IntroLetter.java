/*
 * Gathers the values for a new employee's introduction letter as independent string fields, filled
 * by setters and read back by getters. No formatting or validation is applied, so whatever is set,
 * including null, is exactly what a reader gets.
 */
package com.meltevel.emp.pojo.vo;

/**
 * 员工入职介绍信上填写的内容，由PersonTool.introLetter放进模板。
 */
public class IntroLetter {
	private String name;//姓名
	private String dept;//部门
	private String sex;//性别
	private String folk;//民族
	private String party;//政治面貌
	private String edu;//学历
	private String degree;//学位
	private String school;//毕业学校
	private String special;//专业
	/**
	 * Free text; no date format is imposed, so the caller decides how the report date appears.
	 */
	private String time;//报到时间
	/**
	 * Spelled this way in the accessor names too, getIdcrard and setIdcrard, so any reflective or
	 * template lookup must use that exact property name.
	 */
	private String idcrard;//身份证号
	/**
	 * Nothing here generates or checks this number; it holds whatever the caller sets.
	 */
	private String introCode;//介绍信编号

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getFolk() {
		return folk;
	}

	public void setFolk(String folk) {
		this.folk = folk;
	}

	public String getParty() {
		return party;
	}

	public void setParty(String party) {
		this.party = party;
	}

	public String getEdu() {
		return edu;
	}

	public void setEdu(String edu) {
		this.edu = edu;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getSpecial() {
		return special;
	}

	public void setSpecial(String special) {
		this.special = special;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getIdcrard() {
		return idcrard;
	}

	public void setIdcrard(String idcrard) {
		this.idcrard = idcrard;
	}

	public String getIntroCode() {
		return introCode;
	}

	public void setIntroCode(String introCode) {
		this.introCode = introCode;
	}
}
