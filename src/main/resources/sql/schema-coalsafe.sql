-- 煤矿安全 (coalsafe)

-- 罚款记录 (CoalAmerceBO)
CREATE TABLE IF NOT EXISTS coal_amerce (
  amerceId VARCHAR(100) NOT NULL,
  personId VARCHAR(100),
  itemId VARCHAR(100),
  operateTime VARCHAR(100),
  PRIMARY KEY (amerceId)
);

-- 罚款折算系数 (CoalAmerceCalBO)
CREATE TABLE IF NOT EXISTS coal_amerce_cal (
  calId VARCHAR(100) NOT NULL,
  PRIMARY KEY (calId)
);

-- 罚款标准目录 (CoalAmerceStandardDirBO)
CREATE TABLE IF NOT EXISTS coal_amerce_std_dir (
  dirId VARCHAR(100) NOT NULL,
  superId VARCHAR(100),
  PRIMARY KEY (dirId)
);

-- 罚款标准项 (CoalAmerceStandardItemBO)
CREATE TABLE IF NOT EXISTS coal_amerce_std_item (
  itemId VARCHAR(100) NOT NULL,
  dirId VARCHAR(100),
  itemNum VARCHAR(100),
  PRIMARY KEY (itemId)
);

-- 安全检查任务 (CoalTaskCtrBO)
CREATE TABLE IF NOT EXISTS coal_task_ctr (
  taskId VARCHAR(100) NOT NULL,
  taskTime VARCHAR(100),
  PRIMARY KEY (taskId)
);

-- 任务考核人员 (CoalTaskPersonBO)
CREATE TABLE IF NOT EXISTS coal_task_person (
  taskPersonId VARCHAR(100) NOT NULL,
  taskId VARCHAR(100),
  personId VARCHAR(100),
  PRIMARY KEY (taskPersonId)
);
