/*
 * Describes one in-progress workflow item: the operation it belongs to by id, name and URL, who
 * sent it and when, its content, the current handler in orguid, and the process instance and node
 * log ids. It extends CloneablePO and adds only plain accessors over strings, so dates and flags
 * are carried as text.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * 工作流在途事务总表
 */
public class SysInProcessBO extends CloneablePO{
//	itemID	事务记录号
//	operateID	操作号
//	operateName
//	operateURL
//	orguid	当前处理人
//	content	事务内容
//	sendDate	发送时间
//	sendPerson	发送人号
//	sendPersonName	发送人名称

	private String itemID;
	private String operateID;
	private String operateName;
	private String content;
	private String operateURL;
	private String sendPerson;
	private String sendPersonName;
	private String sendDate;
	/**
	 * have_process is not in the column notes above and uses a different naming style, so its
	 * accessors are getHave_process and setHave_process.
	 */
	private String have_process;
	
	private String orguid;

	/**
	 * processID and nodeLogID are outside the column notes above; nothing here requires them to be
	 * set, and they start as null.
	 */
	private String processID;//流程实例号
	private String nodeLogID;//节点日志号
	public String getOperateName() {
		return operateName;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	public String getProcessID() {
		return processID;
	}
	public void setProcessID(String processID) {
		this.processID = processID;
	}
	public String getNodeLogID() {
		return nodeLogID;
	}
	public void setNodeLogID(String nodeLogID) {
		this.nodeLogID = nodeLogID;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getOrguid() {
		return orguid;
	}
	public void setOrguid(String orguid) {
		this.orguid = orguid;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getOperateURL() {
		return operateURL;
	}
	public void setOperateURL(String operateURL) {
		this.operateURL = operateURL;
	}
	public String getOperateID() {
		return operateID;
	}
	public void setOperateID(String operateID) {
		this.operateID = operateID;
	}
	public String getSendPersonName() {
		return sendPersonName;
	}
	public void setSendPersonName(String sendPersonName) {
		this.sendPersonName = sendPersonName;
	}
	public String getSendPerson() {
		return sendPerson;
	}
	public void setSendPerson(String sendPerson) {
		this.sendPerson = sendPerson;
	}
	public String getSendDate() {
		return sendDate;
	}
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	public String getHave_process() {
		return have_process;
	}
	public void setHave_process(String have_process) {
		this.have_process = have_process;
	}

}
