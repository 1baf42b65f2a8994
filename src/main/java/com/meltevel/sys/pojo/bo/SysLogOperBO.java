/*
 * Holds one operation log entry as thirteen strings: the target's info set id and name, person id
 * and name, record id and user tree id, the operation type, the operator's id, name and
 * department, a detail text and a time. Every accessor only reads or writes its own field, with no
 * checks, so each value starts as null and keeps whatever text it is given.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 日志处理
 */
public class SysLogOperBO {
	/**
	 * operId and operatorId are distinct fields with similar names; check which one a caller means
	 * before changing either.
	 */
	private String operId;
	private String operInfosetId;
	private String operInfosetName;
	/**
	 * operPersonId and operPersonName, like operatorId and operatorName, are stored apart, so
	 * setting one never fills the other.
	 */
	private String operPersonId;
	private String operPersonName;
	private String operRecordId;
	private String operType;
	private String operatorId;
	private String operatorName;
	private String operatorUserDept;
	private String logDetail;
	private String operUserTreeId;
	/**
	 * dateTime is a String, so its format is whatever the setter receives; this class does no
	 * parsing or validation.
	 */
	private String dateTime;

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getLogDetail() {
		return logDetail;
	}

	public void setLogDetail(String logDetail) {
		this.logDetail = logDetail;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorUserDept() {
		return operatorUserDept;
	}

	public void setOperatorUserDept(String operatorUserDept) {
		this.operatorUserDept = operatorUserDept;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getOperInfosetId() {
		return operInfosetId;
	}

	public void setOperInfosetId(String operInfosetId) {
		this.operInfosetId = operInfosetId;
	}

	public String getOperInfosetName() {
		return operInfosetName;
	}

	public void setOperInfosetName(String operInfosetName) {
		this.operInfosetName = operInfosetName;
	}

	public String getOperPersonId() {
		return operPersonId;
	}

	public void setOperPersonId(String operPersonId) {
		this.operPersonId = operPersonId;
	}

	public String getOperRecordId() {
		return operRecordId;
	}

	public void setOperRecordId(String operRecordId) {
		this.operRecordId = operRecordId;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String getOperUserTreeId() {
		return operUserTreeId;
	}

	public void setOperUserTreeId(String operUserTreeId) {
		this.operUserTreeId = operUserTreeId;
	}

	public String getOperPersonName() {
		return operPersonName;
	}

	public void setOperPersonName(String operPersonName) {
		this.operPersonName = operPersonName;
	}
}
