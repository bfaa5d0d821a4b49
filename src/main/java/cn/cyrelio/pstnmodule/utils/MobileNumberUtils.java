/*
 * Tests whether a string, after trimming, is an 11-digit mainland mobile number: "13800138000"
 * passes, "12800138000" and "+8613800138000" fail, and null or empty gives false.
 */
package cn.cyrelio.pstnmodule.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号码判断
 */
public class MobileNumberUtils {

    /**
     * 大陆手机号：11位，1开头，第二位3-9（含新号段 16x、19x 等）
     */
    private static final Pattern MOBILE_NEW = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否手机号码（新号段规则）
     */
    public static boolean isMobileNONew(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        return MOBILE_NEW.matcher(number.trim()).matches();
    }
}
