/*
 * Checks each personnel-change DAO, fetched by name with the "emp_" prefix. Each test inserts
 * request and wage rows by SQL on top of the person and org rows that EmpRows makes before it.
 * Most queries take a PageVO that is reused within a test, so total() reads the record count of
 * the latest call only. Org audit updates are checked by seeding two orgs and changing one of
 * them. After each test, every table in TABLES is emptied in full and EmpRows.remove runs, so
 * counts see only the current test's rows.
 */
package com.meltevel.emp;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.dao.*;
import com.meltevel.emp.pojo.bo.*;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Personnel changes (emp part B): requests of persons T5P1..T5P3 of org T5O1 (tree 001099) and of
 * T5P9, who is in no org; each job through the DAO beans.
 */
public class EmpChangesTest {
	/**
	 * Fetched when each test instance is built.
	 */
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	/**
	 * Lists every table the tests write. cleanUp deletes all rows of each table, not just the
	 * test's own.
	 */
	private static final String[] TABLES = { "EMP_PER_TYPE_CHANGE", "EMP_PER_TYPE_CHANGE_WAGE", "EMP_ORG_TYPE_CHANGE",
			"EMP_PRACISE", "EMP_PRACISE_WAGE", "EMP_ORG_PRACISE", "EMP_EDU_CHANGE", "EMP_EDU_CHANGE_WAGE", "EMP_ORG_EDU_CHANGE",
			"EMP_ORG_EDU_WAGE", "EMP_TITLE_CHANGE", "EMP_TITLE_CHANGE_WAGE", "EMP_ORG_TITLE_CHANGE", "EMP_ORG_TITLE_WAGE",
			"EMP_BEGINNER", "EMP_BEGINNER_WAGE", "EMP_ORG_BEGINNER", "EMP_APPOINT_DISMISS", "EMP_APPORDIS_WAGE",
			"EMP_ORG_APPORDIS_CHANGE", "EMP_ABROAD_PLAN", "EMP_ABROAD_TASK", "EMP_ABROAD_ITEM", "EMP_ABROAD_TASK_ITEM",
			"EMP_TITLE_APPLY", "EMP_TITLE_APPLY_ITEM", "EMP_TITLE_DEPT_SET", "EMP_TITLE_POWER", "EMP_TITLE_POWER_ITEM",
			"EMP_TITLE_AUDIT", "EMP_TITLE_AUDIT_DEPT", "EMP_TITLE_AUDIT_SECOND", "EMP_TITLE_APPLY_EXC",
			"EMP_TITLE_AUDIT_GROUP", "EMP_TITLE_GROUP_ITEM" };

	@Before
	public void persons() throws Exception {
		TestContext.started();
		EmpRows.make(jdbc);
	}

	@After
	public void cleanUp() {
		// Request tables are emptied before EmpRows.remove drops the persons.
		for (int i = 0; i < TABLES.length; i++)
			jdbc.update("delete from " + TABLES[i]);
		EmpRows.remove(jdbc);
	}

	private Object dao(String name) {
		return TestContext.bean("emp_" + name);
	}

	/**
	 * Splits on commas, so "0,1" gives ["0", "1"], and the resulting list has a fixed size.
	 */
	private static List list(String s) {
		return Arrays.asList(s.split(","));
	}

	/** Requests R1..R4 with statuses 0, 1, 2 for T5P1..T5P3 and 1 for T5P9; wage rows of R1 and R2. */
	private void requests(String table, String id, String wageTable, String link) {
		// Table and column names are spliced in, so one helper serves each request table with its
		// own id and wage-link column. R4 belongs to T5P9, who is in no org, so org queries see at
		// most R1 to R3.
		jdbc.update("insert into " + table + " (" + id + ", personId, status) values ('R1','T5P1','0'), ('R2','T5P2','1'), ('R3','T5P3','2'), ('R4','T5P9','1')");
		jdbc.update("insert into " + wageTable + " (wageId, " + link + ", fieldId, newValue) values ('W1','R1','F1','100'), ('W2','R1','F2','200'), ('W3','R2','F1','300')");
	}

