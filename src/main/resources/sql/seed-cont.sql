-- 劳动合同 (cont): the info sets contTools reads (A004 education, A840 degree)
INSERT INTO sys_info_set (setId, setName, setPk, setFk, setSequence, setProperty, setStatus, set_bType, set_rsType) VALUES
 ('A004', '学历信息', 'SUBID', 'ID', '4', '1', '1', 'A', '2'),
 ('A840', '学位信息', 'SUBID', 'ID', '840', '1', '1', 'A', '2');

INSERT INTO SYS_INFO_ITEM (SET_ID, ITEM_ID, itemName, ITEM_TYPE, CODE_SET_ID, ITEM_STATUS, ITEM_PROPERTY, ITEM_LENGTH) VALUES
 ('A004', 'SUBID', '记录编号', '3', NULL, '1', '1', '32'),
 ('A004', 'ID', '人员编号', '3', NULL, '1', '1', '32'),
 ('A004', 'A004000', '是否最高学历', '6', '0090', '1', '0', '10'),
 ('A004', 'A004005', '学历', '3', NULL, '1', '0', '20'),
 ('A004', 'A004012', '所学专业', '3', NULL, '1', '0', '50'),
 ('A004', 'A004030', '毕业日期', '3', NULL, '1', '0', '10'),
 ('A004', 'A004035', '毕业学校', '3', NULL, '1', '0', '100'),
 ('A840', 'SUBID', '记录编号', '3', NULL, '1', '1', '32'),
 ('A840', 'ID', '人员编号', '3', NULL, '1', '1', '32'),
 ('A840', 'A840000', '是否最高学位', '6', '0090', '1', '0', '10'),
 ('A840', 'A840701', '学位', '3', NULL, '1', '0', '20');
