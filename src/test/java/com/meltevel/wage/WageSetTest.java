/*
 * Exercises the wage unit tree, wage sets with their members, person change logs, post links,
 * many-department persons, generated item columns and department rights against a database. Each
 * test gets a fresh WageFixture in setUp, which supplies the SQL helper f.jdbc, the f.api service,
 * the set id f.setId and beans looked up by name. Tests seed extra rows with plain SQL, call DAO
 * or API methods, then check the results through both the DAOs and direct queries. tearDown
 * removes the extra unit row and then calls f.drop().
 */
package com.meltevel.wage;

import static org.junit.Assert.*;

import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.wage.dao.WageDeptDAO;
import com.meltevel.wage.dao.WageDeptPowerDAO;
import com.meltevel.wage.dao.WageInputitemPowerDAO;
import com.meltevel.wage.dao.WageManyDeptDAO;
import com.meltevel.wage.dao.WagePostLinkDAO;
import com.meltevel.wage.dao.WageSetDAO;
import com.meltevel.wage.dao.WageSetDeptChangeDAO;
import com.meltevel.wage.dao.WageSetPersonChangeDAO;
import com.meltevel.wage.dao.WageUnitDAO;
import com.meltevel.wage.pojo.bo.WageDeptPowerBO;
import com.meltevel.wage.pojo.bo.WageSetBO;
import com.meltevel.wage.pojo.bo.WageSetPersonChangeBO;
import com.meltevel.wage.pojo.bo.WageSetPersonDeptBO;
import com.meltevel.wage.pojo.bo.WageUnitBO;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WAGE-UNIT, WAGE-SET, WAGE-DEPT */
public class WageSetTest {
	/**
	 * Built anew before every test, so each test works on its own set id; the tests depend on the
	 * set's two members T6P1 and T6P2 and on the unit WageFixture.UNIT.
	 */
	private WageFixture f;

	@Before
	public void setUp() throws Exception {
		f = new WageFixture();
	}

	@After
	public void tearDown() throws Exception {
		// T6SUB comes from unitTree's own insert, so tearDown deletes it itself before calling
		// f.drop().
		f.jdbc.update("delete from wage_unit where unit_id='T6SUB'");
		f.drop();
	}

	@Test
	public void unitTree() throws Exception {
		WageUnitDAO dao = (WageUnitDAO) WageFixture.bean("wage_wageUnitDAO");
		f.jdbc.update("insert into wage_unit (unit_id, superId, name, `order`) values ('T6SUB','T6ORG','下级','2')");
		List subs = dao.queryUnitBySuperID("T6ORG");
		assertEquals(1, subs.size());
		assertEquals("下级", ((WageUnitBO) subs.get(0)).getName());
		// checkDuplicateSeq tells whether a child of T6ORG already uses the given order value: '2'
		// is taken by T6SUB, while '3' is free.
		assertTrue(dao.checkDuplicateSeq("T6ORG", "2"));
		assertFalse(dao.checkDuplicateSeq("T6ORG", "3"));
		// A parent with no children yields null rather than an empty list, so callers must check
		// for null before taking the size.
		assertNull(dao.queryUnitBySuperID("T6SUB"));
	}

