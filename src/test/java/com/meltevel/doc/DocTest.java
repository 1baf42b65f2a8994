/*
 * Exercises the doc module against the Spring test context. One test drives OrgDAO's
 * department-relation and org-code queries on rows whose ids start with H4-. The other copies the
 * shipped Excel templates into a scratch web root under target, fills a person card, an org sheet
 * and a party sheet through DocExcelExport, and reopens each written .xls with jxl to check that
 * values replaced the placeholders. It ends by checking that showExportWindow writes a redirect
 * page into a mock Faces response. cleanUp runs after each test, so neither test depends on rows
 * or files the other leaves.
 */
package com.meltevel.doc;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.TestFaces;
import com.meltevel.doc.dao.OrgDAO;
import com.meltevel.doc.pojo.vo.FamilyMemberVO;
import com.meltevel.doc.pojo.vo.OrgBasicInfoVO;
import com.meltevel.doc.pojo.vo.PartyOrgBasicInfoVO;
import com.meltevel.doc.pojo.vo.PersonAddressVO;
import com.meltevel.doc.pojo.vo.PersonBasicInfoVO;
import com.meltevel.doc.util.DocExcelExport;
import com.meltevel.org.pojo.bo.OrgRelationBO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.imageio.ImageIO;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.util.FileCopyUtils;

/** DOC-ORGREL and DOC-EXPORT (the shipped templates, filled in a copy of the web root). */
public class DocTest {
	/**
	 * Scratch web root. The export methods receive its absolute path as realPath and return web
	 * paths under /file/doc/download, which resolve against it.
	 */
	private static final String ROOT = "target/doc-webapp";

	/**
	 * Taken from TestContext when the instance is built, so the context must be reachable before
	 * any test object exists.
	 */
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	@After
	public void cleanUp() {
		// The LIKE 'H4-%' filters limit cleanup to rows this class creates. A relation stays
		// behind if an assertion fails before deleteRelation, and this delete removes it.
		jdbc.update("delete from org_relation where deptId like 'H4-%'");
		jdbc.update("delete from B001 where ORGUID like 'H4-%'");
		// orgExport leaves its photo in the working directory
		File[] png = new File(".").listFiles();
		// Only names of exactly fourteen digits plus .png are deleted, so other files in the
		// working directory survive.
		for (int i = 0; i < png.length; i++)
			if (png[i].getName().matches("\\d{14}\\.png"))
				png[i].delete();
	}

	@Test
	public void deptRelationsAndOrgCodes() throws Exception {
		OrgDAO dao = (OrgDAO) TestContext.bean("doc_orgDAO");
		OrgRelationBO bo = new OrgRelationBO();
		bo.setDeptId("H4-D2");
		bo.setOrgId("H4-O1");
		bo.setSuperDeptId("H4-D1");
		// addRelation returns the generated id that deleteRelation takes later. After that delete,
		// querySubDept drops from one to zero and queryOrgIDByDept returns null rather than an
		// empty object.
		String id = dao.addRelation(bo);
		assertEquals(1, dao.querySubDept("H4-D1").size());
		assertEquals("H4-O1", dao.queryOrgIDByDept("H4-D2").getOrgId());
		dao.deleteRelation(id);
		assertNull(dao.queryOrgIDByDept("H4-D2"));
		assertEquals(0, dao.querySubDept("H4-D1").size());
		// Both orgs carry code H4C, yet the count for H4C with H4-O1 is expected to be 1. The org
		// passed second is therefore left out, and only H4-O2 counts as a holder of the code; an
		// unused code gives 0.
		jdbc.update("insert into B001 (ORGUID, B001010) values ('H4-O1','H4C'), ('H4-O2','H4C')");
		assertEquals(1, dao.queryOrgCodeCount("H4C", "H4-O1"));
		assertEquals(0, dao.queryOrgCodeCount("H4X", "H4-O1"));
	}

	/**
	 * Creates the template and download directories and copies every shipped template into the
	 * scratch root, so exports never write into the source tree. The paths are relative to the
	 * working directory. If the test runs elsewhere, listFiles returns null and the copy loop
	 * throws.
	 */
	private static File webRoot() throws Exception {
		File tpl = new File(ROOT + "/file/doc/template");
		new File(ROOT + "/file/doc/download").mkdirs();
		tpl.mkdirs();
		File[] shipped = new File("src/main/webapp/file/doc/template").listFiles();
		for (int i = 0; i < shipped.length; i++)
			FileCopyUtils.copy(shipped[i], new File(tpl, shipped[i].getName()));
		return new File(ROOT);
	}

