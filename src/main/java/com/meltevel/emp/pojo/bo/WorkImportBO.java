/*
 * Holds one row of a personnel import: identity fields, the arrival date, the previous
 * organisation, a status code, an apply-letter ID, and the assigned organisation and department
 * with names. The status code is kept in stauts. getStautsDes turns the four STATUS_* codes into
 * fixed labels and writes the label into stautsDes. InitPara clears only part of the fields, so a
 * reused object keeps the others.
 */
package com.meltevel.emp.pojo.bo;

public class WorkImportBO {
	
	/**
	 * These four codes are the only values getStautsDes recognises; the status field is compared
	 * against them as strings.
	 */
	public static String STATUS_INIT="0";  //初始
	public static String STATUS_RECEIVE="1"; //办理
	public static String STATUS_DIMISS="2"; //分配
	public static String STATUS_FINISH="4"; //完成
	
	private String personid;
	private String name;
	private String sex;
	private String pid;
	private String birthday;
	private String addDate;
	private String oldOrg;
	private String stauts;
	private String stautsDes;
	private String applyLetterID;
	private String orgID;
	private String orgName;
	private String deptID;
	private String deptName;
	private String workonDate;  //入职时间
	
	
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getWorkonDate() {
		return workonDate;
	}
	public void setWorkonDate(String workonDate) {
		this.workonDate = workonDate;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getDeptID() {
		return deptID;
	}
	public void setDeptID(String deptID) {
		this.deptID = deptID;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getOrgID() {
		return orgID;
	}
	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}
	/**
	 * The constant is the receiver of equals, so a null stauts is safe and simply matches nothing.
	 * Example: stauts "4" stores and returns 完成. An unknown or empty code returns the previously
	 * stored description, null by default.
	 */
	public String getStautsDes() {
		if(STATUS_INIT.equals(stauts)){
			stautsDes="初始";
		}else if(STATUS_RECEIVE.equals(stauts)){
			stautsDes="办理";
		}else if(STATUS_DIMISS.equals(stauts)){
			stautsDes="分配";
		}else if(STATUS_FINISH.equals(stauts)){
			stautsDes="完成";
		}
		return stautsDes;
	}
	public void setStautsDes(String stautsDes) {
		this.stautsDes = stautsDes;
	}
	/**
	 * Resets personid to null and the other listed fields to empty strings. pid, the org and dept
	 * fields, workonDate and stautsDes are left untouched. Because stauts becomes "", a later
	 * getStautsDes call matches no code and returns the old stautsDes.
	 */
	public void InitPara(){
		personid=null;
		name="";
		sex="";
		birthday="";
		addDate="";
		oldOrg="";
		stauts="";
		applyLetterID="";
	}
	public String getApplyLetterID() {
		return applyLetterID;
	}
	public void setApplyLetterID(String applyLetterID) {
		this.applyLetterID = applyLetterID;
	}
	public String getStauts() {
		return stauts;
	}
	public void setStauts(String stauts) {
		this.stauts = stauts;
	}
	public String getPersonid() {
		return personid;
	}
	public void setPersonid(String personid) {
		this.personid = personid;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getOldOrg() {
		return oldOrg;
	}
	public void setOldOrg(String oldOrg) {
		this.oldOrg = oldOrg;
	}
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	

}
