/*
 * Holds one reminder result row: remId matches the field of the same name in RemListBO, resultId
 * and orguid hold the person code and owning organization, remRslt the record text, and showSeq a
 * further value, all as strings with plain accessors.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 系统公共提醒结果
 */
public class RemResultBO {
//	remId	提醒序号
//	remRslt	提醒记录
//	resultId	人员代码
//	orguid	所属机构
//	showSeq

	private String resultId;
	private String remId;
	private String orguid;
	private String remRslt;
	private String showSeq;
	
	
	public String getShowSeq() {
		return showSeq;
	}
	public void setShowSeq(String showSeq) {
		this.showSeq = showSeq;
	}
	public String getRemId() {
		return remId;
	}
	public void setRemId(String remId) {
		this.remId = remId;
	}
	public String getRemRslt() {
		return remRslt;
	}
	public void setRemRslt(String remRslt) {
		this.remRslt = remRslt;
	}
	public String getResultId() {
		return resultId;
	}
	public void setResultId(String resultId) {
		this.resultId = resultId;
	}
	public String getOrguid() {
		return orguid;
	}
	public void setOrguid(String orguid) {
		this.orguid = orguid;
	}
}
