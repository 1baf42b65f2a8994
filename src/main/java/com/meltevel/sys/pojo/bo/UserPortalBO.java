/*
 * Maps one portal tree node to its owning user, its portal function and its linked node through
 * four plain string IDs; nothing here validates them, so any of them may be null.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 用户的门户树节点：funID为门户功能（PortalFunctionBO.itemID），linkUserID为所链接的节点
 */
public class UserPortalBO {
	private String itemID;
	private String userID;
	private String funID;
	private String linkUserID;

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

	public String getFunID() {
		return funID;
	}

	public void setFunID(String funID) {
		this.funID = funID;
	}

	public String getLinkUserID() {
		return linkUserID;
	}

	public void setLinkUserID(String linkUserID) {
		this.linkUserID = linkUserID;
	}
}
