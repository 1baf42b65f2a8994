/*
 * Checks wage set items and formulas against a fresh WageFixture per test. Items are created
 * through WageSetItemDAO and tied to formulas through linkId. They are then queried by type, name,
 * cost and field, re-sequenced and deleted. The second test covers formula lookups, change and
 * delete logs, init steps, constants with their per-date copies, and data checks. Rows that drop()
 * does not know about carry the markers unit T6ORG, creator 'T6', const name 'T6' or check
 * description 'T6', so tearDown can delete them before the fixture removes the set.
 */
package com.meltevel.wage;

import static org.junit.Assert.*;

import com.meltevel.common.web.PageVO;
import com.meltevel.wage.dao.DataCheckDAO;
import com.meltevel.wage.dao.WageConstDAO;
import com.meltevel.wage.dao.WageFormulaDAO;
import com.meltevel.wage.dao.WageSetInitDAO;
import com.meltevel.wage.dao.WageSetItemDAO;
import com.meltevel.wage.pojo.bo.DataCheckBO;
import com.meltevel.wage.pojo.bo.WageConstBO;
import com.meltevel.wage.pojo.bo.WageConstHisBO;
import com.meltevel.wage.pojo.bo.WageFormulaBO;
import com.meltevel.wage.pojo.bo.WageFormulaChangeBO;
import com.meltevel.wage.pojo.bo.WageFormulaDeleteBO;
import com.meltevel.wage.pojo.bo.WageSetInitBO;
import com.meltevel.wage.pojo.bo.WageSetItemBO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WAGE-ITEM, WAGE-FORMULA */
public class WageItemFormulaTest {
	private WageFixture f;
	/**
	 * Looked up when JUnit builds the test instance, which happens before setUp constructs the
	 * fixture.
	 */
	private WageSetItemDAO items = (WageSetItemDAO) WageFixture.bean("wage_wageSetItemDAO");
	private WageFormulaDAO formulas = (WageFormulaDAO) WageFixture.bean("wage_wageFormulaDAO");

	@Before
	public void setUp() throws Exception {
		f = new WageFixture();
	}

	@After
	public void tearDown() throws Exception {
		// None of these tables appear in drop()'s lists, so they are cleared here by the markers
		// the tests write.
		f.jdbc.update("delete from wage_formula where unitId='T6ORG'");
		f.jdbc.update("delete from wage_formula_change where creator='T6'");
		f.jdbc.update("delete from wage_formula_delete where unitId='T6ORG'");
		f.jdbc.update("delete from wage_const_his where constName='T6'");
		f.jdbc.update("delete from wage_data_check where checkDesc='T6'");
		f.drop();
	}

	/**
	 * Gives a new item equal show and count sequences. Its cost starts at "0", so
	 * querySetItemByCost("1") matches only items changed later with updateItemCost.
	 */
	private WageSetItemBO item(String field, String type, String countSeq, String linkId) throws Exception {
		WageSetItemBO item = new WageSetItemBO();
		item.setSetId(f.setId);
		item.setField(field);
		item.settype(type);
		item.setCountSeq(countSeq);
		item.setShowSeq(countSeq);
		item.setLinkId(linkId);
		item.setCost("0");
		items.createBo(item);
		return item;
	}

	/**
	 * Every formula gets the same expression, A815708*0.1, and differs only in name, result field
	 * and usual flag.
	 */
	private WageFormulaBO formula(String name, String field, String usual) throws Exception {
		WageFormulaBO fo = new WageFormulaBO();
		fo.setName(name);
		fo.setUnitId(WageFixture.UNIT);
		fo.setRsField(field);
		fo.setRsTable("A815");
		fo.setExpress("A815708*0.1");
		fo.setUsualFlag(usual);
		formulas.createBo(fo);
		return fo;
	}

