/*
 * Static front end over SLF4J: each call looks up a Logger by class or by tag string and forwards
 * the message, and SLF4J fills any {} placeholders from the varargs. The info, debug and error
 * overloads first hand their text to the private debugLogPrint chain, where the one- and
 * two-argument forms pad with null and delegate to the three-argument form. The warn overloads go
 * straight to SLF4J.
 */
package cn.cyrelio.tool.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void info(Class clazz, String content) {
        debugLogPrint(content);
        // The Logger is looked up on every call; the Class overloads name it after clazz and the
        // String overloads after the tag.
        Logger log = LoggerFactory.getLogger(clazz);
        log.info(content);
    }

    private static void debugLogPrint(String content) {
        debugLogPrint(content, null);
    }

    private static void debugLogPrint(String content, String content2) {
        debugLogPrint(content, content2, null);
    }


    public static void info(Class clazz, String content, Object... var) {
        // The joined argument string is built before SLF4J is called, so the cost is paid even
        // when INFO is disabled.
        debugLogPrint(content, changeToString(var));
        Logger log = LoggerFactory.getLogger(clazz);
        log.info(content, var);
    }

    /**
     * Joins every argument with a trailing comma through StringBuilder.append, so (1, "a") gives
     * "1,a," and a null element gives "null,"; the array itself must be non-null.
     */
    private static String changeToString(Object[] var) {
        StringBuilder sb = new StringBuilder();
        for (Object object : var) {
            sb.append(object);
            sb.append(",");
        }

        return sb.toString();
    }

    public static void info(String tag, String content) {
        debugLogPrint(tag, content);
        Logger log = LoggerFactory.getLogger(tag);
        log.info(content);
    }

    public static void info(String tag, String content, Object... var) {
        debugLogPrint(tag, content, changeToString(var));
        Logger log = LoggerFactory.getLogger(tag);
        log.info(content, var);
    }


    public static void warn(Class clazz, String content) {
        Logger log = LoggerFactory.getLogger(clazz);
        log.warn(content);
    }

    public static void warn(String tag, String content) {
        Logger log = LoggerFactory.getLogger(tag);
        log.warn(content);
    }

    public static void warn(String tag, String content, Object... var) {
        Logger logger = LoggerFactory.getLogger(tag);
        logger.warn(content, var);
    }


    public static void debug(Class clazz, String content) {
        debugLogPrint(content);
        org.slf4j.Logger log = LoggerFactory.getLogger(clazz);
        log.debug(content);
    }

    public static void debug(String tag, String content) {
        debugLogPrint(tag, content);
        org.slf4j.Logger log = LoggerFactory.getLogger(tag);
        log.debug(content);
    }

    public static void debug(String tag, String content, Object... var) {
        debugLogPrint(tag, content, changeToString(var));
        Logger logger = LoggerFactory.getLogger(tag);
        logger.debug(content, var);
    }

    public static void error(String tag, String content) {
        debugLogPrint(tag, content);
        LoggerFactory.getLogger(tag).error(content);
    }

    public static void error(Class clazz, String content) {
        debugLogPrint(content);
        LoggerFactory.getLogger(clazz).error(content);
    }

    public static void error(Class clazz, String content, Throwable e) {
        // e must be non-null, because e.toString() runs before anything is logged. When the third
        // argument is a Throwable, Java picks this overload over the varargs one, so SLF4J
        // receives it as the exception.
        debugLogPrint(content, e.toString());
        Logger log = LoggerFactory.getLogger(clazz);
        log.error(content, e);
    }

    public static void error(String tag, String content, Throwable e) {
        debugLogPrint(tag, content, e.toString());
        org.slf4j.Logger log = LoggerFactory.getLogger(tag);
        log.error(content, e);
    }

    /**
     * @param tag
     * @param content
     * @param var     例如：error(TAG,"错误日志:{}","信息"); 说明：{}即为占位符，var则代表占位符的内容，tag代表打印日志标签
     */
    public static void error(String tag, String content, Object... var) {
        debugLogPrint(tag, content, changeToString(var));
        Logger logger = LoggerFactory.getLogger(tag);
        logger.error(content, var);
    }

    private static void debugLogPrint(String content, String content2, String content3) {
    }
}
