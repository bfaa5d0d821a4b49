/*
 * Thin wrappers over android.util.Log. The one-argument forms use the fixed app tag, the
 * two-string forms use the caller's tag, and the Throwable form also logs the stack trace.
 */
package com.rentelor.secretary.util;

import android.util.Log;

/**
 * 日志工具：android.util.Log with the app's tag. Needs no Context, so MainApp can log before it
 * has one.
 */
public class LogUtils {

    private static final String TAG = "Secretary";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
