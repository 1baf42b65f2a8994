/*
 * Holds one employee's application for a welfare item: who applied, for which item, on which date,
 * with what status and sequence number.
 */
package com.meltevel.self.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * WelfItemPurchaseBO 员工福利申购
 */
public class WelfItemPurchaseBO extends CloneablePO {

	private String purchaseId; //申购id
	private String itemId; //项目id
	private String employeeId; //员工id
	private String purchaseFlag; //申购状态
	private String purchaseDate; //申购日期
	private Integer purchaseNo; //申购序号

	public String getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(String purchaseId) {
		this.purchaseId = purchaseId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getPurchaseFlag() {
		return purchaseFlag;
	}

	public void setPurchaseFlag(String purchaseFlag) {
		this.purchaseFlag = purchaseFlag;
	}

	public String getPurchaseDate() {
		return purchaseDate;
	}

	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	/**
	 * purchaseNo is an Integer and stays null until set, so unboxing it into an int before a value
	 * is stored throws NullPointerException.
	 */
	public Integer getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Integer purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

}
