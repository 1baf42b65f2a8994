/*
 * Checks the self-service permission DAOs. Each test inserts rows with raw SQL and reads them back
 * through beans taken from TestContext. cleanUp deletes every 'T-' keyed row from the four tables
 * afterwards. Data rights, role and user self-operations, and levels are checked separately,
 * because they use different tables.
 */
package com.meltevel.user.dao;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.user.pojo.bo.RoleSelfOperBO;
import com.meltevel.user.pojo.bo.SelfInfoPowerBO;
import com.meltevel.user.pojo.bo.SelfLevelBO;
import com.meltevel.user.pojo.bo.UserSelfOperBO;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** SELFPWR through the self-service DAO beans. */
public class SelfPowerTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from sys_self_info_power where orgID like 'T-%'");
		jdbc.update("delete from sys_role_self_power where roleID like 'T-%'");
		jdbc.update("delete from sys_user_self_oper where PersonID like 'T-%'");
		jdbc.update("delete from sys_self_level where itemID like 'T-%'");
	}

	@Test
	public void dataRights() throws Exception {
		// dataType '0' marks a set (A001, A019) and '1' an item. pmsType is stored as text. The
		// T-x row belongs to another org and must never appear for T-o.
		jdbc.update("insert into sys_self_info_power (orgID, dataId, dataType, pmsType) values "
				+ "('T-o', 'A001', '0', '2'), ('T-o', 'A019', '0', '1'), ('T-o', 'A001001', '1', '3'), "
				+ "('T-o', 'A001007', '1', '2'), ('T-o', 'A019001', '1', '3'), ('T-x', 'A001002', '1', '3')");
		SelfInfoPowerDAO dao = (SelfInfoPowerDAO) TestContext.bean("user_selfInfoPowerDAO");
		// Under set A001, T-o has items A001001 (pmsType '3') and A001007 ('2'). Only A001001
		// comes back as writable.
		List write = dao.getAllWriteField("T-o", "A001");
		assertEquals(1, write.size());
		assertEquals("A001001", ((SelfInfoPowerBO) write.get(0)).getDataId());
		// All five of T-o's rows are returned. The hash maps dataId to pmsType.
		assertEquals(5, dao.getAllPower("T-o").size());
		Hashtable all = dao.getAllPowerHash("T-o");
		assertEquals(5, all.size());
		assertEquals("2", all.get("A001007"));
		// Only the two sets are returned, A001 first. The set hash has no item keys, and the item
		// hash holds the three items.
		List sets = dao.getAllPowerSet("T-o");
		assertEquals(2, sets.size());
		assertEquals("A001", ((SelfInfoPowerBO) sets.get(0)).getDataId());
		Hashtable setHash = dao.getAllPowerSetHash("T-o");
		assertEquals("1", setHash.get("A019"));
		assertFalse(setHash.containsKey("A001001"));
		Hashtable itemHash = dao.getAllPowerItemHash("T-o");
		assertEquals(3, itemHash.size());
		assertEquals("3", itemHash.get("A019001"));
	}

	@Test
	public void selfOperationsAndLevels() throws Exception {
		// T-r has two self-operations and T-q one. T-p and T-z have one user operation each.
		jdbc.update("insert into sys_role_self_power (roleID, operateID) values ('T-r', 'S1'), ('T-r', 'S2'), ('T-q', 'S3')");
		jdbc.update("insert into sys_user_self_oper (itemID, PersonID, operateID) values ('T-1', 'T-p', 'S1'), ('T-2', 'T-z', 'S2')");
		jdbc.update("insert into sys_self_level (itemID, itemName) values ('T-a', 'T级别乙'), ('T-b', 'T级别甲')");
		List role = ((RoleSelfOperDAO) TestContext.bean("user_roleSelfOperDAO")).queryRoleSelfOper("T-r");
		assertEquals(2, role.size());
		assertEquals("T-r", ((RoleSelfOperBO) role.get(0)).getRoleID());
		List user = ((UserSelfOperDAO) TestContext.bean("user_userSelfOperDAO")).queryUserSelfOper("T-p");
		assertEquals(1, user.size());
		assertEquals("S1", ((UserSelfOperBO) user.get(0)).getOperateID());

		SelfLevelDAO levels = (SelfLevelDAO) TestContext.bean("user_selfLevelDAO");
		// The level is found by its exact name. A name with a quote returns null instead of
		// failing.
		assertEquals("T-b", levels.getLevelByName("T级别甲").getItemID());
		assertNull(levels.getLevelByName("T'none"));
		List all = levels.getAlllevel();
		int a = -1, b = -1;
		// The positions of both levels are recorded, but only their presence is asserted, not
		// their order.
		for (int i = 0; i < all.size(); i++) {
			String id = ((SelfLevelBO) all.get(i)).getItemID();
			if ("T-a".equals(id)) a = i;
			if ("T-b".equals(id)) b = i;
		}
		assertTrue(a >= 0 && b >= 0);
	}
}
