/*
 * Holds one temporary salary-setting row: a transfer id and item, an item id, a basic number, and
 * pay and cost dates, all as text. Two fields carry defaults, so a freshly built object already
 * has a radio value and a false flag. The rest start null until set.
 */
package com.meltevel.wage.pojo.vo;

/**
 * <p>Title:定调薪临时数据的VO</p> 
 */
public class SalaryRelationVO {
	
	private String transferId;
	private String itemId;
	private String transferItem;
	private String basicNum;
	/**
	 * Dates are plain strings, so nothing here checks their format or that payStartDate comes
	 * before payEndDate.
	 */
	private String costEndDate;
	private String payEndDate;
	private String payStartDate;
	/**
	 * New instances start with this preset value. setRadioValue replaces it with whatever is
	 * passed, null included, so callers relying on the default must not overwrite it.
	 */
	private String radioValue="00901";
	private String transferIt;
	/**
	 * As a primitive boolean, flag can never be null and reads false until setFlag(true). Its
	 * getter is isFlag, per bean naming for booleans.
	 */
	private boolean flag=false;
	
	
	
	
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
	public String getTransferId() {
		return transferId;
	}
	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}
	public String getTransferItem() {
		return transferItem;
	}
	public void setTransferItem(String transferItem) {
		this.transferItem = transferItem;
	}
	public String getBasicNum() {
		return basicNum;
	}
	public void setBasicNum(String basicNum) {
		this.basicNum = basicNum;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getRadioValue() {
		return radioValue;
	}
	public void setRadioValue(String radioValue) {
		this.radioValue = radioValue;
	}
	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	public String getCostEndDate() {
		return costEndDate;
	}
	public void setCostEndDate(String costEndDate) {
		this.costEndDate = costEndDate;
	}
	public String getTransferIt() {
		return transferIt;
	}
	public void setTransferIt(String transferIt) {
		this.transferIt = transferIt;
	}
}
