/*
 * Exercises LoginLogDAO on sys_login_log. log builds a record whose login time is now minus ago
 * milliseconds and whose person id is "T-" plus the user name. The tests add records, then check
 * the online list, logout, removal, filtered and paged lists, and the size reminder. cleanUp
 * removes only the 'T-' sessions, so rows left by other runs stay in the table. It also puts
 * Constants.LOGINMAX back to "1000", because sizeReminder changes that shared static value.
 */
package com.meltevel.user.dao;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.Constants;
import com.meltevel.common.web.PageVO;
import com.meltevel.user.pojo.bo.LoginLogBO;

import java.sql.Timestamp;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** LOGINLOG through user_loginLogDAO. */
public class LoginLogTest {
	private static LoginLogDAO dao;

	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		dao = (LoginLogDAO) TestContext.started().getBean("user_loginLogDAO");
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		Constants.LOGINMAX = "1000";
		jdbc.update("delete from sys_login_log where sessionId like 'T-%'");
	}

	private static LoginLogBO log(String session, long ago, String user, String ip) {
		LoginLogBO bo = new LoginLogBO();
		bo.setSessionId(session);
		// ago is in milliseconds: 2 * 86400000 is two days and 60000 is one minute.
		bo.setLoginTime(new Timestamp(System.currentTimeMillis() - ago));
		bo.setPersonId("T-" + user);
		bo.setUserName(user);
		bo.setPersonName("名" + user);
		bo.setHostName("host");
		bo.setIp(ip);
		return bo;
	}

	@Test
	public void loginOnlineLogoutAndRemove() throws Exception {
		dao.addLoginLog(log("T-s1", 0, "anna", "10.0.0.1"));
		dao.addLoginLog(log("T-s1", 0, "other", "10.0.0.9")); // same session: recorded once
		dao.addLoginLog(log("T-s2", 2 * 86400000L, "anna", "10.0.0.2"));
		dao.addLoginLog(log("T-s3", 60000, "bert", "10.0.0.1"));
		// Three rows, not four: the second T-s1 login added nothing.
		assertEquals(3, jdbc.queryForInt("select count(*) from sys_login_log where sessionId like 'T-%'"));

		LoginLogBO[] online = dao.queryUserOnline();
		assertEquals(2, online.length); // T-s2 logged in two days ago

		dao.logoutLog("T-s1", new Timestamp(System.currentTimeMillis()));
		// An unknown session id and a null one change nothing: only T-s1 ends up with a logout
		// time.
		dao.logoutLog("T-none", new Timestamp(System.currentTimeMillis()));
		dao.logoutLog(null, new Timestamp(System.currentTimeMillis()));
		assertEquals(1, jdbc.queryForInt("select count(*) from sys_login_log where sessionId like 'T-%' and logoutTime is not null"));
		online = dao.queryUserOnline();
		assertEquals(1, online.length);
		assertEquals("T-s3", online[0].getSessionId());

		// removeLogingLog takes either a session id or the array that queryLoginLogBO returns.
		dao.removeLogingLog("T-s3");
		dao.removeLogingLog(dao.queryLoginLogBO(new String[] { "T-s2" }));
		// With no session left online, queryUserOnline returns null rather than an empty array.
		assertNull(dao.queryUserOnline());
		// Only T-s1 is left after the removals, and it keeps the logout time set earlier.
		assertEquals(1, dao.queryLoginLogBO(null).length);
		assertNotNull(dao.queryLoginLogBO(null)[0].getLogoutTime());
	}

	@Test
	public void listsAndFilters() throws Exception {
		dao.addLoginLog(log("T-s1", 0, "anna", "10.0.0.1"));
		dao.addLoginLog(log("T-s2", 2 * 86400000L, "anna", "10.0.0.2"));
		dao.addLoginLog(log("T-s3", 60000, "bert", "10.0.0.1"));
		Timestamp hourAgo = new Timestamp(System.currentTimeMillis() - 3600000L);

		// Six filters, all null, return all three records, newest first.
		List all = dao.queryLoginLogList((Timestamp) null, null, null, null, null, null);
		assertEquals(3, all.size());
		assertEquals("T-s1", ((LoginLogBO) all.get(0)).getSessionId()); // newest first
		// A lower time bound of one hour ago drops the two-day-old T-s2.
		assertEquals(2, dao.queryLoginLogList(hourAgo, null, null, null, null, null).size());
		// Using one hour ago as the upper bound, with a partial user name, leaves only the old
		// T-s2.
		assertEquals(1, dao.queryLoginLogList((Timestamp) null, hourAgo, "an", null, null, null).size());
		assertEquals(1, dao.queryLoginLogList((Timestamp) null, null, null, "名b", "host", "10.0.0.1").size());
		assertEquals(1, dao.queryLoginLog(null, null, "anna", null, null, "10.0.0.2").size());
		// A quote in the user name does not break the query, and no match gives null rather than
		// an empty list.
		assertNull(dao.queryLoginLog(null, null, "o'neil", null, null, null));

		// Page 2 with one row per page: two records match, and the second in newest-first order is
		// T-s3.
		PageVO page = new PageVO();
		page.setCurrentPage(2);
		page.setRuntimePageSize(1);
		List rows = dao.queryLoginLogList(page, hourAgo, null, "T-", null, "10.0.0.1");
		assertEquals(2, page.getTotalRecord());
		assertEquals(1, rows.size());
		assertEquals("T-s3", ((LoginLogBO) rows.get(0)).getSessionId());
		// The same PageVO is reused, and the new query replaces its total: both records of person
		// T-anna.
		dao.queryLoginLogList(page, null, null, "T-anna", null, null);
		assertEquals(2, page.getTotalRecord());
	}

	@Test
	public void sizeReminder() throws Exception {
		dao.addLoginLog(log("T-s1", 0, "anna", "10.0.0.1"));
		dao.addLoginLog(log("T-s2", 0, "bert", "10.0.0.1"));
		int n = jdbc.queryForInt("select count(*) from sys_login_log");
		Constants.LOGINMAX = String.valueOf(n);
		// A count equal to LOGINMAX gives no reminder, while one below the count does, so it fires
		// only when the count exceeds the limit. A value that is not a number gives false instead
		// of an exception.
		assertFalse(dao.schudel_remind());
		Constants.LOGINMAX = String.valueOf(n - 1);
		assertTrue(dao.schudel_remind());
		Constants.LOGINMAX = "many";
		assertFalse(dao.schudel_remind());
	}
}
