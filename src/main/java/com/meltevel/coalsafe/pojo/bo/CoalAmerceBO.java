/*
 * One safety fine, recording which person was fined under which standard item and when. itemId
 * refers to a CoalAmerceStandardItemBO, and all values are strings.
 */
package com.meltevel.coalsafe.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * CoalAmerceBO 安全罚款记录
 */
public class CoalAmerceBO extends CloneablePO {

	private String amerceId; //罚款记录id
	private String personId; //人员id
	private String itemId; //罚款标准项id
	/**
	 * Time kept as text, so its format depends on whoever sets it.
	 */
	private String operateTime; //罚款时间

	public String getAmerceId() {
		return amerceId;
	}

	public void setAmerceId(String amerceId) {
		this.amerceId = amerceId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}

}
