-- 机构部分的表 (org.hbm.xml)

-- 业务隶属关系 (OrgRelationBO; org.dao.OrgDAO, doc.dao.OrgDAO)
CREATE TABLE org_relation (
  relationId  VARCHAR(32) NOT NULL,
  deptId      VARCHAR(100),
  orgId       VARCHAR(100),
  superDeptId VARCHAR(100),
  superOrgId  VARCHAR(100),
  setDate     VARCHAR(20),
  setPerson   VARCHAR(100),
  PRIMARY KEY (relationId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 机构信息维护模板 (OrgEditTemplateBO)
CREATE TABLE org_edit_template (
  tempid  VARCHAR(32) NOT NULL,
  tempDes VARCHAR(200),
  setID   VARCHAR(20),
  fields  TEXT,
  PRIMARY KEY (tempid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 机构人员统计指标 (EmpOrgSumItemBO)
CREATE TABLE org_sum_item (
  itemId             VARCHAR(32) NOT NULL,
  itemName           VARCHAR(100),
  sumType            VARCHAR(10),
  sumFieldName       VARCHAR(50),
  sumFieldNameDes    VARCHAR(100),
  classFieldName     VARCHAR(50),
  classFieldNameDes  VARCHAR(100),
  classFieldValue    VARCHAR(500),
  classFieldName2    VARCHAR(50),
  classFieldNameDes2 VARCHAR(100),
  classFieldValue2   VARCHAR(500),
  PRIMARY KEY (itemId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 人员增减变动子集: 增加/减少类统计指标按B730702(变动类别)计数 (EmpOrgSumItemBO.getSql)
CREATE TABLE IF NOT EXISTS B730 (
  ORGUID  VARCHAR(100) NOT NULL,
  SUBID   VARCHAR(100) NOT NULL,
  B730702 VARCHAR(100),
  PRIMARY KEY (SUBID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 机构试用期设置 (OrgProbationBO)
CREATE TABLE org_probation (
  orgId         VARCHAR(100) NOT NULL,
  probationDays VARCHAR(10),
  PRIMARY KEY (orgId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 机构结构模板及其节点 (OrgTemplateBO, OrgTemplateItemBO)
CREATE TABLE org_template (
  templateId VARCHAR(32) NOT NULL,
  name       VARCHAR(100),
  PRIMARY KEY (templateId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE org_template_item (
  itemId     VARCHAR(32) NOT NULL,
  templateId VARCHAR(32),
  superId    VARCHAR(32),
  name       VARCHAR(100),
  PRIMARY KEY (itemId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 机构信息修改记录 (OrgInfoModiBO)
CREATE TABLE org_info_modi (
  itemID      VARCHAR(32) NOT NULL,
  orguID      VARCHAR(100),
  orgName     VARCHAR(100),
  setID       VARCHAR(20),
  fieldID     VARCHAR(50),
  fieldDes    VARCHAR(100),
  oldValue    VARCHAR(500),
  oldValueDes VARCHAR(500),
  newValue    VARCHAR(500),
  newValueDes VARCHAR(500),
  status      VARCHAR(10),
  modidate    VARCHAR(20),
  operID      VARCHAR(100),
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
