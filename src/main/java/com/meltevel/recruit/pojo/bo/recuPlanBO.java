/*
 * Holds one recruitment plan as plain string fields: its name, dates, budget, status, creator and
 * approval record, plus up to three earlier workflow audit entries and counts of posts, needed
 * staff and applicants. The constants are the string codes stored in planStatus, postMode and
 * planMethod. Several getters work the codes out into Chinese display text each time they are read
 * instead of returning a stored description. initPara clears the editable plan fields before a new
 * plan is entered. The code fields should be set before any description getter is called.
 */
package com.meltevel.recruit.pojo.bo;

public class recuPlanBO {
	
	
	/**
	 * Status codes run from "0" to "5"; getPlanStatusDes and getStatusDes each repeat these
	 * literal values in their own branches, so a new code must be added to both getters as well as
	 * here.
	 */
	public static final String RECU_PLANSTATUS_SCRIPT = "0";  //计划草稿
	public static final String RECU_PLANSTATUS_APPROVING = "1";  //计划报批、 其他得参照流程状态
	public static final String RECU_PLANSTATUS_APPROVED = "2";  //计划批准
	public static final String RECU_PLANSTATUS_EXECUTE = "3";  //计划执行
	public static final String RECU_PLANSTATUS_FINISH = "4";  //计划结束、 其他得参照流程状态
	public static final String RECU_PLANSTATUS_BackMoidfy = "5";  //计划退回修改
	
	//岗位自选招聘
	public static final String RECU_MODE_POST = "0";
	public static final String RECU_MODE_POSTTYPE = "1";
	
	/**
	 * Codes stored in planMethod and read by getPlaMethodDesc.
	 */
	public static final String RECU_INNER = "0";// 内部招聘
	public static final String RECU_OUTER = "1";// 外部招聘
	
	private String planID;
	private String planName;
	private String planType;
	private String description;
	private String startDate;
	private String endDate;
	private String budget;
	/**
	 * Holds one of the RECU_PLANSTATUS_* codes; both status description getters are built from
	 * this field alone.
	 */
	private String planStatus;
	/**
	 * Overwritten on every getStatusDes call, so it only keeps a set value until the next read.
	 */
	private String statusDes;
	private String createID;
	private String createOrg;
	private String createDate;
	private String approveID;
	private String approveDate;
	private String approveResult;
	private String approveReason;
	/**
	 * Holds RECU_INNER or RECU_OUTER; getPlaMethodDesc needs it to be non-null.
	 */
	private String planMethod;
	private String plaMethodDesc;
	private String planStatusDes;
	private String postCount;//岗位条数
	private String needCount; //计划需要总数
	private String applyCount;//应聘总数
	private String isHavePost;
	// 内部招聘
	private String canAudit;//是否显示审核按钮
	private String  curNodeOperate;// 当前流程节点的操作
	private String  midAudResult1;// 上一个节点的审核结果
	private String  midAudContent1;// 上一个节点的审核内容
	private String  midAudOper1;// 上一个节点的审核人
	private String  midAudDate1;// 上一个节点的审核日期
	private String  midAudResult2;// 上一个节点的审核结果
	private String  midAudContent2;// 上一个节点的审核内容
	private String  midAudOper2;// 上一个节点的审核人
	private String  midAudDate2;// 上一个节点的审核日期
	private String  midAudResult3;// 上一个节点的审核结果
	private String  midAudContent3;// 上一个节点的审核内容
	private String  midAudOper3;// 上一个节点的审核人
	private String  midAudDate3;// 上一个节点的审核日期
	private String  postMode;// 岗位自选招聘方式：0，按岗位选；1，按岗位类别选
	private String  postModeDes;
	
	//最大招收人数
	private String maxRecuPost;
	//是否需要考试
	private String haveTest;
	/**
	 * Worked out from haveTest by getTestDesc, which replaces any value passed to setTestDesc.
	 */
	private String testDesc;
	
