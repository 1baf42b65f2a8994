-- 招聘 (recruit): 每个实体一张表，列名同属性名；文本列为TEXT，主键为VARCHAR

CREATE TABLE IF NOT EXISTS recu_plan (
  planID VARCHAR(64) NOT NULL,
  applyCount TEXT,
  approveDate TEXT,
  approveID TEXT,
  approveReason TEXT,
  approveResult TEXT,
  budget TEXT,
  canAudit TEXT,
  createDate TEXT,
  createID TEXT,
  createOrg TEXT,
  curNodeOperate TEXT,
  description TEXT,
  endDate TEXT,
  haveTest TEXT,
  isHavePost TEXT,
  maxRecuPost TEXT,
  midAudContent1 TEXT,
  midAudContent2 TEXT,
  midAudContent3 TEXT,
  midAudDate1 TEXT,
  midAudDate2 TEXT,
  midAudDate3 TEXT,
  midAudOper1 TEXT,
  midAudOper2 TEXT,
  midAudOper3 TEXT,
  midAudResult1 TEXT,
  midAudResult2 TEXT,
  midAudResult3 TEXT,
  needCount TEXT,
  planMethod TEXT,
  planName TEXT,
  planStatus TEXT,
  planType TEXT,
  postCount TEXT,
  postMode TEXT,
  startDate TEXT,
  PRIMARY KEY (planID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_need_collect (
  itemId VARCHAR(64) NOT NULL,
  canSeach TEXT,
  importPlan TEXT,
  needCount TEXT,
  planId TEXT,
  postId TEXT,
  postName TEXT,
  publishDate TEXT,
  publishPersonId TEXT,
  publishPersonName TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_inner_recruit (
  itemid VARCHAR(64) NOT NULL,
  applyCount TEXT,
  deptname TEXT,
  majorType TEXT,
  needCount TEXT,
  planId TEXT,
  postType TEXT,
  postid TEXT,
  postname TEXT,
  publishdate TEXT,
  publishperson TEXT,
  status TEXT,
  PRIMARY KEY (itemid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_inner_recruit_detail (
  detailid VARCHAR(64) NOT NULL,
  applyDate TEXT,
  dept TEXT,
  deptname TEXT,
  isAudit TEXT,
  itemid TEXT,
  pcode TEXT,
  pid TEXT,
  pname TEXT,
  postid TEXT,
  postname TEXT,
  result TEXT,
  PRIMARY KEY (detailid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_outter_recruit (
  itemId VARCHAR(64) NOT NULL,
  interviewPID TEXT,
  majorType TEXT,
  needCount TEXT,
  paperID TEXT,
  planId TEXT,
  postId TEXT,
  postType TEXT,
  publishDate TEXT,
  publishPerson TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_outter_recruit_detail (
  detailId VARCHAR(64) NOT NULL,
  applyDate TEXT,
  browflag TEXT,
  deptName TEXT,
  email TEXT,
  finalResult TEXT,
  finalResultExplain TEXT,
  firstAuditStatus TEXT,
  interviewPID TEXT,
  isFinishTest TEXT,
  itemId TEXT,
  ivResult TEXT,
  ivScore TEXT,
  majorType TEXT,
  paperID TEXT,
  personId TEXT,
  personName TEXT,
  planId TEXT,
  postID TEXT,
  postName TEXT,
  postType TEXT,
  publishDate TEXT,
  publishPerson TEXT,
  recuMailId TEXT,
  status TEXT,
  testID TEXT,
  testPersonItemid TEXT,
  PRIMARY KEY (detailId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_iv_result (
  ivId VARCHAR(64) NOT NULL,
  detailId TEXT,
  ivContent TEXT,
  ivDate TEXT,
  ivResult TEXT,
  score TEXT,
  status TEXT,
  viewer TEXT,
  PRIMARY KEY (ivId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_person (
  id VARCHAR(64) NOT NULL,
  a001001 TEXT,
  a001007 TEXT,
  a001009 TEXT,
  a001011 TEXT,
  a001021 TEXT,
  a001027 TEXT,
  a001041 TEXT,
  a001071 TEXT,
  a001077 TEXT,
  a001710 TEXT,
  a001711 TEXT,
  a001780 TEXT,
  a001783 TEXT,
  a001785 TEXT,
  loginName TEXT,
  password TEXT,
  recuMailId TEXT,
  status TEXT,
  PRIMARY KEY (id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_person_address (
  subid VARCHAR(64) NOT NULL,
  a080000 TEXT,
  a080710 TEXT,
  a080720 TEXT,
  a080721 TEXT,
  a080722 TEXT,
  a080725 TEXT,
  a080726 TEXT,
  a080727 TEXT,
  a080728 TEXT,
  a080735 TEXT,
  pid TEXT,
  PRIMARY KEY (subid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_person_education (
  subid VARCHAR(64) NOT NULL,
  a004000 TEXT,
  a004005 TEXT,
  a004010 TEXT,
  a004012 TEXT,
  a004015 TEXT,
  a004030 TEXT,
  a004035 TEXT,
  id TEXT,
  PRIMARY KEY (subid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_work_info (
  subId VARCHAR(64) NOT NULL,
  a019000 TEXT,
  a019005 TEXT,
  a019010 TEXT,
  a019015 TEXT,
  a019020 TEXT,
  a019025 TEXT,
  id TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_desire (
  subId VARCHAR(64) NOT NULL,
  desireCity TEXT,
  desireType TEXT,
  desireWage TEXT,
  ids TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_language_ability (
  subId VARCHAR(64) NOT NULL,
  a842701 TEXT,
  a842702 TEXT,
  a842708 TEXT,
  ids TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_special_letter (
  subId VARCHAR(64) NOT NULL,
  a010005 TEXT,
  a010006 TEXT,
  a010015 TEXT,
  a010706 TEXT,
  ids TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_a836 (
  subId VARCHAR(64) NOT NULL,
  a836700 TEXT,
  a836701 TEXT,
  a836702 TEXT,
  a836703 TEXT,
  a836704 TEXT,
  personId TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_a837 (
  subId VARCHAR(64) NOT NULL,
  a837700 TEXT,
  a837701 TEXT,
  a837702 TEXT,
  a837704 TEXT,
  personId TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_a838 (
  subId VARCHAR(64) NOT NULL,
  a838701 TEXT,
  a838702 TEXT,
  a838703 TEXT,
  a838704 TEXT,
  personId TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_a843 (
  subId VARCHAR(64) NOT NULL,
  a843701 TEXT,
  a843702 TEXT,
  a843703 TEXT,
  a843704 TEXT,
  personId TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_person_martiral (
  subId VARCHAR(64) NOT NULL,
  personId TEXT,
  PRIMARY KEY (subId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_notice (
  noticeId VARCHAR(64) NOT NULL,
  receiver TEXT,
  PRIMARY KEY (noticeId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_channel (
  chanID VARCHAR(64) NOT NULL,
  chanAdde TEXT,
  chanDesc TEXT,
  chanMobile1 TEXT,
  chanMobile2 TEXT,
  chanName TEXT,
  chanPer1 TEXT,
  chanPer2 TEXT,
  chanTel1 TEXT,
  chanTel2 TEXT,
  orgID TEXT,
  PRIMARY KEY (chanID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_material (
  materiallID VARCHAR(64) NOT NULL,
  createOrg TEXT,
  description TEXT,
  isHaveAtt TEXT,
  materiallName TEXT,
  orgID TEXT,
  planAtt TEXT,
  PRIMARY KEY (materiallID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_import_template (
  templateId VARCHAR(64) NOT NULL,
  templateName TEXT,
  PRIMARY KEY (templateId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_import_temp_item (
  itemId VARCHAR(64) NOT NULL,
  fieldId TEXT,
  setId TEXT,
  tagBegin TEXT,
  tagEnd TEXT,
  templateId TEXT,
  templateName TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_resume_email (
  mailId VARCHAR(64) NOT NULL,
  content TEXT,
  isRead TEXT,
  orgId TEXT,
  sendDate TEXT,
  sender TEXT,
  PRIMARY KEY (mailId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_interview_email (
  icOrg VARCHAR(64) NOT NULL,
  ivContent TEXT,
  PRIMARY KEY (icOrg)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_refuse_email (
  refuseOrg VARCHAR(64) NOT NULL,
  refuseContent TEXT,
  PRIMARY KEY (refuseOrg)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_signin_email (
  sgOrg VARCHAR(64) NOT NULL,
  sgContent TEXT,
  PRIMARY KEY (sgOrg)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_org_email (
  orgId VARCHAR(64) NOT NULL,
  mailHost TEXT,
  mailPasswd TEXT,
  mailUser TEXT,
  PRIMARY KEY (orgId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS recu_resume_function (
  operateId VARCHAR(64) NOT NULL,
  isUse TEXT,
  treeId TEXT,
  PRIMARY KEY (operateId)
) DEFAULT CHARSET=utf8mb4;

