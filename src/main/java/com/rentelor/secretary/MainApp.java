/*
 * Application entry point that sets a debug flag and, only once and only in the main process,
 * starts the toast, log collection, push, JSON, network, HTTP, encrypted greenDAO database, call
 * module and crash reporting libraries. After that guarded block, every onCreate also starts the
 * Gcord telephony SDK. Its init-finished callback registers listeners for call events, the home
 * key and the handset. Those listeners share state with the rest of the app through the static
 * flags AppGlobalData.isCalling and AppGlobalData.handleFlag. MultiDex is installed in
 * attachBaseContext, which runs before onCreate.
 */
package com.rentelor.secretary;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.cyrelio.callmodule.CallInit;
import cn.com.solnenor.gcordsdk.ContactManager;
import cn.com.solnenor.gcordsdk.GTDevice;
import cn.com.solnenor.gcordsdk.GcordSDK;
import cn.com.solnenor.gcordsdk.GcordSDKInitCallback;
import cn.com.solnenor.gcordsdk.HandleManager;
import cn.com.solnenor.gcordsdk.HomeKeyManager;
import cn.com.solnenor.gcordsdk.UnifiedPhoneController;
import cn.com.solnenor.gcordsdk.dataType.CallStatusItem;
import cn.jpush.android.api.JPushInterface;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.hjq.toast.ToastUtils;
import com.qihoo.linker.logcollector.LogCollector;
import com.qihoo.linker.logcollector.upload.HttpParameters;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.bean.DaoMaster;
import com.rentelor.secretary.bean.DaoSession;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.update.MySQLiteOpenHelper;
import com.rentelor.secretary.util.DeviceUtils;
import com.rentelor.secretary.util.HttpUtils;
import com.rentelor.secretary.util.JsonUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.greendao.database.Database;

public class MainApp extends Application {
    private static final String UPLOAD_URL = "";
    // 数据库是否加密，true 为 加密
    public static final boolean ENCRYPTED = true;
    /**
     * Starts as true and keeps that value until initDebugMode overwrites it from the manifest flag
     * at the start of onCreate.
     */
    public static boolean isDebugMode = true;
    // 全局使用的context
    public static Context appContext;

    // 标记是否已经初始化过，已防止重复初始化
    public static volatile boolean haveInit = false;

    /**
     * Assigned only inside the main-process init branch, so it stays null in any process that
     * skips that branch.
     */
    private DaoSession daoSession;

    private void initDebugMode() {
        // The AND is nonzero only when the build is marked debuggable, for example a debug build
        // with android:debuggable true.
        int bebug = getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE;
        if (bebug != 0) {
            isDebugMode = true;
            LogUtils.e("处于调试模式");
        } else {
            isDebugMode = false;
        }
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate and before any library init, so isDebugMode is already
        // correct when later code reads it.
        initDebugMode();
        super.onCreate();

        // The guard below compares the current process name with the package name, so a secondary
        // process such as one named package plus ":push" fails the check and skips the one-time
        // setup.
        appContext = getApplicationContext();
        // 未初始化过且运行在主进程时才进行初始化
        if (!haveInit && _instance == null
                && getCurProcessName(appContext).equals(
                DeviceUtils.getPackageName(appContext))) {
            // Setting _instance and haveInit before the library calls makes a repeated onCreate in
            // this process skip the block.
            _instance = (MainApp) getApplicationContext();
            haveInit = true;
            ToastUtils.init(this);//Toast初始化
            //日志收集初始化
            initLogCollector();
            //推送初始化
            JPushInterface.setDebugMode(true);//DEBUG模式是否开启
            JPushInterface.init(this);
            JsonUtils.init();
            AppGlobalData.init(appContext);
            NetUtils.init();
            NetUtils.initNetHeader();
            HttpUtils.getInstance().init(appContext);
            initGreenDao();
            // 座机线路模块（PSTN/4G 通话）
            CallInit.getInstance().init(this);
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_PLACEHOLDER", false);
        }
        // This call sits outside the guard, so it runs in every process on every onCreate.
        initGcordSDK();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here lets classes from secondary dex files load before onCreate refers to
        // them.
        MultiDex.install(this);
    }

