/*
 * Handles calls on the wireless path through standard Android intents, CallUtils helpers and
 * app-defined broadcasts, not through PSTNCallService dialing. starCall sets the audio path,
 * records the number in DialIdUtil and launches an ACTION_CALL activity. Incoming-call actions go
 * to CallUtils. Audio routing, in-call mute and DTMF go out as broadcasts whose actions and extras
 * the receiving side must match. As with the other controllers, getInstance must run first to set
 * the context.
 */
package cn.cyrelio.callmodule.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import cn.cyrelio.callmodule.CallInit;
import cn.cyrelio.callmodule.controller.base.BaseCallController;
import cn.cyrelio.callmodule.controller.base.CallController;
import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;
import cn.cyrelio.pstnmodule.utils.CallUtils;
import cn.cyrelio.tool.log.LogUtil;

public class WirelessController extends BaseCallController {
    private static final String TAG = "WirelessController";

    public static CallController getInstance() {
        if (controller == null) {
            controller = new WirelessController();
            context = CallInit.getInstance().getApplication();
        }
        return controller;
    }

    private static WirelessController controller;
    private static Context context;
    private static Uri mUri = Uri.parse("content://com.android.dialer.calllog.DialerStateProvider/");

    /**
     * Reads getAutodialNumber, not the getOutgoingNumber that PSTNController uses, and expects a
     * non-null bean. Audio path 0 is set with the hook flag passed as true before the call
     * activity starts.
     */
    @Override
    public void starCall(StartCallBean startCallBean) {
        LogUtil.info(TAG, "starCall");

        PSTNCallService.getInstance().changeAudilPath(0, true);
        DialIdUtil.init().setCallNumber(startCallBean.getAutodialNumber());
        Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + startCallBean.getAutodialNumber()));
        // A new task is needed because the activity is started from the application context rather
        // than from an Activity; the video state is passed through from getVideoType.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("android.telecom.extra.START_CALL_WITH_VIDEO_STATE",
                startCallBean.getVideoType());
        context.startActivity(i);
    }

    @Override
    public void rejectComingCall() {
        LogUtil.info(TAG, "rejectComingCall");

        CallUtils.endCall(context);
    }

    @Override
    public void acceptComingCall() {
        LogUtil.info(TAG, "acceptComingCall");

        CallUtils.autoAnswerPhone(context);
    }

    @Override
    public void silentComingRing() {
        LogUtil.info(TAG, "silentComingRing");
        CallUtils.silenceRinger(context);
    }

    private static final String KEY_LOUDSPEAKER_STATE = "loudspeaker_state";

    private static String getLoudspeakerState(Context context) {
        String loudspeakerState = "";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(mUri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            loudspeakerState = cursor.getString(cursor.getColumnIndex(KEY_LOUDSPEAKER_STATE));
            cursor.close();
        }
        return loudspeakerState;
    }

    /**
     * Broadcasts the mode extra as outside or inner; unlike PSTNController.sendStartCallBro, no
     * package is set on the intent.
     */
    @Override
    public void audioModeSwitch(boolean outside) {
        LogUtil.error(TAG, "setAudioPath={}", outside ? "out" : "inner");
        Intent intent = new Intent("cn.cyrelio.wireless.audio_switch");
        intent.putExtra("mode", outside ? "outside" : "inner");
        context.sendBroadcast(intent);
    }

    /**
     * Sends the mute flag under the extra isMuted.
     */
    @Override
    public void silentIncallVoice(boolean mute) {
        LogUtil.info(TAG, "silentIncallVoice");
        Intent intent = new Intent("cn.cyrelio.wireless.incall_voice_mute");
        intent.putExtra("isMuted", mute);
        context.sendBroadcast(intent);
    }


    /**
     * DTMF digits leave as a broadcast with the extra dialNum, not through PSTNCallService as in
     * PSTNController.sendDtmfNumber.
     */
    public void sendDtmfNUmberFroWireless(String dialNumber) {
        LogUtil.info(TAG, "sendDtmfNUmberFroWireless");

        LogUtil.error(TAG, "sendDtmfNUmberFroWireless:{}", dialNumber);
        Intent intent = new Intent("cn.cyrelio.wireless.sendDtmf");
        intent.putExtra("dialNum", dialNumber);
        context.sendBroadcast(intent);
    }

}
