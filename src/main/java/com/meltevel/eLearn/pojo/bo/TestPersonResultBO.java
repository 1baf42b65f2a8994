/*
 * Records one tester's result for one paper item as strings: the result id, tester id, item id,
 * checked result and score. It extends CloneablePO and adds only plain accessors with no reset
 * method, so every field starts as null until set.
 */
package com.meltevel.eLearn.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class TestPersonResultBO  extends CloneablePO{
	
	private String resultID;
	/**
	 * 考试人员id
	 */
	private String testPersonID;
	/**
	 * 答题id
	 */
	private String paperItemID;
	/**
	 * 检测结果
	 */
	private String result;
	/**
	 * 得分
	 */
	private String score;
	public String getResultID() {
		return resultID;
	}
	public void setResultID(String resultID) {
		this.resultID = resultID;
	}
	public String getTestPersonID() {
		return testPersonID;
	}
	public void setTestPersonID(String testPersonID) {
		this.testPersonID = testPersonID;
	}
	public String getPaperItemID() {
		return paperItemID;
	}
	public void setPaperItemID(String paperItemID) {
		this.paperItemID = paperItemID;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * The score is kept as text, so a caller has to parse it before doing any arithmetic, and a
	 * null or non-numeric value fails that parse.
	 */
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}

}
