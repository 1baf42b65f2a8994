/*
 * Holds one work-date entry that links a holiday ID to a date for an organisation, as four
 * unvalidated strings.
 */
package com.meltevel.attence.pojo.bo;

public class AttWorkDateBO {

	// id
	private String id;

	// 节假日ID
	private String feastId;

	// 日期
	private String workDate;

	// 单位ID
	private String orgId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFeastId() {
		return feastId;
	}

	public void setFeastId(String feastId) {
		this.feastId = feastId;
	}

	/**
	 * The date stays text, so matching it against other dates only works if both sides use the
	 * same string layout.
	 */
	public String getWorkDate() {
		return workDate;
	}

	public void setWorkDate(String workDate) {
		this.workDate = workDate;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

}
