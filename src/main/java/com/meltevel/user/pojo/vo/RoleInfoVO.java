package com.meltevel.user.pojo.vo;

import com.meltevel.user.pojo.bo.RoleInfoBO;

/**
 * 角色信息的显示对象，属性同RoleInfoBO（提醒范围按角色列出时使用）
 */
public class RoleInfoVO extends RoleInfoBO
{
}
