/*
 * Turns an exception caught in a JSF backing bean into one error text, logs it with the session
 * user's details, and posts it as a global JSF error message. A SysException or its subclass
 * carries a code and message; the code is resolved against a properties bundle named by a web.xml
 * parameter. Other exception types get a fixed prefix plus their own message. The locale and
 * class-loader helpers feed the bundle lookups, and the user details come from the HTTP session
 * attribute USER_INFO, so building a message needs a current FacesContext.
 */
package com.meltevel.common.exception;

import com.meltevel.common.pojo.vo.User;
import com.meltevel.util.CommonFuns;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.el.PropertyResolver;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;

public class ExceptionMsg {
    /**
     * Only read and written through its getter and setter; setMainMsg(Exception, Class) never
     * touches it.
     */
    private String detailMsg;

    /**
     * Text built by the latest setMainMsg(Exception, Class) call; the String setter overwrites it
     * directly.
     */
    private String mainMsg;

    /**
     * Last message posted to the FacesContext; rebuilt on every call.
     */
    private FacesMessage message;

    public ExceptionMsg() {
    }

    /**
     * Picks the text by testing the exception type in order, so the SysException branch is tried
     * before all the generic ones. Each branch logs and stores the text, which is then posted and
     * returned. Example: an IOException with message "disk full" yields the IO prefix followed by
     * "disk full".
     */
    public String setMainMsg(Exception ex,Class cl) {
        Log logger = LogFactory.getLog(this.getClass().getPackage().getName());

        logger.info("--------------------- 进入BackingBean异常显示 --------------------------------");
        logger.info(logUserInfo());
        // RollbackableException extends SysException, so the cast below holds for both.
        if (ex instanceof SysException || ex instanceof RollbackableException) {
            SysException be = (SysException) ex;
            // A SysException built from a plain string or cause carries no SysMessage and goes to
            // the else branch.
            if (be.getSysMsg() != null) {
                String code = be.getSysMsg().getCode();
                String message = be.getSysMsg().getMessage();
                // Messages over 100 characters are replaced by a fixed notice, so a 150-character
                // database text is never shown to the user.
                if (message != null && message.length() > 100)
                    message = "系统错误提示信息过长，请联系系统管理员查看日志!";
                // Names the bundle holding code-to-title texts; null when the web.xml parameter is
                // absent.
                String bundlename = CommonFuns.getWebXMLParam("SystemExceptionMessageDir");
                if (bundlename == null) {
                    logger.error("初始化参数尚未定义，请在Web.xml中定义初始化参数：exceptionMessageDir");
                    setMainMsg("初始化参数尚未定义，请在Web.xml中定义初始化参数：exceptionMessageDir");
                }
                String title = null;
                try {

                    // Falls back to the code itself when the key or the bundle name is missing. A
                    // missing bundle file throws MissingResourceException, which the catch below handles.
                    title = bundlename == null ? code : getMessageDefine(bundlename,code);

                    // The colon separates the resolved title from the detail, e.g. title "E01" and
                    // message "bad input" give "E01:bad input".
                    if (message != null)
                        title = title + ":";
                    mainMsg = title + message;
                } catch (MissingResourceException e) {
                    logger.error("请检查Web.xml中定义初始化参数exceptionMessageDir所对应的文件" +
                            bundlename + ".properties是否存在。");
                    setMainMsg("请检查Web.xml中定义初始化参数exceptionMessageDir所对应的文件" +
                            bundlename + ".properties是否存在。");
                }
            } else {
                logger.error("业务处理异常：", ex);
                setMainMsg("业务处理异常:" + ex.getMessage());
            }


        } else if (ex instanceof DataAccessException) {
            DataAccessException dae = (DataAccessException) ex;
            logger.error("数据访问异常DataAccessException：", dae);
            setMainMsg("数据访问异常：" + dae.getMessage());
        } else if (ex instanceof IOException) {
            logger.error("IO异常IOException:", ex);
            setMainMsg("IO异常:" + ex.getMessage());
        } else if (ex instanceof NullPointerException) {
            logger.error("空指针异常NullPointerException:", ex);
            setMainMsg("空指针异常:" + ex.getMessage());
        } else if (ex instanceof ClassNotFoundException) {
            logger.error("指定的类不存在ClassNotFoundException:", ex);
            setMainMsg("指定的类不存在:" + ex.getMessage());
        } else if (ex instanceof SQLException) {
            logger.error("SQL语句错误SQLException:", ex);
            setMainMsg("SQL语句错误:" + ex.getMessage());
        } else {
            logger.error("系统异常:", ex);
            setMainMsg("系统异常:" + ex.getMessage());
        }
        logger.info("------------- 结束BackingBean异常显示 --------------------------------");
        // A null client id makes this a global message, not tied to any component.
        message = new FacesMessage(FacesMessage.SEVERITY_ERROR, mainMsg, null);
        FacesContext.getCurrentInstance().addMessage(null, message);
        return mainMsg;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public void setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
    }

    public String getMainMsg() {
        return mainMsg;
    }

    public void setMainMsg(String mainMsg) {
        this.mainMsg = mainMsg;
    }

