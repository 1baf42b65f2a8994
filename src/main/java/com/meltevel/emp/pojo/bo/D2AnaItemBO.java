/*
 * Holds one sub-item of a classification summary and turns it into a SQL condition through
 * getWhere. An item is either a numeric range from lowValue to highValue or a list of codes in
 * codevalues handled according to op; the range wins when both are filled. quote and bound build
 * the literals, and Constants.DB_TYPE picks the SQL form.
 */
package com.meltevel.emp.pojo.bo;

import java.math.BigDecimal;

import com.meltevel.common.Constants;

public class D2AnaItemBO {
	private String itemID;//子项标识
	private String anaID;//分类汇总标识
	private String itemName;//分类汇总子项名称
	private String lowValue;//最低值
	private String highValue;//最高值
	private String op;//考虑因素（0：包含，1：代码或字段，2：不包含）
	private String codevalues;//考虑值
	private String codeDes;//考虑值（显示用）
	private String seq;//排列顺序
	
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getAnaID() {
		return anaID;
	}
	public void setAnaID(String anaID) {
		this.anaID = anaID;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getLowValue() {
		return lowValue;
	}
	public void setLowValue(String lowValue) {
		this.lowValue = lowValue;
	}
	public String getHighValue() {
		return highValue;
	}
	public void setHighValue(String highValue) {
		this.highValue = highValue;
	}
	public String getOp() {
		return op;
	}
	public void setOp(String op) {
		this.op = op;
	}
	public String getCodevalues() {
		return codevalues;
	}
	public void setCodevalues(String codevalues) {
		this.codevalues = codevalues;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	
	
	/**
	 * Doubles each single quote so the text fits inside a SQL string literal, e.g. O'Neil becomes
	 * O''Neil; null gives an empty string.
	 */
	private static String quote(String value) {
		return value == null ? "" : value.replaceAll("'", "''");
	}
	
	/**
	 * A trimmed value that parses as a BigDecimal, such as " 10 ", is emitted bare as 10; anything
	 * else, such as abc, is quoted. It needs a non-null value, which getWhere ensures by checking
	 * first.
	 */
	private static String bound(String value) {
		try {
			new BigDecimal(value.trim());
			return value.trim();
		} catch (NumberFormatException e) {
			return "'" + quote(value) + "'";
		}
	}
	
	/**
	 * Returns 1=1 for an item whose itemID is null, as after initPara, and an empty string when
	 * neither a full range nor both op and codevalues are set.
	 */
	public String getWhere(String field,String codesetid){
		String where ="";
		if(itemID==null)
			return "1=1";
		if(lowValue!=null&&highValue!=null&&!"".equals(lowValue)&&!"".equals(highValue)){			
			// With low 10 and high 20 on field age, Oracle gets age>=10 and age<=20, and other
			// databases get cast(age as float)>=10 and cast(age as float)<=20.
			if("ORACLE".equals(Constants.DB_TYPE))
				where = new StringBuffer().append(field).append(">=").append(bound(lowValue)).append(" and ").append(field).append("<=").append(bound(highValue)).toString();
			else
				where = new StringBuffer().append("cast(").append(field).append(" as float)>=").append(bound(lowValue)).append(" and cast(").append(field).append(" as float)<=").append(bound(highValue)).toString();
		}else if(op!=null&&codevalues!=null&&!"".equals(op)&&!"".equals(codevalues)){
			// Quoting happens before commas become ',' separators, so codevalues 01,02 gives field
			// in ('01','02'); this branch's result is then wrapped in parentheses.
			if("0".equals(op))
				where = new StringBuffer().append(field).append(" in ('").append(quote(codevalues).replaceAll(",", "','")).append("')").toString();
			else if("2".equals(op))
				where = new StringBuffer().append(field).append(" not in ('").append(quote(codevalues).replaceAll(",", "','")).append("')").toString();
			else{
				// Any op other than 0 and 2 ORs one typeof check per code onto the 1=0 seed, so
				// the seed adds no match and each term can start with or.
				String[] val = codevalues.split(",");				
				where = "1=0";
				if("ORACLE".equals(Constants.DB_TYPE)||"MYSQL".equals(Constants.DB_TYPE)){
					for (int i=0;i<val.length;i++){
						where = new StringBuffer().append(where).append(" or typeof(").append(field).append(",'").append(quote(codesetid)).append("','").append(quote(val[i])).append("')='1'").toString();
					}
				}else{
					// Outside Oracle and MySQL, the same function is called through the dbo schema.
					for (int i=0;i<val.length;i++){
						where = new StringBuffer().append(where).append(" or dbo.typeof(").append(field).append(",'").append(quote(codesetid)).append("','").append(quote(val[i])).append("')='1'").toString();
					}
				}
			}
			where = new StringBuffer().append("(").append(where).append(")").toString();
		}
		return where;
	}
	public String getCodeDes() {
		return codeDes;
	}
	public void setCodeDes(String codeDes) {
		this.codeDes = codeDes;
	}
	
	
	/**
	 * Clears the item so that getWhere returns 1=1; codeDes is not reset.
	 */
	public void initPara(){
		itemID = null;
		anaID = "";
		itemName = "";
		lowValue = "";
		highValue = "";
		op = "";
		codevalues = "";
		seq = "";
	}
}
