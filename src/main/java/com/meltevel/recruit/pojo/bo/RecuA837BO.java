/*
 * Holds one work history row of a person, keyed by subId and personId. It holds the start and end
 * time, the employer and the work done.
 */
package com.meltevel.recruit.pojo.bo;

public class RecuA837BO {
	private String subId;
	private String personId;
	private String a837700;//开始时间
	private String a837701;//结束时间
	private String a837702;//工作单位
	private String a837704;//工作
    /**
     * Blanks all fields and sets subId to null, so a reset row carries neither its own id nor a
     * person id until both are set again.
     */
    public void initRow() {
        this.subId = null;
        this.personId = "";
        this.a837700 = "";
        this.a837701 = "";
        this.a837702 = "";
        this.a837704 = "";
    }
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getA837700() {
		return a837700;
	}
	public void setA837700(String a837700) {
		this.a837700 = a837700;
	}
	public String getA837701() {
		return a837701;
	}
	public void setA837701(String a837701) {
		this.a837701 = a837701;
	}
	public String getA837702() {
		return a837702;
	}
	public void setA837702(String a837702) {
		this.a837702 = a837702;
	}
	public String getA837704() {
		return a837704;
	}
	public void setA837704(String a837704) {
		this.a837704 = a837704;
	}
	
	
}
