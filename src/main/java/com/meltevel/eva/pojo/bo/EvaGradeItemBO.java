/*
 * Represents one named item within a grade, linked by gradeID to EvaGradeBO.gradeID.
 */
package com.meltevel.eva.pojo.bo;

/**
 * EvaGradeItemBO 考评等级项
 */
public class EvaGradeItemBO {

	private String itemID; //主键
	private String gradeID; //所属等级id
	private String itemName; //等级项名称
	/**
	 * A string, so ordering items by it compares text: "10" sorts before "2" unless callers parse
	 * it or pad it with zeros.
	 */
	private String showSeq; //显示顺序

	public EvaGradeItemBO() {
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getGradeID() {
		return gradeID;
	}

	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getShowSeq() {
		return showSeq;
	}

	public void setShowSeq(String showSeq) {
		this.showSeq = showSeq;
	}
}
