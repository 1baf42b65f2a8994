/*
 * Holds one notice sent to an applicant; receiver holds the recipient's id as text.
 */
package com.meltevel.recruit.pojo.bo;

/**
 * 发给应聘者的通知
 */
public class RecuitNoticeBO {
	private String noticeId; //通知ID
	private String receiver; //接收人ID

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
}
