/*
 * Exercises static helpers of CcpTools: filling an Excel template whose cells hold placeholder
 * keys, building introduction codes, spelling amounts in Chinese capitals, filtering and searching
 * party lists, and splitting SQL at its clauses. Most tests need no database. The last one starts
 * the shared context, inserts a small org chain into B001 and registers it in SysCache before
 * looking it up. It removes both again in finally.
 */
package com.meltevel.ccp;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.ccp.util.CcpTools;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.util.CommonFuns;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** CCP-UTIL: Excel letters, introduction codes, money in capitals, party filters, org category. */
public class CcpToolsTest {

	@Test
	public void letterFilledFromItsTemplate() throws Exception {
		// The temp dir is passed as the root path; the template is read from file/party/template
		// below it, and the asserted result path lies under file/party/download.
		File root = Files.createTempDirectory("party").toFile();
		File tpl = new File(root, "file/party/template");
		tpl.mkdirs();
		WritableWorkbook wb = Workbook.createWorkbook(new File(tpl, "intro.xls"));
		WritableSheet sheet = wb.createSheet("介绍信", 0);
		// jxl Label takes the column first, then the row, so this is column 1, row 2, and the
		// asserts read the same coordinates back.
		sheet.addCell(new Label(1, 2, "<姓名>"));
		sheet.addCell(new Label(3, 4, "<去往>"));
		wb.write();
		wb.close();

		Hashtable fields = new Hashtable();
		fields.put("<姓名>", "张三");
		fields.put("<去往>", "第一支部");
		// A key that no cell holds must not stop the fill.
		fields.put("<无此格>", "x");
		String path = CcpTools.filefillCard("T1", fields, "intro.xls", root.getPath());
		// The returned path is relative to the root and named after the first argument.
		assertEquals("/file/party/download/T1.xls", path);
		Workbook out = Workbook.getWorkbook(new File(root, path));
		assertEquals("张三", out.getSheet(0).getCell(1, 2).getContents());
		assertEquals("第一支部", out.getSheet(0).getCell(3, 4).getContents());
		out.close();
	}

	@Test
	public void introductionCode() {
		String code = CcpTools.getIntroCode("T-ORG");
		// 19 characters: the 5-letter org id, the 4-digit year, then 10 digits, which substring(9)
		// checks.
		assertEquals(19, code.length());
		assertTrue(code.startsWith("T-ORG" + CommonFuns.getSysDate("yyyy")));
		assertTrue(code.substring(9).matches("[0-9]{10}"));
		// An empty org id gives null instead of a code.
		assertNull(CcpTools.getIntroCode(""));
	}

	@Test
	public void moneyInCapitals() {
		// All three branches, "0", "1" and "2", must agree, and branch "0" also accepts a
		// comma-grouped amount.
		assertEquals("壹仟贰佰叁拾肆元伍角", CcpTools.convertMoney("1,234.5", "0"));
		assertEquals("壹仟贰佰叁拾肆元伍角", CcpTools.convertMoney("1234.5", "1"));
		assertEquals("壹拾万零叁元", CcpTools.convertMoney("100003", "2"));
		// a whole 亿 amount ends in 亿元 in each branch; zeros inside keep their 零
		assertEquals("壹拾亿元", CcpTools.convertMoney("1000000000", "0"));
		assertEquals("壹拾亿元", CcpTools.convertMoney("1000000000", "1"));
		assertEquals("壹拾亿元", CcpTools.convertMoney("1000000000", "2"));
		assertEquals("壹拾贰亿元", CcpTools.convertMoney("1200000000", "2"));
		// .50 adds 伍角 after 元 and no 分 part appears.
		assertEquals("壹亿元伍角", CcpTools.convertMoney("100000000.50", "0"));
		// In 100005000 the empty 万 group between 亿 and 伍仟 collapses to a single 零.
		assertEquals("壹亿零伍仟元", CcpTools.convertMoney("100005000", "2"));
		assertEquals("叁拾亿零伍佰万元", CcpTools.convertMoney("3005000000", "2"));
		assertEquals("贰拾亿零伍佰元", CcpTools.convertMoney("2000000500", "2"));
	}

	@Test
	public void partyFilters() {
		// The expected lists follow the data in parties(): null and "1" drop only T2, the one with
		// a cancel date, and "" keeps all four.
		assertEquals("T1,T3,T4", names(CcpTools.filterParty((List) parties(), null)));
		assertEquals("T2,T3", names(CcpTools.filterParty((List) parties(), "2")));
		assertEquals("T1", names(CcpTools.filterParty((List) parties(), "3")));
		assertEquals("T1,T2,T3,T4", names(CcpTools.filterParty(parties(), "")));
		assertEquals("T1,T3,T4", names(CcpTools.filterParty(parties(), "1")));

		// Matched by party id: T3 is in the list and T9 is not.
		assertTrue(CcpTools.partyInScale(parties(), "T3"));
		assertFalse(CcpTools.partyInScale(parties(), "T9"));
		// Each clause keyword starts a new segment, and the segments are joined by |.
		assertEquals("select a|from t|where x=1|order by a", CcpTools.getSplitSql(new StringBuffer("select a from t where x=1 order by a")));
	}

	private static String names(List list) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++)
			sb.append(i == 0 ? "" : ",").append(((PartyBO) list.get(i)).getPartyId());
		return sb.toString();
	}

	/**
	 * Built anew on every call, so each filter starts from the same four parties.
	 */
	private static ArrayList parties() {
		ArrayList list = new ArrayList();
		list.add(party("T1", "P", "08701", null));
		list.add(party("T2", "P", "08701", "2020-01-01"));
		list.add(party("T3", "-1", "08703", ""));
		list.add(party("T4", "P", "08703", null));
		return list;
	}

	private static PartyBO party(String id, String superId, String type, String cancel) {
		PartyBO p = new PartyBO();
		p.setPartyId(id);
		p.setSuperId(superId);
		p.setPartyType(type);
		p.setPartyCancelDate(cancel);
		return p;
	}

	@Test
	public void categoryOfAnOrgClimbsOverDepartments() throws Exception {
		// Needs the database and the caches that startup loads.
		TestContext.started();
		JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
		String[] ids = { "T-O", "T-OD", "T-ODD", "T-ODV" };
		try {
			jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-O', '-1', 'T01', '公司', '0010100')");
			jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-OD', 'T-O', 'T01001', '部门', '0010300')");
			jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-ODD', 'T-OD', 'T01001001', '科室', '0010300')");
			jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075) values ('T-ODV', 'T-ODD', 'T01001001001', '小组', '0010900')");
			// Adds the four ids to the org cache, so the orgs are known there as well as in B001.
			SysCache.setMap(ids, SysCache.OPER_ADD, SysCache.OBJ_ORG);
			// From T-ODV the walk passes T-ODD and T-OD, both 0010300 in B001075, and ends at T-O
			// with 0010100. T-O gives its own value.
			assertEquals("0010100", CcpTools.getSuperOrg("T-ODV"));
			assertEquals("0010100", CcpTools.getSuperOrg("T-OD"));
			assertEquals("0010100", CcpTools.getSuperOrg("T-O"));
			// An unknown org yields an empty string, not null.
			assertEquals("", CcpTools.getSuperOrg("T-NONE"));
		} finally {
			// Runs even when an assertion fails, undoing the cache entries and the rows. The LIKE
			// 'T-%' delete also catches rows left by an earlier failed run.
			SysCache.setMap(ids, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
			jdbc.update("delete from B001 where ORGUID like 'T-%'");
		}
	}
}
