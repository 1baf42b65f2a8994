/*
 * Ties a task key to its owning plan's planId; EmpAboradTaskItemBO rows point back to taskId
 * through masterId.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 出国计划下的一项任务。
 */
public class EmpAboradTaskBO {
	private String taskId;
	private String planId;//所属计划

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}
}
