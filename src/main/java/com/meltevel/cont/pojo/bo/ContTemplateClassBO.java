/*
 * Describes a template category with its id, name, owning organisation id and public flag, all
 * strings that are null until set. ContTemplateBO embeds one instance per template.
 */
package com.meltevel.cont.pojo.bo;

public class ContTemplateClassBO {
    private String templateClassId;
    private String templateClassName;
    private String createOrgId;
    /**
     * A flag held as a string, so any text is accepted. It is independent of the isPublic field on
     * any template that embeds this class.
     */
    private  String isPublic;

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getTemplateClassId() {
        return templateClassId;
    }

    public void setTemplateClassId(String templateClassId) {
        this.templateClassId = templateClassId;
    }

    public String getTemplateClassName() {
        return templateClassName;
    }

    public void setTemplateClassName(String templateClassName) {
        this.templateClassName = templateClassName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }
}
