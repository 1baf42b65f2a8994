/*
 * Holds one directory node of a report tree: its id, its report group, a name, an ordering value,
 * a parent id and name, and an organisation number. Plain accessors carry the fields, and initPara
 * resets them so the object can be filled again.
 */
package com.meltevel.rpt.pojo.bo;

/**
 * 报表树目录form对象
 * 
 */
public class RptGroupDirBO {

	private String dirId;// PK
	private String groupId;// 报表组id
	private String dirName;// 目录名称
	private String seq;// 目录排列顺序
	private String parentId;// 父目录ID

	private String orguId;//单位编号
	private String parentName;//父目录名称
	
	public String getOrguId() {
		return orguId;
	}

	public void setOrguId(String orguId) {
		this.orguId = orguId;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getDirId() {
		return dirId;
	}

	public void setDirId(String dirId) {
		this.dirId = dirId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getDirName() {
		return dirName;
	}

	public void setDirName(String dirName) {
		this.dirName = dirName;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * 初始化参数
	 */
	public void initPara() {

		// The ids and the organisation number go back to null, while the name, order and both
		// parent fields become empty strings. Code reading those four fields after a reset
		// therefore sees "" rather than null.
		dirId = null;
		groupId = null;
		dirName = "";
		seq = "";
		parentId = "";
		orguId = null;
		parentName = "";
	}

}
