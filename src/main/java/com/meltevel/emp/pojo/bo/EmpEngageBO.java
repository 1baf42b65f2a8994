/*
 * Holds one engagement record: the person, operator, engagement date and department, plus
 * department and organisation names carried alongside the department code. The accessors store and
 * return values unchanged, and InitPara resets only some of the fields.
 */
package com.meltevel.emp.pojo.bo;

public class EmpEngageBO {
	 private String itemID;
	 private String persID;
	 private String persName;
	 private String operID;
	 private String engageDate;
	 private String engageDept;
	 //引用字段
	 private String engageDeptName;
	 private String engageOrgName;
	
	 
	 public String getEngageOrgName() {
		return engageOrgName;
	}
	public void setEngageOrgName(String engageOrgName) {
		this.engageOrgName = engageOrgName;
	}
	public String getEngageDeptName() {
		return engageDeptName;
	}
	public void setEngageDeptName(String engageDeptName) {
		this.engageDeptName = engageDeptName;
	}
	/**
	 * Sets the item id to null and the person id, person name and operator id to empty strings.
	 * Engagement date, department and both names keep their values.
	 */
	public void InitPara(){
		 itemID = null;
		 persID = "";
		 persName = "";
		 operID = "";
	 }
	 public String getPersName()
	 {
		 return persName;
	 }
	 public void setPersName(String id)
	 {
		 persName = id;
	 }
	 public String getOperID()
	 {
		 return operID;
	 }
	 public void setOperID(String id)
	 {
		 operID = id;
	 }
	 
	 public String getItemID(){
		 return itemID;
	 }
	 public void setItemID(String id)
	 {
		 itemID = id;
	 }
	 
	 public String getPersID()
	 {
		 return persID;
	 }
	 public void setPersID(String id)
	 {
		 persID = id;
	 }
	 public String getEngageDept()
	 {
		 return engageDept;
	 }
	 public void setEngageDept(String id)
	 {
		 engageDept = id;
	 }
	 public String getEngageDate()
	 {
		 return engageDate;
	 }
	 public void setEngageDate(String id)
	 {
		 engageDate = id;
	 }
	 
}
