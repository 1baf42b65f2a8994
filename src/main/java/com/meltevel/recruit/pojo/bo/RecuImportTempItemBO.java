/*
 * Holds one item of an import template, identified by itemId. It records the template's id and
 * name, a set id and a field id, and a begin tag and an end tag.
 */
package com.meltevel.recruit.pojo.bo;

public class RecuImportTempItemBO {
	private String itemId;
	private String templateId;
	private String setId;
	private String fieldId;
	private String tagBegin;
	private String tagEnd;
    private String templateName;
    
    /**
     * Sets itemId to null and blanks setId, fieldId and both tags. templateId and templateName
     * keep their values, so a cleared item still points at the same template.
     */
    public void initrow(){
    	this.itemId=null;
    	this.tagEnd="";
    	this.setId="";
    	this.fieldId="";
    	this.tagBegin="";
    	this.tagEnd="";
    }
   
	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getTagBegin() {
		return tagBegin;
	}

	public void setTagBegin(String tagBegin) {
		this.tagBegin = tagBegin;
	}

	public String getTagEnd() {
		return tagEnd;
	}

	public void setTagEnd(String tagEnd) {
		this.tagEnd = tagEnd;
	}

	
	
}
