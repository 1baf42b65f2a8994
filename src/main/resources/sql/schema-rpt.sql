-- 归档报表 (ArchiveRptInfoBO)
CREATE TABLE IF NOT EXISTS rpt_archive (
  rptcode VARCHAR(100) NOT NULL,
  orguid VARCHAR(100),
  staticTypeID VARCHAR(100),
  staticCode VARCHAR(100),
  staticGDDESC VARCHAR(500),
  rptDesc VARCHAR(500),
  PRIMARY KEY (rptcode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 工作流报表 (FlowRptInfoBO)
CREATE TABLE IF NOT EXISTS rpt_flow (
  rptcode VARCHAR(100) NOT NULL,
  rptDesc VARCHAR(500),
  title VARCHAR(500),
  crDate VARCHAR(100),
  PRIMARY KEY (rptcode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 上报时间列表 (RptDateListBO)
CREATE TABLE IF NOT EXISTS rpt_datelist (
  itemID VARCHAR(100) NOT NULL,
  orguid VARCHAR(100),
  staticdate VARCHAR(100),
  staticWeek VARCHAR(100),
  stauts VARCHAR(100),
  description VARCHAR(500),
  createID VARCHAR(100),
  auditID VARCHAR(100),
  auditResult VARCHAR(100),
  rptSet VARCHAR(100),
  officeTel VARCHAR(100),
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 报表表样文件与图片 (AttachmentDAO存取; 表不存在时它会按附件表的列建表)
CREATE TABLE IF NOT EXISTS rpt_gridfile (
  rptcode VARCHAR(100) NOT NULL,
  gridfile LONGBLOB,
  PRIMARY KEY (rptcode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rpt_picture (
  item_id VARCHAR(100) NOT NULL,
  picture LONGBLOB,
  PRIMARY KEY (item_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
