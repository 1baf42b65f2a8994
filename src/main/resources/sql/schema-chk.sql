-- 逻辑校验项目 (VerifyBO)
CREATE TABLE IF NOT EXISTS chk_verify (
  checkId VARCHAR(100) NOT NULL,
  checkDesc VARCHAR(500),
  checkField VARCHAR(100),
  checkColumns VARCHAR(500),
  checkSql TEXT,
  validFlag VARCHAR(100),
  PRIMARY KEY (checkId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 校验结果 (VerifyResBO)
CREATE TABLE IF NOT EXISTS chk_verify_res (
  resultId VARCHAR(100) NOT NULL,
  checkDesc VARCHAR(500),
  operatorId VARCHAR(100),
  checkDate VARCHAR(100),
  beginTime VARCHAR(100),
  endTime VARCHAR(100),
  fileName VARCHAR(500),
  PRIMARY KEY (resultId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
