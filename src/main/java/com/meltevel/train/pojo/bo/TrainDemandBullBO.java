/*
 * Holds one demand compilation sheet with its type, author, dates, status, bulletin text and
 * content, plus display-only name and label fields. The label getters derive their text from the
 * stored codes on each call. initRow clears the stored fields so the object can be reused.
 */
package com.meltevel.train.pojo.bo;

public class TrainDemandBullBO {

    //主键
    private String bullId ;

    //单据类型
    private String demandType ;

    //编制人工号
    private String personId ;

    //编制日期
    private String createDate ;

    //需求开始日期
    private String beginDate ;

    //需求被结束日期
    private String endDate ;

    //编制状态
    private String status ;

    //编制公告
    private String bulletin ;

    private String personName ;

    private String statusDes ;

    private String bulletinDes ;

    private String typeDes ;

    private String content ;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }



    /**
     * Uses the same "0" department and "1" personal codes as TrainDemandBO. Other values return
     * the last stored label.
     */
    public String getTypeDes() {
        if("0".equals(demandType)){
            typeDes = "部门需求";
        }else if("1".equals(demandType)){
            typeDes = "个人需求";
        }

        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    /**
     * bullId becomes null and the rest become empty strings. personName and the four label fields
     * are left as they were.
     */
    public void initRow(){

        this.bullId = null;
        this.demandType = "";
        this.personId = "";
        this .createDate = "";
        this.beginDate = "";
        this.endDate  = "" ;
        this.status  = "" ;
        this.bulletin  = "" ;
        this.content = "";

    }

    /**
     * Only null or "" count as no bulletin. Any other text, even a single space, yields 是.
     */
    public String getBulletinDes() {

        if(bulletin==null || bulletin.equals("")){
            bulletinDes="否";
        }else{
            bulletinDes="是";
        }
        
        return bulletinDes;
    }

    public void setBulletinDes(String bulletinDes) {
        this.bulletinDes = bulletinDes;
    }

    /**
     * "0" maps to 开始 and "1" to 结束. With any other status, the earlier label is returned.
     */
    public String getStatusDes() {
        if("0".equals(status)) statusDes = "开始";
        else if("1".equals(status)) statusDes = "结束";

        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getBullId() {
        return bullId;
    }

    public void setBullId(String bullId) {
        this.bullId = bullId;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }
}
