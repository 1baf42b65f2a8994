/*
 * Carries one job-change request for a person (old and new job, apply date) through a status code
 * and up to three audit rounds, each with a result, date, opinion and operator. Plain setters and
 * getters store and return values unchanged. Only the status and audit-result description getters
 * compute anything: each maps a stored code to a Chinese label and writes that label back into its
 * description field before returning it. Because those getters overwrite their field, a value
 * passed to setStatusDes or a setAuditResultDes setter survives only while the matching code is
 * unrecognised or null.
 */
package com.meltevel.emp.pojo.bo;

public class EmpAppointOrDismissBO {
    /**
     * Status codes compared against status in getStatusDes. They run 0 to 4 and then jump to 9 for
     * a returned request, unlike the returned code 5 in EmpBeginnerBO. The fields are static but
     * not final, so reassigning one changes the mapping for every instance.
     */
    public static String APPLY = "0"; // 申请
    public static String APPROVING = "1"; // 审批中
    public static String APPROVED = "2"; // 审批通过
    public static String HUMANEFFICIRNT = "3";
    public static String WAGECHANGE = "4";
    public static String REFUSE = "9";

    private String changeId;
    private String personId;
    private String applyDate;
    private String oldJob;
    private String newJob;
	/**
	 * Holds the status label. getStatusDes refreshes it on each call, so a value set here lasts
	 * only until a known code is read.
	 */
	private String status;
	private String statusDes;
    /**
     * First of three parallel audit rounds. The unsuffixed, suffix 1 and suffix 2 groups each pair
     * a result code with its date, opinion and operator, and each result code has its own
     * description field further down.
     */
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
    private String canAduit;
    private String hrValidDate;
    private String wageValidDate;
    private String firstApp;
    private String appMod;


	public String getHrValidDate() {
		return hrValidDate;
	}


	public void setHrValidDate(String hrValidDate) {
		this.hrValidDate = hrValidDate;
	}


	public String getWageValidDate() {
		return wageValidDate;
	}


	public void setWageValidDate(String wageValidDate) {
		this.wageValidDate = wageValidDate;
	}


	public String getFirstApp() {
		return firstApp;
	}


	public void setFirstApp(String firstApp) {
		this.firstApp = firstApp;
	}


	public String getAppMod() {
		return appMod;
	}


	public void setAppMod(String appMod) {
		this.appMod = appMod;
	}


	public String getCanAduit() {
		return canAduit;
	}


	public void setCanAduit(String canAduit) {
		this.canAduit = canAduit;
	}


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


	public String getApplyDate() {
		return applyDate;
	}


	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}


	public String getOldJob() {
		return oldJob;
	}


	public void setOldJob(String oldJob) {
		this.oldJob = oldJob;
	}


	public String getNewJob() {
		return newJob;
	}


	public void setNewJob(String newJob) {
		this.newJob = newJob;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public String getStatusDes() {
        // Each equals call starts from the constant, so a null status does not throw: no branch
        // matches and the previous statusDes is returned, which is null if nothing was set.
        // Example: status "2" selects the approved label and "9" the returned label, while "7"
        // falls through and leaves statusDes as it was.
        if (APPLY.equals(status)) {
            statusDes = "申请";
        } else if (APPROVING.equals(status)) {
            statusDes = "审批";
        } else if (APPROVED.equals(status)) {
            statusDes = "批准";
        } else if( HUMANEFFICIRNT.equals(status)) {
        	statusDes = "人事生效";
        } else if( WAGECHANGE.equals(status))
        {
        	statusDes = "工资调整";
        } else if (REFUSE.equals(status))
        {
        	statusDes = "退回";
        }
        return statusDes;
    }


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


	public String getAuditResultDes() {
		// Only "1" (pass) and "0" (fail) are mapped. Any other value, including null, returns
		// whatever auditResultDes already holds, and only in that case is a label from
		// setAuditResultDes kept.
		if ("1".equals(auditResult)) {
			auditResultDes = "通过";
		} else if ("0".equals(auditResult)) {
			auditResultDes = "不通过";
		}
		return auditResultDes;
	}


	public void setAuditResultDes(String auditResultDes) {
		this.auditResultDes = auditResultDes;
	}


	public String getAuditResultDes1() {
		// Same mapping as getAuditResultDes, applied to the second round's result code
		// auditResult1.
		if ("1".equals(auditResult1)) {
			auditResultDes1 = "通过";
		} else if ("0".equals(auditResult1)) {
			auditResultDes1 = "不通过";
		}
		return auditResultDes1;
	}


	public void setAuditResultDes1(String auditResultDes1) {
		this.auditResultDes1 = auditResultDes1;
	}


	public String getAuditResultDes2() {
		// Same mapping for the third round's code auditResult2; it replaces the stored label
		// whenever that code is "1" or "0".
		if ("1".equals(auditResult2)) {
			auditResultDes2 = "通过";
		} else if ("0".equals(auditResult2)) {
			auditResultDes2 = "不通过";
		}
		return auditResultDes2;
	}


	public void setAuditResultDes2(String auditResultDes2) {
		this.auditResultDes2 = auditResultDes2;
	}

}
