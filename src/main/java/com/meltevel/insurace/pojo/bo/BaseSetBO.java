/*
 * Carries one set record with its identifiers, date range, calculation and publish dates, and a
 * status code, all held as strings. getStatusDes derives a display label from status on every call
 * and does not return the stored value.
 */
package com.meltevel.insurace.pojo.bo;

public class BaseSetBO {

	/**
	 * These three codes are the only values getStatusDes recognises. They are strings, so they are
	 * matched with equals and not ==.
	 */
	public final static String STATUS_SCRIPT  = "1";  //计算中
	public final static String STATUS_APPROVING  = "2";  //申请中
	public final static String STATUS_APPROVED  = "3";  //审批完成
	
	private String precise; //精度
	private String fieldName;  //年月
	private String field;  //实际显示的字段 
	private String itemID;
	/**
	 * This field is public, unlike the others, so callers can write it directly without calling
	 * setSetName.
	 */
	public String setName;
	private  String  setID;
	private String personID;
	private String startDate;
	private String endDate;
	private String status;
	private String statusDes;
	
	private String calcDate;
	private String publishDate;
	
	public String getPrecise() {
		return precise;
	}
	public void setPrecise(String precise) {
		this.precise = precise;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getSetName() {
		return setName;
	}
	public void setSetName(String setName) {
		this.setName = setName;
	}
	public String getSetID() {
		return setID;
	}
	public void setSetID(String setID) {
		this.setID = setID;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * statusDes is overwritten from status on each call. For example, status "2" gives 报批, and
	 * null or any unknown code gives an empty string.
	 */
	public String getStatusDes() {
		if(STATUS_SCRIPT.equals(this.status)){
			this.statusDes = "计算中";
		}else if(STATUS_APPROVING.equals(this.status)){
			this.statusDes = "报批";
		}else if(STATUS_APPROVED.equals(this.status)){
			this.statusDes = "批准";
		}else{
			this.statusDes = "";
		}
		return statusDes;
	}
	/**
	 * This stores a label, but the next getStatusDes call replaces it with one derived from
	 * status.
	 */
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCalcDate() {
		return calcDate;
	}
	public void setCalcDate(String calcDate) {
		this.calcDate = calcDate;
	}
	public String getPublishDate() {
		return publishDate;
	}
	public void setPublishDate(String publish) {
		this.publishDate = publish;
	}
	
	

	
}
