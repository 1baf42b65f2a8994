/*
 * Checks OrgAPI's unit list and chain of superiors, and the child checks RuleAPI and TrainAPI make
 * on three type tables, against the database that TestContext starts. Each test writes rows with
 * 'T-' ids through the shared JdbcTemplate, calls an API bean and asserts the answer. The @After
 * step then removes those rows.
 */
package com.meltevel.sys.portal;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.api.OrgAPI;
import com.meltevel.sys.api.RuleAPI;
import com.meltevel.sys.api.TrainAPI;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** OrgAPI's units and chain of superiors; RuleAPI/TrainAPI "has children" on the type trees. */
public class OrgTypeTreeTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		// TestContext must be started before any bean lookup, so this runs once before the class's
		// tests.
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		// Every row the tests add has an id starting 'T-', so these LIKE deletes remove them after
		// each test, including a failed one.
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from law_typeinfo where typeID like 'T-%'");
		jdbc.update("delete from rule_typeinfo where typeID like 'T-%'");
		jdbc.update("delete from train_courcewaretype where typeID like 'T-%'");
	}

	@Test
	public void unitsAndChainOfSuperiors() throws Exception {
		OrgAPI api = (OrgAPI) TestContext.bean("sys_orgAPI");
		String cols = "insert into B001 (ORGUID, B001002, B001075) values (?,?,?)";
		jdbc.update(cols, new Object[] { "T-U", "-1", OrgBO.UNITTYPE });
		jdbc.update(cols, new Object[] { "T-D", "T-U", "0891102" });
		jdbc.update(cols, new Object[] { "T-G", "T-D", "0891102" });
		// Only T-U has OrgBO.UNITTYPE in B001075, so T-D, which has another value there, must be
		// missing from getAllOrg.
		assertTrue(Arrays.asList(api.getAllOrg()).contains("T-U"));
		assertFalse(Arrays.asList(api.getAllOrg()).contains("T-D"));
		// The chain starts at the given id and follows B001002 upward, T-G to T-D to T-U. T-U's
		// '-1' ends it and is kept as the last element.
		assertEquals("[T-G, T-D, T-U, -1]", Arrays.asList(api.getOrgTree("T-G")).toString());
		// An id with no row still gives a one-element chain holding just that id.
		assertEquals("[T-X]", Arrays.asList(api.getOrgTree("T-X")).toString());
	}

	@Test
	public void typeTreesHaveChildren() throws Exception {
		RuleAPI rule = (RuleAPI) TestContext.bean("sys_ruleAPI");
		TrainAPI train = (TrainAPI) TestContext.bean("sys_trainAPI");
		// T-1 has a child only in law_typeinfo and T-2 only in rule_typeinfo. The false result for
		// T-1 on the rule tree shows that each method reads its own table.
		jdbc.update("insert into law_typeinfo (typeID, parent_typeid) values ('T-2', 'T-1')");
		jdbc.update("insert into rule_typeinfo (typeID, parent_typeid) values ('T-3', 'T-2')");
		jdbc.update("insert into train_courcewaretype (typeID, parent_id) values ('T-4', 'T-3')");
		assertTrue(rule.haveLawTypeChild("T-1"));
		assertFalse(rule.haveLawTypeChild("T-2"));
		assertTrue(rule.haveRuleTypeChild("T-2"));
		assertFalse(rule.haveRuleTypeChild("T-1"));
		assertTrue(train.haveTypeChild("T-3"));
		assertFalse(train.haveTypeChild("T-4"));
	}
}
