/*
 * Extends the shared wage row with the itemId of the regularization application it belongs to.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 转正申请（EmpPerTypeChangeBO.itemId）的一个薪资字段。
 */
public class EmpPerTypeChangeWageBO extends EmpChangeWageBO {
	private String itemId;//转正申请ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
}
