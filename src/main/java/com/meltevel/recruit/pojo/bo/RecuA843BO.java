/*
 * Holds one certificate row of a person, keyed by subId and personId. It holds the certificate
 * name, the score, the full mark and a grade flag.
 */
package com.meltevel.recruit.pojo.bo;

public class RecuA843BO {
	private String subId;
	private String personId;
	private String a843701;//证书名称
	private String a843702;//问题分数
	private String a843703;//满分值
	private String a843704;//等级标识
	/**
	 * Sets subId to null and every other field to an empty string, including personId, so the
	 * owner must be set again.
	 */
	public void initRow() {
       this.subId=null;
       this.personId="";
       this.a843701="";
       this.a843702="";
       this.a843703="";
       this.a843704="";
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
	public String getA843701() {
		return a843701;
	}
	public void setA843701(String a843701) {
		this.a843701 = a843701;
	}
	public String getA843702() {
		return a843702;
	}
	public void setA843702(String a843702) {
		this.a843702 = a843702;
	}
	public String getA843703() {
		return a843703;
	}
	public void setA843703(String a843703) {
		this.a843703 = a843703;
	}
	public String getA843704() {
		return a843704;
	}
	public void setA843704(String a843704) {
		this.a843704 = a843704;
	}
	
}
