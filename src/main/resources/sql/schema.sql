-- MariaDB schema (lower_case_table_names=1, utf8mb4). Loaded by scripts/db.sh.


-- 人员基本信息集 (PersonBO); every cell is VARCHAR, the code writes '' into them
CREATE TABLE A001 (
  -- key
  ID VARCHAR(100) NOT NULL,
  -- mapped PersonBO properties (emp.hbm.xml)
  A001001 VARCHAR(100),
  A001002 VARCHAR(100),
  A001007 VARCHAR(100),
  A001011 VARCHAR(100),
  A001054 VARCHAR(100),
  A001077 VARCHAR(100),
  A001701 VARCHAR(100),
  A001705 VARCHAR(100),
  A001708 VARCHAR(100),
  A001730 VARCHAR(100),
  A001735 VARCHAR(100),
  A001738 VARCHAR(100),
  personOldCode VARCHAR(100),
  folk VARCHAR(100),
  homeTown VARCHAR(100),
  homePlace VARCHAR(100),
  marriage VARCHAR(100),
  postType VARCHAR(100),
  partyFigure VARCHAR(100),
  partyTime VARCHAR(100),
  workTime VARCHAR(100),
  sysTime VARCHAR(100),
  unitTime VARCHAR(100),
  state VARCHAR(100),
  familyAdd VARCHAR(100),
  gongZiGX VARCHAR(100),
  auditoperid VARCHAR(100),
  sysCadreCode VARCHAR(100),
  sysSaveAbilityCode VARCHAR(100),
  attCard VARCHAR(100),
  -- other A001 columns named by native SQL or read from A001 rows
  A001703 VARCHAR(100),
  A001704 VARCHAR(100),
  A001715 VARCHAR(100),
  A001725 VARCHAR(100),
  A001740 VARCHAR(100),
  A001743 VARCHAR(100),
  A001758 VARCHAR(100),
  A001765 VARCHAR(100),
  A001770 VARCHAR(100),
  A001771 VARCHAR(100),
  A001772 VARCHAR(100),
  A001773 VARCHAR(100),
  A001774 VARCHAR(100),
  A001775 VARCHAR(100),
  A001776 VARCHAR(100),
  A001777 VARCHAR(100),
  A001778 VARCHAR(100),
  A001779 VARCHAR(100),
  A001780 VARCHAR(100),
  A001781 VARCHAR(100),
  A001782 VARCHAR(100),
  A001235 VARCHAR(100),
  A001999 VARCHAR(100),
  PRIMARY KEY (ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 机构基本信息集 (OrgBO)
CREATE TABLE B001 (
  -- key
  ORGUID VARCHAR(100) NOT NULL,
  -- mapped OrgBO properties (org.hbm.xml)
  B001002 VARCHAR(100),
  B001003 VARCHAR(100),
  B001005 VARCHAR(100),
  B001010 VARCHAR(100),
  B001075 VARCHAR(100),
  orgSort VARCHAR(100),
  orgCancel VARCHAR(100),
  orgAddress VARCHAR(100),
  -- other B001 columns: B001220 photo attachment id (ImportAttachmentUCC)
  B001220 VARCHAR(100),
  PRIMARY KEY (ORGUID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 岗位基本信息集 (PostBO)
CREATE TABLE C001 (
  -- key
  POSTID VARCHAR(100) NOT NULL,
  -- mapped PostBO properties (post.hbm.xml)
  C001003 VARCHAR(100),
  C001005 VARCHAR(100),
  C001010 VARCHAR(100),
  C001015 VARCHAR(100),
  C001701 VARCHAR(100),
  postClass VARCHAR(100),
  postLevel VARCHAR(100),
  updateDate VARCHAR(100),
  postOrder VARCHAR(100),
  postTemp VARCHAR(100),
  workOut VARCHAR(100),
  postSort VARCHAR(100),
  -- other C001 columns: C001730 validity flag (PostDAO)
  C001730 VARCHAR(100),
  PRIMARY KEY (POSTID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 党组织基本信息集 (PartyBO)
CREATE TABLE D001 (
  -- key
  PARTYID VARCHAR(100) NOT NULL,
  -- mapped PartyBO properties (ccp.hbm.xml)
  D001001 VARCHAR(100),
  superId VARCHAR(100),
  treeId VARCHAR(100),
  partySort VARCHAR(100),
  partyType VARCHAR(100),
  partyCancelDate VARCHAR(100),
  PRIMARY KEY (PARTYID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 发薪单位 (WageUnitBO); unit_id is the org id
CREATE TABLE wage_unit (
  -- columns
  unit_id VARCHAR(100) NOT NULL,
  superId VARCHAR(100),
  name VARCHAR(100),
  `order` VARCHAR(20),
  PRIMARY KEY (unit_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 领导班子单位 (LeadOrgBO)
CREATE TABLE lead_org (
  -- columns
  unitId VARCHAR(32) NOT NULL,
  superId VARCHAR(100),
  name VARCHAR(100),
  `order` VARCHAR(20),
  orgId VARCHAR(100),
  treeId VARCHAR(100),
  groupPos VARCHAR(20),
  PRIMARY KEY (unitId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;



-- 信息集 (InfoSetBO)
CREATE TABLE sys_info_set (
  setId          VARCHAR(20)  NOT NULL,
  setName        VARCHAR(100),
  setDesc        VARCHAR(500),
  setPk          VARCHAR(50),
  setFk          VARCHAR(50),
  setOrder       VARCHAR(500),
  setSequence    VARCHAR(20),
  setProperty    VARCHAR(20),
  setStatus      VARCHAR(10),
  set_bType      VARCHAR(10),
  set_rsType     VARCHAR(10),
  set_sType      VARCHAR(20),
  itemSelf       VARCHAR(10),
  canImport      VARCHAR(10),
  addFunction    VARCHAR(100),
  updateFunction VARCHAR(100),
  delFunction    VARCHAR(100),
  PRIMARY KEY (setId)
) DEFAULT CHARSET=utf8mb4;

-- 信息项 (InfoItemBO); ITEM_*/SET_ID/CODE_SET_ID as in InfoSetDAO's INSERTs
CREATE TABLE SYS_INFO_ITEM (
  SET_ID           VARCHAR(20)  NOT NULL,
  ITEM_ID          VARCHAR(50)  NOT NULL,
  itemName         VARCHAR(100),
  ITEM_TYPE        VARCHAR(10),
  CODE_SET_ID      VARCHAR(20),
  ITEM_STATUS      VARCHAR(10),
  ITEM_PROPERTY    VARCHAR(10),
  ITEM_LENGTH      VARCHAR(10),
  itemDefaultValue VARCHAR(500),
  itemFormula      TEXT,
  itemTrigger      TEXT,
  PRIMARY KEY (SET_ID, ITEM_ID)
) DEFAULT CHARSET=utf8mb4;

-- 代码集 (CodeSetBO); table name = Constants.CODE_SET_TABLE
CREATE TABLE sys_code_set (
  setId   VARCHAR(20) NOT NULL,
  setName VARCHAR(100),
  PRIMARY KEY (setId)
) DEFAULT CHARSET=utf8mb4;

-- 代码项 (CodeItemBO); the typeof() function reads this table
CREATE TABLE sys_code_item (
  itemId     VARCHAR(50) NOT NULL,
  setId      VARCHAR(20),
  itemName   VARCHAR(200),
  itemSuper  VARCHAR(50),
  treeId     VARCHAR(100),
  itemStatus VARCHAR(10),
  userItemId VARCHAR(50),
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

-- 系统参数 (ParameterBO); key is reserved
CREATE TABLE sys_parameter (
  `key`   VARCHAR(100) NOT NULL,
  value   VARCHAR(2000),
  valueCN VARCHAR(2000),
  valueTW VARCHAR(2000),
  valueEN VARCHAR(2000),
  PRIMARY KEY (`key`)
) DEFAULT CHARSET=utf8mb4;

-- 代码联动 (CodeRelation); itemID is a uuid.hex rule id
CREATE TABLE sys_code_relation (
  itemID       VARCHAR(32) NOT NULL,
  desField     VARCHAR(50),
  sourceField  VARCHAR(50),
  desSuperCode VARCHAR(50),
  desCode      VARCHAR(50),
  sourceCode   VARCHAR(2000),
  oper         VARCHAR(10),
  stop         VARCHAR(10),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 指标参照 (InfoItemRefBO)
CREATE TABLE sys_info_item_ref (
  itemId   VARCHAR(50) NOT NULL,
  refId    VARCHAR(50),
  refName  VARCHAR(200),
  condType VARCHAR(10),
  condSQL  TEXT,
  PRIMARY KEY (itemId)
) DEFAULT CHARSET=utf8mb4;

-- 菜单模块 (ModuleBO)
CREATE TABLE sys_module (
  moduleID     VARCHAR(20) NOT NULL,
  moduleName   VARCHAR(100),
  moduleNameCN VARCHAR(100),
  moduleNameTW VARCHAR(100),
  moduleNameEN VARCHAR(100),
  PRIMARY KEY (moduleID)
) DEFAULT CHARSET=utf8mb4;

-- 后台操作 (OperateBO); moduleid as in SystemInit's DELETEs
CREATE TABLE sys_operate (
  operateId     VARCHAR(20) NOT NULL,
  operateName   VARCHAR(100),
  operateNameCN VARCHAR(100),
  operateNameTW VARCHAR(100),
  operateNameEN VARCHAR(100),
  moduleid      VARCHAR(20),
  inSelf        VARCHAR(10),
  haveReport    VARCHAR(10),
  isUse         VARCHAR(10),
  PRIMARY KEY (operateId)
) DEFAULT CHARSET=utf8mb4;

-- 自助功能 (SelfOperateBO)
CREATE TABLE sys_self_function (
  operateId VARCHAR(20) NOT NULL,
  moduleID  VARCHAR(20),
  isUse     VARCHAR(10),
  treeId    VARCHAR(100),
  PRIMARY KEY (operateId)
) DEFAULT CHARSET=utf8mb4;

-- 序列 (SequenceGenerator; InfoSetDAO inserts (setId, 100, 1, 100))
CREATE TABLE SYS_SEQUENCE (
  SEQ_NAME   VARCHAR(50) NOT NULL,
  INIT_VALUE INT,
  SEQ_STEP   INT,
  CUR_VALUE  INT,
  PRIMARY KEY (SEQ_NAME)
) DEFAULT CHARSET=utf8mb4;


-- 角色 (RoleInfoBO; RoleInfoVO extends it)
CREATE TABLE sys_role_info (
  roleId        VARCHAR(32)  NOT NULL,
  roleName      VARCHAR(100),
  description   VARCHAR(500),
  sysOper       VARCHAR(10),
  creator       VARCHAR(32),
  deptLeader    VARCHAR(10),
  unitLeader    VARCHAR(10),
  cho           VARCHAR(10),
  businessUser  VARCHAR(10),
  createTime    VARCHAR(30),
  processunitid VARCHAR(10),
  forbidden     VARCHAR(10),
  template      VARCHAR(10),
  PRIMARY KEY (roleId)
) DEFAULT CHARSET=utf8mb4;

-- 角色-后台操作 (RoleOperateBO); WageAPI: role_id, operate_id
CREATE TABLE sys_role_operate (
  role_id    VARCHAR(32) NOT NULL,
  operate_id VARCHAR(20) NOT NULL,
  PRIMARY KEY (role_id, operate_id)
) DEFAULT CHARSET=utf8mb4;

-- 用户-角色 (UserRoleBO); WageAPI: role_id, person_id
CREATE TABLE sys_role_user_r (
  role_id   VARCHAR(32)  NOT NULL,
  person_id VARCHAR(100) NOT NULL,
  PRIMARY KEY (role_id, person_id)
) DEFAULT CHARSET=utf8mb4;

-- 系统用户 (UserPmsInfoVO); UserAPI: person_id, last_oper_time; WageAPI: is_use
CREATE TABLE sys_user_info (
  person_id      VARCHAR(100) NOT NULL,
  name           VARCHAR(100),
  businessUser   VARCHAR(10),
  is_use         VARCHAR(10),
  loginName      VARCHAR(100),
  password       VARCHAR(100),
  last_oper_time DATETIME,
  PRIMARY KEY (person_id)
) DEFAULT CHARSET=utf8mb4;

-- 角色-自助功能 (RoleSelfPowerBO and RoleSelfOperBO)
CREATE TABLE sys_role_self_power (
  roleID    VARCHAR(32) NOT NULL,
  operateID VARCHAR(20) NOT NULL,
  PRIMARY KEY (roleID, operateID)
) DEFAULT CHARSET=utf8mb4;

-- 用户-自助功能 (UserSelfOperBO)
CREATE TABLE sys_user_self_oper (
  itemID    VARCHAR(32)  NOT NULL,
  PersonID  VARCHAR(100),
  operateID VARCHAR(20),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 自助信息权限 (SelfInfoPowerBO)
CREATE TABLE sys_self_info_power (
  orgID    VARCHAR(100) NOT NULL,
  dataId   VARCHAR(50)  NOT NULL,
  dataType VARCHAR(10),
  pmsType  VARCHAR(10),
  PRIMARY KEY (orgID, dataId)
) DEFAULT CHARSET=utf8mb4;

-- 自助级别 (SelfLevelBO)
CREATE TABLE sys_self_level (
  itemID      VARCHAR(32) NOT NULL,
  itemName    VARCHAR(100),
  itemDes     VARCHAR(500),
  sendToOther VARCHAR(10),
  useGroup    VARCHAR(100),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 用户查询 (UserQryBO; UserQryVO reads the same table)
CREATE TABLE sys_user_qry (
  contentID VARCHAR(32)  NOT NULL,
  personID  VARCHAR(100),
  operateID VARCHAR(20),
  qryID     VARCHAR(50),
  showQue   VARCHAR(10),
  isCurrent VARCHAR(10),
  PRIMARY KEY (contentID)
) DEFAULT CHARSET=utf8mb4;

-- 登录日志 (LoginLogBO); LoginLogDAO's HQL names the raw column login_datetime
CREATE TABLE sys_login_log (
  sessionId      VARCHAR(100) NOT NULL,
  login_datetime DATETIME,
  logoutTime     DATETIME,
  personId       VARCHAR(100),
  userName       VARCHAR(100),
  personName     VARCHAR(100),
  hostName       VARCHAR(100),
  ip             VARCHAR(50),
  PRIMARY KEY (sessionId)
) DEFAULT CHARSET=utf8mb4;

-- 门户功能 (PortalFunctionBO)
CREATE TABLE sys_portal_function (
  itemID   VARCHAR(50) NOT NULL,
  itemName VARCHAR(100),
  icon     VARCHAR(200),
  url      VARCHAR(500),
  seq      VARCHAR(20),
  onclick  VARCHAR(500),
  isUse    VARCHAR(10),
  uimode   VARCHAR(10),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 后台队列 (QueueBO)
CREATE TABLE SYS_QUEUE (
  QUEUE_ID        VARCHAR(32) NOT NULL,
  CREATE_UNIT     VARCHAR(100),
  TASK_STATUS     VARCHAR(10),
  TASK_CLASS_PATH VARCHAR(200),
  QUEUE_TIME      DATETIME,
  ACTIVE_TIME     DATETIME,
  RUN_TIME        DATETIME,
  FINISH_TIME     DATETIME,
  PRIMARY KEY (QUEUE_ID)
) DEFAULT CHARSET=utf8mb4;

-- 附件 (AttachmentBO)
CREATE TABLE SYS_ATTACHMENT (
  ATTACHMENT_ID        VARCHAR(32) NOT NULL,
  CONTENT_TYPE         VARCHAR(100),
  FILE_NAME            VARCHAR(200),
  ATTACHMENT_SIZE      BIGINT,
  TYPE_CLASS           VARCHAR(100),
  STORAGE_FLAG         VARCHAR(10),
  FILE_PATH            VARCHAR(500),
  FOLDER_OR_TABLE_NAME VARCHAR(100),
  PRIMARY KEY (ATTACHMENT_ID)
) DEFAULT CHARSET=utf8mb4;
