/*
 * Pairs one role with one self-service function, and equals and hashCode compare both IDs
 * null-safely through same, so instances naming the same pair are equal.
 */
package com.meltevel.user.pojo.bo;

import java.io.Serializable;

/**
 * 角色的自助功能（与RoleSelfPowerBO同一张表），以(roleID, operateID)为联合主键
 */
public class RoleSelfOperBO implements Serializable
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
		if (!(o instanceof RoleSelfOperBO))
			return false;
		RoleSelfOperBO other = (RoleSelfOperBO) o;
		return same(roleID, other.roleID) && same(operateID, other.operateID);
	}

	public int hashCode()
	{
		// Null fields count as 0, so a pair with both IDs null hashes to 0 and equals another such
		// pair instead of throwing.
		return 31 * (roleID == null ? 0 : roleID.hashCode()) + (operateID == null ? 0 : operateID.hashCode());
	}

	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
