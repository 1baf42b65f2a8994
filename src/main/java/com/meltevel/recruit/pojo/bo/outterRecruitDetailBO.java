/*
 * Carries one applicant's application row as strings, with the status codes and pass/fail codes
 * declared as constants. Three getters derive their value instead of returning the stored field:
 * getIfSetTest from testID, getIvResultDes from ivResult, and getStatusDes from status. Each
 * writes the derived text back into its own field before returning it, so a value given to the
 * matching setter can be replaced on the next read.
 */
package com.meltevel.recruit.pojo.bo;

public class outterRecruitDetailBO {

	/**
	 * Status codes run from "0" to "8"; getStatusDes maps each of them to a Chinese label, and any
	 * other code leaves statusDes unchanged.
	 */
	public static final String EMPLOY = "0";
	public static final String INTERVIEW = "1";
	public static final String START_INTERVIEW = "2";
	public static final String INTERVIEW_APPROVED = "3";
	public static final String PASSER_CHECK = "4";
	public static final String CHECK_IN = "5";
	public static final String REPORT = "6";
	public static final String FINISH = "7";
	public static final String RESERVE = "8";
	
	/**
	 * These mirror the "1" and "0" that getIvResultDes compares as literals.
	 */
	public static final String PASS = "1";
	public static final String UN_PASS = "0";
	
	
	private String detailId;
	private String itemId;//需求主表信息id
	private String personId;
	private String applyDate;
	/**
	 * Compared against the EMPLOY to RESERVE codes in getStatusDes, which calls equals on it
	 * directly, so it must be set before that getter is read.
	 */
	private String status;//招聘信息状态
	private String statusDes;//招聘信息描述
	
	private String postID;//招聘岗位id
	private String postName;//招聘岗位名称
	private String publishPerson;//发布人
	private String publishDate;//发布日期
	
	private String testID;
	private String personName;
	private String email;
	private String paperID;
	private String interviewPID;
	/**
	 * In getIvResultDes, "1" means passed and "0" not passed; null or empty means the interview is
	 * still in progress.
	 */
	private String ivResult;//当前面试岗位结果
	private String ivScore;//面试打分
	private String finalResult;//面试最终结果
	private String finalResultDes;//面试最终结果
	private String finalResultExplain;//不通过说明
	/**
	 * Stored and returned as given; nothing in this class computes it.
	 */
	private boolean canTest;
	private String ivResultDes;
	
	private String isFinishTest;//考试是否完成
	private String testPersonItemid;
	/**
	 * The stored value is never returned as set: getIfSetTest recomputes it from testID on each
	 * call.
	 */
	private String ifSetTest;//是否设置过考试
	private String browflag;
	private String planId;
	private String recuMailId;
	
	
	private String majorType;//专业业务
	private String postType;//业务通序
	
	private String firstAuditStatus;//初审
	
	private String ivScoreDes;//面试打分最终结果
	private String deptName;//部门名称

	public String getFirstAuditStatus() {
		return firstAuditStatus;
	}

