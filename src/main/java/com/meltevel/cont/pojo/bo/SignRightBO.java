/*
 * Records one authorisation grant: an id, the authorising organisation and person, the permitted
 * organisation, and two further string values. Every field is a plain string with a direct getter
 * and setter, so the object applies no rule between the granting and the permitted organisation.
 */
package com.meltevel.cont.pojo.bo;

public class SignRightBO {
    private String authorizeId;
    private String authorizeOrgId;
    private String authorizePersonId;
    private String permitOrgId;
    /**
     * These two fields are the only ones TemplateRightBO lacks. The classes share no supertype, so
     * moving data between them means copying the four common fields by hand and dropping these
     * two.
     */
    private String authorizeLong;
    private String authorizeShort;

    public String getAuthorizeLong() {
        return authorizeLong;
    }

    public void setAuthorizeLong(String authorizeLong) {
        this.authorizeLong = authorizeLong;
    }

    public String getAuthorizeShort() {
        return authorizeShort;
    }

    public void setAuthorizeShort(String authorizeShort) {
        this.authorizeShort = authorizeShort;
    }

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
