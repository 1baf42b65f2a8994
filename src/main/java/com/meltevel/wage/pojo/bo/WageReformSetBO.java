/*
 * Holds only the id of a reform comparison table.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 工资改革对照表
 */
public class WageReformSetBO {
	private String setId;

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}
}
