package cn.cyrelio.tool.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null or "" is empty; blanks and the text "null" are not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
