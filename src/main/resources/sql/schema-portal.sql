-- 门户：公告、新闻、建议、论坛、咨询、友情链接、视频新闻、短消息、用户门户树、注册信息、提醒

-- 公告参数 (BulletinParamBO)
CREATE TABLE sys_bulletin_param (
  blltnId VARCHAR(50) NOT NULL,
  authorId VARCHAR(200),
  submitDate VARCHAR(200),
  blltnTopic VARCHAR(200),
  startDate VARCHAR(200),
  endDate VARCHAR(200),
  newEndDate VARCHAR(200),
  organScope VARCHAR(200),
  readerType VARCHAR(200),
  creatorRoleId VARCHAR(200),
  infoLevel VARCHAR(200),
  linkOperate VARCHAR(200),
  publicFlag VARCHAR(200),
  PRIMARY KEY (blltnId)
) DEFAULT CHARSET=utf8mb4;

-- 公告内容 (BulletinContentBO)
CREATE TABLE sys_bulletin_content (
  blltnId VARCHAR(50) NOT NULL,
  blltnContent TEXT,
  attFile1 VARCHAR(200),
  attFile2 VARCHAR(200),
  attFile3 VARCHAR(200),
  attFile4 VARCHAR(200),
  attFile5 VARCHAR(200),
  attTitle1 VARCHAR(200),
  attTitle2 VARCHAR(200),
  attTitle3 VARCHAR(200),
  attTitle4 VARCHAR(200),
  attTitle5 VARCHAR(200),
  PRIMARY KEY (blltnId)
) DEFAULT CHARSET=utf8mb4;

-- 公告范围 (BulletinScopeBO)
CREATE TABLE sys_bulletin_scope (
  serialId VARCHAR(50) NOT NULL,
  blltnId VARCHAR(200),
  orgId VARCHAR(200),
  PRIMARY KEY (serialId)
) DEFAULT CHARSET=utf8mb4;

-- 新闻参数 (NewsParamBO)
CREATE TABLE sys_news_param (
  newId VARCHAR(50) NOT NULL,
  authorId VARCHAR(200),
  submitDate VARCHAR(200),
  newTopic VARCHAR(200),
  startDate VARCHAR(200),
  endDate VARCHAR(200),
  readerType VARCHAR(200),
  creatorRoleId VARCHAR(200),
  infoLevel VARCHAR(200),
  publicFlag VARCHAR(200),
  PRIMARY KEY (newId)
) DEFAULT CHARSET=utf8mb4;

-- 新闻内容 (NewsContentBO)
CREATE TABLE sys_news_content (
  newId VARCHAR(50) NOT NULL,
  newContent TEXT,
  newsFile VARCHAR(200),
  attFile1 VARCHAR(200),
  attFile2 VARCHAR(200),
  attFile3 VARCHAR(200),
  attFile4 VARCHAR(200),
  attFile5 VARCHAR(200),
  attTitle1 VARCHAR(200),
  attTitle2 VARCHAR(200),
  attTitle3 VARCHAR(200),
  attTitle4 VARCHAR(200),
  attTitle5 VARCHAR(200),
  PRIMARY KEY (newId)
) DEFAULT CHARSET=utf8mb4;

-- 新闻范围 (NewsScopeBO)
CREATE TABLE sys_news_scope (
  serialId VARCHAR(50) NOT NULL,
  newId VARCHAR(200),
  orgId VARCHAR(200),
  PRIMARY KEY (serialId)
) DEFAULT CHARSET=utf8mb4;

-- 员工建议 (AdvicesBO)
CREATE TABLE sys_advices (
  advID VARCHAR(50) NOT NULL,
  advSender VARCHAR(200),
  advSendName VARCHAR(200),
  advOrg VARCHAR(200),
  advOrgName VARCHAR(200),
  advSenddate VARCHAR(200),
  advSubject VARCHAR(200),
  advContent TEXT,
  advReplyer VARCHAR(200),
  advReplyContent TEXT,
  advReplyDate VARCHAR(200),
  advReplyed VARCHAR(200),
  PRIMARY KEY (advID)
) DEFAULT CHARSET=utf8mb4;

-- 论坛问题 (ForumQuestionBO)
CREATE TABLE self_forum_question (
  fomID VARCHAR(50) NOT NULL,
  subject VARCHAR(200),
  submitTime VARCHAR(200),
  nickName VARCHAR(200),
  content TEXT,
  color VARCHAR(200),
  headImage VARCHAR(200),
  hiteCounter VARCHAR(200),
  ansCounter VARCHAR(200),
  solved VARCHAR(200),
  pith VARCHAR(200),
  PRIMARY KEY (fomID)
) DEFAULT CHARSET=utf8mb4;

-- 论坛回复 (ForumAnswerBO)
CREATE TABLE self_forum_answer (
  ansID VARCHAR(50) NOT NULL,
  fom_id VARCHAR(200),
  levelnum INT,
  subject VARCHAR(200),
  submitTime VARCHAR(200),
  nickName VARCHAR(200),
  content TEXT,
  color VARCHAR(200),
  headImage VARCHAR(200),
  PRIMARY KEY (ansID)
) DEFAULT CHARSET=utf8mb4;

