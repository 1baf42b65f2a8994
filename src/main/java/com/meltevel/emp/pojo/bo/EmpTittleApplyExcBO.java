/*
 * Excludes one person from one title review by pairing personId with applyId under its own itemId;
 * applyId is the same key that EmpTitleAuditGroupBO.applyId holds.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 不参加某次职称评审（EmpTitleApplayBO.applyId）的人员。
 */
public class EmpTittleApplyExcBO {
	private String itemId;
	private String personId;//人员ID
	private String applyId;//评审ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
}
