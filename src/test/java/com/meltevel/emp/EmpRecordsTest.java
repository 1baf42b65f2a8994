/*
 * Checks the personnel DAO beans and PersonTool against a live database. Each test seeds rows with
 * raw SQL through the shared JdbcTemplate, calls a DAO taken from the test context, and asserts
 * the count, order and fields of what comes back. Setup starts the context before EmpRows.make
 * seeds the persons. Cleanup empties every table in TABLES, the test-prefixed family rows, the
 * sequence row that personTools advances, and the seeded persons, so each test starts from the
 * same rows.
 */
package com.meltevel.emp;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.dao.*;
import com.meltevel.emp.pojo.bo.*;
import com.meltevel.emp.pojo.vo.AddressVO;
import com.meltevel.emp.pojo.vo.IntroLetter;
import com.meltevel.emp.util.PersonTool;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate3.HibernateTemplate;

/** Personnel records (emp part A): each job through the DAO beans, on rows of persons T5P1..T5P3 in org T5O1. */
public class EmpRecordsTest {
	/**
	 * Resolved when JUnit builds each test instance, which happens before persons() calls
	 * TestContext.started().
	 */
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	/**
	 * Tables that tests fill directly or through DAOs; cleanUp deletes every row in each, not just
	 * test rows. A079 and SYS_SEQUENCE are left out and cleared by key instead, so only rows with
	 * test IDs go.
	 */
	private static final String[] TABLES = { "EMP_ADDRESS_BOOK", "EMP_ADDRESS_BOOK_ITEM", "EMP_ADDRESS", "EMP_IMPORT_SET",
			"EMP_INFO_MODI", "EMP_D2_ANA", "EMP_D2_ANA_ITEM", "EMP_TYPE_CHANGE", "EMP_ENGAGE", "EMP_CHANGE_FAMILY",
			"EMP_CADRES_IMPORT", "EMP_WORK_IMPORT", "EMP_CON_POST", "EMP_TEAM_INFO", "EMP_TEAM_PERSON", "EMP_CHANGE_INFO",
			"EMP_WORK_LETTER", "EMP_CADRES_LETTER" };

	@Before
	public void persons() throws Exception {
		TestContext.started();
		// started() must run first, since it readies the context the seeded rows and DAO beans
		// come from.
		EmpRows.make(jdbc);
	}

	@After
	public void cleanUp() {
		for (int i = 0; i < TABLES.length; i++)
			jdbc.update("delete from " + TABLES[i]);
		// Family rows that family() inserts for the T5P-prefixed persons.
		jdbc.update("delete from A079 where ID like 'T5P%'");
		// The sequence row under the key personTools passes to getPersonCode; removing it keeps
		// codes from carrying over between runs.
		jdbc.update("delete from SYS_SEQUENCE where SEQ_NAME='T5O12345'");
		EmpRows.remove(jdbc);
	}

	/**
	 * DAO beans carry an "emp_" prefix, so dao("addressDAO") looks up "emp_addressDAO"; callers
	 * cast the result.
	 */
	private Object dao(String name) {
		return TestContext.bean("emp_" + name);
	}

