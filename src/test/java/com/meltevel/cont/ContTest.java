/*
 * Checks the contract module's DAOs, RTF template filling and conversion helpers against the test
 * database, using Spring beans from TestContext. Helpers insert person (A001), contract person,
 * contract and org (B001) rows whose ids start with T8. org() also adds each org to SysCache and
 * records it in orgs. cleanUp removes those orgs from the cache first, then deletes every T8 row
 * from each table the tests touch, so each test sees only the data it inserts. Paged queries fill
 * the PageVO passed in with the total record count, which the tests assert alongside the returned
 * arrays.
 */
package com.meltevel.cont;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.dao.ApproveRightDAO;
import com.meltevel.cont.dao.ContCodeInfoDAO;
import com.meltevel.cont.dao.ContDAO;
import com.meltevel.cont.dao.ContPersonDAO;
import com.meltevel.cont.dao.ContSignDAO;
import com.meltevel.cont.dao.ContTemplateClassDAO;
import com.meltevel.cont.dao.ContTemplateDAO;
import com.meltevel.cont.dao.SignRightDAO;
import com.meltevel.cont.dao.TemplateRightDAO;
import com.meltevel.cont.pojo.bo.ContBO;
import com.meltevel.cont.pojo.bo.ContCodeInfoBO;
import com.meltevel.cont.pojo.bo.ContPersonBO;
import com.meltevel.cont.pojo.bo.ContSignBO;
import com.meltevel.cont.pojo.bo.ContTemplateBO;
import com.meltevel.cont.util.ContTemplateItem;
import com.meltevel.cont.util.RTFParser;
import com.meltevel.cont.util.contTools;
import com.meltevel.emp.pojo.bo.ChangeInfoBO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ContTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	/**
	 * JUnit makes a new instance per test, so this list holds only the orgs the current test added
	 * to SysCache.
	 */
	private List orgs = new ArrayList();

	@After
	public void cleanUp() throws Exception {
		// The cache was filled by org(), so it is emptied here alongside the B001 delete.
		if (!orgs.isEmpty())
			SysCache.setMap((String[]) orgs.toArray(new String[0]), SysCache.OPER_DELETE, SysCache.OBJ_ORG);
		jdbc.update("delete from A001 where ID like 'T8%'");
		jdbc.update("delete from B001 where ORGUID like 'T8%'");
		jdbc.update("delete from cont_person where personId like 'T8%'");
		jdbc.update("delete from cont_cont where contId like 'T8%'");
		jdbc.update("delete from cont_template where templateId like 'T8%'");
		jdbc.update("delete from cont_template_class where templateClassId like 'T8%'");
		jdbc.update("delete from cont_sign_right where authorizeId like 'T8%'");
		jdbc.update("delete from cont_template_right where authorizeId like 'T8%'");
		jdbc.update("delete from cont_approve_right where authorizeId like 'T8%'");
		jdbc.update("delete from cont_code_info where code like 'T8%'");
		jdbc.update("delete from A004 where ID like 'T8%'");
		jdbc.update("delete from A840 where ID like 'T8%'");
		jdbc.update("delete from EMP_CHANGE_INFO where chgId like 'T8%'");
	}

	private static Object bean(String name) {
		return TestContext.bean(name);
	}

	/**
	 * cancel goes into A001730. The tests use 00900 for persons who count and 00901 for the one
	 * left out as cancelled.
	 */
	private void person(String id, String name, String orgId, String cancel) {
		jdbc.update("insert into A001 (ID, A001001, A001007, A001701, A001730, postType) values (?,?,?,?,?,?)",
				new Object[] { id, name, "1", orgId, cancel, "工人" });
	}

	/**
	 * Every contract person row gets the same isValid and contClass; only the approval status
	 * varies.
	 */
	private void contPerson(String id, String name, String orgId, String approveStatus) {
		jdbc.update("insert into cont_person (personId, personName, createOrgId, approveStatus, isValid, contClass) values (?,?,?,?,'202001','022001')",
				new Object[] { id, name, orgId, approveStatus });
	}

	/** a contract row: id, person, class, prot class, valid, end date, resume flag, paused contract */
	private void cont(String id, String personId, String contClass, String protClass, String isValid, String end,
			String resumeFlag, String pauseId) {
		// All contracts share creating org T8O1, approval status 201001, template T8TPL and a code
		// of HT- plus the id. Queries by that org and template can therefore reach every one of
		// them.
		jdbc.update("insert into cont_cont (contId, personId, personName, createOrgId, approveStatus, contClass, protClass, isValid,"
				+ " templateId, contCode, contStartDate, contEndDate, resumeFlag, pauseContIdForResume) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] { id, personId, "张三", "T8O1", "201001", contClass, protClass, isValid, "T8TPL", "HT-" + id,
						"2020-01-01", end, resumeFlag, pauseId });
	}

	private void org(String id, String superId, String type) throws Exception {
		// The org's name is 机构 plus its id, which the code-interpreting helpers later show in
		// place of the id; orgSort takes the id too.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001075, orgSort, orgCancel) values (?,?,?,?,?,?,?)",
				new Object[] { id, superId, "001" + id, "机构" + id, type, id, "00900" });
		// Added to the cache right after the insert so that lookups of the new org through
		// SysCache can find it.
		SysCache.setMap(new String[] { id }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		orgs.add(id);
	}

	@Test
	public void contractsByCreatingOrgApprovingOrgPersonAndTemplate() throws Exception {
		person("T8P1", "张三", "T8O1", "00900");
		contPerson("T8P1", "张三", "T8O1", "201001");
		cont("T8C1", "T8P1", "022001", null, "202001", "2030-12-31", null, null);
		ContDAO dao = (ContDAO) bean("cont_contDAO");
		PageVO vo = new PageVO();
		// The name filter 张 matches 张三 as a part of the name.
		ContBO[] bos = dao.queryAll("T8O1", "张", null, vo);
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8C1", bos[0].getContId());
		assertEquals("张三", bos[0].getContPersonBO().getPersonName());
		// The approving-org query reaches the same person through the contract's person row.
		assertEquals("T8P1", dao.queryAllByApproveOrgId("T8O1", "张三", null, new PageVO())[0].getContPersonBO().getPersonId());
		assertEquals(1, dao.queryAllByPersonId("T8O1", "T8P1").length);
		assertEquals(1, dao.queryAllByTemplateId("T8O1", "T8TPL").length);
		// An unknown template yields null rather than an empty array.
		assertNull(dao.queryAllByTemplateId("T8O1", "T8NONE"));
	}

	@Test
	public void signingRecordsAndProtocols() throws Exception {
		cont("T8C1", "T8P1", "022001", null, "202001", "2030-12-31", null, null);
		cont("T8C2", "T8P1", "022001", null, "202002", "2019-12-31", "202201", null);
		cont("T8C3", "T8P1", "022001", null, "202002", "2018-12-31", "202201", null);
		cont("T8C4", "T8P1", null, "022215", "202001", null, null, "T8C3");
		ContSignDAO dao = (ContSignDAO) bean("cont_contSignDAO");
		// Three of T8P1's four contracts are of class 022001; T8C4 has only a protocol class.
		assertEquals(3, dao.findContSignBO("T8P1", "022001").size());
		PageVO vo = new PageVO();
		// Of those three, only T8C1 carries isValid 202001, and it alone is listed.
		assertEquals("T8C1", dao.queryAll("T8O1", "张", "022001", vo)[0].getContId());
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8C4", dao.queryAllProt("T8O1", null, "022215", new PageVO())[0].getContId());
		// the paused contract T8C3 already has a resume protocol
		ContSignBO[] noResume = dao.queryAllNoResume("T8O1", "张三", "022001");
		assertEquals(1, noResume.length);
		// T8C2 and T8C3 both carry resume flag 202201. T8C4 names T8C3 in pauseContIdForResume,
		// which leaves T8C2.
		assertEquals("T8C2", noResume[0].getContId());
		assertEquals(2, dao.queryAllByTemplateId("T8O1", "T8TPL").length);
		assertEquals(1, dao.queryAllByPersonId("T8O1", "T8P1", "022001").length);
		assertEquals(1, dao.queryAllProtByPersonId("T8O1", "T8P1", "022215").length);
		// T8C1 and T8C4 are the rows with isValid 202001.
		assertEquals(2, dao.findValidContByPersonId("T8P1").length);
		assertEquals(2, dao.findContByPersonId("T8P1").length);
		// All four of the person's rows count here.
		assertEquals(4, dao.findContRecord("T8P1").length);
		// The paused contracts are T8C2 and T8C3, the two with resume flag 202201.
		assertEquals(2, dao.findPauseContByPersonId("T8P1").length);
	}

	@Test
	public void toDoCountsAndListsAgree() throws Exception {
		person("T8P1", "张三", "T8O1", "00900");
		person("T8P2", "李四", "T8O1", "00900");
		person("T8P3", "王五", "T8O1", "00900");
		person("T8P4", "赵六", "T8O1", "00901");
		contPerson("T8P1", "张三", "T8O1", "201001");
		contPerson("T8P2", "李四", "T8O1", "201002");
		// T8P1's latest contract has ended; T8P2's contract has no end date (open-ended)
		cont("T8C1", "T8P1", "022001", null, "202001", "2010-12-31", null, null);
		cont("T8C0", "T8P1", "022001", null, "202001", "2009-12-31", null, null);
		cont("T8C2", "T8P2", "022001", null, "202001", "", null, null);
		ContPersonDAO dao = (ContPersonDAO) bean("cont_contPersonDAO");
		// T8P1 has two ended contracts but counts once, and the list shows the later one, T8C1.
		assertEquals(1, dao.queryAllEndCount("T8O1"));
		PageVO vo = new PageVO();
		ContSignBO[] ended = dao.queryAllEnd("T8O1", null, vo);
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8C1", ended[0].getContId());
		// persons without a contract person row, cancelled ones left out
		assertEquals(1, dao.queryAllNewCount("T8O1"));
		vo = new PageVO();
		PersonBO[] fresh = dao.queryAllNew("T8O1", null, vo);
		assertEquals(1, vo.getTotalRecord());
		// T8P1 and T8P2 already have contract person rows and T8P4 is cancelled, which leaves
		// T8P3.
		assertEquals("T8P3", fresh[0].getPersonId());
		// the archive leaves out rejected (201002) persons in both the count and the page
		vo = new PageVO();
		ContPersonBO[] archive = dao.queryAll("T8O1", null, vo);
		assertEquals(1, vo.getTotalRecord());
		assertEquals(1, archive.length);
		// T8P2 is rejected, so only T8P1 remains.
		assertEquals("T8P1", archive[0].getPersonId());
		// persons with no contract (022001) yet
		jdbc.update("delete from cont_cont where personId='T8P2'");
		// Once its contract row is gone, this query finds T8P2 despite its rejected status; 李
		// filters by name.
		assertEquals("T8P2", dao.queryAll("T8O1", "李")[0].getPersonId());
	}

	@Test
	public void transferredPersonsAwaitingANewContract() throws Exception {
		ContPersonDAO dao = (ContPersonDAO) bean("cont_contPersonDAO");
		// The baseline over all orgs, with an empty org id, is taken first so that rows from
		// outside this test cannot upset the plus two below.
		int all = dao.queryAllAdjustNewContCount("");
		person("T8P1", "张三", "T8O1", "00900");
		person("T8P2", "李四", "T8O2", "00900");
		// T8P1 comes into T8O1 and T8P2 leaves it; T8P2's earlier move already has its new contract
		jdbc.update("insert into EMP_CHANGE_INFO (chgId, personId, fromOrgId, toOrgId, cont_new_begin) values"
				+ " ('T8X1','T8P1','T8O2','T8O1',null),('T8X2','T8P2','T8O1','T8O2',null),('T8X3','T8P2','T8O2','T8O1','2024-01-01')");
		// T8X1 and T8X2 have no cont_new_begin and so count; T8X3 already has one and does not.
		assertEquals(all + 2, dao.queryAllAdjustNewContCount(""));
		// Only one of the two open moves counts for T8O1, and the list below shows it is T8X1, the
		// move into it.
		assertEquals(1, dao.queryAllAdjustNewContCount("T8O1"));
		PageVO vo = new PageVO();
		List in = dao.queryAllAdjustNewContList("T8O1", "张", vo);
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8X1", ((ChangeInfoBO) in.get(0)).getChgId());
		// T8P2's move into T8O1 is T8X3, which already has its new contract, so 李 finds nothing.
		assertEquals(0, dao.queryAllAdjustNewContList("T8O1", "李", new PageVO()).size());
		vo = new PageVO();
		List out = dao.queryAllAdjustNewLeveaContList("T8O1", null, vo);
		assertEquals(1, vo.getTotalRecord());
		assertEquals("T8X2", ((ChangeInfoBO) out.get(0)).getChgId());
		// The leave list also filters by name, and 张 is the incoming person, not the one who left.
		assertEquals(0, dao.queryAllAdjustNewLeveaContList("T8O1", "张", new PageVO()).size());
	}

	@Test
	public void templateClassesAndTemplatesOwnAndPublic() throws Exception {
		// T8K1 is T8O1's own class, T8K2 is a public class of another org, and T8K3 is another
		// org's private class.
		jdbc.update("insert into cont_template_class (templateClassId, templateClassName, createOrgId, isPublic) values ('T8K1','本单位','T8O1','0'),('T8K2','公共','T8O9','1'),('T8K3','他单位','T8O9','0')");
		// T8T2 is public although its class T8K3 is private to another org; T8T3 is private in
		// that class.
		jdbc.update("insert into cont_template (templateId, templateName, templateClassId, templateType, isPublic) values ('T8T1','劳动合同','T8K1','1','0'),('T8T2','公共合同','T8K3','2','1'),('T8T3','他单位合同','T8K3','3','0')");
		ContTemplateClassDAO classes = (ContTemplateClassDAO) bean("cont_contTemplateClassDAO");
		PageVO vo = new PageVO();
		// T8O1 sees its own class and the public one, but not T8K3.
		assertEquals(2, classes.queryAll("T8O1", vo).length);
		assertEquals(2, vo.getTotalRecord());
		assertEquals("T8K1", classes.queryAll("T8O1")[0].getTemplateClassId());
		ContTemplateDAO templates = (ContTemplateDAO) bean("cont_contTemplateDAO");
		vo = new PageVO();
		ContTemplateBO[] own = templates.queryAll("T8O1", vo);
		// Own and public templates make two: T8T1 and T8T2, with T8T1 first.
		assertEquals(2, vo.getTotalRecord());
		assertEquals("T8T1", own[0].getTemplateId());
		assertEquals("本单位", own[0].getContTemplateClassBO().getTemplateClassName());
		// Within class T8K3, the public T8T2 comes first.
		assertEquals("T8T2", templates.queryAll("T8O1", "T8K3", null)[0].getTemplateId());
	}

	@Test
	public void signApproveAndTemplateRights() throws Exception {
		// T8O1 has superior -1 and T8O2 sits under it.
		org("T8O1", "-1", "08911");
		org("T8O2", "T8O1", "0891102");
		// Each right is granted by T8O1 to T8O2.
		jdbc.update("insert into cont_sign_right (authorizeId, authorizeOrgId, permitOrgId) values ('T8R1','T8O1','T8O2')");
		jdbc.update("insert into cont_template_right (authorizeId, authorizeOrgId, permitOrgId) values ('T8R2','T8O1','T8O2')");
		jdbc.update("insert into cont_approve_right (authorizeId, authorizeOrgId, permitOrgId) values ('T8R3','T8O1','T8O2')");
		SignRightDAO sign = (SignRightDAO) bean("cont_signRightDAO");
		PageVO vo = new PageVO();
		// Queried by the granting org, the row shows the permitted org; queried by T8O2, the same
		// row shows who granted it.
		assertEquals("T8O2", sign.queryAll("T8O1", vo)[0].getPermitOrgId());
		assertEquals(1, vo.getTotalRecord());
		assertEquals(1, sign.queryAllByAuthorizeOrgId("T8O1").length);
		assertEquals("T8O1", sign.queryAll("T8O2")[0].getAuthorizeOrgId());
		TemplateRightDAO tpl = (TemplateRightDAO) bean("cont_templateRightDAO");
		assertEquals(1, tpl.queryAll("T8O1", new PageVO()).length);
		assertEquals(1, tpl.queryAllByAuthorizeOrgId("T8O1").length);
		assertEquals("T8R2", tpl.queryAll("T8O2")[0].getAuthorizeId());
		ApproveRightDAO approve = (ApproveRightDAO) bean("cont_approveRightDAO");
		assertEquals(1, approve.queryAll("T8O1", new PageVO()).length);
		assertEquals(1, approve.queryAllByAuthorizeOrgId("T8O1").length);
		assertEquals("T8R3", approve.queryAll("T8O2")[0].getAuthorizeId());
		// No right names T8O1 as the permitted org, so this yields null.
		assertNull(approve.queryAll("T8O1"));
	}

	@Test
	public void contractNumberCodingRules() throws Exception {
		org("T8O1", "-1", "08911");
		jdbc.update("insert into cont_code_info (code, name, orguid, low1, high1) values ('T8CODE','劳动合同','T8O1','0001','9999')");
		ContCodeInfoDAO dao = (ContCodeInfoDAO) bean("cont_contCodeInfoDAO");
		// getAllCodeInfo also returns rows from outside this test, so the loop looks for T8CODE
		// and checks its upper bound.
		boolean found = false;
		for (Object o : dao.getAllCodeInfo()) {
			ContCodeInfoBO bo = (ContCodeInfoBO) o;
			if ("T8CODE".equals(bo.getCode()))
				found = "9999".equals(bo.getHigh1());
		}
		assertTrue(found);
	}

	@Test
	public void rtfTemplateIsFilledFromContractAndPerson() throws Exception {
		ContPersonBO person = new ContPersonBO();
		person.setPersonName("张三");
		person.setPartAName("煤业公司");
		ContBO cont = new ContBO();
		cont.setContCode("HT-001");
		cont.setContStartDate("2020-01-01");
		cont.setContEndDate("2022-12-31");
		// The table maps placeholder names to values taken from the person and the contract.
		Hashtable hash = ContTemplateItem.createHash(person, cont);
		// 姓名 <姓名> 合同编号 <合同编号> 至 <合同终止时间> 甲方 <甲方名称> <未知>
		String rtf = "{\\rtf1\\ansi\\ansicpg936 \\'d0\\'d5\\'c3\\'fb <\\'d0\\'d5\\'c3\\'fb>, <\\'ba\\'cf\\'cd\\'ac\\'b1\\'e0\\'ba\\'c5>"
				+ " <\\'ba\\'cf\\'cd\\'ac\\'d6\\'d5\\'d6\\'b9\\'ca\\'b1\\'bc\\'e4> <\\'bc\\'d7\\'b7\\'bd\\'c3\\'fb\\'b3\\'c6> <\\'ce\\'b4\\'d6\\'aa>\\par }";
		// The parser works on bytes. ISO-8859-1 maps each byte to one char and back, so the RTF
		// text passes through unchanged apart from the replacements.
		String out = new String(new RTFParser(hash).returnNewContent(rtf.getBytes("ISO-8859-1")), "ISO-8859-1");
		// Known placeholders give way to their values, written with the RTF's own escapes; the
		// last one has no entry in the table and stays as written.
		assertEquals("{\\rtf1\\ansi\\ansicpg936 \\'d0\\'d5\\'c3\\'fb \\'d5\\'c5\\'c8\\'fd, HT-001"
				+ " 2022\\'c4\\'ea12\\'d4\\'c231\\'c8\\'d5 \\'c3\\'ba\\'d2\\'b5\\'b9\\'ab\\'cb\\'be <\\'ce\\'b4\\'d6\\'aa>\\par }", out);
		// raw GBK bytes outside the placeholders pass through unchanged
		byte[] raw = { (byte) 0xBA, (byte) 0xCF, '<', 'x', '>' };
		assertArrayEquals(raw, new RTFParser(hash).returnNewContent(raw));
		// From the start to the end date spans three full years, counted as 36 months.
		assertEquals("36", ContTemplateItem.calculateTerm("2020-01-01", "2022-12-31"));
	}

	@Test
	public void personToContractPersonCodeNamesAndOrgClimbing() throws Exception {
		org("T8O1", "-1", "08911");
		org("T8O2", "T8O1", "0891101");
		// The three orgs form the chain T8O1, T8O2, T8O3, with org types 08911, 0891101 and
		// 089110201.
		org("T8O3", "T8O2", "089110201");
		PersonBO p = new PersonBO();
		p.setPersonId("T8P1");
		p.setName("张三");
		p.setOrgId("T8O3");
		p.setFamilyAdd("北京");
		// Of the two education rows, the conversion takes the one marked 00901, and it takes the
		// degree row with the same mark.
		jdbc.update("insert into A004 (SUBID, ID, A004000, A004005, A004035) values ('T8S1','T8P1','00900','高中','一中'),('T8S2','T8P1','00901','本科','大学')");
		jdbc.update("insert into A840 (SUBID, ID, A840000, A840701) values ('T8S3','T8P1','00901','学士')");
		ContPersonBO cp = contTools.personBOToContPersonBO(p);
		assertEquals("张三", cp.getPersonName());
		assertEquals("本科,大学,学士", cp.getPersonEducation() + "," + cp.getGraduateSchool() + "," + cp.getPersonDegree());
		assertEquals("北京", cp.getPersonHometown());
		// The enter org is copied from the person's org.
		assertEquals("T8O3", cp.getEnterOrgId());
		cp.setEnterOrgId("T8O3");
		// The id is replaced by the org's name as org() stored it.
		assertEquals("机构T8O3", ((ContPersonBO) contTools.codeInterpret_person(cp)).getEnterOrgId());
		// 089110201 is not a listed type, so it climbs to T8O2, whose type 0891101 is listed
		assertEquals("T8O2", contTools.getOneLevelOrg("T8O3").getOrgId());
		// getGeneralOrg climbs to the top of the chain; an unknown id gives null.
		assertEquals("T8O1", contTools.getGeneralOrg("T8O3").getOrgId());
		assertNull(contTools.getGeneralOrg("T8NONE"));
		ContBO cont = new ContBO();
		cont.setCreateOrgId("T8O2");
		assertEquals("机构T8O2", ((ContBO) contTools.codeInterpret_cont(cont)).getCreateOrgId());
		// a form field decoded as ISO-8859-1 reads as GBK again
		ContSignBO sign = new ContSignBO();
		sign.setPersonName(new String("张三".getBytes("GBK"), "ISO-8859-1"));
		// codeToGBK_contSign returns the sign object with its text read again as GBK.
		assertEquals("张三", contTools.codeToGBK_contSign(sign).getPersonName());
	}
}
