/*
 * Checks the recruitment DAO beans on rows each test saves through Hibernate with save, which
 * fills a bean by property name so a row needs only the fields a query reads. cleanUp empties
 * every table in the current schema whose name starts with recu_. It then deletes the T- orgs,
 * people and posts and drops T-O1 and T-P1 from SysCache. Tests that need an org and a person call
 * orgAndPerson, which adds them to both the tables and the cache. The plan, person and detail
 * helpers return generated ids that later assertions compare against.
 */
package com.meltevel.recruit;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.recruit.dao.*;
import com.meltevel.recruit.pojo.bo.*;
import com.meltevel.sys.cache.SysCache;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate3.HibernateTemplate;

/** The recruitment jobs through the DAO beans, on rows each test makes and removes. */
public class RecruitTest {
	static JdbcTemplate jdbc;
	static HibernateTemplate ht;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
		ht = (HibernateTemplate) TestContext.bean("hibernateTemplate");
	}

	@After
	public void cleanUp() throws Exception {
		// The underscore is escaped so LIKE matches a literal recu_ prefix, not recu followed by
		// any character.
		List tables = jdbc.queryForList("select table_name from information_schema.tables"
				+ " where table_schema=database() and table_name like 'recu\\_%'");
		// Every matched table is emptied completely, not only of rows the tests made.
		for (int i = 0; i < tables.size(); i++)
			jdbc.update("delete from " + ((java.util.Map) tables.get(i)).get("table_name"));
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
		jdbc.update("delete from C001 where POSTID like 'T-%'");
		// The org is dropped from the cache only when a test added it, while the person delete
		// always runs.
		if (SysCache.orgMap.containsKey("T-O1"))
			SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
		SysCache.setPerson("T-P1", SysCache.OPER_DELETE);
	}

	/** Makes a bean of the class, sets the named properties (name, value, ...) and saves it. */
	static Object save(Class c, String[] kv) throws Exception {
		// Needs a public no-argument constructor. PropertyUtils sets values without conversion, so
		// each named property must take a String. An odd-length kv array throws at kv[i + 1].
		Object bo = c.newInstance();
		for (int i = 0; i < kv.length; i += 2)
			PropertyUtils.setProperty(bo, kv[i], kv[i + 1]);
		// save fills the generated id into the bean, which the callers read back.
		ht.save(bo);
		return bo;
	}

	/**
	 * The name joins status and method, so a status 3, method 0 plan is named 计划30.
	 */
	static String plan(String org, String status, String method) throws Exception {
		return ((recuPlanBO) save(recuPlanBO.class, new String[] { "createOrg", org, "planStatus", status,
				"planMethod", method, "planName", "计划" + status + method })).getPlanID();
	}

	/**
	 * DAO bean names are the given name prefixed with recruit_.
	 */
	static Object dao(String name) {
		return TestContext.bean("recruit_" + name);
	}

	/**
	 * A fresh page for each call, so one query's totals never show up in another's assertions.
	 */
	static PageVO page() {
		return new PageVO();
	}

	/** An org T-O1 (tree 001T-O1) with a person T-P1 in it, both in the cache. */
	static void orgAndPerson() throws Exception {
		// T-O1 is a root org (superior -1) with tree id 001T-O1. T-P1 belongs to it through
		// A001705, and T-P1's tree id extends the org's. T-P2 belongs to T-X, outside that
		// subtree.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005) values ('T-O1','-1','001T-O1','测试机构')");
		jdbc.update("insert into A001 (ID, A001735, A001001, A001002, A001705, A001738) values"
				+ " ('T-P1','T-N1','张三','zs','T-O1','001T-O1001')");
		jdbc.update("insert into A001 (ID, A001735, A001001, A001705, A001738) values"
				+ " ('T-P2','T-N2','李四','T-X','002')");
		// Only T-O1 and T-P1 go into the cache, and cleanUp removes exactly these.
		SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
		SysCache.setPerson("T-P1", SysCache.OPER_ADD);
	}

	@Test
	public void plansByStatusMethodAndTheirPosts() throws Exception {
		// Three T-ORG plans: a draft (status 0, method 1), an outer plan (2, 1) and an inner plan
		// (2, 0). The T-OTHER plan must never appear.
		String draft = plan("T-ORG", "0", "1"), outer = plan("T-ORG", "2", "1"), inner = plan("T-ORG", "2", "0");
		plan("T-OTHER", "0", "1");
		RecuPlanDAO dao = (RecuPlanDAO) dao("recuPlanDAO");
		PageVO page = page();
		// With these arguments the draft and the outer plan match, and the page total agrees.
		List list = dao.findPlanByStatusAndOrg(page, "T-ORG", "0", "2", "1");
		assertEquals(2, list.size());
		assertEquals(2, page.getTotalRecord());
		assertEquals(inner, ((recuPlanBO) dao.findPublishPlan(page(), "T-ORG", "2", "0").get(0)).getPlanID());
		// With false only the status 2 outer plan is returned; true adds the draft, giving 2.
		assertEquals(outer, ((recuPlanBO) dao.getAllOuterRecuPlan(page(), "T-ORG", false).get(0)).getPlanID());
		assertEquals(2, dao.getAllOuterRecuPlan(page(), "T-ORG", true).size());
		// Only one plan has method 0.
		assertEquals(1, dao.getAllInnerRecuPlan(page(), "T-ORG", true).size());
		assertEquals(draft, ((recuPlanBO) dao.findPublishPlan(page(), "T-ORG", "0", "1").get(0)).getPlanID());
		// All three T-ORG plans match whatever their status and method, and getAllRecruitPlan
		// below also finds three.
		assertEquals(3, dao.getAllRecuPlan(page(), "T-ORG", true).size());
		save(innerRecruitBO.class, new String[] { "planId", inner, "postname", "会计" });
		assertEquals("会计", ((innerRecruitBO) dao.findPostByPlanId(page(), inner).get(0)).getPostname());
		assertEquals(3, ((RecruitManagerDAO) dao("recruitManagerDAO")).getAllRecruitPlan(page(), "T-ORG").size());
	}

	@Test
	public void staffNeedsOfAnOrgSubtreeAndOnesOwn() throws Exception {
		orgAndPerson();
		// T-S1 lies inside T-O1's subtree by its C001701 tree id, while T-S2 belongs to T-X
		// outside it.
		jdbc.update("insert into C001 (POSTID, C001005, C001010, C001701) values ('T-S1','会计','T-O1','001T-O1001')");
		jdbc.update("insert into C001 (POSTID, C001005, C001010, C001701) values ('T-S2','出纳','T-X','002001')");
		save(recuNeedCollectBO.class, new String[] { "postId", "T-S1", "publishPersonId", "T-P1", "needCount", "2" });
		save(recuNeedCollectBO.class, new String[] { "postId", "T-S2", "publishPersonId", "T-P2", "needCount", "1" });
		recuNeedCollectDAO dao = (recuNeedCollectDAO) dao("recuNeedCollectDAO");
		PageVO page = page();
		// Needs are found through posts in the org's subtree, so only T-S1's need counts.
		List list = dao.getAllRecuNeed(page, "T-O1");
		assertEquals(1, page.getTotalRecord());
		assertEquals("T-S1", ((recuNeedCollectBO) list.get(0)).getPostId());
		// Looked up by publishing person, so T-P2 sees its own need of 1.
		assertEquals("1", ((recuNeedCollectBO) dao.getSelfAllRecuNeed(page(), "T-P2").get(0)).getNeedCount());
		List posts = dao.getSelfPost("T-P1");
		assertEquals(1, posts.size());
	}

	@Test
	public void innerPostsApplicationsAndPublishedPosts() throws Exception {
		// Only the status 3 plan's post appears in the published list below.
		String published = plan("T-ORG", "3", "0"), draft = plan("T-ORG", "0", "0");
		innerRecruitBO item = (innerRecruitBO) save(innerRecruitBO.class, new String[] { "planId", published,
				"publishperson", "T-P1" });
		save(innerRecruitBO.class, new String[] { "planId", draft, "publishperson", "T-P1" });
		// One application by T-P2 to the published plan's post.
		save(innerRecruitDetailBO.class, new String[] { "itemid", item.getItemid(), "pid", "T-P2" });
		innerRecruitDAO dao = (innerRecruitDAO) dao("innerRecruitDAO");
		assertEquals("T-P2", ((innerRecruitDetailBO) dao.getApplyList(item.getItemid()).get(0)).getPid());
		// Filters by publishing person and plan, so each plan yields its one post.
		assertEquals(1, dao.getAll("T-P1", published).size());
		assertEquals(1, dao.getAllPublish(draft).size());
		assertEquals(1, dao.getPostAndPersonByplanId(published).size());
		List posts = dao.getAllInnerPublishPostList();
		assertEquals(1, posts.size());
		// The post carries its plan's name: 计划30, for status 3 and method 0.
		assertEquals("计划30", ((innerRecruitBO) posts.get(0)).getPlanName());
		PageVO page = page();
		// Sign-ups come back paged, and the page total is filled.
		assertEquals(1, dao.getAllSignPersonByPlanId(page, published).size());
		assertEquals(1, page.getTotalRecord());
	}

	@Test
	public void applicantLogsOnRegistersAndKeepsAResume() throws Exception {
		outterRecruitDAO dao = (outterRecruitDAO) dao("outterRecruitDAO");
		recuPersonBO person = new recuPersonBO();
		person.setLoginName("tlogin");
		person.setPassword("pw1");
		person.setA001001("王五");
		person.setStatus("0");
		dao.saveRecuitPerson(person);
		String id = person.getId();
		// Login name and password are trimmed before comparison, so padded input still logs in.
		User user = dao.verifyLogon(" tlogin ", "pw1 ");
		assertEquals(id + ",王五,0", user.getUserId() + "," + user.getName() + "," + user.getStatus());
		// A wrong password or an unknown login gives null, not an exception.
		assertNull(dao.verifyLogon("tlogin", "wrong"));
		assertNull(dao.verifyLogon("nobody", "pw1"));
		// Status 0 lists the person as a blank sheet. After the update to 1 the person leaves that
		// list and one registered person is found.
		assertEquals(1, dao.findAllBlankSheetPerson(page()).size());
		person.setStatus("1");
		dao.updateRecuitPerson(person);
		assertEquals(0, dao.findAllBlankSheetPerson(page()).size());
		assertEquals(1, dao.getAllRegisterPersonForPage(page()).size());

		recuPersonAddressBO address = new recuPersonAddressBO();
		address.setPid(id);
		address.setA080710("北京");
		// The address is found by the person's id, and the second save is an update of the same
		// row.
		dao.saveRecuitAdress(address);
		address.setA080710("上海");
		dao.updateRecuitAddress(address);
		assertEquals("上海", dao.findrecuPersonAddressBOById(id).getA080710());
		recuPersonEducationBO edu = new recuPersonEducationBO();
		// The education row is linked through its id set to the person's id.
		edu.setId(id);
		dao.saveRecuitEducation(edu);
		assertEquals(1, dao.findAllEducationListbyID(id).size());
		save(outterRecruitWorkInfoBo.class, new String[] { "id", id, "a019005", "公司" });
		assertEquals("公司", ((outterRecruitWorkInfoBo) dao.findAllWorkInfoListByID(id).get(0)).getA019005());
		// Some sets link to the person through a property named ids, others through personId.
		save(RecuDesireBO.class, new String[] { "ids", id, "desireCity", "天津" });
		assertEquals("天津", dao.getRecuDesireBOByPersonId(id).getDesireCity());
		save(LanguageAbilityBo.class, new String[] { "ids", id });
		save(SpecialLetterBO.class, new String[] { "ids", id });
		Class[] sets = { RecuA836BO.class, RecuA837BO.class, RecuA838BO.class, RecuA843BO.class,
				RecuPersonMartiralBO.class };
		for (int i = 0; i < sets.length; i++)
			save(sets[i], new String[] { "personId", id });
		// Notices link through receiver; the final lookup for other must find none.
		save(RecuitNoticeBO.class, new String[] { "receiver", id });
		int[] sizes = { dao.getAllLanguageAbilityBoById(id).size(), dao.getAllSpecialLetterBO(id).size(),
				dao.getAllRecuA836BOByPersonId(id).size(), dao.getAllRecuA837BOByPersonId(id).size(),
				dao.getAllRecuA838BOByPersonId(id).size(), dao.getAllRecuA843BOByPersonId(id).size(),
				dao.getAllRecuPersonMartiralBOByPersonId(id).size(), dao.getNoticeByReceiver(id).size(),
				dao.getNoticeByReceiver("other").size() };
		// One row per set for this person, and 0 for the other receiver.
		assertArrayEquals(new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 0 }, sizes);
	}

	static String person(String status) throws Exception {
		return ((recuPersonBO) save(recuPersonBO.class, new String[] { "status", status })).getId();
	}

	/**
	 * Puts itemId and personId ahead of the extra name/value pairs, which must come in pairs, and
	 * returns the generated detail id.
	 */
	static String detail(String item, String person, String[] more) throws Exception {
		String[] kv = new String[more.length + 4];
		kv[0] = "itemId";
		kv[1] = item;
		kv[2] = "personId";
		kv[3] = person;
		System.arraycopy(more, 0, kv, 4, more.length);
		return ((outterRecruitDetailBO) save(outterRecruitDetailBO.class, kv)).getDetailId();
	}

	@Test
	public void outerPostsApplicationsAndScreening() throws Exception {
		// One outer plan (status 3, method 1) with a post of type A and major M.
		String plan = plan("T-ORG", "3", "1");
		String item = ((outterRecruitBO) save(outterRecruitBO.class, new String[] { "planId", plan,
				"postType", "A", "majorType", "M" })).getItemId();
		String p1 = person("1"), p2 = person("1"), p3 = person("1");
		// d1 has status 0, d2 has status 0 with firstAuditStatus 1, and d3 has status 5. Scores
		// 9.5, 10 and 8 are stored as text.
		String d1 = detail(item, p1, new String[] { "status", "0", "ivScore", "9.5" });
		String d2 = detail(item, p2, new String[] { "status", "0", "firstAuditStatus", "1", "ivScore", "10" });
		String d3 = detail(item, p3, new String[] { "status", "5", "ivScore", "8" });
		outterRecruitDAO dao = (outterRecruitDAO) dao("outterRecruitDAO");
		assertEquals(item, ((outterRecruitBO) dao.getAllOutterPublishPostList().get(0)).getItemId());
		assertEquals(1, dao.getAllExecuteOutterBoList().size());
		assertEquals(item, dao.findoutterRecruitBOByPlanIdAndPostTypeMojor(plan, "A", "M").getItemId());
		// No post has major X, so null.
		assertNull(dao.findoutterRecruitBOByPlanIdAndPostTypeMojor(plan, "A", "X"));
		assertEquals(1, dao.findPostByPlanId(null, plan).size());
		assertEquals(1, dao.findPostIdByplanId(page(), plan).size());
		assertEquals(3, dao.getApplyList(item).size());
		// Each call yields exactly one detail: d1 for item and 0, d2 by plan with item -1 and 1,
		// and d3 for F.
		assertEquals(d1, id(dao.getAllOutterRecruitDetailBOByIvStatus(item, "0", null)));
		assertEquals(d2, id(dao.getAllOutterRecruitDetailBOByIvStatus("-1", "1", plan)));
		assertEquals(d3, id(dao.getAllOutterRecruitDetailBOByIvStatus(item, "F", null)));
		assertEquals(d3, id(dao.findApplyPersonByItemId(page(), item, "5")));
		assertEquals(d3, id(dao.findPersonByItemId(page(), "5", null, plan)));
		assertEquals(p3, ((recuPersonBO) dao.findPersonsByStatus(page(), plan, "5", "1").get(0)).getId());
		assertEquals(p3, ((recuPersonBO) dao.findPersonByItemIdAndStatus(page(), item, "5", "1").get(0)).getId());
		// Returns the person's details other than the given one: p1 has only d1, while p2 with d1
		// excluded gives d2.
		assertEquals(0, dao.getOtherDetailList(p1, d1).size());
		assertEquals(d2, id(dao.getOtherDetailList(p2, d1)));
		assertEquals(d1, dao.getOutterDetailByPersonIDAndItem(p1, item).getDetailId());
		assertEquals(1, dao.getExcuteOutterDeatailByPersonId(p1).size());
		assertEquals(1, dao.getRecuCountByPlanIdAndPersonId(plan, p1).size());
		// by interview score as a number: 10, 9.5, 8
		List ranked = dao.findApplayPersonByPlanId(page(), plan, true, null);
		// Sorted as text in descending order the scores would run 9.5, 8, 10, so d2, d1, d3 shows
		// the numeric sort.
		assertEquals(d2 + d1 + d3, id(ranked.subList(0, 1)) + id(ranked.subList(1, 2)) + id(ranked.subList(2, 3)));
		// With false and status 0, d1 and d2 match.
		assertEquals(2, dao.findApplayPersonByPlanId(page(), plan, false, "0").size());
		outterRecruitDetailBO bo = dao.getOutterDetailByPersonIDAndItem(p1, item);
		bo.setStatus("5");
		// Once p1's detail moves to status 5, two details have status 5.
		dao.updatePersonStatus(bo);
		assertEquals(2, dao.findPersonByitemIdAndStatus(null, plan, "5", false).size());
	}

	static String id(List details) {
		assertEquals(1, details.size());
		return ((outterRecruitDetailBO) details.get(0)).getDetailId();
	}

	@Test
	public void interviewersResultsPassedHiredAndReserve() throws Exception {
		orgAndPerson();
		outterRecruitDAO dao = (outterRecruitDAO) dao("outterRecruitDAO");
		// Interviewers come from T-O1. zs is T-P1's A001002 value, and one person matches.
		List viewers = dao.findInterViewPerson(page(), "i", "T-O1", "zs");
		assertEquals(1, viewers.size());
		PageVO page = page();
		// Without the filter the total is still 1, because T-P2 is outside T-O1.
		dao.findInterViewPerson(page, "i", "T-O1", null);
		assertEquals(1, page.getTotalRecord());

		String plan = plan("T-ORG", "3", "1");
		String item = ((outterRecruitBO) save(outterRecruitBO.class, new String[] { "planId", plan })).getItemId();
		String hired = person("1"), reserve = person("1");
		// d1 has status 7 with ivResult and finalResult 1; the reserve detail has status 8 and
		// ivResult 0.
		String d1 = detail(item, hired, new String[] { "status", "7", "ivResult", "1", "finalResult", "1" });
		detail(item, reserve, new String[] { "status", "8", "ivResult", "0" });
		recuIvResultBO result = (recuIvResultBO) save(recuIvResultBO.class, new String[] { "detailId", d1,
				"viewer", "T-P1", "score", "80" });
		result.setScore("90");
		// Results are looked up per detail and viewer, so the updated score reads back as 90 and
		// T-P2 gets null.
		dao.updateRecuIvResultBO(result);
		assertEquals("90", dao.getIvResultByDetialIdAndViewer(d1, "T-P1").getScore());
		assertNull(dao.getIvResultByDetialIdAndViewer(d1, "T-P2"));
		assertEquals(1, dao.getIvResultList(d1).size());
		// Both details count here although only d1 has ivResult 1.
		assertEquals(2, dao.findIVPassPersonByPlanId(plan).size());
		// Only d1, with finalResult 1, is returned by these lookups.
		assertEquals(d1, id(dao.getEnterPersonListByPlanId(plan)));
		assertEquals(d1, id(dao.findInterviewPassPerson(page(), item, "1")));
		assertEquals(reserve, ((recuPersonBO) dao.getReservePerson(page()).get(0)).getId());
	}

	@Test
	public void channelsAndMaterialsByOrg() throws Exception {
		// The unpaged channel list returns both orgs' channels, while the paged one filters by
		// org.
		save(channelRecruitBO.class, new String[] { "orgID", "T-ORG", "chanName", "网站", "chanDesc", "说明" });
		save(channelRecruitBO.class, new String[] { "orgID", "T-OTHER" });
		channelRecruitDAO channels = (channelRecruitDAO) dao("channelRecruitDAO");
		assertEquals(2, channels.getAllChannelRecrit().size());
		channelRecruitBO c = (channelRecruitBO) channels.getAllChannelRecrit(page(), "T-ORG").get(0);
		assertEquals("网站说明", c.getChanName() + c.getChanDesc());
		save(materialRecruitBO.class, new String[] { "createOrg", "T-ORG", "planAtt", "att1" });
		save(materialRecruitBO.class, new String[] { "createOrg", "T-OTHER" });
		// Materials are filtered by createOrg, so the T-OTHER row is left out.
		List m = ((materialRecruitDAO) dao("materialRecruitDAO")).getAllMaterialRecit(page(), "T-ORG");
		assertEquals("att1", ((materialRecruitBO) m.get(0)).getPlanAtt());
		assertEquals(1, m.size());
	}

	@Test
	public void applicantPortalMenuIsTheActiveFunctionsInTreeOrder() throws Exception {
		// Rows are saved out of tree order, and f4 is inactive (isUse 0).
		String[][] rows = { { "f1", "0102", "1" }, { "f2", "01", "1" }, { "f3", "0101", "1" }, { "f4", "02", "0" } };
		for (int i = 0; i < rows.length; i++)
			save(ResumeFunctionBO.class, new String[] { "operateId", rows[i][0], "treeId", rows[i][1], "isUse", rows[i][2] });
		ResumeFunctionBO[] menu = ((ResumeOperateDAO) dao("resumeOperateDAO")).getResumeFunction();
		List ids = new ArrayList();
		for (int i = 0; i < menu.length; i++)
			ids.add(menu[i].getTreeId());
		// Only active rows, sorted by tree id, so 01 precedes its children 0101 and 0102.
		assertEquals("[01, 0101, 0102]", ids.toString());
		// Changing a returned entry leaves the stored treeId as 01, as ht.get shows.
		menu[0].setTreeId("changed");
		assertEquals("01", ((ResumeFunctionBO) ht.get(ResumeFunctionBO.class, "f2")).getTreeId());
	}
}
