-- 领导视图 (lead)


-- 领导视图资源 (LeadResourceBO)
CREATE TABLE IF NOT EXISTS lead_resource (
  resId VARCHAR(100) NOT NULL,
  showCode VARCHAR(100),
  showName VARCHAR(100),
  storeTable VARCHAR(100),
  isuse VARCHAR(100),
  updateFrequency VARCHAR(100),
  orderNo VARCHAR(100),
  PRIMARY KEY (resId)
);

-- 文本资源 (TextResourceBO)
CREATE TABLE IF NOT EXISTS lead_text_resource (
  txtID VARCHAR(100) NOT NULL,
  resId VARCHAR(100),
  expressions TEXT,
  updateFrequency VARCHAR(100),
  updateFlag VARCHAR(100),
  successFlag VARCHAR(100),
  updateDate VARCHAR(100),
  PRIMARY KEY (txtID)
);

-- 表格资源 (GridResourceBO)
CREATE TABLE IF NOT EXISTS lead_grid_resource (
  gridID VARCHAR(100) NOT NULL,
  resId VARCHAR(100),
  showInfo1 VARCHAR(100),
  showInfo2 VARCHAR(100),
  showInfo3 VARCHAR(100),
  showInfo4 VARCHAR(100),
  showInfo5 VARCHAR(100),
  showInfo6 VARCHAR(100),
  showInfo7 VARCHAR(100),
  showInfo8 VARCHAR(100),
  showInfo9 VARCHAR(100),
  showInfo10 VARCHAR(100),
  showInfo11 VARCHAR(100),
  showInfo12 VARCHAR(100),
  showInfo13 VARCHAR(100),
  showInfo14 VARCHAR(100),
  showInfo15 VARCHAR(100),
  showInfo16 VARCHAR(100),
  showInfo17 VARCHAR(100),
  showInfo18 VARCHAR(100),
  showInfo19 VARCHAR(100),
  showInfo20 VARCHAR(100),
  orderNo VARCHAR(100),
  PRIMARY KEY (gridID)
);

-- 图形资源 (GraphResourceBO)
CREATE TABLE IF NOT EXISTS lead_graph_resource (
  graphID VARCHAR(100) NOT NULL,
  resId VARCHAR(100),
  labelTitleX VARCHAR(100),
  labelTitleY VARCHAR(100),
  graphTitle VARCHAR(100),
  smallHeight DECIMAL(18,4),
  smallWidth DECIMAL(18,4),
  largeWidth DECIMAL(18,4),
  largeHeight DECIMAL(18,4),
  graphType DECIMAL(18,4),
  PRIMARY KEY (graphID)
);

-- 图形资源项 (GraphResourceItemBO)
CREATE TABLE IF NOT EXISTS lead_graph_item (
  itemID VARCHAR(100) NOT NULL,
  x INT,
  y INT,
  labelTitleX VARCHAR(100),
  labelTitleY VARCHAR(100),
  graphValue VARCHAR(100),
  graphID VARCHAR(100),
  PRIMARY KEY (itemID)
);

-- 资源的SQL条目 (LeadSqlBO)
CREATE TABLE IF NOT EXISTS lead_sql (
  sqlId VARCHAR(100) NOT NULL,
  paraName VARCHAR(100),
  sqltype VARCHAR(100),
  sqlstr TEXT,
  paraOrder VARCHAR(100),
  resId VARCHAR(100),
  PRIMARY KEY (sqlId)
);

-- 文本结果 (TextResultBO)
CREATE TABLE IF NOT EXISTS lead_text_result (
  resultId VARCHAR(100) NOT NULL,
  orgId VARCHAR(100),
  calcdate VARCHAR(100),
  resId VARCHAR(100),
  showInfo1 VARCHAR(100),
  showInfo2 VARCHAR(100),
  showInfo3 VARCHAR(100),
  showInfo4 VARCHAR(100),
  showInfo5 VARCHAR(100),
  showInfo6 VARCHAR(100),
  showInfo7 VARCHAR(100),
  showInfo8 VARCHAR(100),
  showInfo9 VARCHAR(100),
  showInfo10 VARCHAR(100),
  showInfo11 VARCHAR(100),
  showInfo12 VARCHAR(100),
  showInfo13 VARCHAR(100),
  showInfo14 VARCHAR(100),
  showInfo15 VARCHAR(100),
  showInfo16 VARCHAR(100),
  showInfo17 VARCHAR(100),
  showInfo18 VARCHAR(100),
  showInfo19 VARCHAR(100),
  showInfo20 VARCHAR(100),
  showInfo21 VARCHAR(100),
  showInfo22 VARCHAR(100),
  showInfo23 VARCHAR(100),
  showInfo24 VARCHAR(100),
  showInfo25 VARCHAR(100),
  showInfo26 VARCHAR(100),
  showInfo27 VARCHAR(100),
  showInfo28 VARCHAR(100),
  showInfo29 VARCHAR(100),
  showInfo30 VARCHAR(100),
  showInfo31 VARCHAR(100),
  showInfo32 VARCHAR(100),
  PRIMARY KEY (resultId)
);

-- 表格结果 (GridResultBO)
CREATE TABLE IF NOT EXISTS lead_grid_result (
  resultId VARCHAR(100) NOT NULL,
  resId VARCHAR(100),
  orgId VARCHAR(100),
  orgName VARCHAR(100),
  treeId VARCHAR(100),
  showInfo1 VARCHAR(100),
  showInfo2 VARCHAR(100),
  showInfo3 VARCHAR(100),
  showInfo4 VARCHAR(100),
  showInfo5 VARCHAR(100),
  showInfo6 VARCHAR(100),
  showInfo7 VARCHAR(100),
  showInfo8 VARCHAR(100),
  showInfo9 VARCHAR(100),
  showInfo10 VARCHAR(100),
  showInfo11 VARCHAR(100),
  showInfo12 VARCHAR(100),
  showInfo13 VARCHAR(100),
  showInfo14 VARCHAR(100),
  showInfo15 VARCHAR(100),
  showInfo16 VARCHAR(100),
  showInfo17 VARCHAR(100),
  showInfo18 VARCHAR(100),
  showInfo19 VARCHAR(100),
  showInfo20 VARCHAR(100),
  calcdate VARCHAR(100),
  orderNo VARCHAR(100),
  PRIMARY KEY (resultId)
);

-- 图形结果 (GraphResultBO)
CREATE TABLE IF NOT EXISTS lead_graph_result (
  resultId VARCHAR(100) NOT NULL,
  archivesDate VARCHAR(100),
  orgId VARCHAR(100),
  resId VARCHAR(100),
  graphXLabel VARCHAR(100),
  graphYLabel VARCHAR(100),
  graphValue VARCHAR(100),
  x INT,
  y INT,
  PRIMARY KEY (resultId)
);

-- 图形结果文件 (GraphFileBO)
CREATE TABLE IF NOT EXISTS lead_graph_file (
  fileId VARCHAR(100) NOT NULL,
  resId VARCHAR(100),
  orgId VARCHAR(100),
  archivesDate VARCHAR(100),
  fileName VARCHAR(100),
  PRIMARY KEY (fileId)
);
