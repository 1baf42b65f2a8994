/*
 * Links an expert group's groupId to a review's applyId; EmpTaRroupItemBO rows use groupId to list
 * the group's members.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 一次职称评审的专家组。
 */
public class EmpTitleAuditGroupBO {
	private String groupId;
	private String applyId;//评审ID

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
}
