/*
 * Holds the input for one person's wage computation: identity, unit and department, work years,
 * duty, post level and starting post with their display names, a start date, and the standard to
 * apply. Each code field sits beside a name field that is set separately; nothing here looks the
 * name up from the code or checks that they agree.
 */
package com.meltevel.wage.pojo.bo;

public class WageFBComputeBO {
	
	private String persId;
	private String unitId;
	private String persName;
	private String deptId;
	private String deptName;
	/**
	 * workYear and startDate are stored as text, so a caller must parse them before doing any
	 * arithmetic.
	 */
	private String workYear;
	private String duty;
	private String dutyName;
	private String postLevel;
	private String postLevelName;
	/**
	 * startPost and startPostName form a code and name pair set independently of postLevel.
	 */
	private String startPost;
	private String startPostName;
	private String startDate;
	private String standardId;//套用标准ID
	
	public String getPersId() {
		return persId;
	}

	public void setPersId(String persId) {
		this.persId = persId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getPersName() {
		return persName;
	}

	public void setPersName(String persName) {
		this.persName = persName;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getWorkYear() {
		return workYear;
	}

	public void setWorkYear(String workYear) {
		this.workYear = workYear;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getDutyName() {
		return dutyName;
	}

	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}

	public String getPostLevel() {
		return postLevel;
	}

	public void setPostLevel(String postLevel) {
		this.postLevel = postLevel;
	}

	public String getPostLevelName() {
		return postLevelName;
	}

	public void setPostLevelName(String postLevelName) {
		this.postLevelName = postLevelName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartPost() {
		return startPost;
	}

	public void setStartPost(String startPost) {
		this.startPost = startPost;
	}

	public String getStartPostName() {
		return startPostName;
	}

	public void setStartPostName(String startPostName) {
		this.startPostName = startPostName;
	}

	public String getStandardId() {
		return standardId;
	}

	public void setStandardId(String standardId) {
		this.standardId = standardId;
	}

	

	
}
