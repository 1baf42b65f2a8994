/*
 * Stores a showItems string alongside itemId, setId, operateID and userID. It extends CloneablePO,
 * inheriting that class's behaviour as is, and adds only these five fields with plain getters and
 * setters.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class SetshowItemsBO extends CloneablePO {
	private String itemId;
	private String setId;
	private String operateID;
	private String userID;
	private String showItems;
	
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getOperateID() {
		return operateID;
	}
	public void setOperateID(String operateID) {
		this.operateID = operateID;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getShowItems() {
		return showItems;
	}
	public void setShowItems(String showItems) {
		this.showItems = showItems;
	}
	
	

}
