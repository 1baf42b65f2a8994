/*
 * Adds one department to a title-review permission level. Each row pairs a powerId with a deptId
 * under its own itemId, so a level that covers several departments needs several rows.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 职称评审权限级别（EmpTitlePowerBO.powerId）包含的部门。
 */
public class EmpTitlePowerItemBO {
	private String itemId;
	private String powerId;//权限级别ID
	private String deptId;//部门ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getPowerId() {
		return powerId;
	}

	public void setPowerId(String powerId) {
		this.powerId = powerId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
}
