package com.meltevel.emp.pojo.bo;

/**
 * 单位的见习审核表。
 */
public class OrgPraciseBO extends OrgAuditBO {
}
