/*
 * Holds one license record as plain mutable properties: an id, free-form info text, a numeric
 * type, and the issuer and owner, each read and written only through its own getter and setter
 * with no checks.
 */
package com.meltevel.sys.pojo.bo;

public class LicenseInfo {

	private String licId  = null;
	private String licInfo  = null;
	/**
	 * licType is an int, so it reads as 0 until setLicType runs, while the String fields start as
	 * null.
	 */
	private int licType;
	private String strIssuer = null;
	private String strOwner = null;
	
	
	/**
	 * @return 返回 licId。
	 */
	public String getLicId() {
		return licId;
	}
	/**
	 * @param licId 要设置的 licId。
	 */
	public void setLicId(String licId) {
		this.licId = licId;
	}
	/**
	 * @return 返回 licInfo。
	 */
	public String getLicInfo() {
		return licInfo;
	}
	/**
	 * @param licInfo 要设置的 licInfo。
	 */
	public void setLicInfo(String licInfo) {
		this.licInfo = licInfo;
	}
	
	public int getLicType() {
		return licType;
	}
	public void setLicType(int licType) {
		this.licType = licType;
	}
	public String getStrIssuer() {
		return strIssuer;
	}
	public void setStrIssuer(String strIssuer) {
		this.strIssuer = strIssuer;
	}
	public String getStrOwner() {
		return strOwner;
	}
	public void setStrOwner(String strOwner) {
		this.strOwner = strOwner;
	}
}
