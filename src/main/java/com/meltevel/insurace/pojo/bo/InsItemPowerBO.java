/*
 * Holds one item-permission entry keyed by powerID, linking a person and a set to an item and its
 * name. It has the same five fields and plain accessors as InsBasePowerBO.
 */
package com.meltevel.insurace.pojo.bo;

public class InsItemPowerBO {

	private String powerID;
	private String setID;//人员表set
	private String personID;  //设置人员权限的人
	private String itemID;    //指标名称--设置权限指标范围
	/**
	 * itemName is stored independently of itemID, so callers must set both.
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
