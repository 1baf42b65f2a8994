/*
 * Covers the rest of the wage module through DAOs, WageAPI and WageTools on a fresh WageFixture.
 * One test covers reform grids, reform calculations, and job and title levels. Another covers
 * pay-relation transfers, multi-head payouts and a leaver's agent sums. The third covers gross
 * plans, set notes, the self-service slip, and insurance rights and users. Rows the fixture cannot
 * find are tied to the fixed reform set 'T6R', year '2096', unit T6ORG or the T6P prefix, and
 * tearDown deletes them before drop(). The role and user rows of the last test are removed in its
 * own finally block.
 */
package com.meltevel.wage;

import static org.junit.Assert.*;

import com.meltevel.common.web.PageVO;
import com.meltevel.util.ListMap;
import com.meltevel.wage.dao.GrossDAO;
import com.meltevel.wage.dao.ManyHeadPutoutDAO;
import com.meltevel.wage.dao.SalaryRelationDAO;
import com.meltevel.wage.dao.WageNoteDAO;
import com.meltevel.wage.dao.WageReformMgrDAO;
import com.meltevel.wage.pojo.bo.ManyHeadPutoutBO;
import com.meltevel.wage.pojo.bo.SalaryRelationBO;
import com.meltevel.wage.pojo.bo.WageGrossBO;
import com.meltevel.wage.pojo.bo.WageNoteBO;
import com.meltevel.wage.pojo.bo.WageReformCaclBO;
import com.meltevel.wage.pojo.bo.WageReformColBO;
import com.meltevel.wage.pojo.bo.WageReformDataBO;
import com.meltevel.wage.pojo.bo.WageReformRowBO;
import com.meltevel.wage.pojo.vo.WageJobLevelVO;
import com.meltevel.wage.pojo.vo.WageTitleLevelVO;
import com.meltevel.wage.util.WageTools;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WAGE-REFORM, WAGE-REL, WAGE-GROSS, WAGE-NOTE, WAGE-SELF, INS */
public class WageRelSelfTest {
	private WageFixture f;

	@Before
	public void setUp() throws Exception {
		f = new WageFixture();
	}

	@After
	public void tearDown() throws Exception {
		// The reform rows use the literal set id 'T6R', not the fixture's set, so drop() never
		// sees them.
		String[] rows = { "wage_reform_col", "wage_reform_row", "wage_reform_data", "wage_reform_cacl" };
		for (int i = 0; i < rows.length; i++)
			f.jdbc.update("delete from " + rows[i] + " where setId='T6R'");
		f.jdbc.update("delete from wage_job_level where personId like 'T6P%'");
		f.jdbc.update("delete from wage_title_level where personId like 'T6P%'");
		f.jdbc.update("delete from wage_salary_relation where persId like 'T6P%'");
		f.jdbc.update("delete from wage_many_head_putout where persId like 'T6P%'");
		f.jdbc.update("delete from wage_gross where grossYear='2096'");
		f.jdbc.update("delete from wage_note where unitId='T6ORG'");
		f.jdbc.update("delete from A796 where ID like 'T6P%'");
		f.jdbc.update("delete from B028 where ORGUID='T6ORG'");
		f.jdbc.update("delete from A785 where ID like 'T6P%'");
		f.drop();
	}

