/*
 * Holds one probation-to-regular request for a person: current and target post, planned pass date,
 * days already served, a status code and three audit rounds, each with a result, date, opinion and
 * operator. Setters and getters store values unchanged. The status and audit-result description
 * getters derive Chinese labels from codes and write them back into their description fields
 * before returning them. getStatusDes calls equals on the status field itself, so status must be
 * set before it is called.
 */
package com.meltevel.emp.pojo.bo;

public class EmpBeginnerBO {

	/**
	 * Status codes read by getStatusDes: 0 probation, 1 under approval, 2 regularised, 3 personnel
	 * effective, 4 salary adjustment, 5 returned. They are static and not final, so reassigning
	 * one alters the mapping for all instances.
	 */
	public static String BEGINNERPROBATION = "0";

	public static String BEGINNERAPPOVING = "1";

	public static String BEGINNERAPPOVED = "2";
	
	public static String HUMANEFFIENT = "3";
	
	public static String WAGECHANGE = "4";
	
	public static String BEGINNERREFUSE = "5";

	private String itemId;

	private String personId;

	private String curPost;

	private String passPost;

	// 计划转正日期
	private String planPassDate;

	private String status;
	// 状态
	private String statusDes;

	/**
	 * Unsuffixed member of three audit rounds. The result, date, opinion and operator fields with
	 * no suffix, with suffix 1 and with suffix 2 each form one round.
	 */
	private String auditResult;
	// 审批结果
	private String auditResult1;
	// 审核结果
	private String auditResult2;

	private String auditDate;
	// 审批日期
	private String auditDate1;
	// 审核日期
	private String auditDate2;

	private String auditOption;
	// 审批意见
	private String auditOption1;
	// 审核意见
	private String auditOption2;

	private String auditOper;
	// 审批人
	private String auditOper1;
	// 审核人
	private String auditOper2;

	private String personName;

	private String auditResultDes;

	private String auditResultDes1;

	private String auditResultDes2;
	
	/**
	 * Day count kept as text; this class neither parses nor checks it.
	 */
	private String haveDays;

	private String name;
	
	
	private String canAduit;

	public String getCanAduit() {
		return canAduit;
	}

	public void setCanAduit(String canAduit) {
		this.canAduit = canAduit;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHaveDays() {
		return haveDays;
	}

	public void setHaveDays(String haveDays) {
		this.haveDays = haveDays;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getCurPost() {
		return curPost;
	}

	public void setCurPost(String curPost) {
		this.curPost = curPost;
	}

	public String getPassPost() {
		return passPost;
	}

	public void setPassPost(String passPost) {
		this.passPost = passPost;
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

	public String getStatusDes() {
		// status.equals is called on the field, so a null status throws NullPointerException
		// before any label is chosen. An unknown code such as "9" matches nothing and returns the
		// previous statusDes. Example: status "5" yields the returned label and "4" the
		// salary-adjustment label.
		if (status.equals(BEGINNERPROBATION)) {
			statusDes = "试用";
		} else if (status.equals(BEGINNERAPPOVING)) {
			statusDes = "转正审批";
		} else if (status.equals(BEGINNERAPPOVED)) {
			statusDes = "转正";
		} else if(status.equals(BEGINNERREFUSE)) {
			statusDes = "退回";
		}else if(status.equals(HUMANEFFIENT))
		{
			statusDes = "人事生效";
		}else if (status.equals(WAGECHANGE))
		{
			statusDes = "薪资调整";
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
		// Maps "1" to pass and "0" to fail. Unlike getStatusDes this is null-safe, and any other
		// code returns the label already held in auditResultDes.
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
		// Same mapping, applied to auditResult1 and stored in auditResultDes1.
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
		// Same mapping for auditResult2; it overwrites auditResultDes2 only when the code matches.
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
