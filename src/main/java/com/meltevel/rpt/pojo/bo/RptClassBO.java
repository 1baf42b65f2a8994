/*
 * Holds one assignment of a report to a user: a category code, a sub-category code and its name, a
 * user code, a report code and a description. Each field is a string with a plain getter and
 * setter, and there are no defaults or checks, so unset fields read as null.
 */
package com.meltevel.rpt.pojo.bo;

/**
 * 报表关系分配VO对象
 * 
 */
public class RptClassBO {
	// 报表大类代码
	private String type;
	// 报表子类代码
	private String prptcode;
	// 用户代码
	private String userCode;
	// 单位代码
	private String rptcode;
	// 报表
	private String rptDesc;
	// 报表子类名称
	private String prptcodeName;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPrptcode() {
		return prptcode;
	}

	public void setPrptcode(String prptcode) {
		this.prptcode = prptcode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getRptcode() {
		return rptcode;
	}

	public void setRptcode(String rptcode) {
		this.rptcode = rptcode;
	}

	public String getPrptcodeName() {
		return prptcodeName;
	}

	public void setPrptcodeName(String prptcodeName) {
		this.prptcodeName = prptcodeName;
	}

	public String getRptDesc() {
		return rptDesc;
	}

	public void setRptDesc(String code) {
		this.rptDesc = code;
	}
}
