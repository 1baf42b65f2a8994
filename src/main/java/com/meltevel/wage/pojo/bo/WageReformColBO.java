/*
 * Holds one column of a reform comparison table: its id, the owning table's id, and a sequence
 * kept as text, so sorting raw values is textual.
 */
package com.meltevel.wage.pojo.bo;

/**
 * 工资改革对照表的列
 */
public class WageReformColBO {
	private String colId;
	private String setId;
	private String seq;

	public String getColId() {
		return colId;
	}

	public void setColId(String colId) {
		this.colId = colId;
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
}
