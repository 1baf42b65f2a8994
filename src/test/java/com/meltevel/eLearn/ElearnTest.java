/*
 * Tests the e-learning DAO beans, fetched by name with the "elearn_" prefix, on rows stored
 * through TrainTest.save. It reuses TrainTest's context start, cleanup, jdbc and ht. Each test
 * saves rows from property name and value pairs, calls one DAO, and compares the result with
 * ids(). The string form that ids() returns also fixes the order the query must return.
 */
package com.meltevel.eLearn;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.eLearn.dao.*;
import com.meltevel.eLearn.pojo.bo.*;
import com.meltevel.train.TrainTest;
import com.meltevel.train.pojo.bo.TrainClassBO;
import com.meltevel.train.pojo.bo.TrainStudentBO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The e-learning jobs through the DAO beans, on rows each test makes and removes. */
public class ElearnTest {
	/**
	 * Startup is delegated so both test classes use the same context.
	 */
	@BeforeClass
	public static void start() throws Exception {
		TrainTest.start();
	}

	@After
	public void cleanUp() throws Exception {
		// TrainTest's cleanup is an instance method, so a fresh instance runs it after each test.
		new TrainTest().cleanUp();
	}

	/**
	 * kv alternates property names and values, as in {"parentTypeid", "-1", "typeName", "安全"}. The
	 * returned object carries the generated id, read back with getters such as getTypeID().
	 */
	static Object save(Class c, String[] kv) throws Exception {
		return TrainTest.save(c, kv);
	}

	static Object dao(String name) {
		return TestContext.bean("elearn_" + name);
	}

	/**
	 * Reads the property from each element with commons-beanutils and returns the list's toString,
	 * for example "[u9, u10]". An empty list gives "[]".
	 */
	static String ids(List list, String property) throws Exception {
		List ids = new ArrayList();
		for (int i = 0; i < list.size(); i++)
			ids.add(org.apache.commons.beanutils.PropertyUtils.getProperty(list.get(i), property));
		return ids.toString();
	}

	@Test
	public void directoryCoursesUnitsAndClasses() throws Exception {
		eLearnDirBO root = (eLearnDirBO) save(eLearnDirBO.class, new String[] { "parentTypeid", "-1", "typeName", "安全" });
		save(eLearnDirBO.class, new String[] { "parentTypeid", root.getTypeID(), "typeName", "电气" });
		elearnCourseDAO dao = (elearnCourseDAO) dao("elearnCourseDAO");
		assertEquals("[电气]", ids(dao.getAllChildType(root.getTypeID()), "typeName"));
		// the tree the portal's native SQL counts children in
		assertEquals(1, TrainTest.jdbc.queryForInt("select count(*) from train_courcewaretype where parent_id=?",
				new Object[] { root.getTypeID() }));
		elearnCourseBO course = (elearnCourseBO) save(elearnCourseBO.class, new String[] { "dirID", root.getTypeID() });
		assertEquals(1, dao.getCourceList(root.getTypeID()).size());
		String c = course.getCourseID();
		// Only u9 and u10 are expected as usable units: chapter has no uri, and blank has only a
		// space. They come back as [u9, u10], so seq is ordered by number; string order would put
		// "10" before "9".
		String[][] units = { { "u10", "10", "a/10.htm" }, { "u9", "9", "a/9.htm" }, { "chapter", "1", null }, { "blank", "2", " " } };
		for (int i = 0; i < units.length; i++)
			save(elearnUnitBO.class, new String[] { "courseID", c, "parentID", "0", "unitName", units[i][0],
					"seq", units[i][1], "uri", units[i][2] });
		assertEquals("[u9, u10]", ids(dao.getUseUnitByCourse(c), "unitName"));
		// The child listing ignores uri and returns all four units under parent "0".
		assertEquals(4, dao.getChildUnit(c, "0").size());
		// Learned units are the completed ones in seq order, [t9, t10]. The full transcript adds
		// the incomplete t2, giving [t2, t9, t10].
		String[][] marks = { { "t10", "10", "completed" }, { "t2", "2", "incomplete" }, { "t9", "9", "completed" } };
		for (int i = 0; i < marks.length; i++)
			save(elearnTranscriptBO.class, new String[] { "studyID", "s1", "unitName", marks[i][0], "seq", marks[i][1],
					"lessonStatus", marks[i][2] });
		assertEquals("[t9, t10]", ids(dao.getlearnedUnit("s1"), "unitName"));
		assertEquals("[t2, t9, t10]", ids(dao.getAllUnit("s1"), "unitName"));

		// Classes are spread across scopes and statuses, and exactly two of the four are expected
		// as open for signing to T-ORG.
		String[][] classes = { { "-1", "2" }, { "T-ORG", "2" }, { "T-ORG", "1" }, { "T-OTHER", "2" } };
		List made = new ArrayList();
		for (int i = 0; i < classes.length; i++)
			made.add(((TrainClassBO) save(TrainClassBO.class, new String[] { "org_scope", classes[i][0],
					"classStatus", classes[i][1] })).getClassID());
		assertEquals(2, dao.getAllSigningClass("T-ORG").size());
		// The same person is enrolled twice in one class, yet the signed list holds that class
		// once.
		save(TrainStudentBO.class, new String[] { "classID", (String) made.get(2), "personID", "T-P1" });
		save(TrainStudentBO.class, new String[] { "classID", (String) made.get(2), "personID", "T-P1" });
		assertEquals("[" + made.get(2) + "]", ids(dao.getAllSignedClass("T-P1"), "classID"));
	}

