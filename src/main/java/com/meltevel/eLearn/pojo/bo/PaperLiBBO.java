/*
 * Carries one node of a paper library tree as strings: the node's id and name plus its parent's id
 * and name. initPara prepares an empty node by setting the id to null and blanking the other three
 * fields.
 */
package com.meltevel.eLearn.pojo.bo;

/**
 * 试卷库
 */
public class PaperLiBBO {

	private String libID;
	private String libName;
	private String parentID;
	private String parentName;
	
	public void initPara()
	{
		// Only the id goes to null. The parent fields become empty strings, so after a reset
		// getParentID returns "" rather than null.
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
