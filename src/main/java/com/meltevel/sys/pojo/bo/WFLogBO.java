/*
 * Holds one workflow log entry as plain string fields: process and log IDs, enter and exit times,
 * operation, node, status and executor. Each ID sits beside a separate name or description field.
 * Nothing here keeps a pair in step, so setting an ID leaves its name unchanged.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class WFLogBO extends CloneablePO {
	private String processID;
	private String logID;
	/**
	 * Enter and exit times are text, and no format is applied or checked.
	 */
	private String enterTime;
	private String exitTime;
	private String operID;
	private String nodeID;
	private String conValue; // 处理生效值
	private String statusValue;
	private String statusValueDes;
	/**
	 * operName, nodeName and statusValueDes are filled only through their own setters, never from
	 * the matching ID.
	 */
	private String operName;
	private String nodeName;
	/**
	 * executor and executorName follow the same pattern: two independent strings.
	 */
	private String executor;
	private String executorName;

	public String getExecutor() {
		return executor;
	}

	public void setExecutor(String executor) {
		this.executor = executor;
	}

	public String getExecutorName() {
		return executorName;
	}

	public void setExecutorName(String executorName) {
		this.executorName = executorName;
	}

	public String getStatusValueDes() {
		return statusValueDes;
	}

	public void setStatusValueDes(String statusValueDes) {
		this.statusValueDes = statusValueDes;
	}

	public String getProcessID() {
		return processID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

	public String getLogID() {
		return logID;
	}

	public void setLogID(String logID) {
		this.logID = logID;
	}

	public String getEnterTime() {
		return enterTime;
	}

	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}

	public String getExitTime() {
		return exitTime;
	}

	public void setExitTime(String exitTime) {
		this.exitTime = exitTime;
	}

	public String getOperID() {
		return operID;
	}

	public void setOperID(String operID) {
		this.operID = operID;
	}

	public String getNodeID() {
		return nodeID;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}

	public String getConValue() {
		return conValue;
	}

	public void setConValue(String conValue) {
		this.conValue = conValue;
	}

	public String getStatusValue() {
		return statusValue;
	}

	public void setStatusValue(String statusValue) {
		this.statusValue = statusValue;
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

}
