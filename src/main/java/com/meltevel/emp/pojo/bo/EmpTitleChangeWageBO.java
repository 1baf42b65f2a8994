/*
 * Extends the shared wage row with titleChangeId, which points at the changeId of its
 * EmpTitleChangeBO.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 职称变动（EmpTitleChangeBO.changeId）的一个薪资字段。
 */
public class EmpTitleChangeWageBO extends EmpChangeWageBO {
	private String titleChangeId;//职称变动ID

	public String getTitleChangeId() {
		return titleChangeId;
	}

	public void setTitleChangeId(String titleChangeId) {
		this.titleChangeId = titleChangeId;
	}
}
