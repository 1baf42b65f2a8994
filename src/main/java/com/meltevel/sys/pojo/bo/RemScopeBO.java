/*
 * One target of a reminder: remId names the reminder, remToType says whether remToID is a person
 * or a role, and remToName keeps a display name beside the id, while serialNo identifies the row
 * itself.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 系统公共提醒受控者对象
 */
public class RemScopeBO {
//	serialNo	序列号
//	remId	提醒序号
//	remToType	提醒对象类型
//	remToID	提醒对象者ID
//	remToName	提醒对象者名称

	private String serialNo;
	private String remId;
	private String remToType;
	private String remToID;
	private String remToName;
	
	/**
	 * remToType is meant to hold TYPE_PERSON "01" or TYPE_ROLE "02"; the setter does not enforce
	 * this, so any string can be stored.
	 */
	public static String TYPE_PERSON = "01";
	public static String TYPE_ROLE = "02";
	
	
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public String getRemToID() {
		return remToID;
	}
	public void setRemToID(String remToID) {
		this.remToID = remToID;
	}
	public String getRemToType() {
		return remToType;
	}
	public void setRemToType(String remToType) {
		this.remToType = remToType;
	}
	public String getRemId() {
		return remId;
	}
	public void setRemId(String remId) {
		this.remId = remId;
	}
	public String getRemToName() {
		return remToName;
	}
	public void setRemToName(String remToName) {
		this.remToName = remToName;
	}
	
}
