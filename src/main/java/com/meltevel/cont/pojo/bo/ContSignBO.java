/*
 * Gathers everything recorded about one signed contract into a single mutable object that layers
 * pass around and fill field by field. It covers identity, term and probation dates, template
 * references, approval data, pause and resume data, settlement amounts, salary terms and service
 * periods. Every value except the embedded person is a string reached through a matching getter
 * and setter, with no parsing, validation or cross-field rule. The embedded ContPersonBO is
 * created with the object, so person details can be written through getContPersonBO() at once.
 * Several properties (personId, personName, approveStatus, createOrgId, isValid, contClass) exist
 * both here and on that person, and the copies are never synchronised.
 */
package com.meltevel.cont.pojo.bo;

/**
 * Only contPersonBO has an initializer. A fresh instance therefore has null in every string
 * property, and the nested person is the one value present from construction.
 */
public class ContSignBO {
    /**
     * Identifier and code are separate fields, and nothing derives one from the other, so a caller
     * that looks records up by one must have set that one.
     */
    private String contId;
    private String contCode;
    private String contClass;
    private String protClass;
    /**
     * Independent of contPersonBO.personId. Writing either leaves the other unchanged, so code
     * that reads the person id must agree on which copy it trusts.
     */
    private String personId;
    private String personName;
    /**
     * The start and end dates are strings, and nothing checks that the end follows the start. A
     * plain string comparison orders them correctly only when both use the same fixed-width
     * pattern, for example "2020-01-01" before "2022-12-31".
     */
    private String contStartDate;
    private String contEndDate;
    /**
     * The term class and the term value (contTerm) are held apart. Nothing here computes one from
     * the other or from the start and end dates.
     */
    private String contTermClass;
    private String contRemark;
    /**
     * The template class and the template are bare identifiers, unlike ContTemplateBO, which nests
     * its class object. Nothing here checks that templateId belongs to templateClassId.
     */
    private String templateClassId;
    private String templateId;
    private String attachmentId;
    /**
     * Null on a new instance. It is not tied to ContPersonBO.STATUS_INIT or to the person's own
     * approveStatus, so each must be set on its own.
     */
    private String approveStatus;
    private String uptoValidDate;
    private String approveRemark;
    private String approvePersonId;
    private String approveDate;
    private String approveOrgId;
    private String contTerm;
    /**
     * The probation range is kept as two strings with no check that it lies inside the contract
     * dates.
     */
    private String probationStartDate;
    private String probationEndDate;
    private String postName;

    private String workPlace;
    private String workContent;
    private String salaryClass;
    private String contFactEndDate;
    private String pauseContTerm;
    private String resumeExecuteContDate;
    /**
     * The pause and resume fields (pauseContTerm, resumeExecuteContDate, pauseContIdForResume,
     * resumeFlag, lastContClass, pkValueForResume) are independent setters. Setting one never
     * fills or clears another, so any rule that links them must be applied by the caller.
     */
    private String pauseContIdForResume;
    private String resumeFlag;
    private String lastContClass;
    private String pkValueForResume;
    private String contChangeSignDate;
    private String contEndSignDate;
    /**
     * Money amounts are text. Adding them as strings concatenates instead of summing ("1200.50" +
     * "300" gives "1200.50300"), so totals need each value parsed to a number, such as a
     * BigDecimal, first. A null amount must be handled before parsing.
     */
    private String repairMoney;
    private String fellbackMoney;
    private String medicineMoney;
    private String otherMoney;
    private String oneOffMoney;
    /**
     * This creating-organisation id is separate from contPersonBO.createOrgId, and either may be
     * set without the other.
     */
    private String createOrgId;
    private String agreeTestify;
    /**
     * The validity flag and its date are independent strings. Setting isValid does not record a
     * validDate.
     */
    private String isValid;
    private String validDate;
    private String contCreateDate;
    /**
     * Created eagerly, so getContPersonBO().setPersonName(...) works on a brand-new instance
     * without a null check. Passing null to setContPersonBO removes that guarantee.
     */
    private ContPersonBO contPersonBO =new ContPersonBO();
    private String contClassName;
    private String workTimeSet;
    private String praxisEndDate;
    private String paySalaryDate;
    /**
     * Salary parts are separate strings. Nothing checks that the standard amount equals the basic
     * plus performance amounts, so any such sum must be parsed and checked outside.
     */
    private String probationSalaryMoney;
    private String salaryInclude;
    private String standardSalaryMoney;
    private String basicSalaryMoney;
    private String performanceSalaryMoney;
    private String jobLimitTerm;
    /**
     * The service period has its own start and end, unrelated to the contract or probation dates,
     * and no ordering is enforced between them.
     */
    private String serviceStartDate;
    private String serviceEndDate;
    /**
     * Describes a main contract that this record is linked to. It is only a code and a date held
     * as text, and nothing here resolves it to another ContSignBO.
     */
    private String mainContValidDate;
    private String mainContCode;
    /**
     * Held as text like the other flags, so any value is accepted and null is possible.
     */
    private String  validOverdue;
    private String factPaymentMoney;
    private String  operator;
    private String endReason;

