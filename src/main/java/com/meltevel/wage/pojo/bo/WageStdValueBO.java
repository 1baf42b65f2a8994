/*
 * Holds one value cell of a wage standard: it is keyed by stdValueId, carries a stdId like the one
 * on WageStandardBO, and keeps hValue, hExpressionValue, vValue and cellValue as strings. Every
 * method is a plain getter or setter.
 */
package com.meltevel.wage.pojo.bo;

public class WageStdValueBO {
	private String stdValueId;
	private String stdId;
	private String hValue;
	/**
	 * Stored beside hValue, but neither value is derived from the other in this class.
	 */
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
