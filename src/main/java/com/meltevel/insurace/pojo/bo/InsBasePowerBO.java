/*
 * Describes one permission entry keyed by powerID. It links the person holding the entry and a set
 * to an item and that item's name. It is a plain holder with no checks on any value.
 */
package com.meltevel.insurace.pojo.bo;

public class InsBasePowerBO {
	private String powerID; //主键
	private String setID;//人员分类指标sortItemID
	private String personID;  //设置人员权限的人
	private String itemID;    //人员姓名--设置对这个人 的权限
	/**
	 * itemName is set separately from itemID, and nothing here keeps the two consistent.
	 */
	private String itemName;

	public String getPowerID() {
		return powerID;
	}

	public void setPowerID(String powerID) {
		this.powerID = powerID;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getSetID() {
		return setID;
	}

	public void setSetID(String setID) {
		this.setID = setID;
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




}
