/*
 * Base class for JSF backing beans that combines request, session and managed-bean access helpers
 * with methods that take over the HTTP response. Most response methods write a small
 * HTML/JavaScript page straight to the servlet output stream and call responseComplete. The ones
 * that open dialogs or windows then call saveView. Dialog methods pair up through the browser
 * dialog's return value: showAndWaitReturn reads the object that closeAndReturnObject builds, and
 * showDialogAndTurnNextPage navigates to the URL that closeAndReturnNextPage sends back. Caller
 * text placed in generated script goes through escapeJavaScript.
 */
package com.meltevel.common.web;

import com.meltevel.common.exception.ExceptionMsg;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.util.CommonFuns;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.faces.FactoryFinder;
import javax.faces.application.Application;
import javax.faces.application.ApplicationFactory;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.myfaces.application.jsp.JspStateManagerImpl;
import org.apache.myfaces.renderkit.html.util.UnicodeEncoder;

/**
 * <p>
 * Title: BaseBackingBean
 * </p>
 * <p>
 * Description: 画面基类
 * </p>
 */
public class BaseBackingBean {

	/**
	 * Header中的Bean名称
	 */
	public static final String HEADER_BB_NAME = "sessionUserInfo";

	protected ExceptionMsg msg = new ExceptionMsg();

	/*
	 * 通过URL获取单个参数值
	 */
	public String getRequestParameter(String name) {
		// Reads the single-valued request parameter map, so a repeated parameter yields only one
		// value and a missing one yields null.
		return (String) (FacesContext.getCurrentInstance()
				.getExternalContext().getRequestParameterMap().get(name));
	}

	/*
	 * 根据传入的虚拟相对路径，返回实际路径的绝对路径（如返回\\server\inc\path）
	 */
	public String getRealPath(String path) {
		// Resolves the web-application-relative path through the ServletContext, so a path such as
		// "/inc" becomes that folder's absolute location on disk.
		javax.servlet.ServletContext context = (javax.servlet.ServletContext) FacesContext
				.getCurrentInstance().getExternalContext().getContext();
		String actpath = context.getRealPath(path); // 获取实际路径
		// Guarantees a trailing separator so callers can append a file name directly; a path that
		// already ends in one is left as it is.
		if (!actpath.endsWith(File.separator)) // 判断路径后有无"\"
			actpath = actpath + File.separator;
		return actpath;
	}

	/**
	 * 初始化方法
	 */
	protected void init() {
	}

	/**
	 * 通过Bean的名字取得ManagedBean的实例
	 */
	public static Object getManagedBean(String beanName) {
		// Wraps the name as an EL expression and evaluates it against the current FacesContext,
		// e.g. "userBB" becomes "#{userBB}". JSF variable resolution then finds the bean in
		// request, session or application scope, or creates it if it is a declared managed bean.
		Object o = getValueBinding(getJsfEl(beanName)).getValue(
				FacesContext.getCurrentInstance());
		return o;
	}

	private static ValueBinding getValueBinding(String el) {
		return getApplication().createValueBinding(el);
	}

	private static String getJsfEl(String value) {
		return "#{" + value + "}";
	}

	/**
	 * Looks the Application up through FactoryFinder rather than through the FacesContext; the
	 * resulting binding is still evaluated against the current FacesContext.
	 */
	private static Application getApplication() {
		ApplicationFactory appFactory = (ApplicationFactory) FactoryFinder
				.getFactory(FactoryFinder.APPLICATION_FACTORY);
		return appFactory.getApplication();
	}

	public static ServletContext getServletContext()

	{

		// The cast requires a servlet container's external context; under any other context it
		// fails.
		return (ServletContext) FacesContext.getCurrentInstance()

		.getExternalContext().getContext();

	}

	public HttpServletRequest getServletRequest() {
		return (HttpServletRequest) FacesContext.getCurrentInstance()

		.getExternalContext().getRequest();
	}

	/**
	 * Passing true creates a session when none exists, so callers such as getUserInfo and removeBB
	 * always get a session object.
	 */
	public HttpSession getHttpSession() {
		return (HttpSession) FacesContext.getCurrentInstance()
				.getExternalContext().getSession(true);
	}

	/**
	 * Holds the most recent message built by setFm or showMessageDetail and is exposed through
	 * getFm so pages can bind to it.
	 */
	protected FacesMessage fm = new FacesMessage();

	protected String pageInit;

