/*
 * Extends the lead resource business object with two extra boolean flags, chk and added, carried
 * alongside the inherited resource fields.
 */
package com.meltevel.lead.pojo.vo;

import com.meltevel.lead.pojo.bo.LeadResourceBO;

public class LeadResVO extends LeadResourceBO {
	private boolean chk;
	private boolean added;
	
	/**
	 * With no arguments, chk starts false and added starts true.
	 */
	public LeadResVO() {
		this.chk=false;
		this.added=true;
	}

	/**
	 * Copies seven fields from the given object into this one instead of wrapping it; any other
	 * inherited field stays at its default.
	 */
	public LeadResVO(LeadResourceBO LeadResourceBO,boolean chk,boolean added) {
		this.setResId(LeadResourceBO.getResId());
		this.setShowCode(LeadResourceBO.getShowCode());
		this.setShowName(LeadResourceBO.getShowName());
		this.setStoreTable(LeadResourceBO.getStoreTable());
		this.setIsuse(LeadResourceBO.getIsuse());
		this.setUpdateFrequency(LeadResourceBO.getUpdateFrequency());
		this.setOrderNo(LeadResourceBO.getOrderNo());
		this.chk=chk;
		this.added=added;
	}

	public boolean isChk() {
		return chk;
	}

	public void setChk(boolean chk) {
		this.chk = chk;
	}

	public boolean isAdded() {
		return added;
	}

	public void setAdded(boolean added) {
		this.added = added;
	}
}