	/**
	 * T5O1 must now hold level 3 while T5O2 keeps 1, so the update touches only the given org.
	 */
	private void assertAudit(String table) {
		assertEquals("3", jdbc.queryForObject("select auditLevel from " + table + " where orgId='T5O1'", String.class));
		assertEquals("1", jdbc.queryForObject("select auditLevel from " + table + " where orgId='T5O2'", String.class));
	}

	/**
	 * Seeds both orgs at level 1 and returns bo set to T5O1 and level 3. The caller casts it back
	 * to the concrete audit type that its DAO update takes.
	 */
	private OrgAuditBO audit(String table, OrgAuditBO bo) {
		jdbc.update("insert into " + table + " (orgId, auditLevel) values ('T5O1','1'), ('T5O2','1')");
		bo.setOrgId("T5O1");
		bo.setAuditLevel("3");
		return bo;
	}

	private static int total(PageVO page) {
		return page.getTotalRecord();
	}

	@Test
	public void probation() throws Exception {
		requests("EMP_PER_TYPE_CHANGE", "itemId", "EMP_PER_TYPE_CHANGE_WAGE", "itemId");
		EmpPerTypeChangeDAO d = (EmpPerTypeChangeDAO) dao("empPerTypeChangeDAO");
		PageVO page = new PageVO();
		// Statuses 0 and 1 give R1 and R2, a total of 2. Adding status 2 brings in R3, a total of
		// 3. R4 never counts.
		d.getAllEmpPerTypeChangeBOByStatus(page, "T5O1", list("0,1"));
		assertEquals(2, total(page));
		d.getAllEmpPerTypeChangeBOByStatus(page, "T5O1", list("0,1,2"));
		assertEquals(3, total(page));
		List one = d.getAllEmpPerTypeChangeBOByStatus(page, "T5O1", list("2"));
		assertEquals("R3", ((EmpPerTypeChangeBO) one.get(0)).getItemId());
		// true lists all three of the org's requests; false leaves only R2, which has status "1".
		d.getAllEmpPerTypeChangeBO(page, "T5O1", true);
		assertEquals(3, total(page));
		List pending = d.getAllEmpPerTypeChangeBO(page, "T5O1", false);
		assertEquals("R2", ((EmpPerTypeChangeBO) pending.get(0)).getItemId());
		assertEquals(1, total(page));
		assertEquals(1, d.getAllEmpPerTypeChangeBOByOneStatus("T5O1", "0").size());
		d.updateOrgTypeChangeBO((OrgTypeChangeBO) audit("EMP_ORG_TYPE_CHANGE", new OrgTypeChangeBO()));
		assertAudit("EMP_ORG_TYPE_CHANGE");
		// A null page is accepted and returns both wage rows of R1. With a page, its total is 2.
		assertEquals(2, d.getAllEmpPerTypeChangeWageBOByItemId(null, "R1").size());
		d.getAllEmpPerTypeChangeWageBOByItemId(page, "R1");
		assertEquals(2, total(page));
		assertEquals("200", d.findEmpPerTypeChangeWageBOByItemIdAndFielid("R1", "F2").getNewValue());
		// R2 has a wage row only for F1, so F2 gives null.
		assertNull(d.findEmpPerTypeChangeWageBOByItemIdAndFielid("R2", "F2"));
	}

