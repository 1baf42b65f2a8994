/*
 * Carries one formula assignment for an item in a wage set. It holds the item and set keys, the
 * formula's ID, name and description, and a seq value, all stored as strings through plain
 * accessors with no checks.
 */
package com.meltevel.wage.pojo.bo;

public class WageSetInitBO {
	private String itemId;
	private String setId;
	private String formularId;
	private String formularName;
	private String formularDesc;
	/**
	 * seq is text, so any numeric ordering needs parsing: compared as strings, "10" comes before
	 * "9".
	 */
	private String seq;
	
	public String getFormularName() {
		return formularName;
	}
	public void setFormularName(String formularName) {
		this.formularName = formularName;
	}
	public String getFormularDesc() {
		return formularDesc;
	}
	public void setFormularDesc(String formularDesc) {
		this.formularDesc = formularDesc;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getFormularId() {
		return formularId;
	}
	public void setFormularId(String formularId) {
		this.formularId = formularId;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
}
