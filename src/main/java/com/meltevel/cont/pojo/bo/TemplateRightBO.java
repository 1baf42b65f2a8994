/*
 * Records one authorisation grant by id, authorising organisation, authorising person and
 * permitted organisation. All four are strings, null until set, with no checks on their values.
 */
package com.meltevel.cont.pojo.bo;

public class TemplateRightBO {
    /**
     * The same four fields appear in SignRightBO, but with no shared type, so each class must be
     * filled separately.
     */
    private String authorizeId;
    private String authorizeOrgId;
    private String authorizePersonId;
    private String permitOrgId;

    public String getAuthorizeId() {
        return authorizeId;
    }

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }

    public String getAuthorizeOrgId() {
        return authorizeOrgId;
    }

    public void setAuthorizeOrgId(String authorizeOrgId) {
        this.authorizeOrgId = authorizeOrgId;
    }

    public String getAuthorizePersonId() {
        return authorizePersonId;
    }

    public void setAuthorizePersonId(String authorizePersonId) {
        this.authorizePersonId = authorizePersonId;
    }

    public String getPermitOrgId() {
        return permitOrgId;
    }

    public void setPermitOrgId(String permitOrgId) {
        this.permitOrgId = permitOrgId;
    }
}
