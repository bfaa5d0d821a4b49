/*
 * Gives every CallController method a default body, so a concrete controller only has to override
 * what its line type supports. Int operations return -1003, boolean ones return false, object
 * queries return null and void ones do nothing. flash is the exception and returns 0. The one
 * method with a working body, getBlockHelper, returns BlockedNumberHelper.getInstance(), and
 * subclasses inherit it unless they override it.
 */
package cn.cyrelio.callmodule.controller.base;

import android.database.Cursor;

import cn.cyrelio.common.bean.RecordConfigBean;
import cn.cyrelio.common.bean.RecordFilesBean;
import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.db.BlockedNumberHelper;

import java.util.List;

/**
 * Declared abstract even though it has no abstract methods, so it can only be used through a
 * subclass.
 */
public abstract class BaseCallController implements CallController {
    @Override
    public BlockedNumberHelper getBlockHelper() {
        return BlockedNumberHelper.getInstance();
    }

    @Override
    public int anwserCall() {
        // A subclass that does not override this returns -1003. Every int default here returns
        // that value except flash, so the result alone does not show which operation was refused.
        return -1003;
    }

    @Override
    public int hangUp() {
        return -1003;
    }

    @Override
    public int getCurrentCallStat() {
        return -1003;
    }

    @Override
    public void resetAllCallstate() {

    }

    @Override
    public int setPSTNMicMute(boolean mute) {
        return -1003;
    }

    @Override
    public int setVolume(int volume) {
        return -1003;
    }


    @Override
    public boolean recordSetConfig(RecordConfigBean recordConfigBean) {
        return false;
    }

    @Override
    public RecordConfigBean recordGetConfig() {
        // The default reports no recording configuration as null, so callers need a null check
        // before reading fields.
        return null;
    }

    @Override
    public void recordStart(String type, String phoneNumber, int recordWhenCallTimes, int maxVolume) {

    }

    @Override
    public void recordStop() {

    }

    @Override
    public void recordStop(RecordCompleteListener listener) {

    }

    @Override
    public Cursor getRecordFileList(String selection, String[] selectionArgs) {
        // Returns null rather than an empty Cursor, so callers must check for null before moving
        // through rows.
        return null;
    }

    @Override
    public List<RecordFilesBean> getRecordFilesListbyUpstate(){
        // Also null rather than an empty list, so callers must guard before iterating.
        return null;
    }


    @Override
    public boolean delRecordFileById(String recordId) {
        return false;
    }

    @Override
    public boolean updateRecordFileUpstate(int upstate, String recordId) {
        return false;
    }

    @Override
    public boolean clearRecordFiles() {
        // False here means the default did nothing, not that clearing failed part way.
        return false;
    }

    @Override
    public int changeAudioPath(int mode, boolean initiative) {
        return -1003;
    }

    @Override
    public void audioModeSwitch(boolean projector) {

    }

    @Override
    public void starCall(StartCallBean bean) {

    }

    @Override
    public void silentComingRing() {

    }


    @Override
    public void ringPlay() {

    }

    @Override
    public void ringStop() {

    }

    @Override
    public int sendDtmfNumber(String number) {
        return -1003;
    }

    @Override
    public void acceptComingCall() {

    }

    @Override
    public void rejectComingCall() {

    }

    @Override
    public void silentIncallVoice(boolean active) {

    }

    @Override
    public AutoCallConfigBean pstnGetConfig() {
        return null;
    }

    @Override
    public boolean pstnSetConfig(AutoCallConfigBean bean) {
        return false;
    }

    @Override
    public int queryWirelessState() {
        return -1003;
    }

    @Override
    public int queryPSTNState() {
        return -1003;
    }

    @Override
    public boolean playTone(int toneType, int toneDuration) {
        return false;
    }

    @Override
    public boolean stopTone() {
        return false;
    }

    @Override
    public int pstnRFlash() {
        return -1003;
    }

    @Override
    public int flash() {
        // The only int default in this class that returns 0 instead of -1003.
        return 0;
    }
}
