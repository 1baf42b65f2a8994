/*
 * Holds one organisation's permission on a subset or indicator, with identity given by orgID and
 * dataId alone.
 */
package com.meltevel.user.pojo.bo;

import java.io.Serializable;

/**
 * 自助信息权限：某单位对某子集或指标的权限。
 * 一个单位对一个子集或指标只有一条，(orgID, dataId)为主键，故实现equals和hashCode。
 */
public class SelfInfoPowerBO implements Serializable
{
	/**
	 * 单位ID
	 */
	private String orgID;
	/**
	 * 子集ID或指标ID
	 */
	private String dataId;
	/**
	 * 数据类型：'0'子集，'1'指标
	 */
	private String dataType;
	/**
	 * 权限类型，'3'为可写
	 */
	private String pmsType;

	public String getOrgID()
	{
		return orgID;
	}

	public void setOrgID(String orgID)
	{
		this.orgID = orgID;
	}

	public String getDataId()
	{
		return dataId;
	}

	public void setDataId(String dataId)
	{
		this.dataId = dataId;
	}

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public String getPmsType()
	{
		return pmsType;
	}

	public void setPmsType(String pmsType)
	{
		this.pmsType = pmsType;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof SelfInfoPowerBO))
			return false;
		SelfInfoPowerBO other = (SelfInfoPowerBO) o;
		// dataType and pmsType are left out, so two records for the same organisation and dataId
		// are equal even when one grants write '3' and the other does not.
		return same(orgID, other.orgID) && same(dataId, other.dataId);
	}

	public int hashCode()
	{
		// Uses the same two fields as equals, so equal instances hash alike; a field added to one
		// method needs the same change in the other.
		return 31 * (orgID == null ? 0 : orgID.hashCode()) + (dataId == null ? 0 : dataId.hashCode());
	}

	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
