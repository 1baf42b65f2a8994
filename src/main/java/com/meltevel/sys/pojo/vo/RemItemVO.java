package com.meltevel.sys.pojo.vo;

/**
 * 提醒项
 */
public class RemItemVO {
	/**
	 * Plain holder for one reminder item. Setters store values as given, so the comma format of
	 * remRsltField and the values of validFalg are left to callers.
	 */
	private String remindId; // 提醒ID
	private String remindName; // 提醒项名称
	private String remindCondDesc; // 提醒条件文字描述
	private String remindMsg; // 提醒显示内容
	// 将所有(结果)提取值的字段放在该字段,以逗号','为分隔符
	private String remRsltField;
	/**
	 * The bean property name comes from getValidFalg and setValidFalg, so renaming the accessors
	 * changes the name that callers bind to.
	 */
	private String validFalg; // 使用标记(描述该提醒项是否有效)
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
	 * @return Returns the remindId.
	 */
	public String getRemindId() {
		return remindId;
	}
	/**
	 * @param remindId The remindId to set.
	 */
	public void setRemindId(String remindId) {
		this.remindId = remindId;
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
	 * @param validFalg The validFalg to set.
	 */
	public void setValidFalg(String validFalg) {
		this.validFalg = validFalg;
	}
	/**
	 * @return Returns the validFalg.
	 */
	public String getValidFalg() {
		return validFalg;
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
}
