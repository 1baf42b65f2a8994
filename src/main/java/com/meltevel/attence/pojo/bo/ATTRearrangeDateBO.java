/*
 * Holds one rearrangement entry as three text values: the adjustment category, the team group and
 * the start date, each stored and returned unchanged with no checks.
 */
package com.meltevel.attence.pojo.bo;

public class ATTRearrangeDateBO {

	// 调整类别id
	private String itemNo;

	// 班组id
	private String groupNo;

	// 开始时间
	private String beginDate;

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	/**
	 * The begin date is plain text and is never parsed here, so any format, empty string or null
	 * passes through as given.
	 */
	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

}
