/*
 * Checks how UserAPI turns a User's scope lists and permission tables into SQL conditions and
 * permission numbers. Each test builds a User by hand with only the lists it needs, using helpers
 * that create nodes carrying just a tree id and code items carrying just an item id. Some tests
 * insert rows with ids starting T-, which the @After method deletes. The SQL tests run the
 * returned condition text through api.queryForInt against A001, so the expected counts follow from
 * the rows inserted in the same test.
 */
package com.meltevel.sys.api;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.pojo.vo.NodeVO;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.user.pojo.bo.RoleInfoBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** SCOPE: a user's data scopes as SQL conditions and as checks, through sys_userAPI. */
public class UserAPITest {
	private static UserAPI api;

	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		api = (UserAPI) TestContext.bean("sys_userAPI");
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from A001 where ID like 'T-%'");
		jdbc.update("delete from sys_user_info where person_id like 'T-%'");
		jdbc.update("delete from C001 where POSTID like 'T-%'");
	}

	/**
	 * A tree id is enough, since the conditions below compare tree ids by prefix.
	 */
	private static OrgBO org(String treeId) {
		OrgBO o = new OrgBO();
		o.setTreeId(treeId);
		return o;
	}

	private static PartyBO party(String treeId) {
		PartyBO p = new PartyBO();
		p.setTreeId(treeId);
		return p;
	}

	/**
	 * Builds code item lists holding only item ids, the form the permission tables map a code set
	 * id to.
	 */
	private static List codes(String[] ids) {
		List list = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			CodeItemBO c = new CodeItemBO();
			c.setItemId(ids[i]);
			list.add(c);
		}
		return list;
	}

	/**
	 * Returns a resizable copy, unlike the fixed-size view from Arrays.asList.
	 */
	private static List list(Object[] a) {
		return new ArrayList(Arrays.asList(a));
	}

	@Test
	public void scopeConditionRestrictsPersonQuery() throws Exception {
		// tree ids in A001705; cadre code in A001715; person type in A001054
		jdbc.update("insert into A001 (ID, A001705, A001715, A001054) values ('T-1','T01','01881','013510')");
		jdbc.update("insert into A001 (ID, A001705, A001715, A001054) values ('T-2','T0101','01881','013510')");
		jdbc.update("insert into A001 (ID, A001705, A001715, A001054) values ('T-3','T02',NULL,'013510')");
		jdbc.update("insert into A001 (ID, A001705, A001715, A001054) values ('T-4','T01','01882','013510')");
		jdbc.update("insert into A001 (ID, A001705, A001715, A001054) values ('T-5','T01','01881','013520')");
		User user = new User();
		// The user may query the T01 and T02 subtrees, except T0101.
		user.setHaveQueryOrgScale(list(new Object[] { org("T01"), org("T02") }));
		user.setHaveNoQueryOrgScale(list(new Object[] { org("T0101") }));
		Hashtable pms = new Hashtable();
		// The table is keyed by code set id; 0188 and 0135 give the codes allowed for the cadre
		// field and the person-type field named below.
		pms.put("0188", codes(new String[] { "01881", "01889999" }));
		pms.put("0135", codes(new String[] { "013510" }));
		user.setPmsQueryCode(pms);
		// The first flag is false, which selects the query scope; true switches to the operate
		// scope, as the (1=2) check below shows.
		String cond = api.getScaleConditionByType(user, "A001705", "A001715", "A001054", "A", false, false);
		// T-1 in scope; T-3 has no cadre code (01889999); T-2 excluded subtree, T-4 cadre, T-5 type
		assertEquals(2, api.queryForInt("select count(*) from A001 where ID like 'T-%' and " + cond));
		// The cadre fragment is appended with no joining word, so it brings its own leading and;
		// together with the T01 prefix, only T-1 remains.
		assertEquals(1, api.queryForInt("select count(*) from A001 where ID like 'T-%' and A001705 like 'T01%'"
				+ api.getCadreConditionByType(user, "A001715", false) + " and " + cond));

		// operate scope of the same user is empty: nothing
		assertEquals("(1=2)", api.getScaleConditionByType(user, "A001705", "A001715", "A001054", "A", true, false));
		// a named field without codes shuts everything out; no field name, no filter
		user.setPmsQueryCode(new Hashtable());
		// A cadre field is named but there are no codes, so the condition matches nothing.
		assertEquals(0, api.queryForInt("select count(*) from A001 where ID like 'T-%' and "
				+ api.getScaleConditionByType(user, "A001705", "A001715", "", "A", false, false)));
		// Neither code field is named, so only the org scope applies: it admits T-1, T-3, T-4 and
		// T-5 and drops T-2 under T0101, giving 4.
		assertEquals(4, api.queryForInt("select count(*) from A001 where ID like 'T-%' and "
				+ api.getScaleConditionByType(user, "A001705", "", "", "A", false, false)));
		// Without cadre codes the cadre fragment is empty, unlike the scale condition above, which
		// shuts every row out.
		assertEquals("", api.getCadreConditionByType(user, "A001715", false));

		// the 0391 overload: scope plus a non-null field
		jdbc.update("update A001 set A001235='x' where ID in ('T-1','T-2')");
		// The two-argument overload reads the 0391 codes: with 03911 present it keeps in-scope
		// rows whose A001235 is filled, which is only T-1 because T-2 lies under the excluded
		// T0101.
		pms = new Hashtable();
		pms.put("0391", codes(new String[] { "03911" }));
		user.setPmsQueryCode(pms);
		assertEquals(1, api.queryForInt("select count(*) from A001 where ID like 'T-%' and "
				+ api.getScaleConditionByType(user, "A001705", "A001235")));
		user.setPmsQueryCode(new Hashtable());
		// Without 0391 codes it returns 1=2 without brackets, unlike the (1=2) of the other
		// overload.
		assertEquals("1=2", api.getScaleConditionByType(user, "A001705", "A001235"));
	}

	@Test
	public void partyScopeUsesPartyLists() throws Exception {
		User user = new User();
		user.setHaveOperatePartyScale(list(new Object[] { party("P1") }));
		user.setHaveNoOperatePartyScale(list(new Object[] { party("P12") }));
		user.setHaveOperateOrgScale(list(new Object[] { org("X") }));
		// Type D reads the party lists: an included node becomes a LIKE prefix, and an excluded
		// node compares as many leading characters as its tree id has, here 3 for P12.
		assertEquals("((T like 'P1%' ) and substring(T,1,3) <> 'P12' )",
				api.getScaleConditionByType(user, "T", "", "", "D", true, false));
		// Type B with operate scope reads the org list; with no excluded orgs, only the LIKE
		// clause appears.
		assertEquals("((T like 'X%' ))", api.getScaleConditionByType(user, "T", "", "", "B", true, false));
	}

	@Test
	public void treeNodesAndTreeIds() throws Exception {
		User user = new User();
		// A user with no scope lists gets null from both methods.
		assertNull(api.getTreeRoot("0", user));
		assertNull(api.checkTreeNodes("0", new NodeVO[] { org("T01") }, user));
		user.setHaveQueryOrgScale(list(new Object[] { org("T01") }));
		user.setHaveNoQueryOrgScale(list(new Object[] { org("T0102") }));
		user.setHaveOperateOrgScale(list(new Object[] { org("T02") }));
		user.setHaveQueryPartyScale(list(new Object[] { party("P1") }));
		// Type 0 reads org lists and type 1 reads party lists; getTreeRoot uses the query scope
		// and getOptTreeRoot the operate scope, so with no operate party list the last call gives
		// null.
		assertEquals("T01", api.getTreeRoot("0", user)[0].getTreeId());
		assertEquals("T02", api.getOptTreeRoot("0", user)[0].getTreeId());
		assertEquals("P1", api.getTreeRoot("1", user)[0].getTreeId());
		assertNull(api.getOptTreeRoot("1", user));

		// T0101 is kept, T0102 is excluded, and T03 lies outside T01.
		NodeVO[] kept = api.checkTreeNodes("0", new NodeVO[] { org("T0101"), org("T0102"), org("T03") }, user);
		assertEquals(1, kept.length);
		assertEquals("T0101", kept[0].getTreeId());
		// P11 lies under P1 and is kept, while P2 is dropped.
		assertEquals(1, api.checkTreeNodes("1", new NodeVO[] { party("P11"), party("P2") }, user).length);

		// The check returns 0 when allowed and 1 when not: T010201 lies under the excluded T0102,
		// and with 1 the operate scope T02 applies, so T0101 is refused.
		assertEquals(0, api.checkOrgTreeId(user, org("T0101"), "0"));
		assertEquals(1, api.checkOrgTreeId(user, org("T010201"), "0"));
		assertEquals(1, api.checkOrgTreeId(user, org("T0101"), "1"));
		assertEquals(0, api.checkPartyTreeId(user, "P13", "0"));
		assertEquals(1, api.checkPartyTreeId(user, "P13", "1"));
	}

	@Test
	public void cellsTablesSetsAndOperations() throws Exception {
		User user = new User();
		Hashtable items = new Hashtable();
		items.put("A001001", "3");
		user.setPmsInfoItem(items);
		Hashtable sets = new Hashtable();
		sets.put("A019", "1");
		user.setPmsInfoSet(sets);
		Hashtable self = new Hashtable();
		self.put("A001001", "3");
		self.put("A019", "2");
		user.setSelfInfoPower(self);

		CellVO a = new CellVO();
		a.setItemId("A001001");
		CellVO b = new CellVO();
		b.setItemId("A001007");
		// Items listed in pmsInfoItem get their stored number and others get 2, while the self
		// check reads selfInfoPower and falls back to 1.
		CellVO[] cells = api.checkData(user, new CellVO[] { a, b });
		assertEquals(3, cells[0].getPermission());
		assertEquals(2, cells[1].getPermission()); // FIELDDEFAULT_RULE
		cells = api.checkSelfData(user, new CellVO[] { a, b });
		assertEquals(3, cells[0].getPermission());
		assertEquals(1, cells[1].getPermission());

		TableVO t = new TableVO();
		t.setSetId("A019");
		// Tables follow the same pattern: pmsInfoSet for the normal check and selfInfoPower for
		// the self check, with a missing set giving 2 and 1 respectively.
		assertEquals(1, api.checkTable(user, t).getPermission());
		assertEquals(2, api.checkSelfTable(user, t).getPermission());
		t.setSetId("A020");
		assertEquals(2, api.checkTable(user, t).getPermission()); // TABLEDEFAULT_RULE
		assertEquals(1, api.checkSelfTable(user, t).getPermission());
		// checkInfoSet gives 1 for the listed set and 0 for a missing one.
		assertEquals(1, api.checkInfoSet(user, "A019"));
		assertEquals(0, api.checkInfoSet(user, "A020"));

		OperateBO op = new OperateBO();
		op.setOperateId("0101");
		user.setPmsOperateList(list(new Object[] { op }));
		// checkOperate gives 0 when the operation is in pmsOperateList and 1 when it is not.
		assertEquals(0, api.checkOperate(user, "0101"));
		assertEquals(1, api.checkOperate(user, "0102"));
		// checkButtonOperate reads innerOperateCode, not pmsOperateList, and with setCho(true) it
		// accepts any id.
		assertFalse(UserAPI.checkButtonOperate(user, "0101"));
		user.setInnerOperateCode(list(new Object[] { op }));
		assertTrue(UserAPI.checkButtonOperate(user, "0101"));
		user.setCho(true);
		assertTrue(UserAPI.checkButtonOperate(user, "0999"));
	}

	@Test
	public void headquarterUsers() throws Exception {
		User user = new User();
		assertFalse(api.checkIsHQUser(user));
		user.setProcessUnit(RoleInfoBO.ORGTYPE_ALL);
		user.setPmsOperateCode(new Hashtable());
		// With ORGTYPE_ALL, an empty operate-code table makes an HQ department user; once 0188
		// holds 018811, the same user counts as a system department user and no longer as an HQ
		// one.
		assertTrue(api.checkHQDeptUser(user));
		assertFalse(api.checkSysDeptUser(user));
		Hashtable pms = new Hashtable();
		pms.put("0188", codes(new String[] { "018811" }));
		user.setPmsOperateCode(pms);
		assertTrue(api.checkSysDeptUser(user));
		assertFalse(api.checkHQDeptUser(user));
	}

	@Test
	public void orgRecordsFollowOperateScope() throws Exception {
		// the seeded root org 00000001 has tree id 001
		User user = new User();
		user.setHaveOperateOrgScale(list(new Object[] { org("001") }));
		CellVO c = new CellVO();
		c.setValue("00000001");
		RecordVO r = new RecordVO();
		r.setCell(new CellVO[] { c });
		// The cell value is the org id 00000001, whose tree id 001 is inside the operate scope,
		// giving 0; also listing 001 as excluded turns it into 1.
		assertEquals(0, api.checkRecord(user, new RecordVO[] { r }, RecordVO.ORGTYPE)[0].getPermission());
		user.setHaveNoOperateOrgScale(list(new Object[] { org("001") }));
		assertEquals(1, api.checkRecord(user, new RecordVO[] { r }, RecordVO.ORGTYPE)[0].getPermission());
	}

	@Test
	public void maskUserOperTime() throws Exception {
		jdbc.update("insert into sys_user_info (person_id, name) values ('T-9', 'x')");
		api.maskUserOperTime("T-9");
		assertEquals(1, api.queryForInt(
				"select count(*) from sys_user_info where person_id='T-9' and last_oper_time > now() - interval 1 minute"));
	}

	@Test
	public void personRecordsSchoolSetsAndPosts() throws Exception {
		jdbc.update("insert into A001 (ID, A001738, sysCadreCode, A001054, sysSaveAbilityCode) values ('T-p1','T01','01881','013510','03911')");
		jdbc.update("insert into C001 (POSTID, postClass) values ('T-post', '09001')");
		try {
			// The post is put into SysCache by hand for checkPmsPost below; the finally block
			// removes it and the person T-p1 from the cache so later tests do not see them.
			SysCache.setMap(new String[] { "T-post" }, SysCache.OPER_ADD, SysCache.OBJ_POST);
			User user = new User();
			user.setHaveOperateOrgScale(list(new Object[] { org("T01") }));
			Hashtable opt = new Hashtable();
			opt.put("0188", codes(new String[] { "01881" }));
			opt.put("0135", codes(new String[] { "013510" }));
			opt.put("0900", codes(new String[] { "09001" }));
			user.setPmsOperateCode(opt);
			user.setPmsQueryCode(new Hashtable());
			CellVO id = new CellVO();
			id.setItemId("ID");
			id.setValue("T-p1");
			CellVO school = new CellVO();
			school.setItemId("A051001");
			school.setValue("x");
			RecordVO r = new RecordVO();
			r.setCell(new CellVO[] { id, school });
			// The person passes because org T01 is in the operate scope and cadre 01881 and type
			// 013510 are in the operate codes.
			assertEquals(0, api.checkRecord(user, new RecordVO[] { r }, RecordVO.PERSONTYPE)[0].getPermission());
			assertEquals("******", school.getValue()); // school code outside the query codes
			// opt is the same Hashtable the user holds, so this put changes the user's codes;
			// T-p1's type 013510 is now outside them and the record gets 1.
			opt.put("0135", codes(new String[] { "013520" }));
			assertEquals(1, api.checkRecord(user, new RecordVO[] { r }, RecordVO.PERSONTYPE)[0].getPermission());

			// a school set: query codes decide visibility, operate codes whether it is editable
			Hashtable sets = new Hashtable();
			sets.put("A051", "3");
			user.setPmsInfoSet(sets);
			TableVO t = new TableVO();
			t.setSetId("A051");
			// The set is stored as 3, but with no 0391 query codes it drops to 1.
			assertEquals(1, api.checkTable(user, t, "T-p1").getPermission());
			Hashtable qry = new Hashtable();
			qry.put("0391", codes(new String[] { "03911" }));
			user.setPmsQueryCode(qry);
			assertEquals(3, api.checkTable(user, t, "T-p1").getPermission()); // no operate codes: kept
			// An operate code other than T-p1's sysSaveAbilityCode 03911 lowers the result to 2,
			// and a matching one restores 3.
			opt.put("0391", codes(new String[] { "03912" }));
			assertEquals(2, api.checkTable(user, t, "T-p1").getPermission());
			opt.put("0391", codes(new String[] { "03911" }));
			assertEquals(3, api.checkTable(user, t, "T-p1").getPermission());

			// The post's class 09001 must be among the 0900 operate codes, and replacing them with
			// 09002 refuses it.
			assertTrue(api.checkPmsPost(user, "T-post"));
			opt.put("0900", codes(new String[] { "09002" }));
			assertFalse(api.checkPmsPost(user, "T-post"));
		} finally {
			SysCache.setMap(new String[] { "T-p1" }, SysCache.OPER_DELETE, SysCache.OBJ_PERSON);
			SysCache.setMap(new String[] { "T-post" }, SysCache.OPER_DELETE, SysCache.OBJ_POST);
		}
	}

	@Test
	public void infoItemsAndTableFromSet() throws Exception {
		User user = new User();
		Hashtable items = new Hashtable();
		items.put("A001001", "3");
		items.put("A001007", "1");
		user.setPmsInfoItem(items);
		List all = new ArrayList();
		String[] ids = { "A001001", "A001007", "A001054" };
		for (int i = 0; i < ids.length; i++) {
			InfoItemBO item = new InfoItemBO();
			item.setItemId(ids[i]);
			all.add(item);
		}
		// Items are kept when their permission reaches the given level: at 3 only A001001
		// qualifies, while at 2 the unlisted A001054 also does and A001007, stored as 1, does not.
		assertEquals(1, api.queryUserInfoItems(user, all, 3).size());
		List visible = api.queryUserInfoItems(user, all, 2);
		assertEquals(2, visible.size());
		assertEquals("A001054", ((InfoItemBO) visible.get(1)).getItemId());

		InfoSetBO set = new InfoSetBO();
		set.setSetId("A019");
		Hashtable sets = new Hashtable();
		sets.put("A019", "1");
		user.setPmsInfoSet(sets);
		// The TableVO takes the set id from the InfoSetBO and its permission from pmsInfoSet.
		TableVO t = api.getTableVOFromInfoSetBO(user, set);
		assertEquals("A019", t.getSetId());
		assertEquals(1, t.getPermission());
	}
}
