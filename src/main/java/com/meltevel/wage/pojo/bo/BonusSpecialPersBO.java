/*
 * Serializable bean for a special-bonus person row with seven string properties and value-based
 * identity on the pair of person id and unit id. equals and hashCode use the same two fields, so
 * the contract between them holds. Name, code, post and department name never affect identity, so
 * changing them on an element already in a HashSet is harmless, while changing persId or unitId
 * leaves it in the wrong bucket.
 */
package com.meltevel.wage.pojo.bo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 专项奖金人员表
 */
@SuppressWarnings("serial")
public class BonusSpecialPersBO implements Serializable{

	// 人员号
	private String persId;
	
	//单位[部门]
	private String unitId;
	
	// 员工号
	private String persCode;

	// 姓名
	private String persName;

	// 工作岗
	private String workPlace;

	// 车间
	private String deptName;

	// 岗位职务
	private String headshipName;

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	
	public String getPersId() {
		return persId;
	}

	public void setPersId(String persId) {
		this.persId = persId;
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

	public String getHeadshipName() {
		return this.headshipName;
	}

	public void setHeadshipName(String headshipName) {
		this.headshipName = headshipName;
	}

	/**
	 * Null and foreign types give false; in EqualsBuilder a null id matches only another null id.
	 */
	public boolean equals(Object other) {
		if ((!(other instanceof BonusSpecialPersBO)) ) return false;
		BonusSpecialPersBO castOther = (BonusSpecialPersBO) other;
		return new EqualsBuilder().append(this.getPersId(), castOther.getPersId())
		.append(this.getUnitId(), castOther.getUnitId())
							      .isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
		 .append(getPersId()).append(getUnitId())
		.toHashCode();
	}
}
