/*
 * Checks the lain receipt, issue, stock and supplier DAOs against a fixed set of rows whose keys
 * all start with T8. rows() inserts them before every test and cleanUp() deletes them by key
 * prefix afterwards, so each test starts from the same data. The assertions trace filters by
 * receipt, supplier, stock, draw status and date range, and check that the paged lists also fill
 * the PageVO total.
 */
package com.meltevel.lain;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.lain.dao.LainAcceptDAO;
import com.meltevel.lain.dao.LainAcceptItemDAO;
import com.meltevel.lain.dao.LainDrawItemkDAO;
import com.meltevel.lain.dao.LainDrawkDAO;
import com.meltevel.lain.dao.LainStockDAO;
import com.meltevel.lain.dao.LainSupplyDAO;
import com.meltevel.lain.pojo.bo.AcceptItemBO;
import com.meltevel.lain.pojo.bo.DrawItemBO;
import com.meltevel.lain.pojo.bo.StockBO;
import com.meltevel.lain.pojo.bo.SupplyBO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class LainTest {
	/**
	 * Static and set once in start(), so all tests in the class share it.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	/** two suppliers and three goods of org T8O1; receipts in January and March; draws in February (issued) and March (not yet) */
	@Before
	public void rows() {
		// T8SUP3 belongs to T8O2, so it is left out of T8O1's supplier list.
		jdbc.update("insert into lain_supply (supId, createOrg) values ('T8SUP1','T8O1'),('T8SUP2','T8O1'),('T8SUP3','T8O2')");
		jdbc.update("insert into lain_stock (stockId, createOrg) values ('T8ST1','T8O1'),('T8ST2','T8O1'),('T8ST3','T8O1')");
		jdbc.update("insert into lain_accept (acceptId, acceptDate, acceptPerson, acceptCode) values ('T8A1','2024-01-10','T8P1','RK01'),('T8A2','2024-03-10','T8P1','RK02')");
		jdbc.update("insert into lain_accept_item (acceptItemId, acceptId, stockId, supId, acceptSum) values"
				+ " ('T8AI1','T8A1','T8ST1','T8SUP1','10'),('T8AI2','T8A1','T8ST2','T8SUP2','5'),('T8AI3','T8A2','T8ST2','T8SUP2',null)");
		jdbc.update("insert into lain_draw (drawId, drawDate, drawPerson, drawStatus, drawCode) values ('T8D1','2024-02-10','T8P1','1','LY01'),('T8D2','2024-03-10','T8P1','0','LY02')");
		jdbc.update("insert into lain_draw_item (drawItemId, drawId, stockId, drawSum) values ('T8DI1','T8D1','T8ST1','2'),('T8DI2','T8D2','T8ST2','1')");
	}

	@After
	public void cleanUp() {
		// Each entry is "table:key column"; only rows whose key starts with T8 are deleted, so
		// other rows in these tables stay.
		String[] t = { "lain_supply:supId", "lain_stock:stockId", "lain_accept:acceptId", "lain_accept_item:acceptItemId",
				"lain_draw:drawId", "lain_draw_item:drawItemId" };
		for (int i = 0; i < t.length; i++) {
			String[] s = t[i].split(":");
			jdbc.update("delete from " + s[0] + " where " + s[1] + " like 'T8%'");
		}
	}

	@Test
	public void receiptsAndIssuesWithItems() throws Exception {
		PageVO vo = new PageVO();
		assertEquals(2, ((LainAcceptDAO) TestContext.bean("lain_lainAcceptDAO")).getAcceptListBO(vo).size());
		assertEquals(2, vo.getTotalRecord());
		LainAcceptItemDAO items = (LainAcceptItemDAO) TestContext.bean("lain_lainAcceptItemDAO");
		assertEquals(2, items.getAcceptItemBOList("T8A1").size());
		// With a null receipt ID the filter is by supplier alone, giving T8AI2 and T8AI3.
		assertEquals(2, items.getAcceptItemBOList(null, "T8SUP2").size());
		assertEquals("T8AI2", ((AcceptItemBO) items.getAcceptItemBOList("T8A1", "T8SUP2").get(0)).getAcceptItemId());
		assertEquals(2, items.getAcceptItemBOListByStockId("T8ST2").size());
		// Null dates leave the range open, so both of T8SUP2's items count.
		assertEquals(2, items.getAcceptBOListByDate("T8SUP2", null, null).size());
		// Only T8AI3 belongs to the March receipt T8A2.
		assertEquals("T8AI3", ((AcceptItemBO) items.getAcceptBOListByDate("T8SUP2", "2024-03-01", "2024-03-31").get(0)).getAcceptItemId());
		vo = new PageVO();
		LainDrawkDAO draws = (LainDrawkDAO) TestContext.bean("lain_lainDrawkDAO");
		assertEquals(2, draws.getDrawListBO(vo).size());
		assertEquals(2, vo.getTotalRecord());
		assertEquals(2, draws.getSelfDrawListByPersonId("T8P1").size());
		LainDrawItemkDAO drawItems = (LainDrawItemkDAO) TestContext.bean("lain_lainDrawItemkDAO");
		assertEquals("T8DI1", ((DrawItemBO) drawItems.getDrawItemBOList("T8D1").get(0)).getDrawItemId());
		assertEquals(1, drawItems.getDrawItemBOListByStockId("T8ST2").size());
		// only issued draws (status 1) count
		assertEquals(0, drawItems.getDrawBOListByDate("T8ST2", null, null).size());
		// T8DI1 belongs to the issued draw T8D1 in February.
		assertEquals(1, drawItems.getDrawBOListByDate("T8ST1", "2024-02-01", "2024-02-28").size());
		// T8ST1 has no issued draw in March.
		assertEquals(0, drawItems.getDrawBOListByDate("T8ST1", "2024-03-01", "2024-03-31").size());
	}

	@Test
	public void stockAndSupplierListsAndPeriodSummaries() throws Exception {
		LainStockDAO stock = (LainStockDAO) TestContext.bean("lain_lainStockDAO");
		PageVO vo = new PageVO();
		assertEquals(3, stock.getStockListByOrgID("T8O1", vo).size());
		assertEquals(3, vo.getTotalRecord());
		// T8ST1 and T8ST2 have receipts and T8ST3 has none.
		assertEquals(2, stock.getAllStockAcceptGather(null, null).size());
		// The dates carry leading and trailing spaces, yet March's receipt of T8ST2 is still
		// found.
		List march = stock.getAllStockAcceptGather(" 2024-03-01", "2024-03-31 ");
		assertEquals("T8ST2", ((StockBO) march.get(0)).getStockId());
		assertEquals(1, march.size());
		// T8ST2's only draw has status '0', which leaves T8ST1 as the only stock drawn.
		assertEquals("T8ST1", ((StockBO) stock.geAnyStockDrawList(null, null).get(0)).getStockId());
		assertEquals(0, stock.geAnyStockDrawList("2024-03-01", "2024-03-31").size());
		LainSupplyDAO supply = (LainSupplyDAO) TestContext.bean("lain_lainSupplyDAO");
		vo = new PageVO();
		assertEquals(2, supply.getSupplyListByOrgID("T8O1", vo).size());
		assertEquals(2, vo.getTotalRecord());
		// without dates only suppliers with a quantity count; with dates, those of the period
		assertEquals(2, supply.getAnySupplyGatherByDate(null, null).size());
		List jan = supply.getAnySupplyGatherByDate("2024-01-01", "2024-01-31");
		// Both suppliers delivered on the January receipt T8A1.
		assertEquals(2, jan.size());
		// In March only T8SUP2 has an item, even though its quantity is null.
		assertEquals("T8SUP2", ((SupplyBO) supply.getAnySupplyGatherByDate("2024-03-01", "2024-03-31").get(0)).getSupId());
	}
}
