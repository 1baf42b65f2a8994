/*
 * Mutable bean of sixteen string properties pairing a pay-name id and bank id with a field id, its
 * name and layout settings such as width, radix point, leading and trailing characters, separator,
 * arrange order, cut style, caption, date format and round value. There is no logic: every setting
 * is text and null until set, so numeric ones like width and roundVal must be parsed by the code
 * that reads them, and a null or unparsable value is not rejected here.
 */
package com.meltevel.wage.pojo.bo;

public class WageBankItemBO {
	private String payNameID;
	private String bankID;
	private String bankName;
	private String payName;
	private String fieldID;
	private String fieldName;
	/**
	 * width, radixPoint and roundVal are numbers only by convention; "8" and "08" are different
	 * strings even though they parse to the same value, so compare them after parsing.
	 */
	private String width;
	private String radixPoint;
	private String beforeChar;
	private String behindChar;
	private String separator;
	private String arrangeOrder;
	private String cutStyle;
	private String caption;
	private String dateFormat;
	private String roundVal;
	

	public String getRoundVal() {
		return roundVal;
	}

	public void setRoundVal(String roundVal) {
		this.roundVal = roundVal;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getPayNameID() {
		return payNameID;
	}

	public void setPayNameID(String payNameID) {
		this.payNameID = payNameID;
	}

	public String getBankID() {
		return bankID;
	}

	public void setBankID(String bankID) {
		this.bankID = bankID;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getFieldID() {
		return fieldID;
	}

	public void setFieldID(String fieldID) {
		this.fieldID = fieldID;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getRadixPoint() {
		return radixPoint;
	}

	public void setRadixPoint(String radixPoint) {
		this.radixPoint = radixPoint;
	}

	public String getBeforeChar() {
		return beforeChar;
	}

	public void setBeforeChar(String beforeChar) {
		this.beforeChar = beforeChar;
	}

	public String getBehindChar() {
		return behindChar;
	}

	public void setBehindChar(String behindChar) {
		this.behindChar = behindChar;
	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public String getArrangeOrder() {
		return arrangeOrder;
	}

	public void setArrangeOrder(String arrangeOrder) {
		this.arrangeOrder = arrangeOrder;
	}

	public String getCutStyle() {
		return cutStyle;
	}

	public void setCutStyle(String cutStyle) {
		this.cutStyle = cutStyle;
	}



	
}
