/*
 * Holds one address sub-record as plain strings: subid and pid plus the a0807xx fields. Each has a
 * plain getter and setter, with no derived values or checks.
 */
package com.meltevel.recruit.pojo.bo;

public class recuPersonAddressBO {
	
	
	/**
	 * Under JavaBeans naming, these properties are subid and pid, spelled differently from subId
	 * and id in outterRecruitWorkInfoBo, so any mapping by property name must match this exact
	 * case.
	 */
	private String subid;
	private String pid;
	private String a080000;
	private String a080710;
	private String a080725;
	private String a080720;
	private String a080721;
	private String a080735;
	private String a080722;
	/**
	 * Each of these level fields is stored independently. Nothing here keeps them consistent with
	 * one another or with the a0807xx values above.
	 */
	private String a080726;//上级地点名称
	private String a080727;//上3级地点
	private String a080728;//上4级地点
	
	
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getA080722() {
		return a080722;
	}
	public void setA080722(String a080722) {
		this.a080722 = a080722;
	}
	public String getA080726() {
		return a080726;
	}
	public void setA080726(String a080726) {
		this.a080726 = a080726;
	}
	public String getA080727() {
		return a080727;
	}
	public void setA080727(String a080727) {
		this.a080727 = a080727;
	}
	public String getA080728() {
		return a080728;
	}
	public void setA080728(String a080728) {
		this.a080728 = a080728;
	}
	public String getSubid() {
		return subid;
	}
	public void setSubid(String subid) {
		this.subid = subid;
	}
	public String getA080000() {
		return a080000;
	}
	public void setA080000(String a080000) {
		this.a080000 = a080000;
	}
	public String getA080710() {
		return a080710;
	}
	public void setA080710(String a080710) {
		this.a080710 = a080710;
	}
	public String getA080725() {
		return a080725;
	}
	public void setA080725(String a080725) {
		this.a080725 = a080725;
	}
	public String getA080720() {
		return a080720;
	}
	public void setA080720(String a080720) {
		this.a080720 = a080720;
	}
	public String getA080721() {
		return a080721;
	}
	public void setA080721(String a080721) {
		this.a080721 = a080721;
	}
	public String getA080735() {
		return a080735;
	}
	public void setA080735(String a080735) {
		this.a080735 = a080735;
	}
	
	

}
