/*
 * Describes a role through its ID, name, description, creator and creation time, plus flag fields
 * stored as "1" or "0" strings. Public static String fields give the role IDs with special
 * meaning, the "1"/"0" flag values and the data-scope codes. They are not final, so any code can
 * reassign them and so change every comparison that reads them. getcanEdit is the one method that
 * derives a result, deciding editability by matching roleId against the first two role ID
 * constants.
 */
package com.meltevel.user.pojo.bo;

/**
 * 角色信息
 */
public class RoleInfoBO {
	/**
	 * 系统管理员ID
	 */
	public static String MAJORDOMO_ROLE_ID = "01";
	/**
	 * 人力资源管理员ID
	 */
	public static String SYSMAN_ROLE_ID = "02";
	
	/**
	 * Not among the IDs that getcanEdit rejects, so a role with this ID counts as editable.
	 */
	public static String CHILD_MAJORDOMO_ROLE_ID = "03";
	/**
	 * 员工角色ID
	 */
	public static String EMPLOYEE_ROLE_ID = "08";

	/**
	 * 控制类型：所有数据
	 */
	public static String ORGTYPE_ALL = "-1";
	/**
	 * 控制类型：只有个人
	 */
	public static String ORGTYPE_OWN = "0";
	/**
	 * 控制类型：对应的单位
	 */
	public static String ORGTYPE_USD = "1";
	/**
	 * 控制类型：对应的部门
	 */
	public static String ORGTYPE_DEPT = "2";
	/**
	 * 控制类型：对应的直属部门(以及子部门)
	 */
	public static String ORGTYPE_SUPER_DEPT = "3";
	/**
	 * 系统管理员标志：系统管理员
	 */
	public static String IS_SYS_MANAGER = "1";
	/**
	 * 系统管理员标志：非系统管理员
	 */
	public static String IS_NOT_SYS_MANAGER = "0";
	/**
	 * 部门领导标志：部门领导
	 */
	public static String IS_DEPT_LEADER = "1";
	/**
	 * 部门领导标志：非部门领导
	 */
	public static String IS_NOT_DEPT_LEADER = "0";
	/**
	 * 单位领导标志：单位领导
	 */
	public static String IS_UNIT_LEADER = "1";
	/**
	 * 单位领导标志：非单位领导
	 */
	public static String IS_NOT_UNIT_LEADER = "0";

	/**
	 * Values for the cho field, in the same "1" yes / "0" no scheme as the other flag pairs.
	 */
	public static String IS_CHO = "1";

	public static String IS_NOT_CHO = "0";

	/**
	 * 业务操作员标志：业务操作员
	 */
	public static String IS_BUSINESS_USER = "1";
	/**
	 * 业务操作员标志：非业务操作员
	 */
	public static String IS_NOT_BUSINESS_USER = "0";
	/**
	 * 角色ID
	 */
	private String roleId;
	/**
	 * 角色名称
	 */
	private String roleName;
	/**
	 * 角色描述
	 */
	private String description;
	/**
	 * 系统管理员标志：1：系统管理员， 0：非系统管理员
	 */
	private String sysOper;
	/**
	 * 创建人ID
	 */
	private String creator;
	/**
	 * 创建人Name
	 */
	private String creatorName;
	/**
	 * 部门领导标志：1：是部门领导， 0：非部门领导
	 */
	private String deptLeader;
	/**
	 * 单位领导标志：1：是单位领导， 0：非单位领导
	 */
	private String unitLeader;

	/**
	 * Flag string in the same scheme as deptLeader, read and written through the lowercase-named
	 * getcho and setcho.
	 */
	private String cho;

	/**
	 * Flag string in the "1"/"0" scheme of IS_BUSINESS_USER and IS_NOT_BUSINESS_USER.
	 */
	private String businessUser;
	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 处理单元ID
	 */
	private String processunitid;

	private String forbidden;

	private String template;

	public String getCreatorName()
	{
		return creatorName;
	}

	public void setCreatorName(String creatorName)
	{
		this.creatorName = creatorName;
	}

	public String getForbidden()
	{
		return forbidden;
	}

	public void setForbidden(String forbidden)
	{
		this.forbidden = forbidden;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getprocessunitid()
	{
		return processunitid;
	}

	public void setprocessunitid(String processunitid)
	{
		this.processunitid = processunitid;
	}

	public String getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	public String getRoleId()
	{
		return roleId;
	}
	
	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
	}
	
	public String getRoleName()
	{
		return roleName;
	}
	
	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public String getCreator()
	{
		return creator;
	}
	
	public void setCreator(String creator)
	{
		this.creator = creator;
	}
	
	public String getSysOper()
	{
		return sysOper;
	}
	
	public void setSysOper(String sysOper)
	{
		this.sysOper = sysOper;
	}
	
	public String getDeptLeader()
	{
		return deptLeader;
	}
	
	public void setDeptLeader(String deptLeader)
	{
		this.deptLeader = deptLeader;
	}
	
	public String getUnitLeader()
	{
		return unitLeader;
	}
	
	public void setUnitLeader(String unitLeader)
	{
		this.unitLeader = unitLeader;
	}
	
	public String getBusinessUser()
	{
		return businessUser;
	}
	
	public void setBusinessUser(String businessUser)
	{
		this.businessUser = businessUser;
	}

	public String getcho()
	{
		return cho;
	}

	public void setcho(String hrLeader)
	{
		this.cho = hrLeader;
	}
	
	/**
	 * Returns false when roleId equals MAJORDOMO_ROLE_ID ("01") or SYSMAN_ROLE_ID ("02"), and true
	 * for any other ID; for example "08" gives true. roleId must be set first, because a null
	 * roleId makes equals throw a NullPointerException.
	 */
	public boolean getcanEdit()
	{
		if (roleId.equals(MAJORDOMO_ROLE_ID)
				|| roleId.equals(SYSMAN_ROLE_ID))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * No constants in this class define its values; if it is never set, it reads back as null.
	 */
	private String isHave;
	public String getIsHave() {
		return isHave;
	}

	public void setIsHave(String isHave) {
		this.isHave = isHave;
	}

}
