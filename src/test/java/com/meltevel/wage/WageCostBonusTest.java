/*
 * Covers labor-cost items, department and org sum items, the person cost ledger, bonus plans, and
 * routine wage adjustments. Each test gets a fresh WageFixture, which supplies the JDBC template,
 * the api object, setId, the UNIT org and bean lookup. tearDown deletes the rows tagged with unit
 * T6ORG or marker 'T6' in every table the tests touch, then calls f.drop.
 */
package com.meltevel.wage;

import static org.junit.Assert.*;

import com.meltevel.common.web.PageVO;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.wage.dao.BonusDeptDAO;
import com.meltevel.wage.dao.BonusPersDAO;
import com.meltevel.wage.dao.BonusPlanDAO;
import com.meltevel.wage.dao.BonusSpecialPersDAO;
import com.meltevel.wage.dao.WageDeptSumItemDAO;
import com.meltevel.wage.dao.WageItemSetDAO;
import com.meltevel.wage.dao.WageNomalAdjustDAO;
import com.meltevel.wage.dao.WageOrgSumItemDAO;
import com.meltevel.wage.pojo.bo.BonusDeptBO;
import com.meltevel.wage.pojo.bo.BonusPersBO;
import com.meltevel.wage.pojo.bo.BonusPlanBO;
import com.meltevel.wage.pojo.bo.BonusSpecialPersBO;
import com.meltevel.wage.pojo.bo.WageCostFieldBO;
import com.meltevel.wage.pojo.bo.WageDeptSumItemBO;
import com.meltevel.wage.pojo.bo.WageNaRuleBO;
import com.meltevel.wage.pojo.bo.WageNormalAdjustBO;
import com.meltevel.wage.pojo.bo.WageNormalAdjustItemBO;
import com.meltevel.wage.pojo.bo.WageOrgSumItemBO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WAGE-COST, WAGE-BONUS, WAGE-ADJUST */
public class WageCostBonusTest {
	private WageFixture f;

	@Before
	public void setUp() throws Exception {
		f = new WageFixture();
	}

	@After
	public void tearDown() throws Exception {
		f.jdbc.update("delete from wage_cost_field where unitId='T6ORG'");
		f.jdbc.update("delete from wage_org_sum_item where itemName='T6'");
		f.jdbc.update("delete from SYS_INFO_ITEM where SET_ID='A028' and itemTrigger='T6'");
		f.jdbc.update("delete from sys_code_item where setId='0280' and userItemId='T6'");
		// Bonus persons and departments are found through their plan in wage_bonus_plan. They must
		// be deleted before the plans, or this subselect would no longer reach them.
		f.jdbc.update("delete from wage_bonus_pers where plan_id in (select plan_id from wage_bonus_plan where unit_id='T6ORG')");
		f.jdbc.update("delete from wage_bonus_dept where plan_id in (select plan_id from wage_bonus_plan where unit_id='T6ORG')");
		f.jdbc.update("delete from wage_bonus_plan where unit_id='T6ORG'");
		f.jdbc.update("delete from wage_bonus_special_pers where unit_id='T6ORG'");
		// Adjustment items are found through their parent adjustment in the same way, so they go
		// first.
		f.jdbc.update("delete from wage_normal_adjust_item where adjId in (select adjId from wage_normal_adjust where adjOrgId='T6ORG')");
		f.jdbc.update("delete from wage_normal_adjust where adjOrgId='T6ORG'");
		f.jdbc.update("delete from wage_na_rule where adjOrgId='T6ORG'");
		f.drop();
	}

	/**
	 * Creates a cost item for UNIT through createItem and returns it, so a caller can change its
	 * condition fields and call getSql.
	 */
	private WageCostFieldBO cost(String flag, String type, String field) throws Exception {
		WageCostFieldBO bo = new WageCostFieldBO();
		bo.setUnitId(WageFixture.UNIT);
		bo.setCostFlag(flag);
		bo.setCostType(type);
		bo.setCostField(field);
		((WageItemSetDAO) WageFixture.bean("wage_wageItemSetDAO")).createItem(bo);
		return bo;
	}

