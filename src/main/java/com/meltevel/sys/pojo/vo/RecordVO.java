/*
 * Holds one row as an array of CellVO cells plus a permission value and default cells, with two
 * lookups by cell item id. cellArray2Hash builds an itemId-to-cell table, and getCellIndex finds a
 * cell's position. TableVO.rowArray2Hash relies on cellArray2Hash to find each row's key cell.
 */
package com.meltevel.sys.pojo.vo;

import java.util.Hashtable;

public class RecordVO {
	public static String PERSONTYPE = "A"; // 人员类型
	public static String ORGTYPE = "B"; // 组织类型
	public static String POSTTYPE = "C"; // 岗位类型
	public static String ORG_PARTYTYPE = "D"; // 党组织类型
	public static String PER_PARTYTYPE = "E"; // 党员

	private CellVO[] cell; // 列名称
	private int permission; // 权限
	private CellVO[] defaultcell; // 添加信息集时，默认值

	public CellVO[] getCell() {
		return this.cell;
	}

	public void setCell(CellVO[] cell) {
		this.cell = cell;
	}

	public int getPermission() {
		return this.permission;
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}

	public CellVO[] getDefaultcell() {
		return this.defaultcell;
	}

	public void setDefaultcell(CellVO[] defaultcell) {
		this.defaultcell = defaultcell;
	}

	public RecordVO(CellVO[] row) {
		setCell(row);
	}

	public RecordVO() {
	}

	/**
	 * 
	 * 把cell数组转为hashtable
	 */
	public Hashtable cellArray2Hash() {
		Hashtable hash = new Hashtable();
		// Returns null rather than an empty table when no cells are set; with duplicate item ids
		// the last cell wins.
		if (cell == null) {
			return null;
		}

		int count = cell.length;
		for (int i = 0; i < count; i++) {
			hash.put(cell[i].getItemId(), cell[i]);
		}
		return hash;
	}

	/** 取得列的索引 */
	public int getCellIndex(String name) {
		// Returns the first matching position or -1; a null name or an unset cell array throws
		// NullPointerException.
		for (int i = 0; i < cell.length; i++) {
			if (name.equals(cell[i].getItemId()))
				return i;
		}
		return -1;
	}
}
