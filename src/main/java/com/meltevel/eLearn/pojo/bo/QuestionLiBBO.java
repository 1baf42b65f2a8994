/*
 * Carries one node of a question library tree as strings: the node id and name plus the parent's
 * id and name. initPara turns the object into a blank new node.
 */
package com.meltevel.eLearn.pojo.bo;

/**
 * 问题库
 */
public class QuestionLiBBO {

	/**
	 * 库ID
	 */
	private String libID;
	/**
	 * 库名称
	 */
	private String libName;
	/**
	 * 父节点
	 */
	private String parentID;
	/**
	 * 父节点名称
	 */
	private String parentName;
	
	public void initPara()
	{
		// Only the id becomes null. The other three fields become empty strings, so a reset node
		// never reports a null parent.
		this.libID=null;
		this.libName="";
		this.parentID="";
		this.parentName="";
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getLibName() {
		return libName;
	}

	public void setLibName(String libName) {
		this.libName = libName;
	}

	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public String getLibID() {
		return libID;
	}

	public void setLibID(String libID) {
		this.libID = libID;
	}
	
	

}
