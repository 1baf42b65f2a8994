/*
 * Holds one filter condition for a survey: its own id, the id of the survey it belongs to, the
 * field and label it filters on, its query text and a sort key.
 */
package com.meltevel.emp.pojo.bo;

public class EmpSurveyConditionBO {
	private String itemID;
	private String surveyID;
	private String filterField;
	private String filterName;
	private String filterSQL;
	/**
	 * itemSort is a String, so ordering by it directly is lexical: "10" comes before "9" unless it
	 * is converted to a number first.
	 */
	private String itemSort;
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getSurveyID() {
		return surveyID;
	}
	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}
	public String getFilterField() {
		return filterField;
	}
	public void setFilterField(String filterField) {
		this.filterField = filterField;
	}
	public String getFilterName() {
		return filterName;
	}
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
	public String getFilterSQL() {
		return filterSQL;
	}
	public void setFilterSQL(String filterSQL) {
		this.filterSQL = filterSQL;
	}
	public String getItemSort() {
		return itemSort;
	}
	public void setItemSort(String itemSort) {
		this.itemSort = itemSort;
	}
	
	

}
