-- 党组织关系转移人员信息 (PersonInfoBO)
CREATE TABLE IF NOT EXISTS ccp_personinfo (
  flowId VARCHAR(100) NOT NULL,
  personId VARCHAR(100),
  personName VARCHAR(100),
  leaveDate VARCHAR(100),
  comeDate VARCHAR(100),
  transcateType VARCHAR(100),
  PRIMARY KEY (flowId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 党组织关系转移流程步骤(介绍信) (PartyFlowInfoBO)
CREATE TABLE IF NOT EXISTS ccp_flowinfo (
  introduceId VARCHAR(100) NOT NULL,
  flowId VARCHAR(100),
  stepId VARCHAR(100),
  transcateDate VARCHAR(100),
  transcateStatus VARCHAR(100),
  relationId VARCHAR(100),
  introduceDocId VARCHAR(100),
  qryId VARCHAR(100),
  PRIMARY KEY (introduceId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 数据表对应关系 (RelationBO)
CREATE TABLE IF NOT EXISTS ccp_relation (
  relationId VARCHAR(100) NOT NULL,
  origTable VARCHAR(100),
  destTable VARCHAR(100),
  linkType VARCHAR(100),
  PRIMARY KEY (relationId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
