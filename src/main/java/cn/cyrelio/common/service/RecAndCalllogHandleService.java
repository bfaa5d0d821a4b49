/*
 * Handles call-log work queued through enqueueWork, running each intent on JobIntentService's
 * background thread. The int extra "type" picks the job; any value besides 1 or 3, including a
 * missing extra, is logged and dropped. Both jobs write through DialViewDbAdapter.
 */
package cn.cyrelio.common.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import cn.cyrelio.callmodule.properties.CallTypeProperties;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.common.utils.RecordFileUtil;
import cn.cyrelio.pstnmodule.db.DialViewDbAdapter;
import cn.cyrelio.tool.log.LogUtil;

/**
 * 通话记录及录音记录处理，按 extra "type" 在后台线程处理：
 * 1 写入一条系统通话记录（PSTNCallStateThread：isNew, phoneNumber, name, callState, timeCount 秒,
 *   currentTimeMills 开始时间）；
 * 3 4G 通话结束后把当前流水号补写到该号码最新的系统通话记录（号码取自本流水号的录音记录）。
 */
public class RecAndCalllogHandleService extends JobIntentService {

    private static final String TAG = "RecAndCalllogHandle";
    /**
     * JobIntentService needs one fixed job id per service class, so every enqueue of this service
     * uses this value.
     */
    private static final int JOB_ID = 0x4b41;

    /**
     * Callers must set the extras the chosen type reads; this method does not check them.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, RecAndCalllogHandleService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        int type = intent.getIntExtra("type", 0);
        LogUtil.debug(TAG, "onHandleWork type:{}", type);
        switch (type) {
            case 1:
                writeCallLog(intent);
                break;
            case 3:
                updateWirelessCallLog();
                break;
            default:
                LogUtil.error(TAG, "unknown type:" + type);
                break;
        }
    }

    private void writeCallLog(Intent intent) {
        String phoneNumber = intent.getStringExtra("phoneNumber");
        String name = intent.getStringExtra("name");
        int callState = intent.getIntExtra("callState", 0);
        int timeCount = intent.getIntExtra("timeCount", 0);
        // A missing start time falls back to the moment the job runs, which can be later than the
        // call itself.
        long startTime = intent.getLongExtra("currentTimeMills", System.currentTimeMillis());
        int isNew = intent.getIntExtra("isNew", 0);
        new DialViewDbAdapter(this).addCalllog(phoneNumber, name, callState, startTime, timeCount, isNew);
    }

    private void updateWirelessCallLog() {
        // Without a current dial id there is no recording row to find a number from, so the job
        // ends.
        if (TextUtils.isEmpty(DialIdUtil.init().getDialId())) {
            return;
        }
        // The number comes from the recording record matching the current dial id for a 4G call;
        // an empty result leaves the call log unchanged.
        String number = RecordFileUtil.queryNumberRecordByDialId(this, CallTypeProperties.WIRELESS);
        if (!TextUtils.isEmpty(number)) {
            new DialViewDbAdapter(this).updateLogByDialId(number, true);
        }
    }
}
