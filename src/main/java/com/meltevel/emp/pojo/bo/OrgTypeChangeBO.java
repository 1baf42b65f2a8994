package com.meltevel.emp.pojo.bo;

/**
 * 单位的转正审核表。
 */
public class OrgTypeChangeBO extends OrgAuditBO {
}
