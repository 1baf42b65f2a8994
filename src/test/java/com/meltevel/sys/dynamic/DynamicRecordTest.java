/*
 * Exercises the whole record life cycle of info sets against the database that TestContext wires
 * up. Rows are added, queried, updated and deleted through ActivePageAPI and ActivePageService,
 * and the side effects that save and delete hooks leave in other tables are checked. Each test
 * creates rows keyed 'T…' or named with the test prefix, calls the API, then reads single columns
 * back with plain JdbcTemplate queries through col. Tests that insert org, post or party rows
 * reload the matching SysCache map after the insert and again in a finally block, so the cache
 * never keeps those rows. TestRows fills and reads the cells of the TableVO records passed between
 * calls.
 */
package com.meltevel.sys.dynamic;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.service.ActivePageService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** DYNREC, DYNREC-SVC and LINK: records of info sets through ActivePageAPI and ActivePageService. */
public class DynamicRecordTest {
	/**
	 * Field initializers run each time JUnit builds a test instance, once per test method, before
	 * setUp calls TestContext.started().
	 */
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private ActivePageAPI api = (ActivePageAPI) TestContext.bean("sys_activePageApi");

	private ActivePageService svc = (ActivePageService) TestContext.bean("sys_activePageService");

	/**
	 * Rebuilt in setUp for every test; its user id P0001 is the operator that cleanUp uses to
	 * delete the log rows this user causes.
	 */
	private User user;

	@Before
	public void setUp() throws Exception {
		TestContext.started();
		user = new User();
		user.setUserId("P0001");
		user.setName("管理员");
		user.setDeptId("00000001");
	}

	@After
	public void cleanUp() {
		// Child sets are cleared before A001 because their delete finds test persons with
		// generated keys through a subquery on A001; deleting A001 first would leave those
		// children behind.
		String[] sets = { "A019", "A202", "A067", "A701", "A705", "A740", "A795", "A818", "A820", "A830", "A845" };
		for (int i = 0; i < sets.length; i++)
			jdbc.update("delete from " + sets[i] + " where ID like 'T%' or ID in (select ID from A001 where A001001 like '测试%')");
		// Log rows are matched both by the logged person's name and by the setUp operator.
		jdbc.update("delete from sys_log_oper where operPersonName like '人员:测试%' or operatorId='P0001'");
		jdbc.update("delete from A001 where ID like 'T%' or A001001 like '测试%'");
		// Removes the code relation and the item reference that dynrecThroughService inserts,
		// matched by the target fields they configure.
		jdbc.update("delete from sys_code_relation where desField='A001041'");
		jdbc.update("delete from sys_info_item_ref where itemId='A202200'");
	}

	/**
	 * Reads one string column for one bound argument; Spring's queryForObject throws when the
	 * query yields no row or several, and returns null for a SQL NULL, which the delete-hook
	 * assertion relies on.
	 */
	private String col(String sql, Object arg) {
		return (String) jdbc.queryForObject(sql, new Object[] { arg }, String.class);
	}

