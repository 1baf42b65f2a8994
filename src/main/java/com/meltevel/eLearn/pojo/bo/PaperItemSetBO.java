/*
 * Describes one section of a paper as strings: its own id, the paper that owns it, a name, a type,
 * a display order, a total score and a question count. Besides plain accessors there is only
 * initPara, which clears the id and three descriptive fields.
 */
package com.meltevel.eLearn.pojo.bo;

/**
 * 试卷的组成部分
 */
public class PaperItemSetBO {

	private String setID;
	private String paperID;
	private String setName;
	private String setType;
	private String showSeq;
	private String totalscore;
	private String questioncount;
	
	
	
	
	
	public String getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	public String getQuestioncount() {
		return questioncount;
	}

	public void setQuestioncount(String questioncount) {
		this.questioncount = questioncount;
	}

	public String getPaperID() {
		return paperID;
	}

	public void setPaperID(String paperID) {
		this.paperID = paperID;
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

	public String getSetType() {
		return setType;
	}

	public void setSetType(String setType) {
		this.setType = setType;
	}

	public String getSetName() {
		return setName;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	/**
	 * Sets setID to null and setName, setType and showSeq to empty. paperID, totalscore and
	 * questioncount keep their values, so an object reused for a new section must have those set
	 * separately.
	 */
	public void initPara()
	{
		this.setID=null;
		this.setName="";
		this.setType="";
		this.showSeq="";
	}
}
