/*
 * Checks the lower-level services beneath the dynamic pages: raw SQL execution and paging through
 * ActivePageAPI, batch adds and current-row handling, and the DAOs for info-set definitions, code
 * items, operation logs, per-user views, input templates and self-service functions. setUp inserts
 * persons T1–T3 under org T-ORG with different A001054 types, and the SQL and batch tests build on
 * them. The DAO tests insert their own rows with SQL. cleanUp deletes every 'T'-keyed or
 * 'TU'-owned row from each table touched, child sets before A001.
 */
package com.meltevel.sys.dynamic;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.dao.CodeItemDAO;
import com.meltevel.sys.dao.CodeSetDAO;
import com.meltevel.sys.dao.InfoSetDAO;
import com.meltevel.sys.dao.InputTemplateDAO;
import com.meltevel.sys.dao.SelfOperateDAO;
import com.meltevel.sys.dao.SetshowItemsDAO;
import com.meltevel.sys.dao.SysLogOperDAO;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.sys.pojo.bo.SysLogOperBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** DYNSQL, DYNBATCH, INFOSET-DEF, CODE-DEF, OPLOG, USER-VIEW and SELF-FUNC. */
public class DynamicSqlTest {
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private ActivePageAPI api = (ActivePageAPI) TestContext.bean("sys_activePageApi");

	@Before
	public void setUp() throws Exception {
		TestContext.started();
		// Each person has a different A001054; the batch test later expects T1 and T2 to be
		// treated as in service and T3 not.
		jdbc.update("insert into A001 (ID, A001001, A001701, A001054) values ('T1', '测试一', 'T-ORG', '013511')");
		jdbc.update("insert into A001 (ID, A001001, A001701, A001054) values ('T2', '测试二', 'T-ORG', '013513')");
		jdbc.update("insert into A001 (ID, A001001, A001701, A001054) values ('T3', '测试三', 'T-ORG', '013520')");
	}

	@After
	public void cleanUp() {
		// Child sets are cleared before the A001 rows they belong to.
		String[] sets = { "A019", "A202", "A067", "A701", "A795", "A818", "A830" };
		for (int i = 0; i < sets.length; i++)
			jdbc.update("delete from " + sets[i] + " where ID like 'T%'");
		jdbc.update("delete from A001 where ID like 'T%'");
		jdbc.update("delete from sys_log_oper where operatorId='TU'");
		// Code items, relations, views, templates and self functions are matched by the test set
		// id, prefix or user TU that the tests give them.
		jdbc.update("delete from sys_code_item where setId='T99'");
		jdbc.update("delete from sys_code_relation where itemID like 'TCR%'");
		jdbc.update("delete from sys_setshow_items where userID='TU'");
		jdbc.update("delete from sys_set_cacl where userID='TU'");
		jdbc.update("delete from sys_import_set where userid='TU'");
		jdbc.update("delete from sys_input_template where tempname like 'T%'");
		jdbc.update("delete from sys_self_function where operateId like 'TS%'");
	}

