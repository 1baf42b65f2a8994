-- 在线学习 (elearn): 每个实体一张表，列名同属性名；课程目录用schema-train.sql的train_courcewaretype

CREATE TABLE IF NOT EXISTS elearn_course (
  courseID VARCHAR(64) NOT NULL,
  courseName TEXT,
  dirID TEXT,
  unitCount TEXT,
  PRIMARY KEY (courseID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_unit (
  unitID VARCHAR(64) NOT NULL,
  courseID TEXT,
  identifier TEXT,
  parentID TEXT,
  seq TEXT,
  unitName TEXT,
  uri TEXT,
  PRIMARY KEY (unitID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_study (
  studyID VARCHAR(64) NOT NULL,
  courseID TEXT,
  courseName TEXT,
  courseType TEXT,
  curUnitID TEXT,
  firstTime TEXT,
  learnCount TEXT,
  studentID TEXT,
  unitCount TEXT,
  PRIMARY KEY (studyID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_transcript (
  transID VARCHAR(64) NOT NULL,
  completed TEXT,
  firstTime TEXT,
  lessonStatus TEXT,
  seq TEXT,
  sessionTime TEXT,
  studentID TEXT,
  studyID TEXT,
  unitID TEXT,
  unitName TEXT,
  PRIMARY KEY (transID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_question_lib (
  libID VARCHAR(64) NOT NULL,
  libName TEXT,
  parentID TEXT,
  parentName TEXT,
  PRIMARY KEY (libID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_question (
  questionID VARCHAR(64) NOT NULL,
  createOrguid TEXT,
  isRight TEXT,
  libID TEXT,
  lowChars TEXT,
  Orgscope TEXT,
  questionType TEXT,
  referKey TEXT,
  title TEXT,
  PRIMARY KEY (questionID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_answer_list (
  answerID VARCHAR(64) NOT NULL,
  answerCode TEXT,
  answerName TEXT,
  answerType TEXT,
  isRight TEXT,
  questionID TEXT,
  referKey TEXT,
  PRIMARY KEY (answerID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_paper_lib (
  libID VARCHAR(64) NOT NULL,
  libName TEXT,
  parentID TEXT,
  parentName TEXT,
  PRIMARY KEY (libID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_paper (
  paperID VARCHAR(64) NOT NULL,
  createDate TEXT,
  createOrg TEXT,
  description TEXT,
  isUse TEXT,
  libID TEXT,
  name TEXT,
  orgID TEXT,
  paperType TEXT,
  totalscore TEXT,
  PRIMARY KEY (paperID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_paper_item_set (
  setID VARCHAR(64) NOT NULL,
  paperID TEXT,
  questioncount TEXT,
  setName TEXT,
  setType TEXT,
  showSeq TEXT,
  totalscore TEXT,
  PRIMARY KEY (setID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_paper_item (
  itemID VARCHAR(64) NOT NULL,
  setID TEXT,
  showSeq TEXT,
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_test (
  testID VARCHAR(64) NOT NULL,
  beginTime TEXT,
  createOrg TEXT,
  createpid TEXT,
  endTime TEXT,
  isUse TEXT,
  paperID TEXT,
  paperName TEXT,
  recuPlan TEXT,
  scopeType TEXT,
  testMode TEXT,
  testName TEXT,
  testminute TEXT,
  PRIMARY KEY (testID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_test_person (
  testPersonID VARCHAR(64) NOT NULL,
  personID TEXT,
  testID TEXT,
  PRIMARY KEY (testPersonID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_test_person_result (
  resultID VARCHAR(64) NOT NULL,
  paperItemID TEXT,
  result TEXT,
  score TEXT,
  testPersonID TEXT,
  PRIMARY KEY (resultID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_bulletin (
  blltnId VARCHAR(64) NOT NULL,
  attFile1 TEXT,
  attFile2 TEXT,
  attFile3 TEXT,
  attFile4 TEXT,
  attFile5 TEXT,
  attTitle1 TEXT,
  attTitle2 TEXT,
  attTitle3 TEXT,
  attTitle4 TEXT,
  attTitle5 TEXT,
  authorId TEXT,
  blltnContent TEXT,
  blltnTopic TEXT,
  endDate TEXT,
  newEndDate TEXT,
  newflag BIT NOT NULL DEFAULT 0,
  startDate TEXT,
  submitDate TEXT,
  PRIMARY KEY (blltnId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_material (
  materialID VARCHAR(64) NOT NULL,
  PRIMARY KEY (materialID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_user_event (
  itemID VARCHAR(64) NOT NULL,
  actTime TEXT,
  oper TEXT,
  userID TEXT,
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS elearn_student_function (
  operateId VARCHAR(64) NOT NULL,
  isUse TEXT,
  treeId TEXT,
  PRIMARY KEY (operateId)
) DEFAULT CHARSET=utf8mb4;

