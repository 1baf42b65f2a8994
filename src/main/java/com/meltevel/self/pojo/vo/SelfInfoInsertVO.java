/*
 * Holds one change request for a person's data, with a status code and a description derived from
 * it. getStatusDes maps the known status codes to fixed text on each call; every other member is a
 * plain accessor.
 */
package com.meltevel.self.pojo.vo;

public class SelfInfoInsertVO {
    /**
     * The three codes getStatusDes recognises. The status is compared to them with equals, so a
     * status of "1" matches by value whatever String object it is.
     */
    public static String STATUS_INIT = "0";//待审批
    public static String STATUS_OK = "1";//生效
    public static String STATUS_CANCEL = "2";//取消
    private String itemIDs;
    private String persID;
    private String persName;
    private String keyID;
    private String setID;//子集
    private String setIDDes;
    /**
     * Plain String, stored and returned unchanged; no parsing happens here.
     */
    private String fields;
    private String status;
    private String orgID;
    private String statusDes;

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Recomputes statusDes from status on each call; for example, status "2" gives 取消. Calling
     * equals on the constant keeps a null status from throwing. For null or any other code the
     * chain matches nothing and the last stored description is returned. That is null until a
     * known code has been seen, since statusDes has no setter.
     */
    public String getStatusDes() {
        if (STATUS_INIT.equals(status)) {
            statusDes = "待审批";
        } else if (STATUS_OK.equals(status)) {
            statusDes = "生效";
        } else if (STATUS_CANCEL.equals(status)) {
            statusDes = "取消";
        }
        return statusDes;
    }

    public String getSetID() {
        return setID;
    }

    public void setSetID(String setID) {
        this.setID = setID;
    }

    public String getSetIDDes() {
        return setIDDes;
    }

    public void setSetIDDes(String setIDDes) {
        this.setIDDes = setIDDes;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getItemIDs() {
        return itemIDs;
    }

    public void setItemIDs(String itemIDs) {
        this.itemIDs = itemIDs;
    }

    public String getPersID() {
        return persID;
    }

    public void setPersID(String persID) {
        this.persID = persID;
    }

    public String getPersName() {
        return persName;
    }

    public void setPersName(String persName) {
        this.persName = persName;
    }
}