	@Test
	public void studyRecordsTranscriptsAndLearningStudents() throws Exception {
		// Two students study course k1, and getStudy returns only T-P1's record.
		save(elearnStudyBO.class, new String[] { "studentID", "T-P1", "courseID", "k1" });
		save(elearnStudyBO.class, new String[] { "studentID", "T-P2", "courseID", "k1" });
		elearnProcessDAO dao = (elearnProcessDAO) dao("elearnProcessDAO");
		assertEquals("[k1]", ids(dao.getStudy("T-P1"), "courseID"));
		save(elearnTranscriptBO.class, new String[] { "studentID", "T-P1", "unitID", "u1", "lessonStatus", "passed" });
		assertEquals("passed", dao.findElearnTranscriptBO("T-P1", "u1").getLessonStatus());
		// A unit with no transcript row gives null.
		assertNull(dao.findElearnTranscriptBO("T-P1", "u2"));
		// Only the student with status "1" counts as learning.
		save(TrainStudentBO.class, new String[] { "classID", "c1", "personID", "T-P1", "status", "1" });
		save(TrainStudentBO.class, new String[] { "classID", "c1", "personID", "T-P2", "status", "0" });
		assertEquals("[T-P1]", ids(dao.getLearingStudent("c1"), "personID"));
	}

	@Test
	public void questionAndPaperLibraries() throws Exception {
		QuestionLiBBO lib = (QuestionLiBBO) save(QuestionLiBBO.class, new String[] { "parentID", "-1" });
		save(QuestionLiBBO.class, new String[] { "parentID", lib.getLibID() });
		questionLibDAO questions = (questionLibDAO) dao("questionLibDAO");
		assertEquals(1, questions.getChildLib(lib.getLibID()).size());
		// Three questions sit in one lib: T-ORG's own, another org's with scope "-1", and another
		// org's scoped to itself. The lib listing for T-ORG returns only T-ORG's own question. The
		// by-type listing returns two of the three.
		QuestionBO q = (QuestionBO) save(QuestionBO.class, new String[] { "libID", lib.getLibID(), "createOrguid", "T-ORG",
				"questionType", "1", "orgscope", "T-ORG", "title", "电压" });
		save(QuestionBO.class, new String[] { "libID", lib.getLibID(), "createOrguid", "T-OTHER", "questionType", "1",
				"orgscope", "-1" });
		save(QuestionBO.class, new String[] { "libID", lib.getLibID(), "createOrguid", "T-OTHER", "questionType", "1",
				"orgscope", "T-OTHER" });
		assertEquals("[电压]", ids(questions.getAllQuestion(lib.getLibID(), "T-ORG"), "title"));
		assertEquals(2, questions.getAllQuestionByType("1", "T-ORG").size());
		save(AnswerListBO.class, new String[] { "questionID", q.getQuestionID() });
		assertEquals(1, questions.getAllAnswerList(q.getQuestionID()).size());

		PaperLiBBO plib = (PaperLiBBO) save(PaperLiBBO.class, new String[] { "parentID", "-1" });
		paperLibDAO papers = (paperLibDAO) dao("paperLibDAO");
		assertEquals(1, papers.getChildPaperLib("-1").size());
		// The second paper belongs to another org, has scope "-1" and is not in use. Only the
		// first paper is expected in T-ORG's lib listing, and it is first in the in-use list.
		eLearnPaperBO paper = (eLearnPaperBO) save(eLearnPaperBO.class, new String[] { "libID", plib.getLibID(),
				"createOrg", "T-ORG", "orgID", "T-ORG", "isUse", "1" });
		save(eLearnPaperBO.class, new String[] { "libID", plib.getLibID(), "createOrg", "T-X", "orgID", "-1", "isUse", "0" });
		assertEquals(1, papers.getAllPaper(plib.getLibID(), "T-ORG").size());
		assertEquals(paper.getPaperID(), ((eLearnPaperBO) papers.getAllUsePaper("T-ORG").get(0)).getPaperID());
		// Sets are saved with showSeq 2 and then 1, but must come back as [s1, s2], in showSeq
		// order.
		String s2 = ((PaperItemSetBO) save(PaperItemSetBO.class, new String[] { "paperID", paper.getPaperID(), "showSeq", "2" })).getSetID();
		String s1 = ((PaperItemSetBO) save(PaperItemSetBO.class, new String[] { "paperID", paper.getPaperID(), "showSeq", "1" })).getSetID();
		assertEquals("[" + s1 + ", " + s2 + "]", ids(papers.getChildPaperItemSet(paper.getPaperID()), "setID"));
		// Items of s1 come back as [1, 2]. The paper-wide listing merges both sets into [1, 2, 3].
		save(PaperItemBO.class, new String[] { "setID", s1, "showSeq", "2" });
		save(PaperItemBO.class, new String[] { "setID", s1, "showSeq", "1" });
		save(PaperItemBO.class, new String[] { "setID", s2, "showSeq", "3" });
		assertEquals("[1, 2]", ids(papers.getChildItem(s1), "showSeq"));
		assertEquals("[1, 2, 3]", ids(papers.getAllItemByPaper(paper.getPaperID()), "showSeq"));
	}

