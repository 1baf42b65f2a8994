/*
 * Checks EvaGradeDAO against rows inserted directly: two grades and four items, with IDs prefixed
 * "T-" so cleanUp removes only these rows.
 */
package com.meltevel.eva;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.eva.dao.EvaGradeDAO;
import com.meltevel.eva.pojo.bo.EvaGradeBO;
import com.meltevel.eva.pojo.bo.EvaGradeItemBO;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** EVA-GRADE: evaluation grades and the items of one grade by showSeq. */
public class EvaGradeTest {
	/**
	 * Static and set once in start(), so all tests in the class share it.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from eva_grade where gradeID like 'T-%'");
		jdbc.update("delete from eva_grade_item where itemID like 'T-%'");
	}

	@Test
	public void gradesAndTheirItems() throws Exception {
		jdbc.update("insert into eva_grade (gradeID, gradeName) values ('T-G1', '年度考核等级')");
		jdbc.update("insert into eva_grade (gradeID, gradeName) values ('T-G2', '季度考核等级')");
		// showSeq is stored as text ("1", "10", "2"), but the expected order is 优秀, 合格, 不合格, which
		// is numeric order 1, 2, 10 rather than string order 1, 10, 2.
		String[][] items = { { "T-1", "T-G1", "优秀", "1" }, { "T-2", "T-G1", "不合格", "10" }, { "T-3", "T-G1", "合格", "2" }, { "T-4", "T-G2", "好", "1" } };
		for (int i = 0; i < items.length; i++)
			jdbc.update("insert into eva_grade_item (itemID, gradeID, itemName, showSeq) values (?,?,?,?)", items[i]);

		EvaGradeDAO dao = (EvaGradeDAO) TestContext.bean("eva_evaGradeDAO");
		List grades = dao.getAllGrade();
		// getAllGrade returns every grade in the table, so only those with the "T-" prefix are
		// counted.
		int mine = 0;
		for (int i = 0; i < grades.size(); i++)
			if (((EvaGradeBO) grades.get(i)).getGradeID().startsWith("T-"))
				mine++;
		assertEquals(2, mine);

		List list = dao.getAllGradeItem("T-G1");
		assertEquals(3, list.size());
		assertEquals("优秀", ((EvaGradeItemBO) list.get(0)).getItemName());
		assertEquals("合格", ((EvaGradeItemBO) list.get(1)).getItemName());
		assertEquals("不合格", ((EvaGradeItemBO) list.get(2)).getItemName());
	}
}
