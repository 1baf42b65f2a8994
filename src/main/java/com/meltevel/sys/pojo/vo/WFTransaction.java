package com.meltevel.sys.pojo.vo;

import com.meltevel.common.pojo.vo.User;
import com.meltevel.util.CommonFuns;

/**
 * Carries the values passed along one workflow transaction. user is the only non-string field.
 */
public class WFTransaction {

	private User user;
	private String processOrg;// 流程办理部门
	private String wfType;
	private String operID;
	private String linkID;
	private String conValue;
	private String statusValue;
	private String wffunction;

	/**
	 * This is the only getter that goes through CommonFuns.filterNull. The others return the raw
	 * field, which may be null.
	 */
	public String getWffunction() {
		return CommonFuns.filterNull(wffunction);
	}

	public void setWffunction(String wffunction) {
		this.wffunction = wffunction;
	}
	public String getProcessOrg(){
		return this.processOrg;
	}
	public void setProcessOrg(String s){
		this.processOrg=s;
	}
	/**
	 * @return Returns the statusValue.
	 */
	public String getStatusValue() {
		return statusValue;
	}

	/**
	 * @param statusValue
	 *            The statusValue to set.
	 */
	public void setStatusValue(String statusValue) {
		this.statusValue = statusValue;
	}

	/**
	 * @return Returns the user.
	 */
	public User getUser() {
		return user;
	}

	/**
	 * @param user
	 *            The user to set.
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * @return Returns the wfType.
	 */
	public String getWfType() {
		return wfType;
	}

	/**
	 * @param wfType
	 *            The wfType to set.
	 */
	public void setWfType(String wfType) {
		this.wfType = wfType;
	}

	/**
	 * @return Returns the operID.
	 */
	public String getOperID() {
		return operID;
	}

	/**
	 * @param operID
	 *            The operID to set.
	 */
	public void setOperID(String operID) {
		this.operID = operID;
	}

	/**
	 * @return Returns the linkID.
	 */
	public String getLinkID() {
		return linkID;
	}

	/**
	 * @param linkID
	 *            The linkID to set.
	 */
	public void setLinkID(String linkID) {
		this.linkID = linkID;
	}

	/**
	 * @return Returns the conValue.
	 */
	public String getConValue() {
		return conValue;
	}

	/**
	 * @param conValue
	 *            The conValue to set.
	 */
	public void setConValue(String conValue) {
		this.conValue = conValue;
	}
}
