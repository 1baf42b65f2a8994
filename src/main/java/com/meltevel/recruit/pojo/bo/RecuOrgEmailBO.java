/*
 * Holds one recruiting organisation's mailbox settings, keyed by orgId: the POP3 host, the account
 * and its password.
 */
package com.meltevel.recruit.pojo.bo;

/**
 * 招聘机构的收发邮箱：POP3服务器、账号和密码，按机构一行
 */
public class RecuOrgEmailBO {
	private String orgId; //机构ID
	private String mailHost; //邮件服务器
	private String mailUser; //邮箱账号
	private String mailPasswd; //邮箱密码

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getMailHost() {
		return mailHost;
	}

	public void setMailHost(String mailHost) {
		this.mailHost = mailHost;
	}

	public String getMailUser() {
		return mailUser;
	}

	public void setMailUser(String mailUser) {
		this.mailUser = mailUser;
	}

	/**
	 * Returns the password exactly as it was set; nothing in this class encodes or checks it.
	 */
	public String getMailPasswd() {
		return mailPasswd;
	}

	public void setMailPasswd(String mailPasswd) {
		this.mailPasswd = mailPasswd;
	}
}
