/*
 * Checks CollegeDAO's year list and its two class lists against two years and three classes
 * inserted per test. All of them are removed afterwards by their T prefixes. getClassList must
 * return plain ClassBO rows, while getClassVoList returns ClassVO rows that carry the year
 * description from college_date.
 */
package com.meltevel.college;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.college.dao.CollegeDAO;
import com.meltevel.college.pojo.bo.ClassBO;
import com.meltevel.college.pojo.bo.CollegeDateBO;
import com.meltevel.college.pojo.vo.ClassVO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** COLLEGE: college years, newest first, and the classes of one year. */
public class CollegeTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		// Year keys start with T without a hyphen, unlike the class ids, so the two deletes use
		// different patterns.
		jdbc.update("delete from college_date where year like 'T%'");
		jdbc.update("delete from college_class where classId like 'T-%'");
	}

	@Test
	public void yearsAndClasses() throws Exception {
		jdbc.update("insert into college_date (year, yearDesc) values ('T2025', '2025学年')");
		// The later year is inserted second, so finding it first shows the list is sorted
		// descending and not in insert order.
		jdbc.update("insert into college_date (year, yearDesc) values ('T2026', '2026学年')");
		jdbc.update("insert into college_class (classId, year, className) values ('T-C1', 'T2026', '一班')");
		jdbc.update("insert into college_class (classId, year, className) values ('T-C2', 'T2026', '二班')");
		jdbc.update("insert into college_class (classId, year, className) values ('T-C3', 'T2025', '三班')");

		CollegeDAO dao = (CollegeDAO) TestContext.bean("college_collegeDAO");
		List years = dao.getAllInfoList();
		assertEquals("T2026", ((CollegeDateBO) years.get(0)).getYear());
		assertEquals("T2025", ((CollegeDateBO) years.get(1)).getYear());

		// classes only, not their view rows as well
		List list = dao.getClassList("T2026");
		assertEquals(2, list.size());
		// A list that mixed in the view rows would fail here.
		assertFalse(list.get(0) instanceof ClassVO);
		assertEquals("T2026", ((ClassBO) list.get(0)).getYear());

		list = dao.getClassVoList("T2025");
		assertEquals(1, list.size());
		ClassVO vo = (ClassVO) list.get(0);
		assertEquals("三班", vo.getClassName());
		// yearDesc comes from the college_date row of the class's year.
		assertEquals("2025学年", vo.getYearDesc());
	}
}
