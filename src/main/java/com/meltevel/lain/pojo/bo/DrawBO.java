/*
 * Holds one stock-out document's header as text: its id, its date, the id and name of the person
 * drawing the drugs, a status and a code. When no status is given, both initPara and the status
 * setter store "0".
 */
package com.meltevel.lain.pojo.bo;

/**
 * 单据管理——DrawBO(出库单)类文件.
 *
 */
public class DrawBO {

    private String drawId; 	//出库单编号
    private String drawDate; //出库单填写时间
    private String drawPerson; //领药人ID
    private String drawPerName; //领药人姓名
    private String drawStatus; // 出库单状态
    private String drawCode;

    /**
     * Unlike the other text fields, drawStatus resets to "0" rather than to an empty string.
     */
    public void initPara() {
        this.drawId = null;
		this.drawPerName = "";
        this.drawDate = "";
        this.drawPerson = "";
        this.drawStatus = "0";
		this.drawCode = "";
    }

    public void saveOrUpdateDrawBO(){

    }

	public String getDrawCode() {
		return drawCode;
	}

	public void setDrawCode(String drawCode) {
		this.drawCode = drawCode;
	}

	public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getDrawPerson() {
        return drawPerson;
    }

    public void setDrawPerson(String drawPerson) {
        this.drawPerson = drawPerson;
    }

    public String getDrawPerName() {
        return drawPerName;
    }

    public void setDrawPerName(String drawPerName) {
        this.drawPerName = drawPerName;
    }

    public String getDrawStatus() {
        return drawStatus;
    }

    public void setDrawStatus(String drawStatus) {
        // Null or empty input is replaced with "0", so setDrawStatus("") stores "0". A null status
        // can only come from a new object that was never reset or given a status.
        if (drawStatus == null || "".equals(drawStatus)){
            drawStatus = "0";
        }
        this.drawStatus = drawStatus;
    }


}
