/*
 * Holds one item's values for one person across twelve monthly slots, plus an average result and a
 * pay count. Every value is stored and returned exactly as given, with no parsing or checks.
 * Nothing in this class derives avgResult or payCount from the monthly values.
 */
package com.meltevel.insurace.pojo.bo;

public class BaseSetItemBO {

	private String itemID;
	private String personID;
	/**
	 * There are twelve slots, month1 through month12, each with its own getter and setter. Null
	 * and empty strings are kept as they are.
	 */
	private String month1;
	private String month2;
	private String month3;
	private String month4;
	private String month5;
	private String month6;
	private String month7;
	private String month8;
	private String month9;
	private String month10;
	private String month11;
	private String month12;
	/**
	 * This value is supplied by the caller, not computed here from month1 to month12.
	 */
	private String avgResult;
	/**
	 * It is kept as a string like the other fields, so callers must parse it before using it as a
	 * number.
	 */
	private String payCount;
	public String getMonth1() {
		return month1;
	}
	public void setMonth1(String month) {
		this.month1 = month;
	}
	public String getMonth2() {
		return month2;
	}
	public void setMonth2(String month2) {
		this.month2 = month2;
	}
	public String getMonth3() {
		return month3;
	}
	public void setMonth3(String month3) {
		this.month3 = month3;
	}
	public String getMonth4() {
		return month4;
	}
	public void setMonth4(String month4) {
		this.month4 = month4;
	}
	public String getMonth5() {
		return month5;
	}
	public void setMonth5(String month5) {
		this.month5 = month5;
	}
	public String getMonth6() {
		return month6;
	}
	public void setMonth6(String month6) {
		this.month6 = month6;
	}
	public String getMonth7() {
		return month7;
	}
	public void setMonth7(String month7) {
		this.month7 = month7;
	}
	public String getMonth8() {
		return month8;
	}
	public void setMonth8(String month8) {
		this.month8 = month8;
	}
	public String getMonth9() {
		return month9;
	}
	public void setMonth9(String month9) {
		this.month9 = month9;
	}
	public String getMonth10() {
		return month10;
	}
	public void setMonth10(String month10) {
		this.month10 = month10;
	}
	/**
	 * For month11 and month12 the setter comes before the getter, unlike the earlier months. The
	 * order of methods has no effect on behaviour.
	 */
	public void setMonth11(String month11) {
		this.month11 = month11;
	}
	public String getMonth11() {
		return month11;
	}
	public void setMonth12(String month12) {
		this.month12 = month12;
	}
	public String getMonth12() {
		return month12;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getAvgResult() {
		return avgResult;
	}
	public void setAvgResult(String avgResult) {
		this.avgResult = avgResult;
	}
	public String getPayCount() {
		return payCount;
	}
	public void setPayCount(String payCount) {
		this.payCount = payCount;
	}

}