	public void setFirstAuditStatus(String firstAuditStatus) {
		this.firstAuditStatus = firstAuditStatus;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getFinalResultDes() {
		return finalResultDes;
	}

	public void setFinalResultDes(String finalResultDes) {
		this.finalResultDes = finalResultDes;
	}

	public String getIvScoreDes() {
		return ivScoreDes;
	}

	public void setIvScoreDes(String ivScoreDes) {
		this.ivScoreDes = ivScoreDes;
	}

	public String getFinalResultExplain() {
		return finalResultExplain;
	}

	public void setFinalResultExplain(String finalResultExplain) {
		this.finalResultExplain = finalResultExplain;
	}

	public String getIvScore() {
		return ivScore;
	}

	public void setIvScore(String ivScore) {
		this.ivScore = ivScore;
	}

	public String getPostType() {
		return postType;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	public String getMajorType() {
		return majorType;
	}

	public void setMajorType(String majorType) {
		this.majorType = majorType;
	}

	public String getRecuMailId() {
		return recuMailId;
	}

	public void setRecuMailId(String recuMailId) {
		this.recuMailId = recuMailId;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getBrowflag() {
		return browflag;
	}

	public void setBrowflag(String browflag) {
		this.browflag = browflag;
	}

	public String getIfSetTest() {
		// Returns "1" when testID is non-null and non-empty, else "0". For example, testID null or
		// "" gives "0", and any non-empty testID gives "1", whatever was passed to setIfSetTest.
		if(testID!=null&&!"".equals(testID)){
			this.ifSetTest="1";
		}else{
			this.ifSetTest="0";
		}
		return ifSetTest;
	}

	public void setIfSetTest(String ifSetTest) {
		this.ifSetTest = ifSetTest;
	}

	public String getTestPersonItemid() {
		return testPersonItemid;
	}

	public void setTestPersonItemid(String testPersonItemid) {
		this.testPersonItemid = testPersonItemid;
	}

	public String getIsFinishTest() {
		return isFinishTest;
	}

	public void setIsFinishTest(String isFinishTest) {
		this.isFinishTest = isFinishTest;
	}

	public String getIvResultDes() {
		// Null or empty ivResult gives the in-progress label, "1" gives interview passed and "0"
		// interview not passed. Any other non-empty value matches neither branch, so the method
		// returns whatever ivResultDes already held, including a value from setIvResultDes.
		if(null!=this.ivResult&&!"".equals(this.ivResult)){
			if(this.ivResult.equals("1")){
				this.ivResultDes="面试通过";
			}else if(this.ivResult.equals("0")){
				this.ivResultDes="面试不通过";
			}
		}else{
			this.ivResultDes="面试中";
		}
		return this.ivResultDes;
	}

	/**
	 * A value set here is kept only while ivResult is non-empty and neither "1" nor "0"; otherwise
	 * the next getIvResultDes call replaces it.
	 */
	public void setIvResultDes(String ivResultDes) {
		this.ivResultDes = ivResultDes;
	}

	public boolean isCanTest() {
		return canTest;
	}

	public void setCanTest(boolean canTest) {
		this.canTest = canTest;
	}

	public String getIvResult() {
		return ivResult;
	}

	public void setIvResult(String ivResult) {
		this.ivResult = ivResult;
	}

	public String getFinalResult() {
		return finalResult;
	}

	public void setFinalResult(String finalResult) {
		this.finalResult = finalResult;
	}

	public String getPaperID() {
		return paperID;
	}

	public void setPaperID(String paperID) {
		this.paperID = paperID;
	}

	public String getInterviewPID() {
		return interviewPID;
	}

	public void setInterviewPID(String interviewPID) {
		this.interviewPID = interviewPID;
	}

	public String getTestID() {
		return testID;
	}

	public void setTestID(String testID) {
		this.testID = testID;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getPostID() {
		return postID;
	}

	public void setPostID(String postID) {
		this.postID = postID;
	}



	public String getPublishPerson() {
		return publishPerson;
	}

	public void setPublishPerson(String publishPerson) {
		this.publishPerson = publishPerson;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	/**
	 * status must be non-null, since equals is called on it without a check.
	 */
	public String getStatusDes() {
		if(this.status.equals(outterRecruitDetailBO.EMPLOY)){
			this.statusDes = "应聘";
		}else if(this.status.equals(outterRecruitDetailBO.INTERVIEW)){
			this.statusDes = "通知面试";
		}
		// A second if chain starts here, but codes "0" and "1" match none of its branches, so the
		// label set above survives. For example, status "1" yields the notify-interview label and
		// "5" the notify-to-report label. An unknown code such as "9" returns the previous
		// statusDes.
		if(this.status.equals(outterRecruitDetailBO.START_INTERVIEW)){
			this.statusDes = "开始面试";
		}else if(this.status.equals(outterRecruitDetailBO.INTERVIEW_APPROVED)){
			this.statusDes = "面试通过";
		}else if(this.status.equals(outterRecruitDetailBO.PASSER_CHECK)){
			this.statusDes = "名单报批";
		}else if(this.status.equals(outterRecruitDetailBO.CHECK_IN)){
			this.statusDes = "通知报到";
		}else if(this.status.equals(outterRecruitDetailBO.REPORT)){
			this.statusDes = "报到";
		}else if(this.status.equals(outterRecruitDetailBO.FINISH)){
			this.statusDes = "结束";
		}else if(this.status.equals(outterRecruitDetailBO.RESERVE)){
			this.statusDes = "后备人才";
		}
		return statusDes;
	}

	/**
	 * Kept only when status matches none of the nine codes; otherwise getStatusDes replaces it.
	 */
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDetailId() {
		return detailId;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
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

	public String getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	
}
