/*
 * Holds one foreign language row of a person: a sequence number, the language, its level, and
 * listening and speaking ability.
 */
package com.meltevel.recruit.pojo.bo;

public class LanguageAbilityBo {
	private String subId;
	private String ids;//序号
	private String a842701;//外语语种
	private String a842702;//外语语种级别
	private String a842708;//听说能力
	
	/**
	 * Clears the row for reuse. subId becomes null and every other field becomes an empty string,
	 * so a blank row has no id yet.
	 */
	public void ininrow(){
		this.subId=null;
	 this.ids="";
	 this.a842701="";
	 this.a842702="";
	 this.a842708="";
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	public String getA842701() {
		return a842701;
	}
	public void setA842701(String a842701) {
		this.a842701 = a842701;
	}
	public String getA842702() {
		return a842702;
	}
	public void setA842702(String a842702) {
		this.a842702 = a842702;
	}
	public String getA842708() {
		return a842708;
	}
	public void setA842708(String a842708) {
		this.a842708 = a842708;
	}

}
