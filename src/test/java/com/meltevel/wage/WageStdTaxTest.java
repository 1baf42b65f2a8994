/*
 * Exercises wage standard tables, branch standards with their compute lists, and tax tables
 * together with the generated tax update and tax statements. Each test builds a WageFixture in
 * setUp and works through DAO beans looked up by name and through the f.api service. Objects saved
 * with createBo have their ids read back from the object afterwards. tearDown deletes everything
 * tied to unit T6ORG, the A705 rows of T6P persons and the tax types described as 'T6', then calls
 * f.drop().
 */
package com.meltevel.wage;

import static org.junit.Assert.*;

import com.meltevel.common.web.PageVO;
import com.meltevel.wage.dao.WageCessDAO;
import com.meltevel.wage.dao.WageCessItemDAO;
import com.meltevel.wage.dao.WageFBComputeDAO;
import com.meltevel.wage.dao.WageFBStandardDAO;
import com.meltevel.wage.dao.WageFBStdItemDAO;
import com.meltevel.wage.dao.WageFBStdValueDAO;
import com.meltevel.wage.dao.WageStandardDAO;
import com.meltevel.wage.dao.WageStdItemDAO;
import com.meltevel.wage.dao.WageStdValueDAO;
import com.meltevel.wage.pojo.bo.WageCessBO;
import com.meltevel.wage.pojo.bo.WageFBStandardBO;
import com.meltevel.wage.pojo.bo.WageFBStdItemBO;
import com.meltevel.wage.pojo.bo.WageFBStdValueBO;
import com.meltevel.wage.pojo.bo.WageSetItemBO;
import com.meltevel.wage.pojo.bo.WageStandardBO;
import com.meltevel.wage.pojo.bo.WageStdItemBO;
import com.meltevel.wage.pojo.bo.WageStdValueBO;
import com.meltevel.wage.pojo.vo.TaxReportTableVO;
import com.meltevel.wage.pojo.vo.WageFBStandardVO;
import com.meltevel.wage.pojo.vo.WageStandardVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WAGE-STD, WAGE-FB, WAGE-TAX */
public class WageStdTaxTest {
	private WageFixture f;

	@Before
	public void setUp() throws Exception {
		f = new WageFixture();
	}

	@After
	public void tearDown() throws Exception {
		// Item and value rows are found through a subquery on wage_standard, so they must be
		// deleted before their wage_standard rows; the branch tables follow the same order.
		f.jdbc.update("delete from wage_std_item where stdId in (select stdId from wage_standard where unitId='T6ORG')");
		f.jdbc.update("delete from wage_std_value where stdId in (select stdId from wage_standard where unitId='T6ORG')");
		f.jdbc.update("delete from wage_standard where unitId='T6ORG'");
		f.jdbc.update("delete from wage_fb_std_item where stdId in (select stdId from wage_fb_standard where unitId='T6ORG')");
		f.jdbc.update("delete from wage_fb_std_value where stdId in (select stdId from wage_fb_standard where unitId='T6ORG')");
		f.jdbc.update("delete from wage_fb_standard where unitId='T6ORG'");
		f.jdbc.update("delete from Wage_fb_compute_list where unit_id='T6ORG'");
		f.jdbc.update("delete from A705 where ID like 'T6P%'");
		f.jdbc.update("delete from wage_cesstable where cess_id in (select cess_id from wage_cesstype where description='T6')");
		f.jdbc.update("delete from wage_cesstype where description='T6'");
		f.drop();
	}

	/**
	 * Builds one axis of a standard: type "1" is read back as a horizontal item and "2" as a
	 * vertical one, and codes is a comma-separated list of the axis's code values.
	 */
	private static WageStdItemBO axis(String type, String field, String codes) {
		WageStdItemBO item = new WageStdItemBO();
		item.setType(type);
		item.setField(field);
		item.setCodeValue(codes);
		return item;
	}

