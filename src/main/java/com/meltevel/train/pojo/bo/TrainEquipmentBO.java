/*
 * Holds one training-equipment record in public string fields, which callers can set directly or
 * through the matching getters and setters; initPara returns the object to a blank state so it can
 * be reused.
 */
package com.meltevel.train.pojo.bo;

public class TrainEquipmentBO {
    public String equipmentId;//培训设备表的唯一 id

    public String equipmentName;//培训设备名称

    public String equipmentMemo;//备注

    public String equipmentOrg;//所在job

    public String createOrg;//创建人的job

    public TrainEquipmentBO() {
    }

    /**
     * Sets the id to null but every text field to an empty string, so a reset object still reads
     * as having no id yet while its text getters return "" instead of null.
     */
    public void initPara(){
        this.equipmentId = null;
        this.equipmentName = "";
        this.equipmentMemo = "";
        this.equipmentOrg = "";
        this.createOrg = "";
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentMemo() {
        return equipmentMemo;
    }

    public void setEquipmentMemo(String equipmentMemo) {
        this.equipmentMemo = equipmentMemo;
    }

    public String getEquipmentOrg() {
        return equipmentOrg;
    }

    public void setEquipmentOrg(String equipmentOrg) {
        this.equipmentOrg = equipmentOrg;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }
}
