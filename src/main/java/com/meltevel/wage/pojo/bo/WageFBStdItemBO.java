/*
 * Holds one axis item of a branch standard table, tied to its table through stdId, with the axis
 * type and field name as text.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 分支标准表的横/纵轴项目：type 区分横纵，codeValue 为逗号分隔的代码值
 */
public class WageFBStdItemBO {
	private String itemId;
	private String stdId;
	private String type;
	private String field;
	private String codeValue;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getStdId() {
		return stdId;
	}

	public void setStdId(String stdId) {
		this.stdId = stdId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	/**
	 * The comma-separated list is kept as one string; nothing here splits it or checks for
	 * duplicates.
	 */
	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}
}
