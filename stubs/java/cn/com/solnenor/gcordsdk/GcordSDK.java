// Stand-in for the Gcord desk-phone device SDK (cn.com.solnenor.gcordsdk, served by no registry),
// written from the app's calls: the SDK entry point. It keeps the device's managers, reports the
// end of its start-up, and lets the host (a test, the start class) reset the device.
package cn.com.solnenor.gcordsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class GcordSDK {

    private static final GcordSDK INSTANCE = new GcordSDK();

    private final PhoneAPI phoneAPI = new PhoneAPI();
    private final ContactManager contactManager = new ContactManager();
    private final HomeKeyManager homeKeyManager = new HomeKeyManager();
    private final HandleManager handleManager = new HandleManager();
    private final CellPhoneManager cellPhoneManager = new CellPhoneManager();

    private Context context;
    private String account;
    private String key;

    private GcordSDK() {
    }

    public static GcordSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK for the given app. A context other than the last one is a new app process
     * (Robolectric makes a new Application for each test): the device then starts fresh.
     */
    public synchronized void initSDK(Context context, String account, String key) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context != null && this.context != app) {
            reset();
        }
        this.context = app;
        this.account = account;
        this.key = key;
    }

    /** The SDK reports that it is ready once the callback is set, from the main looper. */
    public void setInitCallback(final GcordSDKInitCallback callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFinished();
            }
        });
    }

    public PhoneAPI getPhoneAPI() {
        return phoneAPI;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public HomeKeyManager getHomeKeyManager() {
        return homeKeyManager;
    }

    public HandleManager getHandleManager() {
        return handleManager;
    }

    public CellPhoneManager getCellPhoneManager() {
        return cellPhoneManager;
    }

    public Context getContext() {
        return context;
    }

    public String getAccount() {
        return account;
    }

    public String getKey() {
        return key;
    }

    /** Host: a fresh device (no call, handset down, no listeners, nothing recorded). */
    public synchronized void reset() {
        context = null;
        account = null;
        key = null;
        phoneAPI.reset();
        contactManager.reset();
        homeKeyManager.reset();
        handleManager.reset();
        GTDevice.reset();
        UnifiedPhoneController.getInstance().reset();
    }

    /** Folder where the device writes its call recordings. */
    File recordDir() {
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "gcord_records");
    }

    /** Runs r later on the main looper: how the device reports back to calls from the app. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs r now when on the main thread, otherwise posts it there: events fired by the host. */
    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }
}
