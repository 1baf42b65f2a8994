/*
 * Holds one permission setting within an application: department and expert powers, expert score
 * bounds, second-round scoring limits, a pass cap and a link level, all as strings. initRow puts
 * the object into a blank state before it is reused.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 评职申报权限设置
 */

public class EmpTitlePowerBO {
	private String powerId;
	private String applyId;
	private  String powerName;
	private  String deptPower;
	private  String expertPower;
	private  String expertLowScore;//二次打分最小分数
	private  String expertLowCount;//二次打分后最小人数
	private  String expertSend;//是否向部门发送
	/**
	 * scoreHigh and scoreLow are text, and nothing here checks that the low bound is below the
	 * high one. Comparing them requires a numeric conversion first, since as strings "9" is
	 * greater than "10".
	 */
	private String scoreHigh;//专家打分最大分数
	private String scoreLow;//专家打分最小分数
	private  String expertMaxPass;//专家最大通过人数
	private  String linkLevel;
	
	/**
	 * Resets all twelve fields: powerId becomes null and the other eleven become "", not null.
	 */
	public void initRow(){
		powerId=null;
		applyId="";
		powerName="";
		deptPower="";
		expertPower="";
		expertLowScore="";
		expertLowCount="";
		expertSend="";
		scoreHigh="";
		scoreLow="";
		expertMaxPass="";
		linkLevel="";
	}
	
	public String getScoreHigh() {
		return scoreHigh;
	}

	public void setScoreHigh(String scoreHigh) {
		this.scoreHigh = scoreHigh;
	}

	public String getScoreLow() {
		return scoreLow;
	}

	public void setScoreLow(String scoreLow) {
		this.scoreLow = scoreLow;
	}

	public String getExpertMaxPass() {
		return expertMaxPass;
	}

	public void setExpertMaxPass(String expertMaxPass) {
		this.expertMaxPass = expertMaxPass;
	}

	public String getLinkLevel() {
		return linkLevel;
	}

	public void setLinkLevel(String linkLevel) {
		this.linkLevel = linkLevel;
	}

	public String getExpertSend() {
		return expertSend;
	}

	public void setExpertSend(String expertSend) {
		this.expertSend = expertSend;
	}

	public String getPowerId() {
		return powerId;
	}

	public void setPowerId(String powerId) {
		this.powerId = powerId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getPowerName() {
		return powerName;
	}

	public void setPowerName(String powerName) {
		this.powerName = powerName;
	}

	public String getDeptPower() {
		return deptPower;
	}

	public void setDeptPower(String deptPower) {
		this.deptPower = deptPower;
	}

	
	public String getExpertPower() {
		return expertPower;
	}

	public void setExpertPower(String expertPower) {
		this.expertPower = expertPower;
	}

	public String getExpertLowScore() {
		return expertLowScore;
	}

	public void setExpertLowScore(String expertLowScore) {
		this.expertLowScore = expertLowScore;
	}

	public String getExpertLowCount() {
		return expertLowCount;
	}

	public void setExpertLowCount(String expertLowCount) {
		this.expertLowCount = expertLowCount;
	}

}
