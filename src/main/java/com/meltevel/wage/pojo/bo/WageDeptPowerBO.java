/*
 * Links one person to one department under an item and set id, and keeps the department's name
 * beside its id. The fields are plain strings with accessors and no validation, so deptName is
 * never looked up from deptID.
 */
package com.meltevel.wage.pojo.bo;

public class WageDeptPowerBO {
    private String   itemID;
    private String   setID;
    private String   personID;
    private String   deptID;
    private String   deptName;
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String id) {
		this.itemID = id;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String name) {
		this.personID = name;
	}
	public String getSetID() {
		return setID;
	}
	public void setSetID(String id) {
		this.setID = id;
	}
   
	public String getDeptID() {
		return deptID;
	}
	public void setDeptID(String name) {
		this.deptID = name;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String pa) {
		this.deptName = pa;
	}
	
}