	@Test
	public void laborCostItemsSumsAndLedger() throws Exception {
		WageItemSetDAO dao = (WageItemSetDAO) WageFixture.bean("wage_wageItemSetDAO");
		cost("2", "02801", "A028708");
		// checkDuplicate finds the flag "2" item just saved. There is no sum item of type 02802.
		// The item array holds the field name, for cost type 02801 and flag 2.
		assertTrue(dao.checkDuplicate("2", "A028708"));
		assertFalse(dao.checkSumDuplicate("2", "02802"));
		assertArrayEquals(new String[] { "A028708" }, dao.queryWageItemByCost("02801", 2));
		assertEquals(1, dao.queryItem(WageFixture.UNIT, 2).size());

		// a cost item restricted to persons of some code: the condition calls typeof()
		WageCostFieldBO coded = cost("3", "A815708", "A815708");
		// The item is limited to persons whose A001054 code relates to 013510 through oper1 "2".
		coded.setClassFieldName("A001054");
		coded.setOper1("2");
		coded.setClassFieldValue("013510");
		f.jdbc.update("update A001 set A001054='013510' where ID='T6P1'");
		// Every row of the fixture's set table gets A815713 = 100.
		f.jdbc.update("update A815_SET_" + f.setId + " set A815713='100'");
		// getSql's expression refers to A815708. Swapping in A815713 makes the sum read the 100s,
		// so a result of 100 shows the condition admitted T6P1's row.
		String sum = "select sum(" + coded.getSql().replaceAll("A815708", "A815713") + ") from A001, A815_SET_" + f.setId + " c where A001.ID=c.ID";
		assertEquals(100, f.jdbc.queryForInt(sum));

		WageDeptSumItemDAO deptSums = (WageDeptSumItemDAO) WageFixture.bean("wage_wageDeptSumItemDAO");
		WageDeptSumItemBO ds = new WageDeptSumItemBO();
		ds.setSetID(f.setId);
		ds.setfieldID("A815708");
		ds.setOperateType("1");
		deptSums.createBo(ds);
		WageDeptSumItemBO read = (WageDeptSumItemBO) deptSums.queryDeptSumItem(f.setId).get(0);
		WageDeptSumItemBO copy = new WageDeptSumItemBO();
		// The copy keeps operateType "1", so the bean read back from the DAO carries the value it
		// was created with.
		org.apache.commons.beanutils.BeanUtils.copyProperties(copy, read);
		assertEquals("1", copy.getOperateType());
		// Deleting by item id leaves the set's sum items empty.
		deptSums.deleteDeptSumItem(new String[] { ds.getItemId() });
		assertTrue(deptSums.queryDeptSumItem(f.setId).isEmpty());

		WageOrgSumItemDAO orgSums = (WageOrgSumItemDAO) WageFixture.bean("wage_wageOrgSumItemDAO");
		WageOrgSumItemBO os = new WageOrgSumItemBO();
		os.setItemName("T6");
		os.setSumType("1");
		// The field names carry the aliases c. and d. that the generated SQL uses. getSql holds a
		// $C$ placeholder, which the test replaces with setId.
		os.setSumFieldName("c.A815713");
		os.setClassFieldName("d.A001054");
		os.setOper1("1");
		os.setClassFieldValue("013510");
		orgSums.createItem(os);
		assertEquals(1, orgSums.queryOrgSumItem().size());
		// The org sum gives T6P1's 100.
		assertEquals(100, f.jdbc.queryForInt(os.getSql().replaceAll("\\$C\\$", f.setId)));
		orgSums.deleteItem(new String[] { os.getItemId() });
		// an unset relation means equals, as getOper1 reports: a code below 013510 is left out
		coded.setOper1(null);
		f.jdbc.update("update A001 set A001054='013511' where ID='T6P1'");
		// With no rows passing the condition, sum() is SQL NULL, which queryForInt returns as 0.
		assertEquals(0, f.jdbc.queryForInt("select sum(" + coded.getSql().replaceAll("A815708", "A815713") + ") from A001, A815_SET_" + f.setId + " c where A001.ID=c.ID"));

		// a person's cost ledger (A028) by month and over a time span
		f.jdbc.update("insert into SYS_INFO_ITEM (itemTrigger, SET_ID, ITEM_ID, itemName, ITEM_TYPE, ITEM_STATUS, ITEM_PROPERTY, ITEM_LENGTH) values ('T6','A028','A028708','工资','2','1','0','20')");
		// The info item and the code item must exist before SysCache reloads both maps, which the
		// ledger queries read from. insert ignore keeps an existing code row, and tearDown deletes
		// only the rows marked 'T6'.
		f.jdbc.update("insert ignore into sys_code_item (userItemId, itemId, setId, itemName, itemSuper, treeId, itemStatus) values ('T6','02801','0280','工资总额','-1','02801','1')");
		SysCache.loadInfoItemMap();
		SysCache.loadCodeItemMap();
		// The ledger column is added only when missing, so a rerun on the same schema does not
		// fail.
		f.jdbc.execute("alter table A028 add column if not exists A028708 varchar(100)");
		// Two monthly rows for T6P1: 300 and 500.
		f.jdbc.update("insert into A028 (SUBID, ID, A028001, A028708) values ('T6C1','T6P1','2026-10','300'),('T6C2','T6P1','2026-11','500')");
		// The month query returns String[] rows, with the amount at index 1 and "1" at index 2.
		List month = f.api.queryPersonCostByMonth("T6P1", "2026-11");
		assertEquals(1, month.size());
		assertEquals("500", ((String[]) month.get(0))[1]);
		assertEquals("1", ((String[]) month.get(0))[2]);
		// The span covering both months sums 300 + 500 = 800, compared as a double because it
		// comes back as text.
		List span = f.api.queryPersonCostByTimeArea("T6P1", "2026-01", "2026-12");
		assertEquals(800.0, Double.parseDouble(((String[]) span.get(0))[1]), 0.001);
		java.util.Vector ym = new java.util.Vector();
		// A month with no row still returns one row, and ym receives the later month that has
		// data, not the month asked for.
		assertEquals(1, f.api.queryPersonCostByMonthForLink("T6P1", "2026-12", ym).size());
		assertEquals("2026-11", ym.get(0));
	}

