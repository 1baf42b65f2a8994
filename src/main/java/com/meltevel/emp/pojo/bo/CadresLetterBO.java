/*
 * Carries the data for one letter: its ID, number and print date, incoming and outgoing org codes
 * each with a description, one person's ID and name, and a person count. Every value is a string
 * set and read as given, except personCount.
 */
package com.meltevel.emp.pojo.bo;

public class CadresLetterBO {
    private String letterID;
    private String letterNO;
    /**
     * Kept as a string; no date format is imposed here.
     */
    private String printDate;
    private String inOrg;
    private String inOrgDes;
    private String outOrg;
    private String outOrgDes;
    private String personid;
    private String name;
    /**
     * An int, so it reads 0 until setPersonCount is called and cannot tell an unset count from
     * zero.
     */
    private int personCount;
    
    public String getLetterNO() {
	return letterNO;
    }
    public void setLetterNO(String no) {
	this.letterNO = no;
    }
    public String getPrintDate() {
	return printDate;
    }
    public void setPrintDate(String date) {
	this.printDate = date;
    }
    public String getLetterID() {
	return letterID;
    }
    public void setLetterID(String id) {
	this.letterID = id;
    }
    public String getOutOrgDes() {
	return outOrgDes;
    }
    public void setOutOrgDes(String id) {
	this.outOrgDes = id;
    }
    public String getOutOrg() {
	return outOrg;
    }
    public void setOutOrg(String id) {
	this.outOrg = id;
    }
    public String getInOrgDes() {
	return inOrgDes;
    }
    public void setInOrgDes(String id) {
	this.inOrgDes = id;
    }
    public String getInOrg() {
	return inOrg;
    }
    public void setInOrg(String id) {
	this.inOrg = id;
    }

    
    public String getPersonid() {
	return personid;
    }

    
    public void setPersonid(String itemid) {
	this.personid = itemid;
    }

    
    public String getName() {
	return name;
    }

    
    public void setName(String itemid) {
	this.name = itemid;
    }

    
    public int getPersonCount() {
	return personCount;
    }

    
    public void setPersonCount(int itemid) {
	this.personCount = itemid;
    }

    
}
