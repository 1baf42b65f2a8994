/*
 * Describes one displayable resource as a mutable bean: resId, a show code and name, a store table
 * name, an isuse flag, an update frequency and an order number, all Strings, plus four one-letter
 * type codes.
 */
package com.meltevel.lead.pojo.bo;

public class LeadResourceBO {
	
	
	/**
	 * The type codes are Strings, so compare them with equals, not ==; no instance field in this
	 * class is checked against them.
	 */
	public static String TYPE_TEXT="T";
	
	public static String TYPE_GRID="L";
	
	public static String TYPE_GRAPH="C";
	
	public static String TYPE_BLOB="B";
	private String resId;

	private String showCode;
	
	private String showName;
	
	private String storeTable;
	
	private String isuse;

	private String updateFrequency;

	/**
	 * orderNo is text, so sorting by it puts "10" before "9" unless it is parsed first.
	 */
	private String orderNo;
	
	public String getResId()
	{
		return resId;
	}

	public void setResId(String id)
	{
		this.resId = id;
	}

	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getStoreTable() {
		return storeTable;
	}

	public void setStoreTable(String storeTable) {
		this.storeTable = storeTable;
	}

	public String getIsuse() {
		return isuse;
	}

	public void setIsuse(String isuse) {
		this.isuse = isuse;
	}

	public String getUpdateFrequency() {
		return updateFrequency;
	}

	public void setUpdateFrequency(String updateFrequency) {
		this.updateFrequency = updateFrequency;
	}

	public String getOrderNo()
	{
		return orderNo;
	}

	public void setOrderNo(String id)
	{
		this.orderNo = id;
	}
}
