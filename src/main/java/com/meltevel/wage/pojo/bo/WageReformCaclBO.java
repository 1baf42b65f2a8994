/*
 * Carries one wage-reform calculation row for a person, all values held as strings. It groups
 * current and previous job, title and worker levels with their dates, and current and previous
 * post and level wage items with their amounts and totals. Every member is a plain getter or
 * setter except getStatusDes, which derives a label from status.
 */
package com.meltevel.wage.pojo.bo;

public class WageReformCaclBO {
	/**
	 * Identifier of this calculation row; setId and personId tie it to a set and a person.
	 */
	private String dataId;
	private String personId;
	private String setId;
	/**
	 * Dates are kept as strings with no parsing here, so their format is left to whoever sets
	 * them.
	 */
	private String caclDate;
	/**
	 * Each current level is paired with a date, and each has a matching previous ("last") level
	 * and date.
	 */
	private String jobLevel;
	private String jobDate;
	private String lastJobLevel;
	private String lastJobDate;
	private String titleLevel;
	private String titleDate;
	private String lastTitleLevel;
	/**
	 * The name is used as it stands and pairs with lastTitleLevel.
	 */
	private String lastTitleTitleDate;
	private String workerLevel;
	private String workerDate;
	private String lastWorkerLevel;
	private String lastWorkerDate;
	private String workDate;
	/**
	 * Wage items come in pairs: an item value and a "Money" amount, for both the current and
	 * previous post and level wages.
	 */
	private String curPostWage;
	private String curPostWageMoney;
	private String curLevelWage;
	private String curLevelWageMoney;
	/**
	 * Totals are stored as given; nothing here adds the post and level amounts.
	 */
	private String curTotal;
	private String lastPostWage;
	private String lastPostWageMoney;
	private String lastLevelWage;
	private String lastLevelWageMoney;
	private String lastTotal;
	/**
	 * Codes read by getStatusDes: "0", "1" and "2".
	 */
	private String status;
	private String statusDes;
	
	public String getDataId() {
		return dataId;
	}
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getCaclDate() {
		return caclDate;
	}
	public void setCaclDate(String caclDate) {
		this.caclDate = caclDate;
	}
	public String getJobLevel() {
		return jobLevel;
	}
	public void setJobLevel(String jobLevel) {
		this.jobLevel = jobLevel;
	}
	public String getJobDate() {
		return jobDate;
	}
	public void setJobDate(String jobDate) {
		this.jobDate = jobDate;
	}
	public String getLastJobLevel() {
		return lastJobLevel;
	}
	public void setLastJobLevel(String lastJobLevel) {
		this.lastJobLevel = lastJobLevel;
	}
	public String getLastJobDate() {
		return lastJobDate;
	}
	public void setLastJobDate(String lastJobDate) {
		this.lastJobDate = lastJobDate;
	}
	public String getTitleLevel() {
		return titleLevel;
	}
	public void setTitleLevel(String titleLevel) {
		this.titleLevel = titleLevel;
	}
	public String getTitleDate() {
		return titleDate;
	}
	public void setTitleDate(String titleDate) {
		this.titleDate = titleDate;
	}
	public String getLastTitleLevel() {
		return lastTitleLevel;
	}
	public void setLastTitleLevel(String lastTitleLevel) {
		this.lastTitleLevel = lastTitleLevel;
	}
	public String getLastTitleTitleDate() {
		return lastTitleTitleDate;
	}
	public void setLastTitleTitleDate(String lastTitleTitleDate) {
		this.lastTitleTitleDate = lastTitleTitleDate;
	}
	public String getWorkerLevel() {
		return workerLevel;
	}
	public void setWorkerLevel(String workerLevel) {
		this.workerLevel = workerLevel;
	}
	public String getWorkerDate() {
		return workerDate;
	}
	public void setWorkerDate(String workerDate) {
		this.workerDate = workerDate;
	}
	public String getLastWorkerLevel() {
		return lastWorkerLevel;
	}
	public void setLastWorkerLevel(String lastWorkerLevel) {
		this.lastWorkerLevel = lastWorkerLevel;
	}
	public String getLastWorkerDate() {
		return lastWorkerDate;
	}
	public void setLastWorkerDate(String lastWorkerDate) {
		this.lastWorkerDate = lastWorkerDate;
	}
	public String getWorkDate() {
		return workDate;
	}
	public void setWorkDate(String workDate) {
		this.workDate = workDate;
	}
	public String getCurPostWage() {
		return curPostWage;
	}
	public void setCurPostWage(String curPostWage) {
		this.curPostWage = curPostWage;
	}
	public String getCurPostWageMoney() {
		return curPostWageMoney;
	}
	public void setCurPostWageMoney(String curPostWageMoney) {
		this.curPostWageMoney = curPostWageMoney;
	}
	public String getCurLevelWage() {
		return curLevelWage;
	}
	public void setCurLevelWage(String curLevelWage) {
		this.curLevelWage = curLevelWage;
	}
	public String getCurLevelWageMoney() {
		return curLevelWageMoney;
	}
	public void setCurLevelWageMoney(String curLevelWageMoney) {
		this.curLevelWageMoney = curLevelWageMoney;
	}
	public String getCurTotal() {
		return curTotal;
	}
	public void setCurTotal(String curTotal) {
		this.curTotal = curTotal;
	}
	public String getLastPostWage() {
		return lastPostWage;
	}
	public void setLastPostWage(String lastPostWage) {
		this.lastPostWage = lastPostWage;
	}
	public String getLastPostWageMoney() {
		return lastPostWageMoney;
	}
	public void setLastPostWageMoney(String lastPostWageMoney) {
		this.lastPostWageMoney = lastPostWageMoney;
	}
	public String getLastLevelWage() {
		return lastLevelWage;
	}
	public void setLastLevelWage(String lastLevelWage) {
		this.lastLevelWage = lastLevelWage;
	}
	public String getLastLevelWageMoney() {
		return lastLevelWageMoney;
	}
	public void setLastLevelWageMoney(String lastLevelWageMoney) {
		this.lastLevelWageMoney = lastLevelWageMoney;
	}
	public String getLastTotal() {
		return lastTotal;
	}
	public void setLastTotal(String lastTotal) {
		this.lastTotal = lastTotal;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatusDes() {
	  // "0" gives 计算中 (calculating), "1" gives 生效结束 (ended, in effect) and "2" gives 不生效结束 (ended,
	  // not in effect). Any other status, null included, leaves statusDes as last set or derived,
	  // so a value from setStatusDes shows through only for unknown codes.
	  if("0".equals(status))statusDes="计算中";	
	  else if("1".equals(status))statusDes="生效结束";	
	  else if("2".equals(status))statusDes="不生效结束";	
		return statusDes;
	}
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}
	
	
	
	
}
