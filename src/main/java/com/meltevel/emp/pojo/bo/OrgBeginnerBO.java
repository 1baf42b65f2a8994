package com.meltevel.emp.pojo.bo;

/**
 * 单位的起薪审核表。
 */
public class OrgBeginnerBO extends OrgAuditBO {
}