	@Test
	public void reformGridsCalculationsLevels() throws Exception {
		WageReformMgrDAO dao = (WageReformMgrDAO) WageFixture.bean("wage_wageReformMgrDAO");
		String[] seqs = { "2", "1" };
		String[] cols = new String[2];
		for (int i = 0; i < 2; i++) {
			WageReformColBO col = new WageReformColBO();
			col.setSetId("T6R");
			col.setSeq(seqs[i]);
			dao.createBo(col);
			cols[i] = col.getColId();
		}
		// Columns are created with seq 2 and then seq 1. cols[1] is expected first, so columns
		// come back by ascending seq.
		assertEquals(cols[1], ((WageReformColBO) dao.getAllWageReformColBOBySetId("T6R").get(0)).getColId());
		WageReformRowBO row = new WageReformRowBO();
		row.setSetId("T6R");
		row.setSeq("1");
		row.setJobLevel("J1");
		dao.createBo(row);
		assertEquals(1, dao.findWageReformRowBO("T6R", "J1").size());
		WageReformDataBO cell = new WageReformDataBO();
		cell.setSetId("T6R");
		cell.setColId(cols[0]);
		cell.setRowId(row.getRowId());
		cell.setDataValue("1500");
		dao.createBo(cell);
		assertEquals("1500", dao.findWageReformDataBOOneCell("T6R", cols[0], row.getRowId()).getDataValue());
		assertEquals(1, dao.getAllWageReformDataBOBySetId("T6R").size());
		Hashtable grid = dao.findWageReformDataBOBySetId("T6R");
		// The grid holds one entry because exactly one cell was stored.
		assertEquals(1, grid.size());

		WageReformCaclBO cacl = new WageReformCaclBO();
		cacl.setSetId("T6R");
		cacl.setPersonId("T6P1");
		cacl.setStatus("0");
		dao.createBo(cacl);
		// Status "0" counts as not finished, so this calculation is the person's open one.
		assertEquals(cacl.getDataId(), dao.findNotFinishWageReformCaclBOByPid("T6P1", "T6R").getDataId());
		assertEquals(1, dao.findAllageReformCaclBOByPid("T6P1").size());
		PageVO page = new PageVO();
		// Reads calculations across all sets, so other rows may add to the count.
		assertTrue(dao.getAllWageReformCaclBOBySetId(page).size() >= 1);

		// Each row holds a level, a start date and a for-now marker. J1 starts 2020-01 with 00900
		// and J2 starts 2024-01 with 00901. Titles are named "T" + i, so the same data yields T0
		// and T1.
		String[][] jobs = { { "J1", "2020-01", "00900" }, { "J2", "2024-01", "00901" } };
		for (int i = 0; i < 2; i++) {
			WageJobLevelVO job = new WageJobLevelVO();
			job.setPersonId("T6P1");
			job.setJobLevel(jobs[i][0]);
			job.setJobDate(jobs[i][1]);
			job.setForNow(jobs[i][2]);
			dao.createBo(job);
			WageTitleLevelVO title = new WageTitleLevelVO();
			title.setPersonId("T6P1");
			title.setTitleLevel("T" + i);
			title.setTitleDate(jobs[i][1]);
			title.setForNow(jobs[i][2]);
			dao.createBo(title);
		}
		// J2 is expected as the current level and J1 at the head of the former ones; for titles,
		// T1 is current and one former remains.
		assertEquals("J2", dao.findNowWageJobLevelVO("T6P1").getJobLevel());
		assertEquals("J1", ((WageJobLevelVO) dao.getFormerWageJobLevelVOByPid("T6P1").get(0)).getJobLevel());
		assertEquals("T1", dao.findNowWageTitleLevelVO("T6P1").getTitleLevel());
		assertEquals(1, dao.getFormerWageTitleLevelVO("T6P1").size());
		// No worker-level row exists for T6P1, so null is expected.
		assertNull(dao.findNowWageWorkerLevelVO("T6P1"));
	}

