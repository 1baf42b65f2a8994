/*
 * Exercises UserQryDAO on sys_user_qry. The test saves query rows, reads them back joined with the
 * person name from A001 and the operation name from sys_operate, then updates and deletes them by
 * content id. cleanUp removes the 'T-' persons' rows, the 'T-' A001 row and operation T01.
 */
package com.meltevel.user.dao;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.user.pojo.bo.UserQryBO;
import com.meltevel.user.pojo.vo.UserQryVO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** USERQRY through user_userQryDAO. */
public class UserQryTest {
	private static JdbcTemplate jdbc;

	private static UserQryDAO dao;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
		dao = (UserQryDAO) TestContext.bean("user_userQryDAO");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from sys_user_qry where personID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
		jdbc.update("delete from sys_operate where operateId='T01'");
	}

	private static UserQryBO qry(String person, String oper, String qry, String que) {
		UserQryBO bo = new UserQryBO();
		bo.setPersonID(person);
		bo.setOperateID(oper);
		bo.setQryID(qry);
		bo.setShowQue(que);
		return bo;
	}

	@Test
	public void saveListGetDelete() throws Exception {
		jdbc.update("insert into A001 (ID, A001001) values ('T-p', '张三')");
		jdbc.update("insert into sys_operate (operateId, operateName) values ('T01', '查询')");
		// T-p gets two queries under T01 and one under T02. T-z gets one under T01.
		dao.save(qry("T-p", "T01", "q1", "2"));
		dao.save(qry("T-p", "T01", "q2", "1"));
		dao.save(qry("T-p", "T02", "q3", "1"));
		dao.save(qry("T-z", "T01", "q4", "1"));

		List list = dao.queryUserQry("T-p", "T01");
		// The two T01 rows of T-p are ordered by showQue, so q2 ("1") comes before q1 ("2").
		assertEquals(2, list.size());
		UserQryVO first = (UserQryVO) list.get(0);
		assertEquals("q2", first.getQryID()); // by showQue
		assertEquals("张三", first.getPersonName());
		assertEquals("查询", first.getOperateName());
		assertEquals(3, dao.queryUserQry("T-p").size());
		List byOper = dao.queryUserQryByOper("T01");
		// By operation T01 across persons there are three rows, and T-p's come first.
		assertEquals(3, byOper.size());
		assertEquals("T-p", ((UserQryVO) byOper.get(0)).getPersonID());

		UserQryBO got = dao.getQueryByID("T-p", "q1", "T01");
		assertEquals("2", got.getShowQue());
		// A lookup needs person, query id and operation together: T-z has no q1.
		assertNull(dao.getQueryByID("T-z", "q1", "T01"));
		got.setShowQue("9");
		dao.save(got); // has an id: updated, not added
		assertEquals("9", dao.getQueryByID("T-p", "q1", "T01").getShowQue());
		// Still four rows: saving the read bean changed its row and added none.
		assertEquals(4, jdbc.queryForInt("select count(*) from sys_user_qry where personID like 'T-%'"));

		// Deleting q1 and q2 by content id leaves only T-p's T02 query.
		dao.delete(new String[] { got.getContentID(), first.getContentID() });
		assertEquals(0, dao.queryUserQry("T-p", "T01").size());
		assertEquals(1, dao.queryUserQry("T-p").size());
	}
}
