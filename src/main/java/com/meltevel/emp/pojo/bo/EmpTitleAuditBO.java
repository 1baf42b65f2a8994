/*
 * Assigns one reviewer to one title-application item. It has the same three fields as
 * EmpTitleAuditScondBO, and the separate type keeps first-round reviewers apart from second-round
 * ones.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 职称评审申请项（EmpTitleApplayItemBO.itemId）的一个评审人。
 */
public class EmpTitleAuditBO {
	private String auditId;
	private String itemId;//申请项ID
	private String personId;//评审人

	public String getAuditId() {
		return auditId;
	}

	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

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
}
