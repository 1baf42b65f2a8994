/*
 * Holds a team's key and the unit that created it; EmpTeamPersonBo rows use teamId to list the
 * members.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 一个单位建立的人员分团。
 */
public class EmpTeamInfoBo {
	private String teamId;//分团ID
	private String createOrg;//建立分团的单位

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}
}
