/*
 * Plain value holder for a report's code, description, type and data type, filled through its
 * setters and read back through its getters with no checks or conversion.
 */
package com.meltevel.rpt.pojo.vo;

public class RptInfoVO {
    private String Rptcode;
    private String Description;
    private String Rpttype;
    private String Datatype;

    /**
     * No-argument constructor leaves all four fields null until the setters run.
     */
    public RptInfoVO() {
    }
    
    
    public void setRptcode(String code) {
        Rptcode = code;
    }
    
    
    public String getRptcode() {
        return Rptcode;
    }
    
    
    public void setDescription(String des) {
        Description = des;
    }
    
    
    public String getDescription() {
        return Description;
    }
    
    
    public void setRpttype(String type) {
        Rpttype = type;
    }
    
    
    public String getRpttype() {
        return Rpttype;
    }
    
    
    public void setDatatype(String type) {
        Datatype = type;
    }
    
    
    public String getDatatype() {
        return Datatype;
    }
 
    
}
