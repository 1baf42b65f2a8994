/*
 * Runs the training DAO beans against a live database. start fetches the shared JDBC and Hibernate
 * templates once. Each test then makes its own rows, either with raw SQL or through save, looks up
 * a DAO by its "train_" bean name, and checks counts, row order and page totals. After every test,
 * cleanUp empties every train_ and elearn_ table, deletes the 'T-' rows from B001, A001 and C001,
 * and drops the T-O1 cache entry. Each test can therefore assume it starts from empty training
 * tables, and the tests can run in any order.
 */
package com.meltevel.train;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.train.dao.*;
import com.meltevel.train.pojo.bo.*;

import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate3.HibernateTemplate;

/** The training jobs through the DAO beans, on rows each test makes and removes. */
public class TrainTest {
	/**
	 * Set once in start and read by the static helpers as well as the tests, so the helpers only
	 * work after start has run.
	 */
	public static JdbcTemplate jdbc;
	public static HibernateTemplate ht;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
		ht = (HibernateTemplate) TestContext.bean("hibernateTemplate");
	}

	@After
	public void cleanUp() throws Exception {
		// The table list comes from information_schema for the current schema, so a newly added
		// train_ or elearn_ table is cleared without changing this method. The Java string "\\_"
		// becomes \_ in SQL, which makes the underscore literal in LIKE; a bare _ matches any one
		// character, so 'trainx' would also match 'train_%'.
		List tables = jdbc.queryForList("select table_name from information_schema.tables"
				+ " where table_schema=database() and (table_name like 'train\\_%' or table_name like 'elearn\\_%')");
		for (int i = 0; i < tables.size(); i++)
			jdbc.update("delete from " + ((Map) tables.get(i)).get("table_name"));
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		jdbc.update("delete from A001 where ID like 'T-%'");
		jdbc.update("delete from C001 where POSTID like 'T-%'");
		// The cache is only touched when orgAndPeople has put T-O1 into SysCache.orgMap; otherwise
		// the org would stay cached into the next test after its B001 row is gone.
		if (SysCache.orgMap.containsKey("T-O1"))
			SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_DELETE, SysCache.OBJ_ORG);
	}

	/** Makes a bean of the class, sets the named properties (name, value, ...) and saves it. */
	public static Object save(Class c, String[] kv) throws Exception {
		Object bo = c.newInstance();
		// kv is read in pairs, so an odd length throws ArrayIndexOutOfBoundsException at kv[i +
		// 1]. PropertyUtils does no type conversion, so every property set this way must take a
		// String.
		for (int i = 0; i < kv.length; i += 2)
			PropertyUtils.setProperty(bo, kv[i], kv[i + 1]);
		// HibernateTemplate.save gives the object its identifier, which is why callers read
		// getPlanID or getClassID from the returned bean.
		ht.save(bo);
		return bo;
	}

	/**
	 * For example, "trainPlanManagerDAO" resolves to the bean "train_trainPlanManagerDAO".
	 */
	static Object dao(String name) {
		return TestContext.bean("train_" + name);
	}

	/**
	 * A fresh PageVO for each query keeps one query's total from leaking into the next assertion.
	 * Tests hold their own reference when they check getTotalRecord.
	 */
	static PageVO page() {
		return new PageVO();
	}

	/**
	 * Org T-O1 (tree 001T1, under T-ROOT) in the cache, with persons T-P1 (张三) and T-P2 (李四) in
	 * it; T-P3 sits in org T-X whose tree path 002001T1 also holds the text 001T1.
	 */
	static void orgAndPeople() throws Exception {
		// T-O1's tree id 001T1 is a prefix of T-P1's 001T1001 and equal to T-P2's. T-X's path
		// 002001T1 holds 001T1 only in the middle, so a search that matched the text anywhere,
		// rather than as a prefix, would also pull in T-P3.
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005) values ('T-O1','T-ROOT','001T1','测试机构')");
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005) values ('T-X','-1','002001T1','别处')");
		String[][] people = { { "T-P1", "张三", "001T1001" }, { "T-P2", "李四", "001T1" }, { "T-P3", "张三", "002001T1" } };
		// A001735 gets "N" plus the id, for example "NT-P1", which the student test later uses as
		// a search key.
		for (int i = 0; i < people.length; i++)
			jdbc.update("insert into A001 (ID, A001735, A001001, A001738) values (?,?,?,?)", new Object[] {
					people[i][0], "N" + people[i][0], people[i][1], people[i][2] });
		// The org goes into SysCache only after its rows exist; cleanUp removes it again.
		SysCache.setMap(new String[] { "T-O1" }, SysCache.OPER_ADD, SysCache.OBJ_ORG);
	}

	@Test
	public void plansAndTheirClasses() throws Exception {
		// Two plans: T-ORG's with status "0" and T-OTHER's with status "1". The class is linked to
		// the first plan's generated id.
		String plan = ((TrainPlanBo) save(TrainPlanBo.class, new String[] { "createOrg", "T-ORG", "status", "0" })).getPlanID();
		save(TrainPlanBo.class, new String[] { "createOrg", "T-OTHER", "status", "1" });
		save(TrainClassBO.class, new String[] { "planId", plan, "className", "安全班" });
		TrainPlanManagerDAO dao = (TrainPlanManagerDAO) dao("trainPlanManagerDAO");
		// With org T-ORG and the flag false, the first row is the T-ORG plan.
		assertEquals(plan, ((TrainPlanBo) dao.getAllTrainPlan(page(), "T-ORG", false).get(0)).getPlanID());
		// With a null org and the flag false, the first row is T-OTHER's status-"1" plan rather
		// than the T-ORG plan.
		assertEquals("1", ((TrainPlanBo) dao.getAllTrainPlan(page(), null, false).get(0)).getStatus());
		PageVO page = page();
		// With the flag true, T-ORG's total counts both plans, so the other org's plan is
		// included. The total is written into the PageVO that is passed in.
		dao.getAllTrainPlan(page, "T-ORG", true);
		assertEquals(2, page.getTotalRecord());
		assertEquals("安全班", ((TrainClassBO) dao.getAllClassByPlanId(plan).get(0)).getClassName());
	}

	@Test
	public void classesTheirTeachersAndBooks() throws Exception {
		// Four classes: T-ORG's own with status "1" on plan p1, T-ORG's with status "0", T-OTHER's
		// with status "1" and org_scope "-1", and T-OTHER's with status "1" scoped to itself.
		TrainClassBO own = (TrainClassBO) save(TrainClassBO.class, new String[] { "createOrg", "T-ORG",
				"classStatus", "1", "planId", "p1" });
		save(TrainClassBO.class, new String[] { "createOrg", "T-ORG", "classStatus", "0" });
		save(TrainClassBO.class, new String[] { "createOrg", "T-OTHER", "classStatus", "1", "org_scope", "-1" });
		save(TrainClassBO.class, new String[] { "createOrg", "T-OTHER", "classStatus", "1", "org_scope", "T-OTHER" });
		TrainClassDAO dao = (TrainClassDAO) dao("trainClassDAO");
		// With the flag true, T-ORG gets both of its own classes whatever their status. With false
		// (next line), the status-"1" class comes first.
		assertEquals(2, dao.getAllTrainClass(page(), "T-ORG", true).size());
		assertEquals(own.getClassID(), ((TrainClassBO) dao.getAllTrainClass(page(), "T-ORG", false).get(0)).getClassID());
		// With a null org, true returns all four classes and false returns the three with
		// classStatus "1".
		assertEquals(4, dao.getAllTrainClass(page(), null, true).size());
		assertEquals(3, dao.getAllTrainClass(page(), null, false).size());
		PageVO page = page();
		// The sign-up list for T-ORG holds three rows, and the page total matches the list size.
		assertEquals(3, dao.getAllSignTrainClass(page, "T-ORG").size());
		assertEquals(3, page.getTotalRecord());
		assertEquals(1, dao.getAllClassByPlanId(page(), "p1").size());
		own.setStudentCount(20);
		// The new student count is read back straight from Hibernate by id to prove it was stored.
		dao.updateTrainClass(own);
		assertEquals(20, ((TrainClassBO) ht.get(TrainClassBO.class, own.getClassID())).getStudentCount());

		// Teacher t1 is on the own class and t2 on a class id "other". Only the own class's link
		// is then updated to t3.
		TrainClassTeacherBO teacher = (TrainClassTeacherBO) save(TrainClassTeacherBO.class, new String[] {
				"classId", own.getClassID(), "teacherId", "t1" });
		save(TrainClassTeacherBO.class, new String[] { "classId", "other", "teacherId", "t2" });
		teacher.setTeacherId("t3");
		dao.updateTrainClassTeacherBO(teacher);
		assertEquals("t3", ((TrainClassTeacherBO) dao.getAllTeacherByClassId(own.getClassID()).get(0)).getTeacherId());
		// getAllTeacherOfClass returns both links, whatever their class id.
		assertEquals(2, dao.getAllTeacherOfClass().size());
		save(TrainClassBookBO.class, new String[] { "classId", own.getClassID(), "bookId", "b1" });
		assertEquals("b1", ((TrainClassBookBO) dao.getAllBookByClassId(own.getClassID()).get(0)).getBookId());
	}

	@Test
	public void studentsAndTheOrgsPeopleNotSignedUp() throws Exception {
		orgAndPeople();
		// Class c1 gets T-P2 with status "0" and T-X9 with status "1"; T-X9 has no A001 row.
		save(TrainStudentBO.class, new String[] { "classID", "c1", "personID", "T-P2", "status", "0" });
		save(TrainStudentBO.class, new String[] { "classID", "c1", "personID", "T-X9", "status", "1" });
		TrainStudentDAO dao = (TrainStudentDAO) dao("trainStudentDAO");
		PageVO page = page();
		// With the flag false only T-P2 comes back, and the total is 1. With true (two lines down)
		// both students count.
		assertEquals("T-P2", ((TrainStudentBO) dao.getAllTrainStudent(page, "c1", false).get(0)).getPersonID());
		assertEquals(1, page.getTotalRecord());
		assertEquals(2, dao.getAllTrainStudent(page(), "c1", true).size());
		assertEquals(1, dao.getAllTrainStudent(page(), null, false).size());
		// getAllStudentByClassId ignores status and returns both students of c1.
		assertEquals(2, dao.getAllStudentByClassId("c1").size());
		// by name: 张三 of this org, not the one in the org whose path merely holds the same text
		List found = dao.findHaveNotSignPerson(page(), "c1", "T-O1", "张三");
		// Only T-P1 is found. T-P3 has the same name but sits in T-X, whose path holds 001T1 only
		// in the middle.
		assertEquals(1, found.size());
		assertEquals("T-P1", ((PersonBO) found.get(0)).getPersonId());
		// T-P2 is already a student of c1, so searching for that person finds nothing.
		assertEquals(0, dao.findHaveNotSignPerson(page(), "c1", "T-O1", "李四").size());
		// "NT-P1" is T-P1's A001735 value, so the search key is matched against that column as
		// well as the name.
		assertEquals(1, dao.findHaveNotSignPerson(page(), "c1", "T-O1", "NT-P1").size());
		page = page();
		// An empty key lists every person of T-O1 not yet in c1. That is T-P1 alone, because T-P2
		// has signed up, and the total is 1.
		assertEquals(1, dao.findHaveNotSignPerson(page, "c1", "T-O1", "").size());
		assertEquals(1, page.getTotalRecord());
	}

	@Test
	public void demandsByOrgDepartmentAndPerson() throws Exception {
		orgAndPeople();
		// Each of T-O1/T-P1 and T-X/T-P3 gets one demand of type "0" and one of type "1". That
		// lets each query show which type and which org it keeps.
		save(TrainDemandBO.class, new String[] { "deptID", "T-O1", "personID", "T-P1", "demandType", "0" });
		save(TrainDemandBO.class, new String[] { "deptID", "T-X", "personID", "T-P3", "demandType", "0" });
		save(TrainDemandBO.class, new String[] { "deptID", "T-O1", "personID", "T-P1", "demandType", "1" });
		save(TrainDemandBO.class, new String[] { "deptID", "T-X", "personID", "T-P3", "demandType", "1" });
		save(TrainDemandBullBO.class, new String[] { "status", "0" });
		save(TrainDemandBullBO.class, new String[] { "status", "1" });
		TrainDemandDAO demand = (TrainDemandDAO) dao("trainDemandDAO");
		PageVO page = page();
		// Both of T-O1's demands come back, and none from T-X, although T-X's path holds T-O1's
		// tree id as text.
		assertEquals(2, demand.getAllDemandInfo(page, "T-O1").size());
		assertEquals(2, page.getTotalRecord());
		assertEquals(2, demand.getAllTrainDemandBullBO(page()).size());
		// A null PageVO is accepted and still returns both bulletins.
		assertEquals(2, demand.getAllTrainDemandBullBO(null).size());
		// Only the status-"0" bulletin is open.
		assertEquals("0", ((TrainDemandBullBO) demand.getAllTrainDemandBullBOForOpen().get(0)).getStatus());
		assertEquals(1, demand.getAllTrainDemandBullBOForOpen().size());
		// The department query for T-O1 and the one for T-O1 plus T-P1 each keep just one of
		// T-O1's two demands.
		assertEquals(1, ((TrainDepartDemandDAO) dao("trainDepartDemandDAO")).getAllDepartDemandInfo(page(), "T-O1").size());
		assertEquals(1, ((TrainSelfDepartDemandDAO) dao("trainSelfDepartDemandDAO"))
				.getAllSelfDepartDemandInfo(page(), "T-O1", "T-P1").size());
		TrainPersonDemandDAO person = (TrainPersonDemandDAO) dao("trainPersonDemandDAO");
		// Per-person demands of T-O1 return one row, T-P1's. For T-P3, looked up directly by
		// person, one row also comes back.
		List list = person.getAllPersonDemand(page(), "T-O1");
		assertEquals("T-P1", ((TrainDemandBO) list.get(0)).getPersonID());
		assertEquals(1, list.size());
		assertEquals(1, person.getAllSelfPersonDemand(page(), "T-P3").size());
	}

	@Test
	public void booksEquipmentPlacesAndAgenciesOwnAndUsable() throws Exception {
		// Each pair is a creating org and a visibility org, where "-1" marks a shared row. For
		// places the pair is reversed, so a place has createOrg "-1" and placeOrg T-OTHER.
		// Agencies only get the creating org.
		String[][] owners = { { "T-ORG", "T-ORG" }, { "T-OTHER", "-1" }, { "T-OTHER", "T-OTHER" } };
		for (int i = 0; i < owners.length; i++) {
			save(TrainBookBO.class, new String[] { "createOrg", owners[i][0], "bookOrg", owners[i][1] });
			save(TrainEquipmentBO.class, new String[] { "createOrg", owners[i][0], "equipmentOrg", owners[i][1] });
			save(TrainPlaceBO.class, new String[] { "createOrg", owners[i][1], "placeOrg", owners[i][0] });
			save(TrainOrgBO.class, new String[] { "createOrg", owners[i][0] });
		}
		TrainBookDAO books = (TrainBookDAO) dao("trainBookDAO");
		TrainEquipmentDAO equipment = (TrainEquipmentDAO) dao("trainEquipmentDAO");
		TrainPlaceDAO places = (TrainPlaceDAO) dao("trainPlaceDAO");
		// T-ORG owns one book. Its usable list adds the shared "-1" book but not T-OTHER's private
		// one.
		assertEquals(1, books.getAllBookInfo(page(), "T-ORG").size());
		assertEquals(2, books.getAllUserBookInfo(page(), "T-ORG").size());
		assertEquals(1, equipment.getAllEquipmentInfo(page(), "T-ORG").size());
		PageVO page = page();
		// Usable equipment works the same way: own plus shared, two rows, and the page total
		// agrees.
		assertEquals(2, equipment.getAllUseEquipmentInfo(page, "T-ORG").size());
		assertEquals(2, page.getTotalRecord());
		// own places and the shared ones ('-1'), and a total that counts both
		page = page();
		assertEquals(2, places.getAllPlaceInfo(page, "T-ORG").size());
		assertEquals(2, page.getTotalRecord());
		// T-OTHER gets two places, the two whose placeOrg is T-OTHER.
		assertEquals(2, places.getAllUsePlaceInfo(page(), "T-OTHER").size());
		// T-OTHER created two of the three agencies.
		assertEquals(2, ((TrainOrgDAO) dao("trainOrgDAO")).getAllOrgInfo(page(), "T-OTHER").size());
	}

	@Test
	public void outsideAndInHouseTeachers() throws Exception {
		save(TrainTeacherBO.class, new String[] { "createOrg", "T-ORG", "teacherOrg", "T-ORG" });
		save(TrainTeacherBO.class, new String[] { "createOrg", "T-OTHER", "teacherOrg", "-1" });
		TrainTeacherDAO outside = (TrainTeacherDAO) dao("trainTeacherDAO");
		// Outside teachers follow the own-versus-usable split: one own row for T-ORG, two usable
		// rows with the shared one added.
		assertEquals(1, outside.getAllTeacherInfo(page(), "T-ORG").size());
		assertEquals(2, outside.getAllUseTeacherInfo(page(), "T-ORG").size());
		save(TrainInnerteacherBO.class, new String[] { "createOrg", "T-ORG", "teacherOrg", "T-ORG", "personId", "T-P1" });
		save(TrainInnerteacherBO.class, new String[] { "createOrg", "T-OTHER", "teacherOrg", "-1", "personId", "T-P2" });
		TrainInnerteacherDAO inner = (TrainInnerteacherDAO) dao("trainInnerteacherDAO");
		assertEquals(1, inner.getAllInnerteacherInfo(page(), "T-ORG").size());
		assertEquals(2, inner.getAllUseInnerteacherInfo(page(), "T-ORG").size());
		// The inner-teacher lookup needs both person and org: T-P1's record is found under T-ORG
		// and not under T-OTHER.
		assertEquals(1, inner.getAllINnnerTeacherByPersonId("T-P1", "T-ORG").size());
		assertEquals(0, inner.getAllINnnerTeacherByPersonId("T-P1", "T-OTHER").size());
	}

	@Test
	public void requiredCoursesPerPostAndWhoHasNotDoneThem() throws Exception {
		orgAndPeople();
		// Post T-S1 belongs to T-O1, under T-ROOT. T-S2 belongs to T-X, which is outside that
		// tree.
		jdbc.update("insert into C001 (POSTID, C001005, C001010) values ('T-S1','电工','T-O1')");
		jdbc.update("insert into C001 (POSTID, C001005, C001010) values ('T-S2','司机','T-X')");
		// Required items: T-S1 type A with a linked course, T-S2 type A, and T-S1 type B. T-P1 has
		// done only T-S1's type A item, in class c1.
		save(TrainSystemBO.class, new String[] { "postId", "T-S1", "itemType", "A", "linkCourse", "电工安全" });
		save(TrainSystemBO.class, new String[] { "postId", "T-S2", "itemType", "A" });
		save(TrainSystemBO.class, new String[] { "postId", "T-S1", "itemType", "B" });
		TrainSystemExcuteBO done = (TrainSystemExcuteBO) save(TrainSystemExcuteBO.class, new String[] {
				"classId", "c1", "personId", "T-P1", "postId", "T-S1", "itemType", "A" });
		save(com.meltevel.eLearn.pojo.bo.elearnStudyBO.class, new String[] { "studentID", "T-P1", "courseID", "k1" });
		TrainSystemDAO dao = (TrainSystemDAO) dao("trainSystemDAO");
		assertEquals(1, dao.getStudyByStuIdAndCourceId("T-P1", "k1").size());
		assertEquals(1, dao.getC001ByPostId("T-S1").size());
		assertEquals(1, dao.getB001BySuperId("T-O1").size());
		// Two items have type A across both posts, and T-S1 has two items across both types.
		assertEquals(2, dao.getAllTrainSystemBOByCodeId("A").size());
		assertEquals(2, dao.getAllTrainSystemBOByPostId("T-S1").size());
		assertEquals("电工安全", dao.getTrainSystemBOByPostIdAndType("T-S1", "A").getLinkCourse());
		// A post and type pair with no item gives null rather than an exception.
		assertNull(dao.getTrainSystemBOByPostIdAndType("T-S2", "B"));
		// Under T-ROOT only T-S1 has a type-A item. With "-1", both posts' type-A items count.
		assertEquals(1, dao.getAllPostByOrgId("T-ROOT", "A").size());
		assertEquals(2, dao.getAllPostByOrgId("-1", "A").size());
		List notDone = dao.getNotInSysTrain("T-ROOT", "A", "c1");
		// T-P1 never appears among those who have not done the type-A item, because of the execute
		// row saved above.
		for (int i = 0; i < notDone.size(); i++)
			assertFalse("T-P1".equals(((PersonBO) notDone.get(i)).getPersonId()));
		// "-1" gives as many people as T-ROOT here. For type B the list has one more person, T-P1,
		// whose record covers type A only.
		assertEquals(notDone.size(), dao.getNotInSysTrain("-1", "A", "c1").size());
		assertEquals(notDone.size() + 1, dao.getNotInSysTrain("T-ROOT", "B", "c1").size());
		assertEquals(done.getItemId(), dao.getTrainSystemExcuteBOByCIdAndPid("c1", "T-P1").getItemId());
		// T-P2 has no execute row for c1, so the lookup returns null.
		assertNull(dao.getTrainSystemExcuteBOByCIdAndPid("c1", "T-P2"));
	}
}
