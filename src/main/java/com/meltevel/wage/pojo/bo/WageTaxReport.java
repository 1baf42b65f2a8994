/*
 * Holds tax totals for one wage set as strings: overall income, taxable income and tax due, plus a
 * labor-income group made of labor, labor_taxincome and labor_tax. Every method is a plain
 * accessor, so any arithmetic on these amounts must parse them first.
 */
package com.meltevel.wage.pojo.bo;

public class WageTaxReport {
	/**
	 * This field is spelled setID, unlike setId on the other wage-set classes, so bean-style
	 * property mapping sees it as setID.
	 */
	private String setID;
	private String allIncome;//所有人员的收入
	private String taxIncome;//待算扣税所得额
	private String taxCount;//应扣纳个人所得税
	
	private String labor;//劳务收入的人技术
	private String labor_taxincome;//劳务收入待算扣税所得额
	private String labor_tax;//劳务收入应扣纳个人所得税

	public String getSetID() {
		return setID;
	}
	public void setSetID(String setID) {
		this.setID = setID;
	}
	public String getAllIncome() {
		return allIncome;
	}
	public void setAllIncome(String allIncome) {
		this.allIncome = allIncome;
	}
	public String getTaxIncome() {
		return taxIncome;
	}
	public void setTaxIncome(String taxIncome) {
		this.taxIncome = taxIncome;
	}
	public String getTaxCount() {
		return taxCount;
	}
	public void setTaxCount(String taxCount) {
		this.taxCount = taxCount;
	}
	public String getLabor() {
		return labor;
	}
	public void setLabor(String labor) {
		this.labor = labor;
	}
	public String getLabor_taxincome() {
		return labor_taxincome;
	}
	public void setLabor_taxincome(String labor_taxincome) {
		this.labor_taxincome = labor_taxincome;
	}
	public String getLabor_tax() {
		return labor_tax;
	}
	public void setLabor_tax(String labor_tax) {
		this.labor_tax = labor_tax;
	}
	
}
