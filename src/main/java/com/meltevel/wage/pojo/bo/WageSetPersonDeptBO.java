/*
 * Records one person's move between departments within a wage set: the person, the old and new
 * department values, and who made the change and when. All members are plain string fields with
 * getters and setters, and nothing checks that olddept and newdept differ.
 */
package com.meltevel.wage.pojo.bo;

public class WageSetPersonDeptBO {
	private String itemId;
	private String personId;
	private String personName;
	private String setId;
	//操作人
	private String operId;
	private String operName;
	//操作时间
	private String changeDate;
	
	/**
	 * olddept and newdept form a before-and-after pair. The caller sets both, and neither is
	 * derived from the other.
	 */
	private String olddept;
	private String newdept;
	

	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getOperId() {
		return operId;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	public String getOperName() {
		return operName;
	}
	public void setOperName(String operName) {
		this.operName = operName;
	}
	public String getChangeDate() {
		return changeDate;
	}
	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}
	public String getOlddept() {
		return olddept;
	}
	public void setOlddept(String olddept) {
		this.olddept = olddept;
	}
	public String getNewdept() {
		return newdept;
	}
	public void setNewdept(String newdept) {
		this.newdept = newdept;
	}
	

	
}
