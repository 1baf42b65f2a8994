-- 数据交换与上传文件 (run)

-- 订阅系统 (DaexSystemBO)
CREATE TABLE IF NOT EXISTS daex_system (
  sysId VARCHAR(100) NOT NULL,
  loginUser VARCHAR(100),
  loginPass VARCHAR(100) COLLATE utf8mb4_bin,
  PRIMARY KEY (sysId)
);

-- 数据产品 (DaexProductBO)
CREATE TABLE IF NOT EXISTS daex_product (
  proId VARCHAR(100) NOT NULL,
  proName VARCHAR(100),
  proType VARCHAR(100),
  sendMsg TEXT,
  proSql TEXT,
  sqlSource VARCHAR(100),
  PRIMARY KEY (proId)
);

-- 发送订阅 (DaexSendBO)
CREATE TABLE IF NOT EXISTS daex_send (
  sendId VARCHAR(100) NOT NULL,
  proId VARCHAR(100),
  sysId VARCHAR(100),
  proMethod VARCHAR(100),
  proName VARCHAR(100),
  protype VARCHAR(100),
  sendMsg TEXT,
  proSys VARCHAR(100),
  PRIMARY KEY (sendId)
);

-- 接收订阅 (DaexReceiveBO)
CREATE TABLE IF NOT EXISTS daex_receive (
  receiveId VARCHAR(100) NOT NULL,
  proId VARCHAR(100),
  sysId VARCHAR(100),
  receiveMethod VARCHAR(100),
  receiveTable VARCHAR(100),
  proName VARCHAR(100),
  proSys VARCHAR(100),
  proType VARCHAR(100),
  sendMsg TEXT,
  receiveSql TEXT,
  transClass VARCHAR(100),
  PRIMARY KEY (receiveId)
);

-- 操作日志 (DaexActionLogBO)
CREATE TABLE IF NOT EXISTS daex_action_log (
  logId VARCHAR(100) NOT NULL,
  actionDate VARCHAR(100),
  PRIMARY KEY (logId)
);

-- 数据仓库; AttachmentDAO writes PRO_CONTENT itself (DaexStockBO)
CREATE TABLE IF NOT EXISTS daex_stock (
  STOCK_ID VARCHAR(100) NOT NULL,
  proId VARCHAR(100),
  proSystem VARCHAR(100),
  proDate VARCHAR(100),
  PRO_CONTENT LONGBLOB,
  PRIMARY KEY (STOCK_ID)
);

-- 上传文件登记 (UpFileBO)
CREATE TABLE IF NOT EXISTS run_upfile (
  fileId VARCHAR(100) NOT NULL,
  serialnumber VARCHAR(100),
  attachid VARCHAR(100),
  PRIMARY KEY (fileId)
);
