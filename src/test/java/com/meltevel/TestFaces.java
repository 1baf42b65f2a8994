/*
 * Stands up MyFaces once on a mock servlet context so tests can open FacesContexts without a
 * container. servletContext() copies the two config files and registers a child web context whose
 * parent is the shared test Spring context. It then runs the MyFaces startup listener and keeps
 * the default Lifecycle. open() and request() both call it first, so either may be the first call
 * in a run. All of this state is static and shared by every test in the JVM.
 */
package com.meltevel;

import java.io.File;
import java.io.IOException;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.lifecycle.LifecycleFactory;
import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpSession;

import org.apache.myfaces.webapp.StartupServletContextListener;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.util.FileCopyUtils;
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
	/** The web root: a copy of WEB-INF, so that files the screens write stay out of src. */
	public static final String ROOT = "target/test-webapp";

	private static MockServletContext sc;

	private static void copy(String name) {
		try {
			File to = new File(ROOT + "/WEB-INF/" + name);
			to.getParentFile().mkdirs();
			FileCopyUtils.copy(new File("src/main/webapp/WEB-INF/" + name), to);
		} catch (IOException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static Lifecycle lifecycle;

	public static synchronized MockServletContext servletContext() {
		// Built once, so files or attributes that one test leaves on the context are still there
		// for later tests.
		if (sc == null) {
			copy("web.xml");
			copy("faces-config.xml");
			sc = new MockServletContext(ROOT, new FileSystemResourceLoader());
			sc.addInitParameter("SystemExceptionMessageDir", "com.meltevel.common.exception.SystemExceptionMessage");
			StaticWebApplicationContext web = new StaticWebApplicationContext();
			// The parent link lets the program's beans be found through the web context stored
			// below.
			web.setParent(TestContext.get());
			web.setServletContext(sc);
			web.refresh();
			// Stored under the standard root key, where Spring's faces variable resolver looks for
			// the web application context.
			sc.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, web);
			new StartupServletContextListener().contextInitialized(new ServletContextEvent(sc));
			// Taken only after the listener has initialised MyFaces, because FactoryFinder needs
			// the factories that startup configures.
			lifecycle = ((LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY))
					.getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE);
		}
		return sc;
	}

	/** A FacesContext for a request in the given session (a new one when null). */
	public static FacesContext open(MockHttpServletRequest request, HttpSession session) {
		servletContext();
		// With a null session the request keeps its own, and MockHttpServletRequest creates a new
		// one when it is first asked for.
		if (session != null)
			request.setSession(session);
		FacesContextFactory f = (FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
		// Each call gets a fresh response, and the caller releases the returned context when done.
		return f.getFacesContext(sc, request, new MockHttpServletResponse(), lifecycle);
	}

	public static MockHttpServletRequest request() {
		return new MockHttpServletRequest(servletContext());
	}
}
