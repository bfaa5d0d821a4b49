package com.rentelor.secretary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.FieldControlPermissionTemplate;
import com.rentelor.secretary.enumeration.NetState;

import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * 通用工具：空值判断、字符串与号码格式化、dp 换算、随机数、未读角标、栏位控制、网络状态。
 */
public class CommonUtil {

    /** Key of the unread call-record ids (24 characters each, back to back) and their count. */
    private static final String KEY_RECORD_IDS = "PHONE_RECORD_IDS";
    private static final String KEY_RECORD_COUNT = "PHONE_RECORD_ID_COUNT";
    /** custId of the chain whose call reminders are kept in the local database. */
    private static final String CQQPMR = "CQQPMR";

    private static final Random RANDOM = new Random();

    /** null, empty or only blanks. */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isNull(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** null becomes "". */
    public static String formatString(String str) {
        return str == null ? "" : str;
    }

    /** null or empty becomes the default. */
    public static String formatString(String str, String defaultValue) {
        return isNull(str) ? defaultValue : str;
    }

    /**
     * A phone number as digits only: blanks and dashes dropped, and a +86 / 0086 / 86 prefix of a
     * mobile number removed, e.g. "+86 138-0013-8000" gives "13800138000". null gives "".
     */
    public static String formatMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        String number = mobile.replaceAll("[\\s\\-()]", "");
        if (number.startsWith("+86")) {
            number = number.substring(3);
        } else if (number.startsWith("0086")) {
            number = number.substring(4);
        } else if (number.length() == 13 && number.startsWith("861")) {
            number = number.substring(2);
        }
        return number;
    }

    /**
     * An 11-digit mobile number in groups 3-4-4 joined by the separator (a blank when null), e.g.
     * "138 0013 8000". Other numbers are returned as they are; null gives "".
     */
    public static String formatPhone(String phone, String separator) {
        if (phone == null) {
            return "";
        }
        String sep = separator == null ? " " : separator;
        String number = phone.trim();
        if (number.length() != 11 || !number.matches("\\d+")) {
            return number;
        }
        return number.substring(0, 3) + sep + number.substring(3, 7) + sep + number.substring(7);
    }

    /** Two digits, e.g. 5 gives "05". */
    public static String FixPrefixZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** The integer in the text, or the default when it is empty or not a number. */
    public static int FormatStringToInteger(String str, int defaultValue) {
        if (isNull(str)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A string of length random digits, e.g. "048213" for 6. */
    public static String getRandom(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM.nextInt(10));
        }
        return builder.toString();
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * 清除未读角标：drops the record id from the unread ids and lowers the count.
     */
    public static void clearCurBadge(String recordId) {
        if (isNull(recordId)) {
            return;
        }
        PreferencesUtils preferences = PreferencesUtils.getInstance();
        String ids = preferences.getString(KEY_RECORD_IDS);
        if (!ids.contains(recordId)) {
            return;
        }
        preferences.putString(KEY_RECORD_IDS, ids.replace(recordId, ""));
        preferences.putInt(KEY_RECORD_COUNT, Math.max(0, preferences.getInt(KEY_RECORD_COUNT) - 1));
    }

    /** Whether the chain is CQQPMR, whose reservation call reminders are stored on the device. */
    public static boolean isCQQPMR(String custId) {
        return CQQPMR.equalsIgnoreCase(custId);
    }

    /**
     * 栏位控制：whether an employee with field control may be chosen for the field ddlType. The
     * templates carry no field codes (FieldControlPermissionTemplate holds only nested templates),
     * so the field is open when a permission template is given for it.
     */
    public static boolean filterFieldControl(EmpInfo empInfo, String ddlType,
                                             List<FieldControlPermissionTemplate> templates) {
        return empInfo != null && isNotNull(ddlType) && isNotEmpty(templates);
    }

    /** 网络状态：none, Wi-Fi, or any other connected network. */
    public static NetState getNetState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetState.NETWORKTYPE_INVALID;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetState.NETWORKTYPE_WIFI;
        }
        return NetState.NETWORKTYPE_MOBILE;
    }
}