	@Test
	public void addressBooks() throws Exception {
		jdbc.update("insert into EMP_ADDRESS_BOOK (bookID, bookName) values ('B1', '同事')");
		jdbc.update("insert into EMP_ADDRESS_BOOK_ITEM (itemID, bookID, personID, showSEQ) values ('I1','B1','T5P1','2'), ('I2','B1','T5P2','1')");
		jdbc.update("insert into EMP_ADDRESS (personId, orgId, name, allOrder) values ('T5P1','T5O1','b','2'), ('T5P2','T5O1','a','3'), ('T5P3','T5O1','c','1')");
		assertEquals("同事", ((AddressBookBO) ((AddressBookDAO) dao("addressBookDAO")).getAddressBookList().get(0)).getBookName());
		AddressDAO a = (AddressDAO) dao("addressDAO");
		// Items come back by showSEQ ascending: I2 has '1', so T5P2 leads although I1 was inserted
		// first.
		assertEquals("T5P2", ((AddressBookItemBO) a.getAddressListByBookID("B1").get(0)).getPersonID());
		// Here the order follows EMP_ADDRESS.allOrder, not showSEQ: T5P1 ('2') comes before T5P2
		// ('3').
		List byBook = a.getAddressByBook("B1");
		assertEquals(2, byBook.size());
		assertEquals("T5P1", ((AddressVO) byBook.get(0)).getPersonId());
		// T5P2 is not in service (013520)
		List inService = a.getAddressListByOrgID("T5O1");
		assertEquals(2, inService.size());
		// T5P3 comes first because its allOrder is '1'.
		assertEquals("T5P3", ((AddressVO) inService.get(0)).getPersonId());
		// Name order still returns T5P2, whose name 'a' sorts first, though the in-service list
		// leaves it out.
		assertEquals("a", ((AddressVO) a.getAddressListByOrgIDOrderByName("T5O1").get(0)).getName());
		// The condition is a query fragment over alias p, and allOrder is compared as a string;
		// only T5P2's '3' is above '2'.
		assertEquals(1, a.queryPerson("p.orgId='T5O1' and p.allOrder>'2'").size());
		// An empty condition filters nothing, so all three EMP_ADDRESS rows are returned.
		assertEquals(3, a.queryPerson("").size());
	}

	@Test
	public void importSets() throws Exception {
		jdbc.update("insert into EMP_IMPORT_SET (importid, setid, importname, personid) values ('S1','A001','own','T5P1'), ('S2','A001','all','PUBLIC'), ('S3','A001','other','T5P2'), ('S4','A079','own','T5P1')");
		// For T5P1 and set A001 the result is its own S1 plus the PUBLIC S2; S3 belongs to T5P2
		// and S4 to set A079.
		List sets = ((EmpImportSetDAO) dao("empImportSetDAO")).querySetById("T5P1", "A001");
		assertEquals(2, sets.size());
	}

	@Test
	public void monthlyModiLog() throws Exception {
		jdbc.update("insert into EMP_INFO_MODI (itemID, persID, fieldID, modidate) values ('M1','T5P1','A001001','2026-11-03'), ('M2','T5P1','A001001','2026-12-01'), ('M3','T5P9','A001001','2026-11-05')");
		// Only M1 matches: M2 falls in a later month and M3 belongs to T5P9, who is not among the
		// org's seeded persons.
		List log = ((EmpInfoDAO) dao("empInfoDAO")).getEmpModiInfo("T5O1", "2026-11");
		assertEquals(1, log.size());
		assertEquals("M1", ((EmpInfoModiBO) log.get(0)).getItemID());
	}

	@Test
	public void twoWayAnalysis() throws Exception {
		HibernateTemplate ht = (HibernateTemplate) TestContext.bean("hibernateTemplate");
		D2AnaBO ana = new D2AnaBO();
		ana.setAndName("类别");
		// Saving through Hibernate generates anaID, which the item rows below need as their
		// foreign value.
		ht.save(ana);
		jdbc.update("insert into EMP_D2_ANA_ITEM (itemID, anaID, itemName, seq) values ('D2', ?, 'second', '2'), ('D1', ?, 'first', '1')",
				new Object[] { ana.getAnaID(), ana.getAnaID() });
		D2AnaDAO d = (D2AnaDAO) dao("d2AnaDAO");
		assertEquals(1, d.getItemList().size());
		// Details come back by seq, so D1 ('1') precedes D2 although it was inserted second.
		List items = d.getItemDetailList(ana.getAnaID());
		assertEquals("D1", ((D2AnaItemBO) items.get(0)).getItemID());

		// 013511 and 013513 are seeded below 013510
		D2AnaItemBO item = (D2AnaItemBO) items.get(0);
		item.setLowValue("10");
		item.setHighValue("20");
		// The range 10..20 on field A001735 matches one of the three seeded persons.
		assertEquals(1, count(item.getWhere("A001735", null)));
		item.setHighValue("");
		item.setOp("0");
		item.setCodevalues("013511,013520");
		// Op '0' with a code list matches persons whose A001054 is one of the listed codes: two
		// here.
		assertEquals(2, count(item.getWhere("A001054", "0135")));
		item.setOp("2");
		// Op '2' with the same list keeps one of the three.
		assertEquals(1, count(item.getWhere("A001054", "0135")));
		// op 1: the code or a code below it in the code tree
		item.setOp("1");
		item.setCodevalues("013510");
		assertEquals(2, count(item.getWhere("A001054", "0135")));
		item.setCodevalues("013513");
		// 013513 has no codes below it, so only its own holder matches.
		assertEquals(1, count(item.getWhere("A001054", "0135")));
		item.initPara();
		// After initPara the clause matches all three test persons.
		assertEquals(3, count(item.getWhere("A001054", "0135")));
	}

