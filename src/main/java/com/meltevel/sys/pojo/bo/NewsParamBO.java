/*
 * Holds one news item's publishing parameters as independent string properties with plain getters
 * and setters. No method checks, converts or relates the values, so whatever a caller sets is
 * returned unchanged, null included. As a Serializable class it can be written out whole, provided
 * every field stays a String.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;

/**
 * 新闻参数：标题、有效期、读者类型、信息级别、是否公共发布；newId同NewsContentBO、NewsScopeBO的newId
 */
public class NewsParamBO implements Serializable {
	private String newId;
	private String authorId;
	private String submitDate;
	private String newTopic;
	private String startDate;
	private String endDate;
	private String readerType;
	private String creatorRoleId;
	private String infoLevel;
	private String publicFlag;

	public String getNewId() {
		return newId;
	}

	public void setNewId(String newId) {
		this.newId = newId;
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

	public String getNewTopic() {
		return newTopic;
	}

	public void setNewTopic(String newTopic) {
		this.newTopic = newTopic;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * Start and end of the validity period are kept as text; this class enforces no date format
	 * and never checks that startDate comes before endDate.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getReaderType() {
		return readerType;
	}

	public void setReaderType(String readerType) {
		this.readerType = readerType;
	}

	public String getCreatorRoleId() {
		return creatorRoleId;
	}

	public void setCreatorRoleId(String creatorRoleId) {
		this.creatorRoleId = creatorRoleId;
	}

	public String getInfoLevel() {
		return infoLevel;
	}

	public void setInfoLevel(String infoLevel) {
		this.infoLevel = infoLevel;
	}

	public String getPublicFlag() {
		return publicFlag;
	}

	public void setPublicFlag(String publicFlag) {
		this.publicFlag = publicFlag;
	}
}
