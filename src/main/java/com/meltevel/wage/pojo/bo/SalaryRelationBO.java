/*
 * Mutable bean carrying two groups of string properties: a field with its old and new value, and a
 * transfer record with person, source and target units and their names, several dates, an item, a
 * change id, a status flag and a remark. Nothing links the groups in code, so a caller may fill
 * either or both, and every property stays null until set. Dates are held as text, so ordering or
 * comparing them is left to callers and depends on the format they store.
 */
package com.meltevel.wage.pojo.bo;

public class SalaryRelationBO {
	
	/**
	 * fields, oldValue and newValue are set through setters whose parameter is named value; the
	 * text is stored and returned unchanged.
	 */
	private String fields;
	
	private String oldValue;
	
	private String newValue;
	
	/**
	 * @return 返回 fields。
	 */
	public String getFields() {
		return fields;
	}

	/**
	 * @param 将 fields 设置为 value。
	 */
	public void setFields(String value) {
		this.fields = value;
	}

	/**
	 * @return 返回 oldValue。
	 */
	public String getOldValue() {
		return oldValue;
	}

	/**
	 * @param 将 oldValue 设置为 value。
	 */
	public void setOldValue(String value) {
		this.oldValue = value;
	}

	/**
	 * @return 返回 newValue。
	 */
	public String getNewValue() {
		return newValue;
	}

	/**
	 * @param 将 newValue 设置为 value。
	 */
	public void setNewValue(String value) {
		this.newValue = value;
	}
	
	/**
	 * isTrans is a string rather than a boolean, so callers decide which text counts as true, and
	 * it is null when never set.
	 */
	private String isTrans;
	
	public String getIsTrans() {
		return isTrans;
	}

	public void setIsTrans(String isTrans) {
		this.isTrans = isTrans;
	}

	/**
	 * Unit ids and unit names are stored separately with no link kept between them, so setting
	 * fromUnit does not update fromUnitName, and the same holds for toUnit and toUnitName.
	 */
	private String transferId;
	private String persId;
	private String fromUnit;
	private String toUnit;
	private String transferDate;
	private String payEndDate;
	private String payStartDate;
	private String transferItem;
	private String costEndTime;
	private String chgID;
	private String statusFlag;
	private String persName;
	private String fromUnitName;
	private String toUnitName;
	private String remark;

	public String getTransferId() {
		return transferId;
	}

	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}

	public String getPersId() {
		return persId;
	}

	public void setPersId(String persId) {
		this.persId = persId;
	}

	public String getFromUnit() {
		return fromUnit;
	}

	public void setFromUnit(String fromUnit) {
		this.fromUnit = fromUnit;
	}

	public String getToUnit() {
		return toUnit;
	}

	public void setToUnit(String toUnit) {
		this.toUnit = toUnit;
	}

	public String getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}

	public String getPayEndDate() {
		return payEndDate;
	}

	public void setPayEndDate(String payEndDate) {
		this.payEndDate = payEndDate;
	}

	public String getPayStartDate() {
		return payStartDate;
	}

	public void setPayStartDate(String payStartDate) {
		this.payStartDate = payStartDate;
	}

	public String getTransferItem() {
		return transferItem;
	}

	public void setTransferItem(String transferItem) {
		this.transferItem = transferItem;
	}

	public String getCostEndTime() {
		return costEndTime;
	}

	public void setCostEndTime(String costEndTime) {
		this.costEndTime = costEndTime;
	}

	public String getChgID() {
		return chgID;
	}

	public void setChgID(String chgID) {
		this.chgID = chgID;
	}

	public String getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	public String getPersName() {
		return persName;
	}

	public void setPersName(String persName) {
		this.persName = persName;
	}

	public String getFromUnitName() {
		return fromUnitName;
	}

	public void setFromUnitName(String fromUnitName) {
		this.fromUnitName = fromUnitName;
	}

	public String getToUnitName() {
		return toUnitName;
	}

	public void setToUnitName(String toUnitName) {
		this.toUnitName = toUnitName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
