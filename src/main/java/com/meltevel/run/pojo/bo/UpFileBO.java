/*
 * Registers one uploaded file, tying the registration id to a serial number and to an attachment
 * id. All three are plain strings.
 */
package com.meltevel.run.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * UpFileBO 上传文件登记
 */
public class UpFileBO extends CloneablePO {

	private String fileId; //登记id
	private String serialnumber; //流水号
	private String attachid; //附件id

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	public String getAttachid() {
		return attachid;
	}

	public void setAttachid(String attachid) {
		this.attachid = attachid;
	}

}
