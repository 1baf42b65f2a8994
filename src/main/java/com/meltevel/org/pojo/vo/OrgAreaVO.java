/*
 * Holds the area figures of one organization, keyed by orgId, as three plain strings with getters
 * and setters and no conversion.
 */
package com.meltevel.org.pojo.vo;

/**
 * 机构面积信息
 *
 */

public class OrgAreaVO {
    
    private String orgId;
    /**
     * Kept as String, so any numeric parsing or unit handling happens in the caller.
     */
    private String area;
    private String provinceArea;
    private String centerArea;
    
    
    
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvinceArea() {
        return provinceArea;
    }

    public void setProvinceArea(String provinceArea) {
        this.provinceArea = provinceArea;
    }

    public String getCenterArea() {
        return centerArea;
    }

    public void setCenterArea(String centerArea) {
        this.centerArea = centerArea;
    }

}
