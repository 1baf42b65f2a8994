/*
 * Carries one recruitment item row as plain strings. The row has IDs, a publish date and a
 * publisher, plus names, counts and interview fields that are shown with it. initRow blanks part
 * of the row before the fields are filled for a new entry.
 */
package com.meltevel.recruit.pojo.bo;

public class outterRecruitBO {

	private String itemId;
	private String postId;
	private String publishDate;
	private String publishPerson;
	private String planId;
	
	/**
	 * Of the fields from here down, initRow clears only needCount, paperID, interviewPID, postType
	 * and majorType. postName, personName, planName, deptname, applyCount and interviewName keep
	 * their earlier values when an object is reused.
	 */
	private String postName;
	private String personName;
	private String planName;
	/**
	 * Counts are kept as text, so any comparison or arithmetic on them needs parsing by the caller
	 * first.
	 */
	private String needCount;
	private String deptname;
	private String applyCount;
	private String paperID;//面试权id
	private String interviewName;
	private String interviewPID;//面试权
	private String postType;//职务通序
	private String majorType;//专业业务
	
	
	/**
	 * itemId alone is set to null; every other field touched here becomes an empty string, so a
	 * reset row has no ID but non-null text in those fields.
	 */
	public void initRow(){
		this.itemId = null;

		this.interviewPID = "";
		this.majorType = "";
		this.needCount = "";
		this.paperID = "";
		this.planId = "";
		this.postId = "";
		this.postType = "";
		this.publishDate = "";
		this.publishPerson = "";
	}
	
	public String getPostType() {
		return postType;
	}
	public void setPostType(String postType) {
		this.postType = postType;
	}
	public String getMajorType() {
		return majorType;
	}
	public void setMajorType(String majorType) {
		this.majorType = majorType;
	}
	public String getInterviewPID() {
		return interviewPID;
	}
	public void setInterviewPID(String interviewPID) {
		this.interviewPID = interviewPID;
	}
	public String getInterviewName() {
		return interviewName;
	}
	public void setInterviewName(String interviewName) {
		this.interviewName = interviewName;
	}
	public String getPaperID() {
		return paperID;
	}
	public void setPaperID(String paperID) {
		this.paperID = paperID;
	}
	public String getApplyCount() {
		return applyCount;
	}
	public void setApplyCount(String applyCount) {
		this.applyCount = applyCount;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public String getNeedCount() {
		return needCount;
	}
	public void setNeedCount(String needCount) {
		this.needCount = needCount;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getPostName() {
		return postName;
	}
	public void setPostName(String postName) {
		this.postName = postName;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getPostId() {
		return postId;
	}
	public void setPostId(String postId) {
		this.postId = postId;
	}
	public String getPublishDate() {
		return publishDate;
	}
	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}
	public String getPublishPerson() {
		return publishPerson;
	}
	public void setPublishPerson(String publishPerson) {
		this.publishPerson = publishPerson;
	}
	public String getPlanId() {
		return planId;
	}
	public void setPlanId(String planId) {
		this.planId = planId;
	}
	
	
}
