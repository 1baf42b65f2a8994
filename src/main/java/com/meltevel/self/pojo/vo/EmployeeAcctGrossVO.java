/*
 * Summary of one employee's balances: an overall figure and its current-year part, and the same
 * pair split into company and personal shares, all BigDecimal with plain accessors. Nothing here
 * computes or checks that the company and personal values add up to the overall ones; each is
 * stored exactly as set.
 */
package com.meltevel.self.pojo.vo;

import java.math.BigDecimal;

public class EmployeeAcctGrossVO {
    private String employeeId;
    private String employeeName;
    /**
     * Each balance field is a nullable BigDecimal. Null means unset, not zero, so code that sums
     * them must treat null before calling add.
     */
    private BigDecimal acctBalance;
    private BigDecimal acctThisYearBal;
    private BigDecimal companyAcctBal;
    private BigDecimal companyThisYearBal;
    private BigDecimal personAcctBal;
    private BigDecimal personThisYearBal;
    public BigDecimal getAcctBalance(){
        return acctBalance;
    }
    public void setAcctBalance(BigDecimal acctBalance){
        this.acctBalance=acctBalance;
    }
    public BigDecimal getAcctThisYearBal(){
        return acctThisYearBal;
    }
    public void setAcctThisYearBal(BigDecimal acctThisYearBal){
        this.acctThisYearBal=acctThisYearBal;
    }
    public BigDecimal getCompanyAcctBal(){
        return companyAcctBal;
    }
    public void setCompanyAcctBal(BigDecimal companyAcctBal){
        this.companyAcctBal=companyAcctBal;
    }
    public BigDecimal getCompanyThisYearBal(){
        return companyThisYearBal;
    }
    public void setCompanyThisYearBal(BigDecimal companyThisYearBal){
        this.companyThisYearBal=companyThisYearBal;
    }
    public String getEmployeeId(){
        return employeeId;
    }
    public void setEmployeeId(String employeeId){
        this.employeeId=employeeId;
    }
    public String getEmployeeName(){
        return employeeName;
    }
    public void setEmployeeName(String employeeName){
        this.employeeName=employeeName;
    }
    public BigDecimal getPersonAcctBal(){
        return personAcctBal;
    }
    public void setPersonAcctBal(BigDecimal personAcctBal){
        this.personAcctBal=personAcctBal;
    }
    public BigDecimal getPersonThisYearBal(){
        return personThisYearBal;
    }
    public void setPersonThisYearBal(BigDecimal personThisYearBal){
        this.personThisYearBal=personThisYearBal;
    }
}