	@Test
	public void payRelationTransfersMultiHeadAndAgentSums() throws Exception {
		SalaryRelationDAO rel = (SalaryRelationDAO) WageFixture.bean("wage_salaryRelationDAO");
		String[] items = { "A815708", "A815225" };
		for (int i = 0; i < 2; i++) {
			SalaryRelationBO bo = new SalaryRelationBO();
			bo.setPersId("T6P1");
			bo.setFromUnit(WageFixture.UNIT);
			bo.setToUnit("00000001");
			bo.setTransferItem(items[i]);
			bo.setTransferDate("2026-12-01");
			bo.setChgID("T6CHG");
			bo.setStatusFlag("1");
			// Both rows share person, units and change id T6CHG and differ only in the transferred
			// item, so findItemByChgId returns two.
			rel.createSRPerson(bo);
		}
		assertTrue(rel.hasPerson(WageFixture.UNIT, "T6P1"));
		assertTrue(rel.hasItem(WageFixture.UNIT, "T6P1", "A815225"));
		assertEquals(2, rel.findItemByChgId("T6CHG").size());
		PageVO page = new PageVO();
		SalaryRelationBO[] out = rel.querySRPerson(WageFixture.UNIT, 0, page);
		assertEquals(1, out.length);
		// The two item rows collapse to one person, seen as one row from the source unit with 0
		// and one from the target unit with 1.
		assertEquals(1, rel.querySRPerson("00000001", 1, new PageVO()).length);
		// The name argument "张" matches T6P1's name in A001.
		assertEquals(1, rel.querySROut(WageFixture.UNIT, "张", "2026-01-01", null, "1").size());
		SalaryRelationBO one = rel.findItemByChIDAndItemID("T6CHG", "A815708");
		one.setStatusFlag("3");
		rel.updateSRPerson(one);
		// Setting status "3" is expected to make hasItem stop reporting that item.
		assertFalse(rel.hasItem(WageFixture.UNIT, "T6P1", "A815708"));
		// the person now shows in two rows, and the total counts both
		assertEquals(2, rel.querySRPerson(WageFixture.UNIT, 0, page).length);
		assertEquals(2, page.getTotalRecord());
		// Deleting by change id removes both item rows, so the person no longer shows in the unit.
		rel.deleteSRPerson("T6CHG");
		assertFalse(rel.hasPerson(WageFixture.UNIT, "T6P1"));

		ManyHeadPutoutDAO mhp = (ManyHeadPutoutDAO) WageFixture.bean("wage_manyHeadPutoutDAO");
		ManyHeadPutoutBO head = new ManyHeadPutoutBO();
		head.setPersId("T6P2");
		head.setIniUnit(WageFixture.UNIT);
		head.setDestUnit("00000001");
		mhp.createMHPPerson(head);
		assertTrue(mhp.checkPerson("T6P2"));
		// Duplicates are detected by person, source unit and target unit together.
		assertTrue(mhp.checkDuplicate("T6P2", WageFixture.UNIT, "00000001"));
		assertEquals(1, mhp.queryMHPPerson("00000001").size());
		mhp.deleteMHPPerson(new String[] { head.getAwardId() });
		assertFalse(mhp.checkPerson("T6P2"));

		// a leaver's agent sums: salary and annuity of the published months
		String nov = f.newDate("2026-11", "5");
		// Two salary rows for T6P1 in nov carry A815708 values of 8000 and 500. getAgentSalary is
		// expected to sum them for the month to 8500.
		f.jdbc.update("insert into A815 (SUBID, ID, A815700, A815701, A815702, A815708, A815224, A815234) values ('T6A1','T6P1',?,'2026-11-25',?,'8000','200','100'),('T6A2','T6P1',?,'2026-11-25',?,'500','0','0')",
				new Object[] { f.setId, nov, f.setId, nov });
		f.jdbc.update("insert into A795 (ID, A795701) values ('T6P1','T6ORG')");
		// The SQL must return the columns getSalaryClearPerson reads (pers_id, A795701,
		// payoff_date, pers_unit_Id, set_id). Each person comes back as a Hashtable in the Vector.
		Vector who = WageTools.getSalaryClearPerson("select w.ID as pers_id, A795701, p.payoff_date, w.ID as pers_unit_Id, p.set_id from A795 w, WAGE_PAYOFF p where w.ID='T6P1' and p.payoff_id='" + nov + "'");
		assertEquals(1, who.size());
		((Hashtable) who.get(0)).put("unitId", WageFixture.UNIT);
		ListMap salary = WageTools.getAgentSalary(who);
		assertEquals(8500.0, Double.parseDouble((String) salary.get("2026-11")), 0.001);
		f.jdbc.update("insert into A785 (SUBID, ID, A785000, A785705, A785714, A785708, A785720) values ('T6N1','T6P1','00901','5000','4','5000','2')");
		// With this A785 row and the nov data, the expected unitC is 200.
		Hashtable annuity = WageTools.getAnnuityParameter("T6P1", "2026-11");
		assertEquals(200.0, Double.parseDouble((String) annuity.get("unitC")), 0.001);
		// No account row exists for T6P1, so false is expected.
		assertFalse(WageTools.checkHaveAccount("T6P1"));
	}