	public FacesMessage getFm() {
		return fm;
	}

	public void setFm(FacesMessage fm) {
		this.fm = fm;
		// Besides storing the message, this queues it as a global message (null client id) for the
		// current request, so each call adds one more entry.
		FacesContext.getCurrentInstance().addMessage(null, fm);

	}

	/**
	 * 删除Session中当前Backing Bean
	 */
	public void removeBB() {
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance()
				.getExternalContext().getSession(true);
		/*
		 * 获得Backing Bean名称
		 */
		String backingBeanName = this.getClass().getName();
		// Strips the package prefix plus its dot, then lowercases the first letter, e.g.
		// com.meltevel.web.UserListBB gives UserListBB and then userListBB. That result is the
		// session attribute key that is removed.
		backingBeanName = backingBeanName.substring(this.getClass()
				.getPackage().getName().length() + 1);
		backingBeanName = backingBeanName.substring(0, 1).toLowerCase()
				+ backingBeanName.substring(1);

		// Only the session scope is touched; a bean with the same name in request or application
		// scope stays where it is.
		session.removeAttribute(backingBeanName);

	}

	/**
	 * 删除Session中指定Backing Bean
	 * 
	 * @param backingBeanName
	 *            实例名称
	 */
	public void removeBB(String backingBeanName) {
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance()
				.getExternalContext().getSession(true);
		// Removes the attribute by the exact name given, with no case conversion, unlike the
		// no-argument overload.
		session.removeAttribute(backingBeanName);
	}

	/**
	 * 打开一个模式或非模式窗口
	 * 
	 * @param showModal
	 *            是否模态
	 * @param refreshParent
	 *            是否要刷新父窗口，只对模态窗体有效
	 * @param url
	 *            弹出窗口的URL
	 * @param Width
	 *            窗口的宽度
	 * @param Height
	 *            窗口的高度
	 * @throws IOException
	 */
	public void showDialog(boolean showModal, boolean refreshParent,
			String url, String Width, String Height) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		// The script is written straight to the servlet stream and replaces whatever JSF would
		// have rendered for this request.
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		// Makes links and forms in the returned document target its own window.
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		// showModalDialog blocks until the dialog closes, while showModelessDialog returns at
		// once. In the modeless case the later lines run while the dialog is still open.
		if (showModal) {
			buf.append("var rtn=window.showModalDialog('");
		} else {
			buf.append("var rtn=window.showModelessDialog('");
		}

