/*
 * Checks the post DAO and PostTool on three posts and four people that posts() inserts before each
 * test. T2 and T3 sit under T1 through C001015, and T3 is cancelled through C001730. The people's
 * A001730, A001054 and A001725 codes decide whom each count includes. cleanUp also deletes the
 * PH4C row in SYS_SEQUENCE, so post codes start again at H4C10001. It then reloads the org and
 * post caches so they no longer hold the H4 org the PostTool test adds.
 */
package com.meltevel.post;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.exception.SysException;
import com.meltevel.post.dao.PostDAO;
import com.meltevel.post.util.PostTool;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.pojo.vo.CellVO;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** POST: posts H4-T1 > (H4-T2, H4-T3 cancelled) with their holders, the 500-row limit, PostTool. */
public class PostTest {
	private static JdbcTemplate jdbc;

	/**
	 * Each test instance fetches the DAO when it is created.
	 */
	private PostDAO dao = (PostDAO) TestContext.bean("post_postDAO");

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started(); // caches are loaded before the test adds to them
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@Before
	public void posts() {
		// postClass H4A covers T1 and T2, and H4B covers only T3; postSort puts T2 before T1.
		jdbc.update("insert into C001 (POSTID, C001005, C001010, C001015, C001730, postClass, postTemp, postSort) values "
				+ "('H4-T1','科长','00000001','-1','00900','H4A','1','2'), ('H4-T2','科员','00000001','H4-T1','00900','H4A','1','1'),"
				+ " ('H4-T3','文书','00000001','H4-T1','00901','H4B','1','3')");
		// P1 heads T1; P2 and P3 hold T2 (P3 is no longer in service, 013520); P4 holds T2 but is cancelled
		jdbc.update("insert into A001 (ID, A001001, A001715, A001730, A001054, A001725) values "
				+ "('H4-P1','甲','H4-T1','00900','013510','014511'), ('H4-P2','乙','H4-T2','00900','013510','014511'),"
				+ " ('H4-P3','丙','H4-T2','00900','013520','014512'), ('H4-P4','丁','H4-T2','00901','013510','014511')");
	}

	@After
	public void cleanUp() throws Exception {
		jdbc.update("delete from C001 where POSTID like 'H4-%'");
		jdbc.update("delete from A001 where ID like 'H4-%'");
		jdbc.update("delete from B001 where ORGUID like 'H4-%'");
		jdbc.update("delete from SYS_SEQUENCE where SEQ_NAME='PH4C'");
		SysCache.loadOrgMap();
		SysCache.loadPostMap();
	}

	@Test
	public void postsHeadcountsAndSubordinates() throws Exception {
		assertEquals("科员", dao.findPost("H4-T2").getName());
		assertTrue(dao.queryAllPost().size() >= 3);
		// Class H4A with flag 1 returns two posts, T1 and T2.
		assertEquals(3, dao.queryPost("H4A", "1").length + 1);
		// Three people hold T2 through A001715 (P2, P3, P4), whatever their status.
		assertEquals(4, dao.queryPersonByPost("H4-T2") + 1);
		// Only P2 counts: P3 has other A001054 and A001725 codes, and P4 has the 00901 A001730
		// code.
		assertEquals(1, dao.queryPerNumPost("H4-T2"));
		// T3 is cancelled, so T1 has one remaining subordinate post.
		assertEquals(1, dao.queryLowPostNumPost("H4-T1"));
		assertEquals(Arrays.asList(new String[] { "H4-T2" }), Arrays.asList(dao.queryLowPost("H4-T1")));
		// A post with no subordinates returns null, not an empty array.
		assertNull(dao.queryLowPost("H4-T2"));
		// The condition is appended as raw SQL. P1 and P2 are the holders counted for T1 and T2,
		// giving 2.
		assertEquals(2, dao.queryPerNumLowPost("and A001715 in ('H4-T1','H4-T2')"));
		assertEquals(Arrays.asList(new String[] { "乙" }), Arrays.asList(dao.queryPersonNameByPost("H4-T2")));
		// People holding T1's subordinate post are P1's inferiors, and P4 is left out. The array
		// is sorted because its order is not fixed.
		String[] inferior = dao.queryInferior("H4-P1");
		Arrays.sort(inferior);
		assertEquals(Arrays.asList(new String[] { "H4-P2", "H4-P3" }), Arrays.asList(inferior));
		assertNull(dao.queryInferior("H4-P2"));
	}

