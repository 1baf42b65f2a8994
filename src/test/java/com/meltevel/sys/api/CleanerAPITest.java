/*
 * Creates three scratch tables and runs doClean twice: once at the real time, and once on a
 * connection whose clock is moved two days ahead. It then checks which tables survive. The @After
 * method drops all three whatever happened.
 */
package com.meltevel.sys.api;

import static org.junit.Assert.*;

import com.meltevel.TestContext;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

/** CLEAN through sys_cleanerAPI. */
public class CleanerAPITest {
	private static CleanerAPI cleaner;

	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		cleaner = (CleanerAPI) TestContext.bean("sys_cleanerAPI");
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.execute("drop table if exists `HR319#T1`, `HR319#T2`, `HR318#T1`");
	}

	private static int tables(String name) {
		// Counts tables of that name in the current schema, giving 1 if the table exists and 0 if
		// not; the name is pasted into the SQL, so it must not contain a quote.
		return jdbc.queryForInt("select count(*) from information_schema.tables where table_schema=database() and table_name='"
				+ name + "'");
	}

	@Test
	public void dropsTemporaryTablesOlderThanADay() throws Exception {
		jdbc.execute("create table `HR319#T1` (a int)");
		jdbc.execute("create table `HR319#T2` (a int)");
		jdbc.execute("create table `HR318#T1` (a int)");
		cleaner.doClean();
		assertEquals(1, tables("HR319#T1")); // younger than a day: kept

		// two days later, as the database's clock tells it on one connection
		DriverManagerDataSource ds = (DriverManagerDataSource) TestContext.bean("dataSource");
		// The final true keeps the single connection open across close calls, so the session
		// timestamp set below holds for every statement doClean runs through the same
		// JdbcTemplate.
		SingleConnectionDataSource later = new SingleConnectionDataSource(ds.getDriverClassName(), ds.getUrl(),
				ds.getUsername(), ds.getPassword(), true);
		DataSource before = jdbc.getDataSource();
		try {
			jdbc.setDataSource(later);
			// Sets this MySQL session's current time to two days ahead, 2 × 86400 seconds.
			jdbc.execute("set timestamp = unix_timestamp() + 2 * 86400");
			cleaner.doClean();
		} finally {
			// The shared template gets its usual data source back before the asserts, so the
			// checks and later tests do not run on the shifted clock.
			jdbc.setDataSource(before);
			later.destroy();
		}
		assertEquals(0, tables("HR319#T1"));
		assertEquals(0, tables("HR319#T2"));
		// HR318#T1 survives even at two days old, so doClean does not drop every old table with
		// this shape of name.
		assertEquals(1, tables("HR318#T1"));
	}
}
