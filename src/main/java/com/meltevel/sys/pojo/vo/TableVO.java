/*
 * Describes one information set together with its rows. It holds metadata strings such as id,
 * name, key columns and add/update/delete function names, a header of CellVO columns and an array
 * of RecordVO rows. setHeaderByPower narrows a column array to the readable and writable ones.
 * rowArray2Hash indexes the rows by the value in the column named by setPk. That method needs
 * setPk and rowData set first, and each row must contain a cell with that item id.
 */
package com.meltevel.sys.pojo.vo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class TableVO {
	/**
	 * Permission levels compared with CellVO.getPermission() in setHeaderByPower; only READ and
	 * WRITE columns pass that filter.
	 */
	public static final int PERMISSON_REFUSE = 1;
	public static final int PERMISSON_READ = 2;
	public static final int PERMISSON_WRITE = 3;

	private String setId;
	private String setName;
	private String setNameEx;// 名称(编码)
	private String setDesc;
	private String setType;// 信息集类型-横纵表、单表
	private String setSequence;
	private String set_rsType;// 应用类型
	private String setProperty;// 信息集属性(存分类指标的编码)
	private String setPropertyDes;// 信息集属性(存分类指标的名称)
	/**
	 * Item id of the key column; rowArray2Hash looks this id up among each row's cells.
	 */
	private String setPk;
	private String setFk;
	private String setStatus;
	private String setOrder;
	private int permission; // 权限
	private int recordNum; // 记录数
	private String sql;
	private String operator;
	private String operatTime;
	private String operateType;
	private String addFunction;
	private String updateFunction;
	private String delFunction;
	/**
	 * Rows of the set; while this is null rowArray2Hash returns null.
	 */
	private RecordVO[] rowData;
	private CellVO[] header;
	private boolean updateButtonDisabled;
	private String checkReadOnly; //是否只读
	private String additionInfo;
	private String setScaleName;	//信息集状态名称
	private String fixCols; //表格可弹性伸缩列的范围
	/**
	 * 父列合并标题
	 */
	private String fatherColNames;
	/**
	 * 父列合并标题所合并的列的数目
	 */
	private String fatherColSpans; 

	public String getSetPropertyDes() {
		return this.setPropertyDes;
	}

	public void setSetPropertyDes(String setPropertyDes) {
		this.setPropertyDes = setPropertyDes;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getAdditionInfo() {
		return additionInfo;
	}

	public void setAdditionInfo(String additionInfo) {
		this.additionInfo = additionInfo;
	}

	public String getSetScaleName() {
		return setScaleName;
	}

	public void setSetScaleName(String setScaleName) {
		this.setScaleName = setScaleName;
	}

	public String getCheckReadOnly() {
		return checkReadOnly;
	}

	public void setCheckReadOnly(String checkReadOnly) {
		this.checkReadOnly = checkReadOnly;
	}

	public boolean isUpdateButtonDisabled() {
		return updateButtonDisabled;
	}

	public void setUpdateButtonDisabled(boolean updateButtonDisabled) {
		this.updateButtonDisabled = updateButtonDisabled;
	}

	public String getSetId() {
		return this.setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getSetName() {
		return this.setName;
	}
	
	public String getSetNameEx() {
		// Rebuilt on every call from setName and setId, so it always matches the two. E.g. name
		// Staff and id A01 give Staff(A01), and an unset name prints as null.
		setNameEx = setName + "(" + setId + ")";
		return this.setNameEx;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	public String getSetDesc() {
		return this.setDesc;
	}

	public void setSetDesc(String setDesc) {
		this.setDesc = setDesc;
	}

	public String getSetType() {
		return this.setType;
	}

	public void setSetType(String setType) {
		this.setType = setType;
	}

	public String getSetSequence() {
		return this.setSequence;
	}

	public void setSetSequence(String setSequence) {
		this.setSequence = setSequence;
	}

	public String getSet_rsType() {
		return this.set_rsType;
	}

	public void setSet_rsType(String set_rsType) {
		this.set_rsType = set_rsType;
	}

	public String getSetProperty() {
		return this.setProperty;
	}

	public void setSetProperty(String setProperty) {
		this.setProperty = setProperty;
	}

	public String getSetPk() {
		return this.setPk;
	}

	public void setSetPk(String setPk) {
		this.setPk = setPk;
	}

	public String getSetFk() {
		return this.setFk;
	}

	public void setSetFk(String setFk) {
		this.setFk = setFk;
	}

	public String getSetStatus() {
		return this.setStatus;
	}

	public void setSetStatus(String setStatus) {
		this.setStatus = setStatus;
	}

	public String getSetOrder() {
		return this.setOrder;
	}

	public void setSetOrder(String setOrder) {
		this.setOrder = setOrder;
	}

	public int getPermission() {
		return this.permission;
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}

	public int getRecordNum() {
		return this.recordNum;
	}

	public void setRecordNum(int recordNum) {
		this.recordNum = recordNum;
	}

	public String getOperator() {
		return this.operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatTime() {
		return this.operatTime;
	}

	public void setOperatTime(String operatTime) {
		this.operatTime = operatTime;
	}

	public String getOperateType() {
		return this.operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	public String getAddFunction() {
		return this.addFunction;
	}

	public void setAddFunction(String addFunction) {
		this.addFunction = addFunction;
	}

	public String getUpdateFunction() {
		return this.updateFunction;
	}

	public void setUpdateFunction(String updateFunction) {
		this.updateFunction = updateFunction;
	}

	public String getDelFunction() {
		return this.delFunction;
	}

	public void setDelFunction(String delFunction) {
		this.delFunction = delFunction;
	}

	public RecordVO[] getRowData() {
		return this.rowData;
	}

	public void setRowData(RecordVO[] rowData) {
		this.rowData = rowData;
	}

	public CellVO[] getHeader() {
		return this.header;
	}

	public void setHeader(CellVO[] header) {
		this.header = header;
	}

	/**
	 * Replaces the header with the columns whose permission is READ (2) or WRITE (3), keeping
	 * their order; REFUSE (1) and any other value are dropped. E.g. permissions [2,1,3] keep the
	 * first and third cells. A null array throws NullPointerException.
	 */
	public void setHeaderByPower(CellVO[] header) {
		List list = new ArrayList();
		for (int i = 0; i < header.length; i++) {
			if (header[i].getPermission() == PERMISSON_READ
					|| header[i].getPermission() == PERMISSON_WRITE)
				list.add(header[i]);
		}
		// Copies the kept cells into an exactly sized array so the new header has no empty slots.
		CellVO[] newHead = new CellVO[list.size()];
		for (int i = 0; i < list.size(); i++) {
			newHead[i] = (CellVO) list.get(i);
		}

		this.header = newHead;
	}

	/**
	 * 
	 * 把rowData转为hashtable
	 */
	public Hashtable rowArray2Hash() {
		Hashtable hash = new Hashtable();
		if (rowData == null) {
			return null;
		}
		int count = rowData.length;
		String pk = getSetPk();
		// Each row becomes an itemId-to-cell table, and its key cell's value becomes the map key;
		// a later row with the same key value replaces the earlier one.
		for (int i = 0; i < count; i++) {
			Hashtable tmp = rowData[i].cellArray2Hash();
			// A row with no cell for the key item id leaves cv null, so getValue throws. A row
			// whose cell array is null makes tmp null and fails one step earlier.
			CellVO cv = (CellVO) tmp.get(pk);
			// Hashtable rejects null keys, so a key cell whose value is null throws
			// NullPointerException.
			hash.put(cv.getValue(), rowData[i]);
		}
		return hash;
	}

	public String getFixCols() {
		return this.fixCols;
	}

	public void setFixCols(String fun) {
		this.fixCols = fun;
	}

	/**
	 * Column titles and their span counts are stored as given; nothing here checks that the two
	 * strings correspond.
	 */
	public String getFatherColNames() {
		return fatherColNames;
	}

	public void setFatherColNames(String fun) {
		this.fatherColNames = fun;
	}

	public String getFatherColSpans() {
		return fatherColSpans;
	}

	public void setFatherColSpans(String fun) {
		this.fatherColSpans = fun;
	}
}
