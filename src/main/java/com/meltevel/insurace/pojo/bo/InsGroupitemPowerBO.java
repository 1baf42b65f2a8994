/*
 * Holds one item-group permission entry keyed by powerID. It pairs a person, by ID and name, with
 * an item, by ID and name. Every field has a plain getter and setter with no checks.
 */
package com.meltevel.insurace.pojo.bo;

public class InsGroupitemPowerBO {


	//险种指标--指标组页面
	private String powerID;
	/**
	 * personID and personName are set independently, and neither setter updates the other.
	 */
	private String personID;
	private String personName; //设置权限人的姓名
	private String itemID;
	private String itemName;

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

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