	/**
	 * The clause is appended as raw SQL, so it must be a complete condition on A001 columns.
	 */
	private int count(String where) {
		return jdbc.queryForInt("select count(*) from A001 where ID like 'T5P%' and " + where);
	}

	@Test
	public void pendingTypeChange() throws Exception {
		EmpTypeChangeDAO d = (EmpTypeChangeDAO) dao("empTypeChangeDAO");
		jdbc.update("insert into EMP_TYPE_CHANGE (chgID, personID, newType, auditResult) values ('C1','T5P1','013511','1')");
		// An audited change (auditResult '1') is not returned, so the lookup yields null.
		assertNull(d.findTypeChangeBO("T5P1"));
		jdbc.update("insert into EMP_TYPE_CHANGE (chgID, personID, newType, auditResult) values ('C2','T5P1','013513',NULL)");
		// The change with a null auditResult is the pending one that is returned.
		assertEquals("C2", d.findTypeChangeBO("T5P1").getChgID());
	}

	@Test
	public void engagements() throws Exception {
		jdbc.update("insert into EMP_ENGAGE (itemID, persID, engageDate) values ('E1','T5P1','2026-11-10'), ('E2','T5P3','2026-11-20'), ('E3','T5P1','2026-10-01'), ('E4','T5P9','2026-11-01')");
		PageVO page = new PageVO();
		page.setRuntimePageSize(1);
		List rows = ((EmpEngageDAO) dao("empEngageDAO")).getEmpEngageInfo("T5O1", "2026-11", page);
		// E1 and E2 match the org and month; E3 is in an earlier month and E4 is for T5P9. With a
		// page size of 1, the list holds one row while totalRecord counts both.
		assertEquals(1, rows.size());
		assertEquals(2, page.getTotalRecord());
	}

	@Test
	public void family() throws Exception {
		jdbc.update("insert into A079 (SUBID, ID, name, relation) values ('F1','T5P1','父','01'), ('F2','T5P1','母','02'), ('F3','T5P2','子','03')");
		jdbc.update("insert into EMP_CHANGE_FAMILY (itemId, chgId, a079key, name, isFollow) values ('CF1','CH1','F2','母',1), ('CF2','CH2','F3','子',1)");
		FamilyDAO d = (FamilyDAO) dao("familyDAO");
		assertEquals(2, d.getAllFamily("T5P1").size());
		// An ID with a trailing quote yields an empty list, not an error or a match on T5P1.
		assertEquals(0, d.getAllFamily("T5P1'").size());
		List follow = d.getAllFollowFamily("CH1");
		assertEquals(1, follow.size());
		// Only CF1 belongs to change CH1, and it points at family row F2.
		assertEquals("F2", ((ChangeFamilyInfoBO) follow.get(0)).getA079key());
		// The isFollow value 1 is read back as boolean true.
		assertTrue(((ChangeFamilyInfoBO) follow.get(0)).getIsFollow());
	}

