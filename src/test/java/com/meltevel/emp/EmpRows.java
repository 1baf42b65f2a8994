/*
 * Seeds and removes the fixed orgs and persons the emp tests read, in both the database tables and
 * SysCache.
 */
package com.meltevel.emp;

import com.meltevel.sys.cache.SysCache;

import org.springframework.jdbc.core.JdbcTemplate;

/** Orgs T5O1 (tree 001099) and T5O2 under the root, and persons T5P1..T5P3 of T5O1, for the emp tests. */
class EmpRows {
	static void make(JdbcTemplate jdbc) throws Exception {
		// The persons' A001738 values begin with T5O1's B001003 tree code.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001010, orgCancel) values ('T5O1','00000001','001099','人事部','099','00900'), ('T5O2','00000001','001098','财务部','098','00900')");
		jdbc.update("insert into A001 (ID, A001001, A001054, A001735, A001701, A001705, A001738, A001730) values "
				+ "('T5P1','张三','013511','15','T5O1','T5O1','001099001','00900'),"
				+ "('T5P2','李四','013520','5','T5O1','T5O1','001099001','00900'),"
				+ "('T5P3','王五','013513','25','T5O1','T5O1','001099002','00900')");
		// Reloads SysCache's org map so code that reads the cache can see both new orgs.
		SysCache.loadOrgMap();
	}

	/**
	 * Deletes the seeded rows and evicts the five IDs from SysCache.personMap and orgMap, so later
	 * tests find no stale entries.
	 */
	static void remove(JdbcTemplate jdbc) {
		jdbc.update("delete from A001 where ID like 'T5P%'");
		jdbc.update("delete from B001 where ORGUID like 'T5O%'");
		SysCache.personMap.remove("T5P1");
		SysCache.personMap.remove("T5P2");
		SysCache.personMap.remove("T5P3");
		SysCache.orgMap.remove("T5O1");
		SysCache.orgMap.remove("T5O2");
	}
}
