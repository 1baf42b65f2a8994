/*
 * Holds one row of a reform comparison table, with its own id, the owning table's id, a sequence
 * kept as text and the job level the row stands for.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 工资改革对照表的行（职务级别）
 */
public class WageReformRowBO {
	private String rowId;
	private String setId;
	private String seq;
	private String jobLevel;

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getJobLevel() {
		return jobLevel;
	}

	public void setJobLevel(String jobLevel) {
		this.jobLevel = jobLevel;
	}
}
