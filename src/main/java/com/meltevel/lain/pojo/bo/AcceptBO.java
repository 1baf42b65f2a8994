/*
 * Holds one stock-in document's header as plain text fields: its id, its date, the id and name of
 * the person who took the stock in, and a code. Callers fill it through setters or reset it with
 * initPara.
 */
package com.meltevel.lain.pojo.bo;

/**
 * 单据管理——AcceptBO(入库单)类文件.
 *
 */
public class AcceptBO {

    private String acceptId; //入库单号
    private String acceptDate; //入库日期
    private String acceptPerson; //入库人id
    private String acceptPersonName; //入库人姓名
    private String acceptCode; //入库编码

    public String getAcceptCode() {
        return acceptCode;
    }

    public void setAcceptCode(String acceptCode) {
        this.acceptCode = acceptCode;
    }

    public String getAcceptPersonName() {
        return acceptPersonName;
    }

    public void setAcceptPersonName(String acceptPersonName) {
        this.acceptPersonName = acceptPersonName;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }


    public String getAcceptPerson() {
        return acceptPerson;
    }

    public void setAcceptPerson(String acceptPerson) {
        this.acceptPerson = acceptPerson;
    }

    /**
     * The reset sets acceptId to null and every other field to an empty string, so after a reset
     * only the id can be null.
     */
    public void initPara() {
        this.acceptId = null;
        this.acceptDate = "";
        this.acceptPerson = "";
        this.acceptCode = "";
        this.acceptPersonName = "";
    }

}