	@Test
	public void dynsql() throws Exception {
		// Between them, executeSql and batchExecuteSql give all three persons a non-null A001002,
		// which the count of three checks.
		api.executeSql("update A001 set A001002='x' where ID='T1'");
		api.batchExecuteSql(new String[] { "update A001 set A001002='y' where ID='T2'", "update A001 set A001002='z' where ID='T3'" });
		assertEquals(3, api.queryForInt("select count(*) from A001 where ID like 'T%' and A001002 is not null"));
		assertEquals("y", api.queryForString("select A001002 from A001 where ID='T2'"));
		// The cells carry only item ids in the order of the select list, so index 1 of the result
		// holds A001001.
		CellVO[] cells = new CellVO[] { new CellVO(), new CellVO() };
		cells[0].setItemId("ID");
		cells[1].setItemId("A001001");
		assertEquals("测试三", api.getDataBySql(cells, "select ID, A001001 from A001 where ID='T3'")[1].getValue());
		// getDataListBySql returns one entry per row, three for T1–T3.
		assertEquals(3, api.getDataListBySql(cells, "select ID, A001001 from A001 where ID like 'T%'").size());

		// paging: page 2 of 2 rows each holds the third row
		TableVO t = api.findNewPageInfo("A001", null);
		// Worked paging: three rows at two per page leave only the third row, by ID order, on page
		// two, while getRecordNum still counts all three.
		api.querySql(t, "select * from A001 where ID like 'T%' order by ID", null, 2, 2, true);
		assertEquals(3, t.getRecordNum());
		assertEquals(1, t.getRowData().length);
		assertEquals("T3", TestRows.cell(t.getRowData()[0], "ID"));

		// with a user: item rights from the user's map, else the default; records by person type
		com.meltevel.common.pojo.vo.User u = new com.meltevel.common.pojo.vo.User();
		Hashtable items = new Hashtable();
		items.put("A001001", "3");
		u.setPmsInfoItem(items);
		// Record permissions follow the person's A001054 against these code lists: T1 (013511) is
		// expected at 0 and T2 (013513) at 1.
		Hashtable codes = new Hashtable();
		codes.put("0188", java.util.Collections.singletonList(code("01889999")));
		codes.put("0135", java.util.Collections.singletonList(code("013511")));
		u.setPmsOperateCode(codes);
		// the caller's header starts with the key, as the record check reads the first cell
		t = new TableVO();
		// The header is built by hand with the key cell first.
		t.setHeader(new CellVO[] { new CellVO(), new CellVO(), new CellVO() });
		t.getHeader()[0].setItemId("ID");
		t.getHeader()[1].setItemId("A001001");
		t.getHeader()[2].setItemId("A001007");
		api.querySql(t, "select * from A001 where ID like 'T%' order by ID", u, 1, 0, false);
		assertEquals(3, ((CellVO) t.getRowData()[0].cellArray2Hash().get("A001001")).getPermission());
		assertEquals(2, ((CellVO) t.getRowData()[0].cellArray2Hash().get("A001007")).getPermission());
		assertEquals(0, t.getRowData()[0].getPermission());
		assertEquals(1, t.getRowData()[1].getPermission());

		// A lower-case table name is accepted; A999 is expected not to exist.
		assertTrue(api.isDBTable("a019"));
		assertFalse(api.isDBTable("A999"));

		RecordVO r = api.queryPageInfo("A001", "T1", null).getRowData()[0];
		((CellVO) r.cellArray2Hash().get("A001001")).setValue("测试壹");
		// The generated update is keyed by the ID column and writes the changed name.
		api.executeSql(api.generateModifySql(r, "A001", "ID"));
		assertEquals("测试壹", api.queryForString("select A001001 from A001 where ID='T1'"));
		((CellVO) r.cellArray2Hash().get("ID")).setValue("T4");
		api.executeSql(api.generateInsertSql(r, "A001"));
		assertEquals("测试壹", api.queryForString("select A001001 from A001 where ID='T4'"));
	}

	private static CodeItemBO code(String id) {
		// Only the item id is set on the code item.
		CodeItemBO c = new CodeItemBO();
		c.setItemId(id);
		return c;
	}

