/*
 * Records one user action on an item as four strings: the item id, user id, action time and an
 * operation value. There are no defaults, so any field that is not set reads as null.
 */
package com.meltevel.eLearn.pojo.bo;

public class UserEventBO {

	private String itemID;
	private String userID;
	private String actTime;
	private String oper;
	
	
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getActTime() {
		return actTime;
	}
	public void setActTime(String actTime) {
		this.actTime = actTime;
	}
	public String getOper() {
		return oper;
	}
	public void setOper(String oper) {
		this.oper = oper;
	}
	
	
}
