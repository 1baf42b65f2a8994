/*
 * Mutable bean of three strings, an item id, name and description, with plain accessors and no
 * checks; all are null until set.
 */
package com.meltevel.wage.pojo.bo;

public class WageAduitBO {
	private String itemID;
	private String itemName;
	private String itemDes;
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
	public String getItemDes() {
		return itemDes;
	}
	public void setItemDes(String itemDes) {
		this.itemDes = itemDes;
	}
	

}
