/*
 * Checks the headcount statistic item DAO and the org change log against the database that
 * TestContext sets up. Every row the tests make has a name or id starting with H4, and cleanUp
 * deletes all such rows after each test, so runs do not see one another's data. Statistic items
 * are checked by running the SQL each item stores. The count is taken before and after matching
 * people and sub-org rows are inserted, and only the difference is compared.
 */
package com.meltevel.org;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.org.dao.EmpOrgSumItemDAO;
import com.meltevel.org.dao.OrgInfoDAO;
import com.meltevel.org.pojo.bo.EmpOrgSumItemBO;
import com.meltevel.org.pojo.bo.OrgInfoModiBO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** ORG-SUMITEM: headcount statistic definitions and the counts their SQL gives; the org change log. */
public class OrgSumItemTest {
	/**
	 * Assigned once in start, after TestContext.started, and used both to plant rows and to run
	 * the SQL the items produce.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started(); // code and info-item caches
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	/**
	 * Runs after every test, passed or failed, and removes only H4 rows, so rows already in these
	 * tables stay as they were.
	 */
	@After
	public void cleanUp() {
		jdbc.update("delete from A001 where ID like 'H4-%'");
		jdbc.update("delete from B730 where SUBID like 'H4-%'");
		// Items are matched by name, not id, because createItem assigns the ids.
		jdbc.update("delete from org_sum_item where itemName like 'H4%'");
		jdbc.update("delete from org_info_modi where orguID like 'H4-%'");
	}

	/**
	 * Builds an item over one or two classifying fields, where values is a comma-separated list of
	 * codes such as "013510,013520". The second description is set only when field2 is given, so a
	 * one-field item has both field2 and its description null.
	 */
	private static EmpOrgSumItemBO item(String name, String type, String field, String values, String field2, String values2) {
		EmpOrgSumItemBO bo = new EmpOrgSumItemBO();
		bo.setItemName(name);
		bo.setSumType(type);
		bo.setClassFieldName(field);
		bo.setClassFieldNameDes("人员类别");
		bo.setClassFieldValue(values);
		bo.setClassFieldName2(field2);
		bo.setClassFieldNameDes2(field2 == null ? null : "性别");
		bo.setClassFieldValue2(values2);
		return bo;
	}

	@Test
	public void itemsCreatedQueriedCountedAndDeleted() throws Exception {
		EmpOrgSumItemDAO dao = (EmpOrgSumItemDAO) TestContext.bean("org_empOrgSumItemDAO");
		// Counts people whose A001054 is 013510 and whose A001007 is 00101.
		EmpOrgSumItemBO men = item("H4在岗男", EmpOrgSumItemBO.TYPE_SUM, "A001054", "013510", "A001007", "00101");
		dao.createItem(men);
		// Matches either of two A001054 codes and has no second field.
		dao.createItem(item("H4全部", EmpOrgSumItemBO.TYPE_SUM, "A001054", "013510,013520", null, null));
		// An addition-type item with no class field; the expected +2 below matches the two B730
		// rows whose B730702 is X1.
		dao.createItem(item("H4增加", EmpOrgSumItemBO.TYPE_ADD, null, "X1", null, null));
		// createItem fills the generated id into the object passed in.
		assertNotNull(men.getItemId());
		// Expects exactly these three items, so org_sum_item must hold no other rows when the test
		// starts.
		assertEquals(3, dao.queryOrgSumItem().size());
		EmpOrgSumItemBO read = dao.queryOrgSumItemByID(men.getItemId());
		assertEquals("H4在岗男", read.getItemName());
		// The generated text pairs the Des labels set in item() with the names of the chosen
		// codes, joined by 并且 for the second field.
		assertEquals("对人员类别等于在岗人员并且性别等于男的员工汇总", read.getDescription());
		// Filtering by type leaves the two sum items in no fixed order, hence the name check that
		// follows.
		List sums = dao.queryOrgSumItem(EmpOrgSumItemBO.TYPE_SUM);
		assertEquals(2, sums.size());
		String ofMen = read.getSql();
		EmpOrgSumItemBO first = (EmpOrgSumItemBO) sums.get(0);
		String all = (first.getItemName().equals("H4全部") ? first : (EmpOrgSumItemBO) sums.get(1)).getSql();
		String added = ((EmpOrgSumItemBO) dao.queryOrgSumItem(EmpOrgSumItemBO.TYPE_ADD).get(0)).getSql();
		// the counts grow by the matching rows the test adds
		int[] before = { jdbc.queryForInt(ofMen), jdbc.queryForInt(all), jdbc.queryForInt(added) };
		// P1 and P4 meet both conditions of the men item, giving +2. P1 to P4 each carry one of
		// the two codes of the all item, giving +4. P5 (013530) matches neither.
		jdbc.update("insert into A001 (ID, A001054, A001007) values ('H4-P1','013510','00101'), ('H4-P2','013510','00102'),"
				+ " ('H4-P3','013520','00101'), ('H4-P4','013510','00101'), ('H4-P5','013530','00101')");
		// Two of the three rows carry X1, giving +2 for the addition item.
		jdbc.update("insert into B730 (ORGUID, SUBID, B730702) values ('H4-O1','H4-S1','X1'), ('H4-O1','H4-S2','X2'), ('H4-O1','H4-S3','X1')");
		assertEquals(before[0] + 2, jdbc.queryForInt(ofMen));
		assertEquals(before[1] + 4, jdbc.queryForInt(all));
		assertEquals(before[2] + 2, jdbc.queryForInt(added));

		// deleteItem takes an array of ids, and a later lookup of a deleted id returns null rather
		// than throwing.
		dao.deleteItem(new String[] { men.getItemId() });
		assertNull(dao.queryOrgSumItemByID(men.getItemId()));
		assertEquals(2, dao.queryOrgSumItem().size());
	}

	@Test
	public void orgChangesOfAMonth() throws Exception {
		jdbc.update("insert into org_info_modi (itemID, orguID, fieldID, newValue, modidate) values "
				+ "('H4-M1','H4-O1','B001005','a','2026-11-03'), ('H4-M2','H4-O1','B001005','b','2026-11-20'), ('H4-M3','H4-O1','B001005','c','2026-10-30')");
		// Only changes in the given year-month are returned: M1 and M2 fall in 2026-11, while M3
		// (2026-10-30) is left out.
		List list = ((OrgInfoDAO) TestContext.bean("org_orgInfoDAO")).getOrgModiInfo("H4-O1", "2026-11");
		assertEquals(2, list.size());
		// b, dated the 20th, comes before a, dated the 3rd, so the list is newest first.
		assertEquals("b", ((OrgInfoModiBO) list.get(0)).getNewValue());
	}
}
