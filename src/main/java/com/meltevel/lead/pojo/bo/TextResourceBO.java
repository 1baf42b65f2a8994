/*
 * Describes one text resource as a mutable bean: txtID, resId, an expressions string, an update
 * frequency, update and success flags and an update date, each a String with a plain getter and
 * setter and no checks.
 */
package com.meltevel.lead.pojo.bo;

public class TextResourceBO {

	private String txtID;
	private String resId;

	private String expressions;

	private String updateFrequency;

	/**
	 * updateFlag and successFlag are free-form Strings; this class defines no allowed values for
	 * them.
	 */
	private String updateFlag;

	private String successFlag;

	/**
	 * updateDate is text, so its format is set by whoever fills it.
	 */
	private String updateDate;

	public String getTxtID()
	{
		return txtID;
	}

	public void setTxtID(String id)
	{
		this.txtID = id;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {

		this.resId = resId;
	}

	public String getExpressions() {
		return expressions;
	}

	public void setExpressions(String expressions) {
		this.expressions = expressions;
	}

	public String getUpdateFrequency() {
		return updateFrequency;
	}

	public void setUpdateFrequency(String updateFrequency) {
		this.updateFrequency = updateFrequency;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}

	public String getSuccessFlag() {
		return successFlag;
	}

	public void setSuccessFlag(String successFlag) {
		this.successFlag = successFlag;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

}
