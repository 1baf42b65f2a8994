/*
 * Holds one video news entry as string fields. Unlike the other BOs here, it does not extend
 * CloneablePO. A new instance has all fields null until initPara is called.
 */
package com.meltevel.sys.pojo.bo;

public class VideoNewsBO {
	private String itemID;
	private String title;
	private String createDate;
	private String fileName;
	private String iconfileName;
	private String orgID;
	private String createorg;
	private String isCurrent;
	
	/**
	 * Resets the entry: itemID becomes null, and every other field becomes the empty string. After
	 * the call, itemID is the only field that can read as null.
	 */
	public void initPara()
	{
		itemID = null;
		title = "";
		createDate = "";
		fileName = "";
		iconfileName = "";
		orgID = "";
		createorg = "";
		isCurrent = "";
	}
	public String getIsCurrent(){
		return isCurrent;
	}
	/**
	 * Although the parameter is named str, this is a plain store into isCurrent.
	 */
	public void setIsCurrent(String str){
		isCurrent = str;
	}
	public String getIconfileName()
	{
		return iconfileName;
	}
	public void setIconfileName(String iconfileName) {
		this.iconfileName = iconfileName;
	} 
	public String getCreateorg()
	{
		return createorg;
	}
	public void setCreateorg(String newCreateorg) {
		this.createorg = newCreateorg;
	}
	
	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
