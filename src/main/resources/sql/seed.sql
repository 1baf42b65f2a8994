-- 启动和各功能所需的最少数据

-- 系统参数：启动时同步到Constants
INSERT INTO sys_parameter (`key`, value) VALUES
 ('DB_TYPE', 'MYSQL'),
 ('MAIL_SERVER_HOST', '127.0.0.1');

-- 代码集与代码项
INSERT INTO sys_code_set (setId, setName) VALUES
 ('0010', '性别'),
 ('0090', '是否'),
 ('0135', '人员类别');
INSERT INTO sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus, userItemId) VALUES
 ('00101', '0010', '男', '-1', '00101', '1', '1'),
 ('00102', '0010', '女', '-1', '00102', '1', '2'),
 ('00900', '0090', '否', '-1', '00900', '1', '0'),
 ('00901', '0090', '是', '-1', '00901', '1', '1'),
 ('013510', '0135', '在岗人员', '-1', '013510', '1', '10'),
 ('013520', '0135', '离岗人员', '-1', '013520', '1', '20');

-- 信息集：人员、机构、岗位、党组织的主集
INSERT INTO sys_info_set (setId, setName, setPk, setFk, setSequence, setProperty, setStatus, set_bType, set_rsType) VALUES
 ('A001', '人员基本信息', 'ID', NULL, '1', '1', '1', 'A', '1'),
 ('B001', '机构基本信息', 'ORGUID', NULL, '1', '1', '1', 'B', '1'),
 ('C001', '岗位基本信息', 'POSTID', NULL, '1', '1', '1', 'C', '1'),
 ('D001', '党组织基本信息', 'PARTYID', NULL, '1', '1', '1', 'D', '1');

-- 信息项：ITEM_TYPE 3文本 6代码；ITEM_PROPERTY 1为隐藏的主键
INSERT INTO SYS_INFO_ITEM (SET_ID, ITEM_ID, itemName, ITEM_TYPE, CODE_SET_ID, ITEM_STATUS, ITEM_PROPERTY, ITEM_LENGTH) VALUES
 ('A001', 'ID', '人员编号', '3', NULL, '1', '1', '32'),
 ('A001', 'A001001', '姓名', '3', NULL, '1', '0', '50'),
 ('A001', 'A001007', '性别', '6', '0010', '1', '0', '10'),
 ('A001', 'A001054', '人员类别', '6', '0135', '1', '0', '10'),
 ('A001', 'A001701', '所在单位', '6', 'OU', '1', '0', '32'),
 ('A001', 'A001705', '所在部门', '6', 'OU', '1', '0', '32'),
 ('A001', 'A001730', '是否注销', '6', '0090', '1', '0', '10'),
 ('A001', 'A001735', '人员编号', '3', NULL, '1', '0', '20'),
 ('B001', 'ORGUID', '机构编号', '3', NULL, '1', '1', '32'),
 ('B001', 'B001005', '机构名称', '3', NULL, '1', '0', '100'),
 ('B001', 'B001010', '机构代码', '3', NULL, '1', '0', '20'),
 ('C001', 'POSTID', '岗位编号', '3', NULL, '1', '1', '32'),
 ('C001', 'C001005', '岗位名称', '3', NULL, '1', '0', '100'),
 ('D001', 'PARTYID', '党组织编号', '3', NULL, '1', '1', '32'),
 ('D001', 'D001001', '党组织名称', '3', NULL, '1', '0', '100');

-- 序列：人员编号
INSERT INTO SYS_SEQUENCE (SEQ_NAME, INIT_VALUE, SEQ_STEP, CUR_VALUE) VALUES ('A001', 100, 1, 100);

-- 根机构
INSERT INTO B001 (ORGUID, B001002, B001003, B001005, B001010, orgSort, orgCancel) VALUES
 ('00000001', '-1', '001', '总部', '001', '1', '00900');

-- 登录用户 admin/admin，对应人员P0001
INSERT INTO A001 (ID, A001001, A001701, A001705, A001730, A001735) VALUES
 ('P0001', '管理员', '00000001', '00000001', '00900', '0001');
INSERT INTO sys_user_info (person_id, name, businessUser, is_use, loginName, password) VALUES
 ('P0001', '管理员', '1', '1', 'admin', 'admin');
