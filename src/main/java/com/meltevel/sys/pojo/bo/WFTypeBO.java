/*
 * Holds one workflow type, plus string constants for type IDs and definition modes. Every getter
 * and setter is plain, and nothing in this class reads the constants or checks modtype against
 * them.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class WFTypeBO extends CloneablePO {

	/**
	 * Each ID is a prefix, an underscore and a three-digit number, such as PXGL_001. All are
	 * public static and not final.
	 */
	public static String PXGL_AUDIT_PLAN = "PXGL_001"; // 培训计划审批
	public static String ZPGL_AUDIT_PLAN = "ZPGL_001"; // 招聘计划审批

	public static String WAGE_PAYOFF = "XCGL_010";

	public static String RYGL_CAR_ENTER = "RYGL_102";
	public static String RYGL_CAR_EXIT = "RYGL_103";
	public static String RYGL_WORK_ENTER = "RYGL_100";
	public static String RYGL_WORK_EXIT = "RYGL_101";
	
	/**
	 * These two constants match the codes noted on modtype: 1 for a single table and 2 for a
	 * subset.
	 */
	public static String MODTYPE_SINGLE = "1";
	public static String MODTYPE_MUP = "2";


	private String typeID;
	private String typeName;
	/**
	 * startOper, endOper and midOpers are held as text. midOpers is one string even though its
	 * name is plural.
	 */
	private String startOper;
	private String endOper;
	/**
	 * statusValues and statusDeses are one string each. This class neither splits them nor pairs a
	 * value with its description.
	 */
	private String statusValues;
	private String statusDeses;
	private String conField;
	private String statusField;
	private String midOpers;
	private String modtype;//定义类型 1 单表 2子集
	
	public String getModtype() {
		return modtype;
	}

	public void setModtype(String modtype) {
		this.modtype = modtype;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getStartOper() {
		return startOper;
	}

	public void setStartOper(String startOper) {
		this.startOper = startOper;
	}

	public String getEndOper() {
		return endOper;
	}

	public void setEndOper(String endOper) {
		this.endOper = endOper;
	}

	public String getMidOpers() {
		return midOpers;
	}

	public void setMidOpers(String midOpers) {
		this.midOpers = midOpers;
	}

	public String getStatusValues() {
		return statusValues;
	}

	public void setStatusValues(String statusValues) {
		this.statusValues = statusValues;
	}

	public String getStatusDeses() {
		return statusDeses;
	}

	public void setStatusDeses(String statusDeses) {
		this.statusDeses = statusDeses;
	}

	public String getConField() {
		return conField;
	}

	public void setConField(String conField) {
		this.conField = conField;
	}

	public String getStatusField() {
		return statusField;
	}

	public void setStatusField(String statusField) {
		this.statusField = statusField;
	}

}
