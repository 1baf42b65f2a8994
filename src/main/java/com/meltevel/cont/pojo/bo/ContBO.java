/*
 * Carries one contract's data as plain mutable fields with a getter and setter for each. The
 * fields cover identity and classification, the linked person, term and probation dates, job and
 * salary details, approval, pause and resume, termination amounts, validity and operator details.
 * Every value except the person is a String, so dates and amounts are kept exactly as given and
 * nothing here parses or validates them. The person object is created with each ContBO, so
 * getContPersonBO is non-null unless setContPersonBO was given null. Each accessor only reads or
 * writes its own field; no setter checks its argument or updates another field.
 */
package com.meltevel.cont.pojo.bo;

/**
 *
 * 合同
 */
public class ContBO {

  // 合同ID
  private String contId;
  // 合同号
  private String contCode;
  // 合同类别
  private String contClass;
  // 保护类别
  private String protClass;
  // 合同人员
  private ContPersonBO contPersonBO = new ContPersonBO();
  // 合同开始时间
  private String contStartDate;
  // 合同结束时间
  private String contEndDate;
  // 合同期限类别
  private String contTermClass;
  // 合同备注
  private String contRemark;
  // 合同模板类别ID
  private String templateClassId;
  // 合同模板ID
  private String templateId;
  // 合同附件ID
  private String attachmentId;
  // 合同的审批状态
  private String approveStatus;
  // 是否超过有效期
  private String uptoValidDate;
  // 审批备注
  private String approveRemark;
  // 审批人ID
  private String approvePersonId;
  // 审批日期
  private String approveDate;
  // 审批人所在组织
  private String approveOrgId;
  // 合同期限
  private String contTerm;
  // 试用期开始时间
  private String probationStartDate;
  // 试用期结束时间
  private String probationEndDate;
  // 职务
  private String postName;
  // 工作地点
  private String workPlace;
  // 工作内容
  private String workContent;
  // 工资级别
  private String salaryClass;
  // 实际合同终止时间
  private String contFactEndDate;
  // 停止履行合同期限
  private String pauseContTerm;
  // 恢复履行合同日期
  private String resumeExecuteContDate;
  // 恢复合同状态时,停止履行合同的id
  private String pauseContIdForResume;
  // 合同恢复标记
  private String resumeFlag;
  // 上一个合同类别
  private String lastContClass;
  // 恢复合同时使用的上一条状态信息的主键值
  private String pkValueForResume;
  // 变更合同签订日期
  private String contChangeSignDate;
  // 终止合同签订日期
  private String contEndSignDate;
  // 赔偿金额
  private String repairMoney;
  /**
   * Kept as a String like the amount fields around it, with no parsing or range check.
   */
  private String fellbackMoney;
  // 医疗费用
  private String  medicineMoney;
  //其他费用
  private String otherMoney;
  //一次性支付金额
  private String oneOffMoney;
  //同意证明
  private String agreeTestify;
  // 创建合同的组织ID
  private String createOrgId;
  // 是否有效
  private String isValid;
  // 生效日期
  private String validDate;
  // 合同创建日期
  private String contCreateDate;
  // 执行工时制度
  private String workTimeSet;
  // 实习结束日期
  private String praxisEndDate;
  // 发放工资日期
  private String paySalaryDate;
  // 试用期工资
  private String probationSalaryMoney;
  // 标准工资包含项目
  private String salaryInclude;
  // 标准工资
  private String standardSalaryMoney;
  // 基本工资
  private String basicSalaryMoney;
  // 绩效工资
  private String performanceSalaryMoney;
  // 工作限制期限
  private String jobLimitTerm;
  /**
   * serviceStartDate and serviceEndDate are independent String fields; nothing here ties the end
   * to the start, so an end before the start is stored unchanged.
   */
  private String serviceStartDate;
  private String serviceEndDate;
  // 主合同有效日期
  private String mainContValidDate;
  // 主合同编号
  private String mainContCode;
  /**
   * Set independently of uptoValidDate, isValid and validDate; no code here keeps these values
   * consistent with each other.
   */
  private String validOverdue;
  // 实际支付金额
  private String factPaymentMoney;
  // 操作人员
  private String operator;
  // 操作人员姓名
  private String operatorName;
  // 终止合同原因
  private String endReason;
  // 合同岗位名称
  private String contPostName;
  
  /**
   * endReason is plain text with no link to contFactEndDate or contEndSignDate; setting one never
   * fills in the others.
   */
  public String getEndReason() {
    return endReason;
  }

  public void setEndReason(String endReason) {
    this.endReason = endReason;
  }

  /**
   * operator and operatorName are separate fields, so changing the operator does not refresh the
   * stored name and callers must set both.
   */
  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  /**
   * null on a new instance; no id is generated here.
   */
  public String getContId() {
    return contId;
  }

