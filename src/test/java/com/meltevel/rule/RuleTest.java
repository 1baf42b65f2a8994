/*
 * Checks the law library DAO and the internal rule DAO against type trees and files that each test
 * inserts with ids prefixed "T8" and cleanup removes afterwards. Lookups are tested by publishing
 * org, by exact type, by type subtree and with paging. In the paged calls, the PageVO passed in
 * receives the total record count.
 */
package com.meltevel.rule;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.rule.dao.LawInfoDAO;
import com.meltevel.rule.dao.RuleInfoDAO;
import com.meltevel.rule.pojo.bo.LawFileInfoBO;
import com.meltevel.rule.pojo.bo.RuleFileInfoBO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class RuleTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		// Type and file tables are both cleared because each test inserts its own rows. The same
		// file ids T8F1 to T8F3 are reused by both tests in different tables.
		jdbc.update("delete from law_typeinfo where typeID like 'T8%'");
		jdbc.update("delete from law_fileinfo where fileID like 'T8%'");
		jdbc.update("delete from rule_typeinfo where typeID like 'T8%'");
		jdbc.update("delete from rule_fileinfo where fileID like 'T8%'");
	}

	@Test
	public void lawLibraryByOrgTypeAndTypeSubtree() throws Exception {
		// T8L1 > T8L2 > T8L3, T8L9 apart
		jdbc.update("insert into law_typeinfo (typeID, typeName, parent_typeid) values ('T8L1','法律','-1'),('T8L2','劳动法','T8L1'),('T8L3','工伤','T8L2'),('T8L9','其他','-1')");
		jdbc.update("insert into law_fileinfo (fileID, typeID, title, publicDate, inputOrg) values"
				+ " ('T8F1','T8L1','劳动法','2020-01-01','T8O1'),('T8F2','T8L3','工伤保险条例','2021-01-01','T8O1'),('T8F3','T8L9','其他','2022-01-01','T8O2')");
		LawInfoDAO dao = (LawInfoDAO) TestContext.bean("rule_lawInfoDAO");
		// T8O1 published F1 and F2, and F2 comes first because it has the later publicDate.
		List own = dao.getAllOwnFileInfo("T8O1");
		assertEquals(2, own.size());
		assertEquals("T8F2", ((LawFileInfoBO) own.get(0)).getFileID());
		assertEquals("T8F3", ((LawFileInfoBO) dao.getAllFileInfo().get(0)).getFileID());
		PageVO vo = new PageVO();
		// The where fragment and the order column refer to the alias bo. Ordering by publicDate
		// puts F1 first, and vo receives the total of 2.
		List page = dao.getAllFileInfo(vo, "bo.inputOrg='T8O1'", "bo.publicDate");
		assertEquals(2, vo.getTotalRecord());
		assertEquals("T8F1", ((LawFileInfoBO) page.get(0)).getFileID());
		assertEquals(1, dao.getAllFileByTypeID("T8L3").size());
		// This is an exact-type lookup: T8L2 holds no file itself, only its child T8L3 does.
		assertEquals(0, dao.getAllFileByTypeID("T8L2").size());
		// The recursive lookup walks the subtree. From T8L1 it reaches F1 and, through T8L2, F2 in
		// T8L3; from T8L2 it reaches only F2.
		assertEquals(2, dao.getAllFileByTypeIDRecrusion("T8L1").size());
		assertEquals(1, dao.getAllFileByTypeIDRecrusion("T8L2").size());
		// Only direct children count, so T8L3 under T8L2 is not included.
		assertEquals(1, dao.getAllChildType("T8L1").size());
	}

	@Test
	public void internalRulesByOrgAndType() throws Exception {
		jdbc.update("insert into rule_typeinfo (typeID, typeName, parent_typeid) values ('T8R1','制度','-1'),('T8R2','考勤','T8R1')");
		jdbc.update("insert into rule_fileinfo (fileID, typeID, title, publicDate, publicOrg) values"
				+ " ('T8F1','T8R2','考勤制度','2020-01-01','T8O1'),('T8F2','T8R1','集团制度','2021-01-01','-1'),('T8F3','T8R1','他单位','2022-01-01','T8O2')");
		RuleInfoDAO dao = (RuleInfoDAO) TestContext.bean("rule_ruleInfoDAO");
		// T8O1 sees its own F1 plus F2, which was published under org "-1", but not F3 of T8O2. F2
		// comes first with the later date.
		List mine = dao.getAllFileInfo("T8O1");
		assertEquals(2, mine.size());
		assertEquals("T8F2", ((RuleFileInfoBO) mine.get(0)).getFileID());
		PageVO vo = new PageVO();
		dao.getAllFileInfo(vo, "bo.typeID='T8R1'", null);
		assertEquals(2, vo.getTotalRecord());
		// Only files typed T8R1 directly (F2 and F3) are returned, not F1 in the child type T8R2.
		assertEquals(2, dao.getAllFileInfoByType("T8R1").size());
		assertEquals("T8R2", ((com.meltevel.rule.pojo.bo.RuleTypeInfoBO) dao.getAllChildType("T8R1").get(0)).getTypeID());
	}
}
