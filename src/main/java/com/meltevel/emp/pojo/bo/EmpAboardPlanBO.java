/*
 * Represents one department's overseas plan as string fields with pass-through accessors; no field
 * is validated.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 一个部门的出国计划；isExecute为0时尚未执行。
 */
public class EmpAboardPlanBO {
	/**
	 * Key that EmpAboradItemBO and EmpAboradTaskBO hold in their own planId fields.
	 */
	private String planId;
	private String deptId;//部门ID
	private String planType;//计划类型
	/**
	 * Stored as raw text with no enforced format, so comparing dates as strings only works if
	 * every caller uses one fixed-width layout.
	 */
	private String planDate;//计划日期
	private String isExecute;//是否执行

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getPlanType() {
		return planType;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public String getPlanDate() {
		return planDate;
	}

	public void setPlanDate(String planDate) {
		this.planDate = planDate;
	}

	public String getIsExecute() {
		return isExecute;
	}

	public void setIsExecute(String isExecute) {
		this.isExecute = isExecute;
	}
}
