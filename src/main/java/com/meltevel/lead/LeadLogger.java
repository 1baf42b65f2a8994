/*
 * Wraps log4j so callers can log either through static methods that take the calling class or
 * through an instance from getLogger that is bound to one class. A static initializer runs once,
 * when the class loads. It picks a log directory and loads an XML configuration from the classpath
 * before any logging call can run. Every call passes LeadLogger's own class name to log4j as the
 * caller class, so location details in the output point at the code that called this wrapper.
 */
package com.meltevel.lead;

import java.io.File;
import java.net.URL;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * 自定义日志记录引擎.
 *
 */
public class LeadLogger {

    public static final String PROP_RABBIT_LOG_DIR = "rabbit.log.dir";

    public static final String LOG4J_CONFIG = "/log4j_rabbit.xml";

    /**
     * Set once in the constructor; the instance methods need it to be non-null, and getLogger
     * provides that.
     */
    private Logger logger = null;

    // 初始化Log配置
    static {
        try {

            // An explicit rabbit.log.dir setting takes priority; the user-home default below is
            // used only when that property is absent.
            String path = System.getProperty(PROP_RABBIT_LOG_DIR);
            if (path == null) {
                String userHome = System.getProperty("user.home");
                System.out.println("user.home : " + userHome);
                if (userHome != null) {
                    // The directory is a "rabbit" folder under the user home. mkdirs creates any
                    // missing parents and its return value is not checked, so an existing folder
                    // causes no error.
                    File dir = new File(userHome + "/rabbit");
                    dir.mkdirs();
                    path = dir.getAbsolutePath();
                    System.out.println("log path : " + path);
                    // The property is set before DOMConfigurator runs, so the directory value is
                    // already in place when the XML configuration is read.
                    System.setProperty(PROP_RABBIT_LOG_DIR, path);
                }
            }

            // The leading slash makes the lookup start at the classpath root; the result is null
            // if the file is absent.
            URL fileUrl = LeadLogger.class.getResource(LOG4J_CONFIG);

            System.out.println(fileUrl);
            DOMConfigurator.configure(fileUrl);

            System.out.println("==== Init Log4j succeed ====");
        } catch (Throwable t) {
            BasicConfigurator.configure();
            System.err
                    .println("==== Init Log4j failed, use basic config ====");
            t.printStackTrace();
        }
    }

    /**
     * Private: instances come only from getLogger.
     */
    private LeadLogger(Class clazz) {
        logger = Logger.getLogger(clazz);
    }

    /**
     * Repeats the classpath lookup the initializer used, but returns an empty string instead of
     * null when the file is missing.
     */
    public static String getLog4jConfigPath() {
        URL fileUrl = LeadLogger.class.getResource(
                LOG4J_CONFIG);
        if (fileUrl != null) {
            return fileUrl.toString();
        } else {
            return "";
        }
    }

    /**
     * Static entry points: each overload without a Throwable passes null, and each routes to the
     * matching private helper below.
     */
    public static void debug(Class clazz, Object message) {
        logDebug(clazz, message, null);
    }

    public static void debug(Class clazz, Object message, Throwable t) {
        logDebug(clazz, message, t);
    }

    public static void info(Class clazz, Object message) {
        logInfo(clazz, message, null);
    }

    public static void info(Class clazz, Object message, Throwable t) {
        logInfo(clazz, message, t);
    }

    public static void warn(Class clazz, Object message) {
        logWarn(clazz, message, null);
    }

    public static void warn(Class clazz, Object message, Throwable t) {
        logWarn(clazz, message, t);
    }

    public static void error(Class clazz, Object message) {
        logError(clazz, message, null);
    }

    public static void error(Class clazz, Object message, Throwable t) {
        logError(clazz, message, t);
    }

    public static void fatal(Class clazz, Object message) {
        logFatal(clazz, message, null);
    }

    public static void fatal(Class clazz, Object message, Throwable t) {
        logFatal(clazz, message, t);
    }

    /**
     * Looks up the log4j logger for the class on each call. log4j returns the same logger for the
     * same name, so this class keeps no state of its own.
     */
    private static void logDebug(Class clazz, Object message, Throwable t) {
        Logger logger2 = Logger.getLogger(clazz);
        logger2
                .log(LeadLogger.class.getName(), Level.DEBUG, message, t);
    }

    private static void logInfo(Class clazz, Object message, Throwable t) {
        Logger logger2 = Logger.getLogger(clazz);
        logger2.log(LeadLogger.class.getName(), Level.INFO, message,
                t);
    }

    private static void logWarn(Class clazz, Object message, Throwable t) {
        Logger logger2 = Logger.getLogger(clazz);
        logger2.log(LeadLogger.class.getName(), Level.WARN, message,
                t);
    }

    private static void logError(Class clazz, Object message, Throwable t) {
        Logger logger2 = Logger.getLogger(clazz);
        logger2.log(LeadLogger.class.getName(), Level.ERROR, message,
                t);
    }

    private static void logFatal(Class clazz, Object message, Throwable t) {
        Logger logger2 = Logger.getLogger(clazz);
        logger2.log(LeadLogger.class.getName(), Level.FATAL, message,
                t);
    }

    /**
     * Each call builds a new wrapper, but wrappers for the same class share the same log4j logger.
     */
    public static LeadLogger getLogger(Class clazz) {
        return new LeadLogger(clazz);
    }

    public void logDebug(Object message) {
        logger.log(LeadLogger.class.getName(), Level.DEBUG, message, null);
    }

    public void logDebug(Object message, Throwable t) {
        logger.log(LeadLogger.class.getName(), Level.DEBUG, message, t);
    }

    public void logInfo(Object message) {
        logger.log(LeadLogger.class.getName(), Level.INFO, message, null);
    }

    public void logInfo(Object message, Throwable t) {
        logger.log(LeadLogger.class.getName(), Level.INFO, message, t);
    }

    public void logWarn(Object message) {
        logger.log(LeadLogger.class.getName(), Level.WARN, message, null);
    }

    public void logWarn(Object message, Throwable t) {
        logger.log(LeadLogger.class.getName(), Level.WARN, message, t);
    }

    public void logError(Object message) {
        logger.log(LeadLogger.class.getName(), Level.ERROR, message, null);
    }

    public void logError(Object message, Throwable t) {
        logger.log(LeadLogger.class.getName(), Level.ERROR, message, t);
    }

    public void logFatal(Object message) {
        logger.log(LeadLogger.class.getName(), Level.FATAL, message, null);
    }

    public void logFatal(Object message, Throwable t) {
        logger.log(LeadLogger.class.getName(), Level.FATAL, message, t);
    }
}
