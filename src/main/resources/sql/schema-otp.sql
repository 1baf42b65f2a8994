-- 一次性口令：令牌 (TokenInfo)、授权信息 (LicenseInfo，不预置任何行)
CREATE TABLE sys_otp_token (
  token         VARCHAR(50) NOT NULL,
  type          INT NOT NULL DEFAULT 0,
  pubkey        VARCHAR(500),
  authnum       VARCHAR(50),
  ocraAuthnum   VARCHAR(50),
  syncwnd       INT NOT NULL DEFAULT 0,
  loginErrCnt   INT NOT NULL DEFAULT 0,
  loginLockTime INT NOT NULL DEFAULT 0,
  intervalTime  INT NOT NULL DEFAULT 0,
  beginTime     INT NOT NULL DEFAULT 0,
  driftCount    INT NOT NULL DEFAULT 0,
  algid         INT NOT NULL DEFAULT 0,
  signSuite     VARCHAR(200),
  cvsSuite      VARCHAR(200),
  crSuite       VARCHAR(200),
  enable        INT NOT NULL DEFAULT 0,
  locked        INT NOT NULL DEFAULT 0,
  lost          INT NOT NULL DEFAULT 0,
  logout        INT NOT NULL DEFAULT 0,
  otplen        INT NOT NULL DEFAULT 0,
  validdate     VARCHAR(50),
  physicaltype  INT NOT NULL DEFAULT 0,
  pubkeyfactor  VARCHAR(500),
  exttype       VARCHAR(50),
  PRIMARY KEY (token)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE sys_otp_license (
  licId     VARCHAR(100) NOT NULL,
  licInfo   VARCHAR(1000),
  licType   INT NOT NULL DEFAULT 0,
  strIssuer VARCHAR(200),
  strOwner  VARCHAR(200),
  PRIMARY KEY (licId)
) DEFAULT CHARSET=utf8mb4;
