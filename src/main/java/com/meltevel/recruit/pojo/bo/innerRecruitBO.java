/*
 * Holds one internal recruitment posting: the post, department, publisher and publish date, open
 * or closed status, counts, and the plan it belongs to. Display values such as planName, orgName,
 * applyCount and applyDes are filled in by callers, and innerRecruitDAO sets planName when it
 * lists published plans. getStatusDes derives a status label from status instead of only returning
 * the stored one.
 */
package com.meltevel.recruit.pojo.bo;

public class innerRecruitBO {
	/**
	 * These two codes are the only status values getStatusDes turns into labels. As static fields
	 * they are shared by every instance.
	 */
	public static String STATUS_OPEN = "1";
	public static String STATUS_CLOSE = "0";
	
	private String itemid; 
	private String postid;
	private String postname; 
	private String deptname;
	private String publishdate;//发布时间
	private String publishperson;
	private String status; //（0/1关闭/开放） 信息有效状态
	private String statusDes; //（0/1关闭/开放）
    private String applyCount; //成功申请数量，供页面用
    private String applyDes; //0，1，2
    private String planId;//供内部招聘
    private String needCount; //招聘人数
    private String planName;//计划名称
    private String orgName;//招聘机构
    private String postType;
    private String majorType;
    /**
     * Sets itemid to null and blanks the plan, post, count, type, date and publisher fields.
     * postname, deptname, status, statusDes, applyCount, applyDes, planName and orgName keep their
     * values.
     */
    public void initRow() {
        this.itemid = null;
        this.majorType = "";
        this.needCount = "";
        this.planId = "";
        this.postid = "";
        this.postType = "";
        this.publishdate = "";
        this.publishperson = "";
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
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getNeedCount() {
		return needCount;
	}
	public void setNeedCount(String needCount) {
		this.needCount = needCount;
	}
	public String getPlanId() {
		return planId;
	}
	public void setPlanId(String planId) {
		this.planId = planId;
	}
	public String getApplyCount() {
		return applyCount;
	}
	/**
	 * The stored count is a String, so callers format the number themselves before setting it.
	 */
	public void setApplyCount(String id) {
		this.applyCount = id;
	}
	public String getApplyDes() {
		return applyDes;
	}
	public void setApplyDes(String id) {
		this.applyDes = id;
	}
	public String getItemid() {
		return itemid;
	}
	public void setItemid(String id) {
		this.itemid = id;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String id) {
		this.deptname = id;
	}
	public String getPostid() {
		return postid;
	}
	public void setPostid(String id) {
		this.postid = id;
	}
	public String getPostname() {
		return postname;
	}
	public void setPostname(String id) {
		this.postname = id;
	}
	public String getPublishdate() {
		return publishdate;
	}
	public void setPublishdate(String id) {
		this.publishdate = id;
	}
	public String getPublishperson() {
		return publishperson;
	}
	public void setPublishperson(String id) {
		this.publishperson = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String id) {
		this.status = id;
	} 
	public String getStatusDes() {
		// Overwrites statusDes from status on each call: '1' gives 进行中 and '0' gives 完毕. Any other
		// status, including null, returns whatever setStatusDes last stored, because neither
		// branch runs.
		if(STATUS_OPEN.equals(this.status)) {
			this.statusDes = "进行中";
		}
		else if(STATUS_CLOSE.equals(this.status)){
			this.statusDes = "完毕";
		}
		return this.statusDes;
	}
	public void setStatusDes(String id) {
		this.statusDes = id;
	}	
}
