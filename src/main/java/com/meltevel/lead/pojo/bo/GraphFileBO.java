/*
 * Records one generated chart image for the leader view: the resource and organization it belongs
 * to, when it was archived and the image file name. All values are strings with no checks.
 */
package com.meltevel.lead.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * GraphFileBO 领导视图图形结果文件
 */
public class GraphFileBO extends CloneablePO {

	private String fileId; //文件id
	private String resId; //资源id
	private String orgId; //机构id
	/**
	 * Kept as text, so finding the latest archive by string comparison only works if every value
	 * uses one fixed-width format.
	 */
	private String archivesDate; //归档日期
	/**
	 * Stores only a name, not a directory, so locating the image depends on where callers keep the
	 * files.
	 */
	private String fileName; //图片文件名

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getArchivesDate() {
		return archivesDate;
	}

	public void setArchivesDate(String archivesDate) {
		this.archivesDate = archivesDate;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
