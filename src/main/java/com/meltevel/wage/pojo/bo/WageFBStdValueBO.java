/*
 * Holds one value record of a standard: its own id stdValueId, the owning stdId, and the strings
 * hValue, hExpressionValue, vValue and cellValue, with no checks between them.
 */
package com.meltevel.wage.pojo.bo;

public class WageFBStdValueBO {
	private String stdValueId;
	private String stdId;
	private String hValue;
	private String hExpressionValue;
	private String vValue;
	private String cellValue;
	
	public String getStdValueId() {
		return stdValueId;
	}
	public void setStdValueId(String stdValueId) {
		this.stdValueId = stdValueId;
	}
	public String getStdId() {
		return stdId;
	}
	public void setStdId(String stdId) {
		this.stdId = stdId;
	}
	/**
	 * Accessor names keep the lower-case h and v of the field names, so callers must use gethValue
	 * and getvValue rather than getHValue or getVValue.
	 */
	public String gethValue() {
		return hValue;
	}
	public void sethValue(String hValue) {
		this.hValue = hValue;
	}
	public String gethExpressionValue() {
		return hExpressionValue;
	}
	public void sethExpressionValue(String hExpressionValue) {
		this.hExpressionValue = hExpressionValue;
	}
	public String getvValue() {
		return vValue;
	}
	public void setvValue(String vValue) {
		this.vValue = vValue;
	}
	public String getCellValue() {
		return cellValue;
	}
	public void setCellValue(String cellValue) {
		this.cellValue = cellValue;
	}

	
}
