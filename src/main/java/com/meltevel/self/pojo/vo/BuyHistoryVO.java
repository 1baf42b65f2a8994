/*
 * One row of a purchase history view: ids, counts, two BigDecimal amounts, a status description,
 * an application date, a remark and a flag for whether the row may be changed. The status arrives
 * already as text, so no status code is kept or translated here. All accessors store or return
 * values unchanged.
 */
package com.meltevel.self.pojo.vo;

import java.math.BigDecimal;

public class BuyHistoryVO {
    /**
     * 采购主键
     */
    private String purchaseId;
    /**
     * 采购份数
     */
    private Integer purchaseNo;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 定金
     */
    private BigDecimal purchaseAdvanceAmt;

    /**
     * Integer with no description, separate from purchaseNo. Both are null until set, and this
     * class keeps no relation between them.
     */
    private Integer purchaseNum;
    /**
     * 尾款
     */
    private BigDecimal purchaseFinallyAmt;
    /**
     * 采购状态
     */
    private String purchaseFlagDes;
    /**
     * 申请日期
     */
    private String purchaseDate;
    /**
     * 备注
     */
    private String purchaseRemark;
    /**
     * 是否可以修改
     */
    private boolean canUse;
    /**
     * The field is a primitive boolean that defaults to false, so a row counts as not changeable
     * until setCanUse(true) is called. The is-prefix makes this the JavaBeans reader for a
     * property named canUse.
     */
    public boolean isCanUse(){
        return canUse;
    }
    public void setCanUse(boolean canUse){
        this.canUse=canUse;
    }
    public String getItemName(){
        return itemName;
    }
    public void setItemName(String itemName){
        this.itemName=itemName;
    }
    public String getPurchaseDate(){
        return purchaseDate;
    }
    public void setPurchaseDate(String purchaseDate){
        this.purchaseDate=purchaseDate;
    }
    public String getPurchaseFlagDes(){
        return purchaseFlagDes;
    }
    public void setPurchaseFlagDes(String purchaseFlagDes){
        this.purchaseFlagDes=purchaseFlagDes;
    }
    public String getPurchaseRemark(){
        return purchaseRemark;
    }
    public void setPurchaseRemark(String purchaseRemark){
        this.purchaseRemark=purchaseRemark;
    }
    /**
     * Both amounts are BigDecimal, so adding them keeps exact decimal digits. Either may be null,
     * and a sum must handle that first.
     */
    public BigDecimal getPurchaseAdvanceAmt(){
        return purchaseAdvanceAmt;
    }
    public void setPurchaseAdvanceAmt(BigDecimal purchaseAdvanceAmt){
        this.purchaseAdvanceAmt=purchaseAdvanceAmt;
    }
    public BigDecimal getPurchaseFinallyAmt(){
        return purchaseFinallyAmt;
    }
    public void setPurchaseFinallyAmt(BigDecimal purchaseFinallyAmt){
        this.purchaseFinallyAmt=purchaseFinallyAmt;
    }
    public Integer getPurchaseNo(){
        return purchaseNo;
    }
    public void setPurchaseNo(Integer purchaseNo){
        this.purchaseNo=purchaseNo;
    }
    public Integer getPurchaseNum(){
        return purchaseNum;
    }
    public void setPurchaseNum(Integer purchaseNum){
        this.purchaseNum=purchaseNum;
    }
    public String getPurchaseId(){
        return purchaseId;
    }
    public void setPurchaseId(String purchaseId){
        this.purchaseId=purchaseId;
    }
}
