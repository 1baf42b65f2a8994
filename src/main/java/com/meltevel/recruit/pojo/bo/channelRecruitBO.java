/*
 * Holds one recruitment channel, keyed by chanID. It holds a name, an address and a description,
 * two contact people each with a phone and a mobile number, and the id of the organization it
 * belongs to.
 */
package com.meltevel.recruit.pojo.bo;

public class channelRecruitBO {
	/**
	 * 渠道信息表
	 */
	private String chanID;
	private String chanName;
	private String chanAdde;
	private String chanDesc;
	/**
	 * Contact fields come in two parallel sets, suffix 1 and suffix 2. Each set has a person, a
	 * phone and a mobile number, and clearChannelBo blanks both sets.
	 */
	private String chanPer1;
	private String chanTel1;
	private String chanMobile1;
	private String chanPer2;
	private String chanTel2;
	private String chanMobile2;
    //所属机构id
	private String orgID;
	public String getOrgID() {
		return orgID;
	}
	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}
	/**
	 * Prepares the object for a new channel. chanID becomes null and every text field becomes an
	 * empty string through the setters, but orgID is left unchanged, so the cleared channel stays
	 * under the same organization.
	 */
	public void clearChannelBo() {
		setChanID(null);
		setChanName("");
		setChanAdde("");
		setChanDesc("");
		setChanPer1("");
		setChanPer2("");
		setChanTel1("");
		setChanTel2("");
		setChanMobile1("");
		setChanMobile2("");
		
	}
	public String getChanID() {
		return chanID;
	}
	public void setChanID(String chanID) {
		this.chanID = chanID;
	}
	public String getChanName() {
		return chanName;
	}
	public void setChanName(String chanName) {
		this.chanName = chanName;
	}
	public String getChanAdde() {
		return chanAdde;
	}
	public void setChanAdde(String chanAdde) {
		this.chanAdde = chanAdde;
	}
	public String getChanDesc() {
		return chanDesc;
	}
	public void setChanDesc(String chanDesc) {
		this.chanDesc = chanDesc;
	}
	public String getChanPer1() {
		return chanPer1;
	}
	public void setChanPer1(String chanPer1) {
		this.chanPer1 = chanPer1;
	}
	public String getChanTel1() {
		return chanTel1;
	}
	public void setChanTel1(String chanTel1) {
		this.chanTel1 = chanTel1;
	}
	public String getChanMobile1() {
		return chanMobile1;
	}
	public void setChanMobile1(String chanMobile1) {
		this.chanMobile1 = chanMobile1;
	}
	public String getChanPer2() {
		return chanPer2;
	}
	public void setChanPer2(String chanPer2) {
		this.chanPer2 = chanPer2;
	}
	public String getChanTel2() {
		return chanTel2;
	}
	public void setChanTel2(String chanTel2) {
		this.chanTel2 = chanTel2;
	}
	public String getChanMobile2() {
		return chanMobile2;
	}
	public void setChanMobile2(String chanMobile2) {
		this.chanMobile2 = chanMobile2;
	}
	 
	

}