	@Test
	public void practice() throws Exception {
		// Practice rows have no request id. Wage rows hang on personId, so the ByItemId methods
		// below are given person ids.
		jdbc.update("insert into EMP_PRACISE (personId, status) values ('T5P1','0'), ('T5P2','1'), ('T5P3','2'), ('T5P9','1')");
		jdbc.update("insert into EMP_PRACISE_WAGE (wageId, personId, fieldId, newValue) values ('W1','T5P1','F1','100'), ('W2','T5P1','F2','200'), ('W3','T5P2','F1','300')");
		EmpPraciseDAO d = (EmpPraciseDAO) dao("empPraciseDAO");
		PageVO page = new PageVO();
		d.getAllEmpPraciseBOByStatus(page, "T5O1", list("1,2"));
		assertEquals(2, total(page));
		// A null status list applies no status filter, so all three org rows count.
		d.getAllEmpPraciseBOByStatus(page, "T5O1", null);
		assertEquals(3, total(page));
		d.getAllEmpPraciseBO(page, "T5O1", true);
		assertEquals(3, total(page));
		// As with probation, false leaves only the status "1" row, which is T5P2's.
		List pending = d.getAllEmpPraciseBO(page, "T5O1", false);
		assertEquals("T5P2", ((EmpPraciseBO) pending.get(0)).getPersonId());
		assertEquals("T5P3", ((EmpPraciseBO) d.getAllEmpPraciseBOByOneStatus("T5O1", "2").get(0)).getPersonId());
		d.updateOrgPraciseBO((OrgPraciseBO) audit("EMP_ORG_PRACISE", new OrgPraciseBO()));
		assertAudit("EMP_ORG_PRACISE");
		assertEquals(2, d.getAllEmpPraciseWageBOByItemId(null, "T5P1").size());
		d.getAllEmpPraciseWageBOByItemId(page, "T5P2");
		assertEquals(1, total(page));
		assertEquals("100", d.findEmpPraciseWageBOByItemIdAndFielid("T5P1", "F1").getNewValue());
	}

	@Test
	public void educationChanges() throws Exception {
		// Education wage rows link through eduChangeId. Statuses 0 and 2 give R1 and R3.
		requests("EMP_EDU_CHANGE", "changeId", "EMP_EDU_CHANGE_WAGE", "eduChangeId");
		jdbc.update("insert into EMP_ORG_EDU_WAGE (itemId, orgUid, wageItem) values ('OW1','T5O1','A1'), ('OW2','T5O2','A1')");
		EmpEduChangeDAO d = (EmpEduChangeDAO) dao("empEduChangeDAO");
		PageVO page = new PageVO();
		d.getAllEmpEduChangeBO(page, "T5O1", list("0,2"));
		assertEquals(2, total(page));
		// Only R2, with status "1", counts as passed.
		List passed = d.getAllPassEmpEduChangeBO(page, "T5O1");
		assertEquals(1, total(page));
		assertEquals("R2", ((EmpEduChangeBO) passed.get(0)).getChangeId());
		assertEquals(2, d.getAllEmpEduChageWageBOByChangeId("R1").size());
		d.updateOrgEduChangeBO((OrgEduChangeBO) audit("EMP_ORG_EDU_CHANGE", new OrgEduChangeBO()));
		assertAudit("EMP_ORG_EDU_CHANGE");
		// Wage items are kept per org, and T5O1 has OW1 only.
		assertEquals("OW1", ((OrgEduWageBO) d.getAllOrgEduWageBO("T5O1").get(0)).getItemId());
	}

	@Test
	public void titleChanges() throws Exception {
		// Title change wage rows link through titleChangeId.
		requests("EMP_TITLE_CHANGE", "changeId", "EMP_TITLE_CHANGE_WAGE", "titleChangeId");
		jdbc.update("insert into EMP_ORG_TITLE_WAGE (itemId, orgUid, wageItem) values ('OW1','T5O1','A1'), ('OW2','T5O1','A2'), ('OW3','T5O2','A1')");
		EmpTitleChangeDAO d = (EmpTitleChangeDAO) dao("empTitleChangeDAO");
		PageVO page = new PageVO();
		d.getAllEmpTitleChangeBO(page, "T5O1", list("0,1,2"));
		assertEquals(3, total(page));
		// An org id containing a quote must match nothing and give a zero total, rather than end
		// in an error.
		d.getAllEmpTitleChangeBO(page, "T5O'1", list("0,1,2"));
		assertEquals(0, total(page));
		// Only R2, with status "1", is expected as effective.
		List effective = d.getAllEfficentEmpTitleChangeBO(page, "T5O1");
		assertEquals("R2", ((EmpTitleChangeBO) effective.get(0)).getChangeId());
		assertEquals(1, total(page));
		assertEquals(1, d.getAllEmpTitleChangeWageBOByChangId("R2").size());
		d.updateOrgTitleChangeBO((OrgTitleChangeBO) audit("EMP_ORG_TITLE_CHANGE", new OrgTitleChangeBO()));
		assertAudit("EMP_ORG_TITLE_CHANGE");
		// T5O1 has OW1 and OW2. T5O2 has only A1, so asking it for A2 gives null.
		assertEquals(2, d.getAllOrgTitleWageBO("T5O1").size());
		assertEquals("OW2", d.findOrgTitleWageBOByOrgIdAndWageItem("T5O1", "A2").getItemId());
		assertNull(d.findOrgTitleWageBOByOrgIdAndWageItem("T5O2", "A2"));
	}

