/*
 * Records one data-exchange action by its log id and the time it was taken. actionDate is a
 * String, so its format is set by whoever fills it.
 */
package com.meltevel.run.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * DaexActionLogBO 数据交换操作日志
 */
public class DaexActionLogBO extends CloneablePO {

	private String logId; //日志id
	private String actionDate; //操作时间

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getActionDate() {
		return actionDate;
	}

	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}

}
