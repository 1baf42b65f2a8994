/*
 * Mutable bean for one data check, holding its id, description, SQL text, valid flag, a count and
 * a field list as strings, plus a haveData boolean and a reference parameter with its description.
 * No logic runs here; haveData starts false and the strings start null.
 */
package com.meltevel.wage.pojo.bo;

public class DataCheckBO {
	/**
	 * Public static but not final, so it is one shared value that any code can reassign for all
	 * users; "1" is only its initial value.
	 */
	public static String FLAG_VALID="1";

	private String checkId;
	private String checkDesc;
	private String checkSql;
	private String validFlag;
	private String count;
	private String fields;
	private boolean haveData;
	
	private String refPara;
	private String refParaDes;
	
	public boolean getHaveData() {
		return haveData;
	}

	public void setHaveData(boolean haveData) {
		this.haveData = haveData;
	}

	public String getRefParaDes() {
		return refParaDes;
	}

	public void setRefParaDes(String refParaDes) {
		this.refParaDes = refParaDes;
	}

	public String getRefPara() {
		return refPara;
	}

	public void setRefPara(String refPara) {
		this.refPara = refPara;
	}

	public String getFields() {
		return fields;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getCheckDesc() {
		return checkDesc;
	}

	public void setCheckDesc(String checkDesc) {
		this.checkDesc = checkDesc;
	}

	public String getCheckId() {
		return checkId;
	}

	public void setCheckId(String checkId) {
		this.checkId = checkId;
	}

	public String getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	public String getCheckSql() {
		return checkSql;
	}

	public void setCheckSql(String checkSql) {
		this.checkSql = checkSql;
	}
}
