/*
 * Holds one answer option of a question as strings: its link to a question, a letter code, its
 * text, a type code, a right-answer flag and a reference key. initPara puts the object back into
 * an unsaved state, with the id set to null, the other stored strings set to empty, and typeDes
 * left as it was. getTypeDes turns the type code into a label by comparing it with the three TYPE_
 * constants, so answerType must be set before the label is read.
 */
package com.meltevel.eLearn.pojo.bo;

public class AnswerListBO {

	private String answerID;//主键	
	private String questionID;	
	private String answerCode;//答案序列（A,B,C,D,E.....）	
	private String answerName;//答案内容	
	private String answerType;//答案类型（0:固定答案  1:玩家自己填写2:应聘者职位填写）
	private String isRight;//是否正确答案
	private String referKey;
	private String typeDes;
	
	/**
	 * These are static but not final, so getTypeDes compares answerType with whatever values they
	 * hold at the moment of the call.
	 */
	public static String TYPE_SELECT="0";
	public static String TYPE_INPUT="1";
	public static String TYPE_POST="2";
	
	public void initPara()
	{
		// Only the id becomes null. The other six fields become empty strings, so none of them is
		// null after this call.
		this.answerID=null;
		this.questionID="";
		this.answerCode="";
		this.answerName="";
		this.answerType="";
		this.isRight="";
		this.referKey="";
	}
	
	
	public String getIsRight() {
		return isRight;
	}
	public void setIsRight(String isRight) {
		this.isRight = isRight;
	}
	public String getReferKey() {
		return referKey;
	}
	public void setReferKey(String referKey) {
		this.referKey = referKey;
	}
	public String getQuestionID() {
		return questionID;
	}
	public void setQuestionID(String questionID) {
		this.questionID = questionID;
	}
	public String getAnswerCode() {
		return answerCode;
	}
	public void setAnswerCode(String answerCode) {
		this.answerCode = answerCode;
	}
	public String getAnswerName() {
		return answerName;
	}
	public void setAnswerName(String answerName) {
		this.answerName = answerName;
	}
	public String getAnswerType() {
		return answerType;
	}
	public void setAnswerType(String answerType) {
		this.answerType = answerType;
	}
	public String getAnswerID() {
		return answerID;
	}
	public void setAnswerID(String answerID) {
		this.answerID = answerID;
	}
	/**
	 * The label is written into typeDes as a side effect. For example, "1" gives the 附加内容 label.
	 * For null or a code outside 0, 1 and 2, no branch runs, so the earlier typeDes (from
	 * setTypeDes, or null) is returned unchanged.
	 */
	public String getTypeDes() {
		if(TYPE_SELECT.equals(this.answerType)) this.typeDes="选择";
		else if(TYPE_INPUT.equals(this.answerType)) this.typeDes="附加内容";
		else if(TYPE_POST.equals(this.answerType)) this.typeDes="选择岗位";
		return typeDes;
	}
	public void setTypeDes(String typeDes) {
		this.typeDes = typeDes;
	}
	
	
	
	
}
