/*
 * Identifies a department taking part in a bonus plan by the plan id and department id pair, and
 * carries a separate mutable state.
 */
package com.meltevel.wage.pojo.bo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 参与二次奖金分配的部门：主键为计划与部门
 */
public class BonusDeptBO implements Serializable {
	private String planId;
	private String deptId;
	private String state;

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public boolean equals(Object other) {
		// state is left out of equality, so two records for the same plan and department are equal
		// whatever their states; a null argument fails the instanceof test.
		if (!(other instanceof BonusDeptBO))
			return false;
		BonusDeptBO castOther = (BonusDeptBO) other;
		return new EqualsBuilder().append(this.getPlanId(), castOther.getPlanId())
				.append(this.getDeptId(), castOther.getDeptId()).isEquals();
	}

	public int hashCode() {
		// Hashes the same two fields that equals compares, keeping equal objects' hash codes
		// equal.
		return new HashCodeBuilder().append(getPlanId()).append(getDeptId()).toHashCode();
	}
}
