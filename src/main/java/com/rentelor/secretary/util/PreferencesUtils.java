package com.rentelor.secretary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentelor.secretary.MainApp;

/**
 * 本地存储：SharedPreferences of MainApp.appContext. Missing strings read as "", missing ints as 0.
 */
public class PreferencesUtils {

    private static final String PREFS_NAME = "secretary_prefs";
    private static volatile PreferencesUtils instance;

    private PreferencesUtils() {
    }

    public static PreferencesUtils getInstance() {
        if (instance == null) {
            synchronized (PreferencesUtils.class) {
                if (instance == null) {
                    instance = new PreferencesUtils();
                }
            }
        }
        return instance;
    }

    /** Looked up on every call, so a new application context is always the one used. */
    private SharedPreferences getPrefs() {
        return MainApp.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Saves in the background (apply). */
    public void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /** Saves at once (commit). */
    public boolean commitString(String key, String value) {
        return getPrefs().edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return getPrefs().getString(key, "");
    }

    public void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getPrefs().getInt(key, 0);
    }
}
