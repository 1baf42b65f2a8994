/*
 * Holds one job wish row, keyed by subId: a sequence number, the desired job type, wage level and
 * city. It has no reset method, so its fields are null until set.
 */
package com.meltevel.recruit.pojo.bo;

public class RecuDesireBO {
	private String subId;
	private String ids;//序号
	private String desireType;//期望工作类别
	private String desireWage;//期望工资水平
	private String desireCity;//意向工作地点
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	public String getDesireType() {
		return desireType;
	}
	public void setDesireType(String desireType) {
		this.desireType = desireType;
	}
	public String getDesireWage() {
		return desireWage;
	}
	public void setDesireWage(String desireWage) {
		this.desireWage = desireWage;
	}
	public String getDesireCity() {
		return desireCity;
	}
	public void setDesireCity(String desireCity) {
		this.desireCity = desireCity;
	}
	
}
