/*
 * Carries one error report on a wage record through its life. The report is raised against a
 * subset item, a pay batch and a person by a finder on a date, and later answered by a confirmer
 * on a date, with the wage before and after the change. Every field is a string with a plain
 * getter and setter. Nothing checks that the answer fields are set after the find fields, or that
 * the dates parse.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 关于薪酬数据的错误提请信息
 */
public class WageErrReportBO {

	/**
	 * 所属薪酬子集编号
	 */
	private String itemId; 
	
	/**
	 * 该提请是针对哪一个薪资发放次/批次
	 */
	private String dateId;
	
	/**
	 * 该提请是针对哪一个人的错误
	 */
	private String personId;
	
	/**
	 * 错误描述
	 */
	private String errDes;
	
	/**
	 * 错误发现时间
	 */
	private String findDate;
	
	/**
	 * 错误发现人
	 */
	private String findPid;
	
	/**
	 * 错误确认
	 */
	private String answer;
	
	/**
	 * 错误确认人
	 */
	private String answerPid;
	
	/**
	 * 错误确认日期
	 */
	private String answerDate;
	
	/**
	 * 工资改变之前的工资
	 */
	
	private String oldSalaray;
	
	/**
	 * 工资改变之后的工资
	 */
	private String newSalaray;

	/**
	 * The Salaray spelling is used in both fields and accessors, so any property binding must use
	 * that spelling.
	 */
	public String getOldSalaray() {
		return oldSalaray;
	}

	public void setOldSalaray(String id) {
		this.oldSalaray = id;
	}

	public String getNewSalaray() {
		return newSalaray;
	}

	public void setNewSalaray(String id) {
		this.newSalaray = id;
	}

	public String getAnswerDate() {
		return answerDate;
	}

	public void setAnswerDate(String id) {
		this.answerDate = id;
	}

	public String getAnswerPid() {
		return answerPid;
	}

	public void setAnswerPid(String id) {
		this.answerPid = id;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String id) {
		this.answer = id;
	}

	public String getFindPid() {
		return findPid;
	}

	public void setFindPid(String id) {
		this.findPid = id;
	}

	public String getFindDate() {
		return findDate;
	}

	public void setFindDate(String id) {
		this.findDate = id;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String id) {
		this.itemId = id;
	}

	public String getDateId() {
		return dateId;
	}

	public void setDateId(String dateId) {
		this.dateId = dateId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String id) {
		this.personId = id;
	}

	public String getErrDes() {
		return errDes;
	}

	public void setErrDes(String id) {
		this.errDes = id;
	}
}
