/*
 * Carries one change request that names a from and a to organization, department and post, with an
 * opinion, reason and date recorded separately for the from side, the to side and a manager.
 * Status, opinion and letter-type codes are short numeric strings defined as constants at the top.
 * The three opinion description getters derive their labels from the matching opinion code on each
 * read. Every other getter, getApplyStatusDes included, returns only what its setter stored. All
 * values, dates included, are kept as strings.
 */
package com.meltevel.emp.pojo.bo;

public class ChangeInfoBO {

    /**
     * Application status codes, public static and not final; nothing in this class compares
     * applyStatus against them, so keeping applyStatus within these values is up to the caller.
     */
    public static String STATUS_APPLY = "0"; //apply
    public static String STATUS_FROM_APPROVE = "1"; //from approve
    public static String STATUS_TO_APPROVE = "2"; //to approve
    public static String STATUS_SUPER_APPROVE = "3"; //super approve
    public static String STATUS_FINISH = "4"; //finish

    /**
     * Same values as the literals "1" and "0" that the opinion description getters test, so
     * changing these constants does not change those labels.
     */
    public static String OPINION_AGREE = "1"; //agree
    public static String OPINION_NOT_AGREE = "0"; //notAgree

    public static String TYPE_ORG = "020510";
    
    /**
     * Letter type codes; letterType and fromLetterType are plain strings and are not checked
     * against them here.
     */
    public static String LETTERTYPE_WORK = "0";
    public static String LETTERTYPE_CADRES = "1";
    
    private String chgId; 
    private String personId; 
    private String personCode; 
    private String name;  
    private String degree;
    private String fromOpinion; 
    /**
     * Each ...OpinionDes field acts as a cache: its getter overwrites it from the opinion code on
     * every call, so a value given to the setter survives only until the next get.
     */
    private String fromOpinionDes; 
    private String toOpinion; 
    private String toOpinionDes;  
    private String managerOpinion; 
    private String managerOpinionDes;  
    private String fromReason; 
    private String toReason; 
    private String managerReason; 
    private String managerOperID;  
    /**
     * The from, to and manager dates are free strings, and no ordering between them is enforced
     * here.
     */
    private String fromDate; 
    private String toDate; 
    private String managerDate;  
    private String receiveDate; 
    /**
     * Organization, department and post each come as from/to pairs; only the two organizations and
     * the destination department carry a name field beside the ID.
     */
    private String fromOrgId;
    private String fromOrgName; 
    private String toOrgId;
    private String toOrgName; 
    private String fromDepId;
    private String toDepId;
    private String toDepName; 
    private String fromPostId;
    private String toPostId; 
    private String requestDate; 
    private String applyDate; 
    private String applyStatus; 
    private String applyStatusDes; 
    private String chgType;
    private String chgReason; 
    private String letterNo; 
    private String letterType;
    /**
     * The underscored names carry into the accessors getCont_old_end and getCont_new_begin, so any
     * bean or column mapping keyed on property names must use these exact spellings.
     */
    private String cont_old_end; 
    private String cont_new_begin;   
    /**
     * fromletterno, fromletterdate and fromLetterType sit beside letterNo and letterType as a
     * second set of letter details, each set and read independently.
     */
    private String fromletterno;
    private String fromletterdate;  
    private String fromLetterType;
    private String oldOrgWageSet;

    
    public String getOldOrgWageSet() {
	return oldOrgWageSet;
    }

    
    public void setOldOrgWageSet(String old) {
	this.oldOrgWageSet = old;
    }

    
    public String getFromLetterType() {
	return fromLetterType;
    }

    
    public void setFromLetterType(String de) {
	this.fromLetterType = de;
    }

    
    public String getFromletterno() {
	return fromletterno;
    }

    
    public void setFromletterno(String de) {
	this.fromletterno = de;
    }

    
    public String getFromletterdate() {
	return fromletterdate;
    }

    
    public void setFromletterdate(String de) {
	this.fromletterdate = de;
    }

    
    public String getCont_new_begin() {
	return cont_new_begin;
    }

    
    public void setCont_new_begin(String de) {
	this.cont_new_begin = de;
    }

    
    public String getManagerOperID() {
	return managerOperID;
    }

    
    public void setManagerOperID(String de) {
	this.managerOperID = de;
    }

    
    public String getRequestDate() {
	return requestDate;
    }

    
    public void setRequestDate(String de) {
	this.requestDate = de;
    }

    
    public String getCont_old_end() {
	return cont_old_end;
    }

    
    public void setCont_old_end(String de) {
	this.cont_old_end = de;
    }

    
    public String getLetterType() {
	return letterType;
    }

    
    public void setLetterType(String de) {
	this.letterType = de;
    }

    
    public String getLetterNo() {
	return letterNo;
    }

    
    public void setLetterNo(String de) {
	this.letterNo = de;
    }

    
    public String getDegree() {
	return degree;
    }

    
    public void setDegree(String de) {
	this.degree = de;
    }

    
    public String getFromOpinion() {
	return fromOpinion;
    }

    
    public void setFromOpinion(String id) {
	this.fromOpinion = id;
    }

    
    public String getFromOpinionDes() {
	// Maps "1" to 审批通过 and "0" to 审批未通过; any other value, null included, yields an empty string.
	// Example: with fromOpinion "1" it returns 审批通过 and also stores that text in fromOpinionDes.
	if ("1".equals(this.fromOpinion)) {
	    this.fromOpinionDes = "审批通过";
	} else if ("0".equals(this.fromOpinion)) {
	    this.fromOpinionDes = "审批未通过";
	} else {
	    this.fromOpinionDes = "";
	}
	return fromOpinionDes;
    }

    
    /**
     * The stored text is replaced on the next getFromOpinionDes call, which recomputes it from
     * fromOpinion.
     */
    public void setFromOpinionDes(String id) {
	this.fromOpinionDes = id;
    }

    
    public String getToOpinion() {
	return toOpinion;
    }

    
    public void setToOpinion(String id) {
	this.toOpinion = id;
    }

    
    public String getToOpinionDes() {
	// Same mapping as getFromOpinionDes, applied to toOpinion; a code such as "2" gives an empty
	// string.
	if ("1".equals(this.toOpinion)) {
	    this.toOpinionDes = "审批通过";
	} else if ("0".equals(this.toOpinion)) {
	    this.toOpinionDes = "审批未通过";
	} else {
	    this.toOpinionDes = "";
	}
	return toOpinionDes;
    }

    
    /**
     * Overwritten by the next getToOpinionDes call.
     */
    public void setToOpinionDes(String id) {
	this.toOpinionDes = id;
    }

    
    public String getManagerOpinion() {
	return managerOpinion;
    }

    
    public void setManagerOpinion(String id) {
	this.managerOpinion = id;
    }

    
    public String getManagerOpinionDes() {
	// Same mapping, applied to managerOpinion, so an unset manager opinion reads as an empty label
	// rather than null.
	if ("1".equals(this.managerOpinion)) {
	    this.managerOpinionDes = "审批通过";
	} else if ("0".equals(this.managerOpinion)) {
	    this.managerOpinionDes = "审批未通过";
	} else {
	    this.managerOpinionDes = "";
	}
	return managerOpinionDes;
    }

    
    /**
     * Overwritten by the next getManagerOpinionDes call.
     */
    public void setManagerOpinionDes(String id) {
	this.managerOpinionDes = id;
    }

    
    public String getFromReason() {
	return fromReason;
    }

    
    public void setFromReason(String id) {
	this.fromReason = id;
    }

    
    public String getToReason() {
	return toReason;
    }

    
    public void setToReason(String id) {
	this.toReason = id;
    }

    
    public String getManagerReason() {
	return managerReason;
    }

    
    public void setManagerReason(String id) {
	this.managerReason = id;
    }

    
    public String getFromDate() {
	return fromDate;
    }

    
    public void setFromDate(String id) {
	this.fromDate = id;
    }

    
    public String getToDate() {
	return toDate;
    }

    
    public void setToDate(String id) {
	this.toDate = id;
    }

    
    public String getManagerDate() {
	return managerDate;
    }

    
    public void setManagerDate(String date) {
	this.managerDate = date;
    }

    
    public String getReceiveDate() {
	return receiveDate;
    }

    
    public void setReceiveDate(String date) {
	this.receiveDate = date;
    }