	@Test
	public void testsPersonsAnswersAndScores() throws Exception {
		// Only this test is in use and the second is not, so the executable list has one entry
		// until fresh adds another.
		eLearnTestBO test = (eLearnTestBO) save(eLearnTestBO.class, new String[] { "isUse", "1", "createpid", "T-P1",
				"recuPlan", "plan1", "paperID", "paper1", "testMode", "1" });
		save(eLearnTestBO.class, new String[] { "isUse", "0", "createpid", "T-P2" });
		testSetDAO dao = (testSetDAO) dao("testSetDAO");
		assertEquals(1, dao.getExecuteTest("any").size());
		assertEquals(1, dao.getMyTest(new PageVO(), "T-P1").size());
		assertEquals(test.getTestID(), dao.getTestByPlanAndPaper("plan1", "paper1").getTestID());
		assertNull(dao.getTestByPlanAndPaper("plan1", "other"));
		TestPersonBO tp = (TestPersonBO) save(TestPersonBO.class, new String[] { "testID", test.getTestID(), "personID", "T-P9" });
		PageVO page = new PageVO();
		assertEquals(1, dao.getTestPerson(page, test.getTestID()).size());
		assertEquals(1, page.getTotalRecord());
		assertEquals(tp.getTestPersonID(), dao.getTestPerson(test.getTestID(), "T-P9").getTestPersonID());
		// T-P1 created the test but is not one of its persons, so the lookup gives null.
		assertNull(dao.getTestPerson(test.getTestID(), "T-P1"));

		String set = ((PaperItemSetBO) save(PaperItemSetBO.class, new String[] { "paperID", "paper1" })).getSetID();
		String item = ((PaperItemBO) save(PaperItemBO.class, new String[] { "setID", set })).getItemID();
		save(TestPersonResultBO.class, new String[] { "testPersonID", tp.getTestPersonID(), "paperItemID", item, "score", "5" });
		// "loose" names no item of paper1's sets, so the per-paper result list holds only the
		// score 5.
		save(TestPersonResultBO.class, new String[] { "testPersonID", tp.getTestPersonID(), "paperItemID", "loose", "score", "1" });
		assertEquals("5", dao.findTestResultBO(tp.getTestPersonID(), item).getScore());
		assertEquals("[5]", ids(dao.getResultByPersonAndTest(tp.getTestPersonID(), "paper1"), "score"));
		assertEquals(1, dao.getResultList(item).size());

		// The first update of a test with no id is expected to store it and assign an id, which
		// ht.get then reads back. The second update changes that same row, so the executable count
		// rises to two, not three.
		eLearnTestBO fresh = new eLearnTestBO();
		fresh.setTestName("新考试");
		fresh.setIsUse("1");
		dao.updateELearnTestBO(fresh);
		fresh.setTestName("改名");
		dao.updateELearnTestBO(fresh);
		assertEquals("改名", ((eLearnTestBO) TrainTest.ht.get(eLearnTestBO.class, fresh.getTestID())).getTestName());
		assertEquals(2, dao.getExecuteTest("any").size());
	}

	@Test
	public void noticesNewestFirstAndMaterialFiles() throws Exception {
		// Bulletins come back newest submitDate first.
		save(elearnBulletinBO.class, new String[] { "submitDate", "2024-01-02", "blltnTopic", "旧" });
		save(elearnBulletinBO.class, new String[] { "submitDate", "2024-03-01", "blltnTopic", "新" });
		assertEquals("[新, 旧]", ids(((elearnBulletinDAO) dao("elearnBulletinDAO")).getBulletinList(), "blltnTopic"));
		save(eLearnMaterialBO.class, new String[0]);
		assertEquals(1, ((MaterialDAO) dao("materialDAO")).findfiles().size());
	}

	@Test
	public void studentPortalMenuIsTheActiveFunctionsInTreeOrder() throws Exception {
		// f3 is not in use and is left out. The rest come back as [01, 02, 0102], not in plain
		// string order, which would put 0102 before 02.
		String[][] rows = { { "f1", "0102", "1" }, { "f2", "01", "1" }, { "f3", "0101", "0" }, { "f4", "02", "1" } };
		for (int i = 0; i < rows.length; i++)
			save(studentFunctionBO.class, new String[] { "operateId", rows[i][0], "treeId", rows[i][1], "isUse", rows[i][2] });
		studentFunctionBO[] menu = ((studentOperateDAO) dao("studentOperateDAO")).getStudentFunction();
		List ids = new ArrayList();
		for (int i = 0; i < menu.length; i++)
			ids.add(menu[i].getTreeId());
		assertEquals("[01, 02, 0102]", ids.toString());
	}
}
