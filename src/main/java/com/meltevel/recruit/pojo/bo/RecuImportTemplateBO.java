/*
 * Holds the id and name of a resume import template, both as plain strings with no checks on
 * either.
 */
package com.meltevel.recruit.pojo.bo;

/**
 * 简历导入模板
 */
public class RecuImportTemplateBO {
	private String templateId; //模板ID
	private String templateName; //模板名称

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
}