	@Test
	public void queryByConditionStopsAbove500() throws Exception {
		PostDAO dao = this.dao;
		assertEquals("H4-T2", dao.queryPost(" and p.postClass='H4A'")[0].getPostId()); // by postSort
		// Generates exactly 500 new H4N posts in one statement from seq_1_to_500.
		jdbc.update("insert into C001 (POSTID, postClass) select concat('H4-N', seq), 'H4N' from seq_1_to_500");
		assertEquals(500, dao.queryPost(" and p.postClass='H4N'").length);
		// The 501st row pushes the match count past 500, and queryPost then throws.
		jdbc.update("insert into C001 (POSTID, postClass) values ('H4-N501', 'H4N')");
		try {
			dao.queryPost(" and p.postClass='H4N'");
			fail();
		} catch (SysException e) {
			assertEquals("查询失败", e.getSysMsg().getMessage()); // the count check's own message is only logged
		}
	}

	private static CellVO cell(String item, String type, String value) {
		CellVO c = new CellVO();
		c.setItemId(item);
		c.setItemDataType(type);
		c.setValue(value);
		return c;
	}

	@Test
	public void postToolSqlCodesAndNames() throws Exception {
		// The POSTID cell's value is ignored because the key comes from the postId argument. The
		// quote in O'Neil checks that values are escaped. C001003 (data type 10) reads back null
		// after both statements, so neither writes it.
		CellVO[] cells = { cell("POSTID", "3", "ignored"), cell("C001005", "3", "O'Neil岗"), cell("C001003", "10", "x"),
				cell("C001010", "3", "") };
		jdbc.update(PostTool.getAddSql("C001", cells, "H4-T9", "unused"));
		assertEquals("O'Neil岗", jdbc.queryForObject("select C001005 from C001 where POSTID='H4-T9'", String.class));
		cells[1].setValue("新岗");
		cells[3].setValue("00000001");
		// The update targets the row by POSTID, so exactly one row changes.
		assertEquals(1, jdbc.update(PostTool.getUpdateSql("C001", cells, "H4-T9")));
		// The row map's toString is reshaped into a,b,c, which relies on the columns coming back
		// in select order.
		assertEquals("新岗,00000001,null", jdbc.queryForList("select C001005, C001010, C001003 from C001 where POSTID='H4-T9'")
				.get(0).toString().replaceAll("\\{C001005=(.*), C001010=(.*), C001003=(.*)\\}", "$1,$2,$3"));
		// With no cells the result is an empty string, not SQL.
		assertEquals("", PostTool.getAddSql("C001", new CellVO[0], "H4-T9", "1"));

		jdbc.update("insert into B001 (ORGUID, B001005, B001010) values ('H4-O1','o','H4C')");
		// Reloaded so the caches include H4-O1 before PostTool is called.
		SysCache.loadOrgMap();
		SysCache.loadPostMap();
		// The code is the org code H4C followed by a number that grows by one on each call.
		assertEquals("H4C10001", PostTool.getPostCode("H4-O1"));
		assertEquals("H4C10002", PostTool.getPostCode("H4-O1"));
		// Unknown ids give an empty string, not null.
		assertEquals("", PostTool.getPostCode("H4-none"));
		assertEquals("科员", PostTool.getPostName("H4-T2"));
		assertEquals("", PostTool.getPostName("H4-none"));
	}
}
