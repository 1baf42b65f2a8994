/*
 * Serializable record that pairs a newId with an orgId under its own serialId; it only holds
 * values, and each field stays null until its setter runs.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;

/**
 * 信息发布范围
 */
public class NewsScopeBO implements Serializable{
    private String serialId;
    private String newId;
    private String orgId;
    public void BulletinScopeBO(){

    }
    public String getSerialId() {
        return serialId;
    }
    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
    public String getNewId() {
        return newId;
    }
    public void setNewId(String newId) {
        this.newId = newId;
    }
    public String getOrgId() {
        return orgId;
    }
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

}
