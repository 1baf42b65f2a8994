/*
 * Holds one classification summary definition: its ID, display name and the field to group by.
 */
package com.meltevel.emp.pojo.bo;

public class D2AnaBO {
	private String anaID;//分类汇总标识
	private String andName;//分类汇总名称
	private String andField;//分类汇总分组字段
	
	public String getAnaID() {
		return anaID;
	}
	public void setAnaID(String anaID) {
		this.anaID = anaID;
	}
	public String getAndName() {
		return andName;
	}
	public void setAndName(String andName) {
		this.andName = andName;
	}
	public String getAndField() {
		return andField;
	}
	public void setAndField(String andField) {
		this.andField = andField;
	}
	/**
	 * Resets the object for reuse, with anaID null and the name and field empty.
	 */
	public void initPara(){
		anaID = null;
		andName ="";
		andField = "";
	}
}
