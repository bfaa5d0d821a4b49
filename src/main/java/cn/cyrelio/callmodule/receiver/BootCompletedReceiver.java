/*
 * Writes a debug log line each time this receiver gets a broadcast, whatever its action.
 */
package cn.cyrelio.callmodule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 开机启动刷新广播
 */

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("KaerPstnDialApp", "recevie boot completed ... ");
        Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction());
    }
}
