/*
 * Represents one role-to-person pairing whose identity is the pair itself: equals and hashCode use
 * only roleId and personId and treat two nulls as equal, so equal pairs collapse to one entry in
 * hash-based collections.
 */
package com.meltevel.user.pojo.bo;

import java.io.Serializable;

/**
 * 用户与角色的对应（sys_role_user_r），一行一对，以(roleId, personId)为联合主键
 */
public class UserRoleBO implements Serializable
{
	/**
	 * 角色ID
	 */
	private String roleId;
	/**
	 * 人员ID
	 */
	private String personId;

	public String getRoleId()
	{
		return roleId;
	}

	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
	}

	public String getPersonId()
	{
		return personId;
	}

	public void setPersonId(String personId)
	{
		this.personId = personId;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UserRoleBO))
			return false;
		UserRoleBO other = (UserRoleBO) o;
		return same(roleId, other.roleId) && same(personId, other.personId);
	}

	public int hashCode()
	{
		// Combines the two hashes with a multiplier, so swapping the ids usually changes the
		// result; a null id contributes 0, which matches same() treating two nulls as equal.
		return 31 * (roleId == null ? 0 : roleId.hashCode()) + (personId == null ? 0 : personId.hashCode());
	}

	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