	@Test
	public void receivedCadresAndSoldiers() throws Exception {
		jdbc.update("insert into EMP_CADRES_IMPORT (personid, name, orgID, stauts, applyLetterID) values ('K1','甲','T5O1','2','L1'), ('K2','乙','T5O1','1','L2'), ('K3','丙','T5O2','2','L3')");
		jdbc.update("insert into EMP_WORK_IMPORT (personid, name, orgID, stauts, applyLetterID) values ('W1','甲','T5O1','2','L1'), ('W2','乙','T5O1','1','L2')");
		CadresImportDAO c = (CadresImportDAO) dao("cadresImportDAO");
		List received = c.getAllReceiveCadresList("T5O1");
		// Only K1 is in T5O1 with stauts '2': K2 has stauts '1' and K3 belongs to T5O2.
		assertEquals(1, received.size());
		assertEquals("K1", ((CadresImportBO) received.get(0)).getPersonid());
		PageVO page = new PageVO();
		List all = c.getAllCadresList(page);
		// The unfiltered list ignores org and status: all three rows count, and K3's row (L3)
		// comes first.
		assertEquals(3, page.getTotalRecord());
		assertEquals("L3", ((CadresImportBO) all.get(0)).getApplyLetterID());
		WorkImportDAO w = (WorkImportDAO) dao("workImportDAO");
		assertEquals("W1", ((WorkImportBO) w.getAllReceiveWorkList("T5O1").get(0)).getPersonid());
		page = new PageVO();
		assertEquals(2, w.getAllWorkList(page).size());
	}

	@Test
	public void secondPosts() throws Exception {
		jdbc.update("insert into EMP_CON_POST (personID, mainOrguid, conOrguid1, conOrguid2) values ('T5P1','T5O1',NULL,NULL), ('T5P2','T5O2','T5O1',NULL), ('T5P3','T5O2','T5O3','T5O4')");
		ConPostDAO d = (ConPostDAO) dao("conPostDAO");
		// T5P1 matches as main org and T5P2 through conOrguid1; T5P3's orgs do not include T5O1.
		assertEquals(2, d.findAllConPostPerson("T5O1").size());
		assertEquals("T5O1", d.getConPostInfo("T5P2").getConOrguid1());
		// A person with no EMP_CON_POST row gives null rather than an exception.
		assertNull(d.getConPostInfo("T5P9"));
	}

	@Test
	public void sqlQueries() throws Exception {
		QueryPersonListDAO q = (QueryPersonListDAO) dao("queryPersonListDAO");
		List rows = q.queryPersonList("select ID, A001001 from A001 where ID like 'T5P%' order by ID");
		assertEquals(3, rows.size());
		// Each row is a Map keyed by column name.
		assertEquals("T5P1", ((Map) rows.get(0)).get("ID"));
		// An empty statement returns null, not an empty list.
		assertNull(q.queryPersonList(""));
		BackUpDAO b = (BackUpDAO) dao("backUpDAO");
		// A001701 holds the org, and all three seeded persons are in T5O1.
		assertEquals(3, b.queryInfoList("select * from A001 where A001701='T5O1'").size());
		assertEquals("张三", b.findInfoMap("select A001001 from A001 where ID='T5P1'").get("A001001"));
	}

	@Test
	public void teams() throws Exception {
		jdbc.update("insert into EMP_TEAM_INFO (teamId, createOrg) values ('TM1','T5O1'), ('TM2','T5O2')");
		jdbc.update("insert into EMP_TEAM_PERSON (itemId, teamId, personId) values ('TP1','TM1','T5P1')");
		teamManagerDao d = (teamManagerDao) dao("teamManagerDao");
		assertEquals("TM1", ((EmpTeamInfoBo) d.getAllEmpTeanBo("T5O1").get(0)).getTeamId());
		assertEquals("TP1", d.findEmpTeamPersonBoByPid("T5P1", "TM1").getItemId());
		assertNull(d.findEmpTeamPersonBoByPid("T5P2", "TM1"));
		PageVO page = new PageVO();
		// T5P2 and T5P3 are the org's persons not yet in TM1; T5P1 is excluded by its TP1 row.
		List notIn = d.findHaveNotInPerson(page, "TM1", "T5O1");
		assertEquals(2, page.getTotalRecord());
		assertEquals(2, notIn.size());
	}

