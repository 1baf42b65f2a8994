/*
 * Mutable holder for one item record: text identifiers and dates, BigDecimal money amounts and
 * Integer counts, each read and written through a plain getter and setter with no checks or
 * conversion. Dates are kept as String, so their format is whatever the filling code writes;
 * nothing here parses or compares them. Every field starts null, the numeric ones included,
 * because they are wrapper types. Code that reads an amount or count must handle null before
 * unboxing it or doing arithmetic on it.
 */
package com.meltevel.self.pojo.bo;

import java.math.BigDecimal;

public class WelfItemBO {
    /**
     * 主键
     */
    private String itemId;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 项目描述
     */
    private String itemDescribe;
    /**
     * 管理机构
     */
    private String itemManageOrgId;
    /**
     *  有效期自
     */
    private String itemBeginDate;
    /**
     *  有效期至
     */
    private String itemEndDate;
    /**
     * 购买金额
     */
    private BigDecimal itemBuyPrice;
    /**
     * Integer count paired by name with itemSellAmount below. This class enforces no relation
     * between the two, so any check between total and sold values has to happen outside it.
     */
    private Integer itemAmount;
    private Integer itemSellAmount;
    /**
     * 购买条件
     */
    private String itemBuyCondition;
    /**
     * 负责部门
     */
    private String itemChargeDepartment;
    /**
     * Integer and BigDecimal values with no description; both are stored and returned exactly as
     * given and stay null until set.
     */
    private Integer itemPersonAmount;
    private BigDecimal itemFinallyPrice;
    /**
     * 购买条数
     */
    private  Integer itemBuyNo;
    /**
     * 项目状态
     */
    private String itemFlag;
    /**
     * 项目状态描述
     */
    private String itemFlagDes;
    /**
     * Kept as String like the other date fields; its format is fixed only by whoever calls
     * setItemPromDate.
     */
    private String itemPromDate;
    /**
     * 创建时间
     */
    private String itemCreateDate;
    /**
     * 最后结算日期
     */
    private String itemFinallyDate;
    /**
     * The two dates and the BigDecimal cost below have no description; each is a bare stored value
     * with no default.
     */
    private String itemCancelDate;
    private String itemPurchaseEndDate;
    private BigDecimal itemCost;
    /**
     * 备注
     */
    private String itemRemark;
    /**
     * Returns the wrapper itself, so a caller that unboxes it to int gets a NullPointerException
     * when the amount was never set.
     */
    public  Integer getItemAmount(){
        return itemAmount;
    }
    public void setItemAmount(Integer itemAmount){
        this.itemAmount=itemAmount;
    }
    public String getItemBeginDate(){
        return this.itemBeginDate;
    }
    public void setItemBeginDate(String itemBeginDate){
        this.itemBeginDate=itemBeginDate;
    }
    public  Integer getItemSellAmount(){
        return itemSellAmount;
    }
    public void setItemSellAmount(Integer itemSellAmount){
        this.itemSellAmount=itemSellAmount;
    }
    public String getItemBuyCondition(){
        return itemBuyCondition;
    }
    public void setItemBuyCondition(String itemBuyCondition){
        this.itemBuyCondition=itemBuyCondition;
    }
    public Integer getItemBuyNo(){
        return itemBuyNo;
    }
    public void setItemBuyNo(Integer itemBuyNo){
        this.itemBuyNo=itemBuyNo;
    }
    /**
     * BigDecimal is immutable, so returning the stored reference lets no caller alter this price;
     * only setItemBuyPrice replaces it.
     */
    public BigDecimal getItemBuyPrice(){
        return itemBuyPrice;
    }
    public void setItemBuyPrice(BigDecimal itemBuyPrice){
        this.itemBuyPrice=itemBuyPrice;
    }
    public String getItemChargeDepartment(){
        return itemChargeDepartment;
    }
    public void setItemChargeDepartment(String itemChargeDepartment){
        this.itemChargeDepartment=itemChargeDepartment;
    }
    public String getItemDescribe(){
        return itemDescribe;
    }
    public void setItemDescribe(String itemDescribe){
        this.itemDescribe=itemDescribe;
    }
    public String getItemEndDate(){
        return itemEndDate;
    }
    public void setItemEndDate(String itemEndDate){
        this.itemEndDate=itemEndDate;
    }
    /**
     * Returned as stored; nothing here derives it from itemBuyPrice or any count, so the two
     * prices can disagree.
     */
    public BigDecimal getItemFinallyPrice(){
        return itemFinallyPrice;
    }
    public void setItemFinallyPrice(BigDecimal itemFinallyPrice){
        this.itemFinallyPrice=itemFinallyPrice;
    }
    /**
     * itemFlag and itemFlagDes are set independently, and no code here keeps the description in
     * step with the flag. Change both together when the flag changes.
     */
    public String getItemFlag(){
        return itemFlag;
    }
    public void setItemFlag(String itemFlag){
        this.itemFlag=itemFlag;
    }
    public String getItemId(){
        return itemId;
    }
    public void setItemId(String itemId){
        this.itemId=itemId;
    }
    public String getItemManageOrgId(){
        return itemManageOrgId;
    }
    public void setItemManageOrgId(String itemManageOrgId){
        this.itemManageOrgId=itemManageOrgId;
    }
    public String getItemName(){
        return itemName;
    }
    public void setItemName(String itemName){
        this.itemName=itemName;
    }
    public Integer getItemPersonAmount(){
        return itemPersonAmount;
    }
    public void setItemPersonAmount(Integer itemPersonAmount){
        this.itemPersonAmount=itemPersonAmount;
    }
    public String getItemRemark(){
        return itemRemark;
    }
    public void setItemRemark(String itemRemark){
        this.itemRemark=itemRemark;
    }
    public String getItemCancelDate(){
        return itemCancelDate;
    }
    public void setItemCancelDate(String itemCancelDate){
        this.itemCancelDate=itemCancelDate;
    }
    public String getItemCreateDate(){
        return itemCreateDate;
    }
    public void setItemCreateDate(String itemCreateDate){
        this.itemCreateDate=itemCreateDate;
    }
    public String getItemFinallyDate(){
        return itemFinallyDate;
    }
    public void setItemFinallyDate(String itemFinallyDate){
        this.itemFinallyDate=itemFinallyDate;
    }
    public String getItemPromDate(){
        return itemPromDate;
    }
    public void setItemPromDate(String itemPromDate){
        this.itemPromDate=itemPromDate;
    }
    public String getItemPurchaseEndDate(){
        return itemPurchaseEndDate;
    }
    public void setItemPurchaseEndDate(String itemPurchaseEndDate){
        this.itemPurchaseEndDate=itemPurchaseEndDate;
    }
    /**
     * Plain stored text, not derived from itemFlag; it stays null unless setItemFlagDes is called.
     */
    public String getItemFlagDes(){
        return itemFlagDes;
    }
    public void setItemFlagDes(String itemFlagDes){
        this.itemFlagDes=itemFlagDes;
    }
    /**
     * May be null; callers doing sums with it must treat null before calling add.
     */
    public BigDecimal getItemCost(){
        return itemCost;
    }
    public void setItemCost(BigDecimal itemCost){
        this.itemCost=itemCost;
    }
}
