/*
 * Runs the daily recording cleanup when the alarm broadcast arrives. onReceive hands the work to a
 * new thread and uses goAsync so the broadcast stays alive until cleanRecords ends. cleanRecords
 * reads the stored recording config, falls back to defaults, and when automatic deletion is on,
 * asks RecordFileUtil for records older than the configured days and deletes them through one
 * RecordFilesDB that is closed afterwards.
 */
package cn.cyrelio.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.cyrelio.common.bean.RecordConfigBean;
import cn.cyrelio.common.bean.RecordLogBean;
import cn.cyrelio.common.record.RecordFilesDB;
import cn.cyrelio.common.utils.RecordFileUtil;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.JsonUtil;
import cn.cyrelio.tool.utils.SharedConfig;

import java.util.List;

/**
 * 每天定时的录音清理（CallInit.initRecordCleanTask 设置闹钟）：开启自动删除时，
 * 删除早于设定天数的录音文件及记录（录音配置见 CommonController，默认开启、30 天）。
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info(TAG, "record clean alarm");
        // The application context outlives this receiver, so the worker thread can still use it
        // after onReceive returns.
        final Context appContext = context.getApplicationContext();
        // goAsync must be called inside onReceive; finish in the finally block releases the
        // broadcast whether cleanup succeeds or throws.
        final PendingResult pendingResult = goAsync();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cleanRecords(appContext);
                } catch (Exception e) {
                    LogUtil.error(TAG, e.getMessage(), e);
                } finally {
                    // null when onReceive is called directly rather than by a broadcast
                    if (pendingResult != null) {
                        pendingResult.finish();
                    }
                }
            }
        }).start();
    }

    private void cleanRecords(Context context) {
        RecordConfigBean config = null;
        // The config is the JSON stored under key "recordSet"; an empty string means none was
        // saved.
        String jsonString = SharedConfig.getInstance(context).readString("recordSet", "");
        if (!TextUtils.isEmpty(jsonString)) {
            config = JsonUtil.parseObject(jsonString, RecordConfigBean.class);
        }
        // Reached when nothing is stored or the JSON parses to null.
        if (config == null) {
            // 与 CommonController 的默认配置相同：自动删除开启，天数取 RecordConfigBean 默认值
            config = new RecordConfigBean();
            config.setAutoDelRecord(true);
        }
        if (!config.isAutoDelRecord()) {
            LogUtil.debug(TAG, "auto delete off");
            return;
        }
        RecordFilesDB recordFilesDB = new RecordFilesDB(context);
        try {
            // Files and rows are found and deleted with the same open helper, which the finally
            // block closes even when the query or deletion throws.
            List<RecordLogBean> overDateRecords = RecordFileUtil.getRecordFilesListOverDate(config.getAutoDelDays(), recordFilesDB);
            LogUtil.debug(TAG, "records older than {} days:{}", config.getAutoDelDays(), overDateRecords.size());
            RecordFileUtil.doDelRecordFiles(overDateRecords, recordFilesDB);
        } finally {
            recordFilesDB.close();
        }
    }
}
