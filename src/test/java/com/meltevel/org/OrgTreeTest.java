/*
 * Checks the org tree, structure template and probation DAOs on a three-node tree that tree()
 * inserts before every test and cleanUp deletes after it. Tree ids nest by prefix: the root H4-O1
 * is 001901 and each child appends three digits. Subtree queries and the person counts by A001738
 * rely on this prefixing. Two people and two posts are attached so the count queries have rows to
 * find. Tables that only some tests fill are cleared for all of them, by H4 prefix or by setID
 * H4S.
 */
package com.meltevel.org;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.dao.OrgDAO;
import com.meltevel.org.dao.OrgProBationDAO;
import com.meltevel.org.dao.OrgTemplateDAO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.org.pojo.bo.OrgProbationBO;
import com.meltevel.org.pojo.bo.OrgRelationBO;
import com.meltevel.org.pojo.bo.OrgTemplateItemBO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** ORG-TREE, ORG-TEMPLATE and ORG-PROBATION-SET on a small tree H4-O1 > (H4-O2, H4-O3 cancelled). */
public class OrgTreeTest {
	/**
	 * Initialised as a field, so each test instance looks the bean up again.
	 */
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	/**
	 * The id also serves as the B001005 name; code goes to B001010, sort to orgSort and cancel to
	 * orgCancel.
	 */
	private void org(String id, String superId, String treeId, String code, String sort, String cancel) {
		jdbc.update("insert into B001 (ORGUID, B001002, B001003, B001005, B001010, orgSort, orgCancel) values (?,?,?,?,?,?,?)",
				new Object[] { id, superId, treeId, id, code, sort, cancel });
	}

	@Before
	public void tree() {
		// The root's superior 00000001 is outside the H4 data, so queries from H4-O1 see only this
		// tree.
		org("H4-O1", "00000001", "001901", "H4C1", "1", "00900");
		org("H4-O2", "H4-O1", "001901001", "H4C2", "2", "00900");
		// H4-O3 sorts before H4-O2 (orgSort 1 against 2) and is the cancelled org (00901).
		org("H4-O3", "H4-O1", "001901002", "H4C3", "1", "00901");
		// P1 sits in the root and P2 in H4-O2, by their A001738 tree ids.
		jdbc.update("insert into A001 (ID, A001001, A001738) values ('H4-P1','p1','001901'), ('H4-P2','p2','001901001')");
		// Both posts belong to H4-O2 through C001010.
		jdbc.update("insert into C001 (POSTID, C001005, C001010) values ('H4-T1','t1','H4-O2'), ('H4-T2','t2','H4-O2')");
	}

	@After
	public void cleanUp() {
		jdbc.update("delete from B001 where ORGUID like 'H4-%'");
		jdbc.update("delete from A001 where ID like 'H4-%'");
		jdbc.update("delete from C001 where POSTID like 'H4-%'");
		jdbc.update("delete from org_relation where orgId like 'H4-%'");
		jdbc.update("delete from org_edit_template where setID='H4S'");
		jdbc.update("delete from org_template where templateId like 'H4-%'");
		jdbc.update("delete from org_template_item where templateId like 'H4-%'");
		jdbc.update("delete from org_probation where orgId like 'H4-%'");
	}

	@Test
	public void treeQueriesAndCounts() throws Exception {
		OrgDAO dao = (OrgDAO) TestContext.bean("org_orgDAO");
		List subs = dao.queryOrgBySuper("H4-O1");
		assertEquals("H4-O3", ((OrgBO) subs.get(0)).getOrgId()); // by orgSort
		assertEquals(2, subs.size());
		assertEquals("H4C2", dao.findOrg("H4-O2").getOrgCode());
		assertEquals("H4-O3", dao.findOrgByTreeId("001901002").getOrgId());
		// At least, not exactly, because B001 may hold other orgs.
		assertTrue(dao.queryOrg().size() >= 4);
		// Descendants of 001901 without the root give 2; the next query gives the same.
		assertEquals(2, dao.queryAllOrgBySuper("001901").length);
		assertEquals(2, dao.queryAllOrgByNotSelf("001901").length);
		// Including the root itself gives 3.
		assertEquals(3, dao.queryAllOrgBySuperSelf("001901").length);
		// H4-O3 comes last even though its orgSort is lower, which matches tree id order
		// (001901002 after 001901001) rather than orgSort.
		OrgBO[] down = dao.queryAllOrgBySuperSelfTopToDown("001901");
		assertEquals("H4-O1", down[0].getOrgId());
		assertEquals("H4-O3", down[2].getOrgId());
		// Only H4-O2 counts as a valid sub-org because H4-O3 is cancelled; queryCountBySubOrg
		// counts both.
		assertEquals(1, dao.queryCountBySubValidOrg("001901"));
		assertEquals(2, dao.queryCountBySubOrg("001901"));
		// Headcount covers the subtree: P1 in the root plus P2 in H4-O2 make 2, and 001901001
		// alone has only P2.
		assertEquals(2, dao.queryCountPerByOrg("001901"));
		assertEquals(1, dao.queryCountPerByOrg("001901001"));
		// Post counts go by org id and do not include descendants, so the root has 0.
		assertEquals(2, dao.queryCountPostByOrg("H4-O2"));
		assertEquals(0, dao.queryCountPostByOrg("H4-O1"));
		assertEquals(2, dao.queryPostByOrg("H4-O2").length);
	}

