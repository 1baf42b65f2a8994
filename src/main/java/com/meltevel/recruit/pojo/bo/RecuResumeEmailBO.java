/*
 * Holds one plain-text resume email imported from a mailbox. Its orgId stays "-1" until the mail
 * is assigned to an organisation, and isRead is "0" while the mail is unread.
 */
package com.meltevel.recruit.pojo.bo;

/**
 * 从邮箱导入的一封纯文本简历邮件
 */
public class RecuResumeEmailBO {
	private String mailId; //邮件ID
	private String sender; //发件人（取自邮件主题）
	private String sendDate; //发送日期 yyyy-MM-dd
	private String content; //邮件正文
	private String isRead; //是否已读，"0"未读
	private String orgId; //所属机构，"-1"未分配

	public String getMailId() {
		return mailId;
	}

	public void setMailId(String mailId) {
		this.mailId = mailId;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * sendDate is text in yyyy-MM-dd form. Because each part has a fixed width and is zero-padded,
	 * comparing these strings orders mails by date.
	 */
	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
