-- 培训 (train): 每个实体一张表，列名同属性名；课件类型树的表名和parent_id列同TrainAPI的原生SQL

CREATE TABLE IF NOT EXISTS train_plan (
  planID VARCHAR(64) NOT NULL,
  auditContent TEXT,
  auditDate TEXT,
  auditOper TEXT,
  auditResult TEXT,
  canAudit TEXT,
  createDate TEXT,
  createOrg TEXT,
  createaOper TEXT,
  curNodeOperate TEXT,
  dateType TEXT,
  dateValue TEXT,
  isHaveAtt TEXT,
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
  month TEXT,
  planAtt TEXT,
  planBudget TEXT,
  planDesc TEXT,
  planName TEXT,
  status TEXT,
  year TEXT,
  PRIMARY KEY (planID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_class (
  classID VARCHAR(64) NOT NULL,
  auditContent TEXT,
  auditDate TEXT,
  auditOper TEXT,
  auditResult TEXT,
  beginTime TEXT,
  classAid TEXT,
  classBudget TEXT,
  classCourse TEXT,
  classDesc TEXT,
  classHour TEXT,
  classLinkSystem TEXT,
  classMajor TEXT,
  className TEXT,
  classPCount TEXT,
  classScope TEXT,
  classStatus TEXT,
  classType TEXT,
  createOrg TEXT,
  endTime TEXT,
  linkCourse TEXT,
  org_scope TEXT,
  planId TEXT,
  signBeginTime TEXT,
  signEndTime TEXT,
  studentCount INT NOT NULL DEFAULT 0,
  PRIMARY KEY (classID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_class_teacher (
  itemId VARCHAR(64) NOT NULL,
  classId TEXT,
  teacherId TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_class_book (
  itemId VARCHAR(64) NOT NULL,
  bookId TEXT,
  classId TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_student (
  studentID VARCHAR(64) NOT NULL,
  classID TEXT,
  personID TEXT,
  status TEXT,
  PRIMARY KEY (studentID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_demand (
  demandID VARCHAR(64) NOT NULL,
  bullId TEXT,
  createDate TEXT,
  demandLocked TEXT,
  demandStyle TEXT,
  demandTime TEXT,
  demandType TEXT,
  deptID TEXT,
  deptName TEXT,
  memo TEXT,
  personID TEXT,
  personName TEXT,
  PRIMARY KEY (demandID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_demand_bull (
  bullId VARCHAR(64) NOT NULL,
  beginDate TEXT,
  bulletin TEXT,
  content TEXT,
  createDate TEXT,
  demandType TEXT,
  endDate TEXT,
  personId TEXT,
  personName TEXT,
  status TEXT,
  PRIMARY KEY (bullId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_book (
  bookID VARCHAR(64) NOT NULL,
  bookOrg TEXT,
  createOrg TEXT,
  PRIMARY KEY (bookID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_equipment (
  equipmentId VARCHAR(64) NOT NULL,
  createOrg TEXT,
  equipmentMemo TEXT,
  equipmentName TEXT,
  equipmentOrg TEXT,
  PRIMARY KEY (equipmentId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_place (
  placeID VARCHAR(64) NOT NULL,
  createOrg TEXT,
  placeLocate TEXT,
  placeMemo TEXT,
  placeName TEXT,
  placeOrg TEXT,
  PRIMARY KEY (placeID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_org (
  orgID VARCHAR(64) NOT NULL,
  contactAddress TEXT,
  contactEMail TEXT,
  contactPerson TEXT,
  contactTel TEXT,
  createOrg TEXT,
  fax TEXT,
  orgDescription TEXT,
  orgName TEXT,
  orgScope TEXT,
  postcode TEXT,
  showSeq TEXT,
  website TEXT,
  PRIMARY KEY (orgID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_teacher (
  teacherID VARCHAR(64) NOT NULL,
  createOrg TEXT,
  teacherOrg TEXT,
  PRIMARY KEY (teacherID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_innerteacher (
  teacherID VARCHAR(64) NOT NULL,
  createOrg TEXT,
  personDept TEXT,
  personId TEXT,
  personName TEXT,
  personNum TEXT,
  personOrg TEXT,
  personSex TEXT,
  teacherOrg TEXT,
  PRIMARY KEY (teacherID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_system (
  itemId VARCHAR(64) NOT NULL,
  companyName TEXT,
  courseType TEXT,
  importCourse BIT NOT NULL DEFAULT 0,
  itemType TEXT,
  linkCourse TEXT,
  orgName TEXT,
  period TEXT,
  postId TEXT,
  postName TEXT,
  score TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_system_excute (
  itemId VARCHAR(64) NOT NULL,
  classId TEXT,
  itemType TEXT,
  personId TEXT,
  postId TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS train_courcewaretype (
  typeID VARCHAR(64) NOT NULL,
  parentTypeName TEXT,
  parent_id TEXT,
  typeName TEXT,
  PRIMARY KEY (typeID)
) DEFAULT CHARSET=utf8mb4;

