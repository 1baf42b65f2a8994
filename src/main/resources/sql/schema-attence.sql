-- 调整日期 (ATTRearrangeDateBO)
CREATE TABLE IF NOT EXISTS att_rearrange_date (
  itemNo VARCHAR(100) NOT NULL,
  groupNo VARCHAR(100),
  beginDate VARCHAR(100),
  PRIMARY KEY (itemNo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 考勤计算信息 (AttCaclInfoBO)
CREATE TABLE IF NOT EXISTS att_cacl_info (
  itemID VARCHAR(100) NOT NULL,
  duraId VARCHAR(100),
  attDate VARCHAR(100),
  caclPerson VARCHAR(100),
  caclTime VARCHAR(100),
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 加班计算规则 (AttCaclRuleBO)
CREATE TABLE IF NOT EXISTS att_cacl_rule (
  caclRuleID VARCHAR(100) NOT NULL,
  orgID VARCHAR(100),
  caclLater VARCHAR(100),
  caclEarly VARCHAR(100),
  PRIMARY KEY (caclRuleID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 考勤项目权限 (AttItemPowerBO)
CREATE TABLE IF NOT EXISTS ATT_ITEM_POWER (
  power_id VARCHAR(100) NOT NULL,
  user_id VARCHAR(100),
  set_id VARCHAR(100),
  item_id VARCHAR(100),
  item_name VARCHAR(100),
  PRIMARY KEY (power_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 人员考勤班次 (AttPersonArrangeItemBO)
CREATE TABLE IF NOT EXISTS att_person_arrange_item (
  itemId VARCHAR(100) NOT NULL,
  arrangeId VARCHAR(100),
  personId VARCHAR(100),
  createDay VARCHAR(100),
  linkClass VARCHAR(100),
  PRIMARY KEY (itemId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 工作日 (AttWorkDateBO)
CREATE TABLE IF NOT EXISTS att_work_date (
  id VARCHAR(100) NOT NULL,
  feastId VARCHAR(100),
  workDate VARCHAR(100),
  orgId VARCHAR(100),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 加班用水 (AttenceWaterBO)
CREATE TABLE IF NOT EXISTS att_water (
  subID VARCHAR(100) NOT NULL,
  orguid VARCHAR(100),
  orguidName VARCHAR(100),
  record VARCHAR(500),
  attenceDate VARCHAR(100),
  forecastWater VARCHAR(100),
  realityWater VARCHAR(100),
  PRIMARY KEY (subID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 假期设置 (AttfurloughBO)
CREATE TABLE IF NOT EXISTS att_furlough (
  flID VARCHAR(100) NOT NULL,
  flName VARCHAR(100),
  flSecondDayfield VARCHAR(100),
  flDayfield VARCHAR(100),
  flMonthfield VARCHAR(100),
  PRIMARY KEY (flID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
