/*
 * Runs the portal DAOs and SelfAPI against the live schema. Each test seeds rows with 'T-' ids
 * through insert, reads them back through a DAO, and turns the result into a comma-joined id
 * string with ids. Because ids drops every id without the 'T-' prefix, rows already in the tables
 * don't disturb the expected strings, which check both which rows a query picks and their order.
 * cleanUp deletes the seeded rows from every table after each test.
 */
package com.meltevel.sys.portal;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.api.SelfAPI;
import com.meltevel.sys.dao.AdvicesDAO;
import com.meltevel.sys.dao.ForumDAO;
import com.meltevel.sys.dao.FriendLinkDAO;
import com.meltevel.sys.dao.PortalFunDAO;
import com.meltevel.sys.dao.RegInfoDAO;
import com.meltevel.sys.dao.SMGroupDAO;
import com.meltevel.sys.dao.ShortMessageDAO;
import com.meltevel.sys.dao.UseForumDAO;
import com.meltevel.sys.dao.VideoNewsDAO;
import com.meltevel.sys.pojo.bo.UseAnswerBO;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Advices, forum, consultation, links and videos, short messages, portal tree, registrations. */
public class PortalDAOTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		// Each pair is a table and its id column, and each pair gets one LIKE 'T-%' delete. A
		// table that a test starts writing to must be added here, or its rows stay behind for
		// later tests.
		String[][] rows = { { "sys_advices", "advID" }, { "self_forum_question", "fomID" }, { "self_forum_answer", "ansID" },
				{ "sys_use_question", "fomID" }, { "sys_use_answer", "ansID" }, { "sys_friend_link", "linkID" },
				{ "sys_video_news", "itemID" }, { "sys_short_message", "smID" }, { "sys_sm_group", "groupID" },
				{ "sys_sm_group_item", "itemID" }, { "sys_user_portal", "itemID" }, { "sys_reg_info", "regID" },
				{ "sys_portal_function", "itemID" } };
		for (int i = 0; i < rows.length; i++)
			jdbc.update("delete from " + rows[i][0] + " where " + rows[i][1] + " like 'T-%'");
	}

	/**
	 * Builds one placeholder per value, so three values give '?,?,?'. cols must name as many
	 * columns as there are values, in the same order.
	 */
	private void insert(String table, String cols, Object[] values) {
		String marks = "?";
		for (int i = 1; i < values.length; i++)
			marks += ",?";
		jdbc.update("insert into " + table + " (" + cols + ") values (" + marks + ")", values);
	}

	/**
	 * Reads the named property of each element through PropertyUtils and joins the 'T-' ids in
	 * list order. For example, ids T-2, X1, T-1 give 'T-2,T-1'. The property must be a String, and
	 * a null id throws on startsWith.
	 */
	private static String ids(List list, String property) throws Exception {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			String id = (String) PropertyUtils.getProperty(list.get(i), property);
			if (id.startsWith("T-"))
				s.append(s.length() == 0 ? "" : ",").append(id);
		}
		return s.toString();
	}

	@Test
	public void advices() throws Exception {
		AdvicesDAO dao = (AdvicesDAO) TestContext.bean("sys_advicesDAO");
		String cols = "advID, advSender, advOrg, advSenddate, advReplyed";
		insert("sys_advices", cols, new Object[] { "T-1", "T-P1", "T-O1", "2024-01-01", "0" });
		insert("sys_advices", cols, new Object[] { "T-2", "T-P1", "T-O2", "2024-02-01", "1" });
		insert("sys_advices", cols, new Object[] { "T-3", "T-P2", "T-O3", "2024-03-01", "0" });
		// getALL takes orgs as one comma-joined string. T-3 belongs to T-O3 and is left out. T-2
		// has the later advSenddate, so it comes first.
		assertEquals("T-2,T-1", ids(dao.getALL("T-O1,T-O2"), "advID"));
		// Of the two orgs' advices only T-1 has advReplyed '0', so the NotReply variants keep just
		// that value. The per-person variants below select by advSender.
		assertEquals("T-1", ids(dao.getALLNotReply("T-O1,T-O2"), "advID"));
		assertEquals("T-2,T-1", ids(dao.getALLMyAdvice("T-P1"), "advID"));
		assertEquals("T-1", ids(dao.getALLMyAdviceNotReply("T-P1"), "advID"));
	}

	@Test
	public void forum() throws Exception {
		ForumDAO dao = (ForumDAO) TestContext.bean("sys_forumDAO");
		SelfAPI self = (SelfAPI) TestContext.bean("sys_selfAPI");
		insert("self_forum_question", "fomID, submitTime, pith", new Object[] { "T-Q1", "2024-01-01", "1" });
		insert("self_forum_question", "fomID, submitTime, pith", new Object[] { "T-Q2", "2024-02-01", "0" });
		insert("self_forum_answer", "ansID, fom_id, levelnum", new Object[] { "T-A1", "T-Q1", "10" });
		insert("self_forum_answer", "ansID, fom_id, levelnum", new Object[] { "T-A2", "T-Q1", "9" });
		// Questions come back with the later submitTime first. getAllPith keeps T-Q1, the only
		// question with pith '1'.
		assertEquals("T-Q2,T-Q1", ids(dao.getALL(), "fomID"));
		assertEquals("T-Q1", ids(dao.getAllPith(), "fomID"));
		// T-A2, with levelnum 9, is expected before T-A1, with 10.
		assertEquals("T-A2,T-A1", ids(dao.getAllAnswer("T-Q1"), "ansID"));
		// The next number is the highest levelnum plus one, so 10 + 1 gives '11'. T-Q2 has no
		// answers and starts at '1'.
		assertEquals("11", self.getNextAnswerNum("T-Q1"));
		assertEquals("1", self.getNextAnswerNum("T-Q2"));
	}

	@Test
	public void consultation() throws Exception {
		UseForumDAO dao = (UseForumDAO) TestContext.bean("sys_useForumDAO");
		SelfAPI self = (SelfAPI) TestContext.bean("sys_selfAPI");
		String q = "fomID, subject, submitTime, personID, pith, transFlag";
		insert("sys_use_question", q, new Object[] { "T-Q1", "问", "2024-01-01", "T-P1", "1", "0" });
		insert("sys_use_question", q, new Object[] { "T-Q2", "问", "2024-02-01", "T-P1", "0", "1" });
		insert("sys_use_question", q, new Object[] { "T-Q3", "问", "2024-03-01", "T-P2", "0", "0" });
		String a = "ansID, fom_id, ansTime, levelnum, transFlag";
		insert("sys_use_answer", a, new Object[] { "T-A1", "T-Q1", "2024-01-02", "10", "0" });
		insert("sys_use_answer", a, new Object[] { "T-A2", "T-Q1", "2024-01-03", "9", "1" });

		// getAllUid selects by personID, so T-P2's T-Q3 is absent. T-P1's questions come with the
		// later submitTime first.
		assertEquals("T-Q2,T-Q1", ids(dao.getAllUid("T-P1"), "fomID"));
		assertEquals("T-Q1", ids(dao.getAllPith(), "fomID"));
		assertEquals("T-A2,T-A1", ids(dao.getAllAnswer("T-Q1"), "ansID"));
		assertEquals("T-A2,T-A1", ids(dao.getUseAnswerList("T-Q1"), "ansID"));
		// getUseQuestionBO reads a single question by fomID, here the only one that T-P2 asked.
		assertEquals("T-P2", dao.getUseQuestionBO("T-Q3").getPersonID());
		assertEquals("11", self.getNextUseAnswerNum("T-Q1"));

		UseAnswerBO bo = new UseAnswerBO();
		bo.setAnsID("T-A3");
		bo.setFomID("T-Q1");
		bo.setAnsContent("答");
		// The level comes from getNextUseAnswerNum, so T-A3 gets '11'.
		bo.setLevelNum(self.getNextUseAnswerNum("T-Q1"));
		bo.setTransFlag("0");
		// The second save with the same ansID must overwrite the row rather than add one. The
		// reread shows the new content, and the next number only moves from 11 to 12.
		dao.saveAnswerBO(bo);
		bo.setAnsContent("再答");
		dao.saveAnswerBO(bo);
		assertEquals("再答", dao.getUseAnswerBO("T-A3").getAnsContent());
		assertEquals("12", self.getNextUseAnswerNum("T-Q1"));

		// Untransferred means transFlag '0'. T-Q1 is T-P1's only such question. Its untransferred
		// answers are T-A1 and the new T-A3, so there are 2. T-P2's question has no answers, so
		// there are 0.
		assertEquals("T-Q1", ids(dao.getNoTransQuestions("T-P1"), "fomID"));
		assertEquals(2, dao.getNoTransAnswers("T-Q1").size());
		assertEquals(2, dao.getNoTransAnswersById("T-P1").size());
		assertEquals(0, dao.getNoTransAnswersById("T-P2").size());
	}

	@Test
	public void linksAndVideos() throws Exception {
		FriendLinkDAO links = (FriendLinkDAO) TestContext.bean("sys_friendLinkDAO");
		VideoNewsDAO videos = (VideoNewsDAO) TestContext.bean("sys_videoNewsDAO");
		insert("sys_friend_link", "linkID, orguid, showseq", new Object[] { "T-L1", "T-O1", "1" });
		insert("sys_friend_link", "linkID, orguid, showseq", new Object[] { "T-L2", "-1", "10" });
		insert("sys_friend_link", "linkID, orguid, showseq", new Object[] { "T-L3", "-1", "2" });
		insert("sys_friend_link", "linkID, orguid, showseq", new Object[] { "T-L4", "T-O2", "0" });
		// With no org, every link comes back in numeric showseq order 0, 1, 2, 10. A string sort
		// would have put '10' before '2'.
		assertEquals("T-L4,T-L1,T-L3,T-L2", ids(links.getAllLink(), "linkID"));
		// With an org, only that org's links and the '-1' links are returned, so T-L4 of T-O2
		// drops out. The '-1' links T-L3 and T-L2 come before T-L1.
		assertEquals("T-L3,T-L2,T-L1", ids(links.getAllLink("T-O1"), "linkID"));

		insert("sys_video_news", "itemID, orgID, createorg", new Object[] { "T-V1", "-1", "T-O1" });
		insert("sys_video_news", "itemID, orgID, createorg", new Object[] { "T-V2", "T-O2", "T-O1" });
		insert("sys_video_news", "itemID, orgID, createorg", new Object[] { "T-V3", "T-O3", "T-O3" });
		// For T-O2 two videos are expected, the '-1' one and T-O2's own. Only the count is
		// compared, not the order. An org with no video of its own still gets the '-1' video T-V1.
		assertEquals(2, ids(videos.findAllShowVideo("T-O2"), "itemID").split(",").length);
		assertEquals("T-V1", ids(videos.findAllShowVideo("T-O9"), "itemID"));
		// findOwnVideo goes by createorg. T-V3 is the only video T-O3 created.
		assertEquals("T-V3", ids(videos.findOwnVideo("T-O3"), "itemID"));
	}

	@Test
	public void shortMessagesAndGroups() throws Exception {
		ShortMessageDAO sm = (ShortMessageDAO) TestContext.bean("sys_shortMessageDAO");
		SMGroupDAO groups = (SMGroupDAO) TestContext.bean("sys_SMGroupDAO");
		String cols = "smID, sendID, receiveID, sendTime, isPopup, att_file";
		insert("sys_short_message", cols, new Object[] { "T-M1", "T-P1", "T-P2", "2024-01-01", "0", "f.txt" });
		insert("sys_short_message", cols, new Object[] { "T-M2", "T-P1", "T-P2", "2024-02-01", "1", null });
		insert("sys_short_message", cols, new Object[] { "T-M3", "T-P2", "T-P1", "2024-03-01", "0", null });
		// T-P2's received messages come newest first. getMessageForPop keeps T-M1, which has
		// isPopup '0', and leaves out T-M2, which has '1'.
		assertEquals("T-M2,T-M1", ids(sm.getRecMessages("T-P2"), "smID"));
		assertEquals("T-M1", ids(sm.getMessageForPop("T-P2"), "smID"));
		assertEquals("T-M2,T-M1", ids(sm.getSendMessages("T-P1"), "smID"));

		insert("sys_sm_group", "groupID, createor, isPublic", new Object[] { "T-G1", "T-P1", "0" });
		insert("sys_sm_group", "groupID, createor, isPublic", new Object[] { "T-G2", "T-P2", "1" });
		insert("sys_sm_group", "groupID, createor, isPublic", new Object[] { "T-G3", "T-P2", "0" });
		insert("sys_sm_group_item", "itemID, groupID, personID, showSEQ", new Object[] { "T-I1", "T-G1", "T-P2", "10" });
		insert("sys_sm_group_item", "itemID, groupID, personID, showSEQ", new Object[] { "T-I2", "T-G1", "T-P3", "9" });
		insert("sys_sm_group_item", "itemID, groupID, personID, showSEQ", new Object[] { "T-I3", "T-G2", "T-P4", "1" });
		// T-P1 gets its own group T-G1 and the public T-G2, which has isPublic '1'. It does not
		// get T-G3, which T-P2 created with isPublic '0'.
		assertEquals("T-G1,T-G2", ids(groups.getAllGroup("T-P1"), "groupID"));
		// Items come in showSEQ order, so T-I2 (9) comes before T-I1 (10). The array overload
		// returns the items of all the given groups together.
		assertEquals("T-I2,T-I1", ids(groups.getAllItem("T-G1"), "itemID"));
		assertEquals("T-I3,T-I2,T-I1", ids(groups.getAllItem(new String[] { "T-G1", "T-G2" }), "itemID"));
	}

	@Test
	public void portalTree() throws Exception {
		PortalFunDAO dao = (PortalFunDAO) TestContext.bean("sys_portalFunDAO");
		insert("sys_portal_function", "itemID, itemName, isUse", new Object[] { "T-F1", "工具", "1" });
		insert("sys_user_portal", "itemID, userID, funID, linkUserID", new Object[] { "T-U1", "T-P1", "T-F1", "-1" });
		insert("sys_user_portal", "itemID, userID, funID, linkUserID", new Object[] { "T-U2", "T-P1", "T-F1", "T-U1" });
		insert("sys_user_portal", "itemID, userID, funID, linkUserID", new Object[] { "T-U3", "T-P2", "T-F1", "-1" });
		assertEquals("T-F1", ids(dao.getAllPortal(), "itemID"));
		// Only T-P1's rows come back, T-U1 before T-U2. T-U3 belongs to T-P2.
		assertEquals("T-U1,T-U2", ids(dao.getAllPortalByUser("T-P1"), "itemID"));
		// The lookup matches funID and linkUserID. T-U2 is the row with T-F1 linked to T-U1. An
		// unknown funID gives null rather than an exception.
		assertEquals("T-U2", dao.getUserPortalBOByLink("T-F1", "T-U1").getItemID());
		assertNull(dao.getUserPortalBOByLink("T-F2", "T-U1"));
	}

	@Test
	public void registrations() throws Exception {
		RegInfoDAO dao = (RegInfoDAO) TestContext.bean("sys_regInfoDAO");
		// The whole table is emptied because getTotalRecord counts every row in it, not just 'T-'
		// rows. Without this the totals of 3 and 2 would not hold.
		jdbc.update("delete from sys_reg_info");
		for (int i = 1; i <= 3; i++)
			insert("sys_reg_info", "regID, status, enterTime", new Object[] { "T-" + i, i == 2 ? "1" : "0", "2024-01-0" + i });
		PageVO page = new PageVO();
		page.setRuntimePageSize(2);
		// With page size 2 over three rows, page 1 holds T-3 and T-2, newest first. queryRegList
		// also writes the total of 3 into the PageVO.
		assertEquals("T-3,T-2", ids(dao.queryRegList(page, false), "regID"));
		assertEquals(3, page.getTotalRecord());
		page.setCurrentPage(2);
		// Page 2 holds the one remaining row.
		assertEquals("T-1", ids(dao.queryRegList(page, false), "regID"));
		page.setCurrentPage(1);
		// With the flag true, T-2, the row with status '1', is left out. T-3 and T-1 then fit on
		// page 1, and the total drops to 2.
		assertEquals("T-3,T-1", ids(dao.queryRegList(page, true), "regID"));
		assertEquals(2, page.getTotalRecord());
	}
}
