/*
 * One entry of the text table: strID keys three translations, each set independently, so an entry
 * can lack a language and that getter then returns null.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 程序字符表
 */
public class StringTableBO {
//	strID	字符序号ID
//	strCN	简体中文
//	strTW	繁体中文
//	strEN	英文

	private String strID;
	private String strCN;
	private String strTW;
	private String strEN;
	
	
	
	public String getStrID() {
		return strID;
	}
	public void setStrID(String strID) {
		this.strID = strID;
	}
	public String getStrCN() {
		return strCN;
	}
	public void setStrCN(String strCN) {
		this.strCN = strCN;
	}
	public String getStrTW() {
		return strTW;
	}
	public void setStrTW(String strTW) {
		this.strTW = strTW;
	}
	public String getStrEN() {
		return strEN;
	}
	public void setStrEN(String strEN) {
		this.strEN = strEN;
	}
}
