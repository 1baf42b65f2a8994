/*
 * Holds a lock flag for an organId and treeId pair, with plain getters and setters and no logic.
 */
package com.meltevel.run.pojo.bo;

public class DataLockBO {
	
	private String organId;
	private String treeId;
	private String lockFlag;
	public String getLockFlag() {
		return lockFlag;
	}
	public void setLockFlag(String lockFlag) {
		this.lockFlag = lockFlag;
	}
	public String getOrganId() {
		return organId;
	}
	public void setOrganId(String organId) {
		this.organId = organId;
	}
	public String getTreeId() {
		return treeId;
	}
	public void setTreeId(String treeId) {
		this.treeId = treeId;
	}

}
