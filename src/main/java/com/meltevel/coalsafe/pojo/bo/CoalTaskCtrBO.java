/*
 * Safety-check task identified by taskId, with its time kept as text. CoalTaskPersonBO rows attach
 * assessed people to it by taskId.
 */
package com.meltevel.coalsafe.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * CoalTaskCtrBO 安全检查任务
 */
public class CoalTaskCtrBO extends CloneablePO {

	private String taskId; //任务id
	private String taskTime; //任务时间

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskTime() {
		return taskTime;
	}

	public void setTaskTime(String taskTime) {
		this.taskTime = taskTime;
	}

}
