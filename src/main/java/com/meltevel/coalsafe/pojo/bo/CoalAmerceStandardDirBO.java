/*
 * Node of the fine-standard directory tree. Each directory names its parent through superId, and
 * standard items attach to it through their dirId.
 */
package com.meltevel.coalsafe.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * CoalAmerceStandardDirBO 罚款标准目录
 */
public class CoalAmerceStandardDirBO extends CloneablePO {

	private String dirId; //目录id
	private String superId; //上级目录id, 根为-1

	public String getDirId() {
		return dirId;
	}

	public void setDirId(String dirId) {
		this.dirId = dirId;
	}

	public String getSuperId() {
		return superId;
	}

	public void setSuperId(String superId) {
		this.superId = superId;
	}

}
