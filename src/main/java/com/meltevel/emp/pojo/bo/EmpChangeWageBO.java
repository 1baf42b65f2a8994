/*
 * Abstract base for the wage rows of every change type. It holds the row key, the wage field and
 * the before and after values, and each subclass adds the key of its own application. Values are
 * strings, so any arithmetic on them needs parsing by callers.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 人员变动申请中一个薪资字段的调整：变动前后的值。
 * 各种变动的薪资行只是指向申请的字段不同。
 */
public abstract class EmpChangeWageBO {
	private String wageId;
	private String fieldId;//薪资字段
	private String oldValue;//调整前
	private String newValue;//调整后

	public String getWageId() {
		return wageId;
	}

	public void setWageId(String wageId) {
		this.wageId = wageId;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}
}
