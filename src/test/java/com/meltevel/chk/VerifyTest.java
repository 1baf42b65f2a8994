/*
 * Covers three CHK pieces. Stored check SQL is run with an org tree id put in place of $B$. Verify
 * results are filtered by operator and date. A CHK_ info set is built in SysCache from a standard
 * set. Table rows use T- ids and the cache entries are T004 and CHK_T004; cleanup after each test
 * removes both, because the cache maps are static and would otherwise carry into later tests.
 */
package com.meltevel.chk;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.chk.dao.VerifyDAO;
import com.meltevel.chk.dao.VerifyResDAO;
import com.meltevel.chk.pojo.bo.VerifyBO;
import com.meltevel.chk.pojo.bo.VerifyResBO;
import com.meltevel.chk.pojo.vo.VerifyResInfoVO;
import com.meltevel.chk.util.ChkTools;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** CHK-VERIFY: data checks run for an org tree, their results, a check set built in the cache. */
public class VerifyTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from chk_verify where checkId like 'T-%'");
		jdbc.update("delete from chk_verify_res where resultId like 'T-%'");
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
		// Both the standard set and the built CHK_ copy are dropped from all three cache maps.
		String[] sets = { "T004", "CHK_T004" };
		for (int i = 0; i < sets.length; i++) {
			SysCache.infoSetMap.remove(sets[i]);
			SysCache.infoItemMap.remove(sets[i]);
			SysCache.infoItemSubStrMap.remove(sets[i]);
		}
	}

	@Test
	public void checksRunWithTheOrgTreeId() throws Exception {
		// Org T-K has tree id T77, and the check below is run for T77.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003) values ('T-K', '-1', 'T77')");
		// Only T-P1 should match, having no name and an org under T77. T-P2 has a name, and T-P3
		// points at an org outside T-K.
		jdbc.update("insert into A001 (ID, A001001, A001701) values ('T-P1', null, 'T-K')");
		jdbc.update("insert into A001 (ID, A001001, A001701) values ('T-P2', '李四', 'T-K')");
		jdbc.update("insert into A001 (ID, A001001, A001701) values ('T-P3', null, '00000001')");
		// $B$ is the placeholder that the tree id passed to execCK fills, giving like 'T77%' here.
		String sql = "select ID from A001 where A001001 is null and A001701 in (select ORGUID from B001 where B001003 like '$B$%')";
		jdbc.update("insert into chk_verify (checkId, checkDesc, checkSql, validFlag) values ('T-V1', '姓名为空', ?, '1')", new Object[] { sql });
		// validFlag 0 must keep this check out of findCheckItemsByStatus("1").
		jdbc.update("insert into chk_verify (checkId, checkDesc, checkSql, validFlag) values ('T-V2', '停用', 'select 1', '0')");

		VerifyDAO dao = (VerifyDAO) TestContext.bean("chk_verifyDAO");
		// Other checks may already be in the table, so the test looks for its own row and does not
		// assume a count.
		List items = dao.findCheckItemsByStatus("1");
		VerifyBO check = null;
		for (int i = 0; i < items.size(); i++)
			if ("T-V1".equals(((VerifyBO) items.get(i)).getCheckId()))
				check = (VerifyBO) items.get(i);
		assertNotNull(check);
		for (int i = 0; i < items.size(); i++)
			assertFalse("T-V2".equals(((VerifyBO) items.get(i)).getCheckId()));
		assertEquals("姓名为空", ((VerifyBO) dao.findById(VerifyBO.class, "T-V1")).getCheckDesc());

		// execCK is given a Statement and returns its ResultSet, so the caller owns the connection
		// and closes the statement and the connection itself.
		Connection con = ((DataSource) TestContext.bean("dataSource")).getConnection();
		try {
			Statement stmt = con.createStatement();
			ResultSet rs = dao.execCK(stmt, check.getCheckSql(), "T77");
			assertTrue(rs.next());
			assertEquals("T-P1", rs.getString(1));
			assertFalse(rs.next());
			stmt.close();
		} finally {
			con.close();
		}
	}

	@Test
	public void resultsByOperatorAndDate() throws Exception {
		// Three rows belong to T-O1, two of them on 2026-12-01, and one belongs to another
		// operator.
		String[][] rows = { { "T-R1", "T-O1", "2026-12-01", "09:00" }, { "T-R2", "T-O1", "2026-12-01", "10:00" }, { "T-R3", "T-O2", "2026-12-01", "11:00" }, { "T-R4", "T-O1", "2026-12-02", "08:00" } };
		for (int i = 0; i < rows.length; i++)
			jdbc.update("insert into chk_verify_res (resultId, operatorId, checkDate, beginTime) values (?,?,?,?)", rows[i]);
		VerifyResDAO dao = (VerifyResDAO) TestContext.bean("chk_verifyResDAO");
		VerifyResInfoVO vo = new VerifyResInfoVO();
		vo.setOperatorId("T-O1");
		vo.setCheckDate("2026-12-01");
		List list = dao.findByCondition(vo);
		assertEquals(2, list.size());
		// T-R2 at 10:00 comes before T-R1 at 09:00, so the later beginTime is first.
		assertEquals("T-R2", ((VerifyResBO) list.get(0)).getResultId());
		// An empty date drops the date filter, which gives all three T-O1 rows.
		vo.setCheckDate("");
		assertEquals(3, dao.findByCondition(vo).size());
		assertEquals("T-O2", ((VerifyResBO) dao.findById(VerifyResBO.class, "T-R3")).getOperatorId());
	}

	@Test
	public void checkSetIsACopyOfTheStandardSet() throws Exception {
		// A standard set T004 is put straight into the cache, with an add function, items ID,
		// T004000 and T004001, and the ordered item string.
		InfoSetBO set = new InfoSetBO();
		set.setSetId("T004");
		set.setSetName("测试子集");
		set.setAddFunction("add()");
		SysCache.infoSetMap.put("T004", set);
		HashMap items = new HashMap();
		items.put("ID", item("ID", "人员编号"));
		items.put("T004000", item("T004000", "序号"));
		items.put("T004001", item("T004001", "内容"));
		SysCache.infoItemMap.put("T004", items);
		SysCache.infoItemSubStrMap.put("T004", "T004000,T004001,");

		// Builds CHK_T004 from T004, chosen by the name alone.
		ChkTools.buildChkCache("CHK_T004");

		InfoSetBO chk = SysCacheTool.findInfoSet("CHK_T004");
		assertEquals("测试子集", chk.getSetName());
		// The copy does not carry the add function.
		assertNull(chk.getAddFunction());
		// In the item string the first item gains the CHK_ prefix, T004001 stays as it was, and ID
		// reappears at the end as CHK_T004999.
		assertEquals("CHK_T004000,T004001,CHK_T004999,", SysCache.infoItemSubStrMap.get("CHK_T004"));
		// ID's name moves to CHK_T004999, and T004000's moves to CHK_T004000.
		assertEquals("人员编号", SysCacheTool.findInfoItem("CHK_T004", "CHK_T004999").getItemName());
		assertEquals("序号", SysCacheTool.findInfoItem("CHK_T004", "CHK_T004000").getItemName());
		// the standard set and its items stay as they were
		assertEquals("T004", SysCacheTool.findInfoSet("T004").getSetId());
		assertEquals("add()", SysCacheTool.findInfoSet("T004").getAddFunction());
		assertEquals("ID", SysCacheTool.findInfoItem("T004", "ID").getItemId());
		assertEquals("T004000", SysCacheTool.findInfoItem("T004", "T004000").getItemId());
	}

	private static InfoItemBO item(String id, String name) {
		InfoItemBO item = new InfoItemBO();
		item.setItemId(id);
		item.setSetId("T004");
		item.setItemName(name);
		return item;
	}
}
