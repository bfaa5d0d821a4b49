/*
 * Tests whether a string's first character belongs to one of two fixed character sets, and whether
 * the build display string starts with one of two prefixes. The recognizable set is the key set
 * plus N and n, so "N12" passes firstIsRecognizable but not firstIsNumberPad; input that
 * StringUtils.isEmpty reports as empty fails both.
 */
package cn.cyrelio.pstnmodule.utils;

import android.os.Build;

import cn.cyrelio.tool.utils.StringUtils;

public class IsNumberpadUtil {

    private static String numberpadStr = "0123456789*#OPop";

    //可识别的字符串
    private static String numberpadRecognizable = "0123456789*#OPopNn";

    /**
     * 判断第一个字符是否是键盘按下
     */
    public static boolean firstIsNumberPad(String str) {

        if (!StringUtils.isEmpty(str)) {
            String firststr = str.substring(0, 1);
            if (numberpadStr.contains(firststr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断第一个字符是否是可识别的字符，可识别的字符：数字 * # O P o p N n
     */
    public static boolean firstIsRecognizable(String str) {

        if (!StringUtils.isEmpty(str)) {
            String firststr = str.substring(0, 1);
            if (numberpadRecognizable.contains(firststr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是支持显示罗马字的机器
     */
    public static boolean isSupportShowEnglish(){
        // Reads Build.DISPLAY, not the build fingerprint, despite the variable name.
        String fingerprint = Build.DISPLAY;
        if (fingerprint.startsWith("KT8001-LTE-M-ENSW") || fingerprint.startsWith("KT8001-LTE7-M-ENSW")) {
            return true;
        }
        return false;
    }
}