	/**
	 * A blank 40x50 RGB image encoded as PNG bytes. Each sheet that receives it is expected to
	 * hold exactly one image.
	 */
	private static byte[] photo() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private static FamilyMemberVO member(String relation, String name) {
		FamilyMemberVO m = new FamilyMemberVO();
		m.setFamilyRelation(relation);
		m.setFamilyName(name);
		return m;
	}

	/**
	 * path is the web path an export returned, beginning with a slash, so appending it to realPath
	 * gives the file on disk.
	 */
	private static Sheet open(String realPath, String path) throws Exception {
		return Workbook.getWorkbook(new File(realPath + path)).getSheet(0);
	}

	@Test
	public void personCardOrgSheetAndPartySheetFilled() throws Exception {
		String realPath = webRoot().getAbsolutePath();
		PersonBasicInfoVO p = new PersonBasicInfoVO();
		p.setName("张三");
		// The assertion further down expects the <br> here to become a line break and the &nbsp; a
		// plain space.
		p.setResumeListString("1990-1995 甲<br>1995-&nbsp;乙");
		List family = new ArrayList();
		family.add(member("父亲", "张一"));
		family.add(member("母亲", "李二"));
		p.setFamilyList(family);
		PersonAddressVO addr = new PersonAddressVO();
		addr.setHomeAddress("北京");
		p.setAddressvo(addr);
		// filefillCard writes under the explicit name given and returns its web path. The last
		// argument becomes the title in cell (0,0), and cell (0,1) must start with a fixed date
		// prefix.
		String card = DocExcelExport.filefillCard("H4card.xls", DocExcelExport.voToHashtable(p), "人员基本情况登记表.xls",
				realPath, photo(), "人员登记表");
		assertEquals("/file/doc/download/H4card.xls", card);
		Sheet s = open(realPath, card);
		assertEquals("人员登记表", s.getCell(0, 0).getContents());
		assertTrue(s.getCell(0, 1).getContents().startsWith("制表日期："));
		// Reads the cell to the right of the label, so the check does not depend on the template's
		// exact coordinates.
		assertEquals("张三", s.getCell(s.findCell("姓名").getColumn() + 1, s.findCell("姓名").getRow()).getContents());
		assertNotNull(s.findCell("1990-1995 甲\n1995- 乙"));
		assertNotNull(s.findCell("北京"));
		// Family members fill consecutive rows, with the relation in column 1 and the name in
		// column 2. The second member's name is therefore one row below the first.
		int row = s.findCell("张一").getRow();
		assertEquals("父亲", s.getCell(1, row).getContents());
		assertEquals("李二", s.getCell(2, row + 1).getContents());
		// Once the list is filled, no angle-bracket placeholder may remain.
		assertNull(s.findCell("<家庭>"));
		assertEquals(1, s.getNumberOfImages());

		OrgBasicInfoVO org = new OrgBasicInfoVO();
		org.setName("测试机构");
		org.setChangeInfo("设立<br>更名");
		// orgExport takes a prefix instead of a file name. The redirect checked below shows that
		// its result is H4_ followed by the template name.
		String orgSheet = DocExcelExport.orgExport("H4", DocExcelExport.orgVoToHashtable(org), "机构基本情况信息表.xls",
				realPath, photo());
		s = open(realPath, orgSheet);
		assertNotNull(s.findCell("测试机构"));
		assertNotNull(s.findCell("设立\n更名"));
		assertNull(s.findCell("<机构代码>"));
		assertEquals(1, s.getNumberOfImages());

		PartyOrgBasicInfoVO party = new PartyOrgBasicInfoVO();
		party.setPartyName("第一支部");
		// genExport names its output as the prefix plus a fourteen-digit stamp, as the regex on
		// the next line requires.
		String partySheet = DocExcelExport.genExport("H4", DocExcelExport.partyVoToHashtable(party), "党组织基本情况表.xls", realPath);
		assertTrue(partySheet.matches("/file/doc/download/H4\\d{14}\\.xls"));
		s = open(realPath, partySheet);
		assertNotNull(s.findCell("第一支部"));
		assertNull(s.findCell("<类别>"));

		// showExportWindow writes through the current FacesContext, so a context is opened for the
		// call and released in finally, even when an assertion fails.
		FacesContext ctx = TestFaces.open(TestFaces.request(), null);
		try {
			DocExcelExport.showExportWindow(orgSheet);
			// The page is decoded as GBK. It must contain a location.replace to the Excel viewer
			// page for the exported path, and the response must be marked complete so no further
			// rendering follows.
			String page = new String(((MockHttpServletResponse) ctx.getExternalContext().getResponse()).getContentAsByteArray(), "GBK");
			assertTrue(page.indexOf("window.location.replace('/pages/common/ShowExcel.jsp?filename=/file/doc/download/H4_机构基本情况信息表.xls')") > 0);
			assertTrue(ctx.getResponseComplete());
		} finally {
			ctx.release();
		}
	}
}
