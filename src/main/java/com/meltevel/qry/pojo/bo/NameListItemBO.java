/*
 * Holds one column of a roster: the info set and field it shows, linked to its roster by listId.
 */
package com.meltevel.qry.pojo.bo;

/**
 * NameListItemBO 花名册指标项
 */
public class NameListItemBO {

	private String itemId; //主键
	private String listId; //所属花名册id
	private String setId; //信息集
	private String fieldId; //指标项
	private String itemOrder; //显示顺序

	public NameListItemBO() {
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getListId() {
		return listId;
	}

	public void setListId(String listId) {
		this.listId = listId;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	/**
	 * itemOrder is a String, so comparing it as text puts "10" before "9". Convert it to a number
	 * when ordering columns.
	 */
	public String getItemOrder() {
		return itemOrder;
	}

	public void setItemOrder(String itemOrder) {
		this.itemOrder = itemOrder;
	}
}
