/*
 * Records one pending change to a single field of a person's data: the set and field, the old and
 * new values with their display texts, a status code, the change date and the operator. InitPara
 * resets every field before reuse. getStatusDes is the only getter that derives anything: it turns
 * the status code into a Chinese label and stores it in statusDes.
 */
package com.meltevel.emp.pojo.bo;

public class EmpInfoModiBO {
	/**
	 * Status codes read by getStatusDes: 0 awaiting approval, 1 in effect, 2 cancelled.
	 */
	public static String STATUS_INIT = "0";
    public static String STATUS_OK   = "1";
    public static String STATUS_CANCEL = "2";
    private String itemID;
    private String persID;
    private String persName;    
    private String setID;
    private String fieldID;
    private String fieldDes;
    private String oldValue;
    private String oldValueDes;
    private String newValue;
    private String newValueDes;
    private String status;
    private String statusDes;
    private String modidate;
    private String operID;
    
    /**
     * Sets itemID to null and every other field to an empty string. After this, getStatusDes finds
     * no matching code and returns the empty statusDes.
     */
    public void InitPara(){
        itemID = null;
        persID = "";
        persName = "";
        setID = "";
        fieldID = "";
        fieldDes = "";
        oldValue = "";
        oldValueDes = "";
        newValue = "";
        newValueDes = "";
        status = "";
        statusDes = "";
        modidate = "";
        operID = "";
    }
    

	public String getOperID() {
		return operID;
	}


	public void setOperID(String id) {
		operID = id;
	}


	public String getModidate() {
		return modidate;
	}


	public void setModidate(String id) {
		modidate = id;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String id) {
		status = id;
	}


	public String getStatusDes() {
		// Each equals call starts from the constant, so a null status is harmless, and unmatched
		// codes such as "3" leave statusDes as it was. Example: status "1" returns the in-effect
		// label and stores it in statusDes.
		if( STATUS_INIT.equals(status) )
		{
			statusDes = "待审批";
		}else if( STATUS_OK.equals(status) )
		{
			statusDes = "生效";
		}else if( STATUS_CANCEL.equals(status) )
		{
			statusDes = "取消";
		}
		return statusDes;
	}


	public void setStatusDes(String id) {
		statusDes = id;
	}


	public String getNewValueDes() {
		return newValueDes;
	}


	public void setNewValueDes(String id) {
		newValueDes = id;
	}


	public String getNewValue() {
		return newValue;
	}


	public void setNewValue(String id) {
		newValue = id;
	}


	public String getOldValue() {
		return oldValue;
	}


	public void setOldValue(String id) {
		oldValue = id;
	}


	public String getOldValueDes() {
		return oldValueDes;
	}


	public void setOldValueDes(String id) {
		oldValueDes = id;
	}


	public String getFieldDes() {
		return fieldDes;
	}


	public void setFieldDes(String id) {
		fieldDes = id;
	}


	public String getFieldID() {
		return fieldID;
	}


	public void setFieldID(String id) {
		fieldID = id;
	}


	public String getSetID() {
		return setID;
	}


	public void setSetID(String id) {
		setID = id;
	}


	public String getItemID() {
		return itemID;
	}


	public void setItemID(String id) {
		itemID = id;
	}


	public String getPersID() {
		return persID;
	}


	public void setPersID(String id) {
		persID = id;
	}


	public String getPersName() {
		return persName;
	}


	public void setPersName(String id) {
		persName = id;
	}


}
