/*
 * Holds one line of a stock-out document: the parent document id, the drug id and name, the
 * quantity, a date, the drawing person and a boolean status. Values are kept as given, and
 * initPara resets most of them.
 */
package com.meltevel.lain.pojo.bo;

/**
 *
 * 单据管理——DrawItemBO(出库单明细)类文件.
 *
 */
public class DrawItemBO {
    private String drawItemId; //出库单明细id
    private String drawId; //所属出库单
    private String stockId; //药品id
    private String drawSum; //药品数量
    private String stockName;
    /**
     * As a primitive boolean it starts as false and can never be null.
     */
    private boolean drawItemStatus;
    private String drawItemDate;
    private String drawPerson;

    public String getDrawPerson() {
        return drawPerson;
    }

    public void setDrawPerson(String drawPerson) {
        this.drawPerson = drawPerson;
    }


    public String getDrawItemDate() {
        return drawItemDate;
    }

    public void setDrawItemDate(String drawItemDate) {
        this.drawItemDate = drawItemDate;
    }

    public boolean isDrawItemStatus() {
        return drawItemStatus;
    }

    public void setDrawItemStatus(boolean drawItemStatus) {
        this.drawItemStatus = drawItemStatus;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getDrawItemId() {
        return drawItemId;
    }

    public void setDrawItemId(String drawItemId) {
        this.drawItemId = drawItemId;
    }


    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }


    public String getDrawSum() {
        return drawSum;
    }

    public void setDrawSum(String drawSum) {
        this.drawSum = drawSum;
    }

    /**
     * Resets only six fields: drawItemId goes to null and the other text fields to empty strings.
     * drawItemStatus and drawPerson keep their values, so a reused instance carries them over.
     */
    public void initPara()
    {
        this.drawItemId = null;
        this.drawId = "";
        this.stockId = "";
        this.drawSum = "";
        this.stockName = "";
        this.drawItemDate = "";
    }
}
