/*
 * Mutable bean for one row under a cess id, holding a display sequence, low and high bounds, a
 * rate and a deduction, all as strings. Nothing here checks that low is below high or that the
 * values are numeric, and showseq compared as text puts "10" before "9" unless parsed first.
 */
package com.meltevel.wage.pojo.bo;

public class WageCessItemBO {
	private String itemID;
	private String cessID;
	private String showseq;
	private String low;
	private String high;
	private String rate;
	private String deduction;
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getCessID() {
		return cessID;
	}
	public void setCessID(String cessID) {
		this.cessID = cessID;
	}
	public String getShowseq() {
		return showseq;
	}
	public void setShowseq(String showseq) {
		this.showseq = showseq;
	}
	public String getLow() {
		return low;
	}
	public void setLow(String low) {
		this.low = low;
	}
	public String getHigh() {
		return high;
	}
	public void setHigh(String high) {
		this.high = high;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public String getDeduction() {
		return deduction;
	}
	public void setDeduction(String deduction) {
		this.deduction = deduction;
	}
	

}
