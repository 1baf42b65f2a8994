/*
 * Holds one row of values for an organisation under a sub ID, in six string fields: b735000 and
 * b735701 to b735705. The class only stores and returns these values. No sum or check ties b735000
 * to the other five.
 */
package com.meltevel.insurace.pojo.bo;

public class personCountBO {

	private String subID;
	private String orguid;
	/**
	 * The accessors upper-case only the first letter, as in getB735000. Bean introspection maps
	 * that name back to the property b735000.
	 */
	private String b735000;
	private String b735701;
	private String b735702;
	private String b735703;
	private String b735704;
	private String b735705;
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public String getOrguid() {
		return orguid;
	}
	public void setOrguid(String orguid) {
		this.orguid = orguid;
	}
	public String getB735000() {
		return b735000;
	}
	public void setB735000(String b735000) {
		this.b735000 = b735000;
	}
	public String getB735701() {
		return b735701;
	}
	public void setB735701(String b735701) {
		this.b735701 = b735701;
	}
	public String getB735702() {
		return b735702;
	}
	public void setB735702(String b735702) {
		this.b735702 = b735702;
	}
	public String getB735703() {
		return b735703;
	}
	public void setB735703(String b735703) {
		this.b735703 = b735703;
	}
	public String getB735704() {
		return b735704;
	}
	public void setB735704(String b735704) {
		this.b735704 = b735704;
	}
	public String getB735705() {
		return b735705;
	}
	public void setB735705(String b735705) {
		this.b735705 = b735705;
	}
	
	
}
