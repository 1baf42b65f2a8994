/*
 * Places one person in an expert group under its own itemId. groupId matches
 * EmpTitleAuditGroupBO.groupId, and nothing in this class stops the same person from being added
 * twice.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 专家组（EmpTitleAuditGroupBO.groupId）的一个专家。
 */
public class EmpTaRroupItemBO {
	private String itemId;
	private String groupId;//专家组ID
	private String personId;//人员ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
