/*
 * Carries an employee's status and audit data together with organisation, department and post
 * names, all as strings. It repeats the status codes, the three audit groups and the
 * label-deriving getters of EmpPerTypeChangeBO, but keys the record by personId alone and has no
 * post or post-type pair. Plain accessors store and return. getStatusDes and the getAuditResultDes
 * getters overwrite their description field from a code before returning it. A description set
 * directly therefore survives only for codes they do not match.
 */
package com.meltevel.emp.pojo.bo;

public class EmpPraciseBO {
	/**
	 * Same code values as EmpPerTypeChangeBO, held in separate static fields of this class.
	 * getStatusDes here compares against these fields, not against that class's.
	 */
	public static String RPROBATION = "0"; //试用
	public static String APPOVING = "1"; //转正审批
	public static String APPOVED = "2"; //转正
	public static String HUMANEFFIENT = "3"; //人事生效	
    public static String WAGECHANGE = "4"; //工资调整
    public static String REFUSE = "5"; //辞退
    /**
     * personId is the only identifying field here; unlike EmpPerTypeChangeBO there is no itemId.
     */
    private String personId;
    private String curType; //当前人员类型
    private String passType; //通过后人员类型
    private String planPassDate;
    private String status;
    private String statusDes;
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
    private String personName;
    private String auditResultDes;
    private String auditResultDes1;
    private String auditResultDes2;
    /**
     * Display names held as given; no method derives or checks them.
     */
    private String orgName;
    private String deptName;
    private String postName;
    private String haveDays;
    private String canAduit;
    
	
	public String getCanAduit() {
		return canAduit;
	}
	public void setCanAduit(String canAduit) {
		this.canAduit = canAduit;
	}
	public String getHaveDays() {
		return haveDays;
	}
	public void setHaveDays(String haveDays) {
		this.haveDays = haveDays;
	}
	public String getCurType() {
		return curType;
	}
	public void setCurType(String curType) {
		this.curType = curType;
	}
	public String getPassType() {
		return passType;
	}
	public void setPassType(String passType) {
		this.passType = passType;
	}
	public String getPostName() {
		return postName;
	}
	public void setPostName(String postName) {
		this.postName = postName;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getPlanPassDate() {
		return planPassDate;
	}
	public void setPlanPassDate(String planPassDate) {
		this.planPassDate = planPassDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * Requires a non-null status, since status.equals is called directly; null throws
	 * NullPointerException. Example: status "5" matches REFUSE and statusDes becomes "辞退".
	 * Unmatched codes leave statusDes untouched and return whatever it last held.
	 */
	public String getStatusDes() {
		if (status.equals(RPROBATION)) {
			statusDes = "试用";			
		} else if(status.equals(APPOVING)) {		
			statusDes = "转正审批";				
		} else if(status.equals(APPOVED)) {
			statusDes = "转正";
		} else if(status.equals(REFUSE)) {
			statusDes = "辞退";
		} else if(status.equals(HUMANEFFIENT)) {
			statusDes = "人事生效";
		} else if(status.equals(WAGECHANGE)) {
			statusDes = "工资调整";
		} 
		return statusDes;
	}
	/**
	 * Overwritten by getStatusDes whenever status matches one of the six codes.
	 */
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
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
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	/**
	 * Null-tolerant because equals runs on the literal. Only "1" and "0" write a label; anything
	 * else returns the previously stored auditResultDes.
	 */
	public String getAuditResultDes() {
		if ("1" .equals(auditResult)) {
			auditResultDes = "通过";
		} else if("0".equals(auditResult)) {
			auditResultDes = "不通过";
		}
		return auditResultDes;
	}
	public void setAuditResultDes(String auditResultDes) {
		this.auditResultDes = auditResultDes;
	}
	/**
	 * Mirrors getAuditResultDes for the second audit group's result.
	 */
	public String getAuditResultDes1() {
		if ("1" .equals(auditResult1)) {
			auditResultDes1 = "通过";
		} else if("0".equals(auditResult1)) {
			auditResultDes1 = "不通过";
		}
		return auditResultDes1;
	}
	public void setAuditResultDes1(String auditResultDes1) {
		this.auditResultDes1 = auditResultDes1;
	}
	/**
	 * Mirrors getAuditResultDes for the third audit group's result.
	 */
	public String getAuditResultDes2() {
		if ("1" .equals(auditResult2)) {
			auditResultDes2 = "通过";
		} else if("0".equals(auditResult2)) {
			auditResultDes2 = "不通过";
		}
		return auditResultDes2;
	}
	public void setAuditResultDes2(String auditResultDes2) {
		this.auditResultDes2 = auditResultDes2;
	}
	
	
}
