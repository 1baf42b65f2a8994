/*
 * Covers the self-service DAOs and the Excel card export. Each test puts rows prefixed "T8" into
 * the pending-change, modification, star, welfare and person/org tables, and cleanup deletes them
 * afterwards. Cleanup also removes the two entries the card test loads into the static SysCache
 * maps. The card test copies the shipped templates into a directory under target and fills them
 * through SelfExcelExport. It then reads the written workbooks back with jxl to check single
 * cells, the embedded photo and the returned file paths.
 */
package com.meltevel.self.dao;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.doc.pojo.vo.FamilyMemberVO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.self.pojo.vo.BasicOtherVO;
import com.meltevel.self.util.SelfExcelExport;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.self.pojo.bo.StarsBO;
import com.meltevel.self.pojo.bo.WelfItemPurchaseBO;
import com.meltevel.self.pojo.vo.SelfInfoInsertVO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.imageio.ImageIO;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.FileCopyUtils;

public class SelfTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from self_info_insert where insertID like 'T8%'");
		jdbc.update("delete from self_info_modi where modiID like 'T8%'");
		jdbc.update("delete from self_stars where starID like 'T8%'");
		jdbc.update("delete from welf_item_purchase where purchaseId like 'T8%'");
		jdbc.update("delete from A001 where ID like 'T8%'");
		jdbc.update("delete from B001 where ORGUID like 'T8%'");
		// SysCache keeps the person and org maps in static fields shared across tests. The entries
		// loaded for the card test must be removed, or they would outlive the deleted rows.
		SysCache.personMap.remove("T8P1");
		SysCache.orgMap.remove("T8O1");
	}

	/**
	 * Every row goes to org T8O1, and itemID repeats insertID so the merged itemIDs can be checked
	 * against the ids.
	 */
	private void insert(String id, String person, String set, String key, String status, String field, String value) {
		jdbc.update("insert into self_info_insert (insertID, persID, setID, orgID, keyID, status, fieldID, itemID, newValue) values (?,?,?,?,?,?,?,?,?)",
				new Object[] { id, person, set, "T8O1", key, status, field, id, value });
	}

	@Test
	public void changesAwaitingApprovalMergedPerPersonSetAndKey() throws Exception {
		// T8P1 adds two fields to record K1 and one to K2; T8P2 adds one; the sex code reads as its name
		insert("T8I1", "T8P1", "A001", "K1", "0", "A001001", "张三");
		insert("T8I2", "T8P1", "A001", "K1", "0", "A001007", "00102");
		insert("T8I3", "T8P1", "A001", "K2", "0", "A001999", null);
		insert("T8I4", "T8P2", "A001", "K1", "0", "A001001", "李四");
		insert("T8I5", "T8P2", "A001", "K1", "1", "A001001", "王五");
		jdbc.update("insert into self_info_modi (modiID, persID, orgID, status) values ('T8M1','T8P1','T8O1','0'),('T8M2','T8P2','T8O1','1')");
		SelfInfoDAO dao = (SelfInfoDAO) TestContext.bean("self_selfInfoDAO");
		// Status "0" rows of T8O1 are merged per person, set and key into three entries. T8P1/K1
		// comes from T8I1 and T8I2, T8P1/K2 from T8I3, and T8P2/K1 from T8I4 only, because T8I5
		// has status "1".
		List merged = dao.getAllInsertByStatus("T8O1", "0");
		assertEquals(3, merged.size());
		SelfInfoInsertVO first = (SelfInfoInsertVO) merged.get(0);
		// Each field becomes label:value, and the fields are joined by <br> in insert order. The
		// coded value 00102 is shown as its name.
		assertEquals("姓名:张三<br>性别:女", first.getFields());
		assertEquals("T8I1,T8I2", first.getItemIDs());
		// A field id with no known label stays as the raw id, and a null value leaves the part
		// after the colon empty.
		assertEquals("A001999:", ((SelfInfoInsertVO) merged.get(1)).getFields());
		assertEquals("T8P2", ((SelfInfoInsertVO) merged.get(2)).getPersID());
		// The per-person lookup does not filter by status, so T8I4 and T8I5 merge into one entry,
		// which reports status "0".
		List mine = dao.getAllInsertByPerson("T8P2");
		assertEquals(1, mine.size());
		assertEquals("姓名:李四<br>姓名:王五", ((SelfInfoInsertVO) mine.get(0)).getFields());
		assertEquals("0", ((SelfInfoInsertVO) mine.get(0)).getStatus());
		assertEquals(0, dao.getAllInsertByPerson("T8NONE").size());
		// There is one modification row for T8P1 and two for the org in all, one of them with
		// status "1".
		assertEquals(1, dao.getALLModifByPerson("T8P1").size());
		assertEquals(2, dao.getALLModif("T8O1").size());
		assertEquals(1, dao.getALLModifByStatus("T8O1", "1").size());
	}

	@Test
	public void starEmployees() throws Exception {
		jdbc.update("insert into A001 (ID, A001001, A001701) values ('T8P1','张三','T8O1'),('T8P2','李四','T8O2')");
		// T8S2 is a group-level star (org "-1") with the lowest showseq. T8S3 belongs to T8O2 but
		// is hidden (isShow "0").
		jdbc.update("insert into self_stars (starID, persID, orgID, showseq, isShow) values"
				+ " ('T8S1','T8P1','T8O1','2','1'),('T8S2','T8P2','-1','1','1'),('T8S3','T8P2','T8O2','3','0')");
		StarsDAO dao = (StarsDAO) TestContext.bean("self_starsDAO");
		// Only the org's own stars are returned, so the group-level T8S2 is left out.
		assertEquals("T8S1", ((StarsBO) dao.getALLOwn("T8O1").get(0)).getStarID());
		assertEquals(1, dao.getALLOwn("T8O1").size());
		List withGroup = dao.getALLOwnAndGroupLeve("T8O1");
		assertEquals(2, withGroup.size());
		// Group-level stars are added here, and T8S2 leads with showseq 1 against 2.
		assertEquals("T8S2", ((StarsBO) withGroup.get(0)).getStarID());
		// T8O2 gets its own T8S3 plus the group-level T8S2, whether they are shown or not.
		assertEquals(2, dao.getALL("T8O2").size());
		List shown = dao.getALLShow("T8O2");
		// isShow "0" drops T8S3 and leaves T8S2.
		assertEquals(1, shown.size());
		assertEquals("T8S2", ((StarsBO) shown.get(0)).getStarID());
	}

	@Test
	public void welfarePurchasesByEmployeeStatusAndPeriod() throws Exception {
		// T8W1 to T8W3 have flag "1" and fall inside the range. T8W4 has flag "2", and T8W5 falls
		// after the range.
		jdbc.update("insert into welf_item_purchase (purchaseId, itemId, employeeId, purchaseFlag, purchaseDate, purchaseNo) values"
				+ " ('T8W1','T8I1','T8P1','1','2024-01-10',1),('T8W2','T8I1','T8P1','1','2024-01-20',2),"
				+ " ('T8W3','T8I2','T8P1','1','2024-01-15',1),('T8W4','T8I3','T8P1','2','2024-01-15',1),('T8W5','T8I4','T8P1','1','2024-03-01',1)");
		WelfItemPurDao dao = (WelfItemPurDao) TestContext.bean("self_welfItemPurDao");
		PageVO vo = new PageVO();
		// This returns distinct item ids, not purchase rows. T8I1 (two purchases) and T8I2 give a
		// total of 2.
		List items = dao.queryItemForPur("T8P1", "1", "2024-01-01", "2024-01-31", vo);
		assertEquals(2, vo.getTotalRecord());
		assertEquals("T8I2", items.get(0));
		// These are the two T8I1 purchases in the range, with purchaseNo 2 first.
		List rows = dao.queryItemPurchaseForExcel("T8P1", "T8I1", "1", "2024-01-01", "2024-01-31");
		assertEquals(2, rows.size());
		assertEquals(new Integer(2), ((WelfItemPurchaseBO) rows.get(0)).getPurchaseNo());
	}

	private static Sheet open(String realPath, String path) throws Exception {
		// realPath has no trailing separator and the export paths start with "/", so plain
		// concatenation gives the file.
		return Workbook.getWorkbook(new File(realPath + path)).getSheet(0);
	}

	@Test
	public void registrationCardsFilledFromTheShippedTemplates() throws Exception {
		// a copy of the web root holding the shipped templates
		File root = new File("target/self-webapp/file/self");
		// The exporter writes into download and tmp and reads from template, so all three must
		// exist under the copied root.
		new File(root, "download").mkdirs();
		new File(root, "tmp").mkdirs();
		new File(root, "template").mkdirs();
		File[] shipped = new File("src/main/webapp/file/self/template").listFiles();
		for (int i = 0; i < shipped.length; i++)
			FileCopyUtils.copy(shipped[i], new File(root, "template/" + shipped[i].getName()));
		// This goes two levels above file/self to target/self-webapp, the base that the returned
		// "/file/self/..." paths are relative to.
		String realPath = root.getParentFile().getParentFile().getAbsolutePath();
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, orgCancel) values ('T8O1','00000001','001098','人事部','00900')");
		// The org cache is reloaded so T8O1 and its name 人事部 resolve on the card, and the person
		// is then fetched through SysCacheTool.
		SysCache.loadOrgMap();
		jdbc.update("insert into A001 (ID, A001001, A001007, A001701, A001705) values ('T8P1','张三','00102','T8O1','T8O1')");
		PersonBO bo = SysCacheTool.findPersonById("T8P1");
		BasicOtherVO other = new BasicOtherVO();
		other.setWorkYear("12");
		// The map keys are template placeholders, and the work history and post go in as given.
		Hashtable ht = SelfExcelExport.voToHashtable(bo, other, null, new StringBuffer("1990-1995 甲"), new StringBuffer(), "技术岗");
		List family = new ArrayList();
		for (int i = 0; i < 2; i++) {
			FamilyMemberVO m = new FamilyMemberVO();
			m.setFamilyRelation(i == 0 ? "父亲" : "母亲");
			m.setFamilyName(i == 0 ? "张一" : "李二");
			family.add(m);
		}
		// The family list fills one template row per member, which become rows 11 and 12 below.
		ht.put("<家庭>", family);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 40x50 PNG serves as the photo.
		ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", png);

		String card = SelfExcelExport.filefillCard("T8", ht, "template/card.xls", realPath, png.toByteArray());
		// The card is written to file/self/tmp, and its name is the prefix "T8" followed by 14
		// digits.
		assertTrue(card.matches("/file/self/tmp/T8\\d{14}\\.xls"));
		Sheet s = open(realPath, card);
		// jxl's getCell takes the column first, then the row.
		assertEquals("张三", s.getCell(1, 1).getContents());
		assertEquals("女", s.getCell(3, 1).getContents());
		assertEquals("人事部", s.getCell(1, 6).getContents());
		assertEquals("人事部", s.getCell(3, 6).getContents());
		assertEquals("技术岗", s.getCell(1, 7).getContents());
		assertEquals("12", s.getCell(5, 5).getContents());
		assertEquals("1990-1995 甲", s.getCell(1, 8).getContents());
		assertTrue(s.getCell(6, 0).getContents().startsWith("制表日期："));
		assertEquals("父亲", s.getCell(1, 11).getContents());
		assertEquals("李二", s.getCell(2, 12).getContents());
		// The family placeholder text has been replaced and is no longer in the sheet.
		assertNull(s.findCell("<家庭>"));
		// the photo is framed and kept in file/self/tmp beside the card
		assertEquals(1, s.getNumberOfImages());
		// The photo file follows the card's name pattern. It is deleted here because cleanup does
		// not clear this directory.
		File[] tmp = new File(root, "tmp").listFiles();
		boolean photo = false;
		for (int i = 0; i < tmp.length; i++)
			if (tmp[i].getName().matches("T8\\d{14}\\.png"))
				photo |= tmp[i].delete();
		assertTrue(photo);

		ht.remove("<家庭>");
		// genExport takes the template name without the "template/" prefix and also embeds the
		// photo.
		s = open(realPath, SelfExcelExport.genExport("T8", ht, "card.xls", realPath, png.toByteArray()));
		assertEquals("张三", s.getCell(1, 1).getContents());
		assertEquals(1, s.getNumberOfImages());
		StringBuffer none = new StringBuffer();
		Hashtable info2 = SelfExcelExport.HashtableForInfo2(new StringBuffer("父亲 张一"), new StringBuffer("本科"), none, none, none, none, none);
		// This export writes to file/self/download and fills the table-date cell.
		String path = SelfExcelExport.genExportForInfo2("T8", info2, "card2.xls", realPath);
		assertTrue(path.startsWith("/file/self/download/T8"));
		s = open(realPath, path);
		assertEquals("父亲 张一", s.getCell(1, 1).getContents());
		assertEquals("本科", s.getCell(1, 2).getContents());
		assertTrue(s.getCell(3, 0).getContents().startsWith("制表日期："));
		// The backup export writes to file/self/tmp and leaves the <制表日期> placeholder unfilled.
		path = SelfExcelExport.genBakExport("T8", info2, "template/card2.xls", realPath);
		assertTrue(path.startsWith("/file/self/tmp/T8"));
		s = open(realPath, path);
		assertEquals("本科", s.getCell(1, 2).getContents());
		assertEquals("<制表日期>", s.getCell(3, 0).getContents());
	}
}
