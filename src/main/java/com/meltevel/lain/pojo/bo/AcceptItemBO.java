/*
 * Holds one line of a stock-in document as text: the parent document id, the drug id and name, the
 * quantity, the supplier id and name, a purchase date, a price, a total and a code. It does no
 * parsing or arithmetic; each value is stored and returned as given, and initPara resets the
 * fields for reuse.
 */
package com.meltevel.lain.pojo.bo;

/**
 * 单据管理——AcceptItemBO(入库明细)类文件.
 *
 */
public class AcceptItemBO {
    private String acceptItemId; //入库明细id
    /**
     * Kept as a String id; nothing in this class ties it to an AcceptBO instance, so the link
     * exists only through matching values.
     */
    private String acceptId; //所属入库单
    private String stockId; //药品
    /**
     * Quantity is stored as text; no setter here parses or checks it, so callers must convert it
     * before any arithmetic.
     */
    private String acceptSum; //本次入库该药品数量

    private String supId; // 供应商id

    private String acceptPrice;

    private String acceptTotal;

    private String stockName; //药品名称

    private String supName; // 供应商名称

    private String supplyDate; // 购买日期

    private String acceptCode;

    public String getAcceptCode() {
        return acceptCode;
    }

    public void setAcceptCode(String acceptCode) {
        this.acceptCode = acceptCode;
    }

    public String getAcceptPrice() {
        return acceptPrice;
    }

    public void setAcceptPrice(String acceptPrice) {
        this.acceptPrice = acceptPrice;
    }


    public String getAcceptTotal() {
        return acceptTotal;
    }

    public void setAcceptTotal(String acceptTotal) {
        this.acceptTotal = acceptTotal;
    }


    public String getSupplyDate() {
        return supplyDate;
    }

    public void setSupplyDate(String supplyDate) {
        this.supplyDate = supplyDate;
    }

    public String getSupName() {
        return supName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public String getSupId() {
        return supId;
    }

    public void setSupId(String supId) {
        this.supId = supId;
    }


    public String getAcceptItemId() {
        return acceptItemId;
    }

    public void setAcceptItemId(String acceptItemId) {
        this.acceptItemId = acceptItemId;
    }


    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }


    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getAcceptSum() {
        return acceptSum;
    }

    public void setAcceptSum(String acceptSum) {
        this.acceptSum = acceptSum;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * Both ids, acceptItemId and supId, go back to null while the other fields become empty
     * strings, so code reading a reset item must allow null for exactly those two.
     */
    public void initPara() {
        this.acceptItemId = null;
        this.acceptId = "";
        this.stockId = "";
        this.acceptSum = "";
        this.supName = "";
        this.stockName = "";
        this.supId = null;
        this.supplyDate = "";
        this.acceptPrice = "";
        this.acceptTotal = "";
        this.acceptCode = "";
    }
}
