/*
 * Reads fines, fine standards, calculation rows and inspection tasks through three coal-safety
 * DAOs over rows inserted with T8 ids. Paging is checked through PageVO: a query given one fills
 * in its total record count, and some queries also accept null. Cleanup deletes every T8 row from
 * seven tables. When org T8O1 exists, cleanup also removes it from SysCache before deleting its
 * B001 row.
 */
package com.meltevel.coalsafe;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.coalsafe.dao.CoalOverseeMgrDAO;
import com.meltevel.coalsafe.dao.CoalSafeMgrDAO;
import com.meltevel.coalsafe.dao.CoalTaskMgrDAO;
import com.meltevel.coalsafe.pojo.bo.CoalAmerceBO;
import com.meltevel.coalsafe.pojo.bo.CoalAmerceStandardDirBO;
import com.meltevel.coalsafe.pojo.bo.CoalAmerceStandardItemBO;
import com.meltevel.coalsafe.pojo.bo.CoalTaskCtrBO;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.cache.SysCache;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Every id starts with T8, so the LIKE 'T8%' cleanup catches all of them.
 */
public class CoalSafeTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() throws Exception {
		// Pairs of table and id column, each split at the colon and turned into a LIKE 'T8%'
		// delete.
		String[] t = { "coal_amerce:amerceId", "coal_amerce_cal:calId", "coal_amerce_std_dir:dirId",
				"coal_amerce_std_item:itemId", "coal_task_ctr:taskId", "coal_task_person:taskPersonId", "A001:ID" };
		for (int i = 0; i < t.length; i++) {
			String[] s = t[i].split(":");
			jdbc.update("delete from " + s[0] + " where " + s[1] + " like 'T8%'");
		}
		// Only the first test adds T8O1, so the cache entry is removed only when the row is there.
		if (jdbc.queryForInt("select count(*) from B001 where ORGUID='T8O1'") > 0) {
			SysCache.setMap(new String[] { "T8O1" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
			jdbc.update("delete from B001 where ORGUID='T8O1'");
		}
	}

	@Test
	public void finesByPeriodAndOrgSubtreeOrPersonStandardsAndCoefficients() throws Exception {
		// Org T8O1 has tree id T8001 and is added to SysCache as well, before fines are queried by
		// org.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, orgCancel) values ('T8O1','-1','T8001','矿','00900')");
		SysCache.setMap(new String[] { "T8O1" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		// Through A001738, T8P1 sits under T8001 and T8P2 under T9001, outside it.
		jdbc.update("insert into A001 (ID, A001001, A001738) values ('T8P1','张三','T8001001'),('T8P2','李四','T9001')");
		jdbc.update("insert into coal_amerce (amerceId, personId, itemId, operateTime) values"
				+ " ('T8M1','T8P1','T8I1','2024-01-10'),('T8M2','T8P1','T8I2','2024-02-10'),('T8M3','T8P2','T8I1','2024-01-15')");
		jdbc.update("insert into coal_amerce_std_dir (dirId, superId) values ('T8D1','-1'),('T8D2','T8D1')");
		jdbc.update("insert into coal_amerce_std_item (itemId, dirId, itemNum) values ('T8I2','T8D2','2'),('T8I1','T8D2','1'),('T8I3','T8D2','3')");
		jdbc.update("insert into coal_amerce_cal (calId) values ('T8C1'),('T8C2')");
		CoalOverseeMgrDAO dao = (CoalOverseeMgrDAO) TestContext.bean("coalsafe_coalOverseeMgrDAO");
		PageVO vo = new PageVO();
		// For January and org T8O1 only T8M1 qualifies: T8M3 is in January but its person is
		// outside T8001, and T8M2 is in February.
		List fines = dao.getAllCoalAmerceBO(vo, "2024-01-01", "2024-01-31", "T8O1");
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8M1", ((CoalAmerceBO) fines.get(0)).getAmerceId());
		vo = new PageVO();
		// With an empty end date, both T8P1 fines from 2024-01-01 on count, and the later T8M2 is
		// listed first.
		List own = dao.getAllCoalAmerceBOSelf(vo, "2024-01-01", "", "T8P1");
		assertEquals(2, vo.getTotalRecord());
		assertEquals("T8M2", ((CoalAmerceBO) own.get(0)).getAmerceId());
		HashMap inUse = dao.getAllCoalAmerceStandardItemBOInUse();
		// Standard items in use are those that some fine names: T8I1 and T8I2, but not T8I3.
		assertTrue(inUse.containsKey("T8I1") && inUse.containsKey("T8I2") && !inUse.containsKey("T8I3"));
		vo = new PageVO();
		assertEquals(2, dao.getAllCoalAmerceCalBO(vo).size());
		assertEquals(2, vo.getTotalRecord());
		// Passing null instead of a PageVO still returns all rows.
		assertEquals(2, dao.getAllCoalAmerceCalBO(null).size());
		// The time argument is a year-month prefix, and 2024-02 matches only T8M2.
		assertEquals("T8M2", ((CoalAmerceBO) dao.getAllCoalAmerceBOByPersonIdAndTime("T8P1", "2024-02").get(0)).getAmerceId());
		CoalSafeMgrDAO std = (CoalSafeMgrDAO) TestContext.bean("coalsafe_coalSafeMgrDAO");
		// Root directories are those with superId -1.
		assertEquals("T8D1", ((CoalAmerceStandardDirBO) std.getAllRootCoalAmerceStandardDirBO().get(0)).getDirId());
		assertEquals(1, std.getAllCoalAmerceStandardDirBOBySuperId("T8D1").size());
		List items = std.getAllCoalAmerceStandardItemBO(null, "T8D2");
		// Items come back by itemNum, so T8I1 (1) is first even though it was inserted after T8I2
		// (2).
		assertEquals("T8I1", ((CoalAmerceStandardItemBO) items.get(0)).getItemId());
		vo = new PageVO();
		std.getAllCoalAmerceStandardItemBO(vo, "T8D2");
		// This paged call is made only for its total: three items in T8D2.
		assertEquals(3, vo.getTotalRecord());
	}

	@Test
	public void inspectionTasksAndAssessedPersons() throws Exception {
		// T8T1 falls inside the date range queried below, and T8T2 falls outside it.
		jdbc.update("insert into coal_task_ctr (taskId, taskTime) values ('T8T1','2024-01-10'),('T8T2','2024-03-10')");
		jdbc.update("insert into coal_task_person (taskPersonId, taskId, personId) values ('T8X1','T8T1','T8P1'),('T8X2','T8T1','T8P2')");
		CoalTaskMgrDAO dao = (CoalTaskMgrDAO) TestContext.bean("coalsafe_coalTaskMgrDAO");
		PageVO vo = new PageVO();
		List tasks = dao.getAllCoalTaskCtrBO(vo, "2024-01-01", "2024-02-01");
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8T1", ((CoalTaskCtrBO) tasks.get(0)).getTaskId());
		vo = new PageVO();
		assertEquals(2, dao.getAllCoalTaskPersonBOByTaskId(vo, "T8T1").size());
		assertEquals(2, vo.getTotalRecord());
		// The lookup takes task and person; T8P2 is not on T8T2, so the second lookup gives null.
		assertEquals("T8X2", dao.findCoalTaskPersonBOByPersonIdAndTaskId("T8T1", "T8P2").getTaskPersonId());
		assertNull(dao.findCoalTaskPersonBOByPersonIdAndTaskId("T8T2", "T8P2"));
	}
}