    /**
     * Accessors are direct reads and writes. Each getter returns the last value set, or null if
     * its setter was never called, and accessor order here does not follow field order.
     */
    public String getEndReason() {
        return endReason;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getContId() {
        return contId;
    }

    public String getValidOverdue() {
        return validOverdue;
    }

    public String getFactPaymentMoney() {
        return factPaymentMoney;
    }

    public void setFactPaymentMoney(String factPaymentMoney) {
        this.factPaymentMoney = factPaymentMoney;
    }

    public void setValidOverdue(String validOverdue) {
        this.validOverdue = validOverdue;
    }

    public String getMainContValidDate() {
        return mainContValidDate;
    }

    public void setMainContValidDate(String mainContValidDate) {
        this.mainContValidDate = mainContValidDate;
    }

    public String getMainContCode() {
        return mainContCode;
    }

    public void setMainContCode(String mainContCode) {
        this.mainContCode = mainContCode;
    }

    public String getServiceStartDate() {

        return serviceStartDate;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public String getServiceEndDate() {
        return serviceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public String getJobLimitTerm() {
        return jobLimitTerm;
    }

    public void setJobLimitTerm(String jobLimitTerm) {
        this.jobLimitTerm = jobLimitTerm;
    }

    public String getPaySalaryDate() {
        return paySalaryDate;
    }

    public void setPaySalaryDate(String paySalaryDate) {
        this.paySalaryDate = paySalaryDate;
    }

    public String getProbationSalaryMoney() {
        return probationSalaryMoney;
    }

    public void setProbationSalaryMoney(String probationSalaryMoney) {
        this.probationSalaryMoney = probationSalaryMoney;
    }

    public String getSalaryInclude() {
        return salaryInclude;
    }

    public void setSalaryInclude(String salaryInclude) {
        this.salaryInclude = salaryInclude;
    }

    public String getStandardSalaryMoney() {
        return standardSalaryMoney;
    }

    public void setStandardSalaryMoney(String standardSalaryMoney) {
        this.standardSalaryMoney = standardSalaryMoney;
    }

    public String getBasicSalaryMoney() {
        return basicSalaryMoney;
    }

    public void setBasicSalaryMoney(String basicSalaryMoney) {
        this.basicSalaryMoney = basicSalaryMoney;
    }

    public String getPerformanceSalaryMoney() {
        return performanceSalaryMoney;
    }

    public void setPerformanceSalaryMoney(String performanceSalaryMoney) {
        this.performanceSalaryMoney = performanceSalaryMoney;
    }

    public String getPraxisEndDate() {
        return praxisEndDate;
    }

    public void setPraxisEndDate(String praxisEndDate) {
        this.praxisEndDate = praxisEndDate;
    }

    public String getContCreateDate() {
        return contCreateDate;
    }

    public String getWorkTimeSet() {
        return workTimeSet;
    }

    public void setWorkTimeSet(String workTimeSet) {
        this.workTimeSet = workTimeSet;
    }

    public void setContCreateDate(String contCreateDate) {
        this.contCreateDate = contCreateDate;
    }



    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getPauseContIdForResume() {
        return pauseContIdForResume;
    }

    public void setPauseContIdForResume(String pauseContIdForResume) {
        this.pauseContIdForResume = pauseContIdForResume;
    }



    public String getOneOffMoney() {
        return oneOffMoney;
    }

    public void setOneOffMoney(String oneOffMoney) {
        this.oneOffMoney = oneOffMoney;
    }

    public String getContClassName() {
        return contClassName;
    }

    public void setContClassName(String contClassName) {
        this.contClassName = contClassName;
    }

    public String getAgreeTestify() {
        return agreeTestify;
    }

    public void setAgreeTestify(String agreeTestify) {
        this.agreeTestify = agreeTestify;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    public String getMedicineMoney() {
        return medicineMoney;
    }

    public void setMedicineMoney(String medicineMoney) {
        this.medicineMoney = medicineMoney;
    }

    public String getLastContClass() {
        return lastContClass;
    }

    public void setLastContClass(String lastContClass) {
        this.lastContClass = lastContClass;
    }

    public String getPkValueForResume() {
        return pkValueForResume;
    }

    public void setPkValueForResume(String pkValueForResume) {
        this.pkValueForResume = pkValueForResume;
    }

    public String getResumeFlag() {
        return resumeFlag;
    }

    public void setResumeFlag(String resumeFlag) {
        this.resumeFlag = resumeFlag;
    }

    public String getContChangeSignDate() {
        return contChangeSignDate;
    }

    public void setContChangeSignDate(String contChangeSignDate) {
        this.contChangeSignDate = contChangeSignDate;
    }

    public String getContEndSignDate() {
        return contEndSignDate;
    }

    public void setContEndSignDate(String contEndSignDate) {
        this.contEndSignDate = contEndSignDate;
    }



    /**
     * Returns the live nested object, not a copy, so changes made through the returned reference
     * alter this contract's person data.
     */
    public ContPersonBO getContPersonBO() {
        return contPersonBO;
    }

    /**
     * Stores the given reference as is. The caller and this object then share one ContPersonBO, so
     * later edits by either side are visible to both.
     */
    public void setContPersonBO(ContPersonBO contPersonBO) {
        this.contPersonBO = contPersonBO;
    }

    public String getContCode() {
        return contCode;
    }

    public void setContCode(String contCode) {
        this.contCode = contCode;
    }

    public String getContClass() {
        return contClass;
    }

    public void setContClass(String contClass) {
        this.contClass = contClass;
    }

    public String getProtClass() {
        return protClass;
    }

    public void setProtClass(String protClass) {
        this.protClass = protClass;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getContStartDate() {
        return contStartDate;
    }

    public void setContStartDate(String contStartDate) {
        this.contStartDate = contStartDate;
    }

    public String getContEndDate() {
        return contEndDate;
    }

    public void setContEndDate(String contEndDate) {
        this.contEndDate = contEndDate;
    }

    public String getContTermClass() {
        return contTermClass;
    }

    public void setContTermClass(String contTermClass) {
        this.contTermClass = contTermClass;
    }

    public String getContRemark() {
        return contRemark;
    }

    public void setContRemark(String contRemark) {
        this.contRemark = contRemark;
    }

    public String getTemplateClassId() {
        return templateClassId;
    }

    public void setTemplateClassId(String templateClassId) {
        this.templateClassId = templateClassId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getUptoValidDate() {
        return uptoValidDate;
    }

    public void setUptoValidDate(String uptoValidDate) {
        this.uptoValidDate = uptoValidDate;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public String getApprovePersonId() {
        return approvePersonId;
    }

    public void setApprovePersonId(String approvePersonId) {
        this.approvePersonId = approvePersonId;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getApproveOrgId() {
        return approveOrgId;
    }

    public void setApproveOrgId(String approveOrgId) {
        this.approveOrgId = approveOrgId;
    }

    public String getContTerm() {
        return contTerm;
    }

    public void setContTerm(String contTerm) {
        this.contTerm = contTerm;
    }

    public String getProbationStartDate() {
        return probationStartDate;
    }

    public void setProbationStartDate(String probationStartDate) {
        this.probationStartDate = probationStartDate;
    }

    public String getProbationEndDate() {
        return probationEndDate;
    }

    public void setProbationEndDate(String probationEndDate) {
        this.probationEndDate = probationEndDate;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getSalaryClass() {
        return salaryClass;
    }

    public void setSalaryClass(String salaryClass) {
        this.salaryClass = salaryClass;
    }

    public String getContFactEndDate() {
        return contFactEndDate;
    }

    public void setContFactEndDate(String contFactEndDate) {
        this.contFactEndDate = contFactEndDate;
    }

    public String getPauseContTerm() {
        return pauseContTerm;
    }

    public void setPauseContTerm(String pauseContTerm) {
        this.pauseContTerm = pauseContTerm;
    }

    public String getResumeExecuteContDate() {
        return resumeExecuteContDate;
    }

    public void setResumeExecuteContDate(String resumeExecuteContDate) {
        this.resumeExecuteContDate = resumeExecuteContDate;
    }

    public String getRepairMoney() {
        return repairMoney;
    }

    public void setRepairMoney(String repairMoney) {
        this.repairMoney = repairMoney;
    }

    public String getFellbackMoney() {
        return fellbackMoney;
    }

    public void setFellbackMoney(String fellbackMoney) {
        this.fellbackMoney = fellbackMoney;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
