/*
 * Holds a roster's id and name. NameListItemBO rows carry the same listId to attach their columns
 * to it.
 */
package com.meltevel.qry.pojo.bo;

/**
 * NameListBO 花名册
 */
public class NameListBO {

	private String listId; //花名册id
	private String listName; //花名册名称

	public NameListBO() {
	}

	public String getListId() {
		return listId;
	}

	public void setListId(String listId) {
		this.listId = listId;
	}

	public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}
}
