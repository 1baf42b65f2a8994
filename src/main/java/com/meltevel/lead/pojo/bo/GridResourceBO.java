/*
 * Describes one grid resource as a mutable bean: resId, gridID, orderNo and twenty numbered text
 * slots, showInfo1 to showInfo20. The slots are separate fields, not an array, so code that walks
 * them must call each numbered accessor by name or build the names as "showInfo" plus an index.
 * Each accessor only stores or returns its field.
 */
package com.meltevel.lead.pojo.bo;

public class GridResourceBO
{
	private String resId;

	/**
	 * Slots 1 to 20 are independent Strings that read null until set; adding a slot means adding a
	 * field with its getter and setter, and GridResultBO holds the same twenty numbered slots.
	 */
	private String showInfo1;
	
	private String showInfo2;
	
	private String showInfo3;
	
	private String showInfo4;
	
	private String showInfo5;
	
	private String showInfo6;
	
	private String showInfo7;
	
	private String showInfo8;
	
	private String showInfo9;
	
	private String showInfo10;	
	
	private String showInfo11;
	
	private String showInfo12;
	
	private String showInfo13;
	
	private String showInfo14;
	
	private String showInfo15;	
	
	private String showInfo16;
	
	private String showInfo17;	
	
	private String showInfo18;
	
	private String showInfo19;	
	
	private String showInfo20;		
	private String gridID;
	/**
	 * orderNo is a String, so sorting by it as text puts "10" before "9"; numeric order needs the
	 * value parsed first.
	 */
	private String orderNo;
	public String getGridID() {
		return gridID;
	}
	/**
	 * setGridID and setResId accept any String, null or empty included.
	 */
	public void setGridID(String id) {
		this.gridID = id;
	}
	public String getResId()
	{
		return resId;
	}

	public void setResId(String id)
	{
		this.resId = id;
	}
	/**
	 * Each showInfo getter returns the slot exactly as last set, with no trimming or default.
	 */
	public String getShowInfo1() {
		return showInfo1;
	}
	public void setShowInfo1(String showInfo1) {
		this.showInfo1 = showInfo1;
	}
	public String getShowInfo2() {
		return showInfo2;
	}
	public void setShowInfo2(String showInfo2) {
		this.showInfo2 = showInfo2;
	}
	public String getShowInfo3() {
		return showInfo3;
	}
	public void setShowInfo3(String showInfo3) {
		this.showInfo3 = showInfo3;
	}
	public String getShowInfo4() {
		return showInfo4;
	}
	public void setShowInfo4(String showInfo4) {
		this.showInfo4 = showInfo4;
	}
	public String getShowInfo5() {
		return showInfo5;
	}
	public void setShowInfo5(String showInfo5) {
		this.showInfo5 = showInfo5;
	}
	public String getShowInfo6() {
		return showInfo6;
	}
	public void setShowInfo6(String showInfo6) {
		this.showInfo6 = showInfo6;
	}
	public String getShowInfo7() {
		return showInfo7;
	}
	public void setShowInfo7(String showInfo7) {
		this.showInfo7 = showInfo7;
	}
	public String getShowInfo8() {
		return showInfo8;
	}
	public void setShowInfo8(String showInfo8) {
		this.showInfo8 = showInfo8;
	}
	public String getShowInfo9() {
		return showInfo9;
	}
	public void setShowInfo9(String showInfo9) {
		this.showInfo9 = showInfo9;
	}
	public String getShowInfo10() {
		return showInfo10;
	}
	public void setShowInfo10(String showInfo10) {
		this.showInfo10 = showInfo10;
	}
	public String getShowInfo11() {
		return showInfo11;
	}
	public void setShowInfo11(String showInfo11) {
		this.showInfo11 = showInfo11;
	}
	public String getShowInfo12() {
		return showInfo12;
	}
	public void setShowInfo12(String showInfo12) {
		this.showInfo12 = showInfo12;
	}
	public String getShowInfo13() {
		return showInfo13;
	}
	public void setShowInfo13(String showInfo13) {
		this.showInfo13 = showInfo13;
	}
	public String getShowInfo14() {
		return showInfo14;
	}
	public void setShowInfo14(String showInfo14) {
		this.showInfo14 = showInfo14;
	}
	public String getShowInfo15() {
		return showInfo15;
	}
	public void setShowInfo15(String showInfo15) {
		this.showInfo15 = showInfo15;
	}
	public String getShowInfo16() {
		return showInfo16;
	}
	public void setShowInfo16(String showInfo16) {
		this.showInfo16 = showInfo16;
	}
	public String getShowInfo17() {
		return showInfo17;
	}
	public void setShowInfo17(String showInfo17) {
		this.showInfo17 = showInfo17;
	}
	public String getShowInfo18() {
		return showInfo18;
	}
	public void setShowInfo18(String showInfo18) {
		this.showInfo18 = showInfo18;
	}
	public String getShowInfo19() {
		return showInfo19;
	}
	public void setShowInfo19(String showInfo19) {
		this.showInfo19 = showInfo19;
	}
	/**
	 * Slot 20 is the highest index in this class, while TextResultBO carries slots up to 32.
	 */
	public String getShowInfo20() {
		return showInfo20;
	}
	public void setShowInfo20(String showInfo20) {
		this.showInfo20 = showInfo20;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	
	
}
