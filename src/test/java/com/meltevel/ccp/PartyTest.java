/*
 * Checks PartyDAO reads against a small party tree that is put into D001 before each test, with
 * two A001 members pointing at T-P1. All of these rows are removed after each test by their T-
 * prefix. The shared context is started once per class, so startup has finished before any rows
 * are added.
 */
package com.meltevel.ccp;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.ccp.dao.PartyDAO;
import com.meltevel.ccp.pojo.bo.PartyBO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** CCP-PARTY: the party tree and a party's members. */
public class PartyTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@Before
	public void rows() {
		party("T-P", "党委", "-1", "T01", "1");
		party("T-P2", "第二支部", "T-P", "T01002", "2");
		// T-P2 is inserted before T-P1, so the sub-party order checked below cannot pass by insert
		// order alone.
		party("T-P1", "第一支部", "T-P", "T01001", "1");
		party("T-P11", "小组", "T-P1", "T01001001", "1");
		jdbc.update("insert into A001 (ID, A001001, A001708) values ('T-M1', '张三', 'T-P1')");
		jdbc.update("insert into A001 (ID, A001001, A001708) values ('T-M2', '李四', 'T-P1')");
	}

	static void party(String id, String name, String superId, String treeId, String sort) {
		((JdbcTemplate) TestContext.bean("jdbcTemplate")).update("insert into D001 (PARTYID, D001001, superId, treeId, partySort) values (?,?,?,?,?)", new Object[] { id, name, superId, treeId, sort });
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from D001 where PARTYID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
	}

	@Test
	public void partyTreeAndMembers() throws Exception {
		PartyDAO dao = (PartyDAO) TestContext.bean("ccp_partyDAO");
		PartyBO[] self = dao.queryParty("T-P");
		assertEquals(3, self.length);
		// No match gives null rather than an empty array, and so does an empty id.
		assertNull(dao.queryParty("T-X"));
		assertNull(dao.queryParty(""));

		List sub = dao.querySubParty("T-P");
		assertEquals(2, sub.size());
		// T-P1 comes first, which matches both its lower partySort and its lower treeId.
		assertEquals("T-P1", ((PartyBO) sub.get(0)).getPartyId());
		assertEquals("T-P2", ((PartyBO) sub.get(1)).getPartyId());

		assertEquals("第一支部", dao.findPartyById("T-P1").getPartyName());
		assertNull(dao.findPartyById("T-X"));

		List all = dao.queryAllParty();
		int mine = 0;
		for (int i = 0; i < all.size(); i++)
			if (((PartyBO) all.get(i)).getPartyId().startsWith("T-"))
				mine++;
		assertEquals(4, mine);

		// The members are the A001 IDs whose A001708 names the party, and a party with no members
		// gives null.
		List members = dao.findPartyComm("T-P1");
		assertEquals(2, members.size());
		assertTrue(members.contains("T-M1") && members.contains("T-M2"));
		assertNull(dao.findPartyComm("T-P2"));
	}
}