		// Appends the current time in milliseconds as a cache-busting query part: "a.jsf?id=3"
		// becomes "a.jsf?id=3&" plus the timestamp, and "a.jsf" becomes "a.jsf?" plus it. A '?' at
		// index 0 fails the > 0 test and takes the second branch.
		if (url.indexOf("?") > 0) {
			buf
					.append(url != null && url.length() != 0 ? escapeJavaScript(url) + "&"
							+ System.currentTimeMillis() : "");
		} else {
			buf
					.append(url != null && url.length() != 0 ? escapeJavaScript(url) + "?"
							+ System.currentTimeMillis() : "");
		}
		// The second argument is handed to the dialog as its arguments and the third is the
		// feature string, e.g. Width "400" and Height "300" give
		// dialogWidth=400px;dialogHeight=300px.
		buf.append("', 'showModel' ,'");
		buf.append("dialogWidth=" + escapeJavaScript(Width) + "px;dialogHeight="
				+ escapeJavaScript(Height) + "px");
		buf.append("');\n");
		// Only a modal dialog has already closed when this line runs, so the parent reload through
		// its hiddenReloadLink element is emitted only in that case.
		if (showModal && refreshParent) {
			buf.append("window.parent.document.getElementById(\"hiddenReloadLink\").click();\n");
		}
		/* clear the base target */
		buf.append("\tfor(var k=0;k<window.parent.document.all.length;k++)\n");
		buf.append("\t{\n");
		buf
				.append("\t\tif(window.parent.document.all(k).target!=null&&window.parent.document.all(k).target=='HideFrame')\n");
		buf.append("\t\t\t{\n");
		buf.append("\t\t\t\twindow.parent.document.all(k).target=\"\";\n");
		buf.append("\t\t\t}\n");
		buf.append("\t}\n");
		/* reset the checkSubmitFlg */
		buf
				.append("if(window.parent.document.getElementById(\"checkSubmitFlg\")!=null){ \t\n");
		// The flag is reset to "0" only when the parent has such an element, so pages without it
		// raise no script error.
		buf.append("window.parent.document.getElementById(\"checkSubmitFlg\").value=\"0\"; \t\n");
		buf.append("} \t\n");
		buf.append("window.status=\"\";\n");
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();
		// Runs after responseComplete because the skipped render phase is where the view state
		// would normally be stored; this stores it anyway.
		this.saveView();
	}

	/**
	 * Display a dialog window and send url to destinationUrl.
	 */
	public void showDialogAndTurnOnePage(String dialogUrl,
			String destinationUrl, String Width, String Height)
			throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		// Always modal, so the lines after it run only once the dialog has closed.
		buf.append("var rtn=window.showModalDialog('");

		if (dialogUrl.indexOf("?") > 0) {
			buf
					.append(dialogUrl != null && dialogUrl.length() != 0 ? escapeJavaScript(dialogUrl)
							+ "&" + System.currentTimeMillis()
							: "");
		} else {
			buf
					.append(dialogUrl != null && dialogUrl.length() != 0 ? escapeJavaScript(dialogUrl)
							+ "?" + System.currentTimeMillis()
							: "");
		}
		// Passes an empty string as the dialog arguments; only the size features vary.
		buf.append("', '' ,'");
		buf.append("dialogWidth=" + escapeJavaScript(Width) + "px;dialogHeight="
				+ escapeJavaScript(Height) + "px");
		buf.append("');\n");
		// Navigates the parent only when the dialog set a return value; a dialog closed without
		// one leaves the parent in place. The link target is the fixed destinationUrl, not the
		// returned value.
		buf.append("if(rtn!=null){\n");
		buf
				.append("window.parent.document.getElementById(\"hiddenReloadLink\").href=\""
						+ escapeJavaScript(destinationUrl) + "\";\n");
		buf
				.append("window.parent.document.getElementById(\"hiddenReloadLink\").click();\n");
		buf.append("}\n");
		/* clear the base target */
		buf.append("\tfor(var k=0;k<window.parent.document.all.length;k++)\n");
		buf.append("\t{\n");
		buf
				.append("\t\tif(window.parent.document.all(k).target!=null&&window.parent.document.all(k).target=='HideFrame')\n");
		buf.append("\t\t\t{\n");
		buf.append("\t\t\t\twindow.parent.document.all(k).target=\"\";\n");
		buf.append("\t\t\t}\n");
		buf.append("\t}\n");
		/* reset the checkSubmitFlg */
		buf
				.append("if(window.parent.document.getElementById(\"checkSubmitFlg\")!=null){ \t\n");
		buf.append("window.parent.document.getElementById(\"checkSubmitFlg\").value=\"0\"; \t\n");
		buf.append("} \t\n");
		buf.append("window.status=\"\";\n");
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();
		this.saveView();
	}

	/**
	 * Display a dialog window and send url to next page.
	 */
	public void showDialogAndTurnNextPage(String dialogUrl, String Width,
			String Height) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		buf.append("var rtn=window.showModalDialog('");

		if (dialogUrl.indexOf("?") > 0) {
			buf
					.append(dialogUrl != null && dialogUrl.length() != 0 ? escapeJavaScript(dialogUrl)
							+ "&" + System.currentTimeMillis()
							: "");
		} else {
			buf
					.append(dialogUrl != null && dialogUrl.length() != 0 ? escapeJavaScript(dialogUrl)
							+ "?" + System.currentTimeMillis()
							: "");
		}
		buf.append("', '' ,'");
		buf.append("dialogWidth=" + escapeJavaScript(Width) + "px;dialogHeight="
				+ escapeJavaScript(Height) + "px");
		buf.append("');\n");
		// Uses the dialog's return value itself as the next URL, which is the value
		// closeAndReturnNextPage sends back.
		buf.append("if(rtn!=null){\n");
		buf
				.append("window.parent.document.getElementById(\"hiddenReloadLink\").href=rtn;\n");
		buf
				.append("window.parent.document.getElementById(\"hiddenReloadLink\").click();\n");
		buf.append("}\n");
		/* clear the base target */
		buf.append("\tfor(var k=0;k<window.parent.document.all.length;k++)\n");
		buf.append("\t{\n");
		buf
				.append("\t\tif(window.parent.document.all(k).target!=null&&window.parent.document.all(k).target=='HideFrame')\n");
		buf.append("\t\t\t{\n");
		buf.append("\t\t\t\twindow.parent.document.all(k).target=\"\";\n");
		buf.append("\t\t\t}\n");
		buf.append("\t}\n");
		/* reset the checkSubmitFlg */
		buf
				.append("if(window.parent.document.getElementById(\"checkSubmitFlg\")!=null){ \t\n");
		buf.append("window.parent.document.getElementById(\"checkSubmitFlg\").value=\"0\"; \t\n");
		buf.append("} \t\n");
		buf.append("window.status=\"\";\n");
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();
		this.saveView();
	}

	/**
	 * 当前串口不刷新父窗口直接关闭
	 * 
	 * @throws IOException
	 */
	public void closeWindow() throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";
		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		out.print("<base target=\"_self\">");
		out.print("<form name=\"form1\">\n");
		// The script below clicks this button at once. Its handler sets returnValue to 'ok' before
		// closing, so an opener waiting in showModalDialog receives a non-null result.
		out
				.print("<input type=\"submit\" onclick=\"javascript:window.returnValue='ok';window.close();\" name=\"close\"/>\n");
		out.print("</form>\n");
		out.print("<script type=\"text/javascript\">\n");
		out.print("<!--\n");
		out.print("document.form1.close.click();\n");
		out.print("//-->\n");
		out.print("</script>");
		out.flush();

		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();

	}

	/**
	 * 当前窗口返回值。
	 * 
	 * @param destinationUrl
	 *            用来保留这个跟着window关闭一起到达的url
	 * @throws IOException
	 */
	public void closeAndReturnNextPage(String destinationUrl)
			throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";
		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		out.print("<base target=\"_self\">");
		out.print("<form name=\"form1\">\n");
		// The URL is escaped for JavaScript first and for HTML second, because the browser decodes
		// the attribute's entities before parsing the onclick script. For example, a ' becomes \'
		// and then \&#39;, which the script again reads as \'.
		out
				.print("<input type=\"submit\" onclick=\"javascript:window.returnValue='"
						+ escapeHtml(escapeJavaScript(destinationUrl))
						+ "';window.close();\" name=\"close\"/>\n");
		out.print("</form>\n");
		out.print("<script type=\"text/javascript\">\n");
		out.print("<!--\n");
		out.print("document.form1.close.click();\n");
		out.print("//-->\n");
		out.print("</script>");
		out.flush();

		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();
	}

	/**
	 * 打开一个模式窗口，并将返回值写回当前页面，之后将target为HideFrame的元素的target属性设为空字符串
	 * 
	 * @param dialogUrl
	 *            弹出窗口的URL
	 * @param Width
	 *            窗口的宽度
	 * @param Height
	 *            窗口的高度
	 * @param param
	 *            需要写回的参数名字
	 * @throws IOException
	 */
	public void showAndWaitReturn(String dialogUrl, String Width,
			String Height, String param) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		buf.append("var rtn=window.showModalDialog('");

		if (dialogUrl.indexOf("?") > 0) {
			buf
					.append(dialogUrl != null && dialogUrl.length() != 0 ? escapeJavaScript(dialogUrl)
							+ "&" + System.currentTimeMillis()
							: "");
		} else {
			buf
					.append(dialogUrl != null && dialogUrl.length() != 0 ? escapeJavaScript(dialogUrl)
							+ "?" + System.currentTimeMillis()
							: "");
		}
		buf.append("', '' ,'");
		buf
				.append("dialogWidth=" + escapeJavaScript(Width) + "px,dialogHeight="
						+ escapeJavaScript(Height) + "px");
		buf.append("');\n");
		buf.append("if(rtn!=null){\n");
		// Emits one replace call per comma-separated name, e.g. "id,name" gives
		// replace("id",rtn["id"]) and replace("name",rtn["name"]). Here rtn is the object that
		// closeAndReturnObject sets as returnValue, and no name can contain a comma.
		for (int i = 0; i < param.split(",").length; i++) {
			String[] params = param.split(",");
			buf.append("\treplace(\"" + escapeJavaScript(params[i]) + "\",rtn[\""
					+ escapeJavaScript(params[i]) + "\"]);\n");
		}
		buf.append("}\n");
		// The replace function is declared after the calls above; this works because JavaScript
		// hoists function declarations to the top of the script.
		buf.append("function replace(param,paramvalue) \n");
		buf.append("{\n");
		buf
				.append("\tfor(var k=0;k<window.parent.document.all.length;k++)\n");
		buf.append("\t{\n");
		buf
				.append("\t\tif(window.parent.document.all(k).name!=\"\"&&window.parent.document.all(k).name!=null&&window.parent.document.all(k).value!=null)\n");
		buf.append("\t\t\t{\n");
		buf
				.append("\t\t\t\tvar name=window.parent.document.all(k).name;\n");
		// Matches names ending in param, so a JSF client id like form1:userName matches
		// "userName". The extra length check excludes the case where lastIndexOf returns -1 and
		// param is one char longer than name. Every matching element in the parent gets the value.
		buf
				.append("\t\t    \tif(name.lastIndexOf(param,name.length)==name.length-param.length&&name.length-param.length!=-1)\n");
		buf.append("\t\t\t\t\t{\n");
		buf
				.append("\t\t\t\t\twindow.parent.document.all(k).value=paramvalue;\n");
		buf.append("\t\t\t\t\t}\n");
		buf.append("\t\t\t}\n");
		buf.append("\t}\n");
		buf.append("}\n");
		/* clear the base target */
		buf.append("\tfor(var k=0;k<window.parent.document.all.length;k++)\n");
		buf.append("\t{\n");
		buf
				.append("\t\tif(window.parent.document.all(k).target!=null&&window.parent.document.all(k).target=='HideFrame')\n");
		buf.append("\t\t\t{\n");
		buf.append("\t\t\t\twindow.parent.document.all(k).target=\"\";\n");
		buf.append("\t\t\t}\n");
		buf.append("\t}\n");
		/* reset the checkSubmitFlg */
		buf
				.append("if(window.parent.document.getElementById(\"checkSubmitFlg\")!=null){ \t\n");
		buf.append("window.parent.document.getElementById(\"checkSubmitFlg\").value=\"0\"; \t\n");
		buf.append("} \t\n");
		buf.append("window.status=\"\";\n");
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();
		this.saveView();

	}

	/**
	 * 关闭当前窗口，并返回对象
	 * 
	 * @param param
	 *            对象名称
	 * @param paramValue
	 *            对象的值
	 * @throws IOException
	 */
	public void closeAndReturnObject(String param, String paramValue)
			throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		// find returns the value of the last element in the page whose name ends with param, using
		// the same suffix test as showAndWaitReturn. With no match, its hoisted rtn variable is
		// returned as undefined.
		buf.append("function find(param) \n");
		buf.append("{\n");
		buf.append("\tfor(var k=0;k<window.document.all.length;k++)\n");
		buf.append("\t{\n");
		buf
				.append("\t\tif(window.document.all(k).name!=\"\"&&window.document.all(k).value!=null)\n");
		buf.append("\t\t\t{\n");
		buf.append("\t\t\t\tvar name=window.document.all(k).name;\n");
		buf
				.append("\t\t    \tif(name.lastIndexOf(param,name.length)==name.length-param.length&&name.length-param.length!=-1)\n");
		buf.append("\t\t\t\t\t{\n");
		buf.append("\t\t\t\t\tvar rtn=window.document.all(k).value;\n");
		buf.append("\t\t\t\t\t}\n");
		buf.append("\t\t\t}\n");
		buf.append("\t}\n");
		buf.append("return rtn;\n");
		buf.append("}\n");
		// rtn runs on body load, after the hidden inputs below exist. It builds one property per
		// name and hands the object back to the opener through window.returnValue before closing.
		buf.append("function rtn() \n");
		buf.append("{\n");
		buf.append("var rtn = new Object();\n");
		// The names are split once here and reused both for the script and for the hidden inputs.
		String[] params = param.split(",");
		for (int i = 0; i < params.length; i++) {
			buf.append("rtn[\"" + escapeJavaScript(params[i]) + "\"]=find('"
					+ escapeJavaScript(params[i]) + "');\n");
		}
		buf.append("window.returnValue = rtn;\n");
		buf.append("window.close();");
		buf.append("}\n");
		buf.append("//-->\n");
		buf.append("</script>\n");
		buf.append("<body onload=\"rtn()\">");
		// With a null paramValue, the array keeps 20 null slots, so up to 20 names enter the first
		// loop with a null value. Otherwise names and values pair by position.
		String[] paramValues = new String[20];
		if (paramValue != null) {
			paramValues = paramValue.split(",");
		}
		int i;
		// Pairs names and values by position, e.g. names "id,name" with value "7" give id=7 and
		// leave name to the next loop. A value containing a comma is split across positions.
		for (i = 0; i < params.length && i < paramValues.length; i++) {
			buf.append("<input type=\"hidden\" name=\"" + escapeHtml(params[i]) + "\" value=\""
					+ UnicodeEncoder.encode(escapeHtml(paramValues[i])) + "\">\n");
		}
		// 没有对应值的参数输出空值
		for (int j = i; j < params.length; j++) {
			buf.append("<input type=\"hidden\" name=\"" + escapeHtml(params[j])
					+ "\" value=\"\">\n");
		}
		out.print(buf.toString());
		out.flush();
		ctx.responseComplete();

	}

	/**
	 * 保存当前视图状态
	 */
	protected void saveView() throws IllegalStateException {
		try {
			FacesContext context = FacesContext.getCurrentInstance();
			// Saves the view tree of the current FacesContext through a newly built MyFaces
			// JspStateManagerImpl.
			JspStateManagerImpl jspStateManager = new JspStateManagerImpl();
			jspStateManager.saveSerializedView(context);
		} catch (java.lang.IllegalStateException e) {
			// An IllegalStateException is only printed, so callers continue as if the save
			// succeeded; other runtime exceptions propagate.
			System.out.println("BaseBackingBean:" + e.getMessage()); // just show it on the console
		}
	}

	/**
	 * 显示消息
	 * 
	 * @param message
	 *            消息
	 * @throws IOException
	 */
	public void showMessage(String message) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		// The regex matches a literal backslash followed by n and turns that two-char sequence
		// into a real newline. escapeJavaScript then writes it as \n, so the alert shows a line
		// break. A null message reaches the script as the text null.
		String text = message == null ? null : message.replaceAll("\\\\n", "\n");
		buf.append("alert(\"" + escapeJavaScript(text) + "\")");
		buf.append("//-->\n");
		buf.append("</script>\n");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();

	}

	public void showDialog2(boolean showModal, boolean refreshParent,
			String url, String Width, String Height) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		if (showModal) {
			buf.append("rtn=showModalDialog('");
		} else {
			buf.append("rtn=showModelessDialog('");
		}
		// Unlike showDialog, the URL is written as given, with no timestamp appended.
		buf.append(escapeJavaScript(url));
		// Passes the current window as the dialog arguments, and the feature string below fixes
		// the size at 630 by 480 pixels.
		buf.append("', window ,'");
		buf
				.append("status:no;resizable:yes;dialogHeight:480px;dialogWidth:630px;unadorne:yes");
		buf.append("');\n");
		if (showModal && refreshParent) {
			// Calls a submit() function expected in the page once a modal dialog returns a value.
			buf.append("if (rtn!=null) { submit();}\n");
		}
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();

		this.saveView();
	}

	public void showMessageDetail(String detail) {
		// Replaces fm with a fresh info-level message, so getFm afterwards returns this one.
		fm = new FacesMessage();
		fm.setSeverity(FacesMessage.SEVERITY_INFO);
		// CR and LF are removed rather than replaced by spaces, so "a\r\nb" becomes "ab".
		fm.setDetail(CommonFuns.filterNull(detail).replaceAll("\r", "")
				.replaceAll("\n", ""));
		FacesContext.getCurrentInstance().addMessage(null, fm);
	}

	public void closeCurWindow() throws IOException {
		// Unlike the other writers, this sets no content type and returns no value to an opener.
		FacesContext ctx = FacesContext.getCurrentInstance();

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		buf.append("window.close();");
		buf.append("//-->\n");
		buf.append("</script>\n");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();

	}

	/**
	 * 获得当前登录用户信息
	 * 
	 * @return
	 */
	public User getUserInfo() {
		// Returns null when nothing is stored under USER_INFO; getHttpSession creates a session
		// first if there is none.
		return (User) getHttpSession().getAttribute("USER_INFO");
	}

	// 获取分页信息
	public PageVO getPageVO() {
		PageVO vo = new PageVO();
		// A missing or empty currentPage means page 1, and parsed values below 1 are raised to 1,
		// e.g. "0" or "-3" give 1.
		String cPage = getRequestParameter("currentPage");
		if (cPage == null || "".equals(cPage))
			cPage = "1";
		vo.setCurrentPage(Integer.parseInt(cPage));
		if (vo.getCurrentPage() < 1)
			vo.setCurrentPage(1);

		// Any parse failure, including a missing parameter, leaves the PageVO's own page size
		// unchanged.
		String runtimePageSizeStr = getRequestParameter("runtimePageSize");
		try {
			int runtimePageSize = Integer.parseInt(runtimePageSizeStr);
			vo.setRuntimePageSize(runtimePageSize);
		} catch (Exception e) {
			// nothing
		}
		return vo;
	}

	// 保存分页信息
	public void setPageVO(PageVO vo) {
		// Stored as a request attribute, so it lasts only for the current request.
		getServletRequest().setAttribute("pageVO", vo);
	}

	public void downLoad(byte[] fileContent, String fileName,
			String contentType) throws SysException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		try {
			// Does nothing if the response was already completed, so output from another method in
			// the same request is not mixed with the file.
			if (!ctx.getResponseComplete()) {
				ByteArrayInputStream ins = new ByteArrayInputStream(fileContent);
				BufferedInputStream bis = new BufferedInputStream(ins);
				// The bytes are copied into an in-memory buffer, which is written to the response
				// in one step below.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				BufferedOutputStream bos = new BufferedOutputStream(baos);
				int i;
				while ((i = bis.read()) != -1) {
					bos.write(i);
				}
				bos.flush();
				bis.close();
				HttpServletResponse response = (HttpServletResponse) ctx
						.getExternalContext().getResponse();
				response.setContentType(contentType);
				// Encodes the name as GBK bytes and reinterprets each byte as one ISO-8859-1 char,
				// so the header carries the raw GBK bytes unchanged. A client that decodes them as
				// GBK sees the original name.
				response.setHeader("Content-Disposition", "attachment; "
						+ "filename=" + new String(fileName.getBytes("GBK"),
						"ISO8859_1"));

				ServletOutputStream out = response.getOutputStream();
				baos.writeTo(out);
				out.flush();
				ctx.responseComplete();
			}
		} catch (Exception ex) {
			// Any failure, whether from the encoding or from I/O, is wrapped in a SysException
			// that carries this class.
			throw new SysException("E0600105", "", ex, this.getClass());
		}
	}

	/**
	 * 显示中间件Excel生成的文件
	 * 
	 * @param filePath
	 *            文件路径
	 * @throws IOException
	 */
	public void showExportFileWindow(String filePath) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		// Stores the path in the session under e_path before the script opens
		// /pages/common/ShowExcel.jsp in a new window; the path never appears in the generated
		// page.
		getHttpSession().setAttribute("e_path", filePath);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("   window.open('/pages/common/ShowExcel.jsp');\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		ctx.responseComplete();
		this.saveView();
	}

	/**
	 * 显示Poi生成的文件
	 * 
	 * @param filePath
	 * @throws IOException
	 */
	public void showExportFileWindowPoi(String filePath) throws IOException {
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gb2312";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();
		StringBuffer buf = new StringBuffer();
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		// filePath is appended right after /poi/PostLogin.jsf with no separator, so it must begin
		// with its own '?' or '/'. location.replace also keeps the current page out of the browser
		// history.
		buf.append("window.location.replace('/poi/PostLogin.jsf"
				+ escapeJavaScript(filePath) + "');\n");
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());
		out.flush();
		// 通过调用下面的方法告诉JSF Servlet已经转到新的页面去了，不用处理其他的lifecycle了。
		ctx.responseComplete();

		this.saveView();
	}

	public String getPageInit() {
		return pageInit;
	}

	public void setPageInit(String pageInit) {
		this.pageInit = pageInit;
	}

	/** 直接输出到客户端 */
	public void directToHTML(String text) {
		FacesContext fc = FacesContext.getCurrentInstance();
		try {
			// Writes through the JSF ResponseWriter, so the text joins the rendered page instead
			// of replacing it; an IOException is ignored.
			fc.getResponseWriter().write(text);
		} catch (IOException e) {
		}
	}

	private static String escapeJavaScript(String value) {
		if (value == null) {
			return null;
		}
		// Reserves 16 spare chars for escapes; the StringBuffer grows if more are needed.
		StringBuffer sb = new StringBuffer(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\'': sb.append("\\'"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003C"); break;
			case '>': sb.append("\\u003E"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Replaces the five HTML-special characters with entities, e.g. a"b becomes a&quot;b. Each
	 * char is handled once, so an existing &amp; becomes &amp;amp;. Null stays null.
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