	@Test
	public void dynbatch() throws Exception {
		// one new row each for T1 and T2, with keys from one sequence call
		TableVO t = api.findNewPageInfo("A019", null);
		Map data = new HashMap();
		data.put("A019020", new String[] { "批量" });
		api.addBetchPageInfo(t, data, null, new String[] { "T1", "T2" });
		assertEquals(2, jdbc.queryForInt("select count(*) from A019 where A019020='批量' and ID in ('T1','T2')"));
		// Flags each owner's row, looked up through the ID column, with 00901.
		api.batchHandleCurStatus("A019", new String[] { "T1", "T2" }, "ID");
		assertEquals(2, jdbc.queryForInt("select count(*) from A019 where A019000='00901' and ID in ('T1','T2')"));

		// the current rows of both get one item
		TableVO cur = api.queryCurInfo("A019", null, null, null, "ID in ('T1','T2')");
		api.updateBatchcurrPageInfo(cur, null, null, "A019020", "改后", new String[] { "T1", "T2" });
		assertEquals(2, jdbc.queryForInt("select count(*) from A019 where A019020='改后'"));

		// a second row for T1, then values of the current and the last row
		api.addPageInfo(TestRows.fill(api.findNewPageInfo("A019", null), new String[] { "ID", "A019020" }, new String[] { "T1", "最后" }), (com.meltevel.common.pojo.vo.User) null, null);
		// T1 now has two rows; getTableValue and both forms of getCurTableValue return the newer
		// one.
		assertEquals("最后", api.getTableValue("T1", "A019", "A019020"));
		assertEquals("最后", api.getCurTableValue("T1", "A019", "A019020"));
		assertEquals("最后", api.getCurTableValue("T1", "A019", new String[] { "A019020" })[0]);
		// T9 has no person or rows, so the array form returns null.
		assertNull(api.getCurTableValue("T9", "A019", new String[] { "A019020" }));
		// T3 has no A019 row before this call; it returns an empty string for T3, and afterwards
		// T3 has exactly one row flagged 00901.
		Hashtable h = api.getCurTableValues(new String[] { "T1", "T3" }, "A019", "A019020", true);
		assertEquals("最后", h.get("T1"));
		assertEquals("", h.get("T3"));
		assertEquals(1, jdbc.queryForInt("select count(*) from A019 where ID='T3' and A019000='00901'"));

		// copying T1 to T5: each of its two resume rows gets a key of its own
		api.batchCopyInfoSet("A001", "T5", "T1");
		assertEquals("测试一", api.queryForString("select A001001 from A001 where ID='T5'"));
		assertEquals(2, jdbc.queryForInt("select count(*) from A019 where ID='T5'"));

		// blank single-set rows for a new person, rows for in-service staff of an org
		api.addSingleTable("A001", null, "T2");
		assertEquals(1, jdbc.queryForInt("select count(*) from A202 where ID='T2'"));
		// Adds a row with the given A019005 for each in-service person of T-ORG, flagged current.
		api.batchAddRecord("T-ORG", "A019", "A019005", "2024-01-01");
		// T1, T2 and the copy T5 are in service; T3 is not
		assertEquals(3, jdbc.queryForInt("select count(*) from A019 where A019005='2024-01-01' and A019000='00901'"));
		// T3 gets no row from the batch add.
		assertEquals(0, jdbc.queryForInt("select count(*) from A019 where A019005='2024-01-01' and ID='T3'"));
	}

