/*
 * Carries four String values for display, each through a plain getter and setter with no parsing.
 * Numeric-looking values such as years stay as text.
 */
package com.meltevel.self.pojo.vo;

/**
 * @Description 其他信息的VO
 */
public class BasicOtherVO {
    private String payLevel;//级别
    private String  payPoint;//岗数
    /**
     * Both year values are Strings; code that needs arithmetic must parse them and handle null or
     * non-numeric text.
     */
    private String  workYear;
    private String  sysYear;
   public String getPayLevel(){
       return payLevel;
   }
   public void setPayLevel(String payLevel){
       this.payLevel=payLevel;
   }

    public String getPayPoint() {
        return payPoint;
    }

    public void setPayPoint(String payPoint) {
        this.payPoint = payPoint;
    }

    public String getSysYear() {
        return sysYear;
    }

    public void setSysYear(String sysYear) {
        this.sysYear = sysYear;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}
