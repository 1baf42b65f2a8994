-- 物品领用 (lain)

-- 入库单 (AcceptBO)
CREATE TABLE IF NOT EXISTS lain_accept (
  acceptId VARCHAR(100) NOT NULL,
  acceptDate VARCHAR(100),
  acceptPerson VARCHAR(100),
  acceptPersonName VARCHAR(100),
  acceptCode VARCHAR(100),
  PRIMARY KEY (acceptId)
);

-- 入库明细 (AcceptItemBO)
CREATE TABLE IF NOT EXISTS lain_accept_item (
  acceptItemId VARCHAR(100) NOT NULL,
  acceptId VARCHAR(100),
  stockId VARCHAR(100),
  acceptSum VARCHAR(100),
  supId VARCHAR(100),
  acceptPrice VARCHAR(100),
  acceptTotal VARCHAR(100),
  stockName VARCHAR(100),
  supName VARCHAR(100),
  supplyDate VARCHAR(100),
  acceptCode VARCHAR(100),
  PRIMARY KEY (acceptItemId)
);

-- 领用单 (DrawBO)
CREATE TABLE IF NOT EXISTS lain_draw (
  drawId VARCHAR(100) NOT NULL,
  drawDate VARCHAR(100),
  drawPerson VARCHAR(100),
  drawPerName VARCHAR(100),
  drawStatus VARCHAR(100),
  drawCode VARCHAR(100),
  PRIMARY KEY (drawId)
);

-- 领用明细 (DrawItemBO)
CREATE TABLE IF NOT EXISTS lain_draw_item (
  drawItemId VARCHAR(100) NOT NULL,
  drawId VARCHAR(100),
  stockId VARCHAR(100),
  drawSum VARCHAR(100),
  stockName VARCHAR(100),
  drawItemDate VARCHAR(100),
  drawPerson VARCHAR(100),
  PRIMARY KEY (drawItemId)
);

-- 物品 (StockBO)
CREATE TABLE IF NOT EXISTS lain_stock (
  stockId VARCHAR(100) NOT NULL,
  createOrg VARCHAR(100),
  PRIMARY KEY (stockId)
);

-- 供应商 (SupplyBO)
CREATE TABLE IF NOT EXISTS lain_supply (
  supId VARCHAR(100) NOT NULL,
  createOrg VARCHAR(100),
  PRIMARY KEY (supId)
);
