/*
 * Extends the shared wage row with eduChangeId, which holds the changeId of the EmpEduChangeBO it
 * belongs to.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 学历变动（EmpEduChangeBO.changeId）的一个薪资字段。
 */
public class EmpEduChageWageBO extends EmpChangeWageBO {
	private String eduChangeId;//学历变动ID

	public String getEduChangeId() {
		return eduChangeId;
	}

	public void setEduChangeId(String eduChangeId) {
		this.eduChangeId = eduChangeId;
	}
}
