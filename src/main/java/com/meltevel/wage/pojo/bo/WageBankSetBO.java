/*
 * Bank setting bean whose logic turns filterField and a comma-separated filterValues string into a
 * SQL condition fragment, and whose filter description is derived through CodeUtil rather than
 * stored.
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.util.CodeUtil;

public class WageBankSetBO {
	public static String SET_PUBLIC="PUBLIC";
	// 按过滤字段及逗号分隔的取值生成 SQL 条件
	public String getfilterSQL()
	{
		// Starts from the always-true " 1=1 " so callers can append further " and ..." clauses
		// whether or not a filter applies; a null or empty field or value list leaves just " 1=1
		// ". The field is overwritten on every call, so setfilterSQL has no effect on what this
		// returns.
		filterSQL=" 1=1 ";
		// Quotes are doubled before commas become ',' so the quotes added as separators are not
		// doubled too; field "code" with values "01,O'K" gives " 1=1  and code in ('01','O''K') ".
		// A value cannot contain a comma, and spaces or empty items are kept, so "a,,b" yields
		// ('a','','b').
		if(filterField!=null&&!"".equals(filterField))
		if(filterValues!=null&&!"".equals(filterValues))
			filterSQL+=" and "+filterField+" in ('"+filterValues.replaceAll("'","''").replaceAll(",","','")+"') ";
		return filterSQL;
	}
	
	public void setfilterSQL(String filterSQL) {
		this.filterSQL = filterSQL;
	}

	private String bankID;
	private String bankName;
	private String description;
	private String wagesetid;
	private String wagesetname;
	private String fileSuffix;
	private String showTitle;
	private String mergeCard;
	private String moduleid;
	private String sortField;
	private String filterField;
	private String filterValues;
	private String filterValuesDes;
	private String filterSQL;
	
	/**
	 * Returns CodeUtil.interpertCode of filterValues on each call, so the filterValuesDes field
	 * and its setter do not affect the result.
	 */
	public String getFilterValuesDes() {
		return CodeUtil.interpertCode(filterValues);
	}

	public void setFilterValuesDes(String filterValuesDes) {
		this.filterValuesDes = filterValuesDes;
	}

	public String getFilterField() {
		return filterField;
	}

	public void setFilterField(String filterField) {
		this.filterField = filterField;
	}

	public String getFilterValues() {
		return filterValues;
	}

	public void setFilterValues(String filterValues) {
		this.filterValues = filterValues;
	}

	public String getSortField() {
		return sortField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}


	public String getMergeCard() {
		return mergeCard;
	}

	public void setMergeCard(String mergeCard) {
		this.mergeCard = mergeCard;
	}

	public String getModuleid() {
		return moduleid;
	}

	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}

	public String getShowTitle() {
		return showTitle;
	}

	public void setShowTitle(String showTitle) {
		this.showTitle = showTitle;
	}

	public String getFileSuffix() {
		return fileSuffix;
	}

	public void setFileSuffix(String fileSuffix) {
		this.fileSuffix = fileSuffix;
	}

	public String getBankID() {
		return bankID;
	}

	public void setBankID(String bankID) {
		this.bankID = bankID;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWagesetid() {
		return wagesetid;
	}

	public void setWagesetid(String wagesetid) {
		this.wagesetid = wagesetid;
	}

	public String getWagesetname() {
		return wagesetname;
	}

	public void setWagesetname(String wagesetname) {
		this.wagesetname = wagesetname;
	}

}
