-- 保险 (insurace): tables of the insurance BOs (hbm/insurace.hbm.xml); WageAPI checks the INS_* power tables.

-- 保险项目权限 (InsItemPowerBO)
CREATE TABLE IF NOT EXISTS INS_ITEM_POWER (
  power_id VARCHAR(100) NOT NULL,
  set_id VARCHAR(255),
  user_id VARCHAR(255),
  ITEM_ID VARCHAR(255),
  PRIMARY KEY (power_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 保险基数权限 (InsBasePowerBO)
CREATE TABLE IF NOT EXISTS INS_BASE_POWER (
  power_id VARCHAR(100) NOT NULL,
  set_id VARCHAR(255),
  user_id VARCHAR(255),
  ITEM_ID VARCHAR(255),
  PRIMARY KEY (power_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 保险部门权限 (InsDeptPowerBO)
CREATE TABLE IF NOT EXISTS ins_dept_power (
  item_id VARCHAR(100) NOT NULL,
  set_id VARCHAR(255),
  user_id VARCHAR(255),
  dept_id VARCHAR(255),
  PRIMARY KEY (item_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 保险组项目权限 (InsGroupitemPowerBO)
CREATE TABLE IF NOT EXISTS ins_groupitem_power (
  power_id VARCHAR(100) NOT NULL,
  user_id VARCHAR(255),
  itemID VARCHAR(255),
  PRIMARY KEY (power_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 保险基数设置 (BaseSetBO)
CREATE TABLE IF NOT EXISTS ins_base_set (
  itemID VARCHAR(100) NOT NULL,
  precise VARCHAR(255),
  field VARCHAR(255),
  setID VARCHAR(255),
  personID VARCHAR(255),
  startDate VARCHAR(255),
  endDate VARCHAR(255),
  status VARCHAR(255),
  calcDate VARCHAR(255),
  publishDate VARCHAR(255),
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 保险基数明细 (BaseSetItemBO)
CREATE TABLE IF NOT EXISTS ins_base_set_item (
  itemID VARCHAR(100) NOT NULL,
  personID VARCHAR(255),
  month1 VARCHAR(255),
  month2 VARCHAR(255),
  month3 VARCHAR(255),
  month4 VARCHAR(255),
  month5 VARCHAR(255),
  month6 VARCHAR(255),
  month7 VARCHAR(255),
  month8 VARCHAR(255),
  month9 VARCHAR(255),
  month10 VARCHAR(255),
  month11 VARCHAR(255),
  month12 VARCHAR(255),
  avgResult VARCHAR(255),
  payCount VARCHAR(255),
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 医疗报销比例 (MedicalPayoffRateBO)
CREATE TABLE IF NOT EXISTS ins_medical_rate (
  itemID VARCHAR(100) NOT NULL,
  unitID VARCHAR(255),
  agelow VARCHAR(255),
  agehigh VARCHAR(255),
  unitRate VARCHAR(255),
  personRate VARCHAR(255),
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 单位人数（信息集 B735） (personCountBO)
CREATE TABLE IF NOT EXISTS B735 (
  SUBID VARCHAR(100) NOT NULL,
  ORGUID VARCHAR(255),
  b735000 VARCHAR(255),
  b735701 VARCHAR(255),
  b735702 VARCHAR(255),
  b735703 VARCHAR(255),
  b735704 VARCHAR(255),
  b735705 VARCHAR(255),
  PRIMARY KEY (SUBID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