	@Test
	public void standardTableWithAxesAndGrid() throws Exception {
		WageStandardDAO stds = (WageStandardDAO) WageFixture.bean("wage_wageStandardDAO");
		WageStandardBO std = new WageStandardBO();
		std.setUnitId(WageFixture.UNIT);
		std.setName("岗位工资");
		std.setPublicFlag("00901");
		// createBo assigns the standard's id, which every later call reads through std.getStdId().
		stds.createBo(std);
		assertTrue(stds.checkDuplicate("岗位工资", WageFixture.UNIT));
		assertEquals(1, stds.queryStandardByUnitId(WageFixture.UNIT).size());
		assertEquals(1, stds.queryStandardByIssue().size());

		WageStdItemDAO itemDao = (WageStdItemDAO) WageFixture.bean("wage_wageStdItemDAO");
		itemDao.createStdItem(std.getStdId(), new ArrayList(Arrays.asList(new Object[] { axis("1", "A001007", "00101,00102"), axis("1", "A001054", "013510,013520"), axis("2", "A001743", "D1,D2") })));
		WageStandardVO vo = new WageStandardVO();
		vo.setH_item(new ArrayList(itemDao.queryStdItemByStdIdType(std.getStdId(), "1")));
		vo.setV_item(new ArrayList(itemDao.queryStdItemByStdIdType(std.getStdId(), "2")));
		// Two horizontal axes of two codes each are crossed into 2 × 2 = 4 column names, each
		// joining one code per axis with a comma, for example 00101 with 013510 gives
		// "00101,013510"; the vertical axis gives rows D1 and D2.
		assertEquals(4, vo.getHColName().size());
		assertTrue(vo.getHColName().contains("00101,013510"));
		assertEquals(Arrays.asList(new String[] { "D1", "D2" }), vo.getVRowName());
		// An axis of this standard uses field A001743 of set A001, so both the item and its set
		// are reported as in use.
		assertTrue(f.api.checkUsingWageInfoItem("A001743"));
		assertTrue(f.api.checkUsingWageInfoSet("A001"));

		WageStdValueDAO valueDao = (WageStdValueDAO) WageFixture.bean("wage_wageStdValueDAO");
		List values = new ArrayList();
		// Both cells share column "00101,013510": i = 0 gives row D1 with 1000, and i = 1 gives
		// row D2 with 2000.
		for (int i = 0; i < 2; i++) {
			WageStdValueBO v = new WageStdValueBO();
			v.sethValue("00101,013510");
			v.setvValue("D" + (i + 1));
			v.setCellValue(String.valueOf(1000 * (i + 1)));
			values.add(v);
		}
		valueDao.createStdValue(std.getStdId(), values);
		assertEquals(2, valueDao.queryStdValueByStdId(std.getStdId()).size());
		// queryVStdValue keys the values by their vertical row name, so "D2" returns the 2000
		// cell.
		assertEquals("2000", ((WageStdValueBO) valueDao.queryVStdValue(std.getStdId()).get("D2")).getCellValue());

		WageSetItemBO link = new WageSetItemBO();
		link.setSetId(f.setId);
		link.setLinkId(std.getStdId());
		// Linking the standard to the set through a WageSetItemBO of type "0" makes checkUsing
		// report the standard as in use.
		link.settype("0");
		stds.createBo(link);
		assertTrue(stds.checkUsing(std.getStdId()));
		itemDao.deleteStdItem(std.getStdId());
		valueDao.deleteStdValue(std.getStdId());
		assertEquals(0, f.jdbc.queryForInt("select count(*) from wage_std_value where stdId=?", new Object[] { std.getStdId() }));
	}