	@Test
	public void personTools() throws Exception {
		String first = PersonTool.getPersonCode("T5O12345", "2026");
		String second = PersonTool.getPersonCode("T5O12345", "2026");
		// The code starts with 'T5O12' followed by the year, so the sequence number begins at
		// index 9.
		assertTrue(first, first.startsWith("T5O122026"));
		// Back-to-back calls with the same key and year get consecutive numbers.
		assertEquals(Long.parseLong(first.substring(9)) + 1, Long.parseLong(second.substring(9)));
		// The shorter key 'T5O1' gives an empty string instead of a code.
		assertEquals("", PersonTool.getPersonCode("T5O1", "2026"));
		assertEquals("张三", PersonTool.getPerName("T5P1"));

		TableVO table = new TableVO();
		table.setSetPk("ID");
		table.setRowData(new RecordVO[] { new RecordVO(new CellVO[] { cell("ID", "T5P1") }), new RecordVO(new CellVO[] { cell("ID", "T5P3") }) });
		HashMap byKey = PersonTool.setTable(table, new String[] { "T5P1", "T5P2" });
		// The map holds the union of row keys and the passed keys: T5P2 has no row, so it maps to
		// null, while T5P3 comes from the table alone.
		assertEquals(3, byKey.size());
		assertNull(byKey.get("T5P2"));
		assertNotNull(byKey.get("T5P3"));

		IntroLetter letter = new IntroLetter();
		letter.setName("张三");
		letter.setDept("人事部");
		letter.setIntroCode("2026-001");
		Hashtable ht = PersonTool.introLetter(letter);
		String realPath = new File("src/main/webapp").getAbsolutePath();
		// The card is written under realPath, and the returned path is relative to it and named
		// after the person ID.
		String out = PersonTool.filefillCardForIntroLetter("T5P1", ht, realPath, "2026-001");
		assertEquals("/file/emp/download/T5P1.xls", out);
		File file = new File(realPath + out);
		try {
			Workbook book = Workbook.getWorkbook(file);
			// jxl's getCell takes (column, row): column 1 of rows 2 and 11 hold name and dept, and
			// row 3 stays empty because no field set it.
			assertEquals("张三", book.getSheet(0).getCell(1, 2).getContents());
			assertEquals("人事部", book.getSheet(0).getCell(1, 11).getContents());
			assertEquals("", book.getSheet(0).getCell(1, 3).getContents());
			book.close();
		} finally {
			// Deleted in finally so a failed assertion still removes the written workbook.
			file.delete();
		}
	}

	private static CellVO cell(String item, String value) {
		CellVO c = new CellVO();
		c.setItemId(item);
		c.setValue(value);
		return c;
	}

