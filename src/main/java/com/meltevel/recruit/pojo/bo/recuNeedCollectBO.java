/*
 * Holds one recruitment-need row as strings. initPara blanks the row for a new entry, and
 * getIsImportPlan turns importPlan into a yes/no label on each read.
 */
package com.meltevel.recruit.pojo.bo;

public class recuNeedCollectBO {

	private String itemId;
	private String postId;
	private String publishDate;
	private String publishPersonId;
	/**
	 * The count is kept as text, so any arithmetic on it requires parsing by the caller.
	 */
	private String needCount;
	private String publishPersonName;
	private String postName;
	private String planId;
	private String importPlan;
	private String isImportPlan;//是否引用
	private String canSeach;
	
	
	public String getCanSeach() {
		return canSeach;
	}

	public void setCanSeach(String canSeach) {
		this.canSeach = canSeach;
	}

	public String getIsImportPlan() {
		// A non-null, non-empty importPlan gives "是" (yes); otherwise the result is "否" (no). The
		// result is written back, so a value from setIsImportPlan is replaced on the next read.
		if(importPlan!=null&&!"".equals(importPlan)){
			this.isImportPlan="是";	
		}else{
			this.isImportPlan="否";
		}
		return isImportPlan;
	}

	public void setIsImportPlan(String isImportPlan) {
		this.isImportPlan = isImportPlan;
	}

	public String getImportPlan() {
		return importPlan;
	}

	public void setImportPlan(String importPlan) {
		this.importPlan = importPlan;
	}

	public void initPara(){
		// itemId becomes null, while the other reset fields become empty strings. planId and
		// canSeach are not touched, so a reused object keeps its earlier values there. After this
		// reset, getIsImportPlan returns "否" because importPlan is now empty.
		this.itemId = null;
		this.postId = "";
		this.needCount ="";
		this.postName ="";
		this.publishDate = "";
		this.publishPersonId = "";
		this.publishPersonName = "";
		this.importPlan="";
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
	public String getPublishPersonId() {
		return publishPersonId;
	}
	public void setPublishPersonId(String publishPersonId) {
		this.publishPersonId = publishPersonId;
	}
	public String getNeedCount() {
		return needCount;
	}
	public void setNeedCount(String needCount) {
		this.needCount = needCount;
	}
	public String getPublishPersonName() {
		return publishPersonName;
	}
	public void setPublishPersonName(String publishPersonName) {
		this.publishPersonName = publishPersonName;
	}
	public String getPostName() {
		return postName;
	}
	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}
	
	
}
