/*
 * Holds one SQL entry as a mutable bean: sqlId, the owning resId, a type, the SQL text, a
 * parameter name and its order, all as plain Strings.
 */
package com.meltevel.lead.pojo.bo;

public class LeadSqlBO {
	private String sqlId;
	private String paraName;
	private String sqltype;
	/**
	 * sqlstr is held as raw text; nothing here binds parameters or checks it.
	 */
	private String sqlstr;
	/**
	 * paraOrder is text, so sorting by it puts "10" before "2" unless it is parsed.
	 */
	private String paraOrder;
	private String resId;
	
	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getSqlId() {
		return sqlId;
	}

	public void setSqlId(String id) {
		this.sqlId = id;
	}

	public String getParaName() {
		return paraName;
	}

	public void setParaName(String name) {
		this.paraName = name;
	}

	public String getSqltype() {
		return sqltype;
	}

	public void setSqltype(String type) {
		this.sqltype = type;
	}

	public String getSqlstr() {
		return sqlstr;
	}

	public void setSqlstr(String sql) {
		this.sqlstr = sql;
	}

	public String getParaOrder() {
		return paraOrder;
	}

	public void setParaOrder(String order) {
		this.paraOrder = order;
	}	
}
