/*
 * One row: a seq string and an array of SysInfoCellVO cells, stored and returned as the same array
 * reference.
 */
package com.meltevel.emp.pojo.vo;

public class SetInfoRowVO {

	private String seq;
	
	private SysInfoCellVO[] cellvos;

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public SysInfoCellVO[] getCellvos() {
		return cellvos;
	}

	public void setCellvos(SysInfoCellVO[] cellvos) {
		this.cellvos = cellvos;
	}
}
