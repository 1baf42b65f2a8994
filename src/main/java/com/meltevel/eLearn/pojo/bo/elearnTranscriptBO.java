/*
 * Carries one student's transcript row for one unit as plain strings, with a getter and setter for
 * each field. The only derived value is the Chinese status label. getLessonStatusCHN computes it
 * from lessonStatus on every call instead of returning a stored value, so lessonStatus has to be
 * set first.
 */
package com.meltevel.eLearn.pojo.bo;

public class elearnTranscriptBO {
    private String transID;
    private String studentID;
    private String unitID;
    private String unitName;
    private String lessonStatus;
    private String lessonStatusCHN;
    private String firstTime;
    private String completed;
    private String sessionTime;
    private String seq;
    private String studyID;
    
    public String getStudyID() {
		return studyID;
	}
	public void setStudyID(String studyID) {
		this.studyID = studyID;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getSessionTime() {
		return sessionTime;
	}
	public void setSessionTime(String sessionTime) {
		this.sessionTime = sessionTime;
	}
	public String getTransID() {
		return transID;
	}
	public void setTransID(String transID) {
		this.transID = transID;
	}
	public String getStudentID() {
		return studentID;
	}
	public void setStudentID(String studentID) {
		this.studentID = studentID;
	}
	public String getUnitID() {
		return unitID;
	}
	public void setUnitID(String unitID) {
		this.unitID = unitID;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getLessonStatus() {
		return lessonStatus;
	}
	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}
	/**
	 * Maps the five known status strings to their Chinese labels and returns the raw lessonStatus
	 * for any other value, null included. For example, "passed" yields 通过考试, while "browsed" comes
	 * back unchanged. The result is also written into lessonStatusCHN, replacing whatever
	 * setLessonStatusCHN stored.
	 */
	public String getLessonStatusCHN(){
        // Copied first so that a status outside the five known ones still yields a value.
        this.lessonStatusCHN=this.lessonStatus;
        if("not attempted".equals(this.lessonStatus)){
            this.lessonStatusCHN="未学习";
        }else if("incomplete".equals(this.lessonStatus)){
            this.lessonStatusCHN="学习中";
        }else if("completed".equals(this.lessonStatus)){
            this.lessonStatusCHN="学完";
        }else if("failed".equals(this.lessonStatus)){
            this.lessonStatusCHN="未通过考试";
        }else if("passed".equals(this.lessonStatus)){
            this.lessonStatusCHN="通过考试";
        }
        return lessonStatusCHN;
    }
    public void setLessonStatusCHN(String lessonStatusCHN){
        this.lessonStatusCHN=lessonStatusCHN;
    }
	public String getFirstTime() {
		return firstTime;
	}
	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}
	public String getCompleted() {
		return completed;
	}
	public void setCompleted(String completed) {
		this.completed = completed;
	}
    
}
