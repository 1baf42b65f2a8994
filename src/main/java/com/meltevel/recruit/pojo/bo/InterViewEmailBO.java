/*
 * Holds the organization and body text of an interview invitation email as two plain properties.
 */
package com.meltevel.recruit.pojo.bo;

public class InterViewEmailBO {
	private String icOrg; //招聘机构
	private String ivContent; //邀请邮件内容

	public String getIcOrg() {
		return icOrg;
	}

	public void setIcOrg(String icOrg) {
		this.icOrg = icOrg;
	}

	public String getIvContent() {
		return ivContent;
	}

	public void setIvContent(String ivContent) {
		this.ivContent = ivContent;
	}
}