    /**
     * Listener registration happens only inside onInitFinished, so call, home key and handset
     * events are wired up only after the SDK reports that init has finished.
     */
    private void initGcordSDK() {
        // app sdk授权,
        GcordSDK.getInstance().initSDK(this, "developer@mail.example", "GCORD_SDK_KEY_PLACEHOLDER");

        // 初始化状态回调
        GcordSDK.getInstance().setInitCallback(new GcordSDKInitCallback() {

            @Override
            public void onInitFinished() {
                GcordSDK.getInstance().getPhoneAPI().setUseGlobalRingTone(true);
                GTDevice.hideNavigationBar();
                // 第三方联系人数据查询回调
                GcordSDK.getInstance().getContactManager().setCheck3rdContactDataListener(new ContactManager.Check3rdContactDataListener() {
                    @Override
                    public String onQueryContactData(String phoneNumber) {
                        // Returns null for every number, so no third-party contact data is
                        // supplied.
                        return null;
                    }
                });
                // 呼入呼出等通话状态回调
                UnifiedPhoneController.getInstance().addPhoneEventListener(unifiedPhoneEventListener);
                // 注册HOME按键回调，绑定为自定义事件
                GcordSDK.getInstance().getHomeKeyManager().setHomeKeyActionType(HomeKeyManager.HOME_KEY_ACTION_TYPE.CUSTOM_KEY_EVENT);
                // The action type is set to CUSTOM_KEY_EVENT first, so home presses are passed to
                // homeKeyListener, which decides whether to run the home event.
                GcordSDK.getInstance().getHomeKeyManager().addHomeKeyEventListener(homeKeyListener);
                // 设置手柄状态监听
                GcordSDK.getInstance().getHandleManager().addHandleEventListener(new HandleManager.HandleEventListener() {
                    @Override
                    public void onHandlePickedUp() {
                        LogUtils.i("onHandlePickedUp 。。。。。。");
                        // Other code can read this flag to see whether the handset is lifted;
                        // onHandlePutDown clears it.
                        AppGlobalData.handleFlag = true;
                    }

                    @Override
                    public void onHandlePutDown() {
                        LogUtils.i("onHandlePutDown 。。。。。。");
                        AppGlobalData.handleFlag = false;
                    }
                });
            }
        });
    }

    /**
     * 初始化数据库
     */
    private void initGreenDao() {
        // 开启数据库迁移助手的调试模式
        MigrationHelper.DEBUG = true;
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "secretary-db-encrypted", null);
        // The DaoSession is built once on this encrypted writable database and then shared through
        // getDaoSession. MySQLiteOpenHelper handles opening the database file named above.
        Database db = helper.getEncryptedWritableDb("DB_PASSWORD_PLACEHOLDER");
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        // Returns null when the main-process init branch did not run.
        return daoSession;
    }

    private MainApp _instance;

    /**
     * 手机端进行严苛模式的开启
     * 进行磁盘异常、管控、log、网络异常的检测
     */
    private void openStrictMode() {
        LogUtils.e("打开严苛模式,级别设置为按最严格的标准检查");
        // The VM policy only logs violations. The thread policy also kills the process on network
        // access from the thread it applies to.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyDeathOnNetwork()
                .build());
    }

    /**
     * 获取当前进程名
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the entry whose pid matches this process. If none matches, the method returns "",
        // which never equals the package name, so onCreate skips the init block.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    private static final String KEY1 = "key1";

    private void initLogCollector() {
        HttpParameters parameters = new HttpParameters();
        // This single key/value pair is sent with each log upload to UPLOAD_URL.
        parameters.add(KEY1, "value1");
        LogCollector.setDebugMode(false);
        LogCollector.init(getApplicationContext(), UPLOAD_URL, parameters);
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so this listener
     * exists when the init callback registers it.
     */
    UnifiedPhoneController.UnifiedPhoneEventListener unifiedPhoneEventListener = new UnifiedPhoneController.UnifiedPhoneEventListener() {
        @Override
        public void onBusyTone() {
        }

        @Override
        public void onResumeInCallStatus(CallStatusItem callStatusItem) {
        }

        @Override
        public void onGetPhoneNumber(String s) {
            Log.d("MainApp", "On Get PhoneNumber: " + s);
        }

        @Override
        public void onCallTerminated() {
            Log.d("MainApp", "onCallTerminated");
        }

        @Override
        public void onIncomingCall() {
            // isCalling is set before the call screen opens. FLAG_ACTIVITY_NEW_TASK is required
            // because the activity is started from the application context, not from an activity.
            AppGlobalData.isCalling = true;
            Log.d("MainApp", "On Incoming Call");
            Intent intent = new Intent(MainApp.this, IncomingAndOutCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainApp.this.startActivity(intent);

        }

        @Override
        public void onDialFinish(String s) {
            Log.d("MainApp", "onDialFinish:" + s);
            // A finished dial also counts as being in a call, so onHomeClicked ignores the home
            // key from this point on.
            AppGlobalData.isCalling = true;
        }

        @Override
        public void onTicking(int i) {
        }
    };

    HomeKeyManager.HomeKeyListener homeKeyListener = new HomeKeyManager.HomeKeyListener() {

        @Override
        public void onHomeClicked() {
            // The home event runs only when no call is active; during a call the press is dropped.
            if (!AppGlobalData.isCalling) {
                GcordSDK.getInstance().getHomeKeyManager().performHomeEvent();
            }
        }

        @Override
        public void onResumedByHomeKey() {

        }

    };

}
