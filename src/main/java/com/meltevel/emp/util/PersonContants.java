/*
 * String constants naming the field codes of the A703 table (serial number, name, sex, birth date,
 * job level, bank account, ID number, education and others). Each value repeats the code at the
 * end of its constant's name.
 */
package com.meltevel.emp.util;

public class PersonContants {
	  /*本表动员资料汇总的编号**/
	public static String A703_NUM_A703201 = "A703201";
	  /*本表基本信息集姓名**/
	public static String A703_NAME_A703205 = "A703205";
	  /*性别**/
	public static String A703_SEX_A703210 = "A703210";
	  /*出生年月**/
	public static String A703_BIRTH_A703215 = "A703215";
	/**
	 * The value is the column code A703220, which also ends the constant's name.
	 */
	public static String A703_ORG_A703220 = "A703220";
	  /*现任职务层次**/
	public static String A703_TYPE_A703225 = "A703225";
	  /*何时晋升该层级**/
	public static String A703_WORK_TIME_A703230 = "A703230";
	  /*银行账号**/
	public static String A703_BANK_A703235 = "A703235";
	  /*身份证号码**/
	public static String A703_ID_A703240 = "A703240";
	  /*最高学历(各普通国民教育级别)**/
	public static String A703_EDU_A703245 = "A703245";
	public static String A703_YEAR_A703250 = "A703250";  
}
