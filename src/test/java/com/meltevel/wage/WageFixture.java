/*
 * Builds a throwaway wage world in the shared test database for one test. The constructor first
 * calls drop() so rows left by an aborted run go away, then inserts the unit and creates a wage
 * set through the set DAO. It then creates the two per-set tables named after the new set id and
 * enrols both persons in wage_set_pers_r and in the set table. Tests read setId after construction
 * and add pay dates with newDate. Cleanup finds everything by the 'T6ORG' literal or the 'T6P' id
 * prefix, so every tearDown must end with drop().
 */
package com.meltevel.wage;

import com.meltevel.TestContext;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.sys.api.WageAPI;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.wage.pojo.bo.WageSetBO;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The rows the wage jobs run on: a pay unit (org T6ORG), a wage set with its A815_SET_/A815_TRY_
 * tables, two persons in the set (T6P1 in dept D1, T6P2 in dept D2); {@link #drop()} removes them
 * all. The A815 and A795 info sets the API reads are seeded.
 */
public class WageFixture {
	public static final String UNIT = "T6ORG";

	public final JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	public final WageAPI api = (WageAPI) TestContext.bean("sys_wageAPI");
	/**
	 * Assigned from the DAO's createBo, so the per-set tables and the enrolment rows below can
	 * only be built after that call has filled the id.
	 */
	public String setId;

	public static Object bean(String name) {
		return TestContext.bean(name);
	}

	public WageFixture() throws Exception {
		TestContext.started();
		// Clearing first keeps the inserts below from colliding on keys with rows a failed earlier
		// run left behind.
		drop();
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, orgCancel) values ('T6ORG','00000001','001T6','薪酬单位','00900')");
		jdbc.update("insert into wage_unit (unit_id, superId, name, `order`) values ('T6ORG','-1','薪酬单位','1')");
		WageSetBO set = new WageSetBO();
		set.setUnitId(UNIT);
		set.setName("T6帐套");
		set.setShowseq("1");
		((BaseDAO) bean("wage_wageSetDAO")).createBo(set);
		setId = set.getSetId();
		// The table names are built by string concatenation from setId. A815_SET_ gets only the
		// columns the tests read, and its rows start with nothing but ID, so A815714 stays null
		// for both persons.
		jdbc.execute("create table A815_SET_" + setId + " (ID varchar(100) primary key, A815001 varchar(100), A815713 varchar(100), A815714 varchar(100))");
		jdbc.execute("create table A815_TRY_" + setId + " (ID varchar(100) primary key)");
		// The two persons differ in department (D1 and D2), and only T6P1 has an A001715 value.
		jdbc.update("insert into A001 (ID, A001001, A001735, A001701, A001705, A001743, A001715, A001730, gongZiGX) values ('T6P1','张一','T601','T6ORG','T6ORG','D1','T6POST','00900','T6ORG')");
		jdbc.update("insert into A001 (ID, A001001, A001735, A001701, A001705, A001743, A001730, gongZiGX) values ('T6P2','李二','T602','T6ORG','T6ORG','D2','00900','T6ORG')");
		for (int i = 1; i <= 2; i++) {
			jdbc.update("insert into wage_set_pers_r (ID, A815700) values (?,?)", new Object[] { "T6P" + i, setId });
			jdbc.update("insert into A815_SET_" + setId + " (ID) values (?)", new Object[] { "T6P" + i });
		}
		// The caches are reloaded after the inserts so API lookups of info sets, items and orgs
		// see the new unit and its rows.
		SysCache.loadInfoSetMap();
		SysCache.loadInfoItemMap();
		SysCache.loadOrgMap();
	}

	/** A pay date of the set, made through WageDateDAO; returns its id. */
	public String newDate(String yearMonth, String status) throws Exception {
		com.meltevel.wage.pojo.bo.WageDateBO date = new com.meltevel.wage.pojo.bo.WageDateBO();
		date.setSetId(setId);
		date.setYearMonth(yearMonth);
		// The pay day is always the 25th, so "2026-11" gives "2026-11-25".
		date.setDate(yearMonth + "-25");
		date.setStatus(status);
		// Tests depend on this order: WagePayoffTest expects queryItemBySetDate to return A815714
		// at index 1.
		date.setAllField("A815708,A815714");
		((BaseDAO) bean("wage_wageDateDAO")).createBo(date);
		return date.getDateId();
	}

	public void drop() throws Exception {
		// Drops the tables of every set of the unit, not only setId, so sets orphaned by earlier
		// runs are removed too.
		java.util.List sets = jdbc.queryForList("select set_id from wage_set where unit_id='T6ORG'", String.class);
		for (int i = 0; i < sets.size(); i++) {
			jdbc.execute("drop table if exists A815_SET_" + sets.get(i));
			jdbc.execute("drop table if exists A815_TRY_" + sets.get(i));
		}
		String[] byId = { "A001", "A795", "wage_set_pers_r", "WAGE_SET_PERS_R_BAK", "wage_pers_rela_history", "A815", "A028" };
		for (int i = 0; i < byId.length; i++)
			jdbc.update("delete from " + byId[i] + " where ID like 'T6P%'");
		// Each entry is "table.column". Replacing the first dot with " where " gives, for example,
		// "delete from wage_dept where set_id in (select ...)". wage_set.set_id comes last because
		// every subquery reads wage_set, and deleting it earlier would leave the later tables
		// unmatched.
		String[] bySet = { "WAGE_PAYOFF.set_id", "wage_set_item.set_id", "wage_dept.set_id", "wage_dept_power.set_id",
				"WAGE_INPUTITEM_POWER.set_id", "wage_postlink.set_id", "wage_set_pers_change.setId", "wage_set_dept_change.set_id",
				"wage_many_dept.setId", "wage_set_init.setId", "wage_const.setid", "WAGE_TAX_REPORT.set_id", "WAGE_DEPTSUM_SET.set_id",
				"wage_bank_set.wagesetid", "wage_import_set.wagesetid", "INS_ITEM_POWER.set_id", "INS_BASE_POWER.set_id",
				"ins_dept_power.set_id", "ATT_ITEM_POWER.set_id", "wage_set.set_id" };
		for (int i = 0; i < bySet.length; i++)
			jdbc.update("delete from " + bySet[i].replaceFirst("\\.", " where ") + " in (select set_id from wage_set where unit_id='T6ORG')");
		// The unit rows are deleted only after the set rows that depend on the unit are gone.
		jdbc.update("delete from wage_unit where unit_id='T6ORG'");
		jdbc.update("delete from B001 where ORGUID='T6ORG'");
	}
}
