/*
 * Holds one approval record as six String properties (approver id, approval date, approving
 * organisation id, status, valid-until date and remark). Each is read and written through its own
 * getter and setter with no checks or conversion.
 */
package com.meltevel.cont.pojo.vo;

public class ContApproveVO {

	private String approvePersonId;
	/**
	 * Both dates are plain Strings, so no date format is enforced here. Every field starts as
	 * null.
	 */
	private String approveDate;   
	private String approveOrgId;  
	private String approveStatus ;
	private String uptoValidDate ;
	private String approveRemark ;
	
	
	/**
	 * 审批人Id
	 */
	public String getApprovePersonId() {
		return approvePersonId;
	}
	
	public void setApprovePersonId(String s) {
		approvePersonId = s;
	}

	    /**
	     * 审批日期
	     */
	public String getApproveDate() {
		return approveDate;
	}
   
	public void setApproveDate(String s) {
		approveDate = s;
	}
	  	   
	/**
	 * 审批机构Id
	 */
	public String getApproveOrgId() {
		return approveOrgId;
	}
	
	public void setApproveOrgId(String s) {
		approveOrgId = s;
	}

	   
	/**
	 * 审批状态
	 */
	public String getApproveStatus() {
		return approveStatus;
	}
	
	public void setApproveStatus(String s) {
		approveStatus = s;
	}
	   	   
	/**
	 * 有效期至
	 */
	public String getUptoValidDate() {
		return uptoValidDate;
	}
	
	public void setUptoValidDate(String s) {
		uptoValidDate = s;
	}


	/**
	 * 审核意见
	 */
	public String getApproveRemark() {
		return approveRemark;
	}
	
	public void setApproveRemark(String s) {
		approveRemark = s;
	}

}