  public void setContId(String contId) {
    this.contId = contId;
  }

  /**
   * Amount held as text: "1500.00" is stored and returned character for character, so summing it
   * with other amounts requires parsing first.
   */
  public String getFactPaymentMoney() {
    return factPaymentMoney;
  }

  public void setFactPaymentMoney(String factPaymentMoney) {
    this.factPaymentMoney = factPaymentMoney;
  }

  public String getValidOverdue() {
    return validOverdue;
  }

  public void setValidOverdue(String validOverdue) {
    this.validOverdue = validOverdue;
  }

  /**
   * mainContCode and mainContValidDate are separate from contCode and validDate; setting this
   * contract's own code or dates does not touch them.
   */
  public String getMainContCode() {
    return mainContCode;
  }

  public void setMainContCode(String mainContCode) {
    this.mainContCode = mainContCode;
  }

  public String getMainContValidDate() {
    return mainContValidDate;
  }

  public void setMainContValidDate(String mainContValidDate) {
    this.mainContValidDate = mainContValidDate;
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

  public String getWorkTimeSet() {
    return workTimeSet;
  }

  public void setWorkTimeSet(String workTimeSet) {
    this.workTimeSet = workTimeSet;
  }

  public String getContCreateDate() {
    return contCreateDate;
  }

  public void setContCreateDate(String contCreateDate) {
    this.contCreateDate = contCreateDate;
  }

  /**
   * pauseContIdForResume, pkValueForResume and resumeFlag are unrelated fields here; none is set
   * or cleared when another changes, so code that resumes a contract has to set each one itself.
   */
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

  public String getAgreeTestify() {
    return agreeTestify;
  }

  public void setAgreeTestify(String agreeTestify) {
    this.agreeTestify = agreeTestify;
  }

  public String getMedicineMoney() {
    return medicineMoney;
  }

  public void setMedicineMoney(String medicineMoney) {
    this.medicineMoney = medicineMoney;
  }

  public String getOtherMoney() {
    return otherMoney;
  }

  public void setOtherMoney(String otherMoney) {
    this.otherMoney = otherMoney;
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
   * approvePersonId, approveOrgId and approveDate are independent; setting the approver does not
   * stamp a date or organisation.
   */
  public String getApprovePersonId() {
    return approvePersonId;
  }

  public void setApprovePersonId(String approvePersonId) {
    this.approvePersonId = approvePersonId;
  }

  public String getApproveOrgId() {
    return approveOrgId;
  }

  public void setApproveOrgId(String approveOrgId) {
    this.approveOrgId = approveOrgId;
  }

  public String getApproveDate() {
    return approveDate;
  }

  public void setApproveDate(String approveDate) {
    this.approveDate = approveDate;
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

  /**
   * contCode is not checked for format or uniqueness; any string, including null, is kept.
   */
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

  /**
   * Returns the held instance itself, so edits made through it change this contract's person data
   * too.
   */
  public ContPersonBO getContPersonBO() {
    return contPersonBO;
  }

  /**
   * Replaces the whole person object; passing null makes later getContPersonBO calls return null
   * instead of the instance created with the ContBO.
   */
  public void setContPersonBO(ContPersonBO contPersonBO) {
    this.contPersonBO = contPersonBO;
  }

  public String getContStartDate() {
    return contStartDate;
  }

  /**
   * contStartDate is not compared with contEndDate; their order and format are not enforced here.
   */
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

  /**
   * Any string is accepted; no check is made against the current status, so any value can replace
   * any other.
   */
  public void setApproveStatus(String approveStatus) {
    this.approveStatus = approveStatus;
  }

  /**
   * contTerm is stored apart from contStartDate and contEndDate and is never derived from them, so
   * changing either date leaves it as it was.
   */
  public String getContTerm() {
    return contTerm;
  }

  public void setContTerm(String contTerm) {
    this.contTerm = contTerm;
  }

  public String getProbationStartDate() {
    return probationStartDate;
  }

  /**
   * Probation dates are independent of each other and of the contract dates; a probation period
   * outside the contract term is stored unchanged.
   */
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

  /**
   * pauseContTerm and resumeExecuteContDate are kept as separate strings; neither is computed from
   * the other.
   */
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

  /**
   * Returns the stored text, or null if never set, so callers comparing it must match the exact
   * string that was stored.
   */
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

  /**
   * 取得操作人员姓名
   * @return 操作人员姓名
   */
  public String getOperatorName() {
    return operatorName;
  }

  /**
   * 设定操作人员姓名
   * @param operatorName 操作人员姓名
   */
  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  /**
   * 取得合同岗位名称
   * @return 合同岗位名称
   */
  public String getContPostName() {
    return contPostName;
  }

  /**
   * 设定合同岗位名称
   * @param contPostName 合同岗位名称
   */
  public void setContPostName(String contPostName) {
    this.contPostName = contPostName;
  }
}
