/*
 * Joins one person to one overseas plan by holding the plan's planId and the person's ID under its
 * own itemId key; all fields are plain strings.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 出国计划选中的人员。
 */
public class EmpAboradItemBO {
	private String itemId;
	private String planId;//所属计划
	private String personId;//人员ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
