/*
 * Abstract base for per-unit audit settings; empty subclasses such as OrgBeginnerBO inherit orgId
 * and auditLevel unchanged and differ only in type.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 一个单位对某种人员变动的审核设置（审核表），每个单位一条。
 */
public abstract class OrgAuditBO {
	private String orgId;//单位ID
	/**
	 * Held as a string, so callers must parse it before using it as a count.
	 */
	private String auditLevel;//审核级数

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getAuditLevel() {
		return auditLevel;
	}

	public void setAuditLevel(String auditLevel) {
		this.auditLevel = auditLevel;
	}
}
