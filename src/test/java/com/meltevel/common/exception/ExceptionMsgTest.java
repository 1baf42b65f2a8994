/*
 * Checks how ExceptionMsg turns coded exceptions into FacesMessages inside a real FacesContext.
 * When the servlet context names the message bundle, the code's title is looked up and followed by
 * the detail. An unknown code, or a context without that parameter, shows the code and detail
 * joined by a colon. Each test releases its FacesContext in finally, so no context stays bound to
 * the thread for the next test.
 */
package com.meltevel.common.exception;

import static org.junit.Assert.*;

import com.meltevel.TestFaces;
import com.meltevel.common.queue.QueueListBackingBean;
import com.meltevel.common.web.BaseBackingBean;

import javax.faces.FactoryFinder;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.LifecycleFactory;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

public class ExceptionMsgTest {
	@Test
	public void aCodedErrorShowsItsTitleFromTheBundle() {
		FacesContext fc = TestFaces.open(TestFaces.request(), null);
		try {
			// E0600106 with detail a.doc becomes the bundle title followed by :a.doc, and the same
			// text is queued as the first FacesMessage.
			String shown = new ExceptionMsg().setMainMsg(new RollbackableException("E0600106", "a.doc", null, getClass()), getClass());
			assertEquals("附件不存在:a.doc", shown);
			assertEquals(shown, ((FacesMessage) fc.getMessages().next()).getSummary());
			// E9999999 gets no title, so the code and detail are shown as they are.
			assertEquals("E9999999:x", new ExceptionMsg().setMainMsg(new SysException("E9999999", "x", null, getClass()), getClass()));
		} finally {
			fc.release();
		}
	}

	@Test
	public void aScreenActionThatFailsShowsTheError() {
		FacesContext fc = TestFaces.open(TestFaces.request(), null);
		try {
			// no user in the session: the queue of "my unit" cannot be read
			QueueListBackingBean bean = (QueueListBackingBean) BaseBackingBean.getManagedBean("queueListBackingBean");
			assertNull(bean.queryQueue());
			assertTrue(((FacesMessage) fc.getMessages().next()).getSummary().startsWith("空指针异常"));
		} finally {
			fc.release();
		}
	}

	@Test
	public void withoutTheBundleParameterTheCodeIsTheTitle() {
		// MyFaces is set up on the shared context first, because the factories are needed. The
		// FacesContext is then opened over a bare context that lacks SystemExceptionMessageDir.
		TestFaces.servletContext();
		MockServletContext bare = new MockServletContext();
		FacesContext fc = ((FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY)).getFacesContext(bare,
				new MockHttpServletRequest(bare), new MockHttpServletResponse(),
				((LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY)).getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE));
		try {
			assertEquals("E0600106:a.doc", new ExceptionMsg().setMainMsg(new RollbackableException("E0600106", "a.doc", null, getClass()), getClass()));
		} finally {
			fc.release();
		}
	}
}
