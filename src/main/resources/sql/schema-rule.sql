-- 法规与制度 (rule)

-- 法规文件 (LawFileInfoBO)
CREATE TABLE IF NOT EXISTS law_fileinfo (
  fileID VARCHAR(100) NOT NULL,
  typeID VARCHAR(100),
  title VARCHAR(100),
  authorizer VARCHAR(100),
  valid VARCHAR(100),
  publicDate VARCHAR(100),
  actDate VARCHAR(100),
  invalidDate VARCHAR(100),
  docno VARCHAR(100),
  keyWords VARCHAR(100),
  content TEXT,
  att1Title VARCHAR(100),
  att1FileName VARCHAR(100),
  att2Title VARCHAR(100),
  att2FileName VARCHAR(100),
  att3Title VARCHAR(100),
  att3FileName VARCHAR(100),
  att4Title VARCHAR(100),
  att4FileName VARCHAR(100),
  att5Title VARCHAR(100),
  att5FileName VARCHAR(100),
  inputOrg VARCHAR(100),
  PRIMARY KEY (fileID)
);

-- 法规分类 (LawTypeInfoBO)
CREATE TABLE IF NOT EXISTS law_typeinfo (
  typeID VARCHAR(100) NOT NULL,
  typeName VARCHAR(100),
  parent_typeid VARCHAR(100),
  PRIMARY KEY (typeID)
);

-- 内部制度文件 (RuleFileInfoBO)
CREATE TABLE IF NOT EXISTS rule_fileinfo (
  fileID VARCHAR(100) NOT NULL,
  typeID VARCHAR(100),
  title VARCHAR(100),
  authorizer VARCHAR(100),
  valid VARCHAR(100),
  publicDate VARCHAR(100),
  publicOrg VARCHAR(100),
  actDate VARCHAR(100),
  invalidDate VARCHAR(100),
  docno VARCHAR(100),
  keyWords VARCHAR(100),
  content TEXT,
  att1Title VARCHAR(100),
  att1FileName VARCHAR(100),
  att2Title VARCHAR(100),
  att2FileName VARCHAR(100),
  att3Title VARCHAR(100),
  att3FileName VARCHAR(100),
  att4Title VARCHAR(100),
  att4FileName VARCHAR(100),
  att5Title VARCHAR(100),
  att5FileName VARCHAR(100),
  inputOrg VARCHAR(100),
  PRIMARY KEY (fileID)
);

-- 制度分类 (RuleTypeInfoBO)
CREATE TABLE IF NOT EXISTS rule_typeinfo (
  typeID VARCHAR(100) NOT NULL,
  typeName VARCHAR(100),
  parent_typeid VARCHAR(100),
  PRIMARY KEY (typeID)
);
