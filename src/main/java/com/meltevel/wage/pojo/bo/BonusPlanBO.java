/*
 * Holds one bonus plan's id, owning unit, name, status text and creation date as plain mutable
 * strings. No equals is defined, so two instances match only when they are the same object.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 二次奖金发放计划：planStatus 0 为编制中
 */
public class BonusPlanBO {
	private String planId;
	private String unitId;
	private String planName;
	private String planStatus;
	private String createDate;

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