	@Test
	public void branchStandardsAndComputeLists() throws Exception {
		WageFBStandardDAO stds = (WageFBStandardDAO) WageFixture.bean("wage_wageFBStandardDAO");
		WageFBStandardBO std = new WageFBStandardBO();
		std.setUnitId(WageFixture.UNIT);
		std.setName("分支标准");
		std.setNumber("T61");
		std.setRunDate("2025-01");
		// checkNum and the compute queries find this standard by its number T61, and its run date
		// 2025-01 splits the post history used further down.
		stds.createBo(std);
		assertTrue(stds.checkNum("T61", WageFixture.UNIT));
		assertFalse(stds.checkNum("T62", WageFixture.UNIT));
		assertEquals("T61", ((WageFBStandardBO) stds.queryStandardByUnitId(WageFixture.UNIT).get(0)).getNumber());

		WageFBStdItemDAO itemDao = (WageFBStdItemDAO) WageFixture.bean("wage_wageFBStdItemDAO");
		WageFBStdItemBO h = new WageFBStdItemBO();
		h.setType("1");
		h.setField("A001054");
		h.setCodeValue("013510,013520");
		itemDao.createStdItem(std.getStdId(), new ArrayList(Arrays.asList(new Object[] { h })));
		WageFBStandardVO vo = new WageFBStandardVO();
		vo.setH_item(new ArrayList(itemDao.queryStdItemByStdIdType(std.getStdId(), "1")));
		// A single horizontal axis with two codes gives two column names.
		assertEquals(2, vo.getHColName().size());
		WageFBStdValueDAO valueDao = (WageFBStdValueDAO) WageFixture.bean("wage_wageFBStdValueDAO");
		WageFBStdValueBO v = new WageFBStdValueBO();
		v.sethValue("013510");
		v.setCellValue("800");
		valueDao.createStdValue(std.getStdId(), new ArrayList(Arrays.asList(new Object[] { v })));
		assertEquals(1, valueDao.queryStdValueByStdId(std.getStdId()).size());

		// the compute list of the unit and the post changes after the standard's run date
		WageFBComputeDAO compute = (WageFBComputeDAO) WageFixture.bean("wage_wageFBComputeDAO");
		f.jdbc.update("insert into Wage_fb_compute_list (id, unit_id, deptId) values ('T6P1','T6ORG','D1')");
		PageVO page = new PageVO();
		// queryPersByUnitId pages the unit's compute list rows, and queryPersForCompute returns
		// their person ids.
		assertEquals(1, compute.queryPersByUnitId(WageFixture.UNIT, page).size());
		assertArrayEquals(new String[] { "T6P1" }, compute.queryPersForCompute(WageFixture.UNIT));
		f.jdbc.update("insert into A705 (SUBID, ID, A705205, A705208, A705222) values ('T6S1','T6P1','L1','P1','2024-06'),('T6S2','T6P1','L2','P2','2025-03')");
		// Of T6P1's two A705 rows, only the one dated 2025-03, after T61's run date of 2025-01, is
		// returned, as post then level joined by a comma: "P2,L2".
		assertArrayEquals(new String[] { "P2,L2" }, compute.queryPostLevelForCompute("T6P1", "T61"));
		// queryChgDateForCompute lists all of the person's change dates, here with the earliest
		// first.
		assertArrayEquals(new String[] { "2024-06", "2025-03" }, compute.queryChgDateForCompute("T6P1"));
		// With no rows to import the method returns null rather than an empty array.
		assertNull(compute.queryPersForImport(WageFixture.UNIT));
	}