	@Test
	public void grossNotesSelfServiceAndInsuranceRights() throws Exception {
		GrossDAO gross = (GrossDAO) WageFixture.bean("wage_grossDAO");
		WageGrossBO plan = new WageGrossBO();
		plan.setGrossYear("2096");
		plan.setGrossDes("T6");
		gross.createBo(plan);
		assertEquals(plan.getGrossID(), gross.getGrossBOByYear("2096").getGrossID());
		assertTrue(gross.getAllGrossPlan().size() >= 1);

		// a note of the set change, found by set and by unit over dates
		f.api.createWageNote("T6P1", "2026-12-01", "调入", "说明", "add");
		WageNoteDAO notes = (WageNoteDAO) WageFixture.bean("wage_wageNoteDAO");
		List bySet = notes.queryNoteBySetIdDateArea(f.setId, "2000-01-01", null);
		assertEquals(1, bySet.size());
		WageNoteBO note = (WageNoteBO) bySet.get(0);
		assertEquals("T601", note.getPersonId());
		assertEquals("系统联动增加", note.getOperType());
		PageVO page = new PageVO();
		assertEquals(1, notes.queryNoteByUnitIdDateArea(WageFixture.UNIT, null, "2999-01-01", page).size());
		// A start date after every note gives null, not an empty list.
		assertNull(notes.queryNoteBySetIdDateArea(f.setId, "2999-01-01", null));

		// self service: the published slip of a month and over a time span, age, month list
		String nov = f.newDate("2026-11", "5");
		// SELF_SHOW names the items the self-service slip lists, in this order.
		f.jdbc.update("update wage_set set SELF_SHOW='A815708,A815714' where set_id=?", new Object[] { f.setId });
		f.jdbc.update("insert into A815 (SUBID, ID, A815700, A815701, A815702, A815708, A815714) values ('T6A1','T6P1',?,'2026-11',?,'8000','45')", new Object[] { f.setId, nov });
		List slip = f.api.queryPersonSalaryByMonth("T6P1", "2026-11");
		List lines = (List) slip.get(0);
		assertEquals("8000", ((String[]) lines.get(0))[1]);
		// Each slip line is a String[]; for the first item (A815708) the value 8000 is at index 1
		// and "1" at index 2.
		assertEquals("1", ((String[]) lines.get(0))[2]);
		assertEquals("A815708,A815714", f.api.querySelfItemByPersonID("T6P1"));
		List span = f.api.queryPersonSalaryByTimeArea("T6P1", "2026-01", "2026-12");
		assertEquals(2, span.size());
		// The span query returns one String[] per item of the slip, here two. The second carries
		// the A815714 value 45.
		assertEquals(45.0, Double.parseDouble(((String[]) span.get(1))[1]), 0.001);
		f.jdbc.update("insert into A796 (ID, A796706) values ('T6P1','42')");
		assertEquals("42", f.api.getAge("T6P1"));
		// October and November are inserted with 00900 and December with 00901. Only the two 00900
		// months are expected, newest first.
		f.jdbc.update("insert into B028 (SUBID, ORGUID, B028000, B028001, B028003) values ('T6B1','T6ORG','00900','2026-10',?),('T6B2','T6ORG','00900','2026-11',?),('T6B3','T6ORG','00901','2026-12',?)", new Object[] { f.setId, f.setId, f.setId });
		assertArrayEquals(new String[] { "2026-11", "2026-10" }, f.api.getB028MonthList(WageFixture.UNIT, f.setId));

		// insurance rights and users
		f.jdbc.update("insert into INS_ITEM_POWER (power_id, set_id, user_id, ITEM_ID) values ('T6I1',?,'T6P1','A815217')", new Object[] { f.setId });
		f.jdbc.update("insert into INS_BASE_POWER (power_id, set_id, user_id, ITEM_ID) values ('T6I2',?,'T6P1','A755705')", new Object[] { f.setId });
		f.jdbc.update("insert into ins_dept_power (item_id, set_id, user_id, dept_id) values ('T6I3',?,'T6P1','D1')", new Object[] { f.setId });
		// Each insurance right is matched on user, item (or department) and set, so T6P2 with no
		// rows gets false.
		assertTrue(f.api.CheckInsPowerHaveSet("T6P1", "A815217", f.setId));
		assertFalse(f.api.CheckInsPowerHaveSet("T6P2", "A815217", f.setId));
		assertTrue(f.api.CheckInsBasePowerHaveSet("T6P1", "A755705", f.setId));
		assertTrue(f.api.CheckInsDeptPowerHaveSet("T6P1", "D1", f.setId));
		assertFalse(f.api.CheckAttPowerHaveSet("T6P1", "A815217", f.setId));
		// The role id is taken from characters 2 to 33 of the constant.
		String role = com.meltevel.common.Constants.INSURACE_OPER_ROLE.substring(2, 34);
		// T6P2 becomes a user holding that role and operate 1441. These system rows are not in any
		// cleanup list, so the finally block below deletes them even when an assert fails.
		f.jdbc.update("insert into sys_user_info (person_id, name, is_use, loginName) values ('T6P2','李二','1','t6p2')");
		f.jdbc.update("insert into sys_role_user_r (role_id, person_id) values (?,'T6P2')", new Object[] { role });
		f.jdbc.update("insert into sys_role_operate (role_id, operate_id) values (?,'1441')", new Object[] { role });
		try {
			assertArrayEquals(new String[] { "T6P2" }, f.api.getInsuraceUser(f.setId));
			assertTrue(java.util.Arrays.asList(f.api.getInsGroupNotUseUser()).contains("T6P2"));
			f.jdbc.update("insert into ins_groupitem_power (power_id, user_id) values ('T6I4','T6P2')");
			String[] left = f.api.getInsGroupNotUseUser();
			// Once T6P2 has a group-item power row, T6P2 must no longer be listed. A null result
			// is accepted when no user is left.
			assertTrue(left == null || !java.util.Arrays.asList(left).contains("T6P2"));
		} finally {
			f.jdbc.update("delete from ins_groupitem_power where power_id='T6I4'");
			f.jdbc.update("delete from sys_role_operate where role_id=? and operate_id='1441'", new Object[] { role });
			f.jdbc.update("delete from sys_role_user_r where person_id='T6P2'");
			f.jdbc.update("delete from sys_user_info where person_id='T6P2'");
		}
	}
}
