/*
 * Holds one unit's wage-total record for a year as String properties, moved between layers through
 * plain getters and setters. No value is parsed, validated or derived from another. Fields such as
 * useProgress and the upper-case amount fields therefore hold whatever text the caller sets, and
 * all of them start null.
 */
package com.meltevel.wage.pojo.vo;

/** 
 *<p>Title:工资总额补签</p> 
 *<p>Description:工资总额VO</p> 
 */


public class GrossVO {
	
	
	/**
	 * 单位id
	 */
	private String unitId;
	private String subId;
	private String unitName;
	private String year;
	/**
	 * The upper-case fields are exposed through getters such as getNCYFGZYE. Standard bean
	 * introspection keeps a name with two leading capitals unchanged, so the property name is
	 * NCYFGZYE itself.
	 */
	private String NCYFGZYE;
	private String DNJHZL;
	private String YLCNFFGZ;
	private String KYGZZL;
	private String YYGZZL;
	private String useProgress;
	private String DNKYGZYE;
	private String adjustItem;
	private String remark;
	private String flag;
	
	
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getNCYFGZYE() {
		return NCYFGZYE;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter. The bare
	 * assignment therefore still targets the field without needing this.
	 */
	public void setNCYFGZYE(String nCYFGZYE) {
		NCYFGZYE = nCYFGZYE;
	}
	public String getDNJHZL() {
		return DNJHZL;
	}
	public void setDNJHZL(String dNJHZL) {
		DNJHZL = dNJHZL;
	}
	public String getYLCNFFGZ() {
		return YLCNFFGZ;
	}
	public void setYLCNFFGZ(String yLCNFFGZ) {
		YLCNFFGZ = yLCNFFGZ;
	}
	public String getKYGZZL() {
		return KYGZZL;
	}
	public void setKYGZZL(String kYGZZL) {
		KYGZZL = kYGZZL;
	}
	public String getYYGZZL() {
		return YYGZZL;
	}
	public void setYYGZZL(String yYGZZL) {
		YYGZZL = yYGZZL;
	}
	public String getUseProgress() {
		return useProgress;
	}
	public void setUseProgress(String useProgress) {
		this.useProgress = useProgress;
	}
	public String getDNKYGZYE() {
		return DNKYGZYE;
	}
	public void setDNKYGZYE(String dNKYGZYE) {
		DNKYGZYE = dNKYGZYE;
	}
	public String getAdjustItem() {
		return adjustItem;
	}
	public void setAdjustItem(String adjustItem) {
		this.adjustItem = adjustItem;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	
	
}