	@Test
	public void bonusPlansDepartmentsPersons() throws Exception {
		BonusPlanDAO plans = (BonusPlanDAO) WageFixture.bean("wage_bonusPlanDAO");
		BonusPlanBO plan = new BonusPlanBO();
		plan.setUnitId(WageFixture.UNIT);
		plan.setPlanName("年终奖");
		plan.setPlanStatus("0");
		plan.setCreateDate("2026-12-01");
		// createPlan gives the plan its id, which findPlan and all the child rows below use.
		plans.createPlan(plan);
		assertEquals("年终奖", plans.findPlan(plan.getPlanId()).getPlanName());
		// The check query finds the plan by unit and name. Listing by unit fills the PageVO.
		assertEquals(1, plans.queryPlanForCheck(WageFixture.UNIT, "年终奖").size());
		PageVO page = new PageVO();
		assertEquals(1, plans.queryPlanByUnitId(WageFixture.UNIT, page).size());

		BonusDeptDAO depts = (BonusDeptDAO) WageFixture.bean("wage_bonusDeptDAO");
		BonusDeptBO dept = new BonusDeptBO();
		dept.setPlanId(plan.getPlanId());
		dept.setDeptId(WageFixture.UNIT);
		depts.saveDept(new BonusDeptBO[] { dept });
		assertNotNull(depts.findDept(plan.getPlanId(), WageFixture.UNIT));
		// A plan with status "0" is not offered for allotment, even with a department. After
		// status "1" and updatePlan, it is.
		assertEquals(0, plans.queryPlanForAllot(WageFixture.UNIT, new PageVO()).size());
		plan.setPlanStatus("1");
		plans.updatePlan(plan);
		assertEquals(1, plans.queryPlanForAllot(WageFixture.UNIT, new PageVO()).size());

		// persons of the department, leaving out the special ones
		BonusSpecialPersDAO special = (BonusSpecialPersDAO) WageFixture.bean("wage_bonusSpecialPersDAO");
		// T6P2 is marked special for the unit, so autoSetPerson leaves it out and T6P1 is the only
		// member.
		BonusSpecialPersBO sp = new BonusSpecialPersBO();
		sp.setUnitId(WageFixture.UNIT);
		sp.setPersId("T6P2");
		special.savePers(new BonusSpecialPersBO[] { sp });
		assertEquals(1, special.queryPers(WageFixture.UNIT).length);
		BonusPersDAO pers = (BonusPersDAO) WageFixture.bean("wage_bonusPersDAO");
		pers.autoSetPerson(plan.getPlanId(), new String[] { WageFixture.UNIT }, WageFixture.UNIT);
		List members = pers.queryPers(plan.getPlanId(), WageFixture.UNIT);
		assertEquals(1, members.size());
		assertEquals("T6P1", ((BonusPersBO) members.get(0)).getPersId());
		BonusPersBO p1 = pers.findPerson(plan.getPlanId(), "T6P1");
		p1.setPersMoney("1200");
		pers.updateDeptPlanData(new BonusPersBO[] { p1 });
		// The stored money may come back with a decimal part, such as "1200.0"; the regex strips
		// the trailing zeros.
		assertEquals("1200", ((String[]) pers.queryAllPerson(plan.getPlanId()).get("T6P1"))[0].replaceAll("\\.0*$", ""));
		// After updatePersonState, queryAllPerson no longer lists T6P1.
		pers.updatePersonState(plan.getPlanId(), new String[] { "T6P1" });
		assertNull(pers.queryAllPerson(plan.getPlanId()).get("T6P1"));
		// deleteDeptPers empties the department's members. The special person is removed
		// separately.
		pers.deleteDeptPers(plan.getPlanId(), WageFixture.UNIT);
		assertTrue(pers.queryPers(plan.getPlanId(), WageFixture.UNIT).isEmpty());
		special.deletePers(WageFixture.UNIT, "T6P2");

		// pers.deletePlan also removes the plan's department rows. plans.deletePlan removes the
		// plan itself, after which findPlan returns null.
		pers.deletePlan(plan.getPlanId());
		assertTrue(depts.queryDeptByPlanId(plan.getPlanId()).isEmpty());
		plans.deletePlan(plan.getPlanId());
		assertNull(plans.findPlan(plan.getPlanId()));
	}

