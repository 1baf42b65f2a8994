/*
 * Holds one bulletin: its id, content, author, submit date and topic, a display window given by a
 * start and an end date plus a separate newEndDate, a boolean new flag, and five attachment slots,
 * each pairing a file value with a title. It implements Serializable and declares no
 * serialVersionUID, so the JVM computes one from the class shape, and adding or removing fields
 * changes that computed id.
 */
package com.meltevel.eLearn.pojo.bo;

import java.io.Serializable;

public class elearnBulletinBO implements Serializable{

	private String blltnId;
	private String blltnContent;
	private String authorId;
	private String submitDate;
	private String blltnTopic;
	private String startDate;
	private String endDate;
	/**
	 * Kept apart from endDate. Nothing in this class derives one date from the other or from
	 * newflag.
	 */
	private String newEndDate;
	/**
	 * A primitive boolean, so unlike every other field here it defaults to false and can never be
	 * null.
	 */
	private boolean newflag;
	/**
	 * The attachments are numbered slots 1 to 5, where attFileN pairs with attTitleN of the same
	 * number. There is no slot for a sixth attachment.
	 */
	private String  attFile1;
	private String  attFile2;
	private String  attFile3;
	private String  attFile4;
	private String  attFile5;
	private String  attTitle1;
	private String  attTitle2;
	private String  attTitle3;
	private String  attTitle4;
	private String  attTitle5;
	
	
	/**
	 * Named getNewflag rather than isNewflag. JavaBeans introspection accepts a get prefix for a
	 * boolean, so the property name is still newflag.
	 */
	public boolean getNewflag() {
		return newflag;
	}

	public void setNewflag(boolean newflag) {
		this.newflag = newflag;
	}

	public String getAuthorId() {
		return authorId;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	public String getBlltnTopic() {
		return blltnTopic;
	}

	public void setBlltnTopic(String blltnTopic) {
		this.blltnTopic = blltnTopic;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getNewEndDate() {
		return newEndDate;
	}

	public void setNewEndDate(String newEndDate) {
		this.newEndDate = newEndDate;
	}

	public String getAttTitle1() {
		return attTitle1;
	}

	public void setAttTitle1(String attTitle1) {
		this.attTitle1 = attTitle1;
	}

	public String getAttTitle2() {
		return attTitle2;
	}

	public void setAttTitle2(String attTitle2) {
		this.attTitle2 = attTitle2;
	}

	public String getAttTitle3() {
		return attTitle3;
	}

	public void setAttTitle3(String attTitle3) {
		this.attTitle3 = attTitle3;
	}

	public String getAttTitle4() {
		return attTitle4;
	}

	public void setAttTitle4(String attTitle4) {
		this.attTitle4 = attTitle4;
	}

	public String getAttTitle5() {
		return attTitle5;
	}

	public void setAttTitle5(String attTitle5) {
		this.attTitle5 = attTitle5;
	}

	public String getAttFile1() {
		return attFile1;
	}

	public void setAttFile1(String attFile1) {
		this.attFile1 = attFile1;
	}

	public String getAttFile2() {
		return attFile2;
	}

	public void setAttFile2(String attFile2) {
		this.attFile2 = attFile2;
	}

	public String getAttFile3() {
		return attFile3;
	}

	public void setAttFile3(String attFile3) {
		this.attFile3 = attFile3;
	}

	public String getAttFile4() {
		return attFile4;
	}

	public void setAttFile4(String attFile4) {
		this.attFile4 = attFile4;
	}

	public String getAttFile5() {
		return attFile5;
	}

	public void setAttFile5(String attFile5) {
		this.attFile5 = attFile5;
	}

	public String getBlltnContent() {
		return blltnContent;
	}

	public void setBlltnContent(String blltnContent) {
		this.blltnContent = blltnContent;
	}

	public String getBlltnId() {
		return blltnId;
	}

	public void setBlltnId(String blltnId) {
		this.blltnId = blltnId;
	}

}
