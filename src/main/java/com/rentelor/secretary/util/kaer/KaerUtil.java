/*
 * Wraps an external call module behind static methods. Most methods use an is4G flag to choose
 * either the wireless controller or the PSTN controller from CallTypeFactory. Recording, ringtone,
 * region lists and device id go through the common controller. Every method fetches its controller
 * from the factory on each call. The class keeps no state of its own beyond a log tag and the
 * device id value checked in getDeviceId. Module results become simple values: a CallResult with a
 * reason for dialing, and booleans where the module's int result 1 counts as success. Wireless
 * operations that return nothing are reported as success without checking.
 */
package com.rentelor.secretary.util.kaer;

import cn.cyrelio.callmodule.controller.base.CallController;
import cn.cyrelio.callmodule.controller.base.RecordCompleteListener;
import cn.cyrelio.callmodule.factory.CallTypeFactory;
import cn.cyrelio.callmodule.properties.CallTypeProperties;
import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.bean.CallResult;
import com.rentelor.secretary.util.LogUtils;

import java.util.List;

public class KaerUtil {

    public static String TAG = KaerUtil.class.getSimpleName();
    /**
     * getDeviceId compares the trimmed id with this value, and on a match it queries the module
     * once more.
     */
    public static String ERR_DEVICE_ID = "020000000000";

