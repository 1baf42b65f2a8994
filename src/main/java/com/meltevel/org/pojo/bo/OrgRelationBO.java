/*
 * Holds one relation record as plain strings: a relation id, a department and organization id, the
 * superior department and organization id, and who set the record and when.
 */
package com.meltevel.org.pojo.bo;

public class OrgRelationBO {
    
    private String relationId;

    private String deptId;

    private String orgId;

    /**
     * The superior ids are stored as strings only; no reference to another OrgRelationBO is kept,
     * and the pairing is not checked.
     */
    private String superDeptId;

    private String superOrgId;

    private String setDate;

    private String setPerson;
    
    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSuperDeptId() {
        return superDeptId;
    }

    public void setSuperDeptId(String superDeptId) {
        this.superDeptId = superDeptId;
    }

    public String getSuperOrgId() {
        return superOrgId;
    }

    public void setSuperOrgId(String superOrgId) {
        this.superOrgId = superOrgId;
    }

    public String getSetDate() {
        return setDate;
    }

    public void setSetDate(String setDate) {
        this.setDate = setDate;
    }

    public String getSetPerson() {
        return setPerson;
    }

    public void setSetPerson(String setPerson) {
        this.setPerson = setPerson;
    }

}
