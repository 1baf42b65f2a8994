/*
 * Holds the settings and state of one token record as plain fields. Two constructors seed the
 * defaults, and a static factory builds an instance from the token constructor. Most accessors
 * only read or write a field. setType is the exception: it also rewrites syncwnd for types 0, 1
 * and 3, so a sync window set before setType can be overwritten.
 */
package com.meltevel.sys.pojo.bo;

public class TokenInfo {

	private String token;
	private int type;
	private String pubkey;
	private String authnum;
	private String ocraAuthnum;
	private int syncwnd;
	/**
	 * These five counters and times start at -1 in both constructors. The no-argument constructor
	 * then raises intervalTime to 60.
	 */
	private int loginErrCnt;
	private int loginLockTime;
	private int intervalTime;
	private int beginTime;
	private int driftCount;
	private int algid;
	private String signSuite;
	private String cvsSuite;
	private String crSuite;
	private int enable;
	private int locked;
	private int lost;
	private int logout;
	private int otplen;
	private String validdate;

	private int physicaltype;
	private String pubkeyfactor;
	private String exttype;

	public int getPhysicaltype() {
		return physicaltype;
	}

	public void setPhysicaltype(int physicaltype) {
		this.physicaltype = physicaltype;
	}

	public String getPubkeyfactor() {
		return pubkeyfactor;
	}

	public void setPubkeyfactor(String pubkeyfactor) {
		this.pubkeyfactor = pubkeyfactor;
	}

	public String getExttype() {
		return exttype;
	}

	public void setExttype(String exttype) {
		this.exttype = exttype;
	}

	public int getAlgid() {
		return algid;
	}

	public void setAlgid(int algid) {
		this.algid = algid;
	}

	public int getOtplen() {
		return otplen;
	}

	public void setOtplen(int otplen) {
		this.otplen = otplen;
	}

	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	/**
	 * Seeds defaults for a record with no token: token and pubkey stay null, syncwnd is 10, otplen
	 * is 6 and validdate is "0". intervalTime is set to -1 and then to 60, and authnum to null and
	 * then to "0", so the later assignments hold. signSuite, cvsSuite, crSuite, pubkeyfactor and
	 * exttype are never assigned and stay null.
	 */
	public TokenInfo() {
		this.token = null;
		this.type = 0;
		this.pubkey = null;
		this.authnum = null;
		this.ocraAuthnum = null;
		this.syncwnd = 10;

		this.loginErrCnt = -1;
		this.loginLockTime = -1;
		this.intervalTime = -1;
		this.beginTime = -1;
		this.driftCount = -1;
		this.algid = 0;

		this.enable = 0;
		this.locked = 0;
		this.lost = 0;
		this.logout = 0;

		this.otplen = 6;
		this.validdate = "0";
		this.physicaltype = 0;
		this.authnum = "0";
		this.intervalTime =60;
	}

	/**
	 * Applies the same defaults as the no-argument constructor, except that authnum stays null and
	 * intervalTime stays -1. It then stores the given token.
	 */
	public TokenInfo(String token) {
		this.type = 0;
		this.pubkey = null;
		this.authnum = null;
		this.ocraAuthnum = null;
		this.syncwnd = 10;

		this.loginErrCnt = -1;
		this.loginLockTime = -1;
		this.intervalTime = -1;
		this.beginTime = -1;
		this.driftCount = -1;
		this.algid = 0;

		this.enable = 0;
		this.locked = 0;
		this.lost = 0;
		this.logout = 0;

		this.otplen = 6;
		this.validdate = "0";
		this.physicaltype = 0;
		this.token = token;
	}

	/**
	 * The order of the two calls matters. setType(-1) matches no branch, so syncwnd is still 10
	 * until setSyncwnd(-1) runs. The result has type -1 and syncwnd -1.
	 */
	public static TokenInfo getTokenInfo(String token) {
		TokenInfo tokenInfo = new TokenInfo(token);
		tokenInfo.setType(-1);
		tokenInfo.setSyncwnd(-1);
		return tokenInfo;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;

		// 同步窗口随类型调整，其它类型保持原值
		if (type == 0 || type == 3) {
			this.syncwnd = 200;
		} else if (type == 1) {
			this.syncwnd = 10;
		}
	}

	public String getPubkey() {
		return pubkey;
	}

	public void setPubkey(String pubkey) {
		this.pubkey = pubkey;
	}

	public String getAuthnum() {
		return authnum;
	}

	public void setAuthnum(String authnum) {
		this.authnum = authnum;
	}

	public int getSyncwnd() {
		return syncwnd;
	}

	public void setSyncwnd(int syncwnd) {
		// Stores the value with no check. A later setType with 0, 1 or 3 replaces it.
		this.syncwnd = syncwnd;
	}
	
	

	public int getLocked() {
		return locked;
	}

	public void setLocked(int locked) {
		this.locked = locked;
	}

	public int getLoginErrCnt() {
		return loginErrCnt;
	}

	public void setLoginErrCnt(int loginErrCnt) {
		this.loginErrCnt = loginErrCnt;
	}

	public int getLoginLockTime() {
		return loginLockTime;
	}

	public void setLoginLockTime(int loginLockTime) {
		this.loginLockTime = loginLockTime;
	}

	public int getIntervalTime() {
		return intervalTime;
	}

	public void setIntervalTime(int intervalTime) {
		this.intervalTime = intervalTime;
	}

	public int getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}

	public int getDriftCount() {
		return driftCount;
	}

	public void setDriftCount(int driftCount) {
		this.driftCount = driftCount;
	}

	/**
	 * @return the crSuite
	 */
	public String getCrSuite() {
		return crSuite;
	}

	/**
	 * @param crSuite
	 *            the crSuite to set
	 */
	public void setCrSuite(String crSuite) {
		this.crSuite = crSuite;
	}

	/**
	 * @return the cvsSuite
	 */
	public String getCvsSuite() {
		return cvsSuite;
	}

	/**
	 * @param cvsSuite
	 *            the cvsSuite to set
	 */
	public void setCvsSuite(String cvsSuite) {
		this.cvsSuite = cvsSuite;
	}

	public int getEnable() {
		return enable;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public int getLogout() {
		return logout;
	}

	public void setLogout(int logout) {
		this.logout = logout;
	}

	/**
	 * @return the lost
	 */
	public int getLost() {
		return lost;
	}

	/**
	 * @param lost
	 *            the lost to set
	 */
	public void setLost(int lost) {
		this.lost = lost;

	}

	public String getOcraAuthnum() {
		return ocraAuthnum;
	}

	public void setOcraAuthnum(String ocraAuthnum) {
		this.ocraAuthnum = ocraAuthnum;
	}

	public String getSignSuite() {
		return signSuite;
	}

	public void setSignSuite(String signSuite) {
		this.signSuite = signSuite;
	}

}
