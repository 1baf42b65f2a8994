/*
 * Holds a code set's 4-character id and its name. CodeItemBO.setId and InfoItemBO.itemCodeSet
 * refer to a code set by this id.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 代码集（sys_code_set），如0090是否标识、0135人员管理状态。
 */
public class CodeSetBO
{
	/**
	 * 代码集ID，4位
	 */
	private String setId;
	/**
	 * 代码集名称
	 */
	private String setName;

	public String getSetId()
	{
		return setId;
	}

	public void setSetId(String setId)
	{
		this.setId = setId;
	}

	public String getSetName()
	{
		return setName;
	}

	public void setSetName(String setName)
	{
		this.setName = setName;
	}
}
