package com.meltevel.emp.pojo.bo;

/**
 * 单位的任免审核表。
 */
public class OrgAppordisChangeBO extends OrgAuditBO {
}
