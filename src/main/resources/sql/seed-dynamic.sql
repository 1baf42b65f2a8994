-- dynamic part: info sets with their items, hook names and sequences; the code sets the hooks read

-- 代码集：薪级(0262)、政治面貌(012)、机构类别(0891)；人员类别0135的在职类别(在岗人员013510之下)
INSERT INTO sys_code_set (setId, setName) VALUES ('0262', '薪级'), ('012', '政治面貌'), ('0891', '机构类别');
INSERT INTO sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus, userItemId) VALUES
 ('026201', '0262', '一级', '-1', '0001', '1', '01'),
 ('026202', '0262', '二级', '-1', '0006', '1', '02'),
 ('012001', '012', '中共党员', '-1', '0001', '1', '01'),
 ('012002', '012', '中共预备党员', '-1', '0006', '1', '02'),
 ('0891300', '0891', '部门', '-1', '0001', '1', '300'),
 ('013511', '0135', '合同制', '013510', '01351001', '1', '11'),
 ('013513', '0135', '聘用制', '013510', '01351002', '1', '13'),
 ('013514', '0135', '劳务派遣', '013510', '01351003', '1', '14');

-- 信息集：set_rsType 1单记录 2多记录；addFunction/updateFunction/delFunction为钩子bean名
INSERT INTO sys_info_set (setId, setName, setPk, setFk, setSequence, setProperty, setStatus, set_bType, set_rsType, addFunction, updateFunction, delFunction) VALUES
 ('A019', '人员简历', 'SUBID', 'ID', '19', '1', '1', 'A', '2', NULL, NULL, NULL),
 ('A202', '住房公积金', 'ID', 'ID', '202', '1', '1', 'A', '1', 'sys_A202LinkHandle', 'sys_A202LinkHandle', 'sys_A202LinkHandle'),
 ('A067', '岗位聘任', 'ID', 'ID', '67', '1', '1', 'A', '1', 'sys_A067LinkHandle', 'sys_A067LinkHandle', 'sys_A067LinkHandle'),
 ('A701', '岗位分类', 'ID', 'ID', '701', '1', '1', 'A', '1', NULL, NULL, NULL),
 ('A705', '任职情况', 'SUBID', 'ID', '705', '1', '1', 'A', '2', 'sys_DutyHandelLink', 'sys_DutyHandelLink', 'sys_DutyHandelLink'),
 ('A740', '薪级', 'SUBID', 'ID', '740', '1', '1', 'A', '2', 'sys_A740LinkHandle', 'sys_A740LinkHandle', 'sys_A740LinkHandle'),
 ('A795', '人员关系', 'ID', 'ID', '795', '1', '1', 'A', '1', 'sys_A795LinkHandle', 'sys_A795LinkHandle', 'sys_A795LinkHandle'),
 ('A818', '党员转正', 'ID', 'ID', '818', '1', '1', 'A', '1', 'sys_A818LinkHandle', 'sys_A818LinkHandle', 'sys_A818LinkHandle'),
 ('A820', '党组织关系', 'SUBID', 'ID', '820', '1', '1', 'A', '2', 'sys_A820LinkHandle', 'sys_A820LinkHandle', 'sys_A820LinkHandle'),
 ('A830', '入党信息', 'ID', 'ID', '830', '1', '1', 'A', '1', 'sys_A830LinkHandle', 'sys_A830LinkHandle', 'sys_A830LinkHandle'),
 ('A845', '小区绿化', 'SUBID', 'ID', '845', '1', '1', 'A', '2', 'sys_A845LinkHandle', 'sys_A845LinkHandle', 'sys_A845LinkHandle');
UPDATE sys_info_set SET addFunction = 'sys_A001LinkHandle', updateFunction = 'sys_A001LinkHandle', delFunction = 'sys_A001LinkHandle' WHERE setId = 'A001';
UPDATE sys_info_set SET addFunction = 'sys_C001LinkHandle', updateFunction = 'sys_C001LinkHandle', delFunction = 'sys_C001LinkHandle' WHERE setId = 'C001';

