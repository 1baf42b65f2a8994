/*
 * Holds one question's placement within a paper section as three plain strings, stored and
 * returned unchanged and null until set.
 */
package com.meltevel.eLearn.pojo.bo;

/**
 * 试卷组成部分中的一道题
 */
public class PaperItemBO {
	private String itemID; //试题项ID
	private String setID; //所属组成部分ID
	/**
	 * Kept as text, so sorting by it as a string puts "10" before "9" unless callers parse it
	 * first.
	 */
	private String showSeq; //显示顺序

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getSetID() {
		return setID;
	}

	public void setSetID(String setID) {
		this.setID = setID;
	}

	public String getShowSeq() {
		return showSeq;
	}

	public void setShowSeq(String showSeq) {
		this.showSeq = showSeq;
	}
}
