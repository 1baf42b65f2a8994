/*
 * Checks the metadata lookups of the SysAPI bean against rows already in the test database, plus a
 * few rows that some tests insert through the shared JdbcTemplate. The lookups cover info sets and
 * items, code sets and items, modules, operations and tools. Every inserted row uses a test-only
 * id, and the @After method deletes exactly those ids so the totals counted by other tests stay
 * fixed. The exact counts asserted depend on the rows present before the tests run, so adding rows
 * to these tables means updating the numbers.
 */
package com.meltevel.sys;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.sys.api.SysAPI;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.user.pojo.bo.ModuleBO;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class MetaTest {
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private SysAPI api = (SysAPI) TestContext.bean("sys_SysAPI");

	@After
	public void cleanUp() {
		// The LIKE pattern matches seven-character ids made of 0135, any two characters, then 1,
		// which covers the 0135201 inserted by codeSetsAndTree.
		jdbc.update("delete from sys_code_item where itemId like '0135__1'");
		jdbc.update("delete from sys_module where moduleID='T2'");
		jdbc.update("delete from sys_operate where operateId='T201'");
		jdbc.update("delete from sys_self_function where operateId='T202'");
		jdbc.update("delete from sys_portal_function where itemID='T203'");
	}

	@Test
	public void infoSetsAndItems() throws Exception {
		// A019 and the other person sets come from seed-dynamic.sql
		assertEquals("ID", api.findInfoSet("A001").getSetPk());
		InfoSetBO[] cascade = api.queryCascadeInfoSet("A001");
		// A004 and A840 are seeded for the contract part (seed-cont.sql), A815 and A028 for wages
		assertEquals(15, cascade.length);
		assertEquals("A004", cascade[0].getSetId());
		assertEquals(16, api.queryInfoSetByBigType("A").length);
		assertEquals("姓名", api.findInfoItem("A001", "A001001").getItemName());
		// An item id paired with a set it does not belong to yields null rather than throwing.
		assertNull(api.findInfoItem("B001", "A001001"));
		// A null second argument is accepted, and here it returns the 16 items of A001 with
		// A001001 first.
		InfoItemBO[] items = api.queryInfoItem("A001", null);
		assertEquals("A001001", items[0].getItemId());
		assertEquals(16, items.length);
		assertEquals(125, api.queryAllInfoItem().length);
	}

	@Test
	public void codeSetsAndTree() throws Exception {
		// The row hangs under itemSuper 013520, so queryCodeItemsBySuperID for that parent must
		// find it as the only child.
		jdbc.update("insert into sys_code_item (itemId, setId, itemName, itemSuper, treeId, itemStatus) values ('0135201','0135','退休','013520','01352001','1')");
		assertEquals("性别", api.findCodeSet("0010").getSetName());
		assertEquals("是", api.findCodeItem("00901").getItemName());
		List children = api.queryCodeItemsBySuperID("0135", "013520");
		assertEquals(1, children.size());
		assertEquals("0135201", ((CodeItemBO) children.get(0)).getItemId());
		assertEquals(6, api.queryAllCodeSet().length);
		assertEquals(15, api.queryAllCodeItem().length);
	}

	@Test
	public void modulesOperationsAndTools() throws Exception {
		jdbc.update("insert into sys_module (moduleID, moduleName) values ('T2', '模块')");
		jdbc.update("insert into sys_operate (operateId, operateName, moduleid, isUse) values ('T201', '操作', 'T2', '1')");
		jdbc.update("insert into sys_self_function (operateId, moduleID, isUse, treeId) values ('T202', 'T2', '1', '001')");
		jdbc.update("insert into sys_portal_function (itemID, itemName, isUse) values ('T203', '工具', '0')");
		// The inserted module T2 is expected first in the returned list, so the test relies on the
		// order that getAllModule returns.
		assertEquals("T2", ((ModuleBO) api.getAllModule().get(0)).getModuleID());
		assertEquals(1, api.getAllOperate().size());
		assertEquals(1, api.getAllSelfOperate().size());
		assertEquals(1, api.getAllTools().size());
		// The tool was inserted with isUse '0', so getAllTools counts it but getAllUseTools leaves
		// it out.
		assertEquals(0, api.getAllUseTools().size());
	}
}
