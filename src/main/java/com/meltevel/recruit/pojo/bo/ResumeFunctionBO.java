/*
 * Holds one menu entry of the applicant portal. An entry is enabled only when isUse is "1", and
 * entries are shown in treeId order.
 */
package com.meltevel.recruit.pojo.bo;

/**
 * 应聘者门户的功能菜单项
 */
public class ResumeFunctionBO {
	private String operateId; //功能ID
	private String isUse; //是否启用，"1"是
	private String treeId; //层次码，决定显示顺序

	public String getOperateId() {
		return operateId;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}

	/**
	 * treeId is compared as text, so its width decides the order: "10" would sort before "9".
	 */
	public String getTreeId() {
		return treeId;
	}

	public void setTreeId(String treeId) {
		this.treeId = treeId;
	}
}