-- 信息项：ITEM_TYPE 3文本 6代码 9计算 10备注；ITEM_PROPERTY 1为隐藏的主键
INSERT INTO SYS_INFO_ITEM (SET_ID, ITEM_ID, itemName, ITEM_TYPE, CODE_SET_ID, ITEM_STATUS, ITEM_PROPERTY, ITEM_LENGTH, itemFormula) VALUES
 ('A001', 'A001011', '出生日期', '3', NULL, '1', '0', '10', NULL),
 ('A001', 'A001041', '政治面貌', '6', '012', '1', '0', '10', NULL),
 ('A001', 'A001044', '入党时间', '3', NULL, '1', '0', '10', NULL),
 ('A001', 'A001077', '身份证号', '3', NULL, '1', '0', '18', NULL),
 ('A001', 'A001703', '所在处室', '6', 'OU', '1', '0', '32', NULL),
 ('A001', 'A001704', '所在科室', '6', 'OU', '1', '0', '32', NULL),
 ('A001', 'A001708', '党组织', '6', 'PARTY', '1', '0', '32', NULL),
 ('A001', 'A001740', '党组织层次码', '3', NULL, '1', '0', '100', NULL),
 ('A019', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A019', 'SUBID', '子序号', '3', NULL, '1', '1', '32', NULL),
 ('A019', 'A019000', '当前记录', '6', '0090', '1', '0', '10', NULL),
 ('A019', 'A019005', '起始日期', '3', NULL, '1', '0', '10', NULL),
 ('A019', 'A019010', '截止日期', '3', NULL, '1', '0', '10', NULL),
 ('A019', 'A019020', '所在单位', '3', NULL, '1', '0', '100', NULL),
 ('A019', 'A019030', '起始年月', '9', NULL, '1', '0', '10', 'genYearMonth(A019005)'),
 ('A019', 'A019099', '备注', '10', NULL, '1', '0', '500', NULL),
 ('A202', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A202', 'A202200', '公积金', '3', NULL, '1', '0', '20', NULL),
 ('A067', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A067', 'A067705', '聘任岗位', '3', NULL, '1', '0', '32', NULL),
 ('A067', 'A067708', '职务', '3', NULL, '1', '0', '32', NULL),
 ('A701', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A701', 'A701731', '岗位类别', '3', NULL, '1', '0', '20', NULL),
 ('A701', 'A701732', '岗位性质', '3', NULL, '1', '0', '20', NULL),
 ('A705', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A705', 'SUBID', '子序号', '3', NULL, '1', '1', '32', NULL),
 ('A705', 'A705000', '当前记录', '6', '0090', '1', '0', '10', NULL),
 ('A705', 'A705205', '任职部门', '6', 'OU', '1', '0', '32', NULL),
 ('A705', 'A705208', '职级', '3', NULL, '1', '0', '20', NULL),
 ('A705', 'A705218', '职务名称', '3', NULL, '1', '0', '50', NULL),
 ('A705', 'A705222', '任命方式', '3', NULL, '1', '0', '20', NULL),
 ('A705', 'A705239', '兼职身份', '3', NULL, '1', '0', '20', NULL),
 ('A705', 'A705258', '是否正职', '6', '0090', '1', '0', '10', NULL),
 ('A740', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A740', 'SUBID', '子序号', '3', NULL, '1', '1', '32', NULL),
 ('A740', 'A740000', '当前记录', '6', '0090', '1', '0', '10', NULL),
 ('A740', 'A740701', '薪级', '6', '0262', '1', '0', '10', NULL),
 ('A740', 'A740705', '薪级名称', '3', NULL, '1', '0', '50', NULL),
 ('A795', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A795', 'A795701', '工资关系单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795705', '发薪单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795708', '养老保险单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795710', '医疗保险单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795715', '失业保险单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795718', '工伤保险单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795720', '生育保险单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795725', '公积金单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795730', '住房补贴单位', '13', NULL, '1', '0', '32', NULL),
 ('A795', 'A795735', '年金单位', '13', NULL, '1', '0', '32', NULL),
 ('A818', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A818', 'A818701', '转正类型', '3', NULL, '1', '0', '20', NULL),
 ('A818', 'A818705', '转正时间', '3', NULL, '1', '0', '10', NULL),
 ('A820', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A820', 'SUBID', '子序号', '3', NULL, '1', '1', '32', NULL),
 ('A820', 'A820000', '当前记录', '6', '0090', '1', '0', '10', NULL),
 ('A820', 'A820701', '党组织', '6', 'PARTY', '1', '0', '32', NULL),
 ('A830', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A830', 'A830701', '入党时间', '3', NULL, '1', '0', '10', NULL),
 ('A845', 'ID', '人员编号', '3', NULL, '1', '1', '32', NULL),
 ('A845', 'SUBID', '子序号', '3', NULL, '1', '1', '32', NULL),
 ('A845', 'A845000', '当前记录', '6', '0090', '1', '0', '10', NULL),
 ('A845', 'A845705', '小区总面积', '2', NULL, '1', '0', '20', NULL),
 ('A845', 'A845710', '绿化面积', '2', NULL, '1', '0', '20', NULL),
 ('A845', 'A845720', '非绿化面积', '9', NULL, '1', '0', '20', 'ruleCompute(A845705-A845710)'),
 ('A845', 'A845724', '绿化率', '3', NULL, '1', '0', '20', NULL),
 ('C001', 'C001010', '所属组织', '6', 'OU', '1', '0', '32', NULL),
 ('C001', 'C001731', '岗位类别', '3', NULL, '1', '0', '20', NULL),
 ('C001', 'C001732', '岗位性质', '3', NULL, '1', '0', '20', NULL);

-- 序列：多记录子集的子序号
INSERT INTO SYS_SEQUENCE (SEQ_NAME, INIT_VALUE, SEQ_STEP, CUR_VALUE) VALUES
 ('A019', 100, 1, 100), ('A705', 100, 1, 100), ('A740', 100, 1, 100), ('A820', 100, 1, 100), ('A845', 100, 1, 100);
