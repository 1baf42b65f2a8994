/*
 * Describes one contract template: its id, name, edition, type, last creation date, attachment
 * reference and public flag. It also embeds the template class it belongs to. All values are
 * strings accessed by direct getters and setters, except the class, which is a nested object
 * created along with the template.
 */
package com.meltevel.cont.pojo.bo;

public class ContTemplateBO {
    private String templateId;
    private String templateName;
    /**
     * Created eagerly, so getContTemplateClassBO() returns a usable object on a new instance
     * unless null is set later. The setter stores the reference given, so the caller and this
     * template share that class object.
     */
    private ContTemplateClassBO  contTemplateClassBO=new ContTemplateClassBO();
    private String templateEdition;
    private String  templateType;
    private  String lastCreateDate;
    private String  attachmentId;
    /**
     * Separate from the nested class's own isPublic. Setting the template's flag leaves the class
     * flag unchanged, and the reverse also holds.
     */
    private  String isPublic;

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public ContTemplateClassBO getContTemplateClassBO() {
        return contTemplateClassBO;
    }

    public void setContTemplateClassBO(ContTemplateClassBO contTemplateClassBO) {
        this.contTemplateClassBO = contTemplateClassBO;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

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

    public String getTemplateEdition() {
        return templateEdition;
    }

    public void setTemplateEdition(String templateEdition) {
        this.templateEdition = templateEdition;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getLastCreateDate() {
        return lastCreateDate;
    }

    public void setLastCreateDate(String lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

}
