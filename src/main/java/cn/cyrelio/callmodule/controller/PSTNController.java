/*
 * Drives PSTN calls by forwarding to the PSTNCallService singleton, and keeps the PSTN dial
 * settings in both PSTNInit and SharedConfig. starCall builds the dial string from the config held
 * by PSTNInit, dials on the io scheduler and, back on the main thread, switches the audio path
 * once dialing finishes. The volatile onStartCall flag marks that window: while it is set,
 * changeAudioPath does nothing and hangUp first sends an empty dial notification. getInstance must
 * run first because it stores the context used throughout.
 */
package cn.cyrelio.callmodule.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.cyrelio.callmodule.CallInit;
import cn.cyrelio.callmodule.controller.base.BaseCallController;
import cn.cyrelio.callmodule.controller.base.CallController;
import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.pstndial.PSTNInit;
import cn.cyrelio.pstnmodule.PSTNPhoneAidl;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;
import cn.cyrelio.pstnmodule.utils.HookStateUtil;
import cn.cyrelio.pstnmodule.utils.MobileNumberUtils;
import cn.cyrelio.pstnmodule.utils.RingUtil;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.EmergencyNumberUtil;
import cn.cyrelio.tool.utils.LocationUtil;
import cn.cyrelio.tool.utils.SharedConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PSTNController extends BaseCallController {
    private static final String TAG = "PSTNController";

    /**
     * On first use this builds the shared instance and stores the application from CallInit as the
     * context.
     */
    public static CallController getInstance() {
        if (callController == null) {
            callController = new PSTNController();
            context = CallInit.getInstance().getApplication();
        }
        return callController;
    }

    private static CallController callController = null;
    private static Context context;
    /**
     * Set by starCall and sendStartCallBro and cleared only in starCall's Rx callbacks; it is
     * volatile so that writes made on the main thread are seen by callers on other threads.
     */
    private volatile boolean onStartCall = false;

    @Override
    public int getCurrentCallStat() {
        LogUtil.info(TAG, "getCurrentCallStat");

        return PSTNCallService.getInstance().getCurrentCallState();
    }

    @Override
    public int setPSTNMicMute(boolean mute) {
        LogUtil.info(TAG, "setPSTNMicMute=={}", mute);

        return PSTNCallService.getInstance().setPSTNMicMute(mute);
    }

    @Override
    public int flash() {
        LogUtil.info(TAG, "flash");

        return PSTNCallService.getInstance().pstnFlashForClient();
    }

    @Override
    public int pstnRFlash() {
        LogUtil.info(TAG, "pstnRFlash");

        return PSTNCallService.getInstance().pstnRFlashForClient();
    }

    /**
     * While a call is being started, this returns 1 without touching the audio path, so the path
     * is changed only by the post-dial switch in starCall's callback.
     */
    @Override
    public int changeAudioPath(int path, boolean isHookOff) {
        LogUtil.info(TAG, "changeAudioPath");

        if (onStartCall) {
            return 1;
        }
        return PSTNCallService.getInstance().changeAudilPath(path, isHookOff);
    }

    /**
     * DTMF digits go through the same single-argument dialToCallOld call.
     */
    @Override
    public int sendDtmfNumber(String numbers) {
        LogUtil.info(TAG, "sendDtmfNumber");

        return PSTNCallService.getInstance().dialToCallOld(numbers);
    }

    /**
     * If a dial is still in progress, an empty dial notification is sent before hanging up;
     * onStartCall is not cleared here.
     */
    @Override
    public int hangUp() {
        LogUtil.info(TAG, "hangUp");

        if (onStartCall) {
            PSTNCallService.getInstance().dialNotification("");
        }
        return PSTNCallService.getInstance().hangUp();
    }

    /**
     * Local ringing is stopped before the service answers.
     */
    @Override
    public int anwserCall() {
        LogUtil.info(TAG, "anwserCall");

        RingUtil.stopRing(context);
        return PSTNCallService.getInstance().anwserCall();
    }

    @Override
    public int setVolume(int value) {
        LogUtil.info(TAG, "setVolume");

        return PSTNCallService.getInstance().setVolume(value);
    }


    @Override
    public void starCall(StartCallBean startCallBean) {
        LogUtil.debug(TAG, "pstn call");
        // Returns before touching onStartCall when the bean is null or the outgoing number is
        // empty.
        if (startCallBean == null || TextUtils.isEmpty(startCallBean.getOutgoingNumber())) {
            return;
        }
        onStartCall = true;

        AutoCallConfigBean callConfigBean = PSTNInit.getInstance().getCallConfigBean();
        String number = startCallBean.getOutgoingNumber();
        StringBuilder builder = new StringBuilder();
        // The outside-line prefix is added only when one is configured and the number is longer
        // than shortNumberLength or is an emergency number. For example, with prefix 9 and length
        // 4, 1234 is dialed as is, while 12345 becomes 912345.
        if (!TextUtils.isEmpty(callConfigBean.getOutLineNumber())) {
            if (number.length() > callConfigBean.getShortNumberLength() || EmergencyNumberUtil.isEmergencyNumber(number)) {
                builder.append(callConfigBean.getOutLineNumber());
            }
        }

        // When InterRegional_Zero is on, a 0 goes after any prefix for numbers that
        // MobileNumberUtils accepts, that LocationUtil does not report as interregion, and that do
        // not already start with 0.
        if (callConfigBean.isInterRegional_Zero()) {
            if (MobileNumberUtils.isMobileNONew(number) && !LocationUtil.isInterregionNumber(context, number) && !number.startsWith("0")) {
                builder.append("0");
            }
        }
        builder.append(number);

        // Dials on the io scheduler and observes on the main thread. On success the audio path is
        // switched to 1 using the current hook state; on error a toast is shown and the error is
        // logged. Both callbacks clear onStartCall so that changeAudioPath acts again.
        PSTNCallService.getInstance().dialToCallOld(builder.toString(), false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(flag -> {
            PSTNCallService.getInstance().changeAudilPath(1, HookStateUtil.isHookOff(context));
            onStartCall = false;
        }, e -> {
            Toast.makeText(context, "aidl disconnected",
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            LogUtil.error(TAG, e.getMessage(), e);
            onStartCall = false;
        });
    }

    /**
     * Marks a call as starting and sets audio path 0 with the current hook state. It then
     * broadcasts the bean under the extra data, limited to this app's package. onStartCall stays
     * set until one of starCall's callbacks clears it.
     */
    public void sendStartCallBro(StartCallBean startCallBean) {
        onStartCall = true;
        PSTNCallService.getInstance().changeAudilPath(0, HookStateUtil.isHookOff(context));
        Intent mIntent = new Intent();
        mIntent.setAction("cn.cyrelio.pstndial.call.dial.view");
        mIntent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", startCallBean);
        mIntent.putExtras(bundle);
        context.sendBroadcast(mIntent);
    }

    /**
     * Updates the in-memory config in PSTNInit, which starCall reads, and then persists it under
     * callConfig; the return value reflects only the write.
     */
    @Override
    public boolean pstnSetConfig(AutoCallConfigBean autoCallConfigBean) {
        LogUtil.info(TAG, "pstnSetConfig");

        PSTNInit.getInstance().setCallConfigBean(autoCallConfigBean);
        return SharedConfig.getInstance(context).writeData("callConfig", JSON.toJSONString(autoCallConfigBean));
    }

    /**
     * Uses the same fallback as the record settings: empty storage or a null parse result gives
     * the defaults.
     */
    @Override
    public AutoCallConfigBean pstnGetConfig() {
        LogUtil.info(TAG, "pstnGetConfig");

        String jsonString = SharedConfig.getInstance(context).readString("callConfig", "");
        AutoCallConfigBean callConfigBean;
        if (!TextUtils.isEmpty(jsonString)) {
            callConfigBean = JSONObject.parseObject(jsonString, AutoCallConfigBean.class);
            if (callConfigBean == null) {
                callConfigBean = getDefabultCallConfigBean();
            }
        } else {
            callConfigBean = getDefabultCallConfigBean();
        }
        LogUtil.debug(TAG, "callConfigBean = " + callConfigBean.toString());

        return callConfigBean;
    }

    /**
     * Defaults: no outside-line prefix (so starCall adds none), no 0 insertion, short-number
     * length 4, and the interval values 1000, 180 and 400.
     */
    private AutoCallConfigBean getDefabultCallConfigBean() {
        AutoCallConfigBean config = new AutoCallConfigBean();
        config.setInterRegional_Zero(false);
        config.setFlashInterval(1000);
        config.setDialingNumberInterval(180);
        config.setOutLineInterval(400);
        config.setOutLineNumber("");
        config.setShortNumberLength(4);
        return config;
    }

    @Override
    public boolean playTone(int toneId, int toneDuration) {
        LogUtil.info(TAG, "playTone");

        // Success means the service returned exactly 1.
        return PSTNCallService.getInstance().playToneByClient1(toneId, toneDuration) == 1;
    }

    @Override
    public boolean stopTone() {
        LogUtil.info(TAG, "stopTone");

        PSTNCallService.getInstance().stopTone();
        // Returns true no matter what stopTone does.
        return true;
    }

    private boolean checkServiceConnection() {
        return PSTNPhoneAidl.getInstance(context).getBound();
    }
}