	@Test
	public void infoSetDefinition() throws Exception {
		InfoSetDAO dao = (InfoSetDAO) TestContext.bean("sys_infoSetDAO");
		// A200 is the id expected on the test database; the finally block removes the set again.
		String id = dao.getNewSetId("A");
		assertEquals("A200", id);
		InfoSetBO set = new InfoSetBO();
		set.setSetId(id);
		set.setSetName("测试集");
		set.setSetPk("SUBID");
		set.setSetFk("ID");
		set.setSet_bType("A");
		set.setSet_rsType(InfoSetBO.RS_TYPE_MANY);
		set.setSetStatus("1");
		set.setSetProperty("1");
		set.setItemSelf("1");
		set.setCanImport("1");
		set.setSet_sType("T");
		// Counts are taken before creation so the later checks compare against them and don't
		// depend on other sets.
		int cascade = dao.queryCascadeInfoSet("A001").length, personSets = dao.getAllPersonSet().size();
		dao.createInfoSet(set);
		try {
			// Creating the set also adds three item definitions and one sequence row.
			assertEquals(3, jdbc.queryForInt("select count(*) from SYS_INFO_ITEM where SET_ID='A200'"));
			assertEquals(1, jdbc.queryForInt("select count(*) from SYS_SEQUENCE where SEQ_NAME='A200'"));
			// The insert shows that the physical table exists with SUBID, ID and A200000.
			jdbc.update("insert into A200 (SUBID, ID, A200000) values ('1', 'T1', '00901')");
			assertEquals("测试集", dao.getInfoSetByID("A200").getSetName());
			assertTrue(dao.queryInfoSetByBigType("A").length >= 13);
			assertEquals(cascade + 1, dao.queryCascadeInfoSet("A001").length);
			// A200 is expected first among self sets and the only set of sType T.
			assertEquals("A200", dao.querySelfInfoSets()[0].getSetId());
			assertEquals(1, dao.queryInfoSets("T").length);
			assertEquals(1, dao.getAllInportPersonSet().size());
			assertEquals(personSets + 1, dao.getAllPersonSet().size());
		} finally {
			// The set and its item rows are removed in finally, so a failed assertion leaves no
			// definition behind.
			dao.deleteInfoSet("A200");
			jdbc.update("delete from SYS_INFO_ITEM where SET_ID='A200'");
		}
		// After deleteInfoSet the table, its sequence row and its set row are all gone.
		assertFalse(api.isDBTable("A200"));
		assertEquals(0, jdbc.queryForInt("select count(*) from SYS_SEQUENCE where SEQ_NAME='A200'"));
		assertEquals(0, jdbc.queryForInt("select count(*) from sys_info_set where setId='A200'"));
	}

	@Test
	public void codeDefinition() throws Exception {
		CodeItemDAO dao = (CodeItemDAO) TestContext.bean("sys_codeItemDAO");
		CodeSetDAO cs = (CodeSetDAO) TestContext.bean("sys_codeSetDAO");
		// An empty set starts at 0001.
		assertEquals("0001", dao.getNewTreeId("T99", "-1"));
		jdbc.update("insert into sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus, userItemId) values ('T9901', 'T99', '甲', '-1', '0001', '1', '2')");
		jdbc.update("insert into sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus, userItemId) values ('T9902', 'T99', '乙', '-1', '0006', '1', '1')");
		jdbc.update("insert into sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus, userItemId) values ('T9903', 'T99', '丙', 'T9901', '00010001', '1', '3')");
		// next sibling under the root: the highest tree id plus 5
		assertEquals("0011", dao.getNewTreeId("T99", "-1"));
		assertTrue(dao.checkCodeItemID("T9901"));
		assertFalse(dao.checkCodeItemID("T9909"));
		// makeStatus with false stores the status as the string 0.
		dao.makeStatus("T9902", false);
		assertEquals("0", jdbc.queryForObject("select itemStatus from sys_code_item where itemId='T9902'", String.class));
		List tree = dao.queryAllCodeItemForTree("T99");
		assertEquals("T9903", ((CodeItemBO) tree.get(2)).getItemId());
		// Only T9903 is under T9901.
		assertEquals(1, dao.queryCodeItems("T99", "T9901").size());
		// T9902 comes first, with the lowest userItemId of 1.
		assertEquals("T9902", ((CodeItemBO) dao.getItemsOrderByUserCode("T99").get(0)).getItemId());
		assertEquals("0001", dao.getSuperTreeId("T9901"));
		assertTrue(cs.queryCodeSets().size() >= 6);
		// The relation points from A019020 to A001041, so it is found by result set A001 and by
		// source set A019, but not by source A001.
		jdbc.update("insert into sys_code_relation (itemID, desField, sourceField, desCode, sourceCode, oper) values ('TCR1', 'A001041', 'A019020', '012001', 'x', '1')");
		assertEquals(1, cs.getCodeRelationListByResult("A001").size());
		assertEquals(1, cs.getCodeRelationListBySource("A019").size());
		assertEquals(0, cs.getCodeRelationListBySource("A001").size());
		// Removes every item of the set.
		dao.deleteCodeItems("T99");
		assertEquals(0, jdbc.queryForInt("select count(*) from sys_code_item where setId='T99'"));
	}

