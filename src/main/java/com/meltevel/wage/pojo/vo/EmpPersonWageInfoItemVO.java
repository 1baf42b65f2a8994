/*
 * Carries one person's choice of wage information sets and items, plus a change id, as plain
 * String properties. Nothing is checked, defaulted or derived, so every field is null until its
 * setter is called.
 */
package com.meltevel.wage.pojo.vo;

/**
 * 选择工资信息项的列表
 * @Title: EmpPersonWageInfoItemVO.java
 * @Package: com.meltevel.wage.pojo.vo
 */
public class EmpPersonWageInfoItemVO {
	private String personId;
	/**
	 * infnSets and infoItems are each stored and returned exactly as given; this class never
	 * splits or joins them, so any multi-value format is up to the caller.
	 */
	private String infnSets;
	private String infoItems;
	private String status;
	private String personName;
	private String changeId;
	
	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String changeId) {
		this.changeId = changeId;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getInfnSets() {
		return infnSets;
	}

	public void setInfnSets(String infnSets) {
		this.infnSets = infnSets;
	}

	public String getInfoItems() {
		return infoItems;
	}

	public void setInfoItems(String infoItems) {
		this.infoItems = infoItems;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
