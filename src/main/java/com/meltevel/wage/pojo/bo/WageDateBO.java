/*
 * Holds one pay-out date record as plain strings: its id, the owning set, the year-month and date,
 * a status, a description and the forbit flag. showField and allField are each stored as a single
 * string that nothing here splits or checks.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 薪酬发放日期（WAGE_PAYOFF）：状态 1预发放 2核算 3审核 5发布；forbit为1时禁止重新导入
 */
public class WageDateBO {
	private String dateId;
	private String setId;
	private String yearMonth;
	private String date;
	private String status;
	private String showField;
	private String allField;
	private String payoffDesc;
	private String forbit;

	public String getDateId() {
		return dateId;
	}

	public void setDateId(String dateId) {
		this.dateId = dateId;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * status is stored exactly as given; this class checks no transition between the listed
	 * states.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getShowField() {
		return showField;
	}

	public void setShowField(String showField) {
		this.showField = showField;
	}

	public String getAllField() {
		return allField;
	}

	public void setAllField(String allField) {
		this.allField = allField;
	}

	public String getPayoffDesc() {
		return payoffDesc;
	}

	public void setPayoffDesc(String payoffDesc) {
		this.payoffDesc = payoffDesc;
	}

	/**
	 * forbit accepts any text, including null; nothing here compares it against 1.
	 */
	public String getForbit() {
		return forbit;
	}

	public void setForbit(String forbit) {
		this.forbit = forbit;
	}
}
