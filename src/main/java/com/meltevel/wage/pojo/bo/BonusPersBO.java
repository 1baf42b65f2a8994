/*
 * Serializable bean for one bonus-person row holding twelve string properties with plain
 * accessors, plus value-based identity through equals and hashCode built with the commons-lang
 * builders. Two records are equal when plan, department and person ids all match, so the type can
 * sit in sets or serve as a map key on that triple. The other fields, such as the money amount or
 * the name, play no part in identity.
 */
package com.meltevel.wage.pojo.bo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 奖金人员表Bo
 */
@SuppressWarnings("serial")
public class BonusPersBO implements Serializable {

	// 方案号
	private String planId;

	// 车间号
	private String deptId;

	// 人员号
	private String persId;

	// 员工号
	private String persCode;

	// 姓名
	private String persName;

	// 性别
	private String sex;

	// 工作岗
	private String workPlace;

	// 车间
	private String deptName;

	// 0表示见习
	private String expFlag;

	// 奖金额
	private String persMoney;

	// 行政职务编号
	private String postRank;

	// 岗位职务
	private String headshipName;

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

	public String getPersId() {
		return persId;
	}

	public void setPersId(String persId) {
		this.persId = persId;
	}

	public String getExpFlag() {
		return expFlag;
	}

	public void setExpFlag(String expFlag) {
		this.expFlag = expFlag;
	}

	public String getPersMoney() {
		return persMoney;
	}

	public void setPersMoney(String persMoney) {
		this.persMoney = persMoney;
	}

	public String getPersCode() {
		return this.persCode;
	}

	public void setPersCode(String persCode) {
		this.persCode = persCode;
	}

	public String getPersName() {
		return this.persName;
	}

	public void setPersName(String persName) {
		this.persName = persName;
	}

	public String getSex() {
		return this.sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getWorkPlace() {
		return this.workPlace;
	}

	public void setWorkPlace(String workPlace) {
		this.workPlace = workPlace;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getPostRank() {
		return this.postRank;
	}

	public void setPostRank(String postRank) {
		this.postRank = postRank;
	}

	public String getHeadshipName() {
		return this.headshipName;
	}

	public void setHeadshipName(String headshipName) {
		this.headshipName = headshipName;
	}

	/**
	 * Returns false for null or any other type, since instanceof fails on null; EqualsBuilder
	 * treats two null ids as equal, so two fresh instances with no ids set compare equal.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof BonusPersBO))
			return false;
		BonusPersBO castOther = (BonusPersBO) other;
		return new EqualsBuilder().append(this.getDeptId(),
				castOther.getDeptId()).append(this.getPlanId(),
				castOther.getPlanId()).append(this.getPersId(),
				castOther.getPersId()).isEquals();
	}

	/**
	 * Hashes only deptId and planId, a subset of the fields equals compares, so equal objects
	 * always get equal hashes; all people in the same plan and department share one hash value.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getDeptId()).append(getPlanId())
				.toHashCode();
	}
}
