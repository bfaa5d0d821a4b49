package com.rentelor.secretary.util;

import cn.com.solnenor.gcordsdk.UnifiedPhoneController;

/**
 * 拨号：dials out through the Gcord device SDK.
 */
public class GcordUtil {

    public static void autoDial(String number) {
        LogUtils.i("autoDial number = " + number);
        UnifiedPhoneController.getInstance().dial(number);
    }
}
