/*
 * Records one request to change a person's category, with the old and new category, who applied
 * and when, and the audit outcome. getAuditResultDes turns the audit code into a label using the
 * two result constants. InitPara blanks the request and audit fields before the object is reused.
 */
package com.meltevel.emp.pojo.bo;

public class EmpTypeChangeBO {
//	审批结果：空-待审批，1-同意，2-不同意

	public static String RESULT_OK="1";
	/**
	 * Both result codes are matched with equals against auditResult, so the stored value must be
	 * exactly "1" or "2" to get a label.
	 */
	public static String RESULT_CANCEL="2";
	private String chgID;
	private String personID;
	private String persName;//人员姓名
	private String orgName;//申请人所在部门
	private String oldType;//申请前类别
	private String oldTypeDes;
	private String newType;//申请后类别
	private String newTypeDes;
	private String newStauts;
	private String operateID;
	private String applyDate;//申报日期：操作日期
	private String auditOperID;
	private String auditResult;
	private String auditResultDes;
	private String auditDate;
	
	/**
	 * Sets chgID to null and eight other fields to "". persName, orgName, the description fields
	 * and newStauts are left untouched. Because auditResult becomes "", getAuditResultDes returns
	 * 待审批 afterwards.
	 */
	public void InitPara(){
		chgID=null;
		personID="";
		oldType="";
		newType="";
		operateID="";
		applyDate="";
		auditOperID="";
		auditResult="";
		auditDate="";
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public String getNewStauts() {
		return newStauts;
	}
	public void setNewStauts(String newStauts) {
		this.newStauts = newStauts;
	}
	public String getChgID() {
		return chgID;
	}
	public void setChgID(String chgID) {
		this.chgID = chgID;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}
	public String getPersName() {
		return persName;
	}
	public void setPersName(String persName) {
		this.persName = persName;
	}
	public String getOldType() {
		return oldType;
	}
	public void setOldType(String oldType) {
		this.oldType = oldType;
	}
	public String getOldTypeDes() {
		return oldTypeDes;
	}
	public void setOldTypeDes(String oldTypeDes) {
		this.oldTypeDes = oldTypeDes;
	}
	public String getNewType() {
		return newType;
	}
	public void setNewType(String newType) {
		this.newType = newType;
	}
	public String getNewTypeDes() {
		return newTypeDes;
	}
	public void setNewTypeDes(String newTypeDes) {
		this.newTypeDes = newTypeDes;
	}
	public String getOperateID() {
		return operateID;
	}
	public void setOperateID(String operateID) {
		this.operateID = operateID;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getAuditOperID() {
		return auditOperID;
	}
	public void setAuditOperID(String auditOperID) {
		this.auditOperID = auditOperID;
	}
	public String getAuditResult() {
		return auditResult;
	}
	public void setAuditResult(String auditResult) {
		this.auditResult = auditResult;
	}
	/**
	 * A null or empty auditResult yields 待审批, "1" yields 同意 and "2" yields 不同意. Any other code,
	 * such as "3", skips every branch and returns the previous auditResultDes, which may be null
	 * or a stale label.
	 */
	public String getAuditResultDes() {
		if(auditResult==null||"".equals(auditResult)){
			auditResultDes="待审批";
		}else{
			if(RESULT_OK.equals(auditResult)){
				auditResultDes="同意";
			}else if(RESULT_CANCEL.equals(auditResult)){
				auditResultDes="不同意";
			}
		}
		return auditResultDes;
	}
	public void setAuditResultDes(String auditResultDes) {
		this.auditResultDes = auditResultDes;
	}
	public String getAuditDate() {
		return auditDate;
	}
	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}
	
}
