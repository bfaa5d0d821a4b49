/*
 * Shows and removes the missed-call and blocked-call notifications through one channel. init must
 * run first to keep the application context and NotificationManager; before that the show methods
 * log and return, and the dismiss methods do nothing. Tapping or swiping a notification fires a
 * package-local broadcast built by getBroadcastIntent; the missed-call ids depend on the missed
 * type, while the blocked-call id is fixed.
 */
package cn.cyrelio.common.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import cn.cyrelio.tool.log.LogUtil;

/**
 * 未接来电和黑名单拦截通知。点击或划掉通知时发出 CallInit 监听的广播，由它清零计数并取消通知：
 * 未接来电 cn.kear.ACTION_CLEAR_MISSED_CALLS，拦截 cn.cyrelio.intercept.click。
 */
public class NotificationHelper {

    private static final String TAG = "NotificationHelper";
    private static final String CHANNEL_ID = "cyrelio_call";
    private static final String CHANNEL_NAME = "通话提醒";
    private static final String ACTION_CLEAR_MISSED_CALLS = "cn.kear.ACTION_CLEAR_MISSED_CALLS";
    private static final String ACTION_INTERCEPT_CLICK = "cn.cyrelio.intercept.click";
    /**
     * 未接来电通知 id 为此值加未接类型（0 4G，1 有线）
     */
    private static final int MISSED_CALL_NOTIFICATION_ID = 1000;
    /**
     * A fixed id, so each new blocked-call notice replaces the one still shown.
     */
    private static final int REJECT_NOTIFICATION_ID = 1010;

    /**
     * Single shared instance; getInstance is synchronized so two threads cannot create two
     * helpers.
     */
    private static NotificationHelper notificationHelper;
    private Context context;
    private NotificationManager notificationManager;

    public static synchronized NotificationHelper getInstance() {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper();
        }
        return notificationHelper;
    }

    /**
     * Creating a channel with an id that already exists is a no-op on Android, so calling init
     * again is harmless; below API 26 no channel is needed.
     */
    public void init(Application application) {
        context = application.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 显示未接来电通知
     *
     * @param text 一个未接来电时为号码，多个时为条数提示
     * @param type 未接类型
     */
    public void showMsgNotification(String text, int type) {
        if (notificationManager == null) {
            LogUtil.error(TAG, "showMsgNotification before init");
            return;
        }
        // Both missed types use request code 1000 with the same action, so they share one
        // PendingIntent, which FLAG_UPDATE_CURRENT refreshes in place.
        PendingIntent clearIntent = getBroadcastIntent(ACTION_CLEAR_MISSED_CALLS, MISSED_CALL_NOTIFICATION_ID);
        // The same intent serves as content and delete intent, so tapping and swiping both send
        // the clear broadcast; setAutoCancel removes the notice on tap.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_missed_call)
                .setContentTitle("未接来电")
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(clearIntent)
                .setDeleteIntent(clearIntent);
        // Example: type 0 posts id 1000 and type 1 posts id 1001, so 4G and wired missed calls
        // show side by side, and a new one of the same type replaces the old.
        notificationManager.notify(MISSED_CALL_NOTIFICATION_ID + type, builder.build());
    }

    /**
     * 显示黑名单拦截通知
     */
    public void showRejectNotification(String text) {
        if (notificationManager == null) {
            LogUtil.error(TAG, "showRejectNotification before init");
            return;
        }
        PendingIntent clickIntent = getBroadcastIntent(ACTION_INTERCEPT_CLICK, REJECT_NOTIFICATION_ID);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_phone_call)
                .setContentTitle("骚扰拦截")
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(clickIntent)
                .setDeleteIntent(clickIntent);
        notificationManager.notify(REJECT_NOTIFICATION_ID, builder.build());
    }

    /**
     * 取消所有未接来电通知
     */
    public void dismissNotification() {
        if (notificationManager == null) {
            return;
        }
        // Cancels exactly ids 1000 and 1001, the two types above; a notice posted with another
        // type value would stay.
        notificationManager.cancel(MISSED_CALL_NOTIFICATION_ID);
        notificationManager.cancel(MISSED_CALL_NOTIFICATION_ID + 1);
    }

    public void dismissRejectNotification() {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(REJECT_NOTIFICATION_ID);
    }

    private PendingIntent getBroadcastIntent(String action, int requestCode) {
        Intent intent = new Intent(action);
        // Limiting the intent to this package keeps the broadcast from reaching receivers in other
        // apps.
        intent.setPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, so it is added only there; the intent
            // carries no extras that need changing.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
