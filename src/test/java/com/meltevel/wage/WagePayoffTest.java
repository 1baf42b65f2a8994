/*
 * Drives pay dates, audits and bank layouts of a fresh WageFixture set through the DAOs, WageAPI
 * and the static WageTools helpers. The first test builds two pay dates and then checks date
 * queries, salary reads, input locking, compute and data logs, user reminders, and WageTools on
 * A740 records, departments, sets and the per-set operation flag. The other tests cover audit
 * items, inputs and error reports, then bank layouts, bank logs and import settings. tearDown
 * removes every row these tests add outside drop()'s reach, keyed by the 'T6' markers, T6P1, the
 * set id or the T6DEP prefix.
 */
package com.meltevel.wage;

import static org.junit.Assert.*;

import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.wage.dao.WageAduitDAO;
import com.meltevel.wage.dao.WageAuditInputDAO;
import com.meltevel.wage.dao.WageBankItemDAO;
import com.meltevel.wage.dao.WageBankLogDAO;
import com.meltevel.wage.dao.WageBankSetDAO;
import com.meltevel.wage.dao.WageComputeHisDAO;
import com.meltevel.wage.dao.WageDataLogDAO;
import com.meltevel.wage.dao.WageDateDAO;
import com.meltevel.wage.dao.WageErrorReportDAO;
import com.meltevel.wage.dao.WageImportSetDAO;
import com.meltevel.wage.pojo.bo.BankDiskBO;
import com.meltevel.wage.pojo.bo.WageAduitItemBO;
import com.meltevel.wage.pojo.bo.WageAuditInputBO;
import com.meltevel.wage.pojo.bo.WageBankItemBO;
import com.meltevel.wage.pojo.bo.WageBankSetBO;
import com.meltevel.wage.pojo.bo.WageComputeHisBO;
import com.meltevel.wage.pojo.bo.WageDataLogBO;
import com.meltevel.wage.pojo.bo.WageDateBO;
import com.meltevel.wage.pojo.bo.WageErrReportBO;
import com.meltevel.wage.pojo.bo.WageImportSetBO;
import com.meltevel.wage.util.WageTools;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WAGE-PAYOFF, WAGE-AUDIT, WAGE-BANK */
public class WagePayoffTest {
	private WageFixture f;
	private WageDateDAO dates = (WageDateDAO) WageFixture.bean("wage_wageDateDAO");

	@Before
	public void setUp() throws Exception {
		f = new WageFixture();
	}

	@After
	public void tearDown() throws Exception {
		f.jdbc.update("delete from wage_compute_his where operID='T6'");
		f.jdbc.update("delete from wage_data_log where operID='T6'");
		f.jdbc.update("delete from wage_aduit_item where fieldID='T6F'");
		f.jdbc.update("delete from wage_audit_input where approveId='T6P1'");
		f.jdbc.update("delete from wage_err_report where personId='T6P1'");
		f.jdbc.update("delete from wage_bank_item where bankID in (select bankID from wage_bank_set where wagesetid=?)", new Object[] { f.setId });
		f.jdbc.update("delete from wage_bank_log where setID=?", new Object[] { f.setId });
		f.jdbc.update("delete from A740 where ID like 'T6P%'");
		f.jdbc.update("delete from B001 where ORGUID like 'T6DEP%'");
		f.drop();
	}

