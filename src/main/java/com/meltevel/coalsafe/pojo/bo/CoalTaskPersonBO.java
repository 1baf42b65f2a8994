/*
 * Link row assigning one person to one safety-check task. taskPersonId keys the link row itself,
 * while taskId and personId point at the task and the person.
 */
package com.meltevel.coalsafe.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * CoalTaskPersonBO 安全检查任务的考核人员
 */
public class CoalTaskPersonBO extends CloneablePO {

	private String taskPersonId; //记录id
	private String taskId; //任务id
	private String personId; //人员id

	public String getTaskPersonId() {
		return taskPersonId;
	}

	public void setTaskPersonId(String taskPersonId) {
		this.taskPersonId = taskPersonId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

}
