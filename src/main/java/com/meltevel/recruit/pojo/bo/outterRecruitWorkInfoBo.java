/*
 * Holds one sub-record as plain strings: subId and id plus six a0190xx fields. Each has a plain
 * getter and setter, with no derived values or checks.
 */
package com.meltevel.recruit.pojo.bo;

public class outterRecruitWorkInfoBo {

	
	/**
	 * subId and id are stored side by side; nothing here links them or checks that either is set.
	 */
	private String subId;
	private String id;
	/**
	 * Values are kept exactly as set, null included; the class does no formatting or parsing.
	 */
	private String a019000;
	private String a019005;
	private String a019010;
	private String a019015;
	private String a019020;
	private String a019025;

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getA019000() {
		return a019000;
	}

	public void setA019000(String a019000) {
		this.a019000 = a019000;
	}

	public String getA019005() {
		return a019005;
	}

	public void setA019005(String a019005) {
		this.a019005 = a019005;
	}

	public String getA019010() {
		return a019010;
	}

	public void setA019010(String a019010) {
		this.a019010 = a019010;
	}

	public String getA019015() {
		return a019015;
	}

	public void setA019015(String a019015) {
		this.a019015 = a019015;
	}

	public String getA019020() {
		return a019020;
	}

	public void setA019020(String a019020) {
		this.a019020 = a019020;
	}

	public String getA019025() {
		return a019025;
	}

	public void setA019025(String a019025) {
		this.a019025 = a019025;
	}
	
	
}
