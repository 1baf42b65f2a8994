/*
 * Carries one change to a single field of an organization record: the organization, info set and
 * field, the old and new values each with a display text, a status with its label, the change date
 * and the operator. getStatusDes turns the three status codes into labels, and InitPara resets the
 * object to a fixed start state for reuse.
 */
package com.meltevel.org.pojo.bo;

/**
 * 机构信息修改
 *
 */

public class OrgInfoModiBO {
    
    /**
     * Compared by getStatusDes through STATUS_X.equals(status), so a null status matches none of
     * them.
     */
    public static String STATUS_INIT = "0";
    public static String STATUS_OK = "1";
    public static String STATUS_CANCEL = "2";
    
    private String itemID;
    private String  orguID;
    private String  orgName;
    private String  setID;
    private String  fieldID;
    private String  fieldDes;
    private String  oldValue;
    private String  oldValueDes;
    private String  newValue;
    private String  newValueDes;
    private String  status;
    private String  statusDes;
    private String  modidate;
    private String  operID;
    public OrgInfoModiBO() {
    }

    /**
     * Sets itemID to null but every other field to "", so afterwards getItemID returns null while
     * the rest return empty strings. getStatusDes then returns "", because "" matches no status
     * code.
     */
    public void InitPara() {
    this.itemID=null;
    this.orguID="";
    this.orgName="";
    this.setID="";
    this.fieldID="";
    this.fieldDes="";
    this.oldValue="";
    this.oldValueDes="";
    this.newValue="";
    this.newValueDes="";
    this.status="";
    this.statusDes="";
    this.modidate="";
    this.operID="";
    }
    
    
    
    public String getOperID() {
        return operID;
    }

    public void setOperID(String operID) {
        this.operID = operID;
    }

    public String getModidate() {
        return modidate;
    }

    public void setModidate(String modidate) {
        this.modidate = modidate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Maps status on each call: "0" gives 待审批, "1" gives 生效 and "2" gives 取消. Any other or null
     * status returns the stored statusDes unchanged, which may be null or a setStatusDes value.
     */
    public String getStatusDes() {
        if(STATUS_INIT.equals(this.status)){
            this.statusDes = "待审批";
        }else if(STATUS_OK.equals(this.status)){
            this.statusDes = "生效";
        }else if(STATUS_CANCEL.equals(this.status)){
            this.statusDes = "取消";
        }
        return statusDes;
    }

    /**
     * A label stored here is overwritten on the next getStatusDes call whenever status holds one
     * of the three codes.
     */
    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getNewValueDes() {
        return newValueDes;
    }

    public void setNewValueDes(String newValueDes) {
        this.newValueDes = newValueDes;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }
    
    public String getOldValueDes() {
        return oldValueDes;
    }

    public void setOldValueDes(String oldValueDes) {
        this.oldValueDes = oldValueDes;
    }


    public String getFieldDes() {
        return fieldDes;
    }

    public void setFieldDes(String fieldDes) {
        this.fieldDes = fieldDes;
    }

    public String getFieldID() {
        return fieldID;
    }

    public void setFieldID(String fieldID) {
        this.fieldID = fieldID;
    }

    public String getSetID() {
        return setID;
    }

    public void setSetID(String setID) {
        this.setID = setID;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getOrguID() {
        return orguID;
    }

    public void setOrguID(String orguID) {
        this.orguID = orguID;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }



    
}
