-- emp part: personnel records and personnel changes (hbm/emp.hbm.xml). Loaded by scripts/db.sh after schema.sql.

-- typeof(value, codesetid, code) is created by schema-dynamic.sql
DELIMITER //
-- charindex(sub, str, start): position of sub in str from start, 0 when absent (LetterDAO)
CREATE FUNCTION IF NOT EXISTS charindex(sub VARCHAR(1000), str TEXT, start INT) RETURNS INT
DETERMINISTIC
RETURN LOCATE(sub, str, start) //
DELIMITER ;

CREATE TABLE EMP_ADDRESS_BOOK (
  bookID VARCHAR(100) NOT NULL,
  bookName VARCHAR(255),
  PRIMARY KEY (bookID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ADDRESS_BOOK_ITEM (
  itemID VARCHAR(100) NOT NULL,
  bookID VARCHAR(255),
  bookname VARCHAR(255),
  personID VARCHAR(255),
  showSEQ VARCHAR(255),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ADDRESS (
  personId VARCHAR(100) NOT NULL,
  orgId VARCHAR(255),
  name VARCHAR(1000),
  allOrder VARCHAR(255),
  PRIMARY KEY (personId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_IMPORT_SET (
  importid VARCHAR(100) NOT NULL,
  setid VARCHAR(255),
  importname VARCHAR(255),
  importcontent VARCHAR(1000),
  personid VARCHAR(1000),
  PRIMARY KEY (importid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_INFO_MODI (
  itemID VARCHAR(100) NOT NULL,
  persID VARCHAR(255),
  persName VARCHAR(255),
  setID VARCHAR(255),
  fieldID VARCHAR(255),
  fieldDes VARCHAR(255),
  oldValue VARCHAR(1000),
  oldValueDes VARCHAR(1000),
  newValue VARCHAR(1000),
  newValueDes VARCHAR(1000),
  status VARCHAR(255),
  modidate VARCHAR(255),
  operID VARCHAR(255),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_D2_ANA (
  anaID VARCHAR(100) NOT NULL,
  andName VARCHAR(255),
  andField VARCHAR(255),
  PRIMARY KEY (anaID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_D2_ANA_ITEM (
  itemID VARCHAR(100) NOT NULL,
  anaID VARCHAR(255),
  itemName VARCHAR(255),
  lowValue VARCHAR(255),
  highValue VARCHAR(255),
  op VARCHAR(255),
  codevalues VARCHAR(1000),
  codeDes VARCHAR(1000),
  seq VARCHAR(255),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TYPE_CHANGE (
  chgID VARCHAR(100) NOT NULL,
  personID VARCHAR(255),
  persName VARCHAR(255),
  orgName VARCHAR(255),
  oldType VARCHAR(255),
  oldTypeDes VARCHAR(255),
  newType VARCHAR(255),
  newTypeDes VARCHAR(255),
  newStauts VARCHAR(255),
  operateID VARCHAR(255),
  applyDate VARCHAR(255),
  auditOperID VARCHAR(255),
  auditResult VARCHAR(255),
  auditDate VARCHAR(255),
  PRIMARY KEY (chgID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ENGAGE (
  itemID VARCHAR(100) NOT NULL,
  persID VARCHAR(255),
  persName VARCHAR(255),
  operID VARCHAR(255),
  engageDate VARCHAR(255),
  engageDept VARCHAR(255),
  engageDeptName VARCHAR(255),
  engageOrgName VARCHAR(255),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS A079 (
  SUBID VARCHAR(100) NOT NULL,
  ID VARCHAR(255),
  name VARCHAR(1000),
  sex VARCHAR(255),
  relation VARCHAR(255),
  work VARCHAR(255),
  address VARCHAR(255),
  phone VARCHAR(255),
  birthDay VARCHAR(255),
  education VARCHAR(255),
  PRIMARY KEY (SUBID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_CHANGE_FAMILY (
  itemId VARCHAR(100) NOT NULL,
  chgId VARCHAR(255),
  a079key VARCHAR(255),
  name VARCHAR(1000),
  sex VARCHAR(255),
  relation VARCHAR(255),
  work VARCHAR(255),
  address VARCHAR(255),
  phone VARCHAR(255),
  isFollow TINYINT(1),
  birthDay VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_CADRES_IMPORT (
  personid VARCHAR(100) NOT NULL,
  name VARCHAR(1000),
  sex VARCHAR(255),
  birthday VARCHAR(255),
  addDate VARCHAR(255),
  oldOrg VARCHAR(255),
  stauts VARCHAR(255),
  applyLetterID VARCHAR(255),
  orgID VARCHAR(255),
  orgName VARCHAR(255),
  deptID VARCHAR(255),
  deptName VARCHAR(255),
  workonDate VARCHAR(255),
  PRIMARY KEY (personid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_WORK_IMPORT (
  personid VARCHAR(100) NOT NULL,
  name VARCHAR(1000),
  sex VARCHAR(255),
  pid VARCHAR(255),
  birthday VARCHAR(255),
  addDate VARCHAR(255),
  oldOrg VARCHAR(255),
  stauts VARCHAR(255),
  applyLetterID VARCHAR(255),
  orgID VARCHAR(255),
  orgName VARCHAR(255),
  deptID VARCHAR(255),
  deptName VARCHAR(255),
  workonDate VARCHAR(255),
  PRIMARY KEY (personid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_CON_POST (
  personID VARCHAR(100) NOT NULL,
  mainOrguid VARCHAR(255),
  conOrguid1 VARCHAR(255),
  conOrguid2 VARCHAR(255),
  PRIMARY KEY (personID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TEAM_INFO (
  teamId VARCHAR(100) NOT NULL,
  createOrg VARCHAR(255),
  PRIMARY KEY (teamId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TEAM_PERSON (
  itemId VARCHAR(100) NOT NULL,
  teamId VARCHAR(255),
  personId VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_CHANGE_INFO (
  chgId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  personCode VARCHAR(255),
  name VARCHAR(1000),
  degree VARCHAR(255),
  fromOpinion VARCHAR(255),
  toOpinion VARCHAR(255),
  managerOpinion VARCHAR(255),
  fromReason VARCHAR(1000),
  toReason VARCHAR(1000),
  managerReason VARCHAR(1000),
  managerOperID VARCHAR(255),
  fromDate VARCHAR(255),
  toDate VARCHAR(255),
  managerDate VARCHAR(255),
  receiveDate VARCHAR(255),
  fromOrgId VARCHAR(255),
  fromOrgName VARCHAR(255),
  toOrgId VARCHAR(255),
  toOrgName VARCHAR(255),
  fromDepId VARCHAR(255),
  toDepId VARCHAR(255),
  toDepName VARCHAR(255),
  fromPostId VARCHAR(255),
  toPostId VARCHAR(255),
  requestDate VARCHAR(255),
  applyDate VARCHAR(255),
  applyStatus VARCHAR(255),
  applyStatusDes VARCHAR(255),
  chgType VARCHAR(255),
  chgReason VARCHAR(1000),
  letterNo VARCHAR(255),
  letterType VARCHAR(255),
  cont_old_end VARCHAR(255),
  cont_new_begin VARCHAR(255),
  fromletterno VARCHAR(255),
  fromletterdate VARCHAR(255),
  fromLetterType VARCHAR(255),
  oldOrgWageSet VARCHAR(255),
  PRIMARY KEY (chgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_WORK_LETTER (
  letterID VARCHAR(100) NOT NULL,
  letterNO VARCHAR(255),
  printDate VARCHAR(255),
  inOrg VARCHAR(255),
  inOrgDes VARCHAR(255),
  outOrg VARCHAR(255),
  outOrgDes VARCHAR(255),
  personid VARCHAR(1000),
  name VARCHAR(1000),
  personCount INT,
  PRIMARY KEY (letterID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_CADRES_LETTER (
  letterID VARCHAR(100) NOT NULL,
  letterNO VARCHAR(255),
  printDate VARCHAR(255),
  inOrg VARCHAR(255),
  inOrgDes VARCHAR(255),
  outOrg VARCHAR(255),
  outOrgDes VARCHAR(255),
  personid VARCHAR(1000),
  name VARCHAR(1000),
  personCount INT,
  PRIMARY KEY (letterID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_PER_TYPE_CHANGE (
  itemId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  curType VARCHAR(255),
  passType VARCHAR(255),
  curPost VARCHAR(255),
  passPost VARCHAR(255),
  curPostType VARCHAR(255),
  passPostType VARCHAR(255),
  planPassDate VARCHAR(255),
  status VARCHAR(255),
  auditResult VARCHAR(255),
  auditDate VARCHAR(255),
  auditOption VARCHAR(1000),
  auditOper VARCHAR(255),
  auditResult1 VARCHAR(255),
  auditDate1 VARCHAR(255),
  auditOption1 VARCHAR(1000),
  auditOper1 VARCHAR(255),
  auditResult2 VARCHAR(255),
  auditDate2 VARCHAR(255),
  auditOption2 VARCHAR(1000),
  auditOper2 VARCHAR(255),
  personName VARCHAR(255),
  haveDays VARCHAR(255),
  name VARCHAR(1000),
  canAduit VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_PER_TYPE_CHANGE_WAGE (
  wageId VARCHAR(100) NOT NULL,
  fieldId VARCHAR(255),
  oldValue VARCHAR(1000),
  newValue VARCHAR(1000),
  itemId VARCHAR(255),
  PRIMARY KEY (wageId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_TYPE_CHANGE (
  orgId VARCHAR(100) NOT NULL,
  auditLevel VARCHAR(255),
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_PRACISE (
  personId VARCHAR(100) NOT NULL,
  curType VARCHAR(255),
  passType VARCHAR(255),
  planPassDate VARCHAR(255),
  status VARCHAR(255),
  auditResult VARCHAR(255),
  auditDate VARCHAR(255),
  auditOption VARCHAR(1000),
  auditOper VARCHAR(255),
  auditResult1 VARCHAR(255),
  auditDate1 VARCHAR(255),
  auditOption1 VARCHAR(1000),
  auditOper1 VARCHAR(255),
  auditResult2 VARCHAR(255),
  auditDate2 VARCHAR(255),
  auditOption2 VARCHAR(1000),
  auditOper2 VARCHAR(255),
  personName VARCHAR(255),
  orgName VARCHAR(255),
  deptName VARCHAR(255),
  postName VARCHAR(255),
  haveDays VARCHAR(255),
  canAduit VARCHAR(255),
  PRIMARY KEY (personId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_PRACISE_WAGE (
  wageId VARCHAR(100) NOT NULL,
  fieldId VARCHAR(255),
  oldValue VARCHAR(1000),
  newValue VARCHAR(1000),
  personId VARCHAR(255),
  PRIMARY KEY (wageId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_PRACISE (
  orgId VARCHAR(100) NOT NULL,
  auditLevel VARCHAR(255),
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_EDU_CHANGE (
  changeId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  status VARCHAR(255),
  PRIMARY KEY (changeId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_EDU_CHANGE_WAGE (
  wageId VARCHAR(100) NOT NULL,
  fieldId VARCHAR(255),
  oldValue VARCHAR(1000),
  newValue VARCHAR(1000),
  eduChangeId VARCHAR(255),
  PRIMARY KEY (wageId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_EDU_CHANGE (
  orgId VARCHAR(100) NOT NULL,
  auditLevel VARCHAR(255),
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_EDU_WAGE (
  itemId VARCHAR(100) NOT NULL,
  orgUid VARCHAR(255),
  wageItem VARCHAR(255),
  wageType VARCHAR(255),
  wageOrder VARCHAR(255),
  wageItemDes VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_CHANGE (
  changeId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  status VARCHAR(255),
  PRIMARY KEY (changeId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_CHANGE_WAGE (
  wageId VARCHAR(100) NOT NULL,
  fieldId VARCHAR(255),
  oldValue VARCHAR(1000),
  newValue VARCHAR(1000),
  titleChangeId VARCHAR(255),
  PRIMARY KEY (wageId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_TITLE_CHANGE (
  orgId VARCHAR(100) NOT NULL,
  auditLevel VARCHAR(255),
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_TITLE_WAGE (
  itemId VARCHAR(100) NOT NULL,
  orgUid VARCHAR(255),
  wageItem VARCHAR(255),
  wageType VARCHAR(255),
  wageOrder VARCHAR(255),
  wageItemDes VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_BEGINNER (
  itemId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  curPost VARCHAR(255),
  passPost VARCHAR(255),
  planPassDate VARCHAR(255),
  status VARCHAR(255),
  auditResult VARCHAR(255),
  auditResult1 VARCHAR(255),
  auditResult2 VARCHAR(255),
  auditDate VARCHAR(255),
  auditDate1 VARCHAR(255),
  auditDate2 VARCHAR(255),
  auditOption VARCHAR(1000),
  auditOption1 VARCHAR(1000),
  auditOption2 VARCHAR(1000),
  auditOper VARCHAR(255),
  auditOper1 VARCHAR(255),
  auditOper2 VARCHAR(255),
  personName VARCHAR(255),
  haveDays VARCHAR(255),
  name VARCHAR(1000),
  canAduit VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_BEGINNER_WAGE (
  wageId VARCHAR(100) NOT NULL,
  fieldId VARCHAR(255),
  oldValue VARCHAR(1000),
  newValue VARCHAR(1000),
  itemId VARCHAR(255),
  PRIMARY KEY (wageId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_BEGINNER (
  orgId VARCHAR(100) NOT NULL,
  auditLevel VARCHAR(255),
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_APPOINT_DISMISS (
  changeId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  applyDate VARCHAR(255),
  oldJob VARCHAR(255),
  newJob VARCHAR(255),
  status VARCHAR(255),
  auditResult VARCHAR(255),
  auditDate VARCHAR(255),
  auditOption VARCHAR(1000),
  auditOper VARCHAR(255),
  auditResult1 VARCHAR(255),
  auditDate1 VARCHAR(255),
  auditOption1 VARCHAR(1000),
  auditOper1 VARCHAR(255),
  auditResult2 VARCHAR(255),
  auditDate2 VARCHAR(255),
  auditOption2 VARCHAR(1000),
  auditOper2 VARCHAR(255),
  personName VARCHAR(255),
  canAduit VARCHAR(255),
  hrValidDate VARCHAR(255),
  wageValidDate VARCHAR(255),
  firstApp VARCHAR(255),
  appMod VARCHAR(255),
  PRIMARY KEY (changeId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_APPORDIS_WAGE (
  wageId VARCHAR(100) NOT NULL,
  fieldId VARCHAR(255),
  oldValue VARCHAR(1000),
  newValue VARCHAR(1000),
  personId VARCHAR(255),
  postChangeId VARCHAR(255),
  PRIMARY KEY (wageId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ORG_APPORDIS_CHANGE (
  orgId VARCHAR(100) NOT NULL,
  auditLevel VARCHAR(255),
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ABROAD_PLAN (
  planId VARCHAR(100) NOT NULL,
  deptId VARCHAR(255),
  planType VARCHAR(255),
  planDate VARCHAR(255),
  isExecute VARCHAR(255),
  PRIMARY KEY (planId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ABROAD_TASK (
  taskId VARCHAR(100) NOT NULL,
  planId VARCHAR(255),
  PRIMARY KEY (taskId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ABROAD_ITEM (
  itemId VARCHAR(100) NOT NULL,
  planId VARCHAR(255),
  personId VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_ABROAD_TASK_ITEM (
  itemId VARCHAR(100) NOT NULL,
  masterId VARCHAR(255),
  personId VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_APPLY (
  applyId VARCHAR(100) NOT NULL,
  year VARCHAR(255),
  beginDate VARCHAR(255),
  endDate VARCHAR(255),
  status VARCHAR(255),
  applyCount VARCHAR(255),
  isHavePid VARCHAR(255),
  bulletin VARCHAR(1000),
  personStatus VARCHAR(255),
  modifyReson VARCHAR(1000),
  PRIMARY KEY (applyId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_APPLY_ITEM (
  itemId VARCHAR(100) NOT NULL,
  applayId VARCHAR(255),
  personId VARCHAR(255),
  applyLevel VARCHAR(255),
  applyMajor VARCHAR(255),
  applyTitle VARCHAR(255),
  status VARCHAR(255),
  score VARCHAR(255),
  powerId VARCHAR(255),
  deptPass VARCHAR(255),
  expertPass VARCHAR(255),
  expertCount VARCHAR(255),
  secondAllow VARCHAR(255),
  secondPass VARCHAR(255),
  expertSecond VARCHAR(255),
  personName VARCHAR(255),
  applyDate VARCHAR(255),
  powerName VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_DEPT_SET (
  itemId VARCHAR(100) NOT NULL,
  applyId VARCHAR(255),
  deptId VARCHAR(255),
  setId VARCHAR(255),
  fieldList VARCHAR(1000),
  filterField VARCHAR(255),
  filter VARCHAR(1000),
  setShow VARCHAR(255),
  deptName VARCHAR(255),
  fieldNames VARCHAR(255),
  setName VARCHAR(255),
  filterFildDes VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_POWER (
  powerId VARCHAR(100) NOT NULL,
  applyId VARCHAR(255),
  powerName VARCHAR(255),
  deptPower VARCHAR(255),
  expertPower VARCHAR(255),
  expertLowScore VARCHAR(255),
  expertLowCount VARCHAR(255),
  expertSend VARCHAR(255),
  scoreHigh VARCHAR(255),
  scoreLow VARCHAR(255),
  expertMaxPass VARCHAR(255),
  linkLevel VARCHAR(255),
  PRIMARY KEY (powerId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_POWER_ITEM (
  itemId VARCHAR(100) NOT NULL,
  powerId VARCHAR(255),
  deptId VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_AUDIT (
  auditId VARCHAR(100) NOT NULL,
  itemId VARCHAR(255),
  personId VARCHAR(255),
  PRIMARY KEY (auditId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_AUDIT_DEPT (
  auditId VARCHAR(100) NOT NULL,
  deptId VARCHAR(255),
  itemId VARCHAR(255),
  auditor VARCHAR(255),
  PRIMARY KEY (auditId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_AUDIT_SECOND (
  auditId VARCHAR(100) NOT NULL,
  itemId VARCHAR(255),
  personId VARCHAR(255),
  PRIMARY KEY (auditId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_APPLY_EXC (
  itemId VARCHAR(100) NOT NULL,
  personId VARCHAR(255),
  applyId VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_AUDIT_GROUP (
  groupId VARCHAR(100) NOT NULL,
  applyId VARCHAR(255),
  PRIMARY KEY (groupId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE EMP_TITLE_GROUP_ITEM (
  itemId VARCHAR(100) NOT NULL,
  groupId VARCHAR(255),
  personId VARCHAR(255),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