	@Test
	public void salaryStart() throws Exception {
		requests("EMP_BEGINNER", "itemId", "EMP_BEGINNER_WAGE", "itemId");
		EmpBeginnerDAO d = (EmpBeginnerDAO) dao("empBeginnerDAO");
		PageVO page = new PageVO();
		d.getAllEmpBeginnerBOByStatus(page, "T5O1", list("0,1"));
		assertEquals(2, total(page));
		d.getAllEmpBeginnerBO(page, "T5O1", true);
		assertEquals(3, total(page));
		List pending = d.getAllEmpBeginnerBO(page, "T5O1", false);
		assertEquals("R2", ((EmpBeginnerBO) pending.get(0)).getItemId());
		// T5O2 has no persons with requests, so even status "1" finds none.
		assertEquals(0, d.getAllEmpBeginnerBOByOneStatus("T5O2", "1").size());
		d.updateOrgBeginnerBO((OrgBeginnerBO) audit("EMP_ORG_BEGINNER", new OrgBeginnerBO()));
		assertAudit("EMP_ORG_BEGINNER");
		assertEquals(2, d.getAllEmpBeginnerWageBOByItemId(null, "R1").size());
		d.getAllEmpBeginnerWageBOByItemId(page, "R2");
		assertEquals(1, total(page));
		assertEquals("300", d.findEmpBeginnerWageBOByItemIdAndFielid("R2", "F1").getNewValue());
	}

	@Test
	public void appointments() throws Exception {
		// A1 to A3 belong to T5O1, with hrValidDate in January, March and May. A4 is T5P9's.
		jdbc.update("insert into EMP_APPOINT_DISMISS (changeId, personId, status, hrValidDate) values ('A1','T5P1','1','2026-01-10'), ('A2','T5P2','1','2026-03-10'), ('A3','T5P3','2','2026-05-10'), ('A4','T5P9','1','2026-03-10')");
		// W3 belongs to change A9, which has no appointment row. Wage lookups match both the
		// person and the change id.
		jdbc.update("insert into EMP_APPORDIS_WAGE (wageId, personId, postChangeId, fieldId, newValue) values ('W1','T5P1','A1','F1','100'), ('W2','T5P1','A1','F2','200'), ('W3','T5P1','A9','F1','300')");
		EmpApporDismissDAO d = (EmpApporDismissDAO) dao("empApporDismissDAO");
		PageVO page = new PageVO();
		// Statuses 1 and 2 between 2026-02-01 and 2026-12-31 give A2 and A3, since A1 falls before
		// the range. A3, the later date, comes first.
		List inRange = d.findAllEmpAppointOrDismissBO(page, "T5O1", list("1,2"), "2026-02-01", "2026-12-31");
		assertEquals(2, total(page));
		assertEquals("A3", ((EmpAppointOrDismissBO) inRange.get(0)).getChangeId());
		// An empty start date sets no lower bound, so status "1" up to 2026-04-01 gives A1 and A2.
		d.findAllEmpAppointOrDismissBO(page, "T5O1", list("1"), "", "2026-04-01");
		assertEquals(2, total(page));
		// true lists all three T5O1 changes; false lists the two with status "1".
		d.findAllEmpAppointOrDismissBO(page, "T5O1", true);
		assertEquals(3, total(page));
		d.findAllEmpAppointOrDismissBO(page, "T5O1", false);
		assertEquals(2, total(page));
		d.updateOrgAppordisChangeBO((OrgAppordisChangeBO) audit("EMP_ORG_APPORDIS_CHANGE", new OrgAppordisChangeBO()));
		assertAudit("EMP_ORG_APPORDIS_CHANGE");
		assertEquals(2, d.getAllEmpAppordisWageBOByChangeIdAndPid(null, "T5P1", "A1").size());
		d.getAllEmpAppordisWageBOByChangeIdAndPid(page, "T5P1", "A9");
		assertEquals(1, total(page));
		// The argument order here is change id, person id, then field id.
		assertEquals("200", d.findEmpAppordisWageBOByPidAndFid("A1", "T5P1", "F2").getNewValue());
	}

