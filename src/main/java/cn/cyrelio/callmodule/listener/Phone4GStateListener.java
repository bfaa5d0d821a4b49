/*
 * Turns cellular call-state callbacks into app actions. It records the wireless state through
 * CallstateUtil as 0 for idle, 1 for ringing and 2 for off hook. It broadcasts the incoming number
 * and the idle event. When a call ends, it either stops an active recording or looks up an
 * existing one. Both end-of-call paths run on RxJava io threads and finish by updating the
 * call-log row for a dial id through DialViewDbAdapter. On idle it also resets
 * PhoneStateReceiver's shared incomingCounter.
 */
package cn.cyrelio.callmodule.listener;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.cyrelio.common.service.RecAndCalllogHandleService;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.common.utils.RecordFileUtil;
import cn.cyrelio.common.utils.RecordUtil;
import cn.cyrelio.pstnmodule.db.DialViewDbAdapter;
import cn.cyrelio.pstnmodule.utils.CallstateUtil;
import cn.cyrelio.tool.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class Phone4GStateListener extends PhoneStateListener {
    public Phone4GStateListener(Context context) {
        mContext = context;
    }

    private Context mContext;
    private static final String TAG = "PhoneCall";
    private String incomingNunmber = "";

    /**
     * Starts RecAndCalllogHandleService with the type extra set to 3.
     */
    private void sendWriteCallLogService() {
        Intent writeCallLogIntent = new Intent(mContext, RecAndCalllogHandleService.class);
        writeCallLogIntent.putExtra("type", 3);
        mContext.startService(writeCallLogIntent);
    }
    /**
     * Counts idle callbacks since the last ringing or off-hook one. For example, two idles in a
     * row raise it to 1 and then 2, and the second returns early. The next ringing or off-hook
     * callback resets it to 0.
     */
    private int idleCount =0;//两次回调idle

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        LogUtil.error(TAG, "4g state:" + state);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                idleCount++;
                if(idleCount>1){
                    return ;
                }
                // Clears the counter that PhoneStateReceiver.callOffHook increments, so the next
                // call starts from 0.
                PhoneStateReceiver.incomingCounter = 0;
                incomingNunmber = "";
                LogUtil.debug(TAG, "state:{},counter:{}", "CALL_STATE_IDLE", PhoneStateReceiver.incomingCounter);
                CallstateUtil.updateWirelessState(mContext,0);
                Intent idleIntent = new Intent("cn.cyrelio.wireless.idle");
                mContext.sendBroadcast(idleIntent);
                // A running recording is stopped and its returned dial id is used for the log
                // update. Otherwise an existing recording is looked up by the current dial id.
                if (RecordUtil.getRecordUtil().isOnRecording()) {
                    sendStopRecordService();
                } else {
                    queryRecordAndUpdateLog();
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                // Any non-idle state re-arms the idle handling for the next hang-up.
                idleCount=0;
                CallstateUtil.updateWirelessState(mContext,1);
                LogUtil.error(TAG, "come number:" + phoneNumber);
                // Stores the number so PhoneStateReceiver.callOffHook can read it back through
                // DialIdUtil when the call becomes active.
                DialIdUtil.init().setCallNumber(phoneNumber);
                LogUtil.error(TAG, "sendIncomingBro:{}", phoneNumber);
                sendIncomingBro(mContext, phoneNumber);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                idleCount=0;
                Log.v(TAG, "CALL_STATE_OFFHOOK:system"+incomingNunmber);
                CallstateUtil.updateWirelessState(mContext, 2);
                break;
        }

    }

    /**
     * Does its work off the callback thread. With no current dial id it emits an empty string,
     * which the subscriber skips. Otherwise it asks RecordFileUtil for a dial id, passing 0. If
     * that dial id is non-empty, the subscriber blocks its io worker for 800 ms and then marks
     * that log row through updateLogByDialId.
     */
    private void queryRecordAndUpdateLog() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (TextUtils.isEmpty(DialIdUtil.init().getDialId())) {
                    emitter.onNext("");
                    emitter.onComplete();
                } else {
                    String dialId = RecordFileUtil.queryNumberRecordByDialId(mContext, 0);
                    emitter.onNext(dialId);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((o) -> {
                    if (!TextUtils.isEmpty(o)) {
                        Thread.sleep(800);
                        new DialViewDbAdapter(mContext).updateLogByDialId(o,true);
                    }
                });
    }

    private void sendIncomingBro(Context context, String phoneNumber) {
        Intent infoIntent = new Intent("com.android.incomingcall.wireless");
        infoIntent.putExtra("incomingNumber", phoneNumber);
        context.sendBroadcast(infoIntent);
    }


    /**
     * Stops the wireless recording on an io thread and takes the dial id that stopRecord returns.
     * That id is written to the log only if DialIdUtil still holds a non-empty dial id. This check
     * runs after stopRecord has finished.
     */
    private void sendStopRecordService() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String dialId = RecordUtil.getRecordUtil().stopRecord(mContext, "wireless");
                emitter.onNext(dialId);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((o) -> {
                    if (!TextUtils.isEmpty(DialIdUtil.init().getDialId())) {
                        new DialViewDbAdapter(mContext).updateLogByDialId(o,true);
                    }

                });
    }
}
