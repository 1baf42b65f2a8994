/*
 * Describes one wage item for employee self-service queries: its id, display name, sequence number
 * and a readability setting.
 */
package com.meltevel.wage.pojo.vo;

/**
 * 此类提供工资自助查询所需的业务参数信息
 */
public class WageSelfItemVO {
    private String itemID;//项目ID
    /**
     * seq is a primitive int, so an unset sequence reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int seq;//项目顺序
    private String itemName;//项目名字
    /**
     * canRead is a String rather than a boolean, so its allowed values are not fixed here.
     */
    private String canRead;//是否可读

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCanRead() {
        return canRead;
    }

    public void setCanRead(String canRead) {
        this.canRead = canRead;
    }

}
