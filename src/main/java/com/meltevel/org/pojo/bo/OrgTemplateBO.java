/*
 * Names an organisation-structure template. Its templateId is the value that
 * OrgTemplateItemBO.templateId carries, which ties each template node to it.
 */
package com.meltevel.org.pojo.bo;

/**
 * 机构结构模板
 */
public class OrgTemplateBO {
	private String templateId;
	private String name; // 模板名称

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
