/*
 * Tests the three reminder DAOs. RemListDAO holds definitions and today's birthdays, RemScopeDAO
 * holds who receives a reminder, and RemResultDAO holds result rows per org and reminder. Tests
 * write rows through the DAOs or straight through JdbcTemplate and read them back. cleanUp deletes
 * every 'T-' row and, when receivers has put T-O1 into the static SysCache, removes it and T-P1
 * from the cache so later tests see the cache as before.
 */
package com.meltevel.sys.portal;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.dao.RemListDAO;
import com.meltevel.sys.dao.RemResultDAO;
import com.meltevel.sys.dao.RemScopeDAO;
import com.meltevel.sys.pojo.bo.RemListBO;
import com.meltevel.sys.pojo.bo.RemScopeBO;
import com.meltevel.sys.pojo.vo.RemItemVO;
import com.meltevel.sys.pojo.vo.RemToHrVO;
import com.meltevel.user.pojo.vo.RoleInfoVO;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Reminder definitions, receivers, result rows and today's birthdays. */
public class RemindTest {
	private static JdbcTemplate jdbc;

	/**
	 * JUnit builds a new instance for each test after start has run, so these lookups happen once
	 * the context is up.
	 */
	private RemListDAO list = (RemListDAO) TestContext.bean("sys_remListDAO");

	private RemScopeDAO scope = (RemScopeDAO) TestContext.bean("sys_remScopeDAO");

	private RemResultDAO result = (RemResultDAO) TestContext.bean("sys_remResultDAO");

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() throws Exception {
		// SysCache is static and outlives the test. Only receivers adds T-O1, so the check limits
		// the removal to runs where that happened.
		if (SysCache.orgMap.containsKey("T-O1")) {
			SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
			SysCache.setMap(new String[] { "T-P1" }, SysCache.OPER_DELETE, SysCache.OBJ_PERSON);
		}
		jdbc.update("delete from sys_rem_list where remName like 'T-%'");
		jdbc.update("delete from sys_rem_scope where remId like 'T-%'");
		jdbc.update("delete from sys_rem_result where remId like 'T-%'");
		jdbc.update("delete from sys_role_info where roleId like 'T-%'");
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
	}

	/**
	 * remName carries the 'T-' prefix that cleanUp matches on. create fills in the remId that
	 * callers read back later.
	 */
	private RemListBO remind(String name, String valid) {
		RemListBO bo = new RemListBO();
		bo.setRemName(name);
		bo.setRemMsg("msg " + name);
		bo.setValidFlag(valid);
		list.create(bo);
		return bo;
	}

	@Test
	public void definitions() throws Exception {
		RemListBO on = remind("T-1", "02");
		RemListBO off = remind("T-2", "01");
		off.setRemMsg("changed");
		list.update(off);
		// update must keep the remId and store the new message. An unknown id gives a BO whose
		// remId is null, not a null BO.
		assertEquals("changed", list.findByRemindId(off.getRemId()).getRemMsg());
		assertNull(list.findByRemindId("none").getRemId());

		List all = list.findAllRemind();
		RemItemVO first = null, second = null;
		for (int i = 0; i < all.size(); i++) {
			RemItemVO vo = (RemItemVO) all.get(i);
			if (vo.getRemindName().equals("T-1"))
				first = vo;
			if (vo.getRemindName().equals("T-2"))
				second = vo;
		}
		// findAllRemind turns validFlag into a display label. '02' gives the plain label, and '01'
		// gives a label wrapped in a red font tag.
		assertEquals("启用", first.getValidFalg());
		assertEquals("<font color=red>禁用</font>", second.getValidFalg());
		// Other rows in the table may also be valid, so only a lower bound is checked, together
		// with flag '02' on every row returned.
		List valid = list.findValidRemind();
		assertTrue(valid.size() >= 1);
		for (int i = 0; i < valid.size(); i++)
			assertEquals("02", ((RemListBO) valid.get(i)).getValidFlag());

		// Unlike findByRemindId above, findById returns null once the row is gone.
		list.deleteById(RemListBO.class, on.getRemId());
		assertNull(list.findById(RemListBO.class, on.getRemId()));
	}

