/*
 * Carries one training plan through drafting and approval: its descriptive fields, budget, period,
 * attachment, the final audit result and three intermediate audit nodes, all as strings. The
 * status field holds a code from "0" to "5" that matches the TRAIN_PLANSTATUS constants, and
 * getStatusDes turns that code into display text on every call. initPara blanks only the draft
 * fields, so audit and status data survive a reset.
 */
package com.meltevel.train.pojo.bo;

public class TrainPlanBo {

    /**
     * Status codes are strings, not numbers, so they must be compared with equals; the constants
     * give codes "0" through "5" for draft, submitted for approval, approved, executing, finished
     * and returned for changes.
     */
    public static final String TRAIN_PLANSTATUS_SCRIPT = "0";	//起草

    public static final String TRAIN_PLANSTATUS_APPROVING = "1";	//报批

    public static final String TRAIN_PLANSTATUS_APPROVED = "2";	//批准

    public static final String TRAIN_PLANSTATUS_EXECUTE = "3";	//执行

    public static final String TRAIN_PLANSTATUS_FINISH = "4";	//完成

    public static final String TRAIN_PLANSTATUS_MODIFY = "5";	//退回修改

    private String planID;
    
    private String planName;
    
    private String planDesc;
    
    private String createOrg;
    
    /**
     * dateType and dateValue are stored as given; no method here reads them together or checks
     * that the value suits the type.
     */
    private String dateType;
    
    private String dateValue;
    
    /**
     * The spelling createaOper is shared by the field, getter and setter, so JavaBeans property
     * binding must use the same spelling.
     */
    private String createaOper;
    
    private String createDate;
    
    /**
     * The budget is a string, so any arithmetic on it needs parsing by the caller.
     */
    private String planBudget;
    
    private String auditResult;
    
    private String auditContent;
    
    private String auditOper;
    
    private String auditDate;
    
    /**
     * getStatusDes reads this field, so setting the status alone is enough to change the returned
     * status text.
     */
    private String status;
    
    /**
     * getStatusDes overwrites this value on every read, so anything stored through setStatusDes is
     * lost at the next read.
     */
    private String statusDes;
    
    private String year;
    
    private String month;
    
    private String planAtt;
    
    /**
     * isHaveAtt and canAudit are string flags that this class never derives from planAtt or
     * status, so callers must set them.
     */
    private String isHaveAtt;
    
    private String canAudit;
    
    private String curNodeOperate;
    
    //中间审批内容，三个节点的审批结果及意见
    private String midAudResult1;
    /**
     * Each numbered group of result, content, operator and date belongs to one node, the groups
     * are filled independently, and initPara clears none of them.
     */
    private String midAudContent1;
    private String midAudOper1;
    private String midAudDate1;
    private String midAudResult2;
    private String midAudContent2;
    private String midAudOper2;
    private String midAudDate2;
    private String midAudResult3;
    private String midAudContent3;
    private String midAudOper3;
    private String midAudDate3;

    public String getMidAudResult1() {
        return midAudResult1;
    }

    public void setMidAudResult1(String midAudResult1) {
        this.midAudResult1 = midAudResult1;
    }

    public String getMidAudContent1() {
        return midAudContent1;
    }

    public void setMidAudContent1(String midAudContent1) {
        this.midAudContent1 = midAudContent1;
    }

    public String getMidAudOper1() {
        return midAudOper1;
    }

    public void setMidAudOper1(String midAudOper1) {
        this.midAudOper1 = midAudOper1;
    }

    public String getMidAudDate1() {
        return midAudDate1;
    }

    public void setMidAudDate1(String midAudDate1) {
        this.midAudDate1 = midAudDate1;
    }

    public String getMidAudResult2() {
        return midAudResult2;
    }

    public void setMidAudResult2(String midAudResult2) {
        this.midAudResult2 = midAudResult2;
    }

    public String getMidAudContent2() {
        return midAudContent2;
    }

    public void setMidAudContent2(String midAudContent2) {
        this.midAudContent2 = midAudContent2;
    }

    public String getMidAudOper2() {
        return midAudOper2;
    }

    public void setMidAudOper2(String midAudOper2) {
        this.midAudOper2 = midAudOper2;
    }

    public String getMidAudDate2() {
        return midAudDate2;
    }

    public void setMidAudDate2(String midAudDate2) {
        this.midAudDate2 = midAudDate2;
    }

    public String getMidAudResult3() {
        return midAudResult3;
    }

    public void setMidAudResult3(String midAudResult3) {
        this.midAudResult3 = midAudResult3;
    }

    public String getMidAudContent3() {
        return midAudContent3;
    }

    public void setMidAudContent3(String midAudContent3) {
        this.midAudContent3 = midAudContent3;
    }

    public String getMidAudOper3() {
        return midAudOper3;
    }

    public void setMidAudOper3(String midAudOper3) {
        this.midAudOper3 = midAudOper3;
    }

    public String getMidAudDate3() {
        return midAudDate3;
    }

    public void setMidAudDate3(String midAudDate3) {
        this.midAudDate3 = midAudDate3;
    }

    public String getCurNodeOperate() {
        return curNodeOperate;
    }

    public void setCurNodeOperate(String curNodeOperate) {
        this.curNodeOperate = curNodeOperate;
    }

    public String getCanAudit() {
        return canAudit;
    }

    public void setCanAudit(String canAudit) {
        this.canAudit = canAudit;
    }

    public String getIsHaveAtt() {
        return isHaveAtt;
    }

    public void setIsHaveAtt(String isHaveAtt) {
        this.isHaveAtt = isHaveAtt;
    }

    public String getPlanAtt() {
        return planAtt;
    }

    public void setPlanAtt(String planAtt) {
        this.planAtt = planAtt;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**	置空方法*/
    public void initPara(){
        // Resets the id to null and the draft fields to empty strings, but leaves planDesc,
        // planBudget, status, year, month, canAudit, the final audit fields and all midAud fields
        // unchanged, so a reused object can still carry old approval data.
        planID = null;
        planName = ""; 
        createOrg = "";
        dateType = "";
        dateValue = "";
        createaOper = "";  
        createDate = "";    
        planAtt = "";
    }

    public String getStatusDes() {
        // Starts from an empty string so that a null status or any code outside "0" to "5" returns
        // "" rather than an older value; for example status "3" gives "执行" and status "7" gives
        // "". The branches compare literals that repeat the TRAIN_PLANSTATUS codes, so changing a
        // constant needs the matching branch changed as well.
        statusDes = "";
        if("0".equals(this.status))
        {
            statusDes = "起草";
        } 
        else if("1".equals(this.status))
        {
            statusDes = "报批";
        }
        else if("2".equals(this.status))
        {
            statusDes = "批准";
        }
        else if("3".equals(this.status))
        {
            statusDes = "执行";
        }  
        else if("4".equals(this.status))
        {
            statusDes = "结束";
        }
        else if("5".equals(this.status))
        {
            statusDes = "退回修改";
        }
        return statusDes;
    }

    /**
     * Has no lasting effect on getStatusDes, which rebuilds the text from status each time.
     */
    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getPlanID() {
        return planID;
    }

    public void setPlanID(String planID) {
        this.planID = planID;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public String getCreateaOper() {
        return createaOper;
    }

    public void setCreateaOper(String createaOper) {
        this.createaOper = createaOper;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPlanBudget() {
        return planBudget;
    }

    public void setPlanBudget(String planBudget) {
        this.planBudget = planBudget;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getAuditOper() {
        return auditOper;
    }

    public void setAuditOper(String auditOper) {
        this.auditOper = auditOper;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
