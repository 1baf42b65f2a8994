/*
 * Describes one wage standard: its identity and creator, a filter made of a field, an operator and
 * a value, a save-as field, a publicFlag that starts as the code "00900", and the months it
 * applies to. getFilterSql joins the three filter parts into one condition string. The apply-month
 * accessors convert between a comma-separated applyMonth string and an array.
 */
package com.meltevel.wage.pojo.bo;

public class WageStandardBO {
	private String stdId;
	private String name;
	private String desc;
	private String createDate;
	private String creator;
	private String unitId;
	private String filterField;
	private String filterOper;
	private String filterValue;

	private String saveAsField;
	private String saveAsFieldDes;
	
	private String publicFlag="00900";
	private String applyMonth;
	private String[] applyMonthList;
	
	public String getSaveAsFieldDes() {
		return saveAsFieldDes;
	}
	public void setSaveAsFieldDes(String saveAsFieldDes) {
		this.saveAsFieldDes = saveAsFieldDes;
	}
	public String getSaveAsField() {
		return saveAsField;
	}
	public void setSaveAsField(String saveAsField) {
		this.saveAsField = saveAsField;
	}
	public String getFilterOper() {
		return filterOper;
	}
	public void setFilterOper(String filterOper) {
		this.filterOper = filterOper;
	}
	public String getFilterValue() {
		return filterValue;
	}
	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}
	public String getFilterField() {
		return filterField;
	}
	public void setFilterField(String filterField) {
		this.filterField = filterField;
	}
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStdId() {
		return stdId;
	}
	public void setStdId(String stdId) {
		this.stdId = stdId;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getPublicFlag() {
		return publicFlag;
	}
	public void setPublicFlag(String publicFlag) {
		this.publicFlag = publicFlag;
	}
	/**
	 * Returns " 1=1 ", a condition that holds for every row, when any of filterField, filterOper
	 * or filterValue is null or empty. Otherwise it joins the three with no spaces or quotes
	 * added, so "age", ">=" and "30" give "age>=30".
	 */
	public String getFilterSql(){
		if(filterField==null||"".equals(filterField)||
				filterOper==null||"".equals(filterOper)||
				filterValue==null||"".equals(filterValue))
			return " 1=1 ";
		else
			return new StringBuffer().append(filterField).append(filterOper).append(filterValue).toString();
	}
	
	/**
	 * Joins the array with commas into applyMonth, and stores "-1" for a null array. Empty entries
	 * are dropped only while applyMonth is still empty, so {"", "3", "5"} gives "3,5". An empty
	 * array gives "".
	 */
	public void setApplyMonthList(String[] list){
		if(list==null)
			this.applyMonth="-1";
		else{
			applyMonth="";
			for(int i=0;i<list.length;i++){
				if("".equals(applyMonth))
					applyMonth=list[i];
				else
					applyMonth=new StringBuffer().append(applyMonth).append(",").append(list[i]).toString();
			}
		}
	}
	/**
	 * Splits applyMonth on commas. A null or empty value yields {"-1"}, so an empty array passed
	 * to setApplyMonthList reads back the same as null.
	 */
	public String[] getApplyMonthList(){
		if(applyMonth==null||"".equals(applyMonth))
			return "-1".split(",");
		
		return applyMonth.split(",");
	}
	public String getApplyMonth() {
		return applyMonth;
	}
	public void setApplyMonth(String applyMonth) {
		this.applyMonth = applyMonth;
	}
}
