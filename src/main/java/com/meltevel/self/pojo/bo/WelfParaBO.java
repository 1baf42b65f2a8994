/*
 * Mutable holder for one parameter record tied to an organisation id: a validity period as
 * Integer, a BigDecimal scale, an active month as String and a remark, each with a bare getter and
 * setter.
 */
package com.meltevel.self.pojo.bo;

import java.math.BigDecimal;

public class WelfParaBO {

    /**
     * 主键
     */
    private String paraId;
    /**
     * 关联机构表
     */
    private String orgId;
    /**
     * Integer, so null until set; this class fixes no unit or range for the period.
     */
    private Integer paraValidityPeriod;
    /**
     * 比例
     */
    private BigDecimal paraScale;

    /**
     * Month kept as String with no format or range check.
     */
    private String activeMonth;
    /**
     * 备注
     */
    private String paraRemark;
    public String getParaId(){
        return paraId;
    }
    public void setParaId(String paraId){
        this.paraId=paraId;
    }
    public String getOrgId(){
        return orgId;
    }
    public void setOrgId(String orgId){
        this.orgId=orgId;
    }
    public String getParaRemark(){
        return paraRemark;
    }
    public void setParaRemark(String paraRemark){
        this.paraRemark=paraRemark;
    }
    public Integer getParaValidityPeriod(){
        return paraValidityPeriod;
    }
    public void setParaValidityPeriod(Integer paraValidityPeriod){
        this.paraValidityPeriod=paraValidityPeriod;
    }
    /**
     * Returns the stored BigDecimal; it is null until set, so multiplying by it needs a null check
     * first.
     */
    public BigDecimal getParaScale(){
        return paraScale;
    }
    public void setParaScale(BigDecimal paraScale){
        this.paraScale=paraScale;
    }
    public String getActiveMonth(){
        return activeMonth;
    }

    public void setActiveMonth(String activeMonth){
        this.activeMonth=activeMonth;
    }
}
