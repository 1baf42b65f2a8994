/*
 * Holds one applicant account as strings: id, a group of a001xxx fields, a password, a status
 * code, loginName and recuMailId. getStatusDes derives a Chinese enabled/disabled label from
 * status on each read and writes it back to statusDes.
 */
package com.meltevel.recruit.pojo.bo;

public class recuPersonBO {

	private String id;
	private String a001001;
	private String a001007;
	private String a001011;
	private String a001021;
	private String a001077;
	private String a001780;
	/**
	 * Stored and returned exactly as set; this class applies no hashing or masking to it.
	 */
	private String password;
	/**
	 * Read by getStatusDes, which calls equals on it directly, so it must be non-null before that
	 * getter is used.
	 */
	private String status;
	private String a001009;
	private String a001027;
	private String a001041;
	private String a001785;
	private String a001071;
	private String a001710;
	private String a001711;
	private String a001783;
	
	private String statusDes;
	private String recuMailId;
	/**
	 * Kept separate from id and the a001xxx fields; nothing here ties loginName to either.
	 */
	private String loginName;
	
	
	
	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getRecuMailId() {
		return recuMailId;
	}

	public void setRecuMailId(String recuMailId) {
		this.recuMailId = recuMailId;
	}

	public String getStatusDes() {
		// "1" gives 启用 (enabled) and "0" gives 禁用 (disabled). Any other non-null value leaves
		// statusDes as it was, so a value from setStatusDes survives only in that case. For
		// example, status "2" after setStatusDes("x") returns "x".
		if(status.equals("1")){
			statusDes = "启用";
		}else if(status.equals("0")){
			statusDes = "禁用";
		}
		return statusDes;
	}

	/**
	 * Overwritten by getStatusDes whenever status is "1" or "0".
	 */
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}

	public String getA001783() {
		return a001783;
	}

	public void setA001783(String a001783) {
		this.a001783 = a001783;
	}

	public String getA001009() {
		return a001009;
	}

	public void setA001009(String a001009) {
		this.a001009 = a001009;
	}

	public String getA001027() {
		return a001027;
	}

	public void setA001027(String a001027) {
		this.a001027 = a001027;
	}

	public String getA001041() {
		return a001041;
	}

	public void setA001041(String a001041) {
		this.a001041 = a001041;
	}

	public String getA001785() {
		return a001785;
	}

	public void setA001785(String a001785) {
		this.a001785 = a001785;
	}

	public String getA001071() {
		return a001071;
	}

	public void setA001071(String a001071) {
		this.a001071 = a001071;
	}

	public String getA001710() {
		return a001710;
	}

	public void setA001710(String a001710) {
		this.a001710 = a001710;
	}

	public String getA001711() {
		return a001711;
	}

	public void setA001711(String a001711) {
		this.a001711 = a001711;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getA001001() {
		return a001001;
	}
	public void setA001001(String a001001) {
		this.a001001 = a001001;
	}
	public String getA001007() {
		return a001007;
	}
	public void setA001007(String a001007) {
		this.a001007 = a001007;
	}
	public String getA001011() {
		return a001011;
	}
	public void setA001011(String a001011) {
		this.a001011 = a001011;
	}
	public String getA001021() {
		return a001021;
	}
	public void setA001021(String a001021) {
		this.a001021 = a001021;
	}
	public String getA001077() {
		return a001077;
	}
	public void setA001077(String a001077) {
		this.a001077 = a001077;
	}
	public String getA001780() {
		return a001780;
	}
	public void setA001780(String a001780) {
		this.a001780 = a001780;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	
	
}
