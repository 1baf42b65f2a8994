package com.meltevel.sys.pojo.vo;

/**
 * 定义提醒人员或部门信息
 */
public class RemToHrVO {
	/**
	 * Holds one reminder target. remToID may name a department, a role or a person, so its meaning
	 * depends on the caller. The organization and department of the target are kept in their own
	 * fields.
	 */
	private String remId; // 提醒ID
	private String remToID; // 部门、角色或个人的ID
	private String remToName; // 部门、角色或个人的名称
	private String orgID;//机构ID
	private String orgName;//机构名称
	
	/**
	 * The department fields are separate from orgID and orgName, so a target can carry both at
	 * once. Nothing here checks that they agree.
	 */
	private String deptID;//部门ID
	private String deptName;//部门名称
	/**
	 * @return the orgID
	 */
	public String getOrgID() {
		return orgID;
	}
	/**
	 * @param description the orgID to set
	 */
	public void setOrgID(String description) {
		this.orgID = description;
	}
	/**
	 * @return the deptID
	 */
	public String getDeptID() {
		return deptID;
	}
	/**
	 * @param description the deptID to set
	 */
	public void setDeptID(String description) {
		this.deptID = description;
	}
	/**
	 * @return the deptName
	 */
	public String getDeptName() {
		return deptName;
	}
	/**
	 * @param description the deptName to set
	 */
	public void setDeptName(String description) {
		this.deptName = description;
	}
	/**
	 * @return Returns the orgName.
	 */
	public String getOrgName() {
		return orgName;
	}
	/**
	 * @param orgName The orgName to set.
	 */
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	/**
	 * @return Returns the remToID.
	 */
	public String getRemToID() {
		return remToID;
	}
	/**
	 * @param remToID The remToID to set.
	 */
	public void setRemToID(String remToID) {
		this.remToID = remToID;
	}
	/**
	 * @return Returns the remToName.
	 */
	public String getRemToName() {
		return remToName;
	}
	/**
	 * @param remToName The remToName to set.
	 */
	public void setRemToName(String remToName) {
		this.remToName = remToName;
	}
	/**
	 * @return Returns the remId.
	 */
	public String getRemId() {
		return remId;
	}
	/**
	 * @param remId The remId to set.
	 */
	public void setRemId(String remId) {
		this.remId = remId;
	}

}
