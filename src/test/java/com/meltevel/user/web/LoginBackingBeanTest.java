/*
 * Runs LoginBackingBean.login inside a test FacesContext tied to a mock session, then checks the
 * User stored under Constants.USER_INFO. The same session is used for a refused login followed by
 * an accepted one, so a failed attempt is shown to leave nothing behind in it.
 */
package com.meltevel.user.web;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.TestFaces;
import com.meltevel.common.Constants;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.BaseBackingBean;

import javax.faces.context.FacesContext;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class LoginBackingBeanTest {
	/**
	 * The bean is looked up while the test context is open, so it sees this session. The outcome
	 * is null exactly when a faces message was queued. The finally block releases the context even
	 * when an assertion fails.
	 */
	private String login(MockHttpSession session, String name, String password) {
		FacesContext fc = TestFaces.open(TestFaces.request(), session);
		try {
			LoginBackingBean bean = (LoginBackingBean) BaseBackingBean.getManagedBean("loginBackingBean");
			bean.setLoginName(name);
			bean.setPassword(password);
			String outcome = bean.login();
			assertEquals(outcome == null, fc.getMessages().hasNext());
			return outcome;
		} finally {
			fc.release();
		}
	}

	@Test
	public void seededUserLogsInAndAWrongPasswordIsRefused() throws Exception {
		TestContext.started();
		MockHttpSession session = new MockHttpSession();
		// A refused login returns null, queues a message and stores no user.
		assertNull(login(session, "admin", "wrong"));
		assertNull(session.getAttribute(Constants.USER_INFO));
		// The seeded account then logs in on the same session. The User's id, name, org and
		// language come from the seeded rows.
		assertEquals("success", login(session, "admin", "admin"));
		User user = (User) session.getAttribute(Constants.USER_INFO);
		assertEquals("P0001", user.getUserId());
		assertEquals("管理员", user.getName());
		assertEquals("00000001", user.getOrgId());
		assertEquals("zh_cn", user.getLoginLang());
	}
}