	@Test
	public void payDatesLocksLogsAndTools() throws Exception {
		String nov = f.newDate("2026-11", "5");
		// nov is created at status "5" and dec at status "2"; the status filters below are chosen
		// against these two values.
		String dec = f.newDate("2026-12", "2");
		assertEquals(2, dates.queryDateBySetId(f.setId).size());
		assertEquals(dec, dates.queryDateBySetId(f.setId, "2026-12").getDateId());
		assertEquals(dec, ((WageDateBO) dates.queryDateByStatus(f.setId, "").get(0)).getDateId());
		// The status argument is a comma list, and only dec (status 2) matches "1,2".
		assertEquals(1, dates.queryDateByUnitIdStatus(WageFixture.UNIT, "1,2").size());
		// The date range covers both pay dates. nov is expected first, so results come back in
		// ascending date order.
		assertEquals(nov, ((WageDateBO) f.api.queryDateBySetIdTimeArea(f.setId, "2026-01-01", "2026-12-31").get(0)).getDateId());
		// The previous pay date of the set before dec is nov.
		assertEquals(nov, f.api.getLastDateID(f.setId, dec));
		// Flagging the set lets queryGroupPayDate find the 2026-12 date by month alone.
		f.jdbc.update("update wage_set set groupPayoff='00901' where set_id=?", new Object[] { f.setId });
		assertEquals(1, dates.queryGroupPayDate("2026-12").size());
		// queryDateByStatus reads every unit. Subtracting the status-2 dates of other units' sets
		// leaves this set's dec alone.
		assertEquals(1, dates.queryDateByStatus("2", true).size() - countOthers("2"));

		List items = f.api.queryItemBySetDate(f.setId, dec);
		// The columns follow the date's allField order "A815708,A815714", so A815714 is at index
		// 1.
		assertEquals("A815714", ((InfoItemBO) items.get(1)).getItemId());
		f.jdbc.update("insert into A815 (SUBID, ID, A815700, A815701, A815702, A815708) values ('T6A1','T6P1',?,'2026-11',?,'8000')", new Object[] { f.setId, nov });
		// Each row is a String[] with the item's value at index 1; here it is T6P1's 8000 for nov.
		assertEquals("8000", ((String[]) f.api.querySalaryBySetDateItem(f.setId, nov, "A815708").get(0))[1]);

		// The lock is read back with findBoById: forbit is expected "1" after locking and "0"
		// after unlocking.
		f.api.LockPayoffInput(dec);
		assertEquals("1", ((WageDateBO) dates.findBoById(WageDateBO.class, dec)).getForbit());
		f.api.UNLockPayoffInput(dec);
		assertEquals("0", ((WageDateBO) dates.findBoById(WageDateBO.class, dec)).getForbit());

		// compute history and data log
		WageComputeHisBO his = new WageComputeHisBO();
		his.setDateID(dec);
		his.setOperID("T6");
		his.setComputeDate("2026-12-20 10:00:00");
		dates.createBo(his);
		assertEquals(1, ((WageComputeHisDAO) WageFixture.bean("wage_wageComputeHisDAO")).getComputeHisList(dec).size());
		for (int i = 1; i <= 2; i++) {
			WageDataLogBO log = new WageDataLogBO();
			log.setDateID(dec);
			log.setOperID("T6");
			log.setPersonID("T6P" + i);
			// The two logs get the modification dates 2026-12-21 and 2026-12-22. The person filter
			// keeps only T6P2's log, and getUpdateDate is expected to return the later date.
			log.setModiDate("2026-12-2" + i);
			dates.createBo(log);
		}
		PageVO page = new PageVO();
		assertEquals(1, ((WageDataLogDAO) WageFixture.bean("wage_wageDataLogDAO")).getDataLog(page, dec, new String[] { "T6P2" }).size());
		assertEquals("2026-12-22", f.api.getUpdateDate(dec));

		// the pay-date reminder by the user's operate rights: pay out (0651) sees the dates at status 1
		User user = new User();
		user.setUserId("T6P1");
		f.newDate("2027-01", "1");
		// With no operate rights on the user, no reminder is expected even though a status-1 date
		// now exists.
		assertEquals(0, f.api.wageRemindMsg(user).size());
		com.meltevel.user.pojo.bo.OperateBO pay = new com.meltevel.user.pojo.bo.OperateBO();
		pay.setOperateId("0651");
		user.setPmsOperateList(new java.util.ArrayList(java.util.Collections.singletonList(pay)));
		assertEquals(1, f.api.wageRemindMsg(user).size());

		// WageTools: the current A740 record by pay date, departments, sets, one run per set
		f.jdbc.update("insert into A740 (SUBID, ID, A740000, A740715) values ('T6L1','T6P1','00901','2026-12-01'),('T6L2','T6P1','00900','2026-06-01'),('T6L3','T6P1','00900','2027-01-01')");
		WageTools.refreshA740("2026-12-25", new String[] { "T6P1" });
		assertEquals("T6L1", f.jdbc.queryForObject("select SUBID from A740 where ID='T6P1' and A740000='00901'", String.class));
		WageTools.refreshA740("2026-11-25", new String[] { "T6P1" });
		assertEquals("T6L2", f.jdbc.queryForObject("select SUBID from A740 where ID='T6P1' and A740000='00901'", String.class));
		// T6DEP1 sits under the unit and T6DEP2 under T6DEP1. findDeptByUnitId is expected to give
		// only the direct child with a trailing comma, and findAllDeptByOneId three ids: the unit
		// and both departments.
		f.jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005) values ('T6DEP1','T6ORG','001T6001','一部'),('T6DEP2','T6DEP1','001T6001001','一组')");
		assertEquals("T6DEP1,", WageTools.findDeptByUnitId(WageFixture.UNIT));
		assertEquals(3, WageTools.findAllDeptByOneId(WageFixture.UNIT).length);
		assertArrayEquals(new String[] { f.setId }, WageTools.findSetIdByUnitId(WageFixture.UNIT));
		// With null the person's set ids come back comma-terminated; passing the set in the array
		// removes it from the result, leaving "".
		assertEquals(f.setId + ",", WageTools.findSetIdByPersonId("T6P1", null));
		assertEquals("", WageTools.findSetIdByPersonId("T6P1", new String[] { f.setId }));
		assertTrue(WageTools.checkWageUnit(WageFixture.UNIT));
		// addWageOper works as a per-set flag kept by WageTools between calls: the first add
		// returns true and a second add returns false while the flag is held. The finally block
		// releases it so a failed assert cannot leave the flag held for later tests.
		assertTrue(WageTools.addWageOper(f.setId));
		try {
			assertTrue(WageTools.hasWageOper(f.setId));
			assertFalse(WageTools.addWageOper(f.setId));
		} finally {
			WageTools.reduceWageOper(f.setId);
		}
		assertFalse(WageTools.hasWageOper(f.setId));
		// The counters are always taken and released in pairs, so each test leaves them where it
		// found them.
		assertTrue(WageTools.addWageOperCount());
		WageTools.reduceWageOperCount();
		assertTrue(WageTools.addUploadOperCount());
		WageTools.reduceUploadOperCount();
	}

	/**
	 * Counts pay dates at the given status in sets of other units, so the assert above can ignore
	 * rows this test did not make.
	 */
	private int countOthers(String status) throws Exception {
		return f.jdbc.queryForInt("select count(*) from WAGE_PAYOFF p, wage_set s where p.set_id=s.set_id and p.payoff_status=? and s.unit_id<>'T6ORG'", new Object[] { status });
	}

	@Test
	public void auditFlowsInputsAndErrors() throws Exception {
		String dec = f.newDate("2026-12", "3");
		WageAduitDAO audit = (WageAduitDAO) WageFixture.bean("wage_wageAduitDAO");
		WageAduitItemBO item = new WageAduitItemBO();
		item.setFieldID("T6F");
		item.setShowSeq("1");
		audit.createBo(item);
		assertEquals(item.getItemID(), audit.getItemBOByField("T6F").getItemID());
		// Other audit items may already be in the database, so only a lower bound is checked.
		assertTrue(audit.getAllItem().size() >= 1);

		WageAuditInputBO input = new WageAuditInputBO();
		input.setDateId(dec);
		input.setApproveId("T6P1");
		input.setStatus("0");
		audit.createBo(input);
		assertEquals(1, ((WageAuditInputDAO) WageFixture.bean("wage_wageAuditInputDAO")).getMyAudit(dec, "T6P1").size());

		WageErrorReportDAO errors = (WageErrorReportDAO) WageFixture.bean("wage_wageErrorReportDAO");
		String[] answers = { "0", "1" };
		for (int i = 0; i < 2; i++) {
			WageErrReportBO err = new WageErrReportBO();
			err.setDateId(dec);
			err.setPersonId("T6P1");
			err.setAnswer(answers[i]);
			err.setFindDate("2026-12-0" + (i + 1));
			errors.createBo(err);
		}
		// The two reports differ only in answer ("0" and "1") and find date. Without the flag both
		// are expected; with true only one.
		assertEquals(2, errors.getAllError(dec, false).size());
		assertEquals(1, errors.getAllError(dec, true).size());
		assertNotNull(errors.getErrorBO(dec, "T6P1"));
		// The lookup is by date and person, so T6P2, who has no report, gives null.
		assertNull(errors.getErrorBO(dec, "T6P2"));
	}

	@Test
	public void bankLayoutsLogsAndImports() throws Exception {
		WageBankSetDAO banks = (WageBankSetDAO) WageFixture.bean("wage_wageBankSetDAO");
		WageBankSetBO bank = new WageBankSetBO();
		bank.setBankName("T6银行");
		bank.setWagesetid(f.setId);
		bank.setModuleid("0650");
		banks.createBo(bank);
		// Filtering by another module id returns an empty list, not null.
		assertEquals(1, banks.queryAllBankSetByWageSet(f.setId, "0650").size());
		assertTrue(banks.queryAllBankSetByWageSet(f.setId, "0999").isEmpty());
		// Items are inserted in reverse order (2, then 1). A815701 is still expected first, so
		// querybyBankID orders by arrange order.
		for (int i = 2; i >= 1; i--) {
			WageBankItemBO item = new WageBankItemBO();
			item.setBankID(bank.getBankID());
			item.setFieldID("A81570" + i);
			item.setArrangeOrder(String.valueOf(i));
			item.setSeparator(",");
			banks.createBo(item);
		}
		List items = ((WageBankItemDAO) WageFixture.bean("wage_wageBankItemDAO")).querybyBankID(bank.getBankID());
		assertEquals("A815701", ((WageBankItemBO) items.get(0)).getFieldID());
		assertEquals(",", ((WageBankItemBO) items.get(0)).getSeparator());

		BankDiskBO file = new BankDiskBO();
		file.setSetID(f.setId);
		file.setBankID(bank.getBankID());
		file.setFileName("t6.txt");
		// Creating the bank file row is what makes the set's bank log query return one entry.
		banks.createBo(file);
		assertEquals(1, ((WageBankLogDAO) WageFixture.bean("wage_wageBankLogDAO")).queryLogBySetID(f.setId).size());

		WageImportSetDAO imports = (WageImportSetDAO) WageFixture.bean("wage_wageImportSetDAO");
		WageImportSetBO imp = new WageImportSetBO();
		imp.setsetname("T6接口");
		imp.setsetcontent("A815708");
		imp.setWagesetid(f.setId);
		imports.createBo(imp);
		assertEquals(1, imports.querySetByName("T6接口").size());
		assertEquals(1, imports.queryAllSetByWageSet(f.setId).size());
		WageImportSetBO found = (WageImportSetBO) imports.querySetById(imp.getsetid()).get(0);
		found.setsetcontent("A815708,A815714");
		imports.Updateitem(found);
		// Read straight from the table, so the check does not depend on the DAO's own read of the
		// updated content.
		assertEquals("A815708,A815714", f.jdbc.queryForObject("select setcontent from wage_import_set where setid=?", new Object[] { imp.getsetid() }, String.class));
	}
}
