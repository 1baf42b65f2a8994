-- 员工自助 (self)

-- 自助新增待审批项 (SelfInfoInsertBO)
CREATE TABLE IF NOT EXISTS self_info_insert (
  insertID VARCHAR(100) NOT NULL,
  persID VARCHAR(100),
  setID VARCHAR(100),
  orgID VARCHAR(100),
  keyID VARCHAR(100),
  status VARCHAR(100),
  fieldID VARCHAR(100),
  itemID VARCHAR(100),
  newValue VARCHAR(100),
  PRIMARY KEY (insertID)
);

-- 自助修改待审批项 (SelfInfoModiBO)
CREATE TABLE IF NOT EXISTS self_info_modi (
  modiID VARCHAR(100) NOT NULL,
  persID VARCHAR(100),
  orgID VARCHAR(100),
  status VARCHAR(100),
  PRIMARY KEY (modiID)
);

-- 明星员工 (StarsBO)
CREATE TABLE IF NOT EXISTS self_stars (
  starID VARCHAR(100) NOT NULL,
  persID VARCHAR(100),
  orgID VARCHAR(100),
  showseq VARCHAR(100),
  isShow VARCHAR(100),
  PRIMARY KEY (starID)
);

-- 福利申购 (WelfItemPurchaseBO)
CREATE TABLE IF NOT EXISTS welf_item_purchase (
  purchaseId VARCHAR(100) NOT NULL,
  itemId VARCHAR(100),
  employeeId VARCHAR(100),
  purchaseFlag VARCHAR(100),
  purchaseDate VARCHAR(100),
  purchaseNo INT,
  PRIMARY KEY (purchaseId)
);
