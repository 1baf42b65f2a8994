/*
 * Carries a party organization's basic details as a plain bean with a getter and setter for each
 * field. Every value, the establishment date included, is a String stored unchanged, and each
 * stays null until set.
 */
package com.meltevel.doc.pojo.vo;

/**
 * 党组织基本信息vo
 */
public class PartyOrgBasicInfoVO {
	/**
	 * Identifier of this party organization.
	 */
	private String partyId;
	private String partyName;
	private String partyType;
	/**
	 * A date held as text, so any format the caller supplies is kept.
	 */
	private String partyEstablishDate;
	private String partyMemberName;
	private String partyRewardInfo;
	private String partyDemoInfo;
	
	/**
	 * Accessors return or store the field as is, with no checks.
	 */
	public String getPartyDemoInfo() {
		return partyDemoInfo;
	}
	public void setPartyDemoInfo(String partyDemoInfo) {
		this.partyDemoInfo = partyDemoInfo;
	}
	public String getPartyEstablishDate() {
		return partyEstablishDate;
	}
	public void setPartyEstablishDate(String partyEstablishDate) {
		this.partyEstablishDate = partyEstablishDate;
	}
	public String getPartyId() {
		return partyId;
	}
	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
	public String getPartyMemberName() {
		return partyMemberName;
	}
	public void setPartyMemberName(String partyMemberName) {
		this.partyMemberName = partyMemberName;
	}
	public String getPartyName() {
		return partyName;
	}
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
	public String getPartyRewardInfo() {
		return partyRewardInfo;
	}
	public void setPartyRewardInfo(String partyRewardInfo) {
		this.partyRewardInfo = partyRewardInfo;
	}
	public String getPartyType() {
		return partyType;
	}
	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

}
