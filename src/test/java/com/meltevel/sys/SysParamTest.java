package com.meltevel.sys;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.TestFaces;
import com.meltevel.common.Constants;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.sys.configuration.LanguageSupport;
import com.meltevel.sys.dao.ParameterDAO;
import com.meltevel.sys.pojo.bo.ParameterBO;

import java.util.HashMap;

import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;

public class SysParamTest {
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private ParameterDAO dao = (ParameterDAO) TestContext.bean("sys_parameterDAO");

	@After
	public void cleanUp() {
		jdbc.update("delete from sys_parameter where `key` in ('COMMON_PAGE_SIZE','T_LANG')");
		Constants.COMMON_PAGE_SIZE = 100;
	}

	@Test
	public void getParameterAndMap() throws Exception {
		assertEquals("MYSQL", dao.getParameter("DB_TYPE").getValue());
		assertNull(dao.getParameter("NO_SUCH_KEY"));
		HashMap m = new HashMap();
		m.put("stale", "x");
		dao.loadParamap(m);
		assertFalse(m.containsKey("stale"));
		assertEquals("127.0.0.1", ((ParameterBO) m.get("MAIL_SERVER_HOST")).getValue());
	}

	@Test
	public void syncOverwritesConstantsAndRefusesNonNumbers() throws Exception {
		jdbc.update("insert into sys_parameter (`key`, value) values ('COMMON_PAGE_SIZE', '25')");
		assertEquals("25", dao.syncParameterFromDB().get("COMMON_PAGE_SIZE"));
		assertEquals(25, Constants.COMMON_PAGE_SIZE);
		jdbc.update("update sys_parameter set value='abc' where `key`='COMMON_PAGE_SIZE'");
		try {
			dao.syncParameterFromDB();
			fail();
		} catch (SysException expected) {
		}
	}

	@Test
	public void paraValueFollowsTheUsersLanguage() throws Exception {
		jdbc.update("insert into sys_parameter (`key`, value, valueCN, valueEN) values ('T_LANG', 'plain', '中文', 'English')");
		LanguageSupport.LoadParamters();
		MockHttpSession session = new MockHttpSession();
		User user = new User();
		FacesContext fc = TestFaces.open(TestFaces.request(), session);
		try {
			assertEquals("中文", LanguageSupport.getParaValue("T_LANG"));
			user.setLoginLang(LanguageSupport.EN);
			session.setAttribute(Constants.USER_INFO, user);
			assertEquals("English", LanguageSupport.getParaValue("T_LANG"));
			user.setLoginLang(LanguageSupport.TW);
			assertEquals("plain", LanguageSupport.getParaValue("T_LANG"));
			assertEquals("", LanguageSupport.getParaValue("NO_SUCH_KEY"));
		} finally {
			fc.release();
		}
	}
}
