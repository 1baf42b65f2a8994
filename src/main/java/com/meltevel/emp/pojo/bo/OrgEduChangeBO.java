package com.meltevel.emp.pojo.bo;

/**
 * 单位的学历变动审核表。
 */
public class OrgEduChangeBO extends OrgAuditBO {
}
