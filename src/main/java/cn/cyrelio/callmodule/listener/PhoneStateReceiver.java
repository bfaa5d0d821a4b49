/*
 * Receives call-related broadcasts and dispatches them by action. The system phone-state action
 * registers a Phone4GStateListener for cellular call-state callbacks. The start and stop record
 * actions drive RecordUtil for the wireless line. The active action marks the wireless call as off
 * hook and stores the call start time in DialIdUtil. The PSTN incoming and dial actions only log
 * the StartCallBean they carry, and the Bluetooth action does nothing. incomingCounter is static
 * and is reset by Phone4GStateListener on idle.
 */
package cn.cyrelio.callmodule.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.common.utils.RecordUtil;
import cn.cyrelio.pstnmodule.utils.CallstateUtil;
import cn.cyrelio.tool.log.LogUtil;

public class PhoneStateReceiver extends BroadcastReceiver {
    private static final String TAG = "PhoneCall";
    private static final String BLE_INCOMING_CALL = "cn.cyrelio.bluetooth.incomingcall";
    private static final String PSTN_INCOMMING_CALL = "cn.cyrelio.pstndial.call.incoming";
    private static final String PSTN_DIAL_CALL = "cn.cyrelio.pstndial.call.dial.view";

    private static final String WIRELESS_CALL_STATE = "android.intent.action.PHONE_STATE";
    private static final String WIRELESS_ACTIVE = "com.call.state.active";
    private static final String WIRELESS_RECORD = "kaer.intent.action.START_RECORD";
    private static final String WIRELESS_RECORD_END = "kaer.intent.action.STOP_RECORD";
    /**
     * Created lazily in wirelessStateOpration and reused by later phone-state broadcasts handled
     * by this same receiver instance.
     */
    private TelephonyManager telephonyManager;
    private Phone4GStateListener listener;
    /**
     * Raised by each active broadcast and set back to 0 by Phone4GStateListener when the line goes
     * idle.
     */
    public static int incomingCounter = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.error(TAG, "action:" + action);
        // Dispatch works in two steps, first mapping the action to an int code and then the code
        // to a handler. An action not listed keeps -1 and no handler runs.
        int type = -1;
        switch (action) {
            case BLE_INCOMING_CALL:
                type = 2;
                break;
            case PSTN_INCOMMING_CALL:
                type = 0;
                break;
            case PSTN_DIAL_CALL:
                type = 1;
                break;
            case WIRELESS_CALL_STATE:
                type = 3;
                break;
            case WIRELESS_ACTIVE:
                type = 6;
                break;
            case WIRELESS_RECORD:
                type = 4;
                break;
            case WIRELESS_RECORD_END:
                type = 5;
                break;
        }
        switch (type) {
            case 0:
                incomingCallOperation(intent);
                break;
            case 1:
                outCallOpration(intent);
                break;
            case 2:
                bluetoothCalloperation(intent);
                break;
            case 3:
                wirelessStateOpration(context);
                break;
            case 4:
                recordOpration(context, intent);
                break;
            case 5:
                stopRecordOpration(context);
                break;
            case 6:
                callOffHook(context, intent);
                break;

        }

    }

    private void stopRecordOpration(Context context) {
        // Stops only when a recording is running, so a stop broadcast with nothing recording has
        // no effect.
        if (RecordUtil.getRecordUtil().isOnRecording()) {
            RecordUtil.getRecordUtil().stopRecord(context, "wireless");
        }
    }

    private void recordOpration(Context context, Intent intent) {
        // A start broadcast that arrives while recording is ignored, so this path never starts a
        // second recording on top of the first.
        if (RecordUtil.getRecordUtil().isOnRecording()) {
            return;
        }
        // Passes the callNumber extra, an empty string, and zeros for the last two arguments.
        RecordUtil.getRecordUtil().startRecord(context, intent.getStringExtra("callNumber"), "", 0, 0);
    }

    private void wirelessStateOpration(Context context) {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (listener == null) {
            listener = new Phone4GStateListener(context);
        }
        // Runs on every phone-state broadcast and reuses the cached listener when this instance
        // already has one.
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void bluetoothCalloperation(Intent intent) {

    }

    private void callOffHook(Context context, Intent intent) {
        // Counts active broadcasts until Phone4GStateListener resets the counter on idle.
        incomingCounter++;
        Log.v(TAG, "CALL_STATE_OFFHOOK:" + DialIdUtil.init().getCallNumber());
        Log.v(TAG, "CALL_STATE_OFFHOOK:counter:{}" + incomingCounter);
        DialIdUtil.init().getCallNumber();
        // Stores 0 together with the current time in milliseconds, as a string, in DialIdUtil.
        DialIdUtil.init().setCallValues(0, System.currentTimeMillis() + "");
        CallstateUtil.updateWirelessState(context, 2);
    }


    private void incomingCallOperation(Intent intent) {
        // Reads the "data" extra through the extras Bundle, while outCallOpration uses
        // getParcelableExtra with the same key. In both cases the bean is only logged.
        StartCallBean callInfo = intent.getExtras().getParcelable("data");
        LogUtil.debug(TAG, "收到pstn 呼入广播  号码为：" + (callInfo.toString()));

    }

    private void outCallOpration(Intent intent) {
        StartCallBean callInfo = intent.getParcelableExtra("data");
        LogUtil.debug(TAG, "收到pstn 呼出广播 号码:" + (callInfo.toString()));

    }
}
