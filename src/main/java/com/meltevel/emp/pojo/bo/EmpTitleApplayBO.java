/*
 * Holds one title-application round: its id, year, date range, status and bulletin, plus counts
 * and flags. Two getters derive display values: getIsSendBull works from bulletin and getStatusDes
 * works from status. ininrow blanks the core fields before the object is reused.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 通用化评职申报参数类
 */

public class EmpTitleApplayBO {
	private String  applyId;
	private String  year;
	private String  beginDate;
	private String  endDate;
	private String  status;
	private String  statusDes;
	private String  applyCount;
	private String  isHavePid;
	private String  bulletin;
	private String  isSendBull;
	private String  personStatus;
	private String  modifyReson;
	
	public String getModifyReson() {
		return modifyReson;
	}

	public void setModifyReson(String modifyReson) {
		this.modifyReson = modifyReson;
	}

	public String getPersonStatus() {
		return personStatus;
	}

	public void setPersonStatus(String personStatus) {
		this.personStatus = personStatus;
	}

	/**
	 * Overwrites isSendBull on every call: a non-empty bulletin gives "1", and a null or ""
	 * bulletin gives "0". Any value stored by setIsSendBull is therefore replaced the next time
	 * this runs.
	 */
	public String getIsSendBull() {  
		if (bulletin != null && !bulletin.equals(""))
			isSendBull = "1";
		else
			isSendBull = "0";
		return isSendBull;
	}

	public void setIsSendBull(String isSendBull) {
		this.isSendBull = isSendBull;
	}

	public String getBulletin() {
		return bulletin;
	}

	public void setBulletin(String bulletin) {
		this.bulletin = bulletin;
	}

	/**
	 * Leaves applyCount, isHavePid, personStatus, modifyReson, statusDes and isSendBull as they
	 * were; because bulletin becomes "", getIsSendBull returns "0" afterwards.
	 */
	public void ininrow(){
		applyId=null;
		year="";
		beginDate="";
		endDate="";
		status="";
		bulletin="";
	}


	public String getApplyCount() {
		return applyCount;
	}

	public void setApplyCount(String applyCount) {
		this.applyCount = applyCount;
	}

	/**
	 * Calling equals on the literal makes a null status safe here. "0" gives 开始 and "1" gives 结束;
	 * any other value, including "" after ininrow, returns the existing statusDes.
	 */
	public String getStatusDes() {
		if("0".equals(status))
			statusDes="开始";
		else if("1".equals(status))
			statusDes="结束";
		return statusDes;
	}

	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsHavePid() {
		return isHavePid;
	}

	public void setIsHavePid(String isHavePid) {
		this.isHavePid = isHavePid;
	}

	
}
