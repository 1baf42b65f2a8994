/*
 * Holds an input template's id, name, field list and wage-set id and name, plus a comma-separated
 * person-type list that getPersonTypeSQL turns into a SQL filter. That getter rebuilds
 * personTypeSQL from personType on every call, so a value given to setPersonTypeSQL is replaced
 * the next time the getter runs.
 */
package com.meltevel.sys.pojo.bo;

public class inputTemplateBO {
	public static String SET_PUBLIC = "PUBLIC";
	private String tempid;
	private String tempname;
	private String fields;
	private String fieldnames;
	private String wagesetid;
	private String wagesetname;
	private String personType;// 人员类型，以逗号分隔
	private String personTypeSQL;// 按人员类型过滤的SQL条件

	public String getPersonType() {
		return personType;
	}

	public void setPersonType(String id) {
		this.personType = id;
	}

	public String getPersonTypeSQL() {
		// With no types the result is the always-true condition 1=1, so callers can append it to a
		// WHERE clause unchanged.
		if (this.personType == null || "".equals(this.personType)){
		 this.personTypeSQL=" 1=1 ";	
		}else{
			// E.g. 01,O'K yields A001054 in ('01','O''K').
			String[] types = this.personType.split(",");
			personTypeSQL = "";
			for (int i = 0; i < types.length; i++) {
				// 单引号转义，避免破坏SQL
				String type = types[i].replace("'", "''");
				if ("".equals(personTypeSQL)) {
					personTypeSQL = "'" + type + "'";
				} else {
					personTypeSQL = personTypeSQL + ",'" + type + "'";
				}
			}
			// A string of only commas splits into no pieces, leaving the empty string as the
			// result.
			if (!"".equals(personTypeSQL))
				personTypeSQL = "A001054 in (" + personTypeSQL + ")";
		}
		return personTypeSQL;
	}

	public void setPersonTypeSQL(String id) {
		this.personTypeSQL = id;
	}


	public String getTempid() {
		return this.tempid;
	}

	public void setTempid(String id) {
		this.tempid = id;
	}

	public String getTempname() {
		return this.tempname;
	}

	public void setTempname(String value) {
		this.tempname = value;
	}

	public String getFields() {
		return this.fields;
	}

	public void setFields(String value) {
		this.fields = value;
	}

	public String getFieldnames() {
		return this.fieldnames;
	}

	public void setFieldnames(String value) {
		this.fieldnames = value;
	}

	public String getWagesetid() {
		return this.wagesetid;
	}

	public void setWagesetid(String itemid) {
		this.wagesetid = itemid;
	}

	public String getWagesetname() {
		return this.wagesetname;
	}

	public void setWagesetname(String itemid) {
		this.wagesetname = itemid;
	}

}
