/*
 * Holds one test session as strings: its id and name, begin and end times, duration in minutes,
 * creator, in-use flag, the paper it uses with that paper's name, the owning organisation, a scope
 * code, a mode code and a recruitment plan reference. It extends CloneablePO. getScopeTypeDes and
 * getModeDes map scopeType and testMode to labels through the SCOPE_ and MODE_ constants and store
 * the label in their own field. Neither getter clears its field first, so a code that matches
 * nothing returns whatever label was stored earlier.
 */
package com.meltevel.eLearn.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * 测试考试
 */
public class eLearnTestBO extends CloneablePO {
	/**
	 * Scope codes compared with scopeType by equals inside getScopeTypeDes.
	 */
	public static String  SCOPE_ALLGROUP="0";   //全集团自助用户
	public static String  SCOPE_ALLUNIT="1";    //本单位所有自助用户
	public static String  SCOPE_CUSTOM="2";    //自行指定
	
	/**
	 * Mode codes checked against testMode inside getModeDes.
	 */
	public static String  MODE_ELEARN="0";    //在线考试
	public static String  MODE_RECRUIT="1";    //招聘面试

	
	private String testID;
	private String testName;
	private String beginTime;
	private String endTime;
	private String testminute;
	private String createpid;
	private String isUse;
	private String paperID;
	private String paperName;
	private String createOrg;
	private String scopeType;
	private String scopeTypeDes;
	private String testMode;
	private String recuPlan;
	private String modeDes;

	

	public String getModeDes() {
		// A null or empty testMode skips the mapping and returns the current modeDes, which is
		// null unless it was set earlier.
		if(this.testMode==null || this.testMode.equals("")) {
			
		}else{
			// The static constants are read through this. There are two separate ifs rather than
			// else-if, and because "0" and "1" differ, at most one of them assigns.
			if(this.testMode.equals(this.MODE_ELEARN)){
				this.modeDes="在线考试";
			}
			if(this.testMode.equals(this.MODE_RECRUIT)){
				this.modeDes="招聘面试";
			}
		}
		// For a testMode such as "2", neither branch matches, so the earlier modeDes is returned.
		return modeDes;
	}

	public void setModeDes(String modeDes) {
		this.modeDes = modeDes;
	}

	public String getTestMode() {
		return testMode;
	}

	public void setTestMode(String testMode) {
		this.testMode = testMode;
	}

	public String getRecuPlan() {
		return recuPlan;
	}

	public void setRecuPlan(String recuPlan) {
		this.recuPlan = recuPlan;
	}

	/**
	 * Calling equals on the constant means a null scopeType does not throw. When nothing matches,
	 * for example "3" or null, scopeTypeDes keeps its previous value.
	 */
	public String getScopeTypeDes() {
		if(SCOPE_ALLGROUP.equals(this.scopeType)){
			this.scopeTypeDes="全集团自助用户";
		}
		else if(SCOPE_ALLUNIT.equals(this.scopeType)){
			this.scopeTypeDes="本单位所有自助用户";
		}
		else if(SCOPE_CUSTOM.equals(this.scopeType)){
			this.scopeTypeDes="自行指定";
		}
		return scopeTypeDes;
	}

	public void setScopeTypeDes(String scopeTypeDes) {
		this.scopeTypeDes = scopeTypeDes;
	}


	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getScopeType() {
		return scopeType;
	}

	public void setScopeType(String scopeType) {
		this.scopeType = scopeType;
	}

	public String getPaperID() {
		return paperID;
	}

	public void setPaperID(String paperID) {
		this.paperID = paperID;
	}
	

	public String getPaperName() {
		return paperName;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public String getTestID() {
		return testID;
	}

	public void setTestID(String testID) {
		this.testID = testID;
	}

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getTestminute() {
		return testminute;
	}

	public void setTestminute(String testminute) {
		this.testminute = testminute;
	}

	public String getCreatepid() {
		return createpid;
	}

	public void setCreatepid(String createpid) {
		this.createpid = createpid;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}
	
	
}