	public String getMaxRecuPost() {
		return maxRecuPost;
	}
	public void setMaxRecuPost(String maxRecuPost) {
		this.maxRecuPost = maxRecuPost;
	}
	/**
	 * Only "1" counts as needing a test; null, empty or any other value gives the not-needed text,
	 * and the result is also stored in testDesc before it is returned.
	 */
	public String getTestDesc() {
		if(haveTest!=null && haveTest.equals("1")){
			this.testDesc="需要";
		}else{
			this.testDesc="不需要";
		}
		return testDesc;
	}
	public void setTestDesc(String testDesc) {
		this.testDesc = testDesc;
	}
	public String getHaveTest() {
		return haveTest;
	}
	public void setHaveTest(String haveTest) {
		this.haveTest = haveTest;
	}
	/**
	 * For postMode "0" or "1" the matching label is stored and returned. For null, empty or any
	 * other code the field is left as it was, so the result is whatever setPostModeDes last
	 * stored, or null.
	 */
	public String getPostModeDes() {
		if(postMode!=null&&!postMode.equals("")){
			if(postMode.equals("0")){
				postModeDes = "按岗位";
			}else if(postMode.equals("1")){
				postModeDes = "按岗位类别";
			}
		}
		return postModeDes;
	}
	public void setPostModeDes(String postModeDes) {
		this.postModeDes = postModeDes;
	}
	public String getPostMode() {
		return postMode;
	}
	public void setPostMode(String postMode) {
		this.postMode = postMode;
	}

	public String getCanAudit() {
		return canAudit;
	}
	public void setCanAudit(String canAudit) {
		this.canAudit = canAudit;
	}
	public String getCurNodeOperate() {
		return curNodeOperate;
	}
	public void setCurNodeOperate(String curNodeOperate) {
		this.curNodeOperate = curNodeOperate;
	}
	public String getMidAudResult1() {
		return midAudResult1;
	}
	public void setMidAudResult1(String midAudResult1) {
		this.midAudResult1 = midAudResult1;
	}
	public String getMidAudContent1() {
		return midAudContent1;
	}
	public void setMidAudContent1(String midAudContent1) {
		this.midAudContent1 = midAudContent1;
	}
	public String getMidAudOper1() {
		return midAudOper1;
	}
	public void setMidAudOper1(String midAudOper1) {
		this.midAudOper1 = midAudOper1;
	}
	public String getMidAudDate1() {
		return midAudDate1;
	}
	public void setMidAudDate1(String midAudDate1) {
		this.midAudDate1 = midAudDate1;
	}
	public String getMidAudResult2() {
		return midAudResult2;
	}
	public void setMidAudResult2(String midAudResult2) {
		this.midAudResult2 = midAudResult2;
	}
	public String getMidAudContent2() {
		return midAudContent2;
	}
	public void setMidAudContent2(String midAudContent2) {
		this.midAudContent2 = midAudContent2;
	}
	public String getMidAudOper2() {
		return midAudOper2;
	}
	public void setMidAudOper2(String midAudOper2) {
		this.midAudOper2 = midAudOper2;
	}
	public String getMidAudDate2() {
		return midAudDate2;
	}
	public void setMidAudDate2(String midAudDate2) {
		this.midAudDate2 = midAudDate2;
	}
	public String getMidAudResult3() {
		return midAudResult3;
	}
	public void setMidAudResult3(String midAudResult3) {
		this.midAudResult3 = midAudResult3;
	}
	public String getMidAudContent3() {
		return midAudContent3;
	}
	public void setMidAudContent3(String midAudContent3) {
		this.midAudContent3 = midAudContent3;
	}
	public String getMidAudOper3() {
		return midAudOper3;
	}
	public void setMidAudOper3(String midAudOper3) {
		this.midAudOper3 = midAudOper3;
	}
	public String getMidAudDate3() {
		return midAudDate3;
	}
	public void setMidAudDate3(String midAudDate3) {
		this.midAudDate3 = midAudDate3;
	}
	public String getIsHavePost() {
		return isHavePost;
	}
	public void setIsHavePost(String isHavePost) {
		this.isHavePost = isHavePost;
	}
	/**描述:岗位条数  
	 * @return postCount 
	 */
	public String getPostCount() {
		return postCount;
	}
	/**描述:岗位条数 
	 * @param postCount
	 */
	public void setPostCount(String postCount) {
		this.postCount = postCount;
	}
	public String getNeedCount() {
		return needCount;
	}
	public void setNeedCount(String needCount) {
		this.needCount = needCount;
	}
	public String getApplyCount() {
		return applyCount;
	}
	public void setApplyCount(String applyCount) {
		this.applyCount = applyCount;
	}
	/**
	 * Built from planStatus on each call; the planStatusDes field is not read here. planStatus
	 * must be set first, because a null value makes the first equals call throw a
	 * NullPointerException. For example, "5" gives the return-for-revision text and "7" falls
	 * through to an empty string.
	 */
	public String getPlanStatusDes() {
		if(planStatus.equals("0")){
            return "起草";
        }else if(planStatus.equals("1")){
            return "报批";
        }else if(planStatus.equals("2")){
            return "批准";	
        }else if(planStatus.equals("3")){
            return "执行";
        }else if(planStatus.equals("4")){
            return "结束";	
        }else if(planStatus.equals("5")){
            return "退回修改";	
        }
        return "";
	}
	public void setPlanStatusDes(String planStatusDes) {
		this.planStatusDes = planStatusDes;
	}	
	/**
	 * Clears the form fields for a new plan: planID becomes null and the text fields become empty
	 * strings rather than null. Status, method, creator, approval, audit and count fields keep
	 * their current values.
	 */
	public void initPara(){
        planID = null;
        planName = "";
        planType = "";
        description = "";
        startDate = "";
        endDate = "";
        budget = "";
        createDate = "";
        maxRecuPost = "";
	}	
	
