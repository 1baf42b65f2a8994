/*
 * Describes one training organisation with its name, description, contact details, display
 * sequence and training scope, all as private strings behind getters and setters. The no-argument
 * constructor leaves every field null, and initPara turns the object into a blank record before it
 * is filled through the setters.
 */
package com.meltevel.train.pojo.bo;

public class TrainOrgBO {

	private String orgID; //组织机构ID
	private String orgName; //组织名称
	private String orgDescription; //组织简介
	private String contactPerson; //接触人
	private String contactTel;//联系电话
	private String contactAddress;//联系地址
	private String fax; //传真
	private String postcode; //邮政编码
	private String website; //网址
	private String contactEMail; //联系人E_Mail
	private String createOrg; //创建人所在JOB
	/**
	 * The display sequence is a string, so any ordering by it depends on how callers parse or
	 * compare it, because this class does no conversion.
	 */
	private String showSeq; //显示序号
	private String orgScope; //培训范围

	public String getOrgScope() {
		return orgScope;
	}

	public void setOrgScope(String orgScope) {
		this.orgScope = orgScope;
	}

	/**
	 * Nulls only the id and sets every other field, orgScope included, to an empty string, so a
	 * reset object reads as unsaved while its text getters never return null.
	 */
	public void initPara(){
		orgID = null; //组织机构ID
		orgName = ""; //组织名称
		orgDescription = ""; //组织简介
		contactPerson = ""; //接触人
		contactTel = "";//联系电话
		contactAddress = "";//联系地址
		fax = ""; //传真
		postcode = ""; //邮政编码
		website = ""; //网址
		contactEMail = ""; //联系人E_Mail
		createOrg = ""; //创建人所在JOB
		showSeq = ""; //显示序号
		orgScope = "";
	}

	public String getShowSeq() {
		return showSeq;
	}

	/**
	 * Several setters use parameter names that differ from their fields, but each one stores its
	 * argument directly into the field its own name refers to.
	 */
	public void setShowSeq(String id) {
		this.showSeq = id;
	}

	public TrainOrgBO() {
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String id) {
		this.orgID = id;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String name) {
		this.orgName = name;
	}

	public String getOrgDescription() {
		return orgDescription;
	}

	public void setOrgDescription(String des) {
		this.orgDescription = des;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String name) {
		this.contactPerson = name;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String name) {
		this.contactTel = name;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String name) {
		this.contactAddress = name;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String name) {
		this.fax = name;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String name) {
		this.postcode = name;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String name) {
		this.website = name;
	}

	public String getContactEMail() {
		return contactEMail;
	}

	public void setContactEMail(String name) {
		this.contactEMail = name;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String name) {
		this.createOrg = name;
	}
}