	@Test
	public void setsAndMembers() throws Exception {
		WageSetDAO sets = (WageSetDAO) WageFixture.bean("wage_wageSetDAO");
		assertEquals(f.setId, ((WageSetBO) sets.querySetByUnitId(WageFixture.UNIT).get(0)).getSetId());
		assertTrue(sets.checkDuplicate("T6帐套", WageFixture.UNIT));
		// Before any wage date exists the set is not in use; once f.newDate adds one for 2026-11,
		// checkUsing returns true.
		assertFalse(sets.checkUsing(f.setId));
		f.newDate("2026-11", "2");
		assertTrue(sets.checkUsing(f.setId));

		assertEquals(f.setId, f.api.querySetByPersonID("T6P1"));
		assertEquals(f.setId, f.api.querySetByOrgID(WageFixture.UNIT));
		assertEquals(2, f.api.getCountbySetID(f.setId));
		// Both members count in the set, and the A815 count with false also sees 2, while the true
		// variant sees none.
		assertEquals(2, f.api.getCountbyA815SetID(false, f.setId));
		assertEquals(0, f.api.getCountbyA815SetID(true, f.setId));
		assertEquals("T6P2", f.api.getPIDbyNameORCode("李二", f.setId));

		WageSetPersonChangeDAO changes = (WageSetPersonChangeDAO) WageFixture.bean("wage_wageSetPersonChangeDAO");
		// Two adds and one minus make three change records; queryAllChange writes the total into
		// the PageVO, and the loop counts the records flagged WageSetPersonChangeBO.MINUS, which
		// must be just the one for T6P2.
		changes.batchAdd("P0001", f.setId, new String[] { "T6P1", "T6P2" });
		changes.batchMinus("P0001", f.setId, new String[] { "T6P2" });
		PageVO page = new PageVO();
		List list = changes.queryAllChange(page, f.setId);
		assertEquals(3, page.getTotalRecord());
		int minus = 0;
		for (int i = 0; i < list.size(); i++)
			if (WageSetPersonChangeBO.MINUS.equals(((WageSetPersonChangeBO) list.get(i)).getAddorminus()))
				minus++;
		assertEquals(1, minus);

		// the post link and the person's set through the post
		f.jdbc.update("insert into wage_postlink (item_id, set_id, post_id) values ('T6L1',?,'T6POST')", new Object[] { f.setId });
		assertNotNull(((WagePostLinkDAO) WageFixture.bean("wage_wagePostLinkDAO")).getLinkBO(f.setId, "T6POST"));
		// querySetByPersonPost resolves T6P1 to this set through the wage_postlink row for T6POST
		// inserted just above.
		assertEquals(f.setId, f.api.querySetByPersonPost("T6P1"));

		// many-department persons: the reserved one (lastMonth 1) is left out
		f.jdbc.update("insert into wage_many_dept (itemId, setId, personId, lastMonth) values ('T6M1',?,'T6P1','0'),('T6M2',?,'T6P2','1')", new Object[] { f.setId, f.setId });
		WageManyDeptDAO many = (WageManyDeptDAO) WageFixture.bean("wage_wageManyDeptDAO");
		// getAllNotReserveBySetID skips the row with lastMonth '1', yet getBOByPersonID still
		// returns that reserved row for T6P2.
		assertEquals(1, many.getAllNotReserveBySetID(f.setId).size());
		assertEquals("T6M2", many.getBOByPersonID("T6P2", f.setId).getItemId());

		// the unit relation goes to the A795 items of data type 13
		f.jdbc.update("insert into A795 (ID) values ('T6P1')");
		// The A795 row for T6P1 exists before the call, and A795701 is read back from that same
		// row to show the unit id was written there.
		f.api.addPersonRelation(WageFixture.UNIT, "T6P1");
		assertEquals(WageFixture.UNIT, f.jdbc.queryForObject("select A795701 from A795 where ID='T6P1'", String.class));

		// Removing T6P1 lowers both the set's member count and its A815 count from 2 to 1.
		f.api.DeletePerson("T6P1");
		assertEquals(1, f.api.getCountbySetID(f.setId));
		assertEquals(1, f.api.getCountbyA815SetID(false, f.setId));
	}

	@Test
	public void itemColumnsAddedAndDropped() throws Exception {
		// The finally block drops A815901 even when an assertion fails, so the added column does
		// not stay on the shared tables after the test.
		try {
			f.api.createOrDelWageInfoItem("A815", "A815901", "20", "add");
			// information_schema is matched against the lower-cased set table name in the current
			// schema; one add places the column on both the set's table and wage_set_pers_r.
			assertEquals(1, f.jdbc.queryForInt("select count(*) from information_schema.columns where table_schema=database() and table_name='a815_set_" + f.setId.toLowerCase() + "' and column_name='A815901'"));
			assertEquals(1, f.jdbc.queryForInt("select count(*) from information_schema.columns where table_schema=database() and table_name='wage_set_pers_r' and column_name='A815901'"));
			// createOrDelTmpWageSetItem adds A815902 to this set's table and is undone with
			// "delete", whereas createOrDelWageInfoItem is undone with "del".
			f.api.createOrDelTmpWageSetItem(f.setId, "A815902", "10", "add");
			assertEquals(1, f.jdbc.queryForInt("select count(*) from information_schema.columns where table_schema=database() and table_name='a815_set_" + f.setId.toLowerCase() + "' and column_name='A815902'"));
			f.api.createOrDelTmpWageSetItem(f.setId, "A815902", "10", "delete");
		} finally {
			f.api.createOrDelWageInfoItem("A815", "A815901", "20", "del");
		}
		// After removal neither column is left on wage_set_pers_r, its _bak table or the set's
		// table.
		assertEquals(0, f.jdbc.queryForInt("select count(*) from information_schema.columns where table_schema=database() and table_name in ('wage_set_pers_r','wage_set_pers_r_bak','a815_set_" + f.setId.toLowerCase() + "') and column_name in ('A815901','A815902')"));
		// an A795 item goes to the person-relation history
		f.api.createOrDelWageInfoItem("A795", "A795902", "20", "add");
		assertEquals(1, f.jdbc.queryForInt("select count(*) from information_schema.columns where table_schema=database() and table_name='wage_pers_rela_history' and column_name='A795902'"));
		f.api.createOrDelWageInfoItem("A795", "A795902", "20", "del");
		assertEquals(0, f.jdbc.queryForInt("select count(*) from information_schema.columns where table_schema=database() and table_name='wage_pers_rela_history' and column_name='A795902'"));
	}

