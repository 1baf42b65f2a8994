/*
 * Holds one organization adjustment record: the organization id, change type, approving unit,
 * result, time and a number. All values are plain strings with getters and setters and no
 * validation.
 */
package com.meltevel.org.pojo.vo;

/**
 * 机构调整
 *
 */

public class OrgChangeVO {
    
    private String orgId;
    private String changeType;
    private String agreeUnit;
    private String changeResult;
    /**
     * changeTime is a String; no date format is enforced here.
     */
    private String changeTime;
    /**
     * changeNo is stored as text, so leading zeros or letters are kept as given.
     */
    private String changeNo;
    
        
    
    public String getOrgId() {
        return orgId;
    }



    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }



    public String getChangeType() {
        return changeType;
    }



    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }



    public String getAgreeUnit() {
        return agreeUnit;
    }



    public void setAgreeUnit(String agreeUnit) {
        this.agreeUnit = agreeUnit;
    }



    public String getChangeResult() {
        return changeResult;
    }



    public void setChangeResult(String changeResult) {
        this.changeResult = changeResult;
    }



    public String getChangeTime() {
        return changeTime;
    }



    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }



    public String getChangeNo() {
        return changeNo;
    }



    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }



}