	@Test
	public void dynrecThroughApi() throws Exception {
		// a person: key from SYS_SEQUENCE, log row written
		String id = api.addPageInfo(TestRows.fill(api.findNewPageInfo("A001", null), new String[] { "A001001" },
				new String[] { "测试甲" }), user, null);
		// addPageInfo returns the generated key, used below as the owner ID of every child row.
		assertNotNull(id);
		assertEquals("测试甲", col("select A001001 from A001 where ID=?", id));
		// The add was made with the setUp user, and its log row names the person with the same
		// test prefix that cleanUp matches.
		assertEquals(1, jdbc.queryForInt("select count(*) from sys_log_oper where operPersonId=? and operType='增加' and operPersonName='人员:测试甲'", new Object[] { id }));

		// two resume rows: the last is current, the first gets the second's start as its end,
		// the computed item is filled
		String s1 = api.addPageInfo(TestRows.fill(api.findNewPageInfo("A019", null), new String[] { "ID", "A019005", "A019020" },
				new String[] { id, "2010-01-01", "一厂" }), (User) null, null);
		// The second row starts later, so it is the one expected to be current.
		String s2 = api.addPageInfo(TestRows.fill(api.findNewPageInfo("A019", null), new String[] { "ID", "A019005", "A019020" },
				new String[] { id, "2015-07-01", "二厂" }), (User) null, null);
		// A null row key with an owner id returns every A019 row of the person.
		TableVO all = api.queryPageInfo("A019", null, id);
		assertEquals(2, all.getRowData().length);
		// Row 0 is s1: it keeps the non-current flag value and takes the second row's start date
		// as its A019010, while A019030 of row 1 is the first seven characters, year and month, of
		// that row's start date.
		assertEquals("00900", TestRows.cell(all.getRowData()[0], "A019000"));
		assertEquals("2015-07-01", TestRows.cell(all.getRowData()[0], "A019010"));
		assertEquals("2015-07", TestRows.cell(all.getRowData()[1], "A019030"));
		// queryCurInfo returns only the flagged row, which must be s2.
		TableVO cur = api.queryCurInfo("A019", null, id, null, null);
		assertEquals(1, cur.getRowData().length);
		assertEquals(s2, TestRows.cell(cur.getRowData()[0], "SUBID"));

		// a formula item: ruleCompute over the row's own items
		String g = api.addPageInfo(TestRows.fill(api.findNewPageInfo("A845", null), new String[] { "ID", "A845705", "A845710" },
				new String[] { id, "300", "120.5" }), (User) null, null);
		// Worked example: A845705 of 300 minus A845710 of 120.5 gives the stored 179.5.
		assertEquals("179.5", col("select A845720 from A845 where SUBID=?", g));

		// update the first row
		TableVO one = api.queryPageInfo("A019", s1, null);
		((CellVO) one.getRowData()[0].cellArray2Hash().get("A019020")).setValue("三厂");
		// Only the cell changed on the record loaded by key s1 is saved; the check reads the
		// column straight from the table.
		api.updatePageInfo(one, true);
		assertEquals("三厂", col("select A019020 from A019 where SUBID=?", s1));

		// deleting the current row makes the remaining one current
		api.removePageInfo(api.queryPageInfo("A019", s2, null), s2, null, true);
		// With s2 gone, s1 now holds 00901, the value the deletion sets on the remaining row.
		assertEquals("00901", col("select A019000 from A019 where SUBID=?", s1));

		// deleting the person removes its dependants and logs
		api.removePageInfo(api.queryPageInfo("A001", id, null), id, user);
		// Deleting the person with a user removes its A019 rows along with it and writes one
		// delete log row.
		assertEquals(0, jdbc.queryForInt("select count(*) from A019 where ID=?", new Object[] { id }));
		assertEquals(0, jdbc.queryForInt("select count(*) from A001 where ID=?", new Object[] { id }));
		assertEquals(1, jdbc.queryForInt("select count(*) from sys_log_oper where operPersonId=? and operType='删除'", new Object[] { id }));
	}

