/*
 * Holds one letter record: an ID, a letter number, a print date, incoming and outgoing
 * organisation codes each with a separate description, a person ID and name, and a person count.
 * All values are stored and returned as given through getters and setters. No field is derived
 * from another.
 */
package com.meltevel.emp.pojo.bo;

public class WorkLetterBO {

	private String letterID;
	private String letterNO;
	private String printDate;
	private String inOrg;
	/**
	 * The description fields are set independently of inOrg and outOrg; nothing here looks them up
	 * or keeps them in step with their codes.
	 */
	private String inOrgDes;
	private String outOrg;
	private String outOrgDes;
	private String personid;
	private String name;
	/**
	 * Primitive int, so it reads 0 until set, unlike the String fields, which read null. It is not
	 * checked against personid or name.
	 */
	private int personCount;
	
	public String getLetterNO() {
		return letterNO;
	}
	public void setLetterNO(String letterNO) {
		this.letterNO = letterNO;
	}
	public String getPrintDate() {
		return printDate;
	}
	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}
	public String getLetterID() {
		return letterID;
	}
	public void setLetterID(String letterID) {
		this.letterID = letterID;
	}
	public String getOutOrgDes() {
		return outOrgDes;
	}
	public void setOutOrgDes(String outOrgDes) {
		this.outOrgDes = outOrgDes;
	}
	public String getOutOrg() {
		return outOrg;
	}
	public void setOutOrg(String outOrg) {
		this.outOrg = outOrg;
	}
	public String getInOrgDes() {
		return inOrgDes;
	}
	public void setInOrgDes(String inOrgDes) {
		this.inOrgDes = inOrgDes;
	}
	public String getInOrg() {
		return inOrg;
	}
	public void setInOrg(String inOrg) {
		this.inOrg = inOrg;
	}
	public String getPersonid() {
		return personid;
	}
	public void setPersonid(String personid) {
		this.personid = personid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getPersonCount() {
		return personCount;
	}
	public void setPersonCount(int personCount) {
		this.personCount = personCount;
	}
	
}
