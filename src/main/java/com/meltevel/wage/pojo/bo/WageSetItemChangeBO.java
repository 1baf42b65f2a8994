/*
 * Records one addition or removal of a field in a wage set's item list: which field, who made the
 * change, when, and a popup value. getActionDes turns the action code into a display label; every
 * other method is a plain accessor.
 */
package com.meltevel.wage.pojo.bo;

public class WageSetItemChangeBO {
	public static String ACTION_ADD="add";
	public static String ACTION_DELETE="delete";
	
	private String itemId;
	private String setId;
	private String field;
	private String fieldName;
	private String action;
	private String actionDes;
	private String operateID;
	private String operateName;
	private String operateDate;
	private String popup;
	
	public String getPopup() {
		return popup;
	}

	public void setPopup(String popup) {
		this.popup = popup;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(String operateDate) {
		this.operateDate = operateDate;
	}

	public String getOperateID() {
		return operateID;
	}

	public void setOperateID(String operateID) {
		this.operateID = operateID;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	
	/**
	 * Recomputes the label on every call. If action equals ACTION_ADD or ACTION_DELETE, actionDes
	 * becomes the fixed Chinese word for add or delete, replacing anything setActionDes stored.
	 * Any other action, including null, returns the stored actionDes, which is null if it was
	 * never set. Calling equals on the constant keeps a null action from throwing.
	 */
	public String getActionDes() {
		if(ACTION_ADD.equals(action))
			actionDes="增加";
		else if(ACTION_DELETE.equals(action))
			actionDes="删除";
		
		return actionDes;
	}

	public void setActionDes(String actionDes) {
		this.actionDes = actionDes;
	}

	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	
}