	@Test
	public void abroad() throws Exception {
		// P1 and P2 are T5O1's plans: P1 is type 1 and open, and P2 is type 2 and executed. P3
		// belongs to dept 00000001 and is type 1 and open.
		jdbc.update("insert into EMP_ABROAD_PLAN (planId, deptId, planType, planDate, isExecute) values ('P1','T5O1','1','2026','0'), ('P2','T5O1','2','2026','1'), ('P3','00000001','1','2026','0')");
		jdbc.update("insert into EMP_ABROAD_TASK (taskId, planId) values ('K1','P1'), ('K2','P3')");
		jdbc.update("insert into EMP_ABROAD_ITEM (itemId, planId, personId) values ('I1','P1','T5P1'), ('I2','P1','T5P2')");
		jdbc.update("insert into EMP_ABROAD_TASK_ITEM (itemId, masterId, personId) values ('TI1','K1','T5P3')");
		EmpAboradManagerDAO d = (EmpAboradManagerDAO) dao("empAboradManagerDAO");
		PageVO page = new PageVO();
		d.getAllEmpAboardPlanBOByDeptId(page, "T5O1");
		assertEquals(2, total(page));
		// "-1" for type and "" for date apply no filter, so both T5O1 plans count.
		d.getAllEmpAboardPlanBOByOrgId(page, "T5O1", "-1", "");
		assertEquals(2, total(page));
		// Type "1" and date "2026" for org 00000001 give two plans; P1 and P3 are the only type 1
		// plans.
		d.getAllEmpAboardPlanBOByOrgId(page, "00000001", "1", "2026");
		assertEquals(2, total(page));
		// Only P1 is expected among the unexecuted plans for 00000001.
		List open = d.getAllNoExcutePlanByOrgId(page, "00000001");
		assertEquals(1, total(page));
		assertEquals("P1", ((EmpAboardPlanBO) open.get(0)).getPlanId());
		// K2 hangs on P3, so T5O1 sees only K1.
		List tasks = d.getAllEmpAboradTaskBOByOrgId(page, "T5O1");
		assertEquals("K1", ((EmpAboradTaskBO) tasks.get(0)).getTaskId());
		assertEquals(1, total(page));
		d.getAllEmpAboradItemBOByPlanId(page, "P1");
		assertEquals(2, total(page));
		// P1 has T5P1 and T5P2 chosen, which leaves only T5P3 of T5O1's persons.
		assertEquals(2, d.getSelPersonByPlanId("P1").size());
		List notChosen = d.getNoSelPersonByPlanId(page, "P1", "T5O1", "");
		assertEquals("T5P3", ((com.meltevel.emp.pojo.bo.PersonBO) notChosen.get(0)).getPersonId());
		assertEquals(0, d.getNoSelPersonByPlanId(page, "P1", "T5O1", "张三").size());
		assertEquals(1, d.getNoSelPersonByPlanId(page, "P1", "T5O1", "25").size());
		assertEquals(1, d.getSelPersonByTaskId("K1").size());
		// K1 has T5P3 on it, so with no name filter T5P1 and T5P2 remain, a total of 2.
		d.getNoSelPersonByTaskId(page, "K1", "T5O1", null);
		assertEquals(2, total(page));
		assertEquals(1, d.getNoSelPersonByTaskId(page, "K1", "T5O1", "张三").size());
		assertEquals("I2", d.getEmpAboradItemBOByPlanIdAndPid("P1", "T5P2").getItemId());
		assertEquals("TI1", d.getEmpAboradTaskItemBOByMasterIdAndPid("K1", "T5P3").getItemId());
		// T5P1 is not on task K1, so the lookup gives null.
		assertNull(d.getEmpAboradTaskItemBOByMasterIdAndPid("K1", "T5P1"));
	}

