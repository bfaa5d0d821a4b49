/*
 * Tracks whether the handset is lifted by keeping the result of the latest HOOK_OFF or HOOK_ON
 * broadcast in a static flag. The receiver is registered lazily on the application context by the
 * first isHookOff or queryHookState call with a non-null context, and it stays registered for the
 * life of the process.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import cn.cyrelio.tool.log.LogUtil;

/**
 * 手柄状态：话机固件在摘起、放下手柄时发出 HOOK_OFF / HOOK_ON 广播，
 * 这里记住最后一次的状态（未收到过广播时按手柄挂着处理，即免提）
 */
public class HookStateUtil {

    private static final String TAG = "HookStateUtil";

    public static final String ACTION_HOOK_OFF = "com.android.PhoneWinowManager.HOOK_OFF";
    public static final String ACTION_HOOK_ON = "com.android.PhoneWinowManager.HOOK_ON";

    /**
     * 手柄音频通道 / 免提音频通道
     */
    public static final String HOOK_STATE_INNER = "inner";
    public static final String HOOK_STATE_OUTER = "outer";

    /**
     * Volatile because the receiver writes it on the main thread while callers may read it from
     * any thread.
     */
    private static volatile boolean hookOff = false;
    /**
     * Read and written only inside the synchronized register, so registration happens once.
     */
    private static boolean registered = false;

    private static final BroadcastReceiver hookReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateState(intent);
        }
    };

    /**
     * 手柄是否已摘起
     */
    public static boolean isHookOff(Context context) {
        // A null context skips registration and just returns the current flag, which is false
        // until a broadcast has arrived.
        register(context);
        return hookOff;
    }

    /**
     * 当前音频通道："inner" 手柄，"outer" 免提
     */
    public static String queryHookState(Context context) {
        return isHookOff(context) ? HOOK_STATE_INNER : HOOK_STATE_OUTER;
    }

    private static synchronized void register(Context context) {
        if (registered || context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_HOOK_OFF);
        filter.addAction(ACTION_HOOK_ON);
        // 广播来自话机固件（其他进程）；固件若以粘性广播发送，注册时即可拿到最后一次状态
        Context app = context.getApplicationContext();
        Intent last;
        // From API 33 (TIRAMISU) a runtime receiver must state whether it is exported;
        // RECEIVER_EXPORTED lets the broadcasts from another process reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            last = app.registerReceiver(hookReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            last = app.registerReceiver(hookReceiver, filter);
        }
        registered = true;
        if (last != null) {
            updateState(last);
        }
    }

    private static void updateState(Intent intent) {
        // Any other action leaves the flag unchanged.
        if (ACTION_HOOK_OFF.equals(intent.getAction())) {
            hookOff = true;
        } else if (ACTION_HOOK_ON.equals(intent.getAction())) {
            hookOff = false;
        }
        LogUtil.debug(TAG, "hookOff:{}", hookOff);
    }
}