	@Test
	public void departmentsAndRights() throws Exception {
		// D1 has A001758 '1' and D2 has '0'; getDeptList(setId) returns the department names in
		// the order D1, D2.
		f.jdbc.update("insert into wage_dept (item_id, set_id, dept_name, A001758) values ('T6W1',?,'D1','1'),('T6W2',?,'D2','0')", new Object[] { f.setId, f.setId });
		assertEquals(2, ((WageDeptDAO) WageFixture.bean("wage_wageDeptDAO")).getAllDept(f.setId).size());
		assertArrayEquals(new String[] { "D1", "D2" }, f.api.getDeptList(f.setId));

		// T6P1 gets a right on department T6W2 (D2) and on input item A815708; the Check methods
		// confirm both, and the user-scoped getDeptList narrows the list to D2.
		f.jdbc.update("insert into wage_dept_power (item_id, set_id, user_id, dept_id) values ('T6R1',?,'T6P1','T6W2')", new Object[] { f.setId });
		f.jdbc.update("insert into WAGE_INPUTITEM_POWER (power_id, set_id, user_id, ITEM_ID) values ('T6R2',?,'T6P1','A815708')", new Object[] { f.setId });
		List powers = ((WageDeptPowerDAO) WageFixture.bean("wage_wageDeptPowerDAO")).getAllPowerByPerson("T6P1", f.setId);
		assertEquals("T6W2", ((WageDeptPowerBO) powers.get(0)).getDeptID());
		assertEquals(1, ((WageInputitemPowerDAO) WageFixture.bean("wage_wageInputitemPowerDAO")).getAllItemPowerByPerson("T6P1", f.setId).size());
		assertTrue(f.api.CheckDeptPowerHaveSet("T6P1", "T6W2", f.setId));
		assertFalse(f.api.CheckDeptPowerHaveSet("T6P1", "T6W1", f.setId));
		assertTrue(f.api.CheckInputPowerHaveSet("T6P1", "A815708", f.setId));
		User user = new User();
		user.setUserId("T6P1");
		assertArrayEquals(new String[] { "D2" }, f.api.getDeptList(user, f.setId));

		// moving D1 to D2 logs the change and takes the new department's sum flag
		f.api.ModifyWageDept(user, f.setId, "D2", "D1");
		assertEquals("D2", f.jdbc.queryForObject("select A001743 from A001 where ID='T6P1'", String.class));
		assertEquals("0", f.jdbc.queryForObject("select A001758 from A001 where ID='T6P1'", String.class));
		PageVO page = new PageVO();
		List log = ((WageSetDeptChangeDAO) WageFixture.bean("wage_wageSetDeptChangeDAO")).queryAllChange(page, f.setId);
		assertEquals(1, log.size());
		assertEquals("D1", ((WageSetPersonDeptBO) log.get(0)).getOlddept());
		// T6P2 is already counted under D2, so after the move getCountbyDept sees both members.
		assertEquals(2, f.api.getCountbyDept(f.setId, "D2"));

		// the set's users: members with the wage operator role
		String role = com.meltevel.common.Constants.WAGE_OPER_ROLE.substring(2, 34);
		f.jdbc.update("insert into sys_user_info (person_id, name, is_use, loginName) values ('T6P2','李二','1','t6p2')");
		f.jdbc.update("insert into sys_role_user_r (role_id, person_id) values (?,'T6P2')", new Object[] { role });
		// Only T6P2 holds the role, so it is the single user returned; the finally block removes
		// the user and role rows even if the assertion fails.
		try {
			assertArrayEquals(new String[] { "T6P2" }, f.api.getWageSetUser(f.setId));
		} finally {
			f.jdbc.update("delete from sys_role_user_r where person_id='T6P2'");
			f.jdbc.update("delete from sys_user_info where person_id='T6P2'");
		}
	}
}
