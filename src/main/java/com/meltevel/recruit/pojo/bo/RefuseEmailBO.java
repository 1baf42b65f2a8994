/*
 * Holds the recipient and body text of a rejection email as two plain properties.
 */
package com.meltevel.recruit.pojo.bo;

public class RefuseEmailBO {
	private String refuseOrg; //拒绝邮件接受者
	private String refuseContent; //拒绝邮件内容

	public String getRefuseOrg() {
		return refuseOrg;
	}

	public void setRefuseOrg(String refuseOrg) {
		this.refuseOrg = refuseOrg;
	}

	public String getRefuseContent() {
		return refuseContent;
	}

	public void setRefuseContent(String refuseContent) {
		this.refuseContent = refuseContent;
	}
}
