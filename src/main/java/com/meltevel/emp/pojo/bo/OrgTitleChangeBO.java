package com.meltevel.emp.pojo.bo;

/**
 * 单位的职称变动审核表。
 */
public class OrgTitleChangeBO extends OrgAuditBO {
}