	@Test
	public void receivers() throws Exception {
		jdbc.update("insert into B001 (ORGUID, B001002, B001005) values ('T-O1', '-1', '测试机构')");
		SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		jdbc.update("insert into A001 (ID, A001001, A001701, A001705, A001730) values ('T-P1', '张三', 'T-O1', 'T-O1', '00900')");
		jdbc.update("insert into sys_role_info (roleId, roleName) values ('T-R1', '人事')");
		String cols = "insert into sys_rem_scope (serialNo, remId, remToType, remToID, remToName) values (?,?,?,?,?)";
		// T-M1 has a person receiver and a role receiver, and T-M2 has the same role. Only the
		// person row stores a remToName.
		jdbc.update(cols, new Object[] { "T-S1", "T-M1", RemScopeBO.TYPE_PERSON, "T-P1", "旧名" });
		jdbc.update(cols, new Object[] { "T-S2", "T-M1", RemScopeBO.TYPE_ROLE, "T-R1", null });
		jdbc.update(cols, new Object[] { "T-S3", "T-M2", RemScopeBO.TYPE_ROLE, "T-R1", null });

		// T-R1 receives two reminders. An id with no rows gives null rather than an empty list.
		assertEquals(2, scope.findAllByRemToID("T-R1").size());
		assertNull(scope.findAllByRemToID("T-none"));
		// The ids are passed already quoted and comma-joined. Although three scope rows carry
		// these ids, the expected size is 2.
		assertEquals(2, scope.findAllByString("'T-R1','T-P1'").size());

		// A person receiver comes back as RemToHrVO, with the name from A001 rather than the
		// stored remToName and the department name from B001. A role receiver comes back as
		// RoleInfoVO.
		RemToHrVO person = (RemToHrVO) scope.findAllHrByReminID("T-M1", RemScopeBO.TYPE_PERSON).get(0);
		assertEquals("张三", person.getRemToName());
		assertEquals("测试机构", person.getDeptName());
		RoleInfoVO role = (RoleInfoVO) scope.findAllHrByReminID("T-M1", RemScopeBO.TYPE_ROLE).get(0);
		assertEquals("人事", role.getRoleName());
		// The names are joined with commas: the person's stored remToName, then, for the role row
		// whose remToName is null, the name from sys_role_info. An id with no receivers gives an
		// empty string.
		assertEquals("旧名,人事", scope.findHrByReminID("T-M1"));
		assertEquals("", scope.queryNameByRemToID("T-none"));

		// Only T-M1's rows go. T-M2 keeps its role receiver.
		scope.deleteByRemId("T-M1");
		assertEquals("", scope.findHrByReminID("T-M1"));
		assertEquals("人事", scope.findHrByReminID("T-M2"));
	}

	@Test
	public void results() throws Exception {
		String cols = "insert into sys_rem_result (resultId, remId, orguid, remRslt, showSeq) values (?,?,?,?,?)";
		jdbc.update(cols, new Object[] { "T-1", "T-M1", "T-O1", "a", "10" });
		jdbc.update(cols, new Object[] { "T-2", "T-M1", "T-O1", "b", "9" });
		jdbc.update(cols, new Object[] { "T-3", "T-M1", "T-O2", "c", "1" });
		jdbc.update(cols, new Object[] { "T-4", "T-M2", "T-O1", "d", "1" });

		// Rows are filtered by both org and reminder. With no match the result is null rather than
		// an empty list.
		assertEquals(2, result.findRemindAllDetail("T-O1", "T-M1").size());
		assertNull(result.findRemindAllDetail("T-O3", "T-M1"));
		PageVO page = new PageVO();
		page.setRuntimePageSize(2);
		// A null org covers all orgs, giving three T-M1 rows in total. Page 1 of size 2 holds 'c'
		// (showSeq 1) then 'b' (9), so T-1 with 10 falls to page 2. A string sort would have put
		// '10' before '9'.
		List rows = result.findRemindResultDetail(null, "T-M1", page);
		assertEquals(3, page.getTotalRecord());
		assertEquals("c", ((com.meltevel.sys.pojo.bo.RemResultBO) rows.get(0)).getRemRslt());
		assertEquals("b", ((com.meltevel.sys.pojo.bo.RemResultBO) rows.get(1)).getRemRslt());
		// With a null PageVO both T-O1 rows of T-M1 come back.
		assertEquals(2, result.findRemindResultDetail("T-O1", "T-M1", null).size());
		// Given this query over RemResultBO, getAllPages returns 3, the number of T-M1 rows.
		assertEquals(new Integer(3), result.getAllPages("from RemResultBO o where o.remId='T-M1'"));
		assertTrue(result.findIsRemindResultExist("T-O2", "T-M1"));
		assertFalse(result.findIsRemindResultExist("T-O2", "T-M2"));

		result.deleteByResultId("T-1");
		assertEquals(1, result.findRemindAllDetail("T-O1", "T-M1").size());
		result.deleteByRemId("T-M1");
		// After both deletes no T-M1 row is left. A null or empty org matches any org, so T-M2's
		// row under T-O1 is still found.
		assertFalse(result.findIsRemindResultExist(null, "T-M1"));
		assertTrue(result.findIsRemindResultExist("", "T-M2"));
	}

	@Test
	public void birthdaysToday() throws Exception {
		// Birth dates are built from today, so the test holds on any run day. T-B2 falls one day
		// later and must not match.
		LocalDate today = LocalDate.now();
		String cols = "insert into A001 (ID, A001001, A001011, A001705, A001730) values (?,?,?,?,?)";
		jdbc.update(cols, new Object[] { "T-B1", "今天", today.minusYears(30).toString(), "T-D1", "00900" });
		jdbc.update(cols, new Object[] { "T-B2", "明天", today.minusYears(30).plusDays(1).toString(), "T-D1", "00900" });
		jdbc.update(cols, new Object[] { "T-B3", "已注销", today.minusYears(40).toString(), "T-D1", "00901" });
		jdbc.update(cols, new Object[] { "T-B4", "别的部门", today.minusYears(20).toString(), "T-D2", "00900" });
		// Only T-B1 is expected. T-B2 is not today, T-B3 differs only in A001730 ('00901' instead
		// of '00900'), and T-B4 is in T-D2. Rows are maps keyed by column name.
		List rows = list.findremmsgforbirthday("T-D1");
		assertEquals(1, rows.size());
		assertEquals("今天", ((Map) rows.get(0)).get("A001001"));
	}
}
