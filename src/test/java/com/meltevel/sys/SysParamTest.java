/*
 * Exercises the parameter DAO and LanguageSupport: reading single parameters, reloading a
 * parameter map and copying a numeric parameter into Constants. It also checks that a parameter
 * value follows the session user's language and that language strings load from a resources folder
 * beside the web root. Tests that write sys_parameter rows or Constants.COMMON_PAGE_SIZE rely on
 * the @After method to remove the rows and reset the constant to 100, because the constant is
 * static and would otherwise carry over into later tests. The last test builds a web root on disk
 * and loads LanguageSupport in a separate class loader, so its static string table is filled from
 * that root.
 */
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

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;

import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.util.FileCopyUtils;

public class SysParamTest {
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private ParameterDAO dao = (ParameterDAO) TestContext.bean("sys_parameterDAO");

	@After
	public void cleanUp() {
		jdbc.update("delete from sys_parameter where `key` in ('COMMON_PAGE_SIZE','T_LANG')");
		// syncParameterFromDB writes into this static field, so the field is put back after every
		// test whatever the test did.
		Constants.COMMON_PAGE_SIZE = 100;
	}

	@Test
	public void getParameterAndMap() throws Exception {
		assertEquals("MYSQL", dao.getParameter("DB_TYPE").getValue());
		assertNull(dao.getParameter("NO_SUCH_KEY"));
		HashMap m = new HashMap();
		m.put("stale", "x");
		// loadParamap clears the map it is given before filling it, as the stale key shows, and it
		// stores ParameterBO values keyed by parameter key.
		dao.loadParamap(m);
		assertFalse(m.containsKey("stale"));
		assertEquals("127.0.0.1", ((ParameterBO) m.get("MAIL_SERVER_HOST")).getValue());
	}

	@Test
	public void syncOverwritesConstantsAndRefusesNonNumbers() throws Exception {
		jdbc.update("insert into sys_parameter (`key`, value) values ('COMMON_PAGE_SIZE', '25')");
		// The returned map holds plain string values, unlike the ParameterBO values of
		// loadParamap, and the sync also parses the numeric value into Constants.
		assertEquals("25", dao.syncParameterFromDB().get("COMMON_PAGE_SIZE"));
		assertEquals(25, Constants.COMMON_PAGE_SIZE);
		jdbc.update("update sys_parameter set value='abc' where `key`='COMMON_PAGE_SIZE'");
		try {
			// A value that is not a number makes the sync throw SysException.
			dao.syncParameterFromDB();
			fail();
		} catch (SysException expected) {
		}
	}

	@Test
	public void paraValueFollowsTheUsersLanguage() throws Exception {
		jdbc.update("insert into sys_parameter (`key`, value, valueCN, valueEN) values ('T_LANG', 'plain', '中文', 'English')");
		// The parameter table is held statically, so it must be reloaded after the insert before
		// T_LANG can be looked up.
		LanguageSupport.LoadParamters();
		MockHttpSession session = new MockHttpSession();
		User user = new User();
		FacesContext fc = TestFaces.open(TestFaces.request(), session);
		try {
			// With no user in the session, the Chinese column is returned.
			assertEquals("中文", LanguageSupport.getParaValue("T_LANG"));
			user.setLoginLang(LanguageSupport.EN);
			session.setAttribute(Constants.USER_INFO, user);
			assertEquals("English", LanguageSupport.getParaValue("T_LANG"));
			user.setLoginLang(LanguageSupport.TW);
			// For a language with no column of its own, the plain value column is used; the user
			// object is already in the session, so only its language needs changing.
			assertEquals("plain", LanguageSupport.getParaValue("T_LANG"));
			// An unknown key yields an empty string, not null.
			assertEquals("", LanguageSupport.getParaValue("NO_SUCH_KEY"));
		} finally {
			fc.release();
		}
	}

	/** LANG: the strings of <web root>/resources, the web root being where WEB-INF/classes lies. */
	@Test
	public void stringsLoadFromTheWebRootsResources() throws Exception {
		File root = Files.createTempDirectory("webroot").toFile();
		File classes = new File(root, "WEB-INF/classes");
		File bean = new File(classes, "com/meltevel/user/web/LoginBackingBean.class");
		bean.getParentFile().mkdirs();
		// Copying LoginBackingBean.class into the temporary WEB-INF/classes makes that class
		// resolve from the temporary root, because the loader below lists that folder first.
		FileCopyUtils.copy(new File("target/classes/com/meltevel/user/web/LoginBackingBean.class"), bean);
		new File(root, "resources").mkdirs();
		// Each line is a key followed by three language fields in the CN, TW, EN order checked
		// below; BAR.NOCN has an empty first field.
		FileCopyUtils.copy("BAR.HELLO|你好|妳好|Hello\nBAR.NOCN||妳|Hi\n".getBytes(), new File(root, "resources/COMMON.TXT"));
		String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[path.length + 1];
		urls[0] = classes.toURI().toURL();
		for (int i = 0; i < path.length; i++)
			urls[i + 1] = new File(path[i]).toURI().toURL();
		// The platform loader is the parent, so LanguageSupport is defined afresh from these URLs,
		// with statics apart from the copy the rest of the tests use.
		Class support = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()).loadClass(LanguageSupport.class.getName());
		// The methods are called by reflection because this class object belongs to the other
		// loader and cannot be cast to the compiled type.
		support.getMethod("LoadStrings").invoke(null);
		Method get = support.getMethod("getResource", new Class[] { String.class, String.class, String.class });
		assertEquals("你好", get.invoke(null, new Object[] { "BAR.HELLO", "?", LanguageSupport.CN }));
		assertEquals("妳好", get.invoke(null, new Object[] { "BAR.HELLO", "?", LanguageSupport.TW }));
		assertEquals("Hello", get.invoke(null, new Object[] { "BAR.HELLO", "?", LanguageSupport.EN }));
		// An empty field gives the default that was passed in, as does a key missing from the
		// file.
		assertEquals("?", get.invoke(null, new Object[] { "BAR.NOCN", "?", LanguageSupport.CN }));
		assertEquals("?", get.invoke(null, new Object[] { "BAR.NONE", "?", LanguageSupport.EN }));
	}
}
