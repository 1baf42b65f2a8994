/*
 * Pairs one role with one back-office operation, and equals and hashCode compare both IDs
 * null-safely through same, so two instances naming the same pair are equal.
 */
package com.meltevel.user.pojo.bo;

import java.io.Serializable;

/**
 * 角色与后台操作的对应（sys_role_operate），一行一对，以(roleId, operateId)为联合主键
 */
public class RoleOperateBO implements Serializable
{
	/**
	 * 角色ID
	 */
	private String roleId;
	/**
	 * 操作ID
	 */
	private String operateId;

	public String getRoleId()
	{
		return roleId;
	}

	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
	}

	public String getOperateId()
	{
		return operateId;
	}

	public void setOperateId(String operateId)
	{
		this.operateId = operateId;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof RoleOperateBO))
			return false;
		RoleOperateBO other = (RoleOperateBO) o;
		return same(roleId, other.roleId) && same(operateId, other.operateId);
	}

	public int hashCode()
	{
		// Example: roleId "A" with operateId "B" gives 31*65+66 = 2081, while swapping them gives
		// 2111, so the order of the parts counts.
		return 31 * (roleId == null ? 0 : roleId.hashCode()) + (operateId == null ? 0 : operateId.hashCode());
	}

	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
