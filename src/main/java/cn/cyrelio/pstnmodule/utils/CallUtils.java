/*
 * Controls the system cellular call through TelecomManager: it ends the call, answers a ringing
 * call or silences the ringer. Each public method fetches the service through getTelecomManager
 * and returns quietly when that gives null. It logs and skips on SDK levels that lack the call,
 * and it catches SecurityException, so a missing permission only logs and never reaches the
 * caller.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

import cn.cyrelio.tool.log.LogUtil;

/**
 * 4G(系统电话)来电控制：挂断、接听、静音铃声，经由 TelecomManager
 * （需要 ANSWER_PHONE_CALLS / MODIFY_PHONE_STATE 权限，没有权限时只记日志）
 */
public class CallUtils {

    private static final String TAG = "CallUtils";

    /**
     * 挂断当前来电或通话
     */
    public static void endCall(Context context) {
        TelecomManager telecomManager = getTelecomManager(context);
        if (telecomManager == null) {
            return;
        }
        // TelecomManager.endCall exists from API 28 (P); on older systems nothing is ended.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            LogUtil.error(TAG, "endCall not supported, sdk:{}", Build.VERSION.SDK_INT);
            return;
        }
        try {
            // The boolean tells whether a call was ended; it is only logged, not returned.
            boolean result = telecomManager.endCall();
            LogUtil.debug(TAG, "endCall:{}", result);
        } catch (SecurityException e) {
            LogUtil.error(TAG, "endCall", e);
        }
    }

    /**
     * 接听响铃中的来电
     */
    public static void autoAnswerPhone(Context context) {
        TelecomManager telecomManager = getTelecomManager(context);
        if (telecomManager == null) {
            return;
        }
        // acceptRingingCall exists from API 26 (O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LogUtil.error(TAG, "acceptRingingCall not supported, sdk:{}", Build.VERSION.SDK_INT);
            return;
        }
        try {
            telecomManager.acceptRingingCall();
            LogUtil.debug(TAG, "acceptRingingCall");
        } catch (SecurityException e) {
            LogUtil.error(TAG, "acceptRingingCall", e);
        }
    }

    /**
     * 来电铃声静音（不挂断）
     */
    public static void silenceRinger(Context context) {
        TelecomManager telecomManager = getTelecomManager(context);
        if (telecomManager == null) {
            return;
        }
        // silenceRinger exists from API 23 (M).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogUtil.error(TAG, "silenceRinger not supported, sdk:{}", Build.VERSION.SDK_INT);
            return;
        }
        try {
            telecomManager.silenceRinger();
            LogUtil.debug(TAG, "silenceRinger");
        } catch (SecurityException e) {
            LogUtil.error(TAG, "silenceRinger", e);
        }
    }

    private static TelecomManager getTelecomManager(Context context) {
        // A null context gives null, which every public method treats as "do nothing".
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return null;
        }
        return (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    }
}
