/*
 * Bound service that returns an IKeContactServer binder whose methods forward each remote call to
 * a call controller obtained from CallTypeFactory.create(). The controller is chosen by call type:
 * PSTN for line control, tones and PSTN config; WIRELESS for incoming-call handling and audio;
 * COMMON for ringing, recording and blocked numbers. Configs and lists cross the binder as JSON
 * strings and are converted with JsonUtil or fastjson. Only ringPlay and ringStop are moved to the
 * main looper; every other method runs on the thread the binder call arrives on.
 */
package cn.cyrelio.callmodule.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import cn.cyrelio.callmodule.IKeContactDebugListener;
import cn.cyrelio.callmodule.IKeContactServer;
import cn.cyrelio.callmodule.IRecordCompleteListener;
import cn.cyrelio.callmodule.controller.base.RecordCompleteListener;
import cn.cyrelio.callmodule.factory.CallTypeFactory;
import cn.cyrelio.callmodule.properties.CallTypeProperties;
import cn.cyrelio.common.bean.RecordConfigBean;
import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.tool.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;

public class KeContactAidlService extends Service {

    private static final String TAG = "KeContactAidlService";
    @Override
    public IBinder onBind(Intent intent) {
        return createAidlInterface();
    }

    private IBinder createAidlInterface(){
        // The stub is built each time onBind runs and has no fields of its own, so any state lives
        // in the controllers it calls.
        IKeContactServer.Stub stub = new IKeContactServer.Stub(){

            /**
             * 得到电话当前通话状态
             */
            @Override
            public int getCurrentCallStat() throws RemoteException{

                // Returns the integer the PSTN controller reports; its meaning is defined there.
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).getCurrentCallStat();
            }
            /**
             * 电话mic 静音
             */
            @Override
            public int setPSTNMicMute(boolean muteOrNor)  throws RemoteException{
               return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).setPSTNMicMute(muteOrNor);


            }


