/*
 * Holds one recommendation letter row, keyed by subId. It holds a sequence number, the letter
 * type, the recommender, the recommender's organization and a title.
 */
package com.meltevel.recruit.pojo.bo;

public class SpecialLetterBO {
	 private String subId;
	 private String ids;//序号
	 private String a010005;//推荐信类别
	 private String a010006;//推荐人
	 private String a010706;//推荐人单位
	 private String a010015;//标题
	public String getA010006() {
		return a010006;
	}
	public void setA010006(String a010006) {
		this.a010006 = a010006;
	}
	public String getA010706() {
		return a010706;
	}
	public void setA010706(String a010706) {
		this.a010706 = a010706;
	}
	/**
	 * Sets subId to null and blanks the other five fields, so a reset row reads as new and empty.
	 */
	public void ininrow(){
		this.subId=null;
	 this.ids="";
	 this.a010005="";
	 this.a010015="";
	 this.a010006="";
	 this.a010706="";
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
	public String getA010005() {
		return a010005;
	}
	public void setA010005(String a010005) {
		this.a010005 = a010005;
	}
	public String getA010015() {
		return a010015;
	}
	public void setA010015(String a010015) {
		this.a010015 = a010015;
	}
	 
}