-- 咨询问题 (UseQuestionBO)
CREATE TABLE sys_use_question (
  fomID VARCHAR(50) NOT NULL,
  subject VARCHAR(200),
  submitTime VARCHAR(200),
  personID VARCHAR(200),
  attFile VARCHAR(200),
  pjid VARCHAR(200),
  transFlag VARCHAR(200),
  pith VARCHAR(200),
  PRIMARY KEY (fomID)
) DEFAULT CHARSET=utf8mb4;

-- 咨询回复 (UseAnswerBO)
CREATE TABLE sys_use_answer (
  ansID VARCHAR(50) NOT NULL,
  fom_id VARCHAR(200),
  ansTime VARCHAR(200),
  ansContent TEXT,
  ansName VARCHAR(200),
  direction VARCHAR(200),
  transFlag VARCHAR(200),
  levelnum INT,
  PRIMARY KEY (ansID)
) DEFAULT CHARSET=utf8mb4;

-- 友情链接 (FriendLinkBO)
CREATE TABLE sys_friend_link (
  linkID VARCHAR(50) NOT NULL,
  linkName VARCHAR(200),
  linkURL VARCHAR(200),
  linkFile VARCHAR(200),
  showseq INT,
  orguid VARCHAR(200),
  orgName VARCHAR(200),
  PRIMARY KEY (linkID)
) DEFAULT CHARSET=utf8mb4;

-- 视频新闻 (VideoNewsBO)
CREATE TABLE sys_video_news (
  itemID VARCHAR(50) NOT NULL,
  title VARCHAR(200),
  createDate VARCHAR(200),
  fileName VARCHAR(200),
  iconfileName VARCHAR(200),
  orgID VARCHAR(200),
  createorg VARCHAR(200),
  isCurrent VARCHAR(200),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 短消息 (ShortMessageBO)
CREATE TABLE sys_short_message (
  smID VARCHAR(50) NOT NULL,
  sendID VARCHAR(200),
  sendName VARCHAR(200),
  receiveID VARCHAR(200),
  receiveName VARCHAR(200),
  content TEXT,
  sendTime VARCHAR(200),
  isPopup VARCHAR(200),
  linkOperate VARCHAR(200),
  linkOperName VARCHAR(200),
  att_file VARCHAR(200),
  PRIMARY KEY (smID)
) DEFAULT CHARSET=utf8mb4;

-- 短消息接收组 (GroupBO)
CREATE TABLE sys_sm_group (
  groupID VARCHAR(50) NOT NULL,
  groupName VARCHAR(200),
  createor VARCHAR(200),
  isPublic VARCHAR(200),
  PRIMARY KEY (groupID)
) DEFAULT CHARSET=utf8mb4;

-- 短消息接收组成员 (GroupItemBO)
CREATE TABLE sys_sm_group_item (
  itemID VARCHAR(50) NOT NULL,
  groupID VARCHAR(200),
  groupname VARCHAR(200),
  personID VARCHAR(200),
  showSEQ INT,
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 用户门户树 (UserPortalBO)
CREATE TABLE sys_user_portal (
  itemID VARCHAR(50) NOT NULL,
  userID VARCHAR(200),
  funID VARCHAR(200),
  linkUserID VARCHAR(200),
  PRIMARY KEY (itemID)
) DEFAULT CHARSET=utf8mb4;

-- 注册信息 (RegInfoBO)
CREATE TABLE sys_reg_info (
  regID VARCHAR(50) NOT NULL,
  status VARCHAR(200),
  enterTime VARCHAR(200),
  PRIMARY KEY (regID)
) DEFAULT CHARSET=utf8mb4;

-- 提醒定义 (RemListBO)
CREATE TABLE sys_rem_list (
  remId VARCHAR(50) NOT NULL,
  remName VARCHAR(200),
  remCondDesc VARCHAR(200),
  remCondition TEXT,
  remRsltField VARCHAR(200),
  remFieldDatatype VARCHAR(200),
  remMsg VARCHAR(200),
  validFlag VARCHAR(200),
  PRIMARY KEY (remId)
) DEFAULT CHARSET=utf8mb4;

-- 提醒接收者 (RemScopeBO)
CREATE TABLE sys_rem_scope (
  serialNo VARCHAR(50) NOT NULL,
  remId VARCHAR(200),
  remToType VARCHAR(200),
  remToID VARCHAR(200),
  remToName VARCHAR(200),
  PRIMARY KEY (serialNo)
) DEFAULT CHARSET=utf8mb4;

-- 提醒结果 (RemResultBO)
CREATE TABLE sys_rem_result (
  resultId VARCHAR(50) NOT NULL,
  remId VARCHAR(200),
  orguid VARCHAR(200),
  remRslt TEXT,
  showSeq INT,
  PRIMARY KEY (resultId)
) DEFAULT CHARSET=utf8mb4;
