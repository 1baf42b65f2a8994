/*
 * Holds the wage and labor-remuneration rows of a withholding tax detail report. Each row is a
 * label, a taxable income and a tax amount, all in String form. InitPara resets all six fields to
 * empty strings, so unset cells read as empty rather than null once it has been called.
 */
package com.meltevel.wage.pojo.vo;

/**
 * 扣缴所得税名细申报表的实体类
 * <p>Description:扣缴所得税报表</p>
 */
public class TaxReportTableVO {
    private String wage;// "工资、薪金";
    private String wage_taxincome;// 接所得额
    private String wage_tax;// 扣缴税额

    private String labor;// "劳务报酬";
    private String labor_taxincome; // 应纳税所得额
    private String labor_tax; // 扣缴所得税额

    /**
     * Without this call every field stays null after construction. Calling it later wipes any
     * values already set. It is an ordinary instance method despite its capitalized name.
     */
    public void InitPara() {
        wage = "";
        wage_taxincome = "";
        wage_tax = "";
        labor = "";
        labor_taxincome = "";
        labor_tax = "";

    }

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getWage_taxincome() {
        return wage_taxincome;
    }

    public void setWage_taxincome(String wage_taxincome) {
        this.wage_taxincome = wage_taxincome;
    }

    public String getWage_tax() {
        return wage_tax;
    }

    public void setWage_tax(String wage_tax) {
        this.wage_tax = wage_tax;
    }

    public String getLabor() {
        return labor;
    }

    public void setLabor(String labor) {
        this.labor = labor;
    }

    public String getLabor_taxincome() {
        return labor_taxincome;
    }

    public void setLabor_taxincome(String labor_taxincome) {
        this.labor_taxincome = labor_taxincome;
    }

    public String getLabor_tax() {
        return labor_tax;
    }

    public void setLabor_tax(String labor_tax) {
        this.labor_tax = labor_tax;
    }

}
