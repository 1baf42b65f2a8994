/*
 * Checks the leadership-view DAOs and helpers: resource definitions with their text, grid, graph
 * and SQL entries, and the results and dates stored for each resource and org. It also covers the
 * unit tree in lead_org, the raw cadre queries, the log file written by LeadLogger, and
 * LeadPublicFun's date check and chart file names. Test rows use keys starting with T8, and
 * cleanUp deletes them by prefix after each test, A001 included.
 */
package com.meltevel.lead;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.Constants;
import com.meltevel.lead.dao.CadreViewDAO;
import com.meltevel.lead.dao.GraphGetDAO;
import com.meltevel.lead.dao.GridGetDAO;
import com.meltevel.lead.dao.LeadOrgDAO;
import com.meltevel.lead.dao.LeadSqlDAO;
import com.meltevel.lead.dao.ResourceMaintenanceDAO;
import com.meltevel.lead.dao.TextGetDAO;
import com.meltevel.lead.pojo.bo.GraphFileBO;
import com.meltevel.lead.pojo.bo.GraphResourceItemBO;
import com.meltevel.lead.pojo.bo.GridResultBO;
import com.meltevel.lead.pojo.bo.LeadOrgBO;
import com.meltevel.lead.pojo.bo.LeadResourceBO;
import com.meltevel.lead.pojo.bo.LeadSqlBO;
import com.meltevel.lead.pojo.bo.TextResultBO;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class LeadTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		// Each entry is "table:key column"; only rows whose key starts with T8 are deleted.
		String[] tables = { "lead_resource:resId", "lead_text_resource:txtID", "lead_grid_resource:gridID",
				"lead_graph_resource:graphID", "lead_graph_item:itemID", "lead_sql:sqlId", "lead_text_result:resultId",
				"lead_grid_result:resultId", "lead_graph_result:resultId", "lead_graph_file:fileId", "lead_org:unitId",
				"A001:ID" };
		for (int i = 0; i < tables.length; i++) {
			String[] t = tables[i].split(":");
			jdbc.update("delete from " + t[0] + " where " + t[1] + " like 'T8%'");
		}
	}

	@Test
	public void resourcesTheirItemsAndSqlEntries() throws Exception {
		jdbc.update("insert into lead_resource (resId, showName, storeTable, orderNo) values ('T8R1','人数','T','2'),('T8R2','名单','L','1'),('T8R3','结构','C','3')");
		jdbc.update("insert into lead_text_resource (txtID, resId, expressions) values ('T8X1','T8R1','共{1}人')");
		jdbc.update("insert into lead_grid_resource (gridID, resId, showInfo1, orderNo) values ('T8G2','T8R2','姓名','2'),('T8G1','T8R2','编号','1')");
		jdbc.update("insert into lead_graph_resource (graphID, resId, graphTitle, graphType) values ('T8C1','T8R3','年龄结构',1)");
		jdbc.update("insert into lead_graph_item (itemID, graphID, x, y, graphValue) values ('T8I2','T8C1',1,0,'b'),('T8I1','T8C1',0,1,'a')");
		jdbc.update("insert into lead_sql (sqlId, resId, sqlstr, paraOrder) values ('T8S2','T8R1','select count(*) from A001','2'),('T8S1','T8R1','select 1','1')");
		ResourceMaintenanceDAO dao = (ResourceMaintenanceDAO) TestContext.bean("lead_resourceMaintenanceDAO");
		List all = dao.findAllRes();
		// orderNo '1' puts T8R2 first, ahead of T8R1 ('2') and T8R3 ('3').
		assertEquals("T8R2", ((LeadResourceBO) all.get(0)).getResId());
		assertEquals(3, all.size());
		// Each typed list (text, grid, graph) holds one of the three resources, one per storeTable
		// value.
		assertEquals("T8R1", ((LeadResourceBO) dao.findAllTextRes().get(0)).getResId());
		assertEquals(1, dao.findAllGridRes().size());
		assertEquals("T8R3", ((LeadResourceBO) dao.findAllGraphRes().get(0)).getResId());
		assertEquals(1, dao.findShowTextforMainT("T8R1").size());
		// Both grid entries of T8R2 are returned.
		assertEquals(2, dao.findGridforMainT("T8R2").size());
		// A blank resource ID gives null rather than an empty list.
		assertNull(dao.findGridforMainT(" "));
		assertEquals(1, dao.findChartforMainT("T8R3").size());
		List items = dao.findAllGraphItem("T8C1");
		// T8I1 comes back first though it was inserted second.
		assertEquals("T8I1", ((GraphResourceItemBO) items.get(0)).getItemID());
		List sql = ((LeadSqlDAO) TestContext.bean("lead_leadSqlDAO")).queryAllSql("T8R1");
		// paraOrder '1' puts "select 1" ahead of the count query.
		assertEquals("select 1", ((LeadSqlBO) sql.get(0)).getSqlstr());
	}

	@Test
	public void resultsAndTheirDatesByResourceAndOrg() throws Exception {
		jdbc.update("insert into lead_text_result (resultId, resId, orgId, calcdate, showInfo1) values ('T8T1','T8R1','T8O1','2024-01-31','10'),('T8T2','T8R1','T8O1','2024-02-29','12')");
		jdbc.update("insert into lead_grid_result (resultId, resId, orgId, calcdate, orderNo, showInfo1) values ('T8L1','T8R2','T8O1','2024-01-31','2','b'),('T8L2','T8R2','T8O1','2024-01-31','1','a'),('T8L3','T8R2','T8O1','2024-02-29','1','c')");
		jdbc.update("insert into lead_graph_result (resultId, resId, orgId, archivesDate, x, y, graphValue) values ('T8H1','T8R3','T8O1','2024-01-31',0,0,'5'),('T8H2','T8R3','T8O1','2024-02-29',0,0,'6')");
		jdbc.update("insert into lead_graph_file (fileId, resId, orgId, archivesDate, fileName) values ('T8F1','T8R3','T8O1','2024-01-31','a.jpg'),('T8F2','T8R3','T8O1','2024-02-29','b.jpg')");
		TextGetDAO text = (TextGetDAO) TestContext.bean("lead_textGetDAO");
		// Without a date, the result from the later of the two calc dates ('12') is returned.
		assertEquals("12", ((TextResultBO) text.findShowText("T8R1", "T8O1").get(0)).getShowInfo1());
		assertEquals("10", ((TextResultBO) text.findShowText("T8R1", "T8O1", "2024-01-31").get(0)).getShowInfo1());
		GridGetDAO grid = (GridGetDAO) TestContext.bean("lead_gridGetDAO");
		List rows = grid.findShowGrid("T8R2", "T8O1", "2024-01-31");
		assertEquals(2, rows.size());
		// Within one date, rows follow orderNo: T8L2 ('1', "a") before T8L1 ('2').
		assertEquals("a", ((GridResultBO) rows.get(0)).getShowInfo1());
		// The distinct calc dates come back with the later one first.
		assertEquals("2024-02-29", grid.queryUniqueList("T8R2", "T8O1").get(0));
		GraphGetDAO graph = (GraphGetDAO) TestContext.bean("lead_graphGetDAO");
		// The two archive dates of T8R3 give two entries.
		assertEquals(2, graph.queryUniqueList("T8R3", "T8O1").size());
		// the date filters the files and the data, with or without an org
		assertEquals("b.jpg", ((GraphFileBO) graph.findShowGraphName("T8R3", "T8O1", "2024-02-29").get(0)).getFileName());
		// With an empty org, the date alone selects one of the two files.
		assertEquals(1, graph.findShowGraphName("T8R3", "", "2024-01-31").size());
		assertEquals(2, graph.findShowGraphName("T8R3", "T8O1", null).size());
		assertEquals(1, graph.findShowGraphData("T8R3", "", "2024-02-29").size());
		// An empty date acts like null and returns the data of both dates.
		assertEquals(2, graph.findShowGraphData("T8R3", "T8O1", "").size());
	}

	private void unit(String id, String superId, String order, String orgId, String treeId, String pos) {
		// order is a reserved SQL word, hence the backticks around that column.
		jdbc.update("insert into lead_org (unitId, superId, name, `order`, orgId, treeId, groupPos) values (?,?,?,?,?,?,?)",
				new Object[] { id, superId, "单位" + id, order, orgId, treeId, pos });
	}

	@Test
	public void leadershipUnitTree() throws Exception {
		// T8U0 and T8V0 hang under Constants.ORG_BENBU; T8U1 and T8U2 are children of T8U0, and
		// T8U3 is a child of T8U1.
		unit("T8U0", Constants.ORG_BENBU, "1", "T8O0", "T8", "0");
		unit("T8U1", "T8U0", "10", "T8O1", "T8001", "0");
		unit("T8U2", "T8U0", "9", "T8O2", "T8002", "1");
		unit("T8U3", "T8U1", "1", "T8O3", "T8001001", "0");
		unit("T8V0", Constants.ORG_BENBU, "2", "T8O9", "T9", "0");
		LeadOrgDAO dao = (LeadOrgDAO) TestContext.bean("lead_leadOrgDAO");
		List children = dao.queryUnitBySuperID("T8U0");
		// The list holds T8U0 itself and then its children T8U1 and T8U2, so three entries.
		assertEquals(3, children.size());
		// numeric order: 9 before 10
		assertEquals("T8U2", ((LeadOrgBO) children.get(1)).getUnitId());
		// T8U0 (order 1) comes before T8V0 (order 2) under the root.
		assertEquals("T8U0", ((LeadOrgBO) dao.queryUnitBySuperID(Constants.ORG_BENBU).get(0)).getUnitId());
		// A unit with no children still returns itself.
		assertEquals(1, dao.queryUnitBySuperID("T8U3").size());
		// An unknown superId gives null rather than an empty list.
		assertNull(dao.queryUnitBySuperID("T8NONE"));
		assertTrue(dao.queryAllUnit().size() >= 5);
		// T8U1 already has order "10" under T8U0, so that value counts as a duplicate and "11"
		// does not.
		assertTrue(dao.checkDuplicateSeq("T8U0", "10"));
		assertFalse(dao.checkDuplicateSeq("T8U0", "11"));
		// T8U0..T8U3 share tree IDs under "T8"; T8V0's "T9" is outside, so four units are
		// returned.
		assertEquals(4, dao.findOrgAndDept("T8O0").size());
		// pay units (groupPos 0) in T8O1's subtree only
		List pay = dao.findOrgAndDept("T8O1", "0");
		// T8U1 (T8001) and T8U3 (T8001001) have groupPos 0; T8U2 has groupPos 1 and lies outside
		// T8O1's subtree.
		assertEquals(2, pay.size());
		assertNull(dao.findOrgAndDept("T8NONE", "0"));
	}

	@Test
	public void cadreLists() throws Exception {
		jdbc.update("insert into A001 (ID, A001001) values ('T8P1','张三')");
		CadreViewDAO dao = (CadreViewDAO) TestContext.bean("lead_cadreViewDAO");
		List rows = dao.queryForList("select ID, A001001 from A001 where ID='T8P1'");
		// This DAO returns lower-case column keys ("a001001") for the upper-case column name in
		// the query.
		assertEquals("张三", ((Map) rows.get(0)).get("a001001"));
		int all = jdbc.queryForInt("select count(*) from A001");
		// With the codes "x" and "y", each of these queries returns every A001 row, as counted
		// just above.
		assertEquals(all, dao.queryMingDanByCode("x", "y").size());
		assertEquals(all, dao.queryMingCeByCode("x", "y").size());
		assertEquals(all, dao.queryLianxiByCode("x", "y").size());
	}

	@Test
	public void loggerWritesItsFileAndDateChecksAndChartNames() throws Exception {
		LeadLogger.info(LeadPublicFun.class, "T8 领导视图日志");
		LeadLogger.getLogger(LeadPublicFun.class).logDebug("T8 debug");
		// The log directory comes from the system property named by
		// LeadLogger.PROP_RABBIT_LOG_DIR, and the file is rabbit.log.
		File log = new File(System.getProperty(LeadLogger.PROP_RABBIT_LOG_DIR), "rabbit.log");
		byte[] b = new byte[(int) log.length()];
		FileInputStream in = new FileInputStream(log);
		in.read(b);
		in.close();
		// The log is read whole and decoded as UTF-8 so the Chinese message can be matched.
		String text = new String(b, "UTF-8");
		assertTrue(text.contains("T8 领导视图日志"));
		assertTrue(text.contains("T8 debug"));
		assertTrue(LeadPublicFun.chkdate8("2024-02-29"));
		// chkdate8 keeps the leap-year rule: a non-leap year and a century year not divisible by
		// 400 have no February 29, while a century year divisible by 400 does.
		assertFalse(LeadPublicFun.chkdate8("2023-02-29"));
		assertFalse(LeadPublicFun.chkdate8("1900-02-29"));
		assertTrue(LeadPublicFun.chkdate8("2000-02-29"));
		assertFalse(LeadPublicFun.chkdate8("2024-04-31"));
		// A day past the month's length and slash separators are both rejected.
		assertFalse(LeadPublicFun.chkdate8("2024/01/01"));
		LeadPublicFun fun = new LeadPublicFun();
		String name = fun.generalNameForLead("T8O1", "2024-01-31");
		// The name is the org ID, then the date with '-' replaced by '_', then one to four digits,
		// then .jpg.
		assertTrue(name.matches("T8O12024_01_31\\d{1,4}\\.jpg"));
		// The full name is LeadConstants.CHARTPATH with the generated name appended.
		assertEquals(LeadConstants.CHARTPATH + name, fun.fullFileNameForLead(name));
	}
}
