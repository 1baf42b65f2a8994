/*
 * Links a person to one item of a given table, copying the item's name alongside its code. Each of
 * the five fields is a String with a plain getter and setter.
 */
package com.meltevel.attence.pojo.bo;

//人员权限对象
public class AttItemPowerBO
{
	//主键
	private String powerID;
	
	//人员id
	private String personID;
	
	//T表表号setID
	private String setID;

	//项目编码itemID
	private String itemID;

	//项目名称，冗余字段
	private String itemName;

	public String getPowerID() {
		return powerID;
	}

	public void setPowerID(String powerId) {
		this.powerID = powerId;
	}

	public String getPersonID() {
		return personID;
	}

	/**
	 * Assigning without "this." works because the parameter personId differs in case from the
	 * field personID; the setters for setID and itemID rely on the same difference.
	 */
	public void setPersonID(String personId) {
		personID = personId;
	}

	public String getSetID() {
		return setID;
	}

	public void setSetID(String setId) {
		setID = setId;
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemId) {
		itemID = itemId;
	}

	public String getItemName() {
		return itemName;
	}
	
	public void setItemName(String name)
	{
		this.itemName = name;
	}
}
