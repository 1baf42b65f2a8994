/*
 * Carries an organization's basic details as a plain bean, with one getter and setter pair for
 * each field. Every field is a String, including the dates, the photo and the delete flag. Nothing
 * here parses, checks or defaults a value, so a field stays null until its setter is called and
 * holds whatever text the caller supplied.
 */
package com.meltevel.doc.pojo.vo;

/**
 * 机构基本信息vo
 */
public class OrgBasicInfoVO {
	/**
	 * Identifier of the organization this object describes.
	 */
	private String orgId;
	private String name;
	private String level;
	private String orgClass;
	private String subRelation;
	private String manager;
	private String partyBasicInfo;
	private String address;
	/**
	 * Identifier of a related organization, held as text.
	 */
	private String superId;
	private String postCode;
	private String postAddress;
	private String phone;
	/**
	 * Kept as a string; this class gives its values no meaning and checks none.
	 */
	private String logicDeleteFlag;
	private String orgCode;
	private String buzRange;
	private String photo;
	/**
	 * A date held as plain text in whatever format the caller used; no date parsing happens here.
	 */
	private String establishDate;
	/**
	 * Free text; like every field it has no length or format limit in this class.
	 */
	private String changeInfo;
	
	/**
	 * Each accessor below returns or stores the field unchanged, with no copying or trimming.
	 */
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getChangeInfo() {
		return changeInfo;
	}
	public void setChangeInfo(String changeInfo) {
		this.changeInfo = changeInfo;
	}
	public String getEstablishDate() {
		return establishDate;
	}
	public void setEstablishDate(String establishDate) {
		this.establishDate = establishDate;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getLogicDeleteFlag() {
		return logicDeleteFlag;
	}
	public void setLogicDeleteFlag(String logicDeleteFlag) {
		this.logicDeleteFlag = logicDeleteFlag;
	}
	public String getManager() {
		return manager;
	}
	public void setManager(String manager) {
		this.manager = manager;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOrgClass() {
		return orgClass;
	}
	public void setOrgClass(String orgClass) {
		this.orgClass = orgClass;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getPartyBasicInfo() {
		return partyBasicInfo;
	}
	public void setPartyBasicInfo(String partyBasicInfo) {
		this.partyBasicInfo = partyBasicInfo;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public String getPostAddress() {
		return postAddress;
	}
	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress;
	}
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public String getSubRelation() {
		return subRelation;
	}
	public void setSubRelation(String subRelation) {
		this.subRelation = subRelation;
	}
	public String getSuperId() {
		return superId;
	}
	public void setSuperId(String superId) {
		this.superId = superId;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	/**
	 * Added last of the accessors; it also returns the stored text as is.
	 */
	public String getBuzRange() {
		return buzRange;
	}
	public void setBuzRange(String buzRange) {
		this.buzRange = buzRange;
	}
	
}
