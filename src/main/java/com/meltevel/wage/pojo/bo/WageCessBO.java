/*
 * Mutable bean of four strings, a cess id with its description, rank and taxBegin, held as text
 * with no checks, so taxBegin must be parsed by callers before any arithmetic.
 */
package com.meltevel.wage.pojo.bo;

public class WageCessBO {
	private String cessID;
	private String description;
	private String rank;
	private String taxBegin;
	public String getCessID() {
		return cessID;
	}
	public void setCessID(String cessID) {
		this.cessID = cessID;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public String getTaxBegin() {
		return taxBegin;
	}
	public void setTaxBegin(String taxBegin) {
		this.taxBegin = taxBegin;
	}

}