	@Test
	public void dynrecThroughService() throws Exception {
		// Rows inserted by SQL run no hook; T9 gets an A202 row but never an A001 row.
		jdbc.update("insert into A001 (ID, A001001, A001077) values ('T1', '测试乙', '110101198003151234')");
		jdbc.update("insert into A202 (ID, A202200) values ('T1', '')");
		jdbc.update("insert into A202 (ID, A202200) values ('T9', '')");
		// code relation: a person of type 013510 (or below) gets party code 012001
		jdbc.update("insert into sys_code_relation (itemID, desField, sourceField, desCode, sourceCode, oper, stop) values ('TCR1', 'A001041', 'A001054', '012001', '013510', '2', '0')");
		// item reference: A202200 takes A001077 of its owner
		jdbc.update("insert into sys_info_item_ref (itemId, refId, condType) values ('A202200', 'A001077', '0')");

		// A001054 is set to exactly the relation's sourceCode, so saving through the service fills
		// A001041 with the relation's desCode.
		TableVO p = svc.queryPageInfo("A001", "T1", null);
		((CellVO) p.getRowData()[0].cellArray2Hash().get("A001054")).setValue("013510");
		svc.updatePageInfo(p, null, false);
		assertEquals("012001", col("select A001041 from A001 where ID=?", "T1"));

		// Saving the unchanged A202 row is enough for the item reference to copy the owner's
		// A001077 into A202200.
		svc.updatePageInfo(svc.queryPageInfo("A202", "T1", null), null, false);
		assertEquals("110101198003151234", col("select A202200 from A202 where ID=?", "T1"));

		// many-row set through the service: add with the hook (A845 rate), current flag, delete
		String k1 = svc.addPageInfo("A845", null, null, "T1", true, new String[] { "A845705", "A845710" }, new String[] { "300", "100" });
		assertEquals("33.3%", col("select A845724 from A845 where SUBID=?", k1));
		String k2 = svc.addPageInfo("A845", null, null, "T1", false, new String[] { "A845705", "A845710" }, new String[] { "10", "5" });
		assertEquals("", col("select A845724 from A845 where SUBID=?", k2));
		// The newer row k2 carries 00901 straight after its add.
		assertEquals("00901", col("select A845000 from A845 where SUBID=?", k2));
		// Updating A845710 to 4 with the flag true recomputes the rate over k2's A845705 of 10: 4
		// / 10 gives 40.0%.
		svc.updatePageInfo("A845", null, k2, null, true, null, null, new String[] { "A845710" }, new String[] { "4" });
		assertEquals("40.0%", col("select A845724 from A845 where SUBID=?", k2));
		// deleting the current row re-flags the other
		svc.removePageInfo(svc.queryPageInfo("A845", k2, null), k2, null, true);
		assertEquals("00901", col("select A845000 from A845 where SUBID=?", k1));

		// self-service view and current rows of several owners
		assertEquals(1, svc.queryPageInfoInSelf("A845", k1, "T1").getRowData().length);
		assertEquals(1, svc.queryCurInfo("A845", null, new String[] { "T1" }, null, null).getRowData().length);
		assertEquals(1, svc.queryCurInfo("A202", null, new String[] { "T1" }, null, null).getRowData().length);

		// batch add for two owners: only the given item is filled
		Map data = new HashMap();
		data.put("A019020", new String[] { "批量" });
		// One row is added per owner, including T9, which has no A001 row; only A019020 is set, so
		// A019030 is checked to be the empty string.
		svc.addBatchPageInfo(svc.findNewPageInfo("A019", null), data, null, new String[] { "T1", "T9" });
		assertEquals(2, jdbc.queryForInt("select count(*) from A019 where A019020='批量' and A019030='' and ID in ('T1','T9')"));
		// batch update of the current rows: the party org also sets its tree code
		jdbc.update("insert into D001 (PARTYID, D001001, superId, treeId) values ('T-P1', '支部', '-1', '00010002')");
		try {
			com.meltevel.sys.cache.SysCache.loadPartyMap();
			// Setting A001708 to the party id also writes that party's treeId into A001740.
			svc.updateBatchcurrPageInfo(svc.queryPageInfo("A001", "T1", null), null, null, "A001708", "T-P1", new String[] { "T1" });
			assertEquals("00010002", col("select A001740 from A001 where ID=?", "T1"));
			assertEquals("T-P1", col("select A001708 from A001 where ID=?", "T1"));
		} finally {
			jdbc.update("delete from D001 where PARTYID='T-P1'");
			com.meltevel.sys.cache.SysCache.loadPartyMap();
		}

		// setTableBySQL fills the fresh table from the query, and the check reads the A001001 cell
		// of its first row.
		TableVO t = svc.findNewPageInfo("A001", null);
		svc.setTableBySQL(t, "select ID, A001001 from A001 where ID='T1'");
		assertEquals("测试乙", TestRows.cell(t.getRowData()[0], "A001001"));
	}

