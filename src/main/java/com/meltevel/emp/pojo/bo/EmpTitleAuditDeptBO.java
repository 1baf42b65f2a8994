/*
 * Records which auditor reviews a title-application item for one department, keyed by auditId.
 * Unlike EmpTitleAuditBO, it adds deptId and names the person field auditor, so one item can have
 * a row per department.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 职称评审申请项在一个部门的审核人。
 */
public class EmpTitleAuditDeptBO {
	private String auditId;
	private String deptId;//部门ID
	private String itemId;//申请项ID
	private String auditor;//审核人

	public String getAuditId() {
		return auditId;
	}

	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
}
