/*
 * Holds a survey item that is grouped by a code: an id and name, an organization query, the group
 * field with its name and values, fixed fields and a filter. All of these are stored as strings
 * without checks.
 */
package com.meltevel.emp.pojo.bo;

public class EmpSurveyByCodeBO {
	
	/**
	 * The explicit no-argument constructor does nothing, so every field starts as null until its
	 * setter is called.
	 */
	public EmpSurveyByCodeBO(){}
	
	private String itemID;
	private String itemName;
	private String orgSQL;
	private String groupField;
	private String groupName;
	/**
	 * groupValues is one string, and this class does not split it into separate values.
	 */
	private String groupValues;
	private String fixFields;
	private String filter;
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getFilter() {
		return filter;
	}
	public void setFilter(String filter) {
		this.filter = filter;
	}
	public String getOrgSQL() {
		return orgSQL;
	}
	public void setOrgSQL(String orgSQL) {
		this.orgSQL = orgSQL;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getGroupField() {
		return groupField;
	}
	public void setGroupField(String groupField) {
		this.groupField = groupField;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGroupValues() {
		return groupValues;
	}
	public void setGroupValues(String groupValues) {
		this.groupValues = groupValues;
	}
	public String getFixFields() {
		return fixFields;
	}
	public void setFixFields(String fixFields) {
		this.fixFields = fixFields;
	}
	
	
	
}
