/*
 * Normalises a number for dialing by removing a leading "+86" and then a leading "0086", then
 * deleting every space; null or empty input is returned as given.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Description: 处理拨打号码
 */
public class PSTNDialingNumberUtil {
    public static String dialingNumberProcess (Context context, String number) {
        if(TextUtils.isEmpty(number)) {
            return number;
        }

        //去掉+86/0086前缀，及空格
        if(number.startsWith("+86")) {
            // The two prefix checks run one after the other, so "+860086..." loses both.
            number = number.substring(3);
        }
        if(number.startsWith("0086")) {
            number = number.substring(4);
        }

        number = number.replace(" ","");

        return number;
    }
}
