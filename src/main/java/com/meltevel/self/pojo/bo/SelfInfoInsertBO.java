/*
 * Holds one value a user added through self-service, waiting for approval. Each row names the
 * person, the organisation, the info set (setID) and the subset record (keyID) it belongs to. It
 * also names the field and item and carries the proposed newValue. status tracks where the
 * approval stands.
 */
package com.meltevel.self.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * SelfInfoInsertBO 自助新增信息待审批项
 */
public class SelfInfoInsertBO extends CloneablePO {

	private String insertID; //记录id
	private String persID; //人员id
	private String setID; //子集
	private String orgID; //机构id
	private String keyID; //子集记录id
	private String status; //审批状态
	private String fieldID; //指标
	private String itemID; //指标项id
	private String newValue; //新值

	public String getInsertID() {
		return insertID;
	}

	public void setInsertID(String insertID) {
		this.insertID = insertID;
	}

	public String getPersID() {
		return persID;
	}

	public void setPersID(String persID) {
		this.persID = persID;
	}

	public String getSetID() {
		return setID;
	}

	public void setSetID(String setID) {
		this.setID = setID;
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public String getKeyID() {
		return keyID;
	}

	public void setKeyID(String keyID) {
		this.keyID = keyID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFieldID() {
		return fieldID;
	}

	public void setFieldID(String fieldID) {
		this.fieldID = fieldID;
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	/**
	 * newValue holds the proposed value as text for every field, whatever that field's data type.
	 */
	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

}
