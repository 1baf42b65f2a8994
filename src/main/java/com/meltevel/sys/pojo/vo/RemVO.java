package com.meltevel.sys.pojo.vo;

/**
 * 提醒维护
 */
public class RemVO {
	/**
	 * Row used for reminder maintenance. Unlike RemItemVO, it has remToList and no valid flag.
	 * Every field is a string that starts as null.
	 */
	private String remId; // 提醒ID
	private String remindName; // 提醒项名称
	private String remindCondDesc;	// 提醒条件文字描述
	private String remindMsg; 		//提醒显示内容
	/**
	 * Same name and accessors as in RemItemVO, but no format is enforced here.
	 */
	private String remRsltField;
	/**
	 * The department names are held as one string, not as a list.
	 */
	private String remToList;	// 提醒部门的名称
	/**
	 * @return Returns the remindCondDesc.
	 */
	public String getRemindCondDesc() {
		return remindCondDesc;
	}
	/**
	 * @param remindCondDesc The remindCondDesc to set.
	 */
	public void setRemindCondDesc(String remindCondDesc) {
		this.remindCondDesc = remindCondDesc;
	}
	/**
	 * @return Returns the remindName.
	 */
	public String getRemindName() {
		return remindName;
	}
	/**
	 * @param remindName The remindName to set.
	 */
	public void setRemindName(String remindName) {
		this.remindName = remindName;
	}
	/**
	 * @return Returns the remId.
	 */
	public String getRemId() {
		return remId;
	}
	/**
	 * @param remId The remId to set.
	 */
	public void setRemId(String remId) {
		this.remId = remId;
	}
	/**
	 * @return Returns the remToList.
	 */
	public String getRemToList() {
		return remToList;
	}
	/**
	 * @param remToList The remToList to set.
	 */
	public void setRemToList(String remToList) {
		this.remToList = remToList;
	}
	/**
	 * @return Returns the remRsltField.
	 */
	public String getRemRsltField() {
		return remRsltField;
	}
	/**
	 * @param remRsltField The remRsltField to set.
	 */
	public void setRemRsltField(String remRsltField) {
		this.remRsltField = remRsltField;
	}
	/**
	 * @return Returns the remindMsg.
	 */
	public String getRemindMsg() {
		return remindMsg;
	}
	/**
	 * @param remindMsg The remindMsg to set.
	 */
	public void setRemindMsg(String remindMsg) {
		this.remindMsg = remindMsg;
	}
}
