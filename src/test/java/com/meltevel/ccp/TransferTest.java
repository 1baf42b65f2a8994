/*
 * Exercises the transfer DAO bean against the database shared through TestContext. transfer()
 * stores a person row and its numbered flow steps, and the tests read them back through the DAO's
 * search, history, step and relation queries before updating and deleting them. The letter-number
 * and table-relation tests work on rows inserted directly. The context is started once per class
 * before the static JdbcTemplate is fetched. cleanUp runs after every test and removes the flows
 * recorded in flows and every row keyed with the 'T-' prefix.
 */
package com.meltevel.ccp;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.ccp.dao.TransferDAO;
import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.ccp.pojo.bo.PartyFlowInfoBO;
import com.meltevel.ccp.pojo.bo.PersonInfoBO;
import com.meltevel.ccp.pojo.bo.RelationBO;
import com.meltevel.ccp.pojo.vo.PartyRelationVO;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** CCP-TRANSFER: membership transfers, their flow steps, letter numbers and table relations. */
public class TransferTest {
	private static JdbcTemplate jdbc;
	/**
	 * Holds the flow ids returned by createPersonInfo. The test does not choose these ids, so
	 * cleanUp can only find those rows through this list. JUnit builds a new instance for each
	 * test, so the list starts empty every time.
	 */
	private List flows = new ArrayList();

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		// Each recorded flow loses its person row and all of its step rows.
		for (int i = 0; i < flows.size(); i++) {
			jdbc.update("delete from ccp_personinfo where flowId = ?", new Object[] { flows.get(i) });
			jdbc.update("delete from ccp_flowinfo where flowId = ?", new Object[] { flows.get(i) });
		}
		// These deletes catch rows inserted with chosen 'T-' keys: the step with qryId T-Q1,
		// relations T-1 and T-2, and the party and person ids the tests use.
		jdbc.update("delete from ccp_flowinfo where qryId like 'T-%'");
		jdbc.update("delete from ccp_relation where relationId like 'T-%'");
		jdbc.update("delete from D001 where PARTYID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
	}

	/**
	 * Looked up on each call rather than held in a field.
	 */
	private TransferDAO dao() {
		return (TransferDAO) TestContext.bean("ccp_transferDAO");
	}

	/**
	 * Stores the person under id "T-" + name, which matches the A001 ids inserted as 'T-张三'. It
	 * then adds one step per entry of steps, with step ids "1", "2", ... and that entry as the
	 * status, each dated with the leave date and tied to relation "T-REL". For example, steps
	 * {"0","0"} gives steps 1 and 2, both with status "0". An empty array gives a transfer with no
	 * steps.
	 */
	private String transfer(String name, String type, String leave, String come, String[] steps) throws Exception {
		PersonInfoBO p = new PersonInfoBO();
		p.setPersonId("T-" + name);
		p.setPersonName(name);
		p.setTranscateType(type);
		p.setLeaveDate(leave);
		p.setComeDate(come);
		String flowId = dao().createPersonInfo(p);
		// Recorded before any step is stored, so cleanUp still removes the person if a step insert
		// throws.
		flows.add(flowId);
		for (int i = 0; i < steps.length; i++) {
			PartyFlowInfoBO f = new PartyFlowInfoBO();
			f.setFlowId(flowId);
			f.setStepId(String.valueOf(i + 1));
			f.setTranscateStatus(steps[i]);
			f.setTranscateDate(leave);
			f.setRelationId("T-REL");
			dao().createPartyFlowInfo(f);
		}
		return flowId;
	}

	private static User user(List operate, List noOperate) {
		User u = new User();
		u.setHaveOperatePartyScale(operate);
		u.setHaveNoOperatePartyScale(noOperate);
		return u;
	}

	private static List parties(String treeId) {
		PartyBO p = new PartyBO();
		p.setTreeId(treeId);
		List list = new ArrayList();
		list.add(p);
		return list;
	}