	@Test
	public void operationLog() throws Exception {
		SysLogOperDAO dao = (SysLogOperDAO) TestContext.bean("sys_sysLogOperDAO");
		// Three log rows for operator TU, one per day.
		for (int i = 0; i < 3; i++) {
			SysLogOperBO bo = new SysLogOperBO();
			bo.setOperatorId("TU");
			bo.setOperType("修改");
			bo.setDateTime("2024-01-0" + (i + 1));
			dao.createOperLog(bo);
		}
		// The condition fragment starts with and and uses the alias slobo.
		assertEquals(3, dao.queryLogbySql("and slobo.operatorId='TU'").size());
		PageVO page = new PageVO();
		page.setRuntimePageSize(2);
		page.setCurrentPage(2);
		// Worked: a page size of 2 on page 2, ordered by dateTime, leaves only the latest row, and
		// the call sets the page's total record count to 3.
		List l = dao.queryLogbySql(page, "and slobo.operatorId='TU'", "order by slobo.dateTime");
		assertEquals(1, l.size());
		assertEquals("2024-01-03", ((SysLogOperBO) l.get(0)).getDateTime());
		assertEquals(3, page.getTotalRecord());
	}

	@Test
	public void userViewsAndSelfFunctions() throws Exception {
		SetshowItemsDAO show = (SetshowItemsDAO) TestContext.bean("sys_setshowItemsDAO");
		InputTemplateDAO tmpl = (InputTemplateDAO) TestContext.bean("sys_inputTemplateDAO");
		SelfOperateDAO self = (SelfOperateDAO) TestContext.bean("sys_selfOperateDAO");
		// Each view row belongs to user TU, which cleanUp deletes by.
		jdbc.update("insert into sys_setshow_items (itemId, setId, operateID, userID, showItems) values ('TI1', 'A001', 'OP1', 'TU', 'A001001')");
		jdbc.update("insert into sys_set_cacl (itemId, setId, userID, result, caclrule) values ('TI2', 'A001', 'TU', 'A001002', '1+1')");
		jdbc.update("insert into sys_import_set (itemID, itemName, setid, userid) values ('TI3', '导入', 'A001', 'TU')");
		jdbc.update("insert into sys_input_template (tempid, tempname, wagesetid) values ('TT1', 'T甲', 'W1')");
		jdbc.update("insert into sys_input_template (tempid, tempname, wagesetid) values ('TT2', 'T乙', 'PUBLIC')");
		jdbc.update("insert into sys_input_template (tempid, tempname, wagesetid) values ('TT3', 'T丙', 'W2')");
		assertEquals("A001001", show.getShowItemsSet("OP1", "TU", "A001").getShowItems());
		// No row exists for OP2, so the lookup gives null.
		assertNull(show.getShowItemsSet("OP2", "TU", "A001"));
		assertEquals(1, show.getSetCacl("TU", "A001").size());
		assertEquals(1, show.getImportSet("TU", "A001").size());
		assertEquals("T甲", tmpl.getTemplate("TT1").getTempname());
		assertEquals(3, tmpl.getAllTemplate().length);
		// Wage set W1 returns its own template plus the PUBLIC one; TT3 of W2 is left out.
		assertEquals(2, tmpl.getAllTemplateByWageSet("W1").length);

		jdbc.update("insert into sys_self_function (operateId, moduleID, isUse, treeId) values ('TS1', 'TM', '1', '00010001')");
		jdbc.update("insert into sys_self_function (operateId, moduleID, isUse, treeId) values ('TS2', 'TM', '1', '0002')");
		// TS3 has isUse 0 and is not returned, leaving two functions with TS2 first.
		jdbc.update("insert into sys_self_function (operateId, moduleID, isUse, treeId) values ('TS3', 'TM', '0', '0001')");
		com.meltevel.user.pojo.bo.SelfOperateBO[] f = self.getSelfFunction("TM");
		assertEquals(2, f.length);
		assertEquals("TS2", f[0].getOperateId());
	}
}
