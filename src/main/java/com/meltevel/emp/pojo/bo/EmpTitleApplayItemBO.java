/*
 * Holds one application row in the title-evaluation flow: who applied, and for which level, major
 * and title, together with its status code, its score and the department and expert review flags.
 * The public status constants define the codes that getStatusDes turns into display text, and
 * getScoreDes derives a "0"/"1" flag from score. ininrow resets the core row fields to empty
 * strings and sets itemId to null.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 通用化评职申请表参数类
 */

public class EmpTitleApplayItemBO {
	/**
	 * Each status code is matched with equals against status, so the stored code must equal one of
	 * these strings exactly; for example "F" marks the finished state, and "f" matches nothing.
	 */
	public static String SIGN="0";
//	报名（签字）0
	public static String COMMIT="1";
//	提交 1
	public static String PASSFIRSTAPPROVE="2";
//	初审通过	2
	public static String QUESTION="3";
//	有疑问	3
	public static String EXIST="4";
//	排除	4
	public static String DEPTAPPOVE="5";
//	部门评审	5
	public static String MODIFY="6";
//	修改	6
	public static String EXPERTAPPOVE="7";
//	专家评审	7
	public static String EXPERTSCORE="8";
//	专家打分	8
	public static String ExpertScond="9";
//	二次打分 9
	public static String FINISH="F";
//	结束	F
	private String itemId;
	private String applayId;
	private String personId;
	private String applyLevel;
	private String applyMajor;
	private String  applyTitle;
	private String status;
	private String score;
	private String powerId;
	private String deptPass;//部门是否通过
	private String expertPass;
	private String expertCount;
	private String secondAllow;//二次打分权限复选框子集
	private String secondPass;//二次一轮平均分小于等于此分数的专家名单
	private String expertSecond; //每个专家是否可以打二次分
	private String statusDes;
	private String personName;
	private String applyDate;
	private String powerName;
	private String scoreDes;
	

	/**
	 * Recomputes scoreDes on every call and overwrites the field: score "85" gives "1", while null
	 * or "" gives "0". Any value passed to setScoreDes is therefore replaced the next time this
	 * runs.
	 */
	public String getScoreDes() {
		if (score != null && !score.equals(""))
			scoreDes = "1";
		else
			scoreDes = "0";
		return scoreDes;
	}

	public void setScoreDes(String scoreDes) {
		this.scoreDes = scoreDes;
	}

	public String getExpertCount() {
		return expertCount;
	}

	public void setExpertCount(String expertCount) {
		this.expertCount = expertCount;
	}

	public String getSecondAllow() {
		return secondAllow;
	}

	public void setSecondAllow(String secondAllow) {
		this.secondAllow = secondAllow;
	}

	public String getSecondPass() {
		return secondPass;
	}

	public void setSecondPass(String secondPass) {
		this.secondPass = secondPass;
	}

	public String getExpertSecond() {
		return expertSecond;
	}

	public void setExpertSecond(String expertSecond) {
		this.expertSecond = expertSecond;
	}

	public String getPowerName() {
		return powerName;
	}

	public void setPowerName(String powerName) {
		this.powerName = powerName;
	}

	public String getPowerId() {
		return powerId;
	}

	public void setPowerId(String powerId) {
		this.powerId = powerId;
	}

	public  String getDeptPass() {
		return deptPass;
	}

	public void setDeptPass(String deptPass) {
		this.deptPass = deptPass;
	}

	public String getExpertPass() {
		return expertPass;
	}

	public void setExpertPass(String expertPass) {
		this.expertPass = expertPass;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * Maps status to its label by exact string match; status must be non-null, because equals is
	 * called on it. A code outside the list, such as the "" left by ininrow, leaves statusDes
	 * unchanged, so the method returns whatever setStatusDes last stored, or null. For example,
	 * status "9" gives 二次打分.
	 */
	public String getStatusDes() {
		if(status.equals(SIGN))
			statusDes="报名";
		else if(status.equals(COMMIT))
			statusDes="提交";
		else if(status.equals(PASSFIRSTAPPROVE))
			statusDes="初审通过";
		else if(status.equals(QUESTION))
			statusDes="有疑问";
		else if(status.equals(EXIST))
			statusDes="排除";
		else if(status.equals(DEPTAPPOVE))
			statusDes="部门评审";
		else if(status.equals(MODIFY))
			statusDes="修改";
		else if(status.equals(EXPERTAPPOVE))
			statusDes="专家评审";
		else if(status.equals(FINISH))
			statusDes="结束";
		else if(status.equals(EXPERTSCORE))
			statusDes="专家打分";
		else if(status.equals(ExpertScond))
			statusDes="二次打分";	
			return statusDes;
	}

	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	/**
	 * Resets only the eight core fields. expertCount, deptPass, personName, statusDes and the
	 * other display fields keep their values, so a reused object carries them over. Because score
	 * becomes "", getScoreDes returns "0" afterwards.
	 */
	public void ininrow(){
		itemId=null;
		applayId="";
		personId="";
		applyLevel="";
		applyMajor="";
		applyTitle="";
		status="";
		score="";
	}


	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getApplayId() {
		return applayId;
	}

	public void setApplayId(String applayId) {
		this.applayId = applayId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getApplyLevel() {
		return applyLevel;
	}

	public void setApplyLevel(String applyLevel) {
		this.applyLevel = applyLevel;
	}

	public String getApplyMajor() {
		return applyMajor;
	}

	public void setApplyMajor(String applyMajor) {
		this.applyMajor = applyMajor;
	}

	public String getApplyTitle() {
		return applyTitle;
	}

	public void setApplyTitle(String applyTitle) {
		this.applyTitle = applyTitle;
	}

	
}
