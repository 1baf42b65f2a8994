/*
 * Holds the probation setting of one organisation, keyed by orgId. probationDays is kept as text,
 * so callers convert it to a number themselves.
 */
package com.meltevel.org.pojo.bo;

/**
 * 机构试用期设置: 每个机构一行, 主键为机构id
 */
public class OrgProbationBO {
	private String orgId; // 机构id
	private String probationDays; // 试用期天数

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getProbationDays() {
		return probationDays;
	}

	public void setProbationDays(String probationDays) {
		this.probationDays = probationDays;
	}
}