	@Test
	public void relationsCodesAndEditTemplate() throws Exception {
		OrgDAO dao = (OrgDAO) TestContext.bean("org_orgDAO");
		OrgRelationBO rel = new OrgRelationBO();
		rel.setOrgId("H4-O2");
		rel.setSuperOrgId("H4-O1");
		// addRelation returns the generated id, which deleteRelation then takes.
		String id = dao.addRelation(rel);
		assertNotNull(id);
		assertEquals("H4-O1", dao.queryOrgRelation("H4-O2")[0].getSuperOrgId());
		dao.deleteRelation(id);
		assertEquals(0, dao.queryOrgRelation("H4-O2").length);
		// Counts orgs other than the given one that use the code: H4C2 is H4-O2's own code, so
		// excluding H4-O2 gives 0 and excluding H4-O1 gives 1.
		assertEquals(0, dao.queryOrgCodeCount("H4C2", "H4-O2"));
		assertEquals(1, dao.queryOrgCodeCount("H4C2", "H4-O1"));
		// Edit templates are found by setID, and fields holds a comma-separated list of item ids.
		jdbc.update("insert into org_edit_template (tempid, tempDes, setID, fields) values ('H4-E1','d','H4S','B001005,B001010')");
		assertEquals(1, dao.findOrgTemplate("H4S").size());
	}

	@Test
	public void structureTemplates() throws Exception {
		OrgTemplateDAO dao = (OrgTemplateDAO) TestContext.bean("org_orgTemplateDAO");
		// M1 gets a root item (superId -1) with two children, while M2 has no items.
		jdbc.update("insert into org_template (templateId, name) values ('H4-M1','m1'), ('H4-M2','m2')");
		jdbc.update("insert into org_template_item (itemId, templateId, superId, name) values "
				+ "('H4-I1','H4-M1','-1','root'), ('H4-I2','H4-M1','H4-I1','a'), ('H4-I3','H4-M1','H4-I1','b')");
		assertEquals(2, dao.getAllOrgTemplateBO().size());
		PageVO page = new PageVO();
		// With a page size of 1, one template is returned but getTotalRecord still reports both.
		page.setRuntimePageSize(1);
		assertEquals(1, dao.getAllOrgTemplateBOForPage(page).size());
		assertEquals(2, page.getTotalRecord());
		OrgTemplateItemBO root = dao.getRootOrgTemplateItemByTemplatId("H4-M1");
		assertEquals("H4-I1", root.getItemId());
		// A template without a -1 root item yields null.
		assertNull(dao.getRootOrgTemplateItemByTemplatId("H4-M2"));
		assertEquals(2, dao.getAllOrgTemplateItemBOBySuperId(root.getItemId()).size());
		assertEquals(3, dao.getAllOrgTemplateItemByTemplatId("H4-M1").size());
		// The cancelled H4-O3 is counted too, so this query does not skip cancelled orgs.
		assertEquals(2, dao.getAllOrgBOBySuperId("H4-O1").size());
		assertEquals(2, dao.getPostBOByOrgId("H4-O2").size());
	}

	@Test
	public void probationSettingsReadAndUpdated() throws Exception {
		OrgProBationDAO dao = (OrgProBationDAO) TestContext.bean("org_orgProBationDAO");
		// Days are handled as strings, both in the row and in the BO.
		jdbc.update("insert into org_probation (orgId, probationDays) values ('H4-O1','90')");
		List all = dao.getAllOrgProbationBO();
		OrgProbationBO bo = null;
		// The list covers every org, so the loop picks out H4-O1. bo stays null, and the next line
		// throws, if that row was not returned.
		for (int i = 0; i < all.size(); i++)
			if ("H4-O1".equals(((OrgProbationBO) all.get(i)).getOrgId()))
				bo = (OrgProbationBO) all.get(i);
		assertEquals("90", bo.getProbationDays());
		bo.setProbationDays("180");
		dao.updateOrgProbationBO(bo);
		// Read back with plain SQL so the check does not depend on the DAO's own read.
		assertEquals("180", jdbc.queryForObject("select probationDays from org_probation where orgId='H4-O1'", String.class));
	}
}
