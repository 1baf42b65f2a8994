/*
 * Holds one interview record tied to an application detail row by detailId. Two getters derive
 * display text from the stored codes on every read and write it back to their fields.
 */
package com.meltevel.recruit.pojo.bo;

public class recuIvResultBO {
	
	private String ivId;
	private String detailId;
	private String ivDate;
	private String ivResult;
	private String ivContent;
	private String viewer;
	private String status;
	/**
	 * Kept as the string given; no range or numeric check is applied.
	 */
	private String score;
	
	private String statusdes;
	private String ivResultDes;
	
	
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getIvResultDes() {
		// "1" yields passed and "0" not passed; null, empty or any other value yields an empty
		// string. Because every path assigns the field, a value given to setIvResultDes is always
		// overwritten on read.
		if(null!=ivResult&&!"".equals(ivResult)){
			if("1".equals(ivResult)){
				ivResultDes="通过";
			}else if("0".equals(ivResult)){
				ivResultDes="不通过";
			}else {
				ivResultDes="";
			}
		}else{
			ivResultDes="";
		}
		return ivResultDes;
	}
	public void setIvResultDes(String ivResultDes) {
		this.ivResultDes = ivResultDes;
	}
	public String getStatusdes() {
		// Only status "1" yields the finished label; null, empty or any other code gives
		// in-progress. setStatusdes therefore has no effect on what this returns.
		if("1".equals(this.status)){
			statusdes="结束";
		}else{
			statusdes="进行中";
		}
		return statusdes;
	}
	public void setStatusdes(String statusdes) {
		this.statusdes = statusdes;
	}
	public String getViewer() {
		return viewer;
	}
	public void setViewer(String viewer) {
		this.viewer = viewer;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getIvResult() {
		return ivResult;
	}
	public void setIvResult(String ivResult) {
		this.ivResult = ivResult;
	}
	public String getIvId() {
		return ivId;
	}
	public void setIvId(String ivId) {
		this.ivId = ivId;
	}
	public String getDetailId() {
		return detailId;
	}
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	public String getIvDate() {
		return ivDate;
	}
	public void setIvDate(String ivDate) {
		this.ivDate = ivDate;
	}
	public String getIvContent() {
		return ivContent;
	}
	public void setIvContent(String ivContent) {
		this.ivContent = ivContent;
	}

	
	
	
	
	
}
