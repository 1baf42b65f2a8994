/*
 * Mutable bean for one audit input row with ids, names and a status; its status description is
 * derived from status rather than stored.
 */
package com.meltevel.wage.pojo.bo;

public class WageAuditInputBO {
	private String itemId;
	private String dateId;
	private String approveId;
	private String approveName;
	private String inputId;
	private String inputName;
	private String status;
	private String statusDes;
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getDateId() {
		return dateId;
	}
	public void setDateId(String dateId) {
		this.dateId = dateId;
	}
	
	public String getApproveId() {
		return approveId;
	}
	public void setApproveId(String approveId) {
		this.approveId = approveId;
	}
	public String getInputId() {
		return inputId;
	}
	public void setInputId(String inputId) {
		this.inputId = inputId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getApproveName() {
		return approveName;
	}
	public void setApproveName(String approveName) {
		this.approveName = approveName;
	}
	public String getInputName() {
		return inputName;
	}
	public void setInputName(String inputName) {
		this.inputName = inputName;
	}
	/**
	 * Recomputes statusDes on every call from status: "1" gives 通过, "0" gives 不通过, and null or any
	 * other value gives an empty string. The field is overwritten each time, so a value passed to
	 * setStatusDes never reaches a caller of this getter.
	 */
	public String getStatusDes() {
		statusDes="";
		if("1".equals(status))
			statusDes="通过";
		else if("0".equals(status))
			statusDes="不通过";
		return statusDes;
	}
	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}
	
	
}