    public String getChgId() {
	return chgId;
    }

    public void setChgId(String id) {
	this.chgId = id;
    }

    public String getPersonId() {
	return personId;
    }

    public void setPersonId(String personId) {
	this.personId = personId;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public String getFromOrgName() {
	return fromOrgName;
    }

    public void setFromOrgName(String name) {
	this.fromOrgName = name;
    }

    public String getToOrgName() {
	return toOrgName;
    }

    public void setToOrgName(String name) {
	this.toOrgName = name;
    }

    public String getPersonCode() {
	return personCode;
    }

    public void setPersonCode(String personCode) {
	this.personCode = personCode;
    }

    public String getFromPostId() {
	return fromPostId;
    }

    public void setFromPostId(String postId) {
	this.fromPostId = postId;
    }

    public String getToPostId() {
	return toPostId;
    }

    public void setToPostId(String postId) {
	this.toPostId = postId;
    }

    public String getFromOrgId() {
	return fromOrgId;
    }

    public void setFromOrgId(String postId) {
	this.fromOrgId = postId;
    }

    public String getToOrgId() {
	return toOrgId;
    }

    public void setToOrgId(String postId) {
	this.toOrgId = postId;
    }

    public String getFromDepId() {
	return fromDepId;
    }

    public void setFromDepId(String postId) {
	this.fromDepId = postId;
    }

    public String getToDepId() {
	return toDepId;
    }

    public void setToDepId(String postId) {
	this.toDepId = postId;
    }

    public String getToDepName() {
	return toDepName;
    }

    public void setToDepName(String name) {
	this.toDepName = name;
    }

    public String getApplyDate() {
	return applyDate;
    }

    public void setApplyDate(String postId) {
	this.applyDate = postId;
    }

    public String getApplyStatus() {
	return applyStatus;
    }

    /**
     * Stores the code only; applyStatusDes keeps its previous text until setApplyStatusDes is
     * called.
     */
    public void setApplyStatus(String status) {
	this.applyStatus = status;
    }

    /**
     * Returns exactly what setApplyStatusDes stored, or null if it was never set, with no lookup
     * from applyStatus or the STATUS_ constants.
     */
    public String getApplyStatusDes() {
	return applyStatusDes;
    }

    /**
     * Lets the caller supply the status label, since the class has no mapping from applyStatus to
     * text.
     */
    public void setApplyStatusDes(String status) {
	this.applyStatusDes = status;
    }

    public String getChgType() {
	return chgType;
    }

    public void setChgType(String id) {
	this.chgType = id;
    }

    public String getChgReason() {
	return chgReason;
    }

    public void setChgReason(String personId) {
	this.chgReason = personId;
    }

}
