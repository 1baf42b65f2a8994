/*
 * Mutable bean for one advice message and its reply. All fields are Strings with plain getter and
 * setter pairs, and the class extends CloneablePO. Every setter names its parameter id, whatever
 * the field holds.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class AdvicesBO extends CloneablePO {

	private String advID;

	/**
	 * The sender id is kept separately from advSendName. Both are set independently, and nothing
	 * here keeps them consistent.
	 */
	private String advSender;

	private String advSendName;

	/**
	 * Like the sender fields, the organisation id and advOrgName are separate values with no link
	 * enforced.
	 */
	private String advOrg;

	private String advOrgName;

	/**
	 * Stored as a plain String, so this class neither checks nor converts any date format.
	 */
	private String advSenddate;

	private String advSubject;

	private String advContent;

	/**
	 * The reply fields start null and are filled through their own setters. Nothing here ties
	 * advReplyed to whether they are set.
	 */
	private String advReplyer;

	private String advReplyContent;

	private String advReplyDate;

	private String advReplyed;

	public String getAdvReplyed() {
		return advReplyed;
	}
	public void setAdvReplyed(String id) {
		this.advReplyed = id;
	}

	public String getAdvSendName() {
		return advSendName;
	}
	public void setAdvSendName(String id) {
		this.advSendName = id;
	}

	public String getAdvReplyer() {
		return advReplyer;
	}
	public void setAdvReplyer(String id) {
		this.advReplyer = id;
	}

	public String getAdvReplyContent() {
		return advReplyContent;
	}
	public void setAdvReplyContent(String id) {
		this.advReplyContent = id;
	}

	public String getAdvReplyDate() {
		return advReplyDate;
	}
	public void setAdvReplyDate(String id) {
		this.advReplyDate = id;
	}

	public String getAdvID() {
		return advID;
	}
	public void setAdvID(String id) {
		this.advID = id;
	}

	public String getAdvSender() {
		return advSender;
	}

	public void setAdvSender(String id) {
		this.advSender = id;
	}

	public String getAdvOrg() {
		return advOrg;
	}

	public void setAdvOrg(String id) {
		this.advOrg = id;
	}

	public String getAdvOrgName() {
		return advOrgName;
	}

	public void setAdvOrgName(String id) {
		this.advOrgName = id;
	}

	public String getAdvSenddate() {
		return advSenddate;
	}

	public void setAdvSenddate(String id) {
		this.advSenddate = id;
	}

	public String getAdvContent() {
		return advContent;
	}

	public void setAdvContent(String id) {
		this.advContent = id;
	}

	public String getAdvSubject() {
		return advSubject;
	}

	public void setAdvSubject(String id) {
		this.advSubject = id;
	}
}
