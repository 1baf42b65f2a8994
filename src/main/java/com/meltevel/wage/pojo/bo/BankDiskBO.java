/*
 * Mutable bean of ten string properties with no validation or logic; each getter returns exactly
 * what its setter last stored, and every property is null until set. Counts and amounts such as
 * recNum and wageSum are held as text, so any arithmetic or comparison on them needs parsing by
 * the caller, and a null or unparsable value is not caught here.
 */
package com.meltevel.wage.pojo.bo;

@SuppressWarnings("serial")
public class BankDiskBO {
	/**
	 * No equals or hashCode override, so two instances with identical values are still distinct
	 * keys in sets and maps.
	 */
	private String itemID;
	private String fileName;
	private String operateID;
	private String operateName;
	private String operateDate;
	private String setID;
	private String dateID;
	private String bankID;
	
	private String recNum;
	private String wageSum;

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getOperateID() {
		return operateID;
	}

	public void setOperateID(String operateID) {
		this.operateID = operateID;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(String operateDate) {
		this.operateDate = operateDate;
	}

	public String getSetID() {
		return setID;
	}

	public void setSetID(String setID) {
		this.setID = setID;
	}

	

	public String getDateID() {
		return dateID;
	}

	public void setDateID(String dateID) {
		this.dateID = dateID;
	}

	public String getBankID() {
		return bankID;
	}

	public void setBankID(String bankID) {
		this.bankID = bankID;
	}

	public String getRecNum() {
		return recNum;
	}

	public void setRecNum(String recNum) {
		this.recNum = recNum;
	}

	public String getWageSum() {
		return wageSum;
	}

	public void setWageSum(String wageSum) {
		this.wageSum = wageSum;
	}
}
