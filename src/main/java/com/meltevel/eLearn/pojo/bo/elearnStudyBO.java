/*
 * Holds one student's study record for a course: the study, student and course ids, the course
 * name and type, the first time, the current unit, and the unit and learned counts, plus a
 * CourceWareItemBO. getWareitembo creates that item on first read, so callers can fill it without
 * checking for null. getCourseTypeDes labels the course type by testing only for CT_NORMAL.
 */
package com.meltevel.eLearn.pojo.bo;

import com.meltevel.train.pojo.bo.CourceWareItemBO;

/**
 * 课程学习
 */
public class elearnStudyBO {
	
	/**
	 * Course type codes. getCourseTypeDes compares only with CT_NORMAL, so CT_SCORM is never
	 * compared there.
	 */
	public static String CT_SCORM="1";
	public static String CT_NORMAL="2";
	

	private String studyID;
	private String studentID;
	private String courseID;
	private String courseType;
	private String courseTypeDes;
	private String courseName;
	private String firstTime;
	private String curUnitID;
    /**
     * Both counts are strings, and nothing here ties learnCount to unitCount.
     */
    private String unitCount;
    private String learnCount;
    
    /**
     * Stays null until it is set or first read through getWareitembo.
     */
    private CourceWareItemBO wareitembo;
    
    
    
	public CourceWareItemBO getWareitembo() {
		// The first call stores a new empty item and later calls return that same object, so
		// changes made to it stay on this record.
		if(this.wareitembo==null)  this.wareitembo=new CourceWareItemBO();
		return wareitembo;
	}

	public void setWareitembo(CourceWareItemBO wareitembo) {
		this.wareitembo = wareitembo;
	}

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	/**
	 * Only "2" gives the traditional label. Any other value, including null or an unknown code
	 * such as "3", gets the SCORM label.
	 */
	public String getCourseTypeDes() {
		if(elearnStudyBO.CT_NORMAL.equals(this.courseType))
			this.courseTypeDes="传统课件";
		else
			this.courseTypeDes="SCORM课件";
		return courseTypeDes;
	}

	public void setCourseTypeDes(String courseTypeDes) {
		this.courseTypeDes = courseTypeDes;
	}

	public String getUnitCount() {
		return unitCount;
	}

	public void setUnitCount(String unitCount) {
		this.unitCount = unitCount;
	}

	public String getLearnCount() {
		return learnCount;
	}

	public void setLearnCount(String learnCount) {
		this.learnCount = learnCount;
	}

	public String getStudyID() {
		return studyID;
	}

	public void setStudyID(String studyID) {
		this.studyID = studyID;
	}
	
	
	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}



	public String getStudentID() {
		return studentID;
	}

	public void setStudentID(String studentID) {
		this.studentID = studentID;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public String getFirstTime() {
		return firstTime;
	}

	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}

	public String getCurUnitID() {
		return curUnitID;
	}

	public void setCurUnitID(String curUnitID) {
		this.curUnitID = curUnitID;
	}
	
	
	
	
}
