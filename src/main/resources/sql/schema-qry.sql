-- 花名册 (NameListBO)
CREATE TABLE IF NOT EXISTS qry_namelist (
  listId VARCHAR(100) NOT NULL,
  listName VARCHAR(500),
  PRIMARY KEY (listId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 花名册指标项 (NameListItemBO)
CREATE TABLE IF NOT EXISTS qry_namelist_item (
  itemId VARCHAR(100) NOT NULL,
  listId VARCHAR(100),
  setId VARCHAR(100),
  fieldId VARCHAR(100),
  itemOrder INT,
  PRIMARY KEY (itemId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
