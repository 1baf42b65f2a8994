/*
 * Joins one person to one team through teamId under its own itemId; no check here stops the same
 * person from being added to a team twice.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 分团中的一个人员。
 */
public class EmpTeamPersonBo {
	private String itemId;
	private String teamId;//所属分团
	private String personId;//人员ID

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
