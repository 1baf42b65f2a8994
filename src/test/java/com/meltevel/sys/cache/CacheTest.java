/*
 * Tests the static SysCache maps and the lookups built on them: SysCacheTool finders,
 * CodeUtil.interpertCode and LanguageSupport.translateObjectName. Rows are written straight to the
 * tables and then pushed into the cache with SysCache.setMap, setPerson or the load methods before
 * they are read back. Entries are removed with OPER_DELETE or a reload. The @After method deletes
 * only the table rows with T- ids and fixed test codes, so each test clears its own cache entries.
 */
package com.meltevel.sys.cache;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.sys.configuration.LanguageSupport;
import com.meltevel.util.CodeUtil;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class CacheTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() throws Exception {
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
		jdbc.update("delete from C001 where POSTID like 'T-%'");
		jdbc.update("delete from D001 where PARTYID like 'T-%'");
		jdbc.update("delete from wage_unit where unit_id like 'T-%'");
		jdbc.update("delete from lead_org where name like 'T-%'");
		jdbc.update("delete from sys_code_item where itemId='00909'");
		jdbc.update("delete from sys_module where moduleID='T1'");
		jdbc.update("delete from sys_operate where operateId='T101'");
	}

	/**
	 * B001010 holds the code that findOrgByCode searches and B001005 the name that interpertCode
	 * returns.
	 */
	private void org(String id, String code, String name) {
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001010, orgCancel) values (?,?,?,?,?,?)",
				new Object[] { id, "00000001", "001" + id, name, code, "00900" });
	}

	/**
	 * A001735 holds the code that findPersonByCode searches, A001001 the name, and A001701 the org
	 * id, always T-O1 here.
	 */
	private void person(String id, String code, String name) {
		jdbc.update("insert into A001 (ID, A001735, A001001, A001701, A001730) values (?,?,?,?,?)",
				new Object[] { id, code, name, "T-O1", "00900" });
	}

	@Test
	public void orgsAndPersonsAreCachedTranslatedAndDropped() throws Exception {
		org("T-O1", "T-C1", "测试机构");
		person("T-P1", "T-N1", "张三");
		person("T-P2", "T-N2", "李四");
		SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		// Only T-P1 is added with setPerson; T-P2 is never added before findPersonByCode finds it
		// by its code.
		SysCache.setPerson("T-P1", SysCache.OPER_ADD);
		assertEquals("T-O1", SysCacheTool.findOrgByCode("T-C1").getOrgId());
		assertEquals("测试机构", CodeUtil.interpertCode(CodeUtil.TYPE_ORG, "T-O1"));
		assertEquals("张三,T-O1", CodeUtil.interpertCode(CodeUtil.TYPE_PERSON, "T-P1") + ","
				+ SysCacheTool.findPersonById("T-P1").getOrgId());
		assertEquals("T-N1", CodeUtil.interpertCode(CodeUtil.TYPE_PERSON_NO, "T-P1"));
		assertEquals("T-P2", SysCacheTool.findPersonByCode("T-N2").getPersonId());
		// An unknown id comes back unchanged.
		assertEquals("unknown", CodeUtil.interpertCode(CodeUtil.TYPE_ORG, "unknown"));

		SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
		SysCache.setMap(new String[] { "T-P1" }, SysCache.OPER_DELETE, SysCache.OBJ_PERSON);
		// Removing by code empties both the code map and the id map for T-P2, as the checks below
		// confirm.
		SysCache.setPersonByCode("T-N2", SysCache.OPER_DELETE);
		assertFalse(SysCache.orgCodeMap.containsKey("T-C1"));
		assertFalse(SysCache.orgMap.containsKey("T-O1"));
		assertFalse(SysCache.personCodeMap.containsKey("T-N1"));
		assertFalse(SysCache.personMap.containsKey("T-P1"));
		assertFalse(SysCache.personMap.containsKey("T-P2"));
	}

	@Test
	public void codesInfoSetsAndItemsAreTranslated() throws Exception {
		// With a null type the id is looked up as a code item; with a code set, comma-separated
		// ids give the names in the same order, also comma-separated.
		assertEquals("是", CodeUtil.interpertCode(null, "00901"));
		assertEquals("否,是", CodeUtil.interpertCode("0090", "00900,00901"));
		assertEquals("人员基本信息", CodeUtil.interpertCode(CodeUtil.TYPE_INFOSET, "A001"));
		assertEquals("姓名", CodeUtil.interpertCode(CodeUtil.TYPE_INFOITEM, "A001001"));
		assertEquals("是否", CodeUtil.interpertCode(CodeUtil.TYPE_CODESET, "0090"));
		assertEquals("0135", SysCacheTool.findInfoItem("A001", "A001054").getItemCodeSet());

		// Set 0090 already holds 00900 and 00901, so after this item is cached the set lists 3
		// items.
		jdbc.update("insert into sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus) values ('00909','0090','未知','-1','00909','1')");
		SysCache.setMap(new String[] { "00909" }, SysCache.OPER_ADD, SysCache.OBJ_CODEITEM);
		assertEquals("未知", CodeUtil.interpertCode("0090", "00909"));
		List items = SysCacheTool.queryCodeItemBySetId("0090");
		assertEquals(3, items.size());
	}

	@Test
	public void postsPartiesAndUnits() throws Exception {
		org("T-O2", "T-C2", "旧名");
		jdbc.update("insert into C001 (POSTID, C001005, C001010) values ('T-S1', '会计', 'T-O2')");
		jdbc.update("insert into D001 (PARTYID, D001001, superId) values ('T-D1', '第一支部', '-1')");
		// The wage unit shares the id T-O2 with the org, which is what the rename below relies on.
		jdbc.update("insert into wage_unit (unit_id, superId, name, `order`) values ('T-O2', '-1', '旧名', '1')");
		jdbc.update("insert into lead_org (unitId, superId, name, `order`) values ('T-L1', '-1', 'T-班子', '1')");
		SysCache.setMap(new String[] { "T-O2" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		SysCache.setMap(new String[] { "T-S1" }, SysCache.OPER_ADD, SysCache.OBJ_POST);
		SysCache.setMap(new String[] { "T-D1" }, SysCache.OPER_ADD, SysCache.OBJ_PARTY);
		SysCache.setMap(new String[] { "T-O2" }, SysCache.OPER_ADD, SysCache.OBJ_WAGEUNIT);
		SysCache.setMap(new String[] { "T-L1" }, SysCache.OPER_ADD, SysCache.OBJ_LEADUNIT);
		assertEquals("会计", CodeUtil.interpertCode(CodeUtil.TYPE_POST, "T-S1"));
		assertEquals("第一支部", CodeUtil.interpertCode(CodeUtil.TYPE_PARTY, "T-D1"));
		assertEquals("T-班子", CodeUtil.interpertCode(CodeUtil.TYPE_LEAD, "T-L1"));

		// renaming the org renames the wage unit of the same id, in the cache and the table
		jdbc.update("update B001 set B001005='新名' where ORGUID='T-O2'");
		SysCache.setMap(new String[] { "T-O2" }, SysCache.OPER_UPDATE, SysCache.OBJ_ORG);
		assertEquals("新名", CodeUtil.interpertCode(CodeUtil.TYPE_WAGE, "T-O2"));
		assertEquals("新名", jdbc.queryForObject("select name from wage_unit where unit_id='T-O2'", String.class));
		SysCache.setMap(new String[] { "T-O2" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
		SysCache.setMap(new String[] { "T-O2" }, SysCache.OPER_DELETE, SysCache.OBJ_WAGEUNIT);
		SysCache.setMap(new String[] { "T-L1" }, SysCache.OPER_DELETE, SysCache.OBJ_LEADUNIT);
		assertNull(SysCacheTool.findWageUnit("T-O2"));
	}

	@Test
	public void modulesAndOperationsByLanguage() throws Exception {
		jdbc.update("insert into sys_module (moduleID, moduleName, moduleNameEN) values ('T1', '测试模块', 'Test module')");
		jdbc.update("insert into sys_operate (operateId, operateName, operateNameCN, moduleid) values ('T101', 'op', '测试操作', 'T1')");
		// The module and operation maps are rebuilt from their whole tables rather than updated
		// through setMap.
		SysCache.loadModuleMap();
		SysCache.loadOperatorMap();
		// The EN module name comes from moduleNameEN and the CN one from moduleName, while the CN
		// operation name comes from operateNameCN, not operateName.
		assertEquals("Test module", LanguageSupport.translateObjectName(CodeUtil.TYPE_MODULEID, "T1", LanguageSupport.EN));
		assertEquals("测试模块", LanguageSupport.translateObjectName(CodeUtil.TYPE_MODULEID, "T1", LanguageSupport.CN));
		assertEquals("测试操作", LanguageSupport.translateObjectName(CodeUtil.TYPE_OPERATER, "T101", LanguageSupport.CN));
		assertEquals("T1", SysCacheTool.findOperate("T101").getModuleID());
		jdbc.update("delete from sys_operate where operateId='T101'");
		jdbc.update("delete from sys_module where moduleID='T1'");
		// Reloading after the deletes drops module T1, so a load replaces the map rather than
		// adding to it.
		SysCache.loadModuleMap();
		SysCache.loadOperatorMap();
		assertNull(SysCacheTool.findModule("T1"));
	}
}