    /**
     * Sets the title property on whatever the JSF variable showException resolves to, using the
     * application's PropertyResolver.
     */
    public void setTitle(String tl) {
        PropertyResolver pr = FacesContext.getCurrentInstance().getApplication().getPropertyResolver();
        pr.setValue(
                FacesContext.getCurrentInstance().getApplication().getVariableResolver().resolveVariable(FacesContext.getCurrentInstance(), "showException"), "title", tl);
        FacesContext.getCurrentInstance().getApplication().setPropertyResolver(pr);
    }

    /**
     * Returns null instead of throwing when the bundle or the key is missing, using the default
     * locale.
     */
    private String getString(String file, String param) {
        String value = null;
        try {
            value = ResourceBundle.getBundle(file).getString(param);
        } catch (MissingResourceException e) {
            return null;
        }
        return value;
    }

    /**
     * Looks up resourceId first in the application's configured message bundle, then in the given
     * bundle, using the view's locale. With params the text goes through MessageFormat, e.g. "{0}
     * is required" with ["Name"] gives "Name is required".
     */
    public String getString(String bundle, String resourceId, Object[] params) {
        FacesContext context = FacesContext.getCurrentInstance();
        // check for the override bundle
        Application app = context.getApplication();
        String appBundle = app.getMessageBundle();
        Locale locale = getLocale(context);
        ClassLoader loader = getClassLoader();

        return getString(appBundle, bundle, resourceId, locale, loader, params);
    }

    private String getString(String appBundle, String bundleName,
                             String resourceId, Locale locale, ClassLoader loader, Object[] params) {
        String resource = null;

        // The application bundle wins when both bundles define the key.
        if (appBundle != null) {
            ResourceBundle bundle = ResourceBundle.getBundle(appBundle, locale, loader);
            if (bundle != null) {
                try {
                    resource = bundle.getString(resourceId);
                } catch (MissingResourceException ex) {
                    // do nothing
                }
            }
        }
        if (resource == null) {
            // getBundle throws MissingResourceException if the bundle itself cannot be found; only
            // a missing key is swallowed here.
            ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, loader);
            if (bundle != null) {
                try {
                    resource = bundle.getString(resourceId);
                } catch (MissingResourceException ex) {
                    // do nothing
                }
            }
        }
        // Null when neither bundle has the key.
        if (resource == null) {
            return null;
        }
        // Without params the raw text is returned, so placeholders like {0} stay as written.
        if (params == null) {
            return resource;
        }

        MessageFormat formatter = new MessageFormat(resource, locale);

        return formatter.format(params);
    }

    /**
     * Prefers the locale of the current view root and falls back to the JVM default when there is
     * no view or it has no locale.
     */
    private Locale getLocale(FacesContext context) {
        Locale locale = null;
        UIViewRoot viewRoot = context.getViewRoot();

        if (viewRoot != null) {
            locale = viewRoot.getLocale();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * The thread context loader sees web-application resources; the system loader is used only
     * when none is set.
     */
    private ClassLoader getClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
        }
        return loader;
    }

    /**
     * Returns the bundle text for code, or the code itself when the key is absent, e.g. an
     * unlisted code "E99" comes back as "E99". A missing bundle still throws, which setMainMsg
     * catches.
     */
    private String getMessageDefine(String blu, String code) {
        String result = null;
        Locale locale = getLocale(FacesContext.getCurrentInstance());
        ClassLoader loader = getClassLoader();
        ResourceBundle rb = ResourceBundle.getBundle(blu, locale, loader);
        if (rb != null) {
            try {
                result = rb.getString(code);
            } catch (Exception e) {
            }
        }
        if (result == null) {
            result = code;
        }
        return result;
    }

    private String getUpPackageName(String packageName) {
        if (packageName == null)
            return null;

        int t = packageName.lastIndexOf(".");
        String result = packageName.substring(0, t);
        return result;
    }

    /**
     * Formats the session user's id, name, organization, department, sex and login name into one
     * log line, or returns a fixed notice when no user is stored.
     */
    private String logUserInfo() {

        StringBuffer buf = new StringBuffer();
        User user = getUserInfo();

        if (user != null) {
            buf.append("用户ID:");
            buf.append(user.getUserId());
            buf.append(".  用户姓名:");
            buf.append(user.getName());
            buf.append(". 用户所属机构：");
            buf.append(user.getOrgName());
            buf.append(". [id:");
            buf.append(user.getOrgId());
            buf.append("] ");
            buf.append("  用户所属部门ID:");
            buf.append(user.getDeptId());
            buf.append(".用户性别:");
            buf.append(user.getSex());
            buf.append(".用户登陆名:");
            buf.append(user.getLoginName());

            return buf.toString();
        }

        return "[ 没有获得User对象，故没有记录用户信息！]";
    }

    /**
     * getSession(true) creates a session if none exists, so the result is null only when USER_INFO
     * is unset.
     */
    private User getUserInfo() {
        HttpSession ses = (HttpSession) FacesContext.
                getCurrentInstance().getExternalContext().getSession(true);
        return (User) ses.getAttribute("USER_INFO");
    }
}
