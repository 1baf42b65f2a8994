/*
 * Carries a report code, a description, a workflow task title and a creation date, all as strings
 * with plain accessors. Nothing is derived or checked.
 */
package com.meltevel.rpt.pojo.bo;

public class FlowRptInfoBO {
	// 表主键
	private String rptcode;
	// 单位名称
	private String rptDesc;
	// 工作流任务名称
	private String title;
	//发布时间
	private String crDate;
	

	public FlowRptInfoBO() {
	}
	
	/**
	 * The date is kept as text exactly as given, with no parsing or format check.
	 */
	public void setCrDate(String code) {
		this.crDate = code;
	}
	
	public  String getCrDate(){
		return this.crDate;
	}

	public void setRptcode(String code) {
		this.rptcode = code;
	}

	public String getRptcode() {
		return this.rptcode;
	}

	public void setRptDesc(String type) {
		this.rptDesc = type;
	}

	public String getRptDesc() {
		return this.rptDesc;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String type) {
		this.title = type;
	}
}
