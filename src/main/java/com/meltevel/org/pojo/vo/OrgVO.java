/*
 * Holds the editable attributes of one organization as plain strings, such as name, type, code,
 * class, superior id, addresses, photo, post data, phone, manager, several registration ids,
 * vocation, account, control and scale. No method validates or converts them. InitPara resets all
 * fields except orgScale to a fixed start state, with orgId set to null.
 */
package com.meltevel.org.pojo.vo;

/**
 * 机构优化设计
 *
 */

public class OrgVO {
    
    /**
     * orgId is the only field InitPara sets to null, so a null id can distinguish a freshly reset
     * object from a filled one.
     */
    private String  orgId;
    
    private String  orgName;
    
    private String  orgType;
    
    private String  orgCode;
    
    private String  orgClass;
    
    /**
     * superId holds the superior organization's id as text only; no reference to another OrgVO is
     * held.
     */
    private String  superId;
    
    private String  orgAddress;
    
    private String  orgPhoto;
    
    private String  postCode;
    
    private String  postAddress;
    
    private String  phone;
    
    private String  range;
    
    private String  manager;
    
    private String  partySetup;
    
    private String  insuraceID;
    
    private String  taxID;
    
    private String  lawID;
    
    private String  registType;
    
    private String  vocation;
    
    private String  subordinate;
    
    private String  account;
    
    private String  control;
    
    private String  orgRegAddress;
    
    /**
     * InitPara does not touch orgScale, so it keeps any earlier value after a reset.
     */
    private String  orgScale;
    
    
    
    public String getOrgScale() {
        return orgScale;
    }

    public void setOrgScale(String orgScale) {
        this.orgScale = orgScale;
    }

    /**
     * After this call every getter except getOrgId and getOrgScale returns "". getOrgId returns
     * null, and getOrgScale returns whatever was set before.
     */
    public void InitPara() {
        this.orgId=null;
        this.orgName=""; 
        this.orgType="";
        this.orgCode="";
        this.orgClass="";
        this.superId="";
        this.orgAddress=""; 
        this.orgPhoto="";
        this.postCode="";
        this.postAddress="";
        this.phone="";
        this.range="";
        this.manager="";
        this.partySetup="";
        this.insuraceID="";
        this.taxID="";
        this.lawID="";
        this.registType="";
        this.vocation="";
        this.subordinate="";
        this.account="";
        this.control="";
        this.orgRegAddress="";
    }

    
    
    public String getOrgRegAddress() {
        return orgRegAddress;
    }


    public void setOrgRegAddress(String orgRegAddress) {
        this.orgRegAddress = orgRegAddress;
    }


    public String getControl() {
        return control;
    }


    public void setControl(String control) {
        this.control = control;
    }


    public String getAccount() {
        return account;
    }


    public void setAccount(String account) {
        this.account = account;
    }


    public String getSubordinate() {
        return subordinate;
    }


    public void setSubordinate(String subordinate) {
        this.subordinate = subordinate;
    }


    public String getVocation() {
        return vocation;
    }


    public void setVocation(String vocation) {
        this.vocation = vocation;
    }


    public String getRegistType() {
        return registType;
    }


    public void setRegistType(String registType) {
        this.registType = registType;
    }


    public String getLawID() {
        return lawID;
    }


    public void setLawID(String lawID) {
        this.lawID = lawID;
    }


    public String getOrgId() {
        return orgId;
    }


    /**
     * Accepts null, the same value InitPara gives orgId.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }


    public String getInsuraceID() {
        return insuraceID;
    }


    public void setInsuraceID(String insuraceID) {
        this.insuraceID = insuraceID;
    }


    public String getTaxID() {
        return taxID;
    }


    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }


    public String getOrgName() {
        return orgName;
    }


    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


    public String getOrgType() {
        return orgType;
    }


    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }


    public String getOrgCode() {
        return orgCode;
    }


    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }


    public String getOrgClass() {
        return orgClass;
    }


    public void setOrgClass(String orgClass) {
        this.orgClass = orgClass;
    }


    public String getSuperId() {
        return superId;
    }


    public void setSuperId(String superId) {
        this.superId = superId;
    }


    public String getOrgAddress() {
        return orgAddress;
    }


    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }


    public String getOrgPhoto() {
        return orgPhoto;
    }


    public void setOrgPhoto(String orgPhoto) {
        this.orgPhoto = orgPhoto;
    }


    public String getPostCode() {
        return postCode;
    }


    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }


    public String getPostAddress() {
        return postAddress;
    }


    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }


    public String getPhone() {
        return phone;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }


    /**
     * Returns "" after InitPara unless setRange has been called since.
     */
    public String getRange() {
        return range;
    }


    public void setRange(String range) {
        this.range = range;
    }


    public String getManager() {
        return manager;
    }


    public void setManager(String manager) {
        this.manager = manager;
    }


    public String getPartySetup() {
        return partySetup;
    }


    /**
     * Stores the value as given, without trimming or checks, like every setter here.
     */
    public void setPartySetup(String partySetup) {
        this.partySetup = partySetup;
    }


}
