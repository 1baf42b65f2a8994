package com.meltevel.sys.pojo.bo;

/**
 * 授权文件信息类
 */

public class License {
	/*授权文件授权Id*/
	private String licId  = null;
	/*附加信息*/
	private String licInfo  = null;
	/*授权文件发布者*/
	private String strIssuer = null;
	/*授权文件拥有者*/
	private String strOwner = null;
	/*授权文件备注*/
	private String strDesc = null;
	/*开始时间*/
	private int iStartSec;
	/*结束时间*/
	private int iExpireSec;
	/*令牌数量*/
	private int iTokenCount;
	/*license授权规模*/
	private int iLicScale;
	/*服务器节点数*/
	private int iSrvNodes;
	
	/**
	 * These four counts default to 0 until set, so an unset count cannot be told apart from an
	 * explicit zero.
	 */
	private int mbtkNum;
	private int sftkNum;
	private int cdtkNum;
	private int smstkNum;
	
	
	public int getMbtkNum() {
		return mbtkNum;
	}
	public void setMbtkNum(int mbtkNum) {
		this.mbtkNum = mbtkNum;
	}
	public int getSftkNum() {
		return sftkNum;
	}
	public void setSftkNum(int sftkNum) {
		this.sftkNum = sftkNum;
	}
	public int getCdtkNum() {
		return cdtkNum;
	}
	public void setCdtkNum(int cdtkNum) {
		this.cdtkNum = cdtkNum;
	}
	public int getSmstkNum() {
		return smstkNum;
	}
	public void setSmstkNum(int smstkNum) {
		this.smstkNum = smstkNum;
	}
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
	/**
	 * @return 返回 strIssuer。
	 */
	public String getIssuer() {
		// The accessors drop the str prefix, so the bean properties are issuer, owner and
		// description rather than strIssuer, strOwner and strDesc.
		return strIssuer;
	}
	/**
	 * @param strIssuer 要设置的 strIssuer。
	 */
	public void setIssuer(String strIssuer) {
		this.strIssuer = strIssuer;
	}
	/**
	 * @return 返回 strOwner。
	 */
	public String getOwner() {
		return strOwner;
	}
	/**
	 * @param strOwner 要设置的 strOwner。
	 */
	public void setOwner(String strOwner) {
		this.strOwner = strOwner;
	}
	/**
	 * @return 返回 strDesc。
	 */
	public String getDescription() {
		return strDesc;
	}
	/**
	 * @param strDesc 要设置的 strDesc。
	 */
	public void setDescription(String strDesc) {
		this.strDesc = strDesc;
	}
	/**
	 * @return 返回 iStartSec。
	 */
	public int getStartSec() {
		// Start and expiry are plain int seconds stored as given; no setter checks that start
		// comes before expiry or that either is non-negative.
		return iStartSec;
	}
	/**
	 * @param nSec 要设置的 iStartSec。
	 */
	public void setStartSec(int nSec) {
		iStartSec = nSec;
	}
	/**
	 * @return 返回 iExpireSec。
	 */
	public int getExpireSec() {
		return iExpireSec;
	}
	/**
	 * @param nSec 要设置的 iExpireSec。
	 */
	public void setExpireSec(int nSec) {
		iExpireSec = nSec;
	}
	/**
	 * @return 返回 iTokenCount。
	 */
	public int getTokenCount() {
		return iTokenCount;
	}
	/**
	 * @param nCount 要设置的 iTokenCount。
	 */
	public void setTokenCount(int nCount) {
		// Token count, scale and server nodes are stored as given, with 0 as the default before
		// any setter runs.
		iTokenCount = nCount;
	}
	/**
	 * @return 返回 iLicScale。
	 */
	public int getLicScale() {
		return iLicScale;
	}
	/**
	 * @param licScale 要设置的 iLicScale。
	 */
	public void setLicScale(int licScale) {
		iLicScale = licScale;
	}
	/**
	 * @return 返回 iSrvNodes。
	 */
	public int getSrvNodes() {
		return iSrvNodes;
	}
	/**
	 * @param srvNodes 要设置的 iSrvNodes。
	 */
	public void setSrvNodes(int srvNodes) {
		iSrvNodes = srvNodes;
	}
}
