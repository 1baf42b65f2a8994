package com.meltevel.wage.pojo.vo;

/**
 * One wage level record of a person. Every field is a String and setters store values unchecked,
 * so the date format and the forNow flag hold whatever the caller supplies.
 */
public class WageWorkerLevelVO {
	private String subId;//人员子集id
	private String personId;//人员唯一id号
	private String workerLevel;//工资级别
	private String workerDate;//生效日期
	private String forNow;//是否当前有效
	/**
	 * @return the forNow
	 */
	public String getForNow() {
		return forNow;
	}
	/**
	 * @param forNow the forNow to set
	 */
	public void setForNow(String forNow) {
		this.forNow = forNow;
	}
	/**
	 * @return the subId
	 */
	public String getSubId() {
		return subId;
	}
	/**
	 * @param subId the subId to set
	 */
	public void setSubId(String subId) {
		this.subId = subId;
	}
	/**
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}
	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	/**
	 * @return the workerLevel
	 */
	public String getWorkerLevel() {
		return workerLevel;
	}
	/**
	 * @param workerLevel the workerLevel to set
	 */
	public void setWorkerLevel(String workerLevel) {
		this.workerLevel = workerLevel;
	}
	/**
	 * @return the workerDate
	 */
	public String getWorkerDate() {
		return workerDate;
	}
	/**
	 * @param workerDate the workerDate to set
	 */
	public void setWorkerDate(String workerDate) {
		this.workerDate = workerDate;
	}
	
	
}
