/*
 * Holds one attendance entry for a person: their unique ID, their name copied alongside it, a
 * patrol record, the attendance time, and the forecast and actual overtime water figures. Every
 * field is a String with a plain getter and setter, and nothing checks or converts the values.
 */
package com.meltevel.attence.pojo.bo;

public class AttenceWaterBO {
	
	private String subID;//主键
	private String orguid;//唯一标识ORGUID
	private String orguidName;//冗余人员姓名
	private String record;//桌面巡更记录
	private String attenceDate;//考勤时间
	/**
	 * The forecast and actual figures are text, so any difference between them must be worked out
	 * by parsing outside this class.
	 */
	private String forecastWater;//预计加班用水
	private String realityWater;//实际加班用水
	
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public String getOrguid() {
		return orguid;
	}
	
	public String getOrguidName() {
		return orguidName;
	}
	public void setOrguidName(String orguidName) {
		this.orguidName = orguidName;
	}
	/**
	 * The setter for orguid sits after the orguidName accessors instead of next to its getter; the
	 * order of methods has no effect.
	 */
	public void setOrguid(String orguid) {
		this.orguid = orguid;
	}
	public String getRecord() {
		return record;
	}
	public void setRecord(String record) {
		this.record = record;
	}
	public String getAttenceDate() {
		return attenceDate;
	}
	public void setAttenceDate(String attenceDate) {
		this.attenceDate = attenceDate;
	}
	public String getForecastWater() {
		return forecastWater;
	}
	public void setForecastWater(String forecastWater) {
		this.forecastWater = forecastWater;
	}
	public String getRealityWater() {
		return realityWater;
	}
	public void setRealityWater(String realityWater) {
		this.realityWater = realityWater;
	}
	
	

}
