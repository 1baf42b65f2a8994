/*
 * Holds one education sub-record as plain strings: subid and id plus seven a004xxx fields. Each
 * has a plain getter and setter, with no derived values or checks.
 */
package com.meltevel.recruit.pojo.bo;

public class recuPersonEducationBO {

	
	/**
	 * Values are kept exactly as set, null included; no field is reset or validated here.
	 */
	private String subid;
	private String id;
	private String a004000;
	private String a004005;
	private String a004015;
	private String a004030;
	private String a004035;
	/**
	 * a004010 and a004012 are declared after the others but behave the same; declaration order has
	 * no effect on the getters and setters.
	 */
	private String a004010;
	private String a004012;
	
	
	public String getA004012() {
		return a004012;
	}
	public void setA004012(String a004012) {
		this.a004012 = a004012;
	}
	public String getA004010() {
		return a004010;
	}
	public void setA004010(String a004010) {
		this.a004010 = a004010;
	}
	public String getSubid() {
		return subid;
	}
	public void setSubid(String subid) {
		this.subid = subid;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getA004000() {
		return a004000;
	}
	public void setA004000(String a004000) {
		this.a004000 = a004000;
	}
	public String getA004005() {
		return a004005;
	}
	public void setA004005(String a004005) {
		this.a004005 = a004005;
	}
	public String getA004015() {
		return a004015;
	}
	public void setA004015(String a004015) {
		this.a004015 = a004015;
	}
	public String getA004030() {
		return a004030;
	}
	public void setA004030(String a004030) {
		this.a004030 = a004030;
	}
	public String getA004035() {
		return a004035;
	}
	public void setA004035(String a004035) {
		this.a004035 = a004035;
	}
	
	
	
}
