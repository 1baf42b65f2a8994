/*
 * Holds one archived report's codes together with a combined description, and derives an
 * organisation name and a report name by splitting that description on hyphens. The other members
 * are plain getters and setters.
 */
package com.meltevel.rpt.pojo.bo;

/**
 * 归档报告信息pojo对象
 */
public class ArchiveRptInfoBO {
	// 表主键
	private String Rptcode;
	// 单位代码名称
	private String Orguid;
	// 表要素类型
	private String StaticTypeID;
	// 要素代码
	private String StaticCode;
	// 基础表变动后的代码
	private String StaticGDDESC;
	// 模板名称
	private String RptDesc;

	public ArchiveRptInfoBO() {
	}

	public void setRptcode(String code) {
		this.Rptcode = code;
	}

	public String getRptcode() {
		return this.Rptcode;
	}

	public void setOrguid(String des) {
		this.Orguid = des;
	}

	public String getOrguid() {
		return this.Orguid;
	}

	public void setStaticTypeID(String type) {
		this.StaticTypeID = type;
	}

	public String getStaticTypeID() {
		return StaticTypeID;
	}

	public void setStaticCode(String type) {
		this.StaticCode = type;
	}

	public String getStaticCode() {
		return StaticCode;
	}

	public void setStaticGDDESC(String type) {
		this.StaticGDDESC = type;
	}

	public String getStaticGDDESC() {
		return StaticGDDESC;
	}

	public void setRptDesc(String type) {
		this.RptDesc = type;
	}

	public String getRptDesc() {
		return RptDesc;
	}

	/**
	 * 取出单位名称.
	 */
	public String getOrgName() {
		// Returns the text before the first hyphen: "A-B" gives "A", and a description with no
		// hyphen comes back whole. A null description throws NullPointerException.
		String[] st = RptDesc.split("-");
		return st[0];
	}

	/**
	 * 取出报表名称.
	 */
	public String getRptName() {
		String[] st = RptDesc.split("-");
		// Returns the text between the first and second hyphen: "A-B-C" gives "B". "A" or "A-"
		// falls back to "A", because split drops trailing empty strings.
		if (st.length >= 2) {
			return st[1];
		} else {
			return st[0];
		}
	}
}