	@Test
	public void linkHandles() throws Exception {
		// Three orgs chained by B001002, T-D3 under T-D2 under T-D1, each B001003 extending its
		// parent's code.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-D1', '00000001', '001001', '处', '0891300')");
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-D2', 'T-D1', '001001001', '科', '0891300')");
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-D3', 'T-D2', '001001001001', '组', '0891300')");
		try {
			// Loaded after the inserts so that the add below can walk up from T-D3.
			com.meltevel.sys.cache.SysCache.loadOrgMap();
			// A001: birth and sex from the ID card, upper departments from the org tree
			String id = api.addPageInfo(TestRows.fill(api.findNewPageInfo("A001", null), new String[] { "A001001", "A001077", "A001705" },
					new String[] { "测试丙", "110101198003151234", "T-D3" }), (User) null, null);
			// The derived columns are nulled so the following update has to compute them again
			// rather than keep what the add stored.
			jdbc.update("update A001 set A001011=null, A001704=null, A001703=null where ID=?", new Object[] { id });
			api.updatePageInfo(api.queryPageInfo("A001", id, null), true);
			// A001704 is T-D3's parent and A001703 its grandparent; A001011 is read from the eight
			// digits after the first six of A001077, as year, month and day.
			assertEquals("T-D2", col("select A001704 from A001 where ID=?", id));
			assertEquals("T-D1", col("select A001703 from A001 where ID=?", id));
			assertEquals("1980-03-15", col("select A001011 from A001 where ID=?", id));

			// A740: level name from code set 0262
			String s = api.addPageInfo(TestRows.fill(api.findNewPageInfo("A740", null), new String[] { "ID", "A740701" }, new String[] { id, "026202" }), (User) null, null);
			// The expected value is the name that code set 0262 gives item 026202.
			assertEquals("二级", col("select A740705 from A740 where SUBID=?", s));
			// A705: the current duty goes to A001
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A705", null), new String[] { "ID", "A705205", "A705208", "A705218" },
					new String[] { id, "T-D2", "正科", "科长" }), (User) null, null);
			// A705218 of the added duty row is copied to A001772.
			assertEquals("科长", col("select A001772 from A001 where ID=?", id));
			// A830 then A818: party status
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A830", null), new String[] { "ID", "A830701" }, new String[] { id, "2001-07-01" }), (User) null, null);
			// Adding A830 sets the status code and copies A830701 to A001044; the A818 row added
			// next changes the status code again.
			assertEquals("012002", col("select A001041 from A001 where ID=?", id));
			assertEquals("2001-07-01", col("select A001044 from A001 where ID=?", id));
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A818", null), new String[] { "ID", "A818701", "A818705" }, new String[] { id, "1", "2002-07-01" }), (User) null, null);
			assertEquals("012001", col("select A001041 from A001 where ID=?", id));
			// A820 party org, A202 fund, A067 post, A795 person relations
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A820", null), new String[] { "ID", "A820701" }, new String[] { id, "PTY1" }), (User) null, null);
			assertEquals("PTY1", col("select A001708 from A001 where ID=?", id));
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A202", null), new String[] { "ID", "A202200" }, new String[] { id, "500" }), (User) null, null);
			// A001235 is checked only after this update through the API, not straight after the
			// add.
			api.updatePageInfo(api.queryPageInfo("A202", id, null), true);
			assertEquals("500", col("select A001235 from A001 where ID=?", id));
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A067", null), new String[] { "ID", "A067705" }, new String[] { id, "POST9" }), (User) null, null);
			assertEquals("POST9", col("select A001765 from A001 where ID=?", id));
			api.addPageInfo(TestRows.fill(api.findNewPageInfo("A795", null), new String[] { "ID", "A795701" }, new String[] { id, "T-UNIT" }), (User) null, null);
			assertEquals("T-UNIT", col("select A001773 from A001 where ID=?", id));
			// C001: a post's type and nature go to its staff's A701, a new org to its tree code
			jdbc.update("insert into C001 (POSTID, C001005, C001010) values ('T-POST', '岗', '00000001')");
			jdbc.update("update A001 set A001715='T-POST' where ID=?", new Object[] { id });
			jdbc.update("insert into A701 (ID) values (?)", new Object[] { id });
			com.meltevel.sys.cache.SysCache.loadPostMap();
			TableVO post = api.queryPageInfo("C001", "T-POST", null);
			// fill writes into the loaded post row, moving C001010 to T-D1.
			TestRows.fill(post, new String[] { "C001010", "C001731", "C001732" }, new String[] { "T-D1", "管理", "专职" });
			api.updatePageInfo(post, true);
			assertEquals("专职", col("select A701732 from A701 where ID=?", id));
			assertEquals("管理", col("select A701731 from A701 where ID=?", id));
			// C001701 takes T-D1's B001003.
			assertEquals("001001", col("select C001701 from C001 where POSTID=?", "T-POST"));
			// the delete hook runs: deleting A795 clears the A001 fields
			api.removePageInfo(api.queryPageInfo("A795", id, null), id, null, true);
			// col returns null here because the column is NULL while the row still exists.
			assertNull(col("select A001773 from A001 where ID=?", id));
		} finally {
			// Orgs and the post are deleted before the caches reload, so the reloads drop them;
			// the person is left to cleanUp through its test name.
			jdbc.update("delete from B001 where ORGUID like 'T-D%'");
			jdbc.update("delete from C001 where POSTID='T-POST'");
			com.meltevel.sys.cache.SysCache.loadPostMap();
			com.meltevel.sys.cache.SysCache.loadOrgMap();
		}
	}
}
