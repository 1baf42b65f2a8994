/*
 * Checks the roster DAO on two rosters and three items with T- ids, one roster id containing a
 * quote. cleanUp deletes the T- rows of both tables after each test.
 */
package com.meltevel.qry;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.qry.dao.NameListDAO;
import com.meltevel.qry.pojo.bo.NameListBO;
import com.meltevel.qry.pojo.bo.NameListItemBO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** QRY-NAMELIST: rosters and the items of one roster in their order. */
public class NameListTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from qry_namelist where listId like 'T-%'");
		jdbc.update("delete from qry_namelist_item where itemId like 'T-%'");
	}

	@Test
	public void rostersAndTheirItems() throws Exception {
		jdbc.update("insert into qry_namelist (listId, listName) values ('T-L1', '干部花名册')");
		// The doubled quote stores the id as T-L'2.
		jdbc.update("insert into qry_namelist (listId, listName) values ('T-L''2', '职工花名册')");
		String[][] items = { { "T-I1", "T-L1", "10" }, { "T-I2", "T-L1", "2" }, { "T-I3", "T-L'2", "1" } };
		// Bound parameters, so T-L'2 needs no escaping, and itemOrder is passed as a string.
		for (int i = 0; i < items.length; i++)
			jdbc.update("insert into qry_namelist_item (itemId, listId, setId, fieldId, itemOrder) values (?,?,'A001','A001001',?)", items[i]);

		NameListDAO dao = (NameListDAO) TestContext.bean("qry_nameListDAO");
		List lists = dao.queryAllNameList();
		int mine = 0;
		// Other rosters may exist, so only the T- ones are counted.
		for (int i = 0; i < lists.size(); i++)
			if (((NameListBO) lists.get(i)).getListId().startsWith("T-"))
				mine++;
		assertEquals(2, mine);

		List list = dao.queryAllNameListItem("T-L1");
		assertEquals(2, list.size());
		// T-I2 (order 2) comes before T-I1 (order 10), which text order would reverse, so items
		// are sorted numerically.
		assertEquals("T-I2", ((NameListItemBO) list.get(0)).getItemId());
		assertEquals("T-I1", ((NameListItemBO) list.get(1)).getItemId());
		// a quote in the id stays inside the literal
		list = dao.queryAllNameListItem("T-L'2");
		assertEquals(1, list.size());
		assertEquals("T-I3", ((NameListItemBO) list.get(0)).getItemId());
	}
}
