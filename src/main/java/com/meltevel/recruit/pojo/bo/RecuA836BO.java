/*
 * Holds one education history row of a person, keyed by subId and personId. It holds the start and
 * end time, the place, the major and degree, and the study status.
 */
package com.meltevel.recruit.pojo.bo;

public class RecuA836BO {
	private String subId ;
	private String personId ;
	private String a836700;//开始时间
	private String a836701;//结束时间
	private String a836702;//何地
	private String a836703;//何专业何学位
	private String a836704;//学习状态
    /**
     * Sets every field to an empty string except subId, which becomes null. personId is cleared as
     * well, so the caller must set it again before the row belongs to a person.
     */
    public void initRow() {
        this.subId = null;
        this.a836700 = "";
        this.a836701 = "";
        this.a836702 = "";
        this.a836703 = "";
        this.a836704 = "";
        this.personId="";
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
	public String getA836700() {
		return a836700;
	}
	public void setA836700(String a836700) {
		this.a836700 = a836700;
	}
	public String getA836701() {
		return a836701;
	}
	public void setA836701(String a836701) {
		this.a836701 = a836701;
	}
	public String getA836702() {
		return a836702;
	}
	public void setA836702(String a836702) {
		this.a836702 = a836702;
	}
	public String getA836703() {
		return a836703;
	}
	public void setA836703(String a836703) {
		this.a836703 = a836703;
	}
	public String getA836704() {
		return a836704;
	}
	public void setA836704(String a836704) {
		this.a836704 = a836704;
	}
	
}
