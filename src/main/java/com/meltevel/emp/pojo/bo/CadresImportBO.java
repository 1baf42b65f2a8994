/*
 * Holds one imported person record as strings: personal details, a numeric-string status code, and
 * organization, department and date details. getStautsDes turns the stauts code into a Chinese
 * label through the four STATUS_ constants. InitPara clears the personal fields so one instance
 * can be reused for another record. No field is parsed or validated, and dates stay as the strings
 * the caller supplied.
 */
package com.meltevel.emp.pojo.bo;

public class CadresImportBO {
    /**
     * These codes are public static and not final, so getStautsDes compares against whatever value
     * they hold at call time, for every instance.
     */
    public static String STATUS_INIT = "0"; //init
    public static String STATUS_RECEIVE = "1"; //receive
    public static String STATUS_DIMISS = "2"; //dimiss
    public static String STATUS_FINISH = "4"; //finish

    private String personid;
    private String name;
    private String sex;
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
    private String workonDate;

    public String getWorkonDate() {
	return workonDate;
    }

    public void setWorkonDate(String itemid) {
	this.workonDate = itemid;
    }

    
    public String getDeptName() {
	return deptName;
    }

    public void setDeptName(String itemid) {
	this.deptName = itemid;
    }

    public String getDeptID() {
	return deptID;
    }

    public void setDeptID(String itemid) {
	this.deptID = itemid;
    }

    public String getOrgName() {
	return orgName;
    }

    public void setOrgName(String itemid) {
	this.orgName = itemid;
    }

    public String getOrgID() {
	return orgID;
    }

    public void setOrgID(String itemid) {
	this.orgID = itemid;
    }

    
    /**
     * Rebuilds the label on each call: stauts "1" gives 办理 and "4" gives 完成. A code that matches
     * no constant, such as "" after InitPara or null, leaves stautsDes unchanged, so the result is
     * whatever setStautsDes or an earlier call stored.
     */
    public String getStautsDes() {
	if (STATUS_INIT.equals(this.stauts)) {
	    this.stautsDes = "初始";
	} else if (STATUS_RECEIVE.equals(this.stauts)) {
	    this.stautsDes = "办理";
	} else if (STATUS_DIMISS.equals(this.stauts)) {
	    this.stautsDes = "分配";
	} else if (STATUS_FINISH.equals(this.stauts)) {
	    this.stautsDes = "完成";
	}
	return stautsDes;
    }

    
    public void setStautsDes(String des) {
	this.stautsDes = des;
    }

    /**
     * Sets personid to null and the other personal fields and stauts to empty strings; stautsDes,
     * the org and department fields and workonDate keep their values.
     */
    public void InitPara() {
	this.personid = null;
	this.name = "";
	this.sex = "";
	this.birthday = "";
	this.addDate = "";
	this.oldOrg = "";
	this.stauts = "";
	this.applyLetterID = "";    
    }

    public String getApplyLetterID() {
	return applyLetterID;
    }

    public void setApplyLetterID(String itemid) {
	this.applyLetterID = itemid;
    }

    public String getStauts() {
	return stauts;
    }

    public void setStauts(String itemid) {
	this.stauts = itemid;
    }

    public String getPersonid() {
	return personid;
    }

    public void setPersonid(String itemid) {
	this.personid = itemid;
    }

    public String getSex() {
	return sex;
    }

    public void setSex(String itemid) {
	this.sex = itemid;
    }

    public String getOldOrg() {
	return oldOrg;
    }

    public void setOldOrg(String itemid) {
	this.oldOrg = itemid;
    }

    public String getAddDate() {
	return addDate;
    }

    public void setAddDate(String itemid) {
	this.addDate = itemid;
    }

    public String getBirthday() {
	return birthday;
    }

    public void setBirthday(String itemid) {
	this.birthday = itemid;
    }

    public String getName() {
	return name;
    }

    public void setName(String itemid) {
	this.name = itemid;
    }
}
