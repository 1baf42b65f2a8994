/*
 * Carries one person's record as plain strings: identifiers (subId, ids), a block of A067 fields,
 * and descriptive fields such as name, organization, department, sex, age, education and job
 * history. Nothing is converted or validated, so every value is text, age included, and stays null
 * until its setter is called.
 */
package com.meltevel.emp.pojo.bo;

public class EmpReservePersonBO {
	/**
	 * subId and ids are stored and returned unchanged; if ids holds several identifiers in one
	 * string, their format is not parsed or checked in this class.
	 */
	private String subId;
	private String ids;
	/**
	 * Each A067 field has its own getter and setter below and defaults to null.
	 */
	private String A067000;
	private String  A067701;
	private String  A067705;
	private String  A067708;
	private String  A067710;
	private String  A067714;
	private String  A067715;
	private String  A067800;
	private String name;
	private String orgName;
	private String deptName;
	private String sex;
	/**
	 * age is kept as text, so arithmetic or ordering on it needs a numeric conversion first;
	 * compared as strings, "9" sorts after "10".
	 */
	private String age;
	private String degraee;//学历	
	private String nativePlace; //籍贯 
	private String entComTime; //入党时间   
	private String preJob;//两年内工作岗位
	private String forJob; //四年前工作岗位  
	private String time;
	private String reson;
	private String refuseTime;
	public String getRefuseTime() {
		return A067708;
	}
	public void setRefuseTime(String refuseTime) {
		this.refuseTime = refuseTime;
	}
	public String getReson() {
		return A067710;
	}
	public void setReson(String reson) {
		this.reson = reson;
	}
	public String getTime() {
		return A067715;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	/**
	 * These accessors store and return the same String reference with no trimming or defaulting,
	 * so an empty string and null stay distinct.
	 */
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getDegraee() {
		return degraee;
	}
	public void setDegraee(String degraee) {
		this.degraee = degraee;
	}
	public String getNativePlace() {
		return nativePlace;
	}
	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}
	public String getEntComTime() {
		return entComTime;
	}
	public void setEntComTime(String entComTime) {
		this.entComTime = entComTime;
	}
	public String getPreJob() {
		return preJob;
	}
	public void setPreJob(String preJob) {
		this.preJob = preJob;
	}
	public String getForJob() {
		return forJob;
	}
	public void setForJob(String forJob) {
		this.forJob = forJob;
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	/**
	 * Each A067 setter below writes only its own field and leaves every other field untouched.
	 */
	public String getA067000() {
		return A067000;
	}
	public void setA067000(String a067000) {
		A067000 = a067000;
	}
	public String getA067701() {
		return A067701;
	}
	public void setA067701(String a067701) {
		A067701 = a067701;
	}
	public String getA067705() {
		return A067705;
	}
	public void setA067705(String a067705) {
		A067705 = a067705;
	}
	public String getA067708() {
		return A067708;
	}
	public void setA067708(String a067708) {
		A067708 = a067708;
	}
	public String getA067710() {
		return A067710;
	}
	public void setA067710(String a067710) {
		A067710 = a067710;
	}
	public String getA067714() {
		return A067714;
	}
	public void setA067714(String a067714) {
		A067714 = a067714;
	}
	public String getA067715() {
		return A067715;
	}
	public void setA067715(String a067715) {
		A067715 = a067715;
	}
	public String getA067800() {
		return A067800;
	}
	public void setA067800(String a067800) {
		A067800 = a067800;
	}
	
}
