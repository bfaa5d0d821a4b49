package com.rentelor.secretary.constant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.rentelor.secretary.bean.Shop;

/**
 * The app's shared state: this device, the logged-in shop, and the state of the current call.
 */
public class AppGlobalData {

    private static Context appContext;

    /** Login: the token sent in the request headers, and the shop this device serves. */
    public static String accessToken;
    public static String custId;
    public static String compId;
    public static String code;
    public static Shop shop;
    public static String shopId;
    public static String shopName;

    /** This device: its id (sent as deviceId), its name on the server, and the app's version. */
    public static String deviceId;
    public static String deviceName;
    public static String versionName;
    public static int screenWidth;

    /** The current call. */
    public static boolean isCalling;
    public static boolean isRecording;
    /** The handset is off its cradle. */
    public static boolean handleFlag;
    public static boolean consumeSessionSaved;
    public static boolean reserveAdd;
    /** The shop's service is paid up; the member lookups of the call screens depend on it. */
    public static boolean validityFlag;

    /** The dial pad keys, by position: 0 to 9, then the keys left and right of 0. */
    public static final String[] numberArray = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "#"};

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        try {
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        initDeviceId();
    }

    /**
     * Reads this device's id again.
     */
    @SuppressLint("HardwareIds")
    public static void initDeviceId() {
        deviceId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