	@Test
	public void transfersAndLetters() throws Exception {
		jdbc.update("insert into EMP_CHANGE_INFO (chgId, personId, fromOrgId, toOrgId, applyDate, applyStatus, letterType, letterNo, fromOpinion, fromletterno, fromLetterType, fromletterdate) values "
				+ "('X1','T5P1','T5O1','T5O2','2026-11-05','1','0','W1','1','F2','0','2026-11-06'),"
				+ "('X2','T5P2','T5O1','T5O2','2026-11-07','2','1','C1','0',NULL,'1',NULL),"
				+ "('X3','T5P3','T5O1','T5O2','2026-11-08','1','0','W1','1','F1','0','2026-11-09'),"
				+ "('X4','T5P3','T5O1','T5O2','2026-10-08','1','1','C2','1','F3','1','2026-10-09')");
		ChangeInfoDAO c = (ChangeInfoDAO) dao("changeInfoDAO");
		// Only X1 is T5P1's move to T5O2.
		assertEquals("X1", c.getChangeInfoByPidToOrg("T5P1", "T5O2").getChgId());
		List work = c.getWorkInfoByLetterNO("W1");
		// X1 and X3 share work letter W1, and X3 comes first.
		assertEquals("X3", ((ChangeInfoBO) work.get(0)).getChgId());
		assertEquals(2, work.size());
		assertEquals(1, c.getCadresInfoByLetterNO("C1").size());
		// An empty status covers the three rows in that month; X4 is in the previous month.
		assertEquals(3, c.findInfoByOrg("T5O1", "2026-11", "").size());
		// The status is passed as a quoted SQL list; X1 and X3 have applyStatus '1'.
		assertEquals(2, c.findInfoByOrg("T5O1", "2026-11", "'1'").size());
		// With org '-1' and a bare year, the three status-'1' rows X1, X3 and X4 come back.
		assertEquals(3, c.findInfoByOrg("-1", "2026", "'1'").size());
		PageVO page = new PageVO();
		page.setRuntimePageSize(1);
		// This overload takes the status unquoted; totalRecord is 2 while the page of size 1 holds
		// X3.
		List paged = c.findInfoByOrg("T5O1", "2026-11", "1", page);
		assertEquals(2, page.getTotalRecord());
		assertEquals("X3", ((ChangeInfoBO) paged.get(0)).getChgId());
		assertEquals(2, c.findInfoByReceiveOrg("T5O2", "2026-11", "1").size());
		assertEquals(0, c.findInfoByReceiveOrg("T5O2", "2026-11", "2").size());

		LetterDAO l = (LetterDAO) dao("letterDAO");
		page = new PageVO();
		// Two rows match for the year, and X1's row (fromletterno F2) comes first.
		List basic = l.getBasicWorkLetter(page, "T5O1", "2026", null);
		assertEquals(2, page.getTotalRecord());
		assertEquals("F2", ((ChangeInfoBO) basic.get(0)).getFromletterno());
		page = new PageVO();
		// Limiting to T5P3 and the month leaves only X3.
		assertEquals(1, l.getBasicWorkLetter(page, "T5O1", "2026-11", new String[] { "T5P3" }).size());
		page = new PageVO();
		// X4 leads the cadres list; X2 has no from-letter number.
		assertEquals("X4", ((ChangeInfoBO) l.getBasicCadresLetter(page, "T5O1", "2026", null).get(0)).getChgId());

		jdbc.update("insert into EMP_WORK_LETTER (letterID, letterNO, printDate, personid, personCount) values ('WL1','001','2026-11-06','T5P1,T5P3',2), ('WL2','002','2026-11-09','T5P2',1)");
		jdbc.update("insert into EMP_CADRES_LETTER (letterID, letterNO, printDate, personid, personCount) values ('CL1','001','2026-10-09','T5P3',1)");
		page = new PageVO();
		// personid holds a comma-separated list, so WL1 matches through T5P3 inside 'T5P1,T5P3'.
		// Letter '002' comes first.
		List letters = l.getWorkLetter(page, "2026", new String[] { "T5P3", "T5P2" });
		assertEquals(2, letters.size());
		assertEquals("002", ((WorkLetterBO) letters.get(0)).getLetterNO());
		page = new PageVO();
		assertEquals(1, l.getWorkLetter(page, "2026-11", new String[] { "T5P1" }).size());
		// personCount is returned as stored, 2 for WL1.
		assertEquals(2, ((WorkLetterBO) l.getWorkLetter(page, "2026-11", new String[] { "T5P1" }).get(0)).getPersonCount());
		page = new PageVO();
		assertEquals(1, l.getCadresLetter(page, "2026", new String[] { "T5P3" }).size());
		page = new PageVO();
		// T5P1 appears in no cadres letter, so the result is empty.
		assertEquals(0, l.getCadresLetter(page, "2026", new String[] { "T5P1" }).size());
	}
}