	@Test
	public void taxTablesAndTaxUpdate() throws Exception {
		WageCessDAO cessDao = (WageCessDAO) WageFixture.bean("wage_wageCessDAO");
		WageCessBO cess = new WageCessBO();
		cess.setDescription("T6");
		cess.setTaxBegin("3500");
		cessDao.createBo(cess);
		// The cess id exists only after createBo, and an unknown id such as "none" makes
		// querySetById return null.
		String id = cess.getCessID();
		assertEquals("3500", cessDao.querySetById(id).getTaxBegin());
		assertNull(cessDao.querySetById("none"));

		// updateTaxData sizes the bracket rows to the given count, first 3 and then 2, so it can
		// shrink the table as well as grow it.
		f.api.updateTaxData(id, 3);
		assertEquals(3, ((WageCessItemDAO) WageFixture.bean("wage_wageCessItemDAO")).queryAll(id).size());
		f.api.updateTaxData(id, 2);
		assertEquals(2, ((WageCessItemDAO) WageFixture.bean("wage_wageCessItemDAO")).queryAll(id).size());
		// The two remaining rows, show_seq 1 and 2, become the brackets 0–1500 at 3% and from 1500
		// at 10% with a deduction of 105.
		f.jdbc.update("update wage_cesstable set low='0', high='1500', rate='3', deduction='0' where cess_id=? and show_seq='1'", new Object[] { id });
		f.jdbc.update("update wage_cesstable set low='1500', high='', rate='10', deduction='105' where cess_id=? and show_seq='2'", new Object[] { id });

		// A815714 from the taxable income, for the people of D1 only, rounded to 2 places
		f.jdbc.update("update wage_set set cess_prec='2', REC_MENTHOD='2' where set_id=?", new Object[] { f.setId });
		String table = "A815_SET_" + f.setId;
		// Worked example: T6P1's 5000 less the 3500 start is 1500, and 3% of that is 45; T6P2's
		// 9000 is used further down.
		f.jdbc.update("update " + table + " set A815713='5000' where ID='T6P1'");
		f.jdbc.update("update " + table + " set A815713='9000' where ID='T6P2'");
		// TaxCount returns the update statement without running it; the last two arguments limit
		// it to people whose A001743 is D1, so T6P2, who is outside D1, keeps a null A815714.
		String update = f.api.TaxCount(f.setId, id, table, "A001743", "D1");
		assertTrue(update, update.startsWith("update " + table + " set A815714=case"));
		f.jdbc.update(update);
		assertEquals(45.0, Double.parseDouble((String) f.jdbc.queryForObject("select A815714 from " + table + " where ID='T6P1'", String.class)), 0.001);
		assertNull(f.jdbc.queryForObject("select A815714 from " + table + " where ID='T6P2'", String.class));
		// above the last bracket, truncated to 1 place
		f.jdbc.update("update wage_set set cess_prec='1', REC_MENTHOD='1' where set_id=?", new Object[] { f.setId });
		// With null filters every member is taxed: 9000 less 3500 is 5500, 10% of that is 550, and
		// less 105 gives 445.
		f.jdbc.update(f.api.TaxCount(f.setId, id, table, null, null));
		assertEquals(445.0, Double.parseDouble((String) f.jdbc.queryForObject("select A815714 from " + table + " where ID='T6P2'", String.class)), 0.001);
		// DeleteTaxData removes every bracket row of this cess table.
		f.api.DeleteTaxData(id);
		assertTrue(((WageCessItemDAO) WageFixture.bean("wage_wageCessItemDAO")).queryAll(id).isEmpty());

		// tax statements by time, over the published A815 rows of the person's set
		String dateId = f.newDate("2026-11", "5");
		// The report row maps all income, taxable income and tax for this set to A815708, A815713
		// and A815714.
		f.jdbc.update("insert into WAGE_TAX_REPORT (set_id, all_income, tax_income, tax_count, labor, labor_taxincome, labor_tax) values (?,'A815708','A815713','A815714','0','0','0')", new Object[] { f.setId });
		f.jdbc.update("insert into A815 (SUBID, ID, A815700, A815701, A815702, A815708, A815713, A815714) values ('T6A1','T6P1',?,'2026-11',?,'8000','5000','45')", new Object[] { f.setId, dateId });
		List rows = f.api.queryTaxByTime("T6P1", "2026");
		// Row 0 holds the income and row 2 the tax, each with its value in column 1; the regex
		// strips a trailing decimal point with zeros, so "8000.00" compares as "8000".
		assertEquals("8000", ((String[]) rows.get(0))[1].replaceAll("\\.0*$", ""));
		assertEquals("45", ((String[]) rows.get(2))[1].replaceAll("\\.0*$", ""));
		// The third field expression wraps the set's tax column and gives it the alias tax_count.
		assertEquals("(A815714) as tax_count", f.api.queryTaxField(f.setId)[2]);
		List detail = f.jdbc.queryForList(f.api.queryTaxDetailSql(f.setId, "T6P1", "2026"));
		assertEquals(2, detail.size());
		TaxReportTableVO vo = f.api.queryTaxTableByTime(f.setId, null, "2026");
		assertNotNull(vo);
	}
}
