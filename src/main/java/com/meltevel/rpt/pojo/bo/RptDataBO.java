/*
 * Holds one submitted report row: its codes, a date, and the results of the in-table and
 * cross-table checks. Each check result is a string flag. Its description getter rebuilds the text
 * from the flag on every call, so anything passed to a description setter is overwritten at the
 * next read.
 */
package com.meltevel.rpt.pojo.bo;

public class RptDataBO {
	// 主键号
	private String itemID;
	// 单位代码
	private String rptcode;
	// 单位名称
	private String rptDesc;
	// 要素
	private String orguid;
	// 上报日期
	private String staticdate;
	// 表内检验
	private String innerCheck;
	private String innerCheckDes;
	// 表间检验
	private String outterCheck;
	private String outterCheckDes;

	public String getItemID() {
		return this.itemID;
	}

	public void setItemID(String code) {
		this.itemID = code;
	}

	public String getInnerCheckDes() {
		// Flag "1" means passed and "0" means failed. Null or any other value, such as "2", reads
		// as not checked.
		if ("1".equals(this.innerCheck)) {
			this.innerCheckDes = "表内检验通过";
		} else if ("0".equals(this.innerCheck)) {
			this.innerCheckDes = "表内检验有误";
		} else {
			this.innerCheckDes = "未校验";
		}
		return this.innerCheckDes;
	}

	/**
	 * A value set here lasts only until getInnerCheckDes runs, which replaces it with text derived
	 * from innerCheck.
	 */
	public void setInnerCheckDes(String code) {
		this.innerCheckDes = code;
	}

	public String getInnerCheck() {
		return this.innerCheck;
	}

	public void setInnerCheck(String code) {
		this.innerCheck = code;
	}

	public String getOutterCheck() {
		return this.outterCheck;
	}

	public void setOutterCheck(String code) {
		this.outterCheck = code;
	}

	public String getOutterCheckDes() {
		// Uses the same mapping as the in-table check, applied to outterCheck. For example, "0"
		// yields the cross-table error text.
		if ("1".equals(this.outterCheck)) {
			this.outterCheckDes = "表间检验通过";
		} else if ("0".equals(this.outterCheck)) {
			this.outterCheckDes = "表间检验有误";
		} else {
			this.outterCheckDes = "未校验";
		}
		return this.outterCheckDes;
	}

	public void setOutterCheckDes(String code) {
		this.outterCheckDes = code;
	}

	public String getRptcode() {
		return this.rptcode;
	}

	public void setRptcode(String code) {
		this.rptcode = code;
	}

	public String getRptDesc() {
		return this.rptDesc;
	}

	public void setRptDesc(String code) {
		this.rptDesc = code;
	}

	public String getOrguid() {
		return this.orguid;
	}

	public void setOrguid(String code) {
		this.orguid = code;
	}

	public String getStaticdate() {
		return this.staticdate;
	}

	public void setStaticdate(String code) {
		this.staticdate = code;
	}
}
