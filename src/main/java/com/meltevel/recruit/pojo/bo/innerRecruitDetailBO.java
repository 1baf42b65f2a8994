/*
 * Holds one application to an internal posting: the detail id, the posting's itemid, the post and
 * department, the applicant's id, name, code and department, the apply date, and result and audit
 * fields. innerRecruitDAO selects these rows by itemid, either for one posting or for all postings
 * of a plan.
 */
package com.meltevel.recruit.pojo.bo;

public class innerRecruitDetailBO {
	private String detailid; //detailID
	/**
	 * Matches innerRecruitBO.itemid. getApplyList and getAllSignPersonByPlanId select applications
	 * only through this value.
	 */
	private String itemid; //关联inneritem	
	private String postid;
	private String postname;
	private String deptname;
	private String pid;
	private String pname;
	private String pcode;
	private String dept;	
	private String applyDate; 
	private String result;
	private String isAudit;
	private String resultDes;
	
	
	 /**
	  * A plain stored property. Unlike innerRecruitBO.getStatusDes, this getter derives nothing
	  * from result, so callers must set the label themselves.
	  */
	 public String getResultDes() {
		return resultDes;
	}
	public void setResultDes(String resultDes) {
		this.resultDes = resultDes;
	}
	public String getIsAudit() {
		return isAudit;
	}
	public void setIsAudit(String isAudit) {
		this.isAudit = isAudit;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getPcode() {
		return pcode;
	}
	public void setPcode(String id) {
		this.pcode = id;
	}
	public String getDept() {
		return dept;
	}
	public void setDept(String id) {
		this.dept = id;
	}
	public String getPname() {
		return pname;
	}
	public void setPname(String id) {
		this.pname = id;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String id) {
		this.applyDate = id;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String id) {
		this.pid = id;
	}
	public String getDetailid() {
		return detailid;
	}
	public void setDetailid(String id) {
		this.detailid = id;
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
	
}