	@Test
	public void setItemsByTypeOrderAndCost() throws Exception {
		WageFormulaBO fo = formula("税", "A815714", WageFormulaBO.PRIVATE);
		WageSetItemBO tax = item("A815714", "1", "10", fo.getFormulaId());
		WageSetItemBO income = item("A815713", "1", "2", null);
		item("A815708", "2", "9", null);
		// Type "1" holds the tax item (seq 10) and the income item (seq 2). Income is expected
		// first, so the result is ordered by count sequence.
		List byType = items.querySetItemByType(f.setId, "1");
		assertEquals(2, byType.size());
		assertEquals("A815713", ((WageSetItemBO) byType.get(0)).getField());
		assertEquals(1, items.querySetItemByType(f.setId, "2", true).size());
		assertEquals(3, items.queryItemBySetIdOrderByName(f.setId).size());
		// Only the tax item carries a linkId, so the set's formula list holds exactly that one
		// formula.
		assertEquals(fo.getFormulaId(), ((WageFormulaBO) items.queryFormulaBySetId(f.setId).get(0)).getFormulaId());
		assertEquals(tax.getItemId(), items.querySetItemBySetIdAndField(f.setId, "A815714").getItemId());
		assertEquals("A815713", ((WageSetItemBO) items.querySetItemBySetId(f.setId).get(0)).getField());

		// Passing tax before income in the id array moves tax to the front of the show order. The
		// count order call below does the same for type ordering.
		items.updateItemShowSequence(f.setId, new String[] { tax.getItemId(), income.getItemId() });
		assertEquals("A815714", ((WageSetItemBO) items.querySetItemBySetId(f.setId).get(0)).getField());
		items.updateItemCountSequence(f.setId, new String[] { tax.getItemId(), income.getItemId() });
		assertEquals("A815714", ((WageSetItemBO) items.querySetItemByType(f.setId, "1").get(0)).getField());

		// Called with the field only and no set id. Afterwards exactly one item of this set is
		// expected at cost "1".
		items.updateItemCost("A815708", "1");
		assertEquals(1, items.querySetItemByCost(f.setId, "1").size());
		assertArrayEquals(new String[] { f.setId }, f.api.getWageSetHaveFormula(fo.getFormulaId()));

		// the department sum item with the highest calculation order
		f.jdbc.update("insert into WAGE_DEPTSUM_SET (itemId, set_id, field_id) values ('T6S1',?,'A815714'),('T6S2',?,'A815713')", new Object[] { f.setId, f.setId });
		// After the resequencing above, A815714 is first in count order and A815713 second, so the
		// dept-sum row for A815713 is expected.
		assertEquals("A815713", f.api.getMaxforDepSum(f.setId));

		items.deleteSetItemBySetId(f.setId);
		// Once the items are deleted, the query is expected to return null rather than an empty
		// list.
		assertNull(items.querySetItemBySetId(f.setId));
	}

