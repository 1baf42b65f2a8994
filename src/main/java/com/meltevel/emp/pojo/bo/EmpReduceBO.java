/*
 * Carries one reduction request for a person: identity and code fields, several code fields each
 * paired with a description, apply and audit ids and dates, and the audit result. Accessors only
 * store and return, except getAuditResultdes, which always derives its label from auditResult.
 * InitPara blanks a subset of fields.
 */
package com.meltevel.emp.pojo.bo;

public class EmpReduceBO {
	private String persID;
	private String persName;
	private String persCode;
	private String a001054cur;
	private String orgName;
	private String degreeName;
	private String a016010;
	/**
	 * The des fields (a016010des, a001054des, a001725des) are set independently; no getter derives
	 * them from their code fields, unlike auditResultdes.
	 */
	private String a016010des;
	private String a016020;
	private String a001054;
	private String a001054des;
	private String a001725;
	private String a001725des;
	private String applyID;
	private String applyIDName;
	private String applyDate;
	private String auditID;
	private String auditDate;
	private String auditResult;
	private String auditResultdes;
	public String getApplyIDName() {
		return applyIDName;
	}

	public void setApplyIDName(String applyIDName) {
		this.applyIDName = applyIDName;
	}

	/**
	 * Sets six fields to empty strings rather than null, so readers get "" afterwards. All other
	 * fields keep their current values, including apply, audit, code-description and name fields.
	 */
	public void InitPara(){
    	persID = "";
    	persName = "";
    	a001725 = "";
    	a001054 = "";
    	a016020 = "";
    	a016010 = "";
    }	
	
	public String getApplyID() {
		return applyID;
	}

	public void setApplyID(String id) {
		this.applyID = id;
	}

	public String getPersCode() {
		return persCode;
	}

	public void setPersCode(String code) {
		this.persCode = code;
	}

	public String getA001054cur() {
		return a001054cur;
	}

	public void setA001054cur(String code) {
		this.a001054cur = code;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(String id) {
		this.applyDate = id;
	}

	public String getAuditID() {
		return auditID;
	}

	public void setAuditID(String id) {
		this.auditID = id;
	}

	public String getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(String id) {
		this.auditDate = id;
	}
	
	public String getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(String id) {
		this.auditResult = id;
	}

	/**
	 * Every branch assigns, so a value from setAuditResultdes is always replaced: "1" gives "同意",
	 * "0" gives "不同意", and any other value, null included, gives "待审批". equals runs on the
	 * literal, so a null auditResult does not throw.
	 */
	public String getAuditResultdes() {
		if("1".equals(auditResult)){
			auditResultdes = "同意";
		}else if("0".equals(auditResult)){
			auditResultdes = "不同意";
		}else{
			auditResultdes = "待审批";
		}
		return auditResultdes;
	}

	public void setAuditResultdes(String id) {
		this.auditResultdes = id;
	}

	public String getA001725() {
		return a001725;
	}

	public void setA001725(String id) {
		this.a001725 = id;
	}

	public String getA001725des() {
		return a001725des;
	}

	public void setA001725des(String id) {
		this.a001725des = id;
	}	

	public String getA001054() {
		return a001054;
	}

	public void setA001054(String id) {
		this.a001054 = id;
	}

	public String getA001054des() {
		return a001054des;
	}

	public void setA001054des(String id) {
		this.a001054des = id;
	}	

	public String getA016020() {
		return a016020;
	}

	public void setA016020(String id) {
		this.a016020 = id;
	}

	public String getA016010() {
		return a016010;
	}

	public void setA016010(String id) {
		this.a016010 = id;
	}
	

	public String getA016010des() {
		return a016010des;
	}

	public void setA016010des(String id) {
		this.a016010des = id;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String id) {
		this.orgName = id;
	}
	

	public String getDegreeName() {
		return degreeName;
	}

	public void setDegreeName(String id) {
		this.degreeName = id;
	}

	public String getPersName() {
		return persName;
	}

	public void setPersName(String id) {
		this.persName = id;
	}
	
	public String getPersID() {
		return persID;
	}

	public void setPersID(String id) {
		this.persID = id;
	}
}
