/*
 * Holds one survey item definition as plain strings: an id and name, query text, field lists with
 * their display names, fixed columns, and parent column names and spans. No logic runs here, so
 * each value comes back exactly as it was stored.
 */
package com.meltevel.emp.pojo.bo;

public class EmpSurveyBO {
	private String itemID;
	private String itemName;
	/**
	 * itemSQL is only stored text; nothing in this class checks, escapes or runs it.
	 */
	private String itemSQL;
	private String itemFields;
	private String itemFieldNames;
	/**
	 * fixCols, fatherColNames and fatherColSpans are each a single string, so any list format
	 * inside them is not parsed or checked here.
	 */
	private String fixCols;
	private String fatherColNames;
	private String fatherColSpans;
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getItemSQL() {
		return itemSQL;
	}
	public void setItemSQL(String itemSQL) {
		this.itemSQL = itemSQL;
	}
	public String getItemFields() {
		return itemFields;
	}
	public void setItemFields(String itemFields) {
		this.itemFields = itemFields;
	}
	public String getItemFieldNames() {
		return itemFieldNames;
	}
	public void setItemFieldNames(String itemFieldNames) {
		this.itemFieldNames = itemFieldNames;
	}
	public String getFixCols() {
		return fixCols;
	}
	public void setFixCols(String fixCols) {
		this.fixCols = fixCols;
	}
	public String getFatherColNames() {
		return fatherColNames;
	}
	public void setFatherColNames(String fatherColNames) {
		this.fatherColNames = fatherColNames;
	}
	public String getFatherColSpans() {
		return fatherColSpans;
	}
	public void setFatherColSpans(String fatherColSpans) {
		this.fatherColSpans = fatherColSpans;
	}
	
}
