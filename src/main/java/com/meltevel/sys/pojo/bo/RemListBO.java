/*
 * Holds one reminder definition: id, name, condition and its description, the result field and
 * that field's data type, a message pattern and a validity flag. It also carries newFlag, a plain
 * boolean that the column notes do not list and that starts as false. Every accessor only reads or
 * writes its own field.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 系统公共提醒设置
 */
public class RemListBO {
//	remId	提醒序号
//	remName	提醒名称
//	remCondDesc	提醒条件描述
//	remCondition	提醒条件
//	remRsltField	提醒结果字段
//	remFieldDatatype	提醒结果字段的类型
//	remMsg	提醒消息句型
//	validFlag	01-不可用 02-可用

	private boolean newFlag;
	
	private String remId;
	private String remName;
	private String remCondDesc;
	/**
	 * remCondition and remCondDesc are separate fields, so changing one never updates the other;
	 * keep them in step when editing either.
	 */
	private String remCondition;
	private String remRsltField;
	private String remFieldDatatype;
	private String remMsg;
	private String validFlag;
	
	/**
	 * Static string codes for validFlag; compare with equals, since validFlag is a String and is
	 * null until it is set.
	 */
	public static String FLAG_UNVALID = "01";
	public static String FLAG_VALID = "02";
	
	
	public boolean isNewFlag() {
		return newFlag;
	}
	public void setNewFlag(boolean newFlag) {
		this.newFlag = newFlag;
	}
	public String getRemCondDesc() {
		return remCondDesc;
	}
	public void setRemCondDesc(String remCondDesc) {
		this.remCondDesc = remCondDesc;
	}
	public String getRemCondition() {
		return remCondition;
	}
	public void setRemCondition(String remCondition) {
		this.remCondition = remCondition;
	}
	public String getRemMsg() {
		return remMsg;
	}
	public void setRemMsg(String remMsg) {
		this.remMsg = remMsg;
	}
	public String getRemName() {
		return remName;
	}
	public void setRemName(String remName) {
		this.remName = remName;
	}
	public String getRemRsltField() {
		return remRsltField;
	}
	public void setRemRsltField(String remRsltField) {
		this.remRsltField = remRsltField;
	}
	public String getValidFlag() {
		return validFlag;
	}
	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	
	public String getRemId() {
		return remId;
	}
	public void setRemId(String remId) {
		this.remId = remId;
	}
	public String getRemFieldDatatype() {
		return remFieldDatatype;
	}
	public void setRemFieldDatatype(String remFieldDatatype) {
		this.remFieldDatatype = remFieldDatatype;
	}
}
