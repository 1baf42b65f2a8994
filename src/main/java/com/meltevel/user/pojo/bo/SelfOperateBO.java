/*
 * Holds one self-service function's ID, owning module, enabled flag and tree code, with plain
 * accessors and no logic.
 */
package com.meltevel.user.pojo.bo;

/**
 * 员工自助功能（sys_self_function）。
 */
public class SelfOperateBO
{
	/**
	 * 功能ID
	 */
	private String operateId;
	/**
	 * 所属模块ID
	 */
	private String moduleID;
	/**
	 * 是否启用，'1'是
	 */
	private String isUse;
	/**
	 * 层次码，决定显示顺序
	 */
	private String treeId;

	public String getOperateId()
	{
		return operateId;
	}

	public void setOperateId(String operateId)
	{
		this.operateId = operateId;
	}

	public String getModuleID()
	{
		return moduleID;
	}

	public void setModuleID(String moduleID)
	{
		this.moduleID = moduleID;
	}

	public String getIsUse()
	{
		return isUse;
	}

	public void setIsUse(String isUse)
	{
		this.isUse = isUse;
	}

	/**
	 * UserInfoDAO.getAllSelfOperate orders records by moduleID and then this value, so changing it
	 * moves the function within its module's list.
	 */
	public String getTreeId()
	{
		return treeId;
	}

	public void setTreeId(String treeId)
	{
		this.treeId = treeId;
	}
}
