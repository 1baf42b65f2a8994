/*
 * Works the role DAOs on a small, fixed role graph. rows inserts it before every test with raw
 * SQL, and cleanUp deletes it afterwards by the 'T-' and 'T0' key prefixes, so each test starts
 * from the same data. The graph has two roles, two users with three role links, two operations
 * with three role links, and two self-power links on T-r1. Each test reads through one DAO and
 * then changes the links to check deletes.
 */
package com.meltevel.user.dao;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.user.pojo.bo.RoleInfoBO;
import com.meltevel.user.pojo.bo.SelfOperateBO;
import com.meltevel.user.pojo.vo.UserPmsInfoVO;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** ROLE through user_userRoleDAO, user_roleOperateDAO and user_operateDAO. */
public class RoleTest {
	private static JdbcTemplate jdbc;

	private static UserRoleDAO userRole;

	private static RoleOperateDAO roleOperate;

	private static OperateDAO operate;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
		userRole = (UserRoleDAO) TestContext.bean("user_userRoleDAO");
		roleOperate = (RoleOperateDAO) TestContext.bean("user_roleOperateDAO");
		operate = (OperateDAO) TestContext.bean("user_operateDAO");
	}

	@Before
	public void rows() {
		// The template, sysOper and creator columns differ between the roles on purpose: T-r1 is
		// template and sysOper "1" and was created by T-r2; T-r2 is "0" on both and was created by
		// 'system'. The name, template, system-operator and by-operation queries each rely on one
		// of these differences.
		jdbc.update("insert into sys_role_info (roleId, roleName, template, sysOper, creator) values ('T-r1', 'B角色', '1', '1', 'T-r2')");
		jdbc.update("insert into sys_role_info (roleId, roleName, template, sysOper, creator) values ('T-r2', 'A角色', '0', '0', 'system')");
		// T-u2 has is_use '0', which keeps it out of getAllBusiUser.
		jdbc.update("insert into sys_user_info (person_id, name, businessUser, is_use) values ('T-u1', 'zz', '1', '1')");
		jdbc.update("insert into sys_user_info (person_id, name, businessUser, is_use) values ('T-u2', 'yy', '1', '0')");
		// The rows are inserted with multi-row VALUES syntax.
		jdbc.update("insert into sys_role_user_r (role_id, person_id) values ('T-r1', 'T-u1'), ('T-r2', 'T-u1'), ('T-r1', 'T-u2')");
		// T01 is in self-service, has a report and is in use. T02 has a report but is not in
		// self-service and not in use.
		jdbc.update("insert into sys_operate (operateId, operateName, moduleid, inSelf, haveReport, isUse) values ('T01', 'x', 'TM', '1', '1', '1'), ('T02', 'y', 'TM', '0', '1', '0')");
		jdbc.update("insert into sys_role_operate (role_id, operate_id) values ('T-r1', 'T01'), ('T-r2', 'T01'), ('T-r2', 'T02')");
		jdbc.update("insert into sys_role_self_power (roleID, operateID) values ('T-r1', 'T11'), ('T-r1', 'T12')");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from sys_role_info where roleId like 'T-%'");
		jdbc.update("delete from sys_user_info where person_id like 'T-%'");
		jdbc.update("delete from sys_role_user_r where role_id like 'T-%'");
		jdbc.update("delete from sys_operate where operateId like 'T0%'");
		jdbc.update("delete from sys_role_operate where role_id like 'T-%'");
		jdbc.update("delete from sys_role_self_power where roleID like 'T-%'");
	}

	@Test
	public void usersAndRoles() throws Exception {
		List users = userRole.queryRoleUser("T-r1");
		assertEquals(2, users.size());
		List roles = userRole.queryUserRole("T-u1");
		assertEquals(2, roles.size());
		assertEquals("A角色", ((RoleInfoBO) roles.get(0)).getRoleName()); // by role name

		Hashtable names = userRole.queryAllRoleName();
		assertEquals("B角色", names.get("T-r1"));
		assertEquals("A角色", names.get("T-r2"));
		// Only T-r1 has sysOper '1', and only T-r1 is a template.
		names = userRole.queryAllSysOperRoleName();
		assertTrue(names.containsKey("T-r1"));
		assertFalse(names.containsKey("T-r2"));
		List templates = userRole.getRoleTemplate();
		assertEquals(1, templates.size());
		assertEquals("T-r1", ((RoleInfoBO) templates.get(0)).getRoleId());

		// roles with the operation that one of the user's roles created; the manager also sees system's
		List byOper = userRole.getRoleByOper("T-u1", "T01");
		// T-u1 holds T-r2, which created T-r1, so T-r1 is the one returned.
		assertEquals(1, byOper.size());
		assertEquals("T-r1", ((RoleInfoBO) byOper.get(0)).getRoleId());
		// The manager variant adds T-r2, created by 'system', for two rows. T-u2 holds only T-r1,
		// which created no role, so it gets none.
		assertEquals(2, userRole.getRoleByOperForManager("T-u1", "T01").size());
		assertEquals(0, userRole.getRoleByOper("T-u2", "T01").size());

		boolean u1 = false;
		// Other business users may exist, so the check is by membership, not by list size.
		List busi = userRole.getAllBusiUser();
		for (int i = 0; i < busi.size(); i++) {
			String id = ((UserPmsInfoVO) busi.get(i)).getPersonId();
			assertFalse("T-u2".equals(id));
			u1 |= "T-u1".equals(id);
		}
		assertTrue(u1);

		// Deleting T-r1's two links leaves T-u1 with T-r2 only. clearRole then removes that link
		// as well, so T-r2 has no users.
		userRole.deleteRoleUser(new String[] { "T-u1", "T-u2" }, "T-r1");
		assertEquals(0, userRole.queryRoleUser("T-r1").size());
		assertEquals(1, userRole.queryUserRole("T-u1").size());
		userRole.clearRole("T-u1");
		assertEquals(0, userRole.queryUserRole("T-u1").size());
		assertEquals(0, userRole.queryRoleUser("T-r2").size());
	}

	@Test
	public void roleOperationsAndSelfPowers() throws Exception {
		// Both of T-r2's operations come back as OperateBO, including T02, which is not in use.
		List ops = roleOperate.queryRoleOperate("T-r2");
		assertEquals(2, ops.size());
		assertTrue(ops.get(0) instanceof OperateBO);
		List self = roleOperate.queryRoleSelfPower("T-r1");
		assertEquals(2, self.size());
		// The order is not asserted: the first id only has to be one of T11 or T12.
		assertTrue("T11T12".indexOf(((SelfOperateBO) self.get(0)).getOperateId()) >= 0);

		// Deleting T-r2's operation links leaves T-r1's T01 link in place.
		roleOperate.deleteOperatesByRoleId("T-r2");
		assertEquals(0, roleOperate.queryRoleOperate("T-r2").size());
		assertEquals(1, roleOperate.queryRoleOperate("T-r1").size());
		roleOperate.deleteSelfPowerByRoleId("T-r1");
		assertEquals(0, roleOperate.queryRoleSelfPower("T-r1").size());
		// DeleteDataBySql takes an HQL from-clause. An unknown entity makes it throw
		// RollbackableException.
		roleOperate.DeleteDataBySql("from RoleOperateBO ro where ro.roleId='T-r1'");
		assertEquals(0, roleOperate.queryRoleOperate("T-r1").size());
		try {
			roleOperate.DeleteDataBySql("from NoSuchBO");
			fail();
		} catch (RollbackableException expected) {
		}
	}

	@Test
	public void selfAndReportOperations() throws Exception {
		List self = operate.getSelfOperate();
		List rpt = operate.getHaveRptOperate();
		// T02 is left out of the report list even though haveReport is '1', because isUse is '0'.
		assertTrue(contains(self, "T01"));
		assertFalse(contains(self, "T02"));
		assertTrue(contains(rpt, "T01"));
		assertFalse(contains(rpt, "T02")); // not in use
	}

	private static boolean contains(List ops, String id) {
		// Linear scan of the operation ids; an empty list gives false.
		for (int i = 0; i < ops.size(); i++)
			if (id.equals(((OperateBO) ops.get(i)).getOperateId()))
				return true;
		return false;
	}
}
