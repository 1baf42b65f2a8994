/*
 * Queue record for one background task: which class to run, who queued it, its status and four
 * timestamps. QueueTask moves the status to R when the task starts and to F or E when it ends,
 * setting runTime and finishTime along the way. The Str fields are separate display copies that
 * nothing here fills from the Timestamps.
 */
package com.meltevel.common.pojo.bo;

import java.sql.Timestamp;

/**
 * 队列任务
 */
public class QueueBO {
	private String queueId; // 队列编号
	private String createUnit; // 创建单位
	/**
	 * QueueTask writes R before execution, F after success and E after a thrown exception.
	 */
	private String taskStatus; // 状态 W等待 R执行中 F完成 E错误
	private String taskClassPath; // 任务类名
	private Timestamp queueTime; // 入队时间
	private Timestamp activeTime; // 激活时间，之前不执行
	private Timestamp runTime; // 开始执行时间
	/**
	 * Written by QueueTask after execute returns or throws, so it is set for both F and E.
	 */
	private Timestamp finishTime; // 完成时间
	/**
	 * Setting a Timestamp leaves its Str counterpart unchanged, because the two are set
	 * independently.
	 */
	private String queueTimeStr; // 以下为页面显示用
	private String activeTimeStr;
	private String runTimeStr;
	private String finishTimeStr;

	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	public String getCreateUnit() {
		return createUnit;
	}

	public void setCreateUnit(String createUnit) {
		this.createUnit = createUnit;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getTaskClassPath() {
		return taskClassPath;
	}

	public void setTaskClassPath(String taskClassPath) {
		this.taskClassPath = taskClassPath;
	}

	public Timestamp getQueueTime() {
		return queueTime;
	}

	public void setQueueTime(Timestamp queueTime) {
		this.queueTime = queueTime;
	}

	public Timestamp getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Timestamp activeTime) {
		this.activeTime = activeTime;
	}

	public Timestamp getRunTime() {
		return runTime;
	}

	public void setRunTime(Timestamp runTime) {
		this.runTime = runTime;
	}

	public Timestamp getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Timestamp finishTime) {
		this.finishTime = finishTime;
	}

	public String getQueueTimeStr() {
		return queueTimeStr;
	}

	public void setQueueTimeStr(String queueTimeStr) {
		this.queueTimeStr = queueTimeStr;
	}

	public String getActiveTimeStr() {
		return activeTimeStr;
	}

	public void setActiveTimeStr(String activeTimeStr) {
		this.activeTimeStr = activeTimeStr;
	}

	public String getRunTimeStr() {
		return runTimeStr;
	}

	public void setRunTimeStr(String runTimeStr) {
		this.runTimeStr = runTimeStr;
	}

	public String getFinishTimeStr() {
		return finishTimeStr;
	}

	public void setFinishTimeStr(String finishTimeStr) {
		this.finishTimeStr = finishTimeStr;
	}
}
