package cn.cyrelio.tool.utils;

import android.app.Application;
import android.content.pm.PackageManager;

import cn.cyrelio.callmodule.CallInit;
import cn.cyrelio.tool.log.LogUtil;

/**
 * 设备功能支持判断
 */
public class VersionSupport {

    private static final String TAG = "VersionSupport";

    /**
     * 是否支持4G(蜂窝网络)通话：设备有电话功能时为 true。
     * Reads the application CallInit holds, so it answers false before CallInit.init has set it.
     */
    public static boolean isSupportWireless() {
        Application application = CallInit.getInstance().getApplication();
        if (application == null) {
            LogUtil.error(TAG, "isSupportWireless: application is null");
            return false;
        }
        boolean support = application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        LogUtil.debug(TAG, "isSupportWireless:{}", support);
        return support;
    }
}
