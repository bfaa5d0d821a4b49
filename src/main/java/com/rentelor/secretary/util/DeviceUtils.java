/*
 * Reads the package and version details, checks the SIM state through TelephonyManager, and wakes
 * and unlocks the screen for the call screen. Every method is static and keeps no state. The two
 * version getters share getPackageInfo and fall back to an empty name or a code of 0 when the
 * package cannot be found.
 */
package com.rentelor.secretary.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * 设备信息：包名、版本、SIM 卡，以及来电时点亮并解锁屏幕。
 */
public class DeviceUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A code of 0 stands for a package whose info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * True when a SIM card is present (its state is neither absent nor unknown).
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        int state = tm.getSimState();
        // Any other state, such as PIN-locked or not ready, counts as present; for example,
        // SIM_STATE_PIN_REQUIRED returns true.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * 点亮屏幕并解除锁屏，来电界面打开时调用。
     */
    @SuppressWarnings("deprecation")
    public static void wakeUpAndUnlock(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The wake lock is taken only when the screen is off.
            if (pm != null && !pm.isInteractive()) {
                PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "secretary:wakeUp");
                // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, so the lock is released
                // right away. The 10-second timeout bounds how long it could stay held.
                wakeLock.acquire(10 * 1000L);
                wakeLock.release();
            }
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // The call screen is shown over the lock and the lock is dismissed as a user would, not
            // disabled: it locks again when the screen goes off after the call.
            if (km != null && km.isKeyguardLocked() && context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            }
        } catch (SecurityException e) {
            // A SecurityException, for example from a missing WAKE_LOCK permission, is only
            // logged, and the remaining wake-up steps are skipped.
            LogUtils.e("wakeUpAndUnlock", e);
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("getPackageInfo", e);
            return null;
        }
    }
}
