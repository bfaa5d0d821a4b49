/*
 * Logs each change it is notified of, then sends an empty message with what set to 0 to the
 * handler given at construction, so the reaction runs on that handler's thread.
 */
package cn.cyrelio.callmodule.receiver;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public class CallLogContentObserver extends ContentObserver {
    private Handler mHandler = null;
    private String TAG = getClass().getSimpleName();
    public CallLogContentObserver(Handler handler) {
        super(handler);
        this.mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Log.d(TAG,"通话记录变动");
        mHandler.sendEmptyMessage(0);
    }
}
