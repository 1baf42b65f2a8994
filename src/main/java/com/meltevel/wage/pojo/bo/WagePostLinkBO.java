/*
 * Links one pay set to one post through its own item id, holding the three ids as plain strings
 * with identity-based equality.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 帐套与岗位的对应（wage_postlink）
 */
public class WagePostLinkBO {
	private String itemID;
	private String setID;
	private String postID;

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getSetID() {
		return setID;
	}

	public void setSetID(String setID) {
		this.setID = setID;
	}

	public String getPostID() {
		return postID;
	}

	public void setPostID(String postID) {
		this.postID = postID;
	}
}
