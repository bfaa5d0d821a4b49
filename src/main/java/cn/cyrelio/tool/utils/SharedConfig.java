package cn.cyrelio.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cyrelio.tool.log.LogUtil;

/**
 * 配置保存类，数据保存在 SharedPreferences 中
 */
public class SharedConfig {

    private static final String TAG = "SharedConfig";
    private static final String CONFIG_NAME = "cyrelio_config";

    private SharedPreferences sp;

    /**
     * A thin wrapper over the context's preferences (Android keeps one preferences object per
     * file). A null context, as the controllers hold before CallInit.init has run, gives a
     * wrapper that reads the defaults and writes nothing.
     */
    public static SharedConfig getInstance(Context context) {
        return new SharedConfig(context);
    }

    private SharedConfig(Context context) {
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }
        Context appContext = context.getApplicationContext();
        sp = (appContext != null ? appContext : context).getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public String readString(String key, String defValue) {
        if (sp == null) {
            return defValue;
        }
        return sp.getString(key, defValue);
    }

    public int readInt(String key, int defValue) {
        if (sp == null) {
            return defValue;
        }
        return sp.getInt(key, defValue);
    }

    /**
     * Returns whether the value was committed to storage.
     */
    public boolean writeData(String key, String value) {
        if (sp == null) {
            return false;
        }
        return sp.edit().putString(key, value).commit();
    }

    public boolean writeData(String key, int value) {
        if (sp == null) {
            return false;
        }
        return sp.edit().putInt(key, value).commit();
    }
}
