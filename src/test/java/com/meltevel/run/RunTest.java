/*
 * Tests the data-exchange DAO and the upload register against rows prefixed "T8" that cleanup
 * deletes after each test. In the exchange test, two systems, three products, sends, one receive,
 * log entries and stock rows are linked by proId and sysId. The DAO uses them to answer login
 * checks, paged listings and which products are not yet sent or received. The upload test takes
 * file records through create, find, update and delete in that order.
 */
package com.meltevel.run;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.run.dao.DaexSystemDAO;
import com.meltevel.run.dao.UpFileDAO;
import com.meltevel.run.pojo.bo.DaexActionLogBO;
import com.meltevel.run.pojo.bo.DaexProductBO;
import com.meltevel.run.pojo.bo.DaexReceiveBO;
import com.meltevel.run.pojo.bo.DaexSendBO;
import com.meltevel.run.pojo.bo.DaexStockBO;
import com.meltevel.run.pojo.bo.UpFileBO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class RunTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from daex_system where sysId like 'T8%'");
		jdbc.update("delete from daex_product where proId like 'T8%'");
		jdbc.update("delete from daex_send where sendId like 'T8%'");
		jdbc.update("delete from daex_receive where receiveId like 'T8%'");
		jdbc.update("delete from daex_action_log where logId like 'T8%'");
		jdbc.update("delete from daex_stock where STOCK_ID like 'T8%'");
		jdbc.update("delete from run_upfile where serialnumber like 'T8%'");
	}

	@Test
	public void dataExchangeLoginProductsSubscriptionsLogAndStock() throws Exception {
		// Each system logs in only with its own loginUser and loginPass pair, and the login checks
		// below rely on this pairing.
		jdbc.update("insert into daex_system (sysId, loginUser, loginPass) values ('T8S1','wage','Secret'),('T8S2','bank','pw')");
		jdbc.update("insert into daex_product (proId, proName, proSql) values ('T8P1','人员','select * from A001'),('T8P2','机构','select * from B001'),('T8P3','岗位','select * from C001')");
		// T8S1 sends T8P1 and T8P2 but not T8P3, and the receive row below covers only T8P1.
		jdbc.update("insert into daex_send (sendId, proId, sysId) values ('T8D1','T8P1','T8S1'),('T8D2','T8P2','T8S1')");
		jdbc.update("insert into daex_receive (receiveId, proId, sysId) values ('T8R1','T8P1','T8S1')");
		jdbc.update("insert into daex_action_log (logId, actionDate) values ('T8L1','2024-01-01 10:00:00'),('T8L2','2024-02-01 10:00:00')");
		jdbc.update("insert into daex_stock (STOCK_ID, proId, proDate) values ('T8K1','T8P1','2024-01-01'),('T8K2','T8P1','2024-02-01'),('T8K3','T8P2','2024-03-01')");
		DaexSystemDAO dao = (DaexSystemDAO) TestContext.bean("run_daexSystemDAO");
		assertEquals("wage", dao.daexLoginCheck("wage", "Secret").getLoginName());
		// the password is compared case-sensitively
		assertNull(dao.daexLoginCheck("wage", "secret"));
		// The password of another system does not log "wage" in.
		assertNull(dao.daexLoginCheck("wage", "pw"));
		assertEquals("T8S1", dao.findDaexSystemBOByLNameAndPass("wage", "Secret").getSysId());
		PageVO vo = new PageVO();
		assertEquals(2, dao.getAllDaexSystemBO(vo).size());
		assertEquals(2, vo.getTotalRecord());
		assertEquals(3, dao.getAllDaexProductBO(null).size());
		// Only T8P3 has no send row for T8S1.
		List notSent = dao.findNotSendProduction("T8S1");
		assertEquals(1, notSent.size());
		assertEquals("T8P3", ((DaexProductBO) notSent.get(0)).getProId());
		vo = new PageVO();
		assertEquals(2, dao.findDaexSendBOBySysId(vo, "T8S1").size());
		assertEquals(2, vo.getTotalRecord());
		assertEquals("T8R1", ((DaexReceiveBO) dao.findDaexReceiveBOBySysId(new PageVO(), "T8S1").get(0)).getReceiveId());
		// These are sends of T8S1 without a matching receive. T8P1 was received, so only the T8P2
		// send, T8D2, remains.
		List notReceived = dao.findNotReceiveProduct("T8S1");
		assertEquals("T8D2", ((DaexSendBO) notReceived.get(0)).getSendId());
		assertEquals(1, notReceived.size());
		assertEquals(1, dao.findDaexReceiveBOByPid("T8P1").size());
		vo = new PageVO();
		// Entries come newest actionDate first, so T8L2 leads.
		List log = dao.getAllDaexActionLogBO(vo);
		assertEquals("T8L2", ((DaexActionLogBO) log.get(0)).getLogId());
		assertEquals(2, vo.getTotalRecord());
		// Only stock of T8P1 is returned, newest proDate first; T8K3 belongs to T8P2 and is left
		// out.
		assertEquals("T8K2", ((DaexStockBO) dao.getAllDaexStockBO("T8P1").get(0)).getStockId());
		assertEquals(2, dao.getAllDaexStockBO("T8P1").size());
	}

	@Test
	public void registerOfUploadedFiles() throws Exception {
		UpFileDAO dao = (UpFileDAO) TestContext.bean("run_upFileDAO");
		UpFileBO a = new UpFileBO();
		a.setSerialnumber("T8001");
		a.setAttachid("att1");
		// creat fills in the fileId of the object passed in, which is asserted below.
		dao.creat(a);
		UpFileBO b = new UpFileBO();
		b.setSerialnumber("T8002");
		b.setAttachid("att2");
		dao.creat(b);
		assertNotNull(a.getFileId());
		// The file created last is listed first.
		assertEquals("T8002", ((UpFileBO) dao.findfiles().get(0)).getSerialnumber());
		// findfilebyid looks up by attachid, not by fileId.
		UpFileBO found = (UpFileBO) dao.findfilebyid("att1").get(0);
		found.setAttachid("att3");
		// The changed attachid is written back, so afterwards the record is found under att3.
		dao.updatefiles(found);
		assertEquals(1, dao.findfilebyid("att3").size());
		UpFileBO bySerial = (UpFileBO) dao.findbyserialnumber("T8002").get(0);
		dao.delectfiles(bySerial);
		assertEquals(0, dao.findbyserialnumber("T8002").size());
		// Only T8001 is left, now with attachid att3.
		assertEquals(1, jdbc.queryForInt("select count(*) from run_upfile where serialnumber like 'T8%'"));
	}
}