	@Test
	public void titleReview() throws Exception {
		// Y1 is the only apply row. IT4 points at Y2, which has no apply row, so Y1 queries see
		// IT1 to IT3 only.
		jdbc.update("insert into EMP_TITLE_APPLY (applyId, year, status) values ('Y1','2026','1')");
		jdbc.update("insert into EMP_TITLE_APPLY_ITEM (itemId, applayId, personId, status, score, secondAllow, expertPass, secondPass) values "
				+ "('IT1','Y1','T5P1','5','80','1','0','1'), ('IT2','Y1','T5P2','7','90','0','1','0'), ('IT3','Y1','T5P3','1','70','0','0','0'), ('IT4','Y2','T5P1','9','60','1','0','0')");
		jdbc.update("insert into EMP_TITLE_DEPT_SET (itemId, applyId, deptId) values ('DS1','Y1','T5O1'), ('DS2','Y1','T5O2')");
		jdbc.update("insert into EMP_TITLE_AUDIT (auditId, itemId, personId) values ('AU1','IT2','T5P3'), ('AU2','IT1','T5P3')");
		jdbc.update("insert into EMP_TITLE_AUDIT_DEPT (auditId, deptId, itemId, auditor) values ('AD1','T5O1','IT1','U1'), ('AD2','T5O1','IT1','U2')");
		jdbc.update("insert into EMP_TITLE_AUDIT_SECOND (auditId, itemId, personId) values ('AS1','IT4','T5P3'), ('AS2','IT1','T5P3')");
		jdbc.update("insert into EMP_TITLE_APPLY_EXC (itemId, personId, applyId) values ('EX1','T5P2','Y1')");
		jdbc.update("insert into EMP_TITLE_AUDIT_GROUP (groupId, applyId) values ('G1','Y1')");
		jdbc.update("insert into EMP_TITLE_GROUP_ITEM (itemId, groupId, personId) values ('GI1','G1','T5P1'), ('GI2','G1','T5P2')");
		jdbc.update("insert into EMP_TITLE_POWER (powerId, applyId, powerName, linkLevel) values ('PW1','Y1','初级','1'), ('PW2','Y1','中级','2')");
		jdbc.update("insert into EMP_TITLE_POWER_ITEM (itemId, powerId, deptId) values ('PI1','PW1','T5O1')");
		EmpTitleAppayDAO d = (EmpTitleAppayDAO) dao("empTitleAppayDAO");
		PageVO page = new PageVO();
		assertEquals("Y1", ((EmpTitleApplayBO) d.getAllEmpTitleApplayBO(page).get(0)).getApplyId());
		assertEquals(1, d.getAllEmpTitleApplyBO().size());
		d.getAllEmpTitleApplayItemBOByApplyId(page, "Y1");
		assertEquals(3, total(page));
		// A quoted apply id matches nothing and gives a zero total, rather than failing.
		d.getAllEmpTitleApplayItemBOByApplyId(page, "Y'1");
		assertEquals(0, total(page));
		assertEquals(3, d.getAllEmpTitleApplayItemBOByApplyId("Y1").size());
		// Under "all", IT2 with score 90 comes first.
		List byScore = d.getEmpTitleApplayItemBOByApplyIdAndStatus(page, "Y1", "all");
		assertEquals("IT2", ((EmpTitleApplayItemBO) byScore.get(0)).getItemId());
		// Among Y1 items, only IT1 has secondAllow "1", so the total is 1.
		d.getEmpTitleApplayItemBOByApplyIdAndStatus(page, "Y1", "second");
		assertEquals(1, total(page));
		// Two items are expected under "pass"; IT1 and IT2 are the Y1 items with secondPass or
		// expertPass "1".
		d.getEmpTitleApplayItemBOByApplyIdAndStatus(page, "Y1", "pass");
		assertEquals(2, total(page));
		// true lists all four items, IT4 included; false lists one fewer.
		d.getAllEmpTitleApplayItemList(page, true);
		assertEquals(4, total(page));
		d.getAllEmpTitleApplayItemList(page, false);
		assertEquals(3, total(page));
		assertEquals("IT3", d.getEmpTitleApplayItemBOByApplyIdAndPid("Y1", "T5P3").getItemId());
		// auditors of an item, and persons not yet auditing it
		assertEquals(1, d.getAllEmpTitleAuditBOByItemId(null, "IT2").size());
		// T5P3 already audits IT2, so every A001 person but one is offered. The count is the same
		// whether or not a page is passed.
		d.getNotHaveInPeronByItemId(page, "IT2");
		assertEquals(jdbc.queryForInt("select count(*) from A001") - 1, total(page));
		assertEquals(total(page), d.getNotHaveInPeronByItemId(null, "IT2").size());
		List toAudit = d.getAllPersonAuditApplayItemBO(page, "T5P3");
		assertEquals("IT2", ((EmpTitleApplayItemBO) toAudit.get(0)).getItemId());
		assertEquals(1, total(page));
		// T5P3 has AU1 on IT2 and AU2 on IT1, so the lookup by person and item picks AU2.
		assertEquals("AU2", d.findEmpTitleAuditBOByPidAndItemId("T5P3", "IT1").getAuditId());
		assertEquals("EX1", d.findEmpTittleApplyExcBOByPidAndApplyId("T5P2", "Y1").getItemId());
		// department settings and department auditors
		d.getAllEmpTitleDeptSetBO(page, "Y1");
		assertEquals(2, total(page));
		assertEquals("DS2", d.findEmpTitleDeptSetBOByDeptId("Y1", "T5O2").getItemId());
		// AD1 and AD2 share the dept and item. The auditor U2 picks AD2, and without the auditor
		// both are returned.
		assertEquals("AD2", d.findEmpTitleAuditDeptBOByDeptIdAndItemIdAndPid("T5O1", "IT1", "U2").getAuditId());
		assertEquals(2, d.findEmpTitleAuditDeptBOByDeptIdAndItemId("T5O1", "IT1").size());
		assertEquals(2, d.getAllEmpTitleAuditDeptBO(null, "IT1").size());
		// expert groups
		assertEquals(1, d.getAllEmpTitleAuditGroupBOByApplyId(null, "Y1").size());
		d.getAllEmpTaRroupItemBOByGroupId(page, "G1");
		assertEquals(2, total(page));
		assertEquals("GI2", d.findEmpTaRroupItemBOByGroupIdAndPid("G1", "T5P2").getItemId());
		// power levels
		assertEquals(2, d.getAllEmpTitlePowerBOByApplyId("Y1").size());
		assertEquals("PW2", d.findEmpTitlePowerBOByApplyIdAndLevelId("Y1", "2").getPowerId());
		assertEquals(1, d.getAllEmpTitlePowerItemBOByPowerId("PW1").size());
		// The argument order here is dept id, then power id.
		assertEquals("PI1", d.findEmpTitlePowerItemBOByPowerIdAndDeptId("T5O1", "PW1").getItemId());
		// second round
		d.getAllEmpTitleAuditScondBOByItemId(page, "IT1");
		assertEquals(1, total(page));
		// T5P3 has second-round audits on IT4 and IT1, and IT4 is expected first.
		List second = d.getAllSecondAuditApplayItemBO(page, "T5P3");
		assertEquals("IT4", ((EmpTitleApplayItemBO) second.get(0)).getItemId());
		assertEquals("AS2", d.findEmpTitleAuditScondBOByPidAndItemId("T5P3", "IT1").getAuditId());
	}
}
