/*
 * Checks which bulletins and news items BulletinQueryAPI, NewsQueryAPI and BulletinParamDAO
 * return, using six entries inserted identically into both tables before each test. Each entry
 * differs from the others in reader type, level, date window, public flag or scope org. They are
 * set against a two-org tree, T-U above T-D, that is also added to SysCache. Dates are computed
 * from the current day, so the active windows hold whenever the tests run. ids reduces a result to
 * its test ids in list order, so the assertions compare comma strings.
 */
package com.meltevel.sys.portal;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.sys.api.BulletinQueryAPI;
import com.meltevel.sys.api.NewsQueryAPI;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.dao.BulletinParamDAO;
import com.meltevel.sys.pojo.bo.BulletinParamBO;
import com.meltevel.sys.pojo.bo.NewsParamBO;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Bulletins and news a user or org may read: scope up the org tree, reader type, level, dates. */
public class BulletinNewsTest {
	private static JdbcTemplate jdbc;

	/**
	 * Computed once when the class loads, relative to the current day.
	 */
	private static final String TODAY = LocalDate.now().toString();
	private static final String PAST = LocalDate.now().minusDays(10).toString();
	private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
	private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@Before
	public void rows() throws Exception {
		// T-U is a root with tree code T01, and T-D sits below it with T01002.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003) values ('T-U', '-1', 'T01')");
		jdbc.update("insert into B001 (ORGUID, B001002, B001003) values ('T-D', 'T-U', 'T01002')");
		jdbc.update("insert into A001 (ID, A001001, A001701, A001705, A001730) values ('T-P', '张三', 'T-U', 'T-D', '00900')");
		// The orgs go into the cache after their rows exist, so scope lookups can find them.
		SysCache.setMap(new String[] { "T-U", "T-D" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		// id, type, start, end, level, public, scope
		item("T-1", "01", PAST, TOMORROW, null, "1", "T-U");
		item("T-2", "02", PAST, TOMORROW, null, "0", "T-D");
		// T-3 ended yesterday, T-4 needs level 3, T-5 points at an org that is not in B001, and
		// T-6 names a tree code instead of an org id.
		item("T-3", "01", "2000-01-01", YESTERDAY, null, "0", "T-D");
		item("T-4", "01", YESTERDAY, TOMORROW, "3", "0", "T-D");
		item("T-5", "01", PAST, TOMORROW, null, "0", "T-X");
		item("T-6", "01", TODAY, TOMORROW, null, "0", "T01");
	}

	private void item(String id, String type, String start, String end, String level, String pub, String org) {
		// Worked: "T-1".substring(2) is "1", giving author T-A1; every entry shares creator role
		// T-R.
		Object[] v = new Object[] { id, "题" + id, type, start, end, level, pub, "T-A" + id.substring(2), "T-R" };
		jdbc.update("insert into sys_bulletin_param (blltnId, blltnTopic, readerType, startDate, endDate, infoLevel, publicFlag, authorId, creatorRoleId, submitDate)"
				+ " values (?,?,?,?,?,?,?,?,?,startDate)", v);
		jdbc.update("insert into sys_news_param (newId, newTopic, readerType, startDate, endDate, infoLevel, publicFlag, authorId, creatorRoleId, submitDate)"
				+ " values (?,?,?,?,?,?,?,?,?,startDate)", v);
		// Each scope row reuses the entry id as its serialId.
		jdbc.update("insert into sys_bulletin_scope (serialId, blltnId, orgId) values (?,?,?)", new Object[] { id, id, org });
		jdbc.update("insert into sys_news_scope (serialId, newId, orgId) values (?,?,?)", new Object[] { id, id, org });
	}

	@After
	public void cleanUp() throws Exception {
		// Cache entries are removed before the rows are deleted.
		SysCache.setMap(new String[] { "T-U", "T-D" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
		SysCache.setMap(new String[] { "T-P" }, SysCache.OPER_DELETE, SysCache.OBJ_PERSON);
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
		String[] tables = { "sys_bulletin_param", "sys_bulletin_content", "sys_bulletin_scope", "sys_news_param", "sys_news_content", "sys_news_scope" };
		for (int i = 0; i < tables.length; i++) {
			// Worked: i 0–2 are the bulletin tables and 3–5 the news tables; i % 3 == 2 picks the
			// scope tables, which are keyed by serialId, so for example i = 5 deletes from
			// sys_news_scope by serialId.
			jdbc.update("delete from " + tables[i] + " where " + (i % 3 == 2 ? "serialId" : i < 3 ? "blltnId" : "newId") + " like 'T-%'");
		}
	}

	private static User user(boolean business, String level) {
		User u = new User();
		u.setUserId("T-P");
		u.setBusinessUser(business);
		u.setInfoLevel(level);
		return u;
	}

	/**
	 * Keeps only T- ids so that other rows in the tables don't affect the result; a null list
	 * gives an empty string.
	 */
	private static String ids(List list) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; list != null && i < list.size(); i++) {
			Object bo = list.get(i);
			String id = bo instanceof BulletinParamBO ? ((BulletinParamBO) bo).getBlltnId() : ((NewsParamBO) bo).getNewId();
			if (id.startsWith("T-"))
				s.append(s.length() == 0 ? "" : ",").append(id);
		}
		return s.toString();
	}

	@Test
	public void bulletins() throws Exception {
		BulletinQueryAPI api = (BulletinQueryAPI) TestContext.bean("sys_bulletinQueryAPI");
		BulletinParamDAO dao = (BulletinParamDAO) TestContext.bean("sys_bulletinParamDAO");
		jdbc.update("insert into sys_bulletin_content (blltnId, blltnContent, attFile1, attTitle1) values ('T-1', '正文', 'a.doc', '附件')");

		// By default both kinds of user see only the public T-1; the two-argument call with false
		// adds T-2 of reader type 02.
		assertEquals("T-1", ids(api.queryBulletinParam(user(false, null))));
		assertEquals("T-1", ids(api.queryBulletinParam(user(true, null))));
		assertEquals("T-1,T-2", ids(api.queryBulletinParam(user(true, null), false)));
		// A level-3 user with true gets T-4, T-1 and T-3, in that order.
		assertEquals("T-4,T-1,T-3", ids(api.queryBulletinParam(user(false, "3"), true)));
		// Org T-D with type 02 gives T-1 and T-2; a null org gives null rather than an empty list.
		assertEquals("T-1,T-2", ids(api.queryBulletinParamByOrgId("T-D", "02", "")));
		assertNull(api.queryBulletinParamByOrgId(null, "01", ""));
		// Tree code T01002 lists T-6, which is scoped by T01.
		assertEquals("T-6", ids(api.queryBulletinParam(new String[] { "T01002" }, "01", "")));

		assertEquals("T-1", ids(api.queryPublicBulletin()));
		assertEquals("T-2", ids(dao.queryByCreatorUserId("T-A2")));
		// Only the length is compared, since the test doesn't fix the order of the six entries
		// sharing role T-R.
		assertEquals("T-6,T-1,T-2,T-3,T-4,T-5".length(), ids(dao.queryByCreatorRoleId("T-R")).length());

		HashMap one = api.queryBulletinParamAndContent("T-1");
		assertEquals("题T-1", one.get("topic"));
		assertEquals("正文", one.get("content"));
		assertEquals("a.doc", one.get("attFile1"));
		// A missing attachment comes back as an empty string.
		assertEquals("", one.get("attFile2"));
		assertEquals("正文", api.queryBulletinContentByBulletinId("T-1"));
		// T-2 has no content row, so its content is null.
		assertNull(api.queryBulletinContentByBulletinId("T-2"));
	}

	@Test
	public void news() throws Exception {
		NewsQueryAPI api = (NewsQueryAPI) TestContext.bean("sys_newsQueryAPI");
		jdbc.update("insert into sys_news_content (newId, newContent, newsFile) values ('T-2', '新闻', 'n.htm')");

		assertEquals("T-1", ids(api.queryNewsParam(user(false, null))));
		// Unlike bulletins, a business user's default news list also includes T-2.
		assertEquals("T-1,T-2", ids(api.queryNewsParam(user(true, null))));
		assertEquals("T-4,T-1,T-3", ids(api.queryNewsParam(user(false, "3"), true)));
		assertEquals("T-6", ids(api.queryNewsParam(new String[] { "T01002" }, "01", "")));
		assertEquals("T-1", ids(api.queryPublicNews()));

		HashMap one = api.queryNewsParamAndContent("T-2");
		assertEquals("题T-2", one.get("topic"));
		assertEquals("T-A2", one.get("authorId"));
		assertEquals("n.htm", one.get("newsFile"));
		assertEquals("新闻", api.queryNewsContentByNewsId("T-2"));
		// An unknown id gives an empty map rather than null.
		assertTrue(api.queryNewsParamAndContent("T-9").isEmpty());
	}
}
