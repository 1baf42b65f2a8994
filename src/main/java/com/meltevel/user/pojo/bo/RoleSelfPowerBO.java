/*
 * Pairs one role with one self-service permission, and equals and hashCode compare both IDs
 * null-safely, so instances naming the same pair are equal.
 */
package com.meltevel.user.pojo.bo;

import java.io.Serializable;

/**
 * 角色的自助功能权限，一行一对，以(roleID, operateID)为联合主键
 */
public class RoleSelfPowerBO implements Serializable
{
	/**
	 * 角色ID
	 */
	private String roleID;
	/**
	 * 自助功能ID
	 */
	private String operateID;

	public String getRoleID()
	{
		return roleID;
	}

	public void setRoleID(String roleID)
	{
		this.roleID = roleID;
	}

	public String getOperateID()
	{
		return operateID;
	}

	public void setOperateID(String operateID)
	{
		this.operateID = operateID;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		// The instanceof test is false for null and for RoleSelfOperBO, although that class has
		// the same two fields, so the two types never compare equal.
		if (!(o instanceof RoleSelfPowerBO))
			return false;
		RoleSelfPowerBO other = (RoleSelfPowerBO) o;
		return same(roleID, other.roleID) && same(operateID, other.operateID);
	}

	public int hashCode()
	{
		return 31 * (roleID == null ? 0 : roleID.hashCode()) + (operateID == null ? 0 : operateID.hashCode());
	}

	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