	@Test
	public void routineAdjustmentsRulesItems() throws Exception {
		WageNomalAdjustDAO dao = (WageNomalAdjustDAO) WageFixture.bean("wage_wageNomalAdjustDAO");
		WageNormalAdjustBO adj = new WageNormalAdjustBO();
		adj.setAdjOrgId(WageFixture.UNIT);
		adj.setStatus("1");
		// createBo stores adjustments, rules and adjustment items alike. chekIfHaveFinish finds
		// the status "1" adjustment.
		dao.createBo(adj);
		assertEquals(1, dao.chekIfHaveFinish(WageFixture.UNIT).size());
		assertEquals(1, dao.getAllWageNormalAdjustBO(new PageVO(), WageFixture.UNIT, false).size());
		WageNaRuleBO rule = new WageNaRuleBO();
		rule.setAdjOrgId(WageFixture.UNIT);
		rule.setResultField("A815708");
		dao.createBo(rule);
		PageVO page = new PageVO();
		// The rules of the unit are paged, and the total is written into the PageVO passed in.
		assertEquals(1, dao.getAllWageNaRuleBO(page, WageFixture.UNIT).size());
		assertEquals(1, page.getTotalRecord());
		// One adjustment item each for T6P1 and T6P2.
		for (int i = 1; i <= 2; i++) {
			WageNormalAdjustItemBO item = new WageNormalAdjustItemBO();
			item.setAdjId(adj.getAdjId());
			item.setPersonId("T6P" + i);
			dao.createBo(item);
		}
		assertEquals(2, dao.getAllWageNormalAdjustItemBOByAdjId(adj.getAdjId()).size());
		// The paged form, filtered by adjustment and unit, also finds both items. Adding the
		// person narrows it to one.
		assertEquals(2, dao.getAllWageNormalAdjustItemBOByAdjId(new PageVO(), adj.getAdjId(), WageFixture.UNIT).size());
		assertEquals(1, dao.getAllWageNormalAdjustItemBOByAdjIdAndPid(adj.getAdjId(), "T6P2").size());
	}
}