    /**
     * 是否拨打4G电话
     */
    public static CallResult starCall(boolean is4G, String autoDialNumber) {
        LogUtils.d(TAG, "拨打电话 ： is4G = " + is4G + ", number = " + autoDialNumber);
        CallResult callResult = new CallResult();
        // The wireless path dials without checking line state and always reports success. Nothing
        // the module returns for the call is inspected.
        if (is4G) {
            StartCallBean startCallBean = StartCallBean.newWirelessBuilder()
                    .setAutodialNumber(autoDialNumber)
                    .setVideoType(0)
                    .build();
            CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS)
                    .starCall(startCallBean);
            callResult.setSuccess(true);
        } else {
            StartCallBean startCallBean = StartCallBean.newPSTNBuilder()
                    .setOutgoingNumber(autoDialNumber)
                    .build();
            LogUtils.d(TAG, "拨打电话 ： " + JSON.toJSONString(startCallBean));
            CallController controller = CallTypeFactory.create().createCall(CallTypeProperties.PSTN);
            // The PSTN path reads the line state first and dials only when it is 0. Any other
            // state leaves the call undialed and sets success to false with a reason.
            int currentCallStat = controller.getCurrentCallStat();
            if (currentCallStat == 0) { //初始状态
                controller.starCall(startCallBean);
                callResult.setSuccess(true);
            } else {
                callResult.setSuccess(false);
                // For example, state 2 gives 去电通话中 and state 6 gives the line-fault message.
                // Unlisted values such as 7 or -1 fall to 拨号失败.
                switch (currentCallStat) {
                    case 1:
                        callResult.setReason("去电响铃中");
                        break;
                    case 2:
                        callResult.setReason("去电通话中");
                        break;
                    case 3:
                        callResult.setReason("来电响铃中");
                        break;
                    case 4:
                        callResult.setReason("来电通话中");
                        break;
                    case 5:
                        callResult.setReason("电话正在挂断");
                        break;
                    case 6:
                        callResult.setReason("电话线路故障，请检查电话线路是否接通。");
                        break;
                    default:
                        callResult.setReason("拨号失败");
                        break;
                }
            }
        }
        return callResult;
    }

    /**
     * 接电话
     */
    public static void answerCall(boolean is4G) {
        // Neither branch returns a result, so a failed answer is not visible to the caller.
        if (is4G) {
            CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).acceptComingCall();
        } else {
            CallTypeFactory.create().createCall(CallTypeProperties.PSTN).anwserCall();
        }
    }

    /**
     * 挂断电话
     */
    public static void hangUp(boolean is4G) {
        // The start and end log lines bracket the module call, so a missing end entry shows the
        // call did not return.
        LogUtils.i(TAG, "卡尔挂断电话start, is4G = " + is4G);
        if (is4G) {
            // On 4G the hang-up is done through rejectComingCall. PSTN uses hangUp.
            CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).rejectComingCall();
        } else {
            CallTypeFactory.create().createCall(CallTypeProperties.PSTN).hangUp();
        }
        LogUtils.i(TAG, "卡尔挂断电话end, is4G = " + is4G);
    }

    /**
     * 静音
     */
    public static boolean mute(boolean is4G, boolean mute) {
        int result;
        if (is4G) {
            CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).silentIncallVoice(mute);
            // silentIncallVoice returns nothing, so the wireless result is set to 1 and the method
            // reports true.
            result = 1;
        } else {
            // The PSTN return value decides the outcome. For example, a return of 0 makes this
            // method return false.
            result = CallTypeFactory.create().createCall(CallTypeProperties.PSTN).setPSTNMicMute(mute);
        }
        LogUtils.e(TAG, "卡尔电话设置通话静音结果 ： " + result + ", is4G = " + is4G);
        return result == 1;
    }

    /**
     * 拍叉簧，仅有线电话
     */
    public static void flash(boolean is4G) {
        // Flash exists only on the wired line, so with is4G true the call does nothing.
        if (!is4G) {
            CallTypeFactory.create().createCall(CallTypeProperties.PSTN).flash();
        }
    }

    /**
     * 二次拨号
     */
    public static boolean sendDtmfNumber(boolean is4G, String dtmfNumber) {
        int result;
        if (!is4G) {
            result = CallTypeFactory.create().createCall(CallTypeProperties.PSTN).sendDtmfNumber(dtmfNumber);
        } else {
            // Wireless DTMF goes through createWirelessCall, not createCall(WIRELESS). Its result
            // is assumed to be 1, so the method reports true.
            CallTypeFactory.create().createWirelessCall().sendDtmfNUmberFroWireless(dtmfNumber);
            result = 1;
        }
        LogUtils.e(TAG, "卡尔电话二次拨号结果 ： " + result + ", is4G = " + is4G);
        return result == 1;
    }

    /**
     * 开始录音
     */
    public static void recordStart(String number, String name, boolean is4G, int type) {
        LogUtils.e(TAG, "开始录音 start： number" + number + ", name = " + name + ", callCome = " + type + ", is4G = " + is4G);
        CallTypeFactory.create().createCall(CallTypeProperties.COMMON)
                .recordStart(number, name, !is4G ? 1 : 0, type);
        LogUtils.e(TAG, "开始录音 end");
    }

    public static void recordStop(RecordCompleteListener recordCompleteListener) {
        // Computed null-safely so that logging works with or without a listener.
        String listenerName = recordCompleteListener == null ? null : recordCompleteListener.getClass().getSimpleName();
        LogUtils.e(TAG, "停止录音 start： recordCompleteListener " + listenerName);
        CallController controller = CallTypeFactory.create().createCall(CallTypeProperties.COMMON);
        // The call uses the listener overload when a listener is given, and the no-argument
        // recordStop otherwise.
        if (recordCompleteListener != null) {
            controller.recordStop(recordCompleteListener);
        } else {
            controller.recordStop();
        }
        LogUtils.e(TAG, "停止录音 end： recordCompleteListener " + listenerName);
    }

    public static void switchVoice(boolean is4G, boolean useHandset) {
        LogUtils.e(TAG, "设置音频通道开始 ： isHookOff = " + useHandset + ", is4G = " + is4G);
        // Starts at 1 because the wireless call returns nothing. The result is only logged, and
        // the caller gets no outcome.
        int result = 1;
        if (is4G) {
            // The flag is inverted for wireless: useHandset true passes false to audioModeSwitch.
            CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).audioModeSwitch(!useHandset);
        } else {
            // The PSTN path passes useHandset unchanged, together with a fixed first argument of
            // 1.
            result = CallTypeFactory.create().createCall(CallTypeProperties.PSTN)
                    .changeAudioPath(1, useHandset);
        }
        LogUtils.e(TAG, "设置音频通道结束 ： " + result + ", is4G = " + is4G);
    }

    /**
     * 播放铃声
     */
    public static void ringPlay() {
        LogUtils.e(TAG, "播放铃声接口调用");
        CallTypeFactory.create().createCall(CallTypeProperties.COMMON).ringPlay();
    }

    /**
     * 停止铃声
     */
    public static void ringStop() {
        LogUtils.e(TAG, "停止播放铃声接口调用");
        CallTypeFactory.create().createCall(CallTypeProperties.COMMON).ringStop();
    }

    /**
     * 电话设置
     */
    public static boolean pstnSetConfig(AutoCallConfigBean callConfigBean) {
        LogUtils.e(TAG, "有线电话设置(pstn) ： callConfigBean = " + callConfigBean);
        // Returns the module's boolean as is, without a separate success check.
        return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).pstnSetConfig(callConfigBean);
    }

    /**
     * 获取电话设置
     */
    public static AutoCallConfigBean pstnGetConfig() {
        AutoCallConfigBean callConfigBean = CallTypeFactory.create().createCall(CallTypeProperties.PSTN).pstnGetConfig();
        LogUtils.e(TAG, "有线电话设置读取(pstn) ： callConfigBean = " + callConfigBean);
        return callConfigBean;
    }

    /**
     * 获取省份列表
     */
    public static List<String> getProvinces() {
        return CallTypeFactory.create().createCommonCall().getProvinces();
    }

    /**
     * 根据省份获取城市列表
     */
    public static List<String> getCity(String provinceName) {
        return CallTypeFactory.create().createCommonCall().getCitiesByProvinceName(provinceName);
    }

    public static String getDeviceId() {
        // The first read is logged before trimming, so surrounding spaces show up in the log.
        String deviceId = CallTypeFactory.create().createCommonCall().getDeviceId();
        LogUtils.e(TAG, "查询设备唯一标识接口： deviceId = " + deviceId);
        // A null id skips both trimming and the retry and is returned as null.
        if (deviceId != null) {
            deviceId = deviceId.trim();
            // Only one retry is made. Its result is returned as is, without trimming or comparing
            // it again.
            if (ERR_DEVICE_ID.equals(deviceId)) {
                // 读到错误的设备号时重新查询一次
                deviceId = CallTypeFactory.create().createCommonCall().getDeviceId();
            }
        }
        return deviceId;
    }

    /**
     * 查询线路状态
     */
    public static int getCurrentCallStat() {
        LogUtils.e(TAG, "查询线路状态--------------------");
        // Only the PSTN line is queried. The state codes match those handled in starCall, where 0
        // means idle.
        int currentCallStat = CallTypeFactory.create().createCall(CallTypeProperties.PSTN).getCurrentCallStat();
        LogUtils.e(TAG, "查询线路状态 stat = " + currentCallStat);
        return currentCallStat;
    }
}
