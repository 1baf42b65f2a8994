/*
 * Holds one organisation's overtime thresholds, one for lateness and one for early arrival, next
 * to a record ID, all as unvalidated strings.
 */
package com.meltevel.attence.pojo.bo;

public class AttCaclRuleBO {
	/**
	 * 记录id
	 */
	private String caclRuleID;
	/**
	 * 单位ID 
	 */
	private String orgID;
	/**
	 * 迟到后多长时间开始算加班
	 */
	private String caclLater;
	/**
	 * 提前多长时间开始算加班
	 */
	private String caclEarly;

	public String getCaclRuleID() {
		return caclRuleID;
	}

	public void setCaclRuleID(String caclRuleID) {
		this.caclRuleID = caclRuleID;
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	/**
	 * The threshold is kept as text with no unit or numeric range enforced, so an empty or
	 * non-numeric value is returned exactly as it was set.
	 */
	public String getCaclLater() {
		return caclLater;
	}

	public void setCaclLater(String caclLater) {
		this.caclLater = caclLater;
	}

	public String getCaclEarly() {
		return caclEarly;
	}

	public void setCaclEarly(String caclEarly) {
		this.caclEarly = caclEarly;
	}
}
