/*
 * Holds one cell of table-structured data. rowId and colId locate the cell within the set named by
 * setId, dataValue holds its text and linkCode is carried alongside. All are plain string
 * accessors.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 表格结构数据
 */
public class WageReformDataBO {
	private String dataId;
	private String setId;
	/**
	 * Together with rowId this gives the cell's position; nothing here checks that the pair is
	 * unique.
	 */
	private String colId;
	private String rowId;
	private String dataValue;
	private String linkCode;
	public String getDataId() {
		return dataId;
	}
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getColId() {
		return colId;
	}
	public void setColId(String colId) {
		this.colId = colId;
	}
	public String getRowId() {
		return rowId;
	}
	public void setRowId(String rowId) {
		this.rowId = rowId;
	}
	public String getDataValue() {
		return dataValue;
	}
	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}
	public String getLinkCode() {
		return linkCode;
	}
	public void setLinkCode(String linkCode) {
		this.linkCode = linkCode;
	}
	
	
}
