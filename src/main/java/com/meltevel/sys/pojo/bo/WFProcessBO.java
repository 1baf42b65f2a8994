/*
 * Holds one workflow instance and derives a readable status text from its status code.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class WFProcessBO extends CloneablePO {

	/**
	 * These are public static and not final, so reassigning one changes what getProcessStatusDes
	 * matches.
	 */
	public static String STATUS_PROCESS = "0"; // 处理中
	public static String STATUS_END = "1"; // 结束

	private String processID;
	private String processStatus;
	private String processDate;
	private String processOper;
	private String curNode;
	private String linkID;
	private String defID;
	private String processStatusDes;

	/**
	 * Recomputed on every call, replacing any value given to setProcessStatusDes. A status of "1"
	 * gives 结束 and "0" gives 处理中. Anything else, null included, gives the empty string, because
	 * equals on the constant returns false for null.
	 */
	public String getProcessStatusDes() {
		if(STATUS_END.equals(processStatus))
		{
			processStatusDes= "结束";
		}
		else if(STATUS_PROCESS.equals(processStatus))
		{
			processStatusDes= "处理中";
		}
		else
		{
			processStatusDes="";
		}	
		return processStatusDes;
	}

	public void setProcessStatusDes(String processStatusDes) {
		this.processStatusDes = processStatusDes;
	}

	public String getProcessID() {
		return processID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getProcessDate() {
		return processDate;
	}

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}

	public String getProcessOper() {
		return processOper;
	}

	public void setProcessOper(String processOper) {
		this.processOper = processOper;
	}

	public String getCurNode() {
		return curNode;
	}

	public void setCurNode(String curNode) {
		this.curNode = curNode;
	}

	public String getLinkID() {
		return linkID;
	}

	public void setLinkID(String linkID) {
		this.linkID = linkID;
	}

	public String getDefID() {
		return defID;
	}

	public void setDefID(String defID) {
		this.defID = defID;
	}

}
