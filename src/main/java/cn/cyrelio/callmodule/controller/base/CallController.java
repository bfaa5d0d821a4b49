/*
 * Lists the operations that each call line type offers the rest of the app. These cover answering
 * and hanging up, mute and volume, audio path switching, tones and DTMF, incoming ring handling,
 * call recording and its stored files, PSTN auto-call settings and blocked-number lookup.
 * CallTypeFactory returns implementations by line type, and BaseCallController supplies the
 * do-nothing defaults.
 */
package cn.cyrelio.callmodule.controller.base;

import android.database.Cursor;

import cn.cyrelio.common.bean.RecordConfigBean;
import cn.cyrelio.common.bean.RecordFilesBean;
import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.db.BlockedNumberHelper;

import java.util.List;

public interface CallController {

    BlockedNumberHelper getBlockHelper();

    int anwserCall();

    int hangUp();

    int getCurrentCallStat();

    void resetAllCallstate();//重置通话状态

    int setPSTNMicMute(boolean mute);

    int setVolume(int num);

    int queryWirelessState();

    int queryPSTNState();

    /**
     * 录音配置
     */
    boolean recordSetConfig(RecordConfigBean recordConfigBean);

    RecordConfigBean recordGetConfig();

    void recordStart(String type, String phoneNumber, int recordWhenCallTimes, int maxVolume);

    void recordStop();

    /**
     * Overload that reports the finished recording file, or a failure, through
     * RecordCompleteListener.
     */
    void recordStop(RecordCompleteListener listener);

    /**
     * Takes a where-style selection with its arguments and returns the matching rows as a Cursor.
     * The caller owns the Cursor and must close it.
     */
    Cursor getRecordFileList(String selection, String[] selectionArgs);

    List<RecordFilesBean> getRecordFilesListbyUpstate();

    boolean delRecordFileById(String recordId);

    boolean updateRecordFileUpstate(int upstate, String recordId);

    boolean clearRecordFiles();

    /**
     * BaseCallController names the second parameter initiative while this declaration calls it
     * projector.
     */
    int changeAudioPath(int mode, boolean projector);

    void audioModeSwitch(boolean projector);

    void starCall(StartCallBean bean);

    void ringPlay();

    void ringStop();

    int sendDtmfNumber(String str);

    void acceptComingCall();

    void rejectComingCall();

    void silentComingRing();

    void silentIncallVoice(boolean active);

    AutoCallConfigBean pstnGetConfig();

    boolean pstnSetConfig(AutoCallConfigBean bean);

    boolean playTone(int toneType, int toneDuration);

    boolean stopTone();

    int pstnRFlash();

    int flash();

}
