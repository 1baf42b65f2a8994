/*
 * Holds one family-member record as plain strings: the person it belongs to, a sub ID, name, sex,
 * relation, work, address, phone, birth day and education. Each field has a matching getter and
 * setter that store and return it as given, with no checks or conversion. Every field starts as
 * null until its setter is called.
 */
package com.meltevel.emp.pojo.bo;

public class FamilyInfoBO {

	/**
	 * The two IDs are independent strings; nothing here checks that either is set or ties one to
	 * the other.
	 */
	private String personID;
	private String subID;
	private String name;
	private String sex;
	private String relation;
	private String work;
	private String address;
	private String phone;
	/**
	 * Kept as text, so no date format is enforced or parsed here.
	 */
	private String birthDay;
	private String education;
	
	public String getEducation() {
		return education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public String getBirthDay() {
		return birthDay;
	}
	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getWork() {
		return work;
	}
	public void setWork(String work) {
		this.work = work;
	}
	public String getRelation() {
		return relation;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
