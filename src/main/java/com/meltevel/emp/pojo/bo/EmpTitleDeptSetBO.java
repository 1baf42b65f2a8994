/*
 * Holds one per-department indicator setting, tied to an application and a set, and turns two
 * codes into display labels: filter into filterDes and setShow into showDes. Every other field is
 * stored and returned unchanged.
 */
package com.meltevel.emp.pojo.bo;

/**
 * 评职计算分部门指标设置
 */

public class EmpTitleDeptSetBO {
	private String itemId;
	private String applyId;
	private String deptId;
	private String setId;
	/**
	 * fieldList and fieldNames are single strings that this class never splits or pairs, so
	 * keeping them in step is left to whoever sets them.
	 */
	private String fieldList;
	private String filterField;
	private String filter;
	private String setShow;
	private String deptName;
	private String fieldNames;
	private String setName;
	private String filterFildDes;
	private String filterDes;
	private String showDes;
	
	/**
	 * Only "0" (现职以来) and "1" (本次评审) are mapped. A null filter or any other code skips the
	 * assignment and returns whatever filterDes already held, which is null unless setFilterDes
	 * stored a value.
	 */
	public String getFilterDes() {
		if(null!=filter){
			if(filter.equals("0"))
				filterDes="现职以来";	
			else if(filter.equals("1"))
				filterDes="本次评审";
		}	
		return filterDes;
	}

	public void setFilterDes(String filterDes) {
		this.filterDes = filterDes;
	}

	/**
	 * Follows the same pattern as getFilterDes: setShow "0" gives 列表显示 and "1" gives 显示当前, while
	 * null or any other code returns the existing showDes unchanged.
	 */
	public String getShowDes() {
		if(null!=setShow){
			if(setShow.equals("0"))
				showDes="列表显示";
			else if(setShow.equals("1"))
				showDes="显示当前";
		}
		return showDes;
	}

	public void setShowDes(String showDes) {
		this.showDes = showDes;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}


	public String getFilterField() {
		return filterField;
	}


	public void setFilterField(String filterField) {
		this.filterField = filterField;
	}


	public String getFilter() {
		return filter;
	}


	public void setFilter(String filter) {
		this.filter = filter;
	}


	public String getSetShow() {
		return setShow;
	}


	public void setSetShow(String setShow) {
		this.setShow = setShow;
	}


	public String getSetName() {
		return setName;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	public String getFilterFildDes() {
		return filterFildDes;
	}

	public void setFilterFildDes(String filterFildDes) {
		this.filterFildDes = filterFildDes;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getFieldNames() {
		return fieldNames;
	}

	public void setFieldNames(String fieldNames) {
		this.fieldNames = fieldNames;
	}

	public String getItemId() {
		return itemId;
	}


	public void setItemId(String itemId) {
		this.itemId = itemId;
	}


	public String getApplyId() {
		return applyId;
	}


	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}


	public String getDeptId() {
		return deptId;
	}


	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getFieldList() {
		return fieldList;
	}


	public void setFieldList(String fieldList) {
		this.fieldList = fieldList;
	}


	

}
