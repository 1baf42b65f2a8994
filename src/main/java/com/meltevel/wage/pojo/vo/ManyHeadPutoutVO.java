/*
 * Carries one person's row for the multi-head dispatch view. The person is identified by award id
 * and person code, and the row also holds the work place, the current department and the
 * destination department as text. Every field is a plain String property with no checks.
 */
package com.meltevel.wage.pojo.vo;

/**
 * 多头派出
 *<p>Description:实体类</p> 
 */
public class ManyHeadPutoutVO {
    private String awardId;
    private String personCode;
    private String personName;
    private String workPlace;//工作地点
    private String deptName;//所在部门
    private String destDeptName;//目标部门
    /**
     * flag is free-form text; no value set here is interpreted or restricted.
     */
    private String flag;
    
	public String getAwardId() {
		return awardId;
	}
	public void setAwardId(String awardId) {
		this.awardId = awardId;
	}
	public String getPersonCode() {
		return personCode;
	}
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getWorkPlace() {
		return workPlace;
	}
	public void setWorkPlace(String workPlace) {
		this.workPlace = workPlace;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getDestDeptName() {
		return destDeptName;
	}
	public void setDestDeptName(String destDeptName) {
		this.destDeptName = destDeptName;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
}
