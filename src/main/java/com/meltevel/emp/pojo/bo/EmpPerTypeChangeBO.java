/*
 * Holds one person-type change record as plain string properties: current and post-approval person
 * type, post and post type, a planned pass date, a status code and three parallel groups of audit
 * fields. Most accessors only store and return a field. getStatusDes and the three
 * getAuditResultDes getters instead derive a display label from a code field, write it into the
 * matching description field and return it. So a description set through its setter lasts only
 * while the code field holds a value those getters do not recognise.
 */
package com.meltevel.emp.pojo.bo;

public class EmpPerTypeChangeBO {

	/**
	 * Codes that getStatusDes compares status against. The six values are distinct, so the order
	 * of its checks does not change which label is chosen.
	 */
	public static String RPROBATION = "0"; //试用
	public static String APPOVING = "1"; //转正审批
	public static String APPOVED = "2"; //转正
	public static String HUMANEFFIENT = "3"; //人事生效	
    public static String WAGECHANGE = "4"; //工资调整
    public static String REFUSE = "5"; //辞退
    
    private String itemId;
    private String personId;
    private String curType; //当前人员类型
    private String passType; //通过后人员类型
    private String curPost; //当前岗位
    private String passPost; //通过后岗位
    private String curPostType; //当前岗位类型
    private String passPostType; //通过后岗位类型
    /**
     * All dates here are plain strings; this class neither parses nor checks their format.
     */
    private String planPassDate;
    private String status;
    private String statusDes;
    /**
     * First of three audit groups (no suffix, then 1 and 2), each with result, date, option and
     * operator. Each group's result is read only by its own getAuditResultDes variant.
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
    /**
     * Each of these is refilled by its getter from the matching auditResult field, not kept as
     * set.
     */
    private String auditResultDes;
    private String auditResultDes1;
    private String auditResultDes2;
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
	public String getCurPostType() {
		return curPostType;
	}
	public void setCurPostType(String curPostType) {
		this.curPostType = curPostType;
	}
	public String getPassPostType() {
		return passPostType;
	}
	public void setPassPostType(String passPostType) {
		this.passPostType = passPostType;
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
	 * Calls status.equals on each code, so status must be set first; a null status throws
	 * NullPointerException. For example, status "4" matches WAGECHANGE, stores "工资调整" in statusDes
	 * and returns it. A code outside "0" to "5" assigns nothing and returns the earlier statusDes,
	 * which may come from setStatusDes, an earlier call or, if neither happened, null.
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
	 * A value stored here survives only until getStatusDes is called while status holds a
	 * recognised code.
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
	 * equals is called on the literal, so a null auditResult is allowed. "1" and "0" overwrite
	 * auditResultDes with the pass or fail label. Any other value returns the stored field
	 * unchanged: after setAuditResultDes("x") with auditResult "2", this returns "x".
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
	 * Same mapping as getAuditResultDes, driven by auditResult1 and writing only auditResultDes1.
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
	 * Same mapping again for the third group, driven by auditResult2 and writing only
	 * auditResultDes2.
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
