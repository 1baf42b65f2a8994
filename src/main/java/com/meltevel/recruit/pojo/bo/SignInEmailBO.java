/*
 * Holds the recipient and body text of a report-for-duty sign-in email as two plain properties.
 */
package com.meltevel.recruit.pojo.bo;

public class SignInEmailBO {
	private String sgOrg; //报到签入邮件接受者
	private String sgContent; //报到签入邮件内容

	public String getSgOrg() {
		return sgOrg;
	}

	public void setSgOrg(String sgOrg) {
		this.sgOrg = sgOrg;
	}

	public String getSgContent() {
		return sgContent;
	}

	public void setSgContent(String sgContent) {
		this.sgContent = sgContent;
	}
}
