/*
 * Carries one short message between users: sender and receiver ids and names, the text, the send
 * time, a popup flag, a linked operation code and name, and an attachment reference. It extends
 * CloneablePO and adds only plain accessors, so the format of sendTime and the values of isPopup
 * are left to whatever code sets them.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * 系统短信息
 */
public class ShortMessageBO extends CloneablePO {
//	smID	信息代码
//	sendID	发送人员
//	sendName	发送人名称
//	receiveID	接收人员
//	receiveName	接收人员姓名
//	content	内容
//	sendTime	发送时间
//	isPopup	是否立即浮出(登陆)
//	linkOperate	关联操作号
//	linkOperName	关联操作名称

	private String smID;
	/**
	 * Ids and names are stored side by side, so both halves must be set separately; setting an id
	 * never fills in its name.
	 */
	private String sendID;
	private String sendName;
	private String receiveID;
	private String receiveName;
	private String content;
	private String sendTime;
	/**
	 * isPopup is a String rather than a boolean, so an unset value stays null and callers compare
	 * text.
	 */
	private String isPopup;
	private String linkOperate;
	private String linkOperName;
	
	//附件
	private String  att_file;
	

 
	public String getLinkOperName() {
		return linkOperName;
	}
	public void setLinkOperName(String linkOperName) {
		this.linkOperName = linkOperName;
	}
	public String getLinkOperate() {
		return linkOperate;
	}
	public void setLinkOperate(String linkOperate) {
		this.linkOperate = linkOperate;
	}
	public String getSmID() {
		return smID;
	}
	public void setSmID(String smID) {
		this.smID = smID;
	}
	public String getSendID() {
		return sendID;
	}
	public void setSendID(String sendID) {
		this.sendID = sendID;
	}
	public String getSendName() {
		return sendName;
	}
	public void setSendName(String sendName) {
		this.sendName = sendName;
	}
	public String getReceiveID() {
		return receiveID;
	}
	public void setReceiveID(String receiveID) {
		this.receiveID = receiveID;
	}
	public String getReceiveName() {
		return receiveName;
	}
	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public String getIsPopup() {
		return isPopup;
	}
	public void setIsPopup(String isPopup) {
		this.isPopup = isPopup;
	}
	public String getAtt_file() {
		return att_file;
	}
	public void setAtt_file(String att_file) {
		this.att_file = att_file;
	}

}
