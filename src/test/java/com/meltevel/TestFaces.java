package com.meltevel;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.lifecycle.LifecycleFactory;
import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpSession;

import org.apache.myfaces.webapp.StartupServletContextListener;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.StaticWebApplicationContext;

/**
 * A real MyFaces FacesContext over src/main/webapp (web.xml, faces-config.xml), whose variable
 * resolver reaches the program's beans through the test's Spring context.
 */
public class TestFaces {
	private static MockServletContext sc;

	private static Lifecycle lifecycle;

	public static synchronized MockServletContext servletContext() {
		if (sc == null) {
			sc = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
			sc.addInitParameter("SystemExceptionMessageDir", "com.meltevel.common.exception.SystemExceptionMessage");
			StaticWebApplicationContext web = new StaticWebApplicationContext();
			web.setParent(TestContext.get());
			web.setServletContext(sc);
			web.refresh();
			sc.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, web);
			new StartupServletContextListener().contextInitialized(new ServletContextEvent(sc));
			lifecycle = ((LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY))
					.getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE);
		}
		return sc;
	}

	/** A FacesContext for a request in the given session (a new one when null). */
	public static FacesContext open(MockHttpServletRequest request, HttpSession session) {
		servletContext();
		if (session != null)
			request.setSession(session);
		FacesContextFactory f = (FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
		return f.getFacesContext(sc, request, new MockHttpServletResponse(), lifecycle);
	}

	public static MockHttpServletRequest request() {
		return new MockHttpServletRequest(servletContext());
	}
}
