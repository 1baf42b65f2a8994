/*
 * Joins a person to a task. masterId holds the taskId of an EmpAboradTaskBO rather than a plan ID,
 * so the selection is made per task, not per plan.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 出国任务选中的人员。
 */
public class EmpAboradTaskItemBO {
	private String itemId;
	private String masterId;//所属任务
	private String personId;//人员ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getMasterId() {
		return masterId;
	}

	public void setMasterId(String masterId) {
		this.masterId = masterId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
