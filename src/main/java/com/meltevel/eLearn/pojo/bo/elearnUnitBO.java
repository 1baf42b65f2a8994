/*
 * Holds one unit's fields as strings, with a getter and setter each and no logic. courseID ties
 * the unit to a course and parentID to another record, but nothing here checks either link.
 */
package com.meltevel.eLearn.pojo.bo;

public class elearnUnitBO {
    private String unitID;
    private String courseID;
    private String unitName;
    private String uri;
    private String parentID;
    private String identifier;
    private String seq;
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getParentID() {
		return parentID;
	}
	public void setParentID(String parentID) {
		this.parentID = parentID;
	}
	public String getUnitID() {
		return unitID;
	}
	public void setUnitID(String unitID) {
		this.unitID = unitID;
	}
	public String getCourseID() {
		return courseID;
	}
	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}
	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUnitName() {
		return unitName;
	}
	/**
	 * Takes the value under the parameter name name and stores it in unitName, which getUnitName
	 * returns unchanged.
	 */
	public void setUnitName(String name) {
		unitName = name;
	}
    
}
