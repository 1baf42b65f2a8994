/*
 * Records one change to a person's field value: the item and date it belongs to, who made it
 * (operID, operName), whose record and which field changed, the old and new values, and when. All
 * are kept as strings with no checks or conversion.
 */
package com.meltevel.wage.pojo.bo;

public class WageDataLogBO {
    private String   itemID;
    private String   dateID;
    private String   operID;
    private String   operName;
    private String   personID;
    private String   personName;
    private String   fieldID;
    private String   fieldName;
    /**
     * oldValue and newValue are plain strings; nothing here checks that they differ or that
     * modiDate is a valid date.
     */
    private String   oldValue;
    private String   newValue;
    private String   modiDate;
    
    
    
    public String getPersonName() {
		return personName;
	}
	public void setPersonName(String setId) {
		this.personName = setId;
	}
	public String getModiDate() {
		return modiDate;
	}
	public void setModiDate(String setId) {
		this.modiDate = setId;
	}
	public String getNewValue() {
		return newValue;
	}
	public void setNewValue(String setId) {
		this.newValue = setId;
	}
	public String getOldValue() {
		return oldValue;
	}
	public void setOldValue(String setId) {
		this.oldValue = setId;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String setId) {
		this.personID = setId;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String setId) {
		this.fieldName = setId;
	}
	public String getFieldID() {
		return fieldID;
	}
	public void setFieldID(String setId) {
		this.fieldID = setId;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String setId) {
		this.itemID = setId;
	}
	public String getDateID() {
		return dateID;
	}
	public void setDateID(String setId) {
		this.dateID = setId;
	}
	public String getOperID() {
		return operID;
	}
	public void setOperID(String setId) {
		this.operID = setId;
	}
	public String getOperName() {
		return operName;
	}
	public void setOperName(String setId) {
		this.operName = setId;
	}
}