            @Override
            public int flash() throws RemoteException {
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).flash();
            }

            @Override
            public int pstnRFlash() throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).pstnRFlash();
            }

            /**
             * 切换音频通道
             */
            @Override
            public int changeAudioPath(int mode, boolean isSpeakerphoneOn) throws RemoteException{
                // mode and isSpeakerphoneOn go to the PSTN controller unchanged, and its integer
                // result is returned.
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).changeAudioPath(mode,isSpeakerphoneOn);
            }

            @Override
            public int sendDtmfNumber(String cmd) throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).sendDtmfNumber(cmd);
            }

            @Override
            public int hangUp() throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).hangUp();
            }

            @Override
            public int anwserCall() throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).anwserCall();
            }

            @Override
            public int setVolume(int value) throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).setVolume(value);
            }

            @Override
            public boolean pstnSetConfig(String config) throws RemoteException{
                // The JSON config is parsed into AutoCallConfigBean; true is returned whenever
                // parsing and the controller call do not throw, whatever the controller did with
                // it.
                AutoCallConfigBean autoCallConfigBean = JsonUtil.parseObject(config,AutoCallConfigBean.class);
                CallTypeFactory.create().createCall(CallTypeProperties.PSTN).pstnSetConfig(autoCallConfigBean);
                return true;
            }

            @Override
            public String pstnGetConfig() throws RemoteException{
                // Serializes the PSTN controller's config bean back to a JSON string, the reverse
                // of pstnSetConfig.
                return JsonUtil.toString(CallTypeFactory.create().createCall(CallTypeProperties.PSTN).pstnGetConfig());
            }

            @Override
            public void rejectComingCall() throws RemoteException{
                // Rejecting, accepting, silencing and speaker switching for incoming calls go to
                // the WIRELESS controller, not PSTN.
                CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).rejectComingCall();;
            }

            @Override
            public void acceptComingCall() throws RemoteException{
                  CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).acceptComingCall();;
            }

            @Override
            public void silentIncallVoice(boolean isEnable) throws RemoteException{
                 CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).silentIncallVoice(isEnable);
            }

            @Override
            public void audioModeSwitch(boolean isSpeakerOn) throws RemoteException{
                 CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).audioModeSwitch(isSpeakerOn);
            }

            @Override
            public void startCall(String phoneNumber, int callType, int videoType) throws RemoteException{
                // Only PSTN and WIRELESS start a call; any other callType, such as COMMON or BLE,
                // does nothing. For PSTN the number becomes the outgoing number and videoType is
                // not used. For WIRELESS it becomes the autodial number together with videoType.
                if (callType == CallTypeProperties.PSTN){
                    StartCallBean call = StartCallBean.newPSTNBuilder()
                            .setOutgoingNumber(phoneNumber)
                            .build();
                    CallTypeFactory.create().createCall(CallTypeProperties.PSTN).starCall(call);
                } else if (callType == CallTypeProperties.WIRELESS){
                    StartCallBean call = StartCallBean.newWirelessBuilder()
                            .setAutodialNumber(phoneNumber).setVideoType(videoType)
                            .build();
                    CallTypeFactory.create().createCall(CallTypeProperties.WIRELESS).starCall(call);
                }
            }

            @Override
            public boolean playTone(int toneType, int milli) throws RemoteException{
                // toneType and milli go straight to the PSTN controller, and its boolean result is
                // returned.
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).playTone(toneType,milli);
            }

            @Override
            public boolean stopTone() throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.PSTN).stopTone();
            }

            @Override
            public void ringPlay() throws RemoteException{
                // Ring playback is posted to the main looper so the COMMON controller's ringPlay
                // runs on the main thread; the binder call returns before the ring starts.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CallTypeFactory.create().createCall(CallTypeProperties.COMMON).ringPlay();
                    }
                });
            }

            @Override
            public void ringStop() throws RemoteException{
                // Posted the same way as ringPlay, so a stop posted after a play runs after it on
                // the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CallTypeFactory.create().createCall(CallTypeProperties.COMMON).ringStop();
                    }
                });
            }

            @Override
            public boolean recordSetConfig(String config) throws RemoteException{
                // The JSON config is parsed into RecordConfigBean, and the controller's result is
                // returned directly.
                RecordConfigBean recordConfigBean = JsonUtil.parseObject(config,RecordConfigBean.class);
                return CallTypeFactory.create().createCall(CallTypeProperties.COMMON).recordSetConfig(recordConfigBean);
            }

            @Override
            public String recordGetConfig() throws RemoteException{
                return JsonUtil.toString(CallTypeFactory.create().createCall(CallTypeProperties.COMMON).recordGetConfig());
            }

            @Override
            public boolean delRecordFileById(String id) throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.COMMON).delRecordFileById(id);
            }

            @Override
            public boolean clearRecordFiles() throws RemoteException{
                return CallTypeFactory.create().createCall(CallTypeProperties.COMMON).clearRecordFiles();
            }

            @Override
            public void recordStart(String filePath, String phoneNumber, int inOrOut, int callType) throws RemoteException{
                // inOrOut and callType pass through to the COMMON controller untouched; callType
                // here does not choose the controller.
                CallTypeFactory.create().createCall(CallTypeProperties.COMMON).recordStart(filePath,phoneNumber,inOrOut,callType);
            }

            @Override
            public void recordStop(final IRecordCompleteListener listener) throws RemoteException{
                // Wraps the remote IRecordCompleteListener in a local RecordCompleteListener; with
                // a null listener the result is dropped.
                CallTypeFactory.create().createCall(CallTypeProperties.COMMON).recordStop(new RecordCompleteListener() {
                    @Override
                    public void onComplete(String number,String filePath) {
                        if (listener!=null){
                            try{
                                // A RemoteException, such as when the client process has died, is
                                // only printed, so the result is lost but the service keeps
                                // running.
                                listener.onComplete(number,filePath);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener!=null){
                            try{
                                // Errors reach the client as onComplete with a null number and
                                // path, so a client must treat a null path as a failed recording.
                                listener.onComplete(null,null);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            @Override
            public void openDebug(IKeContactDebugListener listener) throws RemoteException {

            }

            @Override
            public void addBlockedNumber(String number) throws RemoteException{
                // Blocked-number and intercept-record calls use the typed createCommonCall instead
                // of createCall with COMMON.
                CallTypeFactory.create().createCommonCall().addBlockedNumber(number);
            }

            @Override
            public void deleteBlockedNumber(String number) throws RemoteException{
                CallTypeFactory.create().createCommonCall().deleteBlockedNumber(number);
            }

            @Override
            public String queryBlockedNumberList() throws RemoteException{
                // The list is serialized with fastjson's JSONArray.toJSONString, so it crosses the
                // binder as one JSON array string.
                return JSONArray.toJSONString(CallTypeFactory.create().createCommonCall().queryBlockedNumberList());
            }

            @Override
            public String queryInterceptTelSmsData() throws RemoteException{
                return JSONArray.toJSONString(CallTypeFactory.create().createCommonCall().queryInterceptTelSmsData());
            }

            @Override
            public void deleteInterceptTelSmsDataById(int id) throws RemoteException{
                CallTypeFactory.create().createCommonCall().deleteInterceptTelSmsDataById(id);
            }

            @Override
            public boolean isBlocked(String phoneNumber) throws RemoteException{
               return CallTypeFactory.create().createCommonCall().isBlocked(phoneNumber);
            }

            @Override
            public void addBlockRecord(String phoneNumber) throws RemoteException{
                CallTypeFactory.create().createCommonCall().addBlockRecord(phoneNumber);
            }

            @Override
            public void sendDtmfNumberForWireless(String dtmfNumber) throws RemoteException{
                // Wireless DTMF goes through createWirelessCall and is separate from
                // sendDtmfNumber, which targets the PSTN controller.
                CallTypeFactory.create().createWirelessCall().sendDtmfNUmberFroWireless(dtmfNumber);
            }

            @Override
            public String getIncomingNumberLocation(String incomeNumber) throws RemoteException{
                return CallTypeFactory.create().createCommonCall().getIncomingNumberLocation(incomeNumber);
            }

            @Override
            public String getRecordFileList() throws RemoteException {
                return null;
            }
        };
        return stub;
    }
}
