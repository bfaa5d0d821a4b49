/*
 * Sets up the call module when the app starts, and only inside the app's main process. Both init
 * overloads run the same fixed sequence: start the PSTN and dial helpers, reset call state,
 * schedule a daily alarm, then register broadcast receivers, activity lifecycle callbacks, crash
 * and RxJava error hooks, missed-call notifications and a call-log observer. The receivers, the
 * handler and the observer share the stored application, and each call to initDbAndMissedMsg (at
 * init and on each locale change) replaces the missed-message database. getInstance lazily creates
 * one shared instance.
 */
package cn.cyrelio.callmodule;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.CallLog;

import cn.cyrelio.callmodule.listener.PhoneStateReceiver;
import cn.cyrelio.callmodule.receiver.CallLogContentObserver;
import cn.cyrelio.common.base.ICallInit;
import cn.cyrelio.common.base.InitCompleteInterface;
import cn.cyrelio.common.notification.NotificationHelper;
import cn.cyrelio.common.service.AlarmReceiver;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.pstndial.PSTNInit;
import cn.cyrelio.pstnmodule.db.MissedMsgDB;
import cn.cyrelio.pstnmodule.db.MissedMsgHelper;
import cn.cyrelio.pstnmodule.utils.CallstateUtil;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.ActivityUtil;
import cn.cyrelio.tool.utils.CrashUtils;
import cn.cyrelio.tool.utils.VersionSupport;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CallInit implements ICallInit {

    private static final String TAG = "CallInit";
    private static final String TAG1 = "APPStart";

    /**
     * Used only for the crash header. It prints month-day hour-minute-second with hyphens in the
     * default time zone, for example "03-07 14-05-09".
     */
    private static final Format FORMAT = new SimpleDateFormat("MM-dd HH-mm-ss");
    /**
     * Null until the first getInstance call creates it.
     */
    private static CallInit callInit;
    /**
     * Only stored and returned through setDebugListener and getDebugListener.
     */
    private IKeContactDebugListener debugListener;
    /**
     * Replaced by a new MissedMsgDB each time initDbAndMissedMsg runs, so callers of
     * getMissedMsgDB may see different objects over time.
     */
    private MissedMsgDB missedMsgDB;
    /**
     * Set by both init overloads before the process check and by setApplication. The handler and
     * receivers read it later.
     */
    private Application application;
    private CallLogContentObserver callLogContentObserver;

    /**
     * Built with no Looper argument, so it is bound to the thread that constructs this object. It
     * is handed to CallLogContentObserver. Every message, whatever its contents, triggers the
     * wireless-state check, so application must already be set by init.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A state of 0 or below skips the broadcast; any value of 1 or more sends the hang-up
            // intent.
            boolean isNeedSend=CallstateUtil.queryWirelessState(application)>=1;
            if (isNeedSend){
                LogUtil.error("PhoneCall","need send hanup");
                Intent intent=new Intent("cn.cyrelio.wireless.hangup");
                application.sendBroadcast(intent);
            }else{
                LogUtil.error("PhoneCall","no need");
            }
            LogUtil.error("PhoneCall","CallLogContentObserver");
        }
    };


    /**
     * The order matters: NotificationHelper is initialised before the missed-message notifications
     * are posted, and call state is reset before any receiver that could change it is registered.
     */
    @Override
    public void init(Application application) {
        LogUtil.debug(TAG1, "init");
        this.application = application;

        final String appName = application.getApplicationContext().getPackageName();
        // In a secondary process such as "package:remote", the names differ and nothing else is
        // set up, though application has already been assigned above.
        if (!appName.equals(getCurrentProcessName(application))) return;

        PSTNInit.getInstance().init(application);
        DialIdUtil.init();

        VersionSupport.isSupportWireless();

        NotificationHelper.getInstance().init(application);
        CallstateUtil.resetAllCallstate(application);
        initRecordCleanTask(application);

        LogUtil.debug(TAG1, "record init finish");
        //注册状态监听
        registerPhoneStateListener(application);
        //注册activity生命周期监听
        addActivityListener(application);
        LogUtil.debug(TAG1, "activity life init finish");
        //初始化崩溃时的日志记录
        initCrash(application);
        registerMissCallNotListener(application);
        registerBlockDismissNotListener(application);
        initDbAndMissedMsg(application);
        register4GBlockListener(application);
        register4GMisscallListener(application);
        registerLocalChangeListener(application);
        // Registered last, so call-log changes reach the handler only after everything else is in
        // place.
        registerCallLogReceiver(application);

    }

    /**
     * Scans the running processes for the entry whose pid matches this process. If none matches,
     * it returns the empty string, and the caller then skips initialisation.
     */
    private  String getCurrentProcessName(Application application) {
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) application.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                currentProcessName = process.processName;
            }
        }
        return currentProcessName;
    }

    private void registerCallLogReceiver(Application application) {
        callLogContentObserver = new CallLogContentObserver(handler);
        // With notifyForDescendants set to false, only changes reported on the call-log URI itself
        // reach the observer, not changes on its sub-URIs.
        application.getContentResolver().registerContentObserver(
                CallLog.Calls.CONTENT_URI, false, callLogContentObserver);
    }

    /**
     * Runs the same steps as init(Application), except that the completion callback goes to
     * PSTNInit. Any change to one overload's sequence should be made to both.
     */
    public void init (Application app, InitCompleteInterface initCompleteInterface) {
        LogUtil.debug(TAG1, "init");
        this.application = app;

        final String appName = app.getApplicationContext().getPackageName();
        if (!appName.equals(getCurrentProcessName(app))) return;
        PSTNInit.getInstance().init(app, initCompleteInterface);
        DialIdUtil.init();

        VersionSupport.isSupportWireless();

        NotificationHelper.getInstance().init(app);
        CallstateUtil.resetAllCallstate(app);
        initRecordCleanTask(app);

        LogUtil.debug(TAG1, "record init finish");
        //注册状态监听
        registerPhoneStateListener(app);
        //注册activity生命周期监听
        addActivityListener(app);
        LogUtil.debug(TAG1, "activity life init finish");
        //初始化崩溃时的日志记录
        initCrash(app);
        registerMissCallNotListener(app);
        registerBlockDismissNotListener(app);
        initDbAndMissedMsg(app);
        register4GBlockListener(app);
        register4GMisscallListener(app);
        registerLocalChangeListener(app);
        registerCallLogReceiver(app);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Only replaces the stored reference; receivers already registered keep the Application they
     * captured.
     */
    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Each locale change reruns initDbAndMissedMsg, which creates a new MissedMsgDB and posts the
     * missed-call and reject notifications again.
     */
    private void registerLocalChangeListener(Application application){
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.debug("registerLocalChangeListener","registerLocalChangeListener");
                initDbAndMissedMsg(application);
            }
        },new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    private void register4GBlockListener(final Application application) {
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Passes true here, while the startup path in initDbAndMissedMsg passes false.
                MissedMsgHelper.rejectAndShowNot(application,true);
            }
        }, new IntentFilter("cn.cyrelio.blockedNumber.intetcept"));
    }

    private void register4GMisscallListener(final Application application) {
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.debug("register4GMisscallListener","register4GMisscallListener");
                String number = intent.getStringExtra("number");
                // Raises the type "0" missed-call count by one; for example, a stored 2 becomes 3
                // for the number taken from the "number" extra. The notification is then shown
                // with argument 0.
                MissedMsgHelper.updateMissedCall(number, MissedMsgHelper.getMissedCallCount("0")+1, "0");
                MissedMsgHelper.misscallAndShowNot(application, 0);
            }
        }, new IntentFilter("cn.cyrelio.missedcall.4g"));
    }

    /**
     * Called at init and on every locale change. It posts three notifications in order: missed
     * calls for 1, missed calls for 0, then the reject notification with false.
     */
    private void initDbAndMissedMsg(Application application) {
        missedMsgDB = new MissedMsgDB(application);
        MissedMsgHelper.misscallAndShowNot(application, 1);
        MissedMsgHelper.misscallAndShowNot(application, 0);
        MissedMsgHelper.rejectAndShowNot(application, false);
    }

    private void registerBlockDismissNotListener(final Application application) {
        LogUtil.debug(TAG, "registerBlockDismissNotListener");
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.debug(TAG, "registerBlockDismissNotListener RECEIVED");
                // Resets the type "2" count to 0 with an empty number before the reject
                // notification is dismissed.
                MissedMsgHelper.updateMissedCall("", 0, String.valueOf(2));
                NotificationHelper.getInstance().dismissRejectNotification();
            }
        }, new IntentFilter("cn.cyrelio.intercept.click"));
    }

    private void registerMissCallNotListener(final Application application) {
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the stored missed calls first, then removes their notification.
                MissedMsgHelper.cleanMissedCall();
                NotificationHelper.getInstance().dismissNotification();
            }
        }, new IntentFilter("cn.kear.ACTION_CLEAR_MISSED_CALLS"));
    }

    /**
     * Installs two hooks: a crash listener that logs a device and version header and then the
     * throwable, and a global RxJava error handler.
     */
    private void initCrash(final Application application) {
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(Throwable e) {
                try {
                    PackageInfo pi = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
                    String versionName = null;
                    int versionCode = 0;
                    // If pi is null, the header shows versionName null and versionCode 0.
                    if (pi != null) {
                        versionName = pi.versionName;
                        versionCode = pi.versionCode;
                    }

                    String head = "************* Log Head ****************" +
                            "\nTime Of Crash      : " + FORMAT.format(new Date(System.currentTimeMillis())) +
                            "\nDevice Manufacturer: " + Build.MANUFACTURER +
                            "\nDevice Model       : " + Build.MODEL +
                            "\nAndroid Version    : " + Build.VERSION.RELEASE +
                            "\nAndroid SDK        : " + Build.VERSION.SDK_INT +
                            "\nApp VersionName    : " + versionName +
                            "\nApp VersionCode    : " + versionCode +
                            "\n************* Log Head ****************\n\n";

                    LogUtil.error("Crash", "程序崩溃:{}", head + "");
                    LogUtil.error("Crash", e.getMessage(), e);
                } catch (PackageManager.NameNotFoundException e1) {
                    LogUtil.error(TAG, e1.getMessage(), e1);
                }
            }
        });

        // Once this is set, RxJava errors that cannot be delivered come here instead of going to
        // the thread's uncaught-exception handler, so they are logged rather than rethrown.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.error(TAG, "str:{}", throwable.getMessage());
                LogUtil.error("Crash", throwable.getMessage(), throwable);
            }
        });
    }

    private void registerPhoneStateListener(Application application) {
        IntentFilter filter = new IntentFilter();
        // One PhoneStateReceiver handles all seven actions: the system phone-state broadcast and
        // six custom call and recording actions.
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction("cn.cyrelio.bluetooth.incomingcall");
        filter.addAction("cn.cyrelio.pstndial.call.incoming");
        filter.addAction("cn.cyrelio.pstndial.call.dial.view");
        filter.addAction("kaer.intent.action.START_RECORD");
        filter.addAction("kaer.intent.action.STOP_RECORD");
        filter.addAction("com.call.state.active");
        application.registerReceiver(new PhoneStateReceiver(), filter);
        LogUtil.debug(TAG1, "state listener init finish");
    }

    private void addActivityListener(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifeListener());

    }

    /**
     * 每天中午12点（GMT+8）定时发送录音清理广播
     */
    private void initRecordCleanTask(Application application) {
        // For example, if init runs at 13:30 GMT+8, today's 12:00 has already passed, so the alarm
        // targets tomorrow's 12:00, which is 22.5 h or 81,000,000 ms away.
        LogUtil.info(TAG, "启动服务：{}", new Date().toString());

        long systemElapsedTime = SystemClock.elapsedRealtime();
        long systemTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The time zone is set after the instant, so the fields set below are read as 12:00:00.000
        // in GMT+8 regardless of the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long selectTime = calendar.getTimeInMillis();

        // Only a strictly later current time moves the target to the next day; an exact match at
        // 12:00:00.000 keeps today.
        if (systemTime > selectTime) {
            calendar.add(Calendar.DATE, 1);
            selectTime = calendar.getTimeInMillis();
        }

        long timeDiff = selectTime - systemTime;
        // The wall-clock gap is converted to the elapsed-realtime base because the alarm below
        // uses ELAPSED_REALTIME, which does not wake the device.
        long triggerAtTime = systemElapsedTime + timeDiff;

        LogUtil.debug("TAG", "启动服务：时差" + timeDiff);

        AlarmManager manager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(application, AlarmReceiver.class);
        // Request code 0 and no flags give an equal PendingIntent on every init, so setRepeating
        // replaces the earlier alarm instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(application, 0, i, 0);
        // The interval is 86,400,000 ms, one day, which fits in an int.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, 24 * 60 * 60 * 1000, pi);
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static CallInit getInstance() {
        if (callInit == null) {
            callInit = new CallInit();
        }
        return callInit;
    }

    public void setDebugListener(IKeContactDebugListener listener) {
        debugListener = listener;
    }

    public IKeContactDebugListener getDebugListener() {
        return debugListener;
    }

    public MissedMsgDB getMissedMsgDB() {
        return missedMsgDB;
    }

    /**
     * Adds each created activity's class name to ActivityUtil and removes it on destroy. Start and
     * destroy are also logged, and the other callbacks do nothing.
     */
    private class ActivityLifeListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityUtil.addActivitiy(activity.getClass().getName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogUtil.debug(TAG, "onActivityStarted:{}", activity.getClass().getName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityUtil.removeActivity(activity.getClass().getName());
            LogUtil.debug(TAG, "onActivityDestroyed:{}", activity.getClass().getSimpleName());
        }
    }
}
