package com.meltevel.emp.pojo.bo;

/**
 * 一个员工的学历变动申请及三级审核。status为1时已审核通过。
 */
public class EmpEduChangeBO {
	private String changeId;
	private String personId;
	private String curEdu;//当前学历
	private String passEdu;//变动后学历
	private String status;
	private String auditResult;
	private String auditDate;
	private String auditOption;
	private String auditOper;
	private String auditResult1;
	private String auditDate1;
	private String auditOption1;
	private String auditOper1;
	private String auditResult2;
	private String auditDate2;
	private String auditOption2;
	private String auditOper2;

	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String changeId) {
		this.changeId = changeId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getCurEdu() {
		return curEdu;
	}

	public void setCurEdu(String curEdu) {
		this.curEdu = curEdu;
	}

	public String getPassEdu() {
		return passEdu;
	}

	public void setPassEdu(String passEdu) {
		this.passEdu = passEdu;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(String auditResult) {
		this.auditResult = auditResult;
	}

	public String getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}

	public String getAuditOption() {
		return auditOption;
	}

	public void setAuditOption(String auditOption) {
		this.auditOption = auditOption;
	}

	public String getAuditOper() {
		return auditOper;
	}

	public void setAuditOper(String auditOper) {
		this.auditOper = auditOper;
	}

	public String getAuditResult1() {
		return auditResult1;
	}

	public void setAuditResult1(String auditResult1) {
		this.auditResult1 = auditResult1;
	}

	public String getAuditDate1() {
		return auditDate1;
	}

	public void setAuditDate1(String auditDate1) {
		this.auditDate1 = auditDate1;
	}

	public String getAuditOption1() {
		return auditOption1;
	}

	public void setAuditOption1(String auditOption1) {
		this.auditOption1 = auditOption1;
	}

	public String getAuditOper1() {
		return auditOper1;
	}

	public void setAuditOper1(String auditOper1) {
		this.auditOper1 = auditOper1;
	}

	public String getAuditResult2() {
		return auditResult2;
	}

	public void setAuditResult2(String auditResult2) {
		this.auditResult2 = auditResult2;
	}

	public String getAuditDate2() {
		return auditDate2;
	}

	public void setAuditDate2(String auditDate2) {
		this.auditDate2 = auditDate2;
	}

	public String getAuditOption2() {
		return auditOption2;
	}

	public void setAuditOption2(String auditOption2) {
		this.auditOption2 = auditOption2;
	}

	public String getAuditOper2() {
		return auditOper2;
	}

	public void setAuditOper2(String auditOper2) {
		this.auditOper2 = auditOper2;
	}
}
