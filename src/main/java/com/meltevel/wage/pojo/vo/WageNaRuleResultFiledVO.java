/*
 * Carries one item field for import and export: a description, a value id, a code dictionary
 * reference and the field value. Each is a String property with no parsing or checks.
 */
package com.meltevel.wage.pojo.vo;

/**
 * 导入导出
 * <p>Description:和item相关的vo</p>
 */
public class WageNaRuleResultFiledVO {
	private String itemFileDes;
	private String itemVaueId;
	private String itemCodeDict;
	/**
	 * itemFilesValue is held independently of itemCodeDict; nothing here looks a value up through
	 * the dictionary.
	 */
	private String itemFilesValue;
	public String getItemCodeDict() {
		return itemCodeDict;
	}
	public void setItemCodeDict(String itemCodeDict) {
		this.itemCodeDict = itemCodeDict;
	}
	public String getItemFileDes() {
		return itemFileDes;
	}
	public void setItemFileDes(String itemFileDes) {
		this.itemFileDes = itemFileDes;
	}
	public String getItemVaueId() {
		return itemVaueId;
	}
	public void setItemVaueId(String itemVaueId) {
		this.itemVaueId = itemVaueId;
	}
	public String getItemFilesValue() {
		return itemFilesValue;
	}
	public void setItemFilesValue(String itemFilesValue) {
		this.itemFilesValue = itemFilesValue;
	}
	

}