	public String getPlanID() {
		return planID;
	}
	public void setPlanID(String planID) {
		this.planID = planID;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getPlanType() {
		return planType;
	}
	public void setPlanType(String planType) {
		this.planType = planType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getPlanStatus() {
		return planStatus;
	}
	/**
	 * Unlike getPlanStatusDes, this is null-safe, and unknown codes yield an empty string.
	 * Any value given to setStatusDes is replaced on the next call.
	 */
	public String getStatusDes() {
		// Reset first so that a code with no match returns an empty string, not the label left
		// from an earlier call.
		statusDes="";
        if("0".equals(planStatus)){
            statusDes="起草";
        }else if("1".equals(planStatus)){
            statusDes="报批";
        }else if("2".equals(planStatus)){
            statusDes="批准";
        }else if("3".equals(planStatus)){
            statusDes="执行";
        }else if("4".equals(planStatus)){
            statusDes="结束";
        }else if("5".equals(planStatus)){
            statusDes="退回修改";
        }
		return statusDes;
	}
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}
	public String getCreateID() {
		return createID;
	}
	public void setCreateID(String createID) {
		this.createID = createID;
	}
	public String getCreateOrg() {
		return createOrg;
	}
	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getApproveID() {
		return approveID;
	}
	public void setApproveID(String approveID) {
		this.approveID = approveID;
	}
	public String getApproveDate() {
		return approveDate;
	}
	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}
	public String getApproveResult() {
		return approveResult;
	}
	public void setApproveResult(String approveResult) {
		this.approveResult = approveResult;
	}
	public String getApproveReason() {
		return approveReason;
	}
	public void setApproveReason(String approveReason) {
		this.approveReason = approveReason;
	}
	public String getBudget() {
		return budget;
	}
	public void setBudget(String budget) {
		this.budget = budget;
	}
	public String getPlanMethod() {
		return planMethod;
	}
	public void setPlanMethod(String planMethod) {
		this.planMethod = planMethod;
	}
	/**
	 * Maps planMethod "0" to the internal recruitment label, "1" to the external one and anything
	 * else to an empty string; the plaMethodDesc field is not read. A null planMethod makes the
	 * first equals call throw a NullPointerException.
	 */
	public String getPlaMethodDesc() {
		if(planMethod.equals("0")){
            return "内部招聘";
        }else if(planMethod.equals("1")){
            return "外部招聘";
        }
		return "";
	}
	public void setPlaMethodDesc(String plaMethodDesc) {
		this.plaMethodDesc = plaMethodDesc;
	}
	
}
