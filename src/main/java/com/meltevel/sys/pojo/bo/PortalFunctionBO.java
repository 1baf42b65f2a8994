/*
 * Describes one portal function entry as strings: item id, display name, icon, URL, expression,
 * click handler, enabled flag and display mode. InitPara resets every field to a default, and the
 * setters then overwrite them one at a time.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 门户功能设置
 */
public class PortalFunctionBO {
//	itemID	功能项任务号
//	itemName	功能项名称
//	icon	功能项图标
//	url	URL地址
//	seq	业务表达式
//	onclick	点击事件
//	isUse	是否启用

	private String itemID;
	private String itemName;
	private String icon;
	private String url;
	private String seq;
	private String onclick;
	private String isUse;
	
	//uimode	页面展现方式  1-页面嵌入 2-弹出窗口 3-新开窗口
	private String uimode;
	
	/**
	 * These three static codes are the values uimode is meant to hold, and they are shared by
	 * every instance of the class.
	 */
	public static String MODE_EMBED = "1";
	public static String MODE_POP = "2";
	public static String MODE_LINK = "3";
	
	public String getUimode() {
		return uimode;
	}
	public void setUimode(String uimode) {
		this.uimode = uimode;
	}
	/**
	 * Leaves itemID null while every other text field becomes an empty string, so only the id
	 * needs a null check after this call; uimode falls back to MODE_EMBED, that is "1".
	 */
	public void InitPara(){
		itemID = null;
		itemName = "";
		icon = "";
		url = "";
		seq = "";
		onclick = "";
		isUse = "";
		uimode = MODE_EMBED;
	}
	
	public String getIsUse() {
		return isUse;
	}
	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}
	public String getOnclick() {
		return onclick;
	}
	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	


	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
