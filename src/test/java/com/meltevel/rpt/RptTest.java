/*
 * Exercises the report DAOs against the database through beans taken from TestContext, with one
 * JdbcTemplate shared by all tests. Before each test it inserts an org tree, report-period rows,
 * archived reports and workflow reports, all with ids prefixed "T-". After each test it deletes
 * every row with that prefix, so each test starts from the same fixture. The period tests check
 * which rows and placeholder entries come back, and the last test checks archive lookups and the
 * title search on workflow reports.
 */
package com.meltevel.rpt;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.rpt.dao.ArchiveRptInfoDAO;
import com.meltevel.rpt.dao.FlowRptInfoDAO;
import com.meltevel.rpt.dao.RptDateListDAO;
import com.meltevel.rpt.pojo.bo.ArchiveRptInfoBO;
import com.meltevel.rpt.pojo.bo.FlowRptInfoBO;
import com.meltevel.rpt.pojo.bo.RptDateListBO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** RPT-DATE and RPT-INFO: report periods per org with placeholders, archived and workflow reports. */
public class RptTest {
	/**
	 * Set once in start and then used by setup, cleanup and the tests alike.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@Before
	public void rows() {
		// T-R is the root (parent "-1"), and T-R1 and T-R2 are its children. The B001010 values T1
		// < T2 < T9 decide the order asserted in periodRowsWithoutOrgAreSortedByOrgCode.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001010) values ('T-R', '-1', 'T01', 'T9')");
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001010) values ('T-R1', 'T-R', 'T01001', 'T1')");
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001010) values ('T-R2', 'T-R', 'T01002', 'T2')");
		// T-R has rows for both periods, T-R1 only for the later one and T-R2 for none, so T-R2 is
		// the only child that needs a placeholder.
		date("T-1", "T-R", "2026-11", "2");
		date("T-2", "T-R", "2026-12", "1");
		date("T-3", "T-R1", "2026-12", "0");
		// Each description holds an org name and a report name joined by "-", and the archive test
		// expects them back split.
		jdbc.update("insert into rpt_archive (rptcode, orguid, staticCode, staticGDDESC, rptDesc) values ('T-A1', 'T-R', 'T-C1', '2026-12', '总部-人员统计表')");
		jdbc.update("insert into rpt_archive (rptcode, orguid, staticCode, staticGDDESC, rptDesc) values ('T-A2', 'T-R1', 'T-C1', '2026-11', '分部-人员统计表')");
		jdbc.update("insert into rpt_flow (rptcode, rptDesc, title, crDate) values ('T-F1', '总部', 'T-年报审批', '2026-12-01')");
		jdbc.update("insert into rpt_flow (rptcode, rptDesc, title, crDate) values ('T-F2', '总部', 'T-月报', '2026-12-01')");
	}

	private void date(String id, String org, String date, String status) {
		jdbc.update("insert into rpt_datelist (itemID, orguid, staticdate, stauts) values (?,?,?,?)", new Object[] { id, org, date, status });
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from rpt_datelist where itemID like 'T-%'");
		jdbc.update("delete from rpt_archive where rptcode like 'T-%'");
		jdbc.update("delete from rpt_flow where rptcode like 'T-%'");
	}

	private RptDateListDAO dao() {
		return (RptDateListDAO) TestContext.bean("rpt_rptDateListDAO");
	}

	@Test
	public void periodRowsAndPlaceholdersForChildrenNotReported() throws Exception {
		List list = dao().queryAllDateListInfo("2026-12", "T-R");
		// the two rows of the period, then one placeholder for T-R2 only (T-R1 has reported)
		assertEquals(3, list.size());
		RptDateListBO holder = (RptDateListBO) list.get(2);
		assertEquals("T-R2", holder.getOrguid());
		// The placeholder has no item id, and its status text is 统计中 as asserted.
		assertNull(holder.getItemID());
		assertEquals("统计中", holder.getStautsDes());
		// Counting T-R1 shows it appears through its real row only, with no extra placeholder
		// added.
		int t1 = 0;
		for (int i = 0; i < list.size(); i++)
			if ("T-R1".equals(((RptDateListBO) list.get(i)).getOrguid()))
				t1++;
		assertEquals(1, t1);
	}

	@Test
	public void periodRowsWithoutOrgAreSortedByOrgCode() throws Exception {
		// With no org, only the two rows of the period come back. T-R1 comes before T-R because
		// its B001010 value T1 sorts before T9.
		List list = dao().queryAllDateListInfo("2026-12", null);
		assertEquals(2, list.size());
		assertEquals("T-R1", ((RptDateListBO) list.get(0)).getOrguid());
		assertEquals("T-R", ((RptDateListBO) list.get(1)).getOrguid());
	}

	@Test
	public void periodsOfOneOrg() throws Exception {
		List list = dao().queryDateListInfo("T-R");
		assertEquals("2026-11", ((RptDateListBO) list.get(0)).getStaticdate());
		assertEquals("2026-12", ((RptDateListBO) list.get(1)).getStaticdate());
		// A partial date still finds a row of T-R. T-R2 has no rows at all, so it gives null
		// rather than an empty object.
		assertEquals("集团汇总中", dao().queryDateInfoBO("T-R", "-12").getStautsDes());
		assertNull(dao().queryDateInfoBO("T-R2", "2026"));
		// Unlike queryDateInfoBO, this lookup needs the whole period, so "2026" matches nothing.
		assertEquals(1, dao().getRptDateByOrgIdAndDate("T-R", "2026-11").size());
		assertTrue(dao().getRptDateByOrgIdAndDate("T-R", "2026").isEmpty());
	}

	@Test
	public void archivedAndWorkflowReports() throws Exception {
		ArchiveRptInfoDAO archive = (ArchiveRptInfoDAO) TestContext.bean("rpt_archiveRptInfoDAO");
		// Both archives share static code T-C1, so the lookup by that code ignores org and period.
		List list = archive.queryArchiveRptInfoByID("T-C1");
		assertEquals(2, list.size());
		list = archive.queryArchiveRptInfoByTime("T-R1", "2026-11");
		assertEquals(1, list.size());
		ArchiveRptInfoBO bo = (ArchiveRptInfoBO) list.get(0);
		assertEquals("T-A2", bo.getRptcode());
		// "分部-人员统计表" comes back split at the "-" into org name and report name.
		assertEquals("分部", bo.getOrgName());
		assertEquals("人员统计表", bo.getRptName());
		// T-R has an archive only for the other period, so this org and period pair is empty.
		assertTrue(archive.queryArchiveRptInfoByTime("T-R", "2026-11").isEmpty());

		FlowRptInfoDAO flow = (FlowRptInfoDAO) TestContext.bean("rpt_flowRptInfoDAO");
		// The title search matches a fragment inside the title: only "T-年报审批" contains it, not
		// "T-月报".
		list = flow.queryFlowRptToWebByTitle("年报");
		assertEquals(1, list.size());
		assertEquals("T-F1", ((FlowRptInfoBO) list.get(0)).getRptcode());
	}
}
