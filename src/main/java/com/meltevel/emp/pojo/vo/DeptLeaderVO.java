/*
 * Holds one organisation-and-department row with one string per leadership category: general
 * manager, vice manager, manager assistant and non-leader. Values pass through getters and setters
 * unchanged.
 */
package com.meltevel.emp.pojo.vo;

public class DeptLeaderVO {

	private String org;//机构
	private String dept;//部门
	private String GeneralManager;//总经理
	private String ViceManager;//副经理
	private String ManagerAssistant;//经理助理
	private String NonLeader;//非领导
	
	
	
	
	
	public String getOrg() {
		return org;
	}
	public void setOrg(String org) {
		this.org = org;
	}
	public String getDept() {
		return dept;
	}
	public void setDept(String dept) {
		this.dept = dept;
	}
	public String getGeneralManager() {
		return GeneralManager;
	}
	/**
	 * The parameter differs from the capitalised field only in case, so the bare assignment writes
	 * the field without needing this.
	 */
	public void setGeneralManager(String generalManager) {
		GeneralManager = generalManager;
	}
	public String getViceManager() {
		return ViceManager;
	}
	public void setViceManager(String viceManager) {
		ViceManager = viceManager;
	}
	public String getManagerAssistant() {
		return ManagerAssistant;
	}
	public void setManagerAssistant(String managerAssistant) {
		ManagerAssistant = managerAssistant;
	}
	public String getNonLeader() {
		return NonLeader;
	}
	public void setNonLeader(String nonLeader) {
		NonLeader = nonLeader;
	}
	
}
