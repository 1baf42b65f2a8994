/*
 * Holds one self-service change waiting for approval, keyed by modiID. It records which person and
 * organisation the change concerns and its approval status.
 */
package com.meltevel.self.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * SelfInfoModiBO 自助修改信息待审批项
 */
public class SelfInfoModiBO extends CloneablePO {

	private String modiID; //记录id
	private String persID; //人员id
	private String orgID; //机构id
	private String status; //审批状态

	public String getModiID() {
		return modiID;
	}

	public void setModiID(String modiID) {
		this.modiID = modiID;
	}

	public String getPersID() {
		return persID;
	}

	public void setPersID(String persID) {
		this.persID = persID;
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
