/*
 * Holds one wage adjustment record: its id, creation date and operator, an organisation id, a
 * status code, and three audit stages that each hold a result, date, opinion and operator. Status
 * codes are the string constants "0" to "4". getStatusDes turns the current status into a Chinese
 * label, and getAduitdes1 to getAduitdes3 turn each stage's "1" or "0" result into a label. Each
 * of these getters writes its label into its own field before returning it, so the stored label is
 * replaced whenever the source value matches and kept otherwise. orgName, personName and canAduit
 * are plain holders with no logic.
 */
package com.meltevel.wage.pojo.bo;

public class WageNormalAdjustBO {
	
    /**
     * The status constants are public static but not final, so any code can reassign them, and
     * getStatusDes compares against whatever values they hold at call time.
     */
    public static String CACTLATE="0";  //计算中
    public static String APPROVING="1";//报批
	public static String APPROVED="2";  //批准
	public static String EFFICIENT="3";//生效
	public static String UNTREAD="4"; //退回重做
	public static final String WAGENORMALRPT="WAGENORMALRPT"; //报表id
	
	 private String adjId;
     private String adjCreateDate;
     private String adjCreateOper;
	 private String status;
	 
	 private String adjOrgId;
	 
	 private String auditResult;//部门审批结果（0否决，1通过）
	 private String auditDate;//审批日期
	 private String auditOption;//审批意见
	 private String auditOper;//审批人 
	 
	 private String auditResult2;//公司审批结果（0否决，1通过）
	 private String auditDate2;//审批日期
	 private String auditOption2;//审批意见
	 private String auditOper2;//审批人 
	 
	 private String auditResult3;//审批结果（0否决，1通过）
	 private String auditDate3;//审批日期
	 private String auditOption3;//审批意见
	 private String auditOper3;//审批人
	 
	 /**
	  * Filled in by getStatusDes; a value set through setStatusDes survives only while status
	  * matches none of the five codes.
	  */
	 private String statusDes;
	 
	 private String orgName;
	 private String personName;
	 
	 private String canAduit;//是否可以审核
	 
	 /**
	  * These three labels come from auditResult, auditResult2 and auditResult3 through their
	  * getters, and they stay stale until the matching getter is called.
	  */
	 private String aduitdes1;
	 private String aduitdes2;
	 private String aduitdes3;
	 
	 /**
	  * A null or empty auditResult leaves the stored label unchanged. Otherwise the trimmed value
	  * decides: " 1" gives 通过 and "0" gives 退回. Any other value, for example "2" or a blank "  "
	  * that trims to "", returns whatever label was last stored or set.
	  */
	 public String getAduitdes1() {
			if(this.auditResult!=null&&!this.auditResult.equals("")){
				if("1".equals(this.auditResult.trim())){
					this.aduitdes1="通过";
				}else if("0".equals(this.auditResult.trim())){
					this.aduitdes1="退回";
				} 
			}
			return aduitdes1;
		}
		public void setAduitdes1(String aduitdes1) {
			this.aduitdes1 = aduitdes1;
		}
	 /**
	  * Same rules as getAduitdes1, but reads auditResult2 and writes aduitdes2.
	  */
	 public String getAduitdes2() {
			if(this.auditResult2!=null&&!this.auditResult2.equals("")){
				if("1".equals(this.auditResult2.trim())){
					this.aduitdes2="通过";
				}else if("0".equals(this.auditResult2.trim())){
					this.aduitdes2="退回";
				} 
			}
			return aduitdes2;
		}
		public void setAduitdes2(String aduitdes2) {
			this.aduitdes2 = aduitdes2;
		}
	 /**
	  * Same rules as getAduitdes1, but reads auditResult3 and writes aduitdes3.
	  */
	 public String getAduitdes3() {
			if(this.auditResult3!=null&&!this.auditResult3.equals("")){
				if("1".equals(this.auditResult3.trim())){
					this.aduitdes3="通过";
				}else if("0".equals(this.auditResult3.trim())){
					this.aduitdes3="退回";
				} 
			}
			return aduitdes3;
		}
		public void setAduitdes3(String aduitdes3) {
			this.aduitdes3 = aduitdes3;
		}
	 
	 
	public String getCanAduit() {
		return canAduit;
	}
	public void setCanAduit(String canAduit) {
		this.canAduit = canAduit;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	/**
	 * Compares status to each constant without trimming, unlike the audit getters, so " 1" or null
	 * matches no code and the previous statusDes is returned. For example, status "4" sets and
	 * returns 退回重做.
	 */
	public String getStatusDes() {
		if(this.CACTLATE.equals(this.status)){
			this.statusDes="计算中";
		}else if(this.APPROVING.equals(this.status)){
			this.statusDes="报批";
		}else if(this.APPROVED.equals(this.status)){
			this.statusDes="批准";
		}else if(this.EFFICIENT.equals(this.status)){
			this.statusDes="生效";
		}else if(this.UNTREAD.equals(this.status)){
			this.statusDes="退回重做";
		}
		return statusDes;
	}
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}
	public String getAdjId() {
		return adjId;
	}
	public void setAdjId(String adjId) {
		this.adjId = adjId;
	}
	public String getAdjCreateDate() {
		return adjCreateDate;
	}
	public void setAdjCreateDate(String adjCreateDate) {
		this.adjCreateDate = adjCreateDate;
	}
	public String getAdjCreateOper() {
		return adjCreateOper;
	}
	public void setAdjCreateOper(String adjCreateOper) {
		this.adjCreateOper = adjCreateOper;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * Does not refresh statusDes; the label is only recomputed on the next getStatusDes call.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAdjOrgId() {
		return adjOrgId;
	}
	public void setAdjOrgId(String adjOrgId) {
		this.adjOrgId = adjOrgId;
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
	public String getAuditResult3() {
		return auditResult3;
	}
	public void setAuditResult3(String auditResult3) {
		this.auditResult3 = auditResult3;
	}
	public String getAuditDate3() {
		return auditDate3;
	}
	public void setAuditDate3(String auditDate3) {
		this.auditDate3 = auditDate3;
	}
	public String getAuditOption3() {
		return auditOption3;
	}
	public void setAuditOption3(String auditOption3) {
		this.auditOption3 = auditOption3;
	}
	public String getAuditOper3() {
		return auditOper3;
	}
	public void setAuditOper3(String auditOper3) {
		this.auditOper3 = auditOper3;
	}
	 
	 
}
