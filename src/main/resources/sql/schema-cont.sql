-- 劳动合同 (cont)

-- 合同人员; personId is the PersonBO id (ContPersonBO)
CREATE TABLE IF NOT EXISTS cont_person (
  personId VARCHAR(100) NOT NULL,
  personCode VARCHAR(100),
  personName VARCHAR(100),
  personSex VARCHAR(100),
  personBirthday VARCHAR(100),
  personFolk VARCHAR(100),
  personHometown VARCHAR(100),
  personPostalcode VARCHAR(100),
  idCard VARCHAR(100),
  createDate VARCHAR(100),
  personEducation VARCHAR(100),
  graduateSchool VARCHAR(100),
  personSpeciality VARCHAR(100),
  attendWorkTime VARCHAR(100),
  jobType VARCHAR(100),
  enterOrgId VARCHAR(100),
  enterDepartmentId VARCHAR(100),
  createOrgId VARCHAR(100),
  graduateDate VARCHAR(100),
  personDegree VARCHAR(100),
  personPolity VARCHAR(100),
  approveStatus VARCHAR(100),
  isValid VARCHAR(100),
  contClass VARCHAR(100),
  addPersonClass VARCHAR(100),
  exchangeOrgName VARCHAR(100),
  partAName VARCHAR(100),
  partALeader VARCHAR(100),
  partAregAdd VARCHAR(100),
  partPostAdd VARCHAR(100),
  unitTime VARCHAR(100),
  deptName VARCHAR(100),
  cname VARCHAR(100),
  auditoperid VARCHAR(100),
  PRIMARY KEY (personId)
);

-- 劳动合同及协议 (ContBO)
CREATE TABLE IF NOT EXISTS cont_cont (
  contId VARCHAR(100) NOT NULL,
  contCode VARCHAR(100),
  contClass VARCHAR(100),
  protClass VARCHAR(100),
  personId VARCHAR(100),
  personName VARCHAR(100),
  contStartDate VARCHAR(100),
  contEndDate VARCHAR(100),
  contTermClass VARCHAR(100),
  contRemark TEXT,
  templateClassId VARCHAR(100),
  templateId VARCHAR(100),
  attachmentId VARCHAR(100),
  approveStatus VARCHAR(100),
  uptoValidDate VARCHAR(100),
  approveRemark TEXT,
  approvePersonId VARCHAR(100),
  approveDate VARCHAR(100),
  approveOrgId VARCHAR(100),
  contTerm VARCHAR(100),
  probationStartDate VARCHAR(100),
  probationEndDate VARCHAR(100),
  postName VARCHAR(100),
  workPlace VARCHAR(100),
  workContent TEXT,
  salaryClass VARCHAR(100),
  contFactEndDate VARCHAR(100),
  pauseContTerm VARCHAR(100),
  resumeExecuteContDate VARCHAR(100),
  pauseContIdForResume VARCHAR(100),
  resumeFlag VARCHAR(100),
  lastContClass VARCHAR(100),
  pkValueForResume VARCHAR(100),
  contChangeSignDate VARCHAR(100),
  contEndSignDate VARCHAR(100),
  repairMoney VARCHAR(100),
  fellbackMoney VARCHAR(100),
  medicineMoney VARCHAR(100),
  otherMoney VARCHAR(100),
  oneOffMoney VARCHAR(100),
  agreeTestify VARCHAR(100),
  createOrgId VARCHAR(100),
  isValid VARCHAR(100),
  validDate VARCHAR(100),
  contCreateDate VARCHAR(100),
  workTimeSet VARCHAR(100),
  praxisEndDate VARCHAR(100),
  paySalaryDate VARCHAR(100),
  probationSalaryMoney VARCHAR(100),
  salaryInclude VARCHAR(100),
  standardSalaryMoney VARCHAR(100),
  basicSalaryMoney VARCHAR(100),
  performanceSalaryMoney VARCHAR(100),
  jobLimitTerm VARCHAR(100),
  serviceStartDate VARCHAR(100),
  serviceEndDate VARCHAR(100),
  mainContValidDate VARCHAR(100),
  mainContCode VARCHAR(100),
  validOverdue VARCHAR(100),
  factPaymentMoney VARCHAR(100),
  operator VARCHAR(100),
  operatorName VARCHAR(100),
  endReason VARCHAR(100),
  contPostName VARCHAR(100),
  PRIMARY KEY (contId)
);