	@Test
	public void formulasLogsInitConstantsChecks() throws Exception {
		WageFormulaBO own = formula("绩效", "A815713", WageFormulaBO.PRIVATE);
		WageFormulaBO used = formula("税", "A815714", WageFormulaBO.PRIVATE);
		// Expected true for a name already used in the unit and false for one that is not.
		assertTrue(formulas.checkDuplicate("绩效", WageFixture.UNIT));
		assertFalse(formulas.checkDuplicate("其他", WageFixture.UNIT));
		assertEquals(2, formulas.queryFormulaByUnitId(WageFixture.UNIT, true).size());
		item("A815714", "1", "1", used.getFormulaId());
		// A formula counts as in use once a set item links to it; own has no linking item.
		assertTrue(formulas.checkUsing(used.getFormulaId()));
		assertFalse(formulas.checkUsing(own.getFormulaId()));
		// With false, the query returns the unit's formulas that no item of the set links to,
		// which leaves only own.
		List free = formulas.queryFormulaByUnitIdSetId(WageFixture.UNIT, f.setId, false);
		assertEquals(1, free.size());
		assertEquals(own.getFormulaId(), ((WageFormulaBO) free.get(0)).getFormulaId());
		assertEquals(used.getFormulaId(), formulas.queryFormulaById(used.getFormulaId()).getFormulaId());
		// Both formulas have the expression A815708*0.1, and A815999 occurs in no row of this
		// test. The asserts expect the first item to be in use and the second not.
		assertTrue(f.api.checkUsingWageInfoItem("A815708"));
		assertFalse(f.api.checkUsingWageInfoItem("A815999"));

		// change and delete logs
		WageFormulaChangeBO chg = new WageFormulaChangeBO();
		chg.setFormulaId(used.getFormulaId());
		chg.setCreator("T6");
		chg.setCreateDate("2026-12-01");
		chg.setPopup("0");
		// The change log is written through the formula DAO's createBo. The set query finds it
		// because the formula it names is linked to an item of the set.
		formulas.createBo(chg);
		assertEquals(1, formulas.getSetNewFormularChange(f.setId).size());
		assertEquals(1, formulas.getFormularChange(used.getFormulaId()).size());
		WageFormulaDeleteBO del = new WageFormulaDeleteBO();
		del.setUnitId(WageFixture.UNIT);
		del.setName("旧");
		formulas.createBo(del);
		assertEquals(1, formulas.getFormularDeleteLog(WageFixture.UNIT).size());

		// init steps run by seq
		WageSetInitDAO init = (WageSetInitDAO) WageFixture.bean("wage_wageSetInitDAO");
		String[] ids = { used.getFormulaId(), own.getFormulaId() };
		for (int i = 0; i < 2; i++) {
			WageSetInitBO step = new WageSetInitBO();
			step.setSetId(f.setId);
			step.setFormularId(ids[i]);
			// The loop gives used seq 2 (2 - 0) and own seq 1 (2 - 1). own is expected first, so
			// init formulas come back by ascending seq.
			step.setSeq(String.valueOf(2 - i));
			init.createBo(step);
		}
		assertEquals(own.getFormulaId(), ((WageFormulaBO) init.getFormularBySetId(f.setId).get(0)).getFormulaId());
		assertEquals(2, init.getInitOperateBySetId(f.setId).size());

		// constants of the set and public ones, and their copy per pay date
		WageConstDAO consts = (WageConstDAO) WageFixture.bean("wage_wageConstDAO");
		WageConstBO c = new WageConstBO();
		c.setSetid(f.setId);
		c.setConstName("基数");
		c.setConstValue("3500");
		consts.createBo(c);
		assertEquals("3500", consts.querySetById(c.getConstID()).getConstValue());
		// An unknown constant id gives null.
		assertNull(consts.querySetById("none"));
		assertEquals(1, consts.queryAll(f.setId).size());
		WageConstHisBO his = new WageConstHisBO();
		// The history copy belongs to a pay date of this set, which is how queryHisConst finds it
		// by setId. The same call also sets the page's total.
		his.setDateID(f.newDate("2026-11", "5"));
		his.setConstID(c.getConstID());
		his.setConstName("T6");
		consts.createBo(his);
		PageVO page = new PageVO();
		assertEquals(1, consts.queryHisConst(f.setId, page).size());
		assertEquals(1, page.getTotalRecord());

		// data checks in force
		DataCheckBO check = new DataCheckBO();
		check.setCheckDesc("T6");
		// Neither person's A815_SET_ row has A815714 filled, so running this SQL returns both
		// rows.
		check.setCheckSql("select id from A815_SET_" + f.setId + " where A815714 is null");
		check.setValidFlag("1");
		consts.createBo(check);
		// Exactly one check is expected at status "1", so the database must hold no other valid
		// checks.
		List checks = ((DataCheckDAO) WageFixture.bean("wage_dataCheckDAO")).findCheckItemsByStatus("1");
		assertEquals(1, checks.size());
		assertEquals(2, f.jdbc.queryForList(((DataCheckBO) checks.get(0)).getCheckSql()).size());

		formulas.deleteFormulaByUnitId(WageFixture.UNIT);
		// The single-argument lookup returns null once the unit has no formulas.
		assertNull(formulas.queryFormulaByUnitId(WageFixture.UNIT));
	}
}