	@Test
	public void transfersSearchedAndKept() throws Exception {
		// 张三 is placed in party T-P1 (tree T01001) and 张五 in T-P9 (tree T01009) through A001708.
		// 李四 gets no A001 row.
		PartyTest.party("T-P1", "第一支部", "T-P", "T01001", "1");
		PartyTest.party("T-P9", "第九支部", "T-P", "T01009", "9");
		jdbc.update("insert into A001 (ID, A001708) values ('T-张三', 'T-P1'), ('T-张五', 'T-P9')");
		String out = transfer("张三", "1", "2026-03-01", null, new String[] { "0", "0" });
		transfer("李四", "1", "2026-05-01", null, new String[] { "0" });
		transfer("张五", "3", "2026-04-01", "2026-04-10", new String[] { "1" });

		// a user with only scopes he may not operate
		PartyRelationVO[] found = dao().queryPersonInfo(user(null, parties("T09")), "张", "2026-01-01", "2026-12-31", "1", new PageVO());
		// Only 张三 matches the name, the dates and type "1": 李四's name lacks 张, and 张五's transfer
		// is type "3". One row comes back for the transfer, carrying step "1".
		assertEquals(1, found.length);
		assertEquals("张三", found[0].getPersonName());
		assertEquals("1", found[0].getStepId());
		assertEquals(out, found[0].getFlowId());

		PageVO page = new PageVO();
		// 张五's party lies in the excluded T01009, so only 张三's two steps are seen
		found = dao().queryHistory(user(parties("T01"), parties("T01009")), "张", "2026-01-01", null, page, null);
		assertEquals(2, page.getTotalRecord());
		assertEquals(2, found.length);
		assertEquals("张三", found[1].getPersonName());
		// Only 张五's transfer, the one with type "3" and step status "1", is expected here.
		found = dao().queryHistory(user(parties("T01"), null), null, null, null, new PageVO(), "2");
		assertEquals(1, found.length);
		assertEquals("张五", found[0].getPersonName());

		// Steps come back newest first, so steps[0] is step 2 and steps[1] is step 1.
		PartyFlowInfoBO[] steps = dao().queryFlowInfoByFlowId(out);
		assertEquals("2", steps[0].getStepId());
		assertEquals("张三", dao().findPartyRelationByIntroId(steps[1].getIntroduceId()).getPersonName());
		// With no step id, the latest step, "2", is returned; with "1", that step is returned.
		assertEquals("2", dao().findPartyRelationByFlowId(out, null).getStepId());
		assertEquals(steps[1].getIntroduceId(), dao().findPartyRelationByFlowId(out, "1").getIntroduceId());
		assertEquals(2, dao().queryPartyRelation(out).length);
		assertEquals(out, dao().findFlowInfoByRelationId(out, "T-REL").getFlowId());

		// a step and the person are updated in place
		PartyFlowInfoBO step = steps[0];
		step.setTranscateStatus("1");
		dao().updatePartyFlowInfo(step);
		assertEquals("1", dao().queryFlowInfoByFlowId(out)[0].getTranscateStatus());
		PersonInfoBO p = new PersonInfoBO();
		// Copying the found record keeps every stored field, so the update changes only comeDate.
		CommonFuns.copyProperties(p, dao().findPartyRelationByFlowId(out, "1"));
		p.setComeDate("2026-03-05");
		dao().updatePersonInfo(p);
		assertEquals("2026-03-05", dao().findPartyRelationByFlowId(out, "1").getComeDate());

		// After deletion, both lookups return null rather than an empty array.
		dao().deletePartyRelation(new String[] { out });
		assertNull(dao().queryPartyRelation(out));
		assertNull(dao().queryFlowInfoByFlowId(out));
		// a transfer with no flow steps yet
		String bare = transfer("王六", "1", "2026-06-01", null, new String[0]);
		dao().deletePartyRelation(new String[] { bare });
		assertEquals(0, jdbc.queryForInt("select count(*) from ccp_personinfo where flowId=?", new Object[] { bare }));
	}

	@Test
	public void letterNumbersCountUpPerYearAndOrg() throws Exception {
		// Expected numbers are built from the current year, so they change with the year of the
		// run.
		String year = CommonFuns.getSysDate("yyyy");
		assertEquals(year + "770001", dao().findIntroduceDocId("T-ORG77"));
		PartyFlowInfoBO f = new PartyFlowInfoBO();
		// This step has a qryId but no flowId, so cleanUp removes it by the 'T-' qryId.
		f.setIntroduceDocId(year + "770041");
		f.setQryId("T-Q1");
		dao().createPartyFlowInfo(f);
		// One past the stored number is expected: with year + "770041" stored, the next is year +
		// "770042".
		assertEquals(year + "770042", dao().findIntroduceDocId("T-ORG77"));
		assertEquals(year + "770041", dao().findRelationInfoByqryId("T-Q1").getIntroduceDocId());
		// An empty org id gives an empty string, not a number.
		assertEquals("", dao().findIntroduceDocId(""));
	}

	@Test
	public void tableRelationsAndPartyLookups() throws Exception {
		// The two relations differ only in linkType, so the query must filter on all three
		// arguments to return T-2 alone.
		jdbc.update("insert into ccp_relation (relationId, origTable, destTable, linkType) values ('T-1', 'A001', 'D015', '1')");
		jdbc.update("insert into ccp_relation (relationId, origTable, destTable, linkType) values ('T-2', 'A001', 'D015', '2')");
		RelationBO[] rel = dao().queryDataRelation("A001", "D015", "2");
		assertEquals(1, rel.length);
		assertEquals("T-2", rel[0].getRelationId());
		// An empty destination table matches nothing and yields null.
		assertNull(dao().queryDataRelation("A001", "", "2"));

		// queryPartyInfo and findPartyInfo take raw where and order fragments on the alias o. T-P
		// is the root (superId "-1") and T-P1 is its child.
		PartyTest.party("T-P", "党委", "-1", "T01", "1");
		PartyTest.party("T-P1", "第一支部", "T-P", "T01001", "1");
		PartyBO[] list = dao().queryPartyInfo("o.treeId like 'T01%'", "o.treeId");
		assertEquals(2, list.length);
		assertEquals("T-P1", dao().findPartyInfo("o.superId = 'T-P'", null).getPartyId());
	}
}
