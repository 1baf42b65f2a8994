/*
 * Adds only the starting-salary application's itemId to the inherited wage key, field and
 * before/after values.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 起薪申请（EmpBeginnerBO.itemId）的一个薪资字段。
 */
public class EmpBeginnerWageBO extends EmpChangeWageBO {
	private String itemId;//起薪申请ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
}