-- 合同模板分类 (ContTemplateClassBO)
CREATE TABLE IF NOT EXISTS cont_template_class (
  templateClassId VARCHAR(100) NOT NULL,
  templateClassName VARCHAR(100),
  createOrgId VARCHAR(100),
  isPublic VARCHAR(100),
  PRIMARY KEY (templateClassId)
);

-- 合同模板 (ContTemplateBO)
CREATE TABLE IF NOT EXISTS cont_template (
  templateId VARCHAR(100) NOT NULL,
  templateName VARCHAR(100),
  templateClassId VARCHAR(100),
  templateEdition VARCHAR(100),
  templateType VARCHAR(100),
  lastCreateDate VARCHAR(100),
  attachmentId VARCHAR(100),
  isPublic VARCHAR(100),
  PRIMARY KEY (templateId)
);

-- 签订授权 (SignRightBO)
CREATE TABLE IF NOT EXISTS cont_sign_right (
  authorizeId VARCHAR(100) NOT NULL,
  authorizeOrgId VARCHAR(100),
  authorizePersonId VARCHAR(100),
  permitOrgId VARCHAR(100),
  authorizeLong VARCHAR(100),
  authorizeShort VARCHAR(100),
  PRIMARY KEY (authorizeId)
);

-- 模板授权 (TemplateRightBO)
CREATE TABLE IF NOT EXISTS cont_template_right (
  authorizeId VARCHAR(100) NOT NULL,
  authorizeOrgId VARCHAR(100),
  authorizePersonId VARCHAR(100),
  permitOrgId VARCHAR(100),
  PRIMARY KEY (authorizeId)
);

-- 审批授权 (ApproveRightBO)
CREATE TABLE IF NOT EXISTS cont_approve_right (
  authorizeId VARCHAR(100) NOT NULL,
  authorizeOrgId VARCHAR(100),
  authorizePersonId VARCHAR(100),
  permitOrgId VARCHAR(100),
  authorizeLong VARCHAR(100),
  authorizeShort VARCHAR(100),
  PRIMARY KEY (authorizeId)
);

-- 合同编号规则; read only, keyed by code (ContCodeInfoBO)
CREATE TABLE IF NOT EXISTS cont_code_info (
  code VARCHAR(100) NOT NULL,
  name VARCHAR(100),
  orguid VARCHAR(100),
  low1 VARCHAR(100),
  high1 VARCHAR(100),
  low2 VARCHAR(100),
  high2 VARCHAR(100),
  low3 VARCHAR(100),
  high3 VARCHAR(100),
  PRIMARY KEY (code)
);

-- 学历学位子集 A004 and 学位子集 A840 (contTools reads them through ActivePageService)
CREATE TABLE IF NOT EXISTS A004 (
  SUBID VARCHAR(100) NOT NULL,
  ID VARCHAR(100),
  A004000 VARCHAR(100),
  A004005 VARCHAR(100),
  A004012 VARCHAR(100),
  A004030 VARCHAR(100),
  A004035 VARCHAR(100),
  PRIMARY KEY (SUBID)
);

CREATE TABLE IF NOT EXISTS A840 (
  SUBID VARCHAR(100) NOT NULL,
  ID VARCHAR(100),
  A840000 VARCHAR(100),
  A840701 VARCHAR(100),
  PRIMARY KEY (SUBID)
);
