/*
 * Describes one item of a post-based training system: the item and its type, the post, a linked
 * course with its type, hours and credit, and display names for the post, organisation and
 * company. getCourseTypeDes derives course-type text from courseType, and initRow blanks the
 * editable item fields for a new row.
 */
package com.meltevel.train.pojo.bo;

public class TrainSystemBO {
	private String itemId;// 项目ID
	private String itemType;// 项目类型
	private String itemTypeDes;// 项目类型描述
	private String postId;// 岗位
	private String linkCourse;// 关联课程
	private String linkCourseDes;// 关联课程描述
	private String postName;
	private String orgName;
	private String companyName;
	/**
	 * As a primitive boolean this starts as false, and initRow does not reset it.
	 */
	private boolean importCourse;
	private String courseType;// 课程类型
	private String period;// 课时
	private String score;// 课程学分
	private String courseTypeDes;

	public String getCourseTypeDes() {
		// Text is written only for codes "1" and "2"; for null, empty or any other code the field
		// keeps what it already held. Because the result is stored in courseTypeDes, setting
		// courseType to "1" and reading gives "scorm课件", and setting it to "3" afterwards still
		// returns "scorm课件".
		if(courseType != null && !courseType.equals("") ){
			if(courseType.equals("1")){
				courseTypeDes = "scorm课件";
			}else if(courseType.equals("2")){
				courseTypeDes = "传统课件";
			}
		}
		return courseTypeDes;
	}

	public void setCourseTypeDes(String courseTypeDes) {
		this.courseTypeDes = courseTypeDes;
	}

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public boolean isImportCourse() {
        return importCourse;
    }

    public void setImportCourse(boolean importCourse) {
        this.importCourse = importCourse;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getItemTypeDes() {
		return itemTypeDes;
	}

	public void setItemTypeDes(String itemTypeDes) {
		this.itemTypeDes = itemTypeDes;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void initRow() {
		// Nulls itemId and blanks the other item fields, but leaves itemTypeDes, orgName,
		// companyName, importCourse and courseTypeDes unchanged.
		itemId = null;// 项目ID
		itemType = "";// 项目类型
		postId = "";// 岗位
		linkCourse = "";// 关联课程
		postName = "";
		linkCourseDes = "";
		courseType = "";// 课程类型
		period = "";// 课时
		score = "";// 课程学分
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getLinkCourseDes() {
		return linkCourseDes;
	}

	public void setLinkCourseDes(String linkCourseDes) {
		this.linkCourseDes = linkCourseDes;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getLinkCourse() {
		return linkCourse;
	}

	public void setLinkCourse(String linkCourse) {
		this.linkCourse = linkCourse;
	}
}
