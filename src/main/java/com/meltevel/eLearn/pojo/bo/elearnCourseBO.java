/*
 * Holds a course's id and name, the directory it sits in and its unit count, all as strings with
 * plain accessors.
 */
package com.meltevel.eLearn.pojo.bo;

public class elearnCourseBO {

	  private String courseID;
	  private String courseName;
      private String dirID;
      /**
       * The count is text, so a caller must parse it before adding or comparing it, and a null or
       * non-numeric value fails that parse.
       */
      private String unitCount;
      
	public String getUnitCount() {
		return unitCount;
	}

	public void setUnitCount(String unitCount) {
		this.unitCount = unitCount;
	}

	public String getDirID() {
		return dirID;
	}

	public void setDirID(String dirID) {
		this.dirID = dirID;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	  
}
