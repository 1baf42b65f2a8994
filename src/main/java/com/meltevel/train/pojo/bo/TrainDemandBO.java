/*
 * Holds one training demand entry, either a person's or a department's, with its topic, preferred
 * style, time and lock flag stored as code strings. Each *Des getter maps the matching code to a
 * display label and stores it in its Des field. initPara clears the input fields so the object can
 * be reused. The DEMANDTYPE_* and locking constants hold the "1" and "0" codes that the type and
 * lock getters test as literals.
 */
package com.meltevel.train.pojo.bo;

public class TrainDemandBO {
	
	    /**
	     * These hold the values that getDemandTypeDes compares against demandType.
	     */
	    public final static String DEMANDTYPE_PERSON = "1" ; //        个人需求标志
	    public final static String DEMANDTYPE_DEPT = "0" ; //        部门需求标志
        /**
         * isLocking and isNotLocking match the "1" and "0" that getDemandLockedDes checks in
         * demandLocked.
         */
        public final static String isLocking = "1" ; //        锁定
        public final static String isNotLocking = "0" ; //        未锁定



       // 培训需求表
	   private String	demandID ; //        需求编号
	   private String 	bullId;//          编制编号
	   private String	demandType; //        需求类型    1 个人  0 部门
	   private String	personID; //       填写人编号
	   private String 	deptID; //         部门数组 如果是部门只有一个部门编号
	   private String	createDate; //        生成日期
	   private String	memo; //        主题或课程名称
	   private String	demandStyle; //        需求方式
	   private String	demandTime; //        参加培训时间
	   private String	demandLocked; //        编制标志
       private String   deptName ;
       private String   personName;
       private String demandTypeDes;
       private String demandStyleDes;
       private String demandTimeDes;
       private String demandLockedDes;
       /**
        * demandID is set to null and every other input field to an empty string. The four Des
        * fields are not reset, and "" matches none of their codes, so after initPara each Des
        * getter returns the label it held before.
        */
       public void initPara(){
          this.demandID	= null; //          需求编号
          this.demandType = ""; //        需求类型
          this.personID	= ""; //         填写人编号
          this.deptID	= ""; //           部门数组
          this.createDate= ""; //          生成日期
          this.memo	= ""; //          主题或课程名称
          this.demandStyle= ""; //          需求方式
          this.demandTime	= ""; //          参加培训时间
          this.demandLocked= ""; //          编制标志
          this.personName="";
          this.deptName="";
          this.bullId="";
       }

    public String getBullId() {
        return bullId;
    }

    public void setBullId(String bullId) {
        this.bullId = bullId;
    }

    /**
     * "1" gives 锁定 and "0" gives 未锁定. Any other value, null included, leaves the stored label as
     * it was and returns it.
     */
    public String getDemandLockedDes() {
       if("1".equals(demandLocked)){
          demandLockedDes="锁定";
       }else if("0".equals(demandLocked)){
          demandLockedDes="未锁定";
       }
       return demandLockedDes;
    }

    public void setDemandLockedDes(String demandLockedDes) {
        this.demandLockedDes = demandLockedDes;
    }

    /**
     * Codes "0" to "3" map to working-time morning, afternoon and evening and then to weekend.
     * Other values return the stored label unchanged.
     */
    public String getDemandTimeDes() {
       if("0".equals(demandTime)){
          demandTimeDes="工作时间上午";
       }else if("1".equals(demandTime)){
          demandTimeDes="工作时间下午";
       }else if("2".equals(demandTime)){
          demandTimeDes="工作时间晚上";
       }else if("3".equals(demandTime)){
          demandTimeDes="周末";
       }
       return demandTimeDes;
    }

    public void setDemandTimeDes(String demandTimeDes) {
        this.demandTimeDes = demandTimeDes;
    }

    /**
     * Codes "0" to "5" are checked in turn; for example, demandStyle "4" stores and returns 案例分析.
     * Unlisted codes return the earlier label.
     */
    public String getDemandStyleDes() {
       if("0".equals(demandStyle)){
          demandStyleDes="课堂讲授";
       }else if("1".equals(demandStyle)){
          demandStyleDes="进学校深造";
       }else if("2".equals(demandStyle)){
          demandStyleDes="看电影或录像";
       }else if("3".equals(demandStyle)){
          demandStyleDes="现场演练";
       }else if("4".equals(demandStyle)){
          demandStyleDes="案例分析";
       }else if("5".equals(demandStyle)){
          demandStyleDes="其他";
       }
       return demandStyleDes;
    }

    public void setDemandStyleDes(String demandStyleDes) {
        this.demandStyleDes = demandStyleDes;
    }

    /**
     * These are the same codes as the type constants: "0" is a department demand and "1" a
     * personal one.
     */
    public String getDemandTypeDes() {
       if("0".equals(demandType)){
          demandTypeDes="部门需求";
       }else if("1".equals(demandType)){
          demandTypeDes="个人需求";
       }
       return demandTypeDes;
    }

    /**
     * A value set here survives only while demandType is neither "0" nor "1".
     */
    public void setDemandTypeDes(String demandTypeDes) {
        this.demandTypeDes = demandTypeDes;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDemandID() {
           return demandID;
       }

       public void setDemandID(String demandID) {
           this.demandID = demandID;
       }

       public String getDemandType() {
           return demandType;
       }

       public void setDemandType(String demandType) {
           this.demandType = demandType;
       }

       public String getPersonID() {
           return personID;
       }

       public void setPersonID(String personID) {
           this.personID = personID;
       }

       public String getDeptID() {
           return deptID;
       }

       public void setDeptID(String deptID) {
           this.deptID = deptID;
       }

       public String getCreateDate() {
           return createDate;
       }

       public void setCreateDate(String createDate) {
           this.createDate = createDate;
       }

       public String getMemo() {
           return memo;
       }

       public void setMemo(String memo) {
           this.memo = memo;
       }

       public String getDemandStyle() {
           return demandStyle;
       }

       public void setDemandStyle(String demandStyle) {
           this.demandStyle = demandStyle;
       }

       public String getDemandTime() {
           return demandTime;
       }

       public void setDemandTime(String demandTime) {
           this.demandTime = demandTime;
       }

       public String getDemandLocked() {
           return demandLocked;
       }

       public void setDemandLocked(String demandLocked) {
           this.demandLocked = demandLocked;
       }

    
    
}
