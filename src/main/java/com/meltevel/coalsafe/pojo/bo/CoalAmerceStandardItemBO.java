/*
 * Single fine-standard item filed under one directory by dirId. CoalAmerceBO records point at it
 * through itemId.
 */
package com.meltevel.coalsafe.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * CoalAmerceStandardItemBO 罚款标准项
 */
public class CoalAmerceStandardItemBO extends CloneablePO {

	private String itemId; //标准项id
	private String dirId; //所属目录id
	/**
	 * Sequence number stored as text, so comparing two values compares characters rather than
	 * numbers.
	 */
	private String itemNum; //序号

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getDirId() {
		return dirId;
	}

	public void setDirId(String dirId) {
		this.dirId = dirId;
	}

	public String getItemNum() {
		return itemNum;
	}

	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}

}
