/*
 * Links an item, a set and a person to a department, and carries the department name next to its
 * ID. Unlike the other permission holders it has no powerID, so only these values identify an
 * entry.
 */
package com.meltevel.insurace.pojo.bo;

public class InsDeptPowerBO {

	private String itemID;
	private String setID;
	private String personID;
	private String deptID;
	/**
	 * deptName is set separately from deptID, and nothing here keeps the two in step.
	 */
	private String deptName;
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}
	public String getSetID() {
		return setID;
	}
	public void setSetID(String setID) {
		this.setID = setID;
	}
	public String getDeptID() {
		return deptID;
	}
	public void setDeptID(String deptID) {
		this.deptID = deptID;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
