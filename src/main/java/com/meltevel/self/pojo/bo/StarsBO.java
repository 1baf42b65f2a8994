/*
 * Marks a person as a star employee of one organisation, or of the whole group when orgID is "-1".
 * showseq and isShow control the display.
 */
package com.meltevel.self.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * StarsBO 明星员工
 */
public class StarsBO extends CloneablePO {

	private String starID; //记录id
	private String persID; //人员id
	private String orgID; //机构id, -1为集团
	private String showseq; //显示顺序
	private String isShow; //是否显示

	public String getStarID() {
		return starID;
	}

	public void setStarID(String starID) {
		this.starID = starID;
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

	/**
	 * showseq is a String, so as text "10" sorts before "9". Compare it as a number to keep the
	 * display order.
	 */
	public String getShowseq() {
		return showseq;
	}

	public void setShowseq(String showseq) {
		this.showseq = showseq;
	}

	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

}
