/*
 * Controls a PSTN phone line through the remote IKEPstnService handle and plays the matching local
 * tones, as one lazily created shared instance. init must run first: it fetches the service and
 * sound pools, hands the same service to PSTNCallStateThread, and on a worker thread hangs up any
 * call that is not ringing. changeAudilPath routes audio for the hook state and records a path
 * code in currentAudioPath, which setVolume and playToneByClient read back. hangUp and the R-flash
 * methods set hasHungUp, and the digit loops in the dial methods stop on it. Most synchronous
 * remote calls map RemoteException to -1002 and NullPointerException to -1001.
 */
package cn.cyrelio.pstnmodule.pstninstance;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.widget.Toast;

import cn.cyrelio.callmodule.R;
import cn.cyrelio.common.tone.InnerSoundPoolExt;
import cn.cyrelio.common.tone.OuterSoundPoolExt;
import cn.cyrelio.common.tone.SoundPoolExtNew;
import cn.cyrelio.pstndial.PSTNInit;
import cn.cyrelio.pstnmodule.PSTNPhoneAidl;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.utils.HookStateUtil;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.SharedConfig;

import com.android.phone.IKEPstnService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PSTNCallService {
    private static final String TAG = "PSTNCallService";

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static PSTNCallService pstnCallService;
    private Context mContext;
    private IKEPstnService ikePstnService;
    private PSTNPhoneAidl pstnPhoneAidl;
    private SoundPoolExtNew soundCls;
    private InnerSoundPoolExt innerSoundPoolExt;
    private OuterSoundPoolExt outerSoundPoolExt;
    /**
     * Set to true only inside the polling loop of playToneByClient, once the AIDL binding and
     * soundCls are both present, and that also ends the poll.
     */
    private volatile boolean isAidlConnect = false;
    private AudioManager audioManager;

    /**
     * Stays -1 until changeAudilPath first runs. After that it holds 48 or 49 for the Android path
     * and 50 or 51 for the PSTN path, set by the handset and handsfree branches respectively.
     */
    private int currentAudioPath = -1;

    /**
     * Remote sequences are wrapped in the SILENT mode and switched back to UNSILENT afterwards.
     */
    private static final int DTMF_MODE_UNSILENT = 0;
    private static final int DTMF_MODE_SILENT= 1;

    /**
     * Callers of changeAudilPath pass the literal 0 and 1, which match these two values.
     */
    public static final int AUDIO_PATH_ANDROID=0;
    public static final int AUDIO_PATH_PSTN=1;

    /**
     * Volatile because hangUp and the R-flash methods write it on one thread while the dial loops
     * read it on the RxJava interval thread.
     */
    private volatile boolean hasHungUp = false;

    public int getCurrentAudioPath() {
        return currentAudioPath;
    }

    public void setCurrentAudioPath(int currentAudioPath) {
        this.currentAudioPath = currentAudioPath;
    }

    /**
     * No fields are filled here, so every service method depends on init having been called on the
     * returned instance.
     */
    public static PSTNCallService getInstance() {
        if (pstnCallService == null) {
            pstnCallService = new PSTNCallService();
        }
        return pstnCallService;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // The context is stored first because changeAudilPath, which hangUp triggers below, reads
        // it through getContext.
        setContext(context);
        soundCls = SoundPoolExtNew.getInstance(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        innerSoundPoolExt = new InnerSoundPoolExt(context);
        outerSoundPoolExt = new OuterSoundPoolExt(context);
        pstnPhoneAidl = PSTNPhoneAidl.getInstance(context);
        ikePstnService = pstnPhoneAidl.getPSTNAidlInterface();
        // The state thread receives the same service handle that this class uses, so both talk to
        // one remote connection.
        PSTNCallStateThread.getInstance().init(context, ikePstnService);
        //初始化状态
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.error("PSTNCallService","init hungup");
                try {
                    // State 3 is ringing in the list on getCurrentCallState. Any other state
                    // clears the dial notification and calls hangUp, which also resets the audio
                    // path and sets hasHungUp.
                    if (ikePstnService.pstnGetCurrentCallStat() !=3){//初始化状态不在呼入时挂断
                        ikePstnService.pstnDialNotification("");
                        hangUp();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    LogUtil.error(TAG,e.getMessage(),e);
                }

            }
        }).start();

    }

    /**
     * PSTN模块运行状态
     * ik_service_model_pstn_idle = 1,        # 空闲
     * ik_service_model_pstn_calling = 2,     # 正在呼出
     * ik_service_model_pstn_ring = 3,        # 响铃（来电）
     * ik_service_model_pstn_ring_back = 4,   # 回铃（呼出未接）
     * ik_service_model_pstn_dtmf_send = 5,   # 发送拨号按键
     * ik_service_model_pstn_dtmf_dial = 6,   # 拨号中
     * ik_service_model_pstn_talking = 7,     # 通话中
     * ik_service_model_pstn_hang = 8,        # 挂断中
     */
    public int getCurrentCallState() {
        try {
            // The raw remote state is passed through unchanged, so callers must tell the -1001 and
            // -1002 error codes apart from real states.
            return ikePstnService.pstnGetCurrentCallStat();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /***
     * 设置静音
     * 0：关闭静音
     *
     * @param isSilence true 静音，false 解除静音
     */
    public int setPSTNMicMute(boolean isSilence) {
        try {
            // Maps true to 1 and false to 0 for the remote call.
            return ikePstnService.pstnSetMute(isSilence ? 1 : 0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /**
     * pstn闪断
     */
    public Observable<Integer> pstnFlash() {
        // The Observable is cold: nothing reaches the line until it is subscribed, and each
        // subscription flashes again. An exception from a remote call becomes onError, and the
        // DTMF mode is then left unrestored.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                int flashInterval = PSTNInit.getInstance().getCallConfigBean().getFlashInterval();
                ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
                // With an interval of 50 the line is flashed for 1000; with 100 or 250 the
                // configured value is used as is.
                int result = ikePstnService.pstnFlash(flashInterval < 100 ? 1000 : flashInterval);//小于100按1000 处理
                ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    /**
     * Same flash as pstnFlash, but it runs on the caller's thread and reports failures as error
     * codes.
     */
    public int pstnFlashForClient() {
        int flashInterval = PSTNInit.getInstance().getCallConfigBean().getFlashInterval();
        try {
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
            int result = ikePstnService.pstnFlash(flashInterval < 100 ? 1000 : flashInterval);//小于100按1000 处理
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /**
     * 一键重播
     * 闪一次回叫
     */
    public Observable<Integer> pstnRFlash() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
                // Uses a fixed 100 and ignores the configured flash interval.
                int result = ikePstnService.pstnFlash(100);
                ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
                // Marks the call as hung up, so a dial loop still running stops before its next
                // digit.
                hasHungUp = true;
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    /**
     * Synchronous twin of pstnRFlash with the same hasHungUp side effect.
     */
    public int pstnRFlashForClient() {
        try {
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
            int result = ikePstnService.pstnFlash(100);
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
            hasHungUp = true;
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /**
     * 拿起话机
     * 0：失败；
     * 1：成功；
     */
    public int offHook() {
        try {
            int result = ikePstnService.pstnOffHook();
            // The audio is rerouted only when the remote call reports 1 (success). It goes to the
            // Android path for the current hook state, and the off-hook result is returned either
            // way.
            if (1 == result) {
                changeAudilPath(0, HookStateUtil.isHookOff(getContext()));
            }
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /**
     * 改变pstn 音频通道
     * 当手柄摘取且成功时，切换到对应的通道
     *
     * @param path   0 ：android  ;1 : pstn
     * @param hookOff
     */
    public int changeAudilPath(int path, boolean hookOff) {
        LogUtil.error("dialToCall", "path:" + (path == 0 ? "android" : "pstn") + "\thook" + (hookOff ? "手柄" : "免提"));
        int result = 0;
        try {
            if (hookOff) {//摘手柄
                if (path == 0) {
                    //切换到电话通道
                    setCurrentAudioPath(48);

                    AudioManager audioManager1 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

                    // The handset path needs the Android speakerphone off.
                    if (audioManager1.isSpeakerphoneOn()) {
                        audioManager1.setSpeakerphoneOn(false);
                    }

                    // Value 9 is sent before 48. Only the 48 call, made with DTMF silenced,
                    // supplies the result.
                    ikePstnService.pstnSetAudioPath(9);

                    ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
                    result = ikePstnService.pstnSetAudioPath(48);
                    ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
                } else {
                    setCurrentAudioPath(50);
                    try {
                        ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
                        // Reads the handset volume that setVolume saves while the path is 50, with
                        // 4 as the default.
                        int volume = SharedConfig.getInstance(mContext).readInt("pstn_volume_offhook", 4);
                        // Each setAudioPath call sends one value and then waits 2 ms. The values
                        // go out strictly in this order, with the extra sleeps spacing some of
                        // them.
                        setAudioPath(9);
                        setAudioPath(3);
                        setAudioPath(1);
                        Thread.sleep(100);
                        setAudioPath(212);
                        Thread.sleep(100);
                        setAudioPath(0xA4);
                        // The default volume of 4 sends 180, inside the 176–186 handset range
                        // listed on setVolume.
                        setAudioPath(176 + volume);
                        setAudioPath(152);
                        setAudioPath(121);
                        setAudioPath(68);
                        setAudioPath(138);
                        setAudioPath(10);
                        Thread.sleep(50);
                        ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
                        LogUtil.debug(TAG, "pstnSetAudioPath pstnSetDtmfMode={}", 0);
                        Thread.sleep(2);
                        // The same 176 + volume value is also sent through pstnSetVolume.
                        ikePstnService.pstnSetVolume(volume + 176);
                        LogUtil.debug(TAG, "pstnSetAudioPath 手柄={}", 176 + volume);
                        // The branch result comes from this second switch back to the unsilent
                        // mode.
                        result = ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);

                        AudioManager audioManager1 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        // The Android voice-call stream is set to the same stored level, and the
                        // flag suppresses sound and vibration feedback.
                        audioManager1.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    } catch (InterruptedException e) {
                        // An interrupt skips the remaining commands, and result stays 0.
                        e.printStackTrace();
                    }

                }
            } else {//免提
                if (path == 0) {
                    setCurrentAudioPath(49);

                    AudioManager audioManager1 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    // The handsfree path needs the speakerphone on.
                    if (!audioManager1.isSpeakerphoneOn()) {
                        audioManager1.setSpeakerphoneOn(true);
                    }

                    ikePstnService.pstnSetAudioPath(48);
                    // Value 48 is sent first, and only the 49 call supplies the result.
                    result = ikePstnService.pstnSetAudioPath(49);
                } else {//pstn通道
                    setCurrentAudioPath(51);
                    ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
                    ikePstnService.pstnSetAudioPath(192);
                    // The result is taken from the 51 call, and the later 160 and 176 calls do not
                    // change it.
                    result = ikePstnService.pstnSetAudioPath(51);
                    ikePstnService.pstnSetAudioPath(160);
                    ikePstnService.pstnSetAudioPath(176);

                    try {
                        // Waits 250 ms before the volume is applied.
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    AudioManager audioManager1 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

                    int volume = SharedConfig.getInstance(mContext).readInt("pstn_volume_handfree", 4);
                    // A stored value of 0 falls back to the current Android voice-call volume.
                    if (volume == 0) {
                        volume = audioManager1.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    }

                    // On a stream whose maximum is above 7 the volume is used as is, otherwise it
                    // is doubled. A stored 3 sends 179 when the maximum is 15 and 182 when it is
                    // 7. setVolume applies the same rule.
                    if (audioManager1.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) > 7) {
                        ikePstnService.pstnSetAudioPath(176 + volume);
                    }else {
                        ikePstnService.pstnSetAudioPath(176 + volume * 2);
                    }

                    ikePstnService.pstnSetAudioPath(11);
                    ikePstnService.pstnSetAudioPath(116);
                    ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
                    // The Android stream gets the unscaled value, not the doubled one.
                    audioManager1.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    LogUtil.debug(TAG, "pstnSetAudioPath 免提={}", volume + 176);
                }
            }
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }

    }

    /**
     * Failures are only logged, so a bad step does not stop the sequence that calls it.
     */
    private void setAudioPath(int val) {
        try {
            ikePstnService.pstnSetAudioPath(val);
            Thread.sleep(2);
            LogUtil.debug(TAG, "pstnSetAudioPath val={}", val);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /***
     * 播放拨号音
     * @param tone 拨号音值
     * @param timeOut 播放时长
     */
    public int palyTone(String tone, int timeOut) {
        // Always reports 1, whatever the sound pool does with the tone.
        soundCls.playDtmfTone(tone, timeOut);
        return 1;
    }


    /**
     * 多个拨号音连续拨放(支持间隔时间)
     *
     * @param tones    多个拨号提示音
     * @param duration 拨号动态间隔
     */
    public void playToneInterval(String tones, int duration) {
        // Stopping first keeps a previous tone sequence from overlapping the new one.
        soundCls.stopTone();//先停止拨号
        soundCls.playDtmfToneInterval(tones, duration);
    }


    /**
     * 客户端接管声音实现（暂不考虑铃声情况）
     *
     * @param tone 音频类型 0:响铃  1：拨号音  2：回铃音  3：忙音
     * @param loop 播放次数（-1表示无限循环）
     */
    public int playToneByClient(int tone, int loop) {
        // An infinite loop (-1) always reroutes to the Android path before playing. A finite loop
        // reroutes only when the recorded path no longer fits the hook state, and otherwise keeps
        // it, so a PSTN path of 50 or 51 is left as it is.
        if (-1 == loop) {
            LogUtil.debug("playTone", "isAidlConnect:{}", isAidlConnect);
            // soundCls is null until init runs. In that case the code polls every 50 ms and plays
            // once the binding is up.
            if (soundCls == null) {
                LogUtil.debug("playTone", "soundCls:{}", "null");
                Observable.interval(50, TimeUnit.MILLISECONDS)
                        .takeWhile(aLong -> !isAidlConnect)
                        .subscribe(aLong -> {
                            LogUtil.debug("playTone", "soundCls interval:{}", isAidlConnect);
                            if (pstnPhoneAidl!=null && pstnPhoneAidl.getBound() && soundCls != null){
                                // Setting the flag first makes takeWhile end the poll at the next
                                // tick, so the tone starts only once.
                                isAidlConnect = true;
                                changeAudilPath(0, HookStateUtil.isHookOff(getContext()));
                                soundCls.playToneByClient(tone, loop, false);
                            }
                        });

            } else {
                changeAudilPath(0, HookStateUtil.isHookOff(getContext()));

                soundCls.playToneByClient(tone, loop, false);
            }
        }else {
            boolean hookOff = HookStateUtil.isHookOff(getContext());

            LogUtil.error(TAG, "current:{},isHookOff:{}", getCurrentAudioPath(), hookOff);
            // Path 48 is the handset route but the phone is on hook, 49 is handsfree but the
            // handset is lifted, and -1 means no route was ever set.
            if (getCurrentAudioPath()== 48 && !hookOff){
                changeAudilPath(0, hookOff);
            }else if (getCurrentAudioPath()== 49 && hookOff) {
                changeAudilPath(0, hookOff);
            } else if (getCurrentAudioPath() == -1) {
                changeAudilPath(0, hookOff);
            }
            soundCls.playToneByClient(tone, loop, false);
        }

        return 1;

    }

    /**
     * 拨号
     * 返回值:
     * 1 拨号中
     * 2 通话等待，当前来电的话为第2路呼叫
     * 3 当前模块处于忙状态
     * 4 模块处于休眠状态
     * 5 PSTN 线路只有一路，不可再拨号
     * 6 拨号号码非法
     * 7 模块其他的故障，请联系供应商
     */
    public int dialToCallOld(String number) {
        // Unlike dialToCall, this version sends the whole number in one remote call and does not
        // go off hook.
        AutoCallConfigBean callConfigBean = PSTNInit.getInstance().getCallConfigBean();
        try {
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
            int result = ikePstnService.pstnSendDtmf(number);
            // The pause is the difference of the two configured intervals; for example 1500 and
            // 200 give 1300 ms.
            SystemClock.sleep(callConfigBean.getOutLineInterval() - callConfigBean.getDialingNumberInterval());
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
            LogUtil.debug("dtmfSend","dtmf rst:"+result+"\tnumber:"+number);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }


    public int dialToCall(String number) {
        LogUtil.debug(TAG, "dialToCall" + number);
        try {
            // Cleared first so that a hang-up from an earlier call does not stop this dial at its
            // first digit.
            hasHungUp = false;
            AutoCallConfigBean callConfigBean = PSTNInit.getInstance().getCallConfigBean();
            char[] chars = number.toCharArray();
            LogUtil.debug(TAG, "dialToCall" + chars.length);
            // The off-hook result is not used, and dialing goes ahead even if going off hook
            // failed.
            int result = ikePstnService.pstnOffHook();
            LogUtil.debug("dialToCall", "pstnOffHook");
            // Waits one second after going off hook before the first digit is sent.
            SystemClock.sleep(1000);
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
            CountDownLatch latch = new CountDownLatch(1);
            final Throwable[] dialError = new Throwable[1];
            // Emits 0, 1, 2 … and take(chars.length) keeps the index within chars. The sleep
            // inside the subscriber holds up the next digit, and takeWhile ends the loop once
            // hangUp or an R-flash sets hasHungUp. Completion, including an early end by
            // takeWhile, releases the latch. The error handler records the failure and releases
            // it as well.
            Observable.interval(callConfigBean.getDialingNumberInterval(), TimeUnit.MILLISECONDS)
                    .take(chars.length)
                    .takeWhile(aLong -> !hasHungUp)
                    .subscribe(aLong -> {
                                // The index comes from the interval counter, and take keeps it
                                // below chars.length.
                                String s = String.valueOf(chars[Integer.parseInt(String.valueOf(aLong))]);
                                ikePstnService.pstnSendDtmf(s);
                                // Digits whose index falls within the length of outLineNumber get
                                // the outside-line pause. With outLineNumber "9" and number
                                // "912345", index 0 waits getOutLineInterval and indexes 1 to 5
                                // wait getDialingNumberInterval.
                                if (callConfigBean.getOutLineNumber().length() > 0 && aLong < callConfigBean.getOutLineNumber().length()) {
                                    SystemClock.sleep(callConfigBean.getOutLineInterval());
                                } else {
                                    SystemClock.sleep(callConfigBean.getDialingNumberInterval());
                                }

                                LogUtil.debug(TAG, "index:" + aLong + "\tnumber:" + s + "\tresult:" + 1);
                            }, throwable -> {
                                dialError[0] = throwable;
                                latch.countDown();
                            },
                            () -> latch.countDown());
            try {
                // Waits at most 15 s. If digits are still being sent at that point, the method
                // carries on while the interval keeps emitting, because the subscription is not
                // disposed.
                latch.await(15000, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // If the timed wait is interrupted, it waits again with no time limit.
                latch.await();
            }
            // Waits 800 ms after the last digit before DTMF sounds are restored.
            SystemClock.sleep(800);
            ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
            // The value returned is the one from the dial notification, or -1002 if a digit
            // failed. The pstnOffHook result is overwritten here.
            result = ikePstnService.pstnDialNotification("");
            if (dialError[0] != null) {
                result = -1002;
            }
            LogUtil.debug(TAG, "result:" + result);
            return result;
        } catch (RemoteException | InterruptedException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }


    }

    /**
     * 拨号
     *
     * @param number        号码
     * @param alreadyOffHook 是否之前已经摘机
     */
    public Observable<Integer> dialToCallOld(String number, boolean alreadyOffHook) {
        // This overload returns a cold Observable. Dialing starts only on subscription, and a
        // digit failure arrives as onError instead of a code.
        LogUtil.debug(TAG, "dialToCall" + number);
        // The number is handed to the state thread and hasHungUp is cleared when the Observable is
        // built, not when it is subscribed.
        PSTNCallStateThread.getInstance().setCallNumber(number);
        hasHungUp = false;
        AutoCallConfigBean callConfigBean = PSTNInit.getInstance().getCallConfigBean();
        char[] chars = number.toCharArray();
        LogUtil.debug(TAG, "dialToCall" + chars.length);
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // alreadyOffHook skips both the off-hook call and the one-second wait.
                if (!alreadyOffHook) {
                    ikePstnService.pstnOffHook();

                    LogUtil.debug("dialToCall", "pstnOffHook");
                    SystemClock.sleep(1000);
                }
                ikePstnService.pstnSetDtmfMode(DTMF_MODE_SILENT);
                CountDownLatch latch = new CountDownLatch(1);
                final Throwable[] dialError = new Throwable[1];
                Observable.interval(callConfigBean.getDialingNumberInterval(), TimeUnit.MILLISECONDS)
                        .take(chars.length)
                        .takeWhile(aLong -> !hasHungUp)
                        .subscribe(aLong -> {
                                    String s = String.valueOf(chars[Integer.parseInt(String.valueOf(aLong))]);
                                    ikePstnService.pstnSendDtmf(s);
                                    // When the line was already off hook, every digit uses the
                                    // plain dialing interval, and outLineNumber is ignored.
                                    if (!alreadyOffHook) {
                                        if (callConfigBean.getOutLineNumber().length() > 0 && aLong < callConfigBean.getOutLineNumber().length()) {
                                            SystemClock.sleep(callConfigBean.getOutLineInterval());
                                        } else {
                                            SystemClock.sleep(callConfigBean.getDialingNumberInterval());
                                        }
                                    } else {
                                        SystemClock.sleep(callConfigBean.getDialingNumberInterval());
                                    }
                                    LogUtil.debug(TAG, "index:" + aLong + "\tnumber:" + s + "\tresult:" + 1);
                                }, throwable -> {
                                    dialError[0] = throwable;
                                    latch.countDown();
                                },
                                () -> latch.countDown());
                try {
                    latch.await(15000, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    latch.await();
                }
                // The pause here is 100 ms, compared with 800 ms in the synchronous dialToCall.
                SystemClock.sleep(100);
                ikePstnService.pstnSetDtmfMode(DTMF_MODE_UNSILENT);
                // The dial notification is cleared even when a digit failed, before the error is
                // emitted.
                int notifyResult = ikePstnService.pstnDialNotification("");
                if (dialError[0] != null) {
                    emitter.onError(dialError[0]);
                    return;
                }
                emitter.onNext(notifyResult);
                emitter.onComplete();
            }
        });
    }


    /**
     * 挂断
     *
     * @return 1：成功 0 ：失败 -1001：连接断开 -1002 远程连接断开
     */
    public int hangUp() {
        LogUtil.info("PSTNCallService", "hangUp");
        try {
            // Set before anything else, so any dial loop in progress stops at its next digit.
            hasHungUp = true;
            // Both calls pass path 0. The first uses the opposite hook state and the second the
            // real one, so a lifted handset goes through 49 and ends on 48. currentAudioPath
            // finally matches the actual hook state.
            changeAudilPath(0, HookStateUtil.isHookOff(getContext()) ? false : true);
            changeAudilPath(0, HookStateUtil.isHookOff(getContext()));
            // The returned value is the remote hang-up result. The results of the path switches
            // are dropped.
            return ikePstnService.pstnHangup();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /**
     * 接听电话
     * 返回值:
     * 0 执行失败
     * 1 接听电话成功
     * 2 来电为同一个来电号码
     * 3 当前无可接听的电话
     * 6 通话中，无法进行接听
     */
    public int anwserCall() {
        try {

            // In the state list on getCurrentCallState, 6 is dialing and 3 is ringing. The state
            // is read with two separate remote calls, so it can change between the checks.
            if (ikePstnService.pstnGetCurrentCallStat() == 6) {
                // The Toast is posted to the main looper because this method may run on a worker
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, R.string.needpstn_incall,
                                Toast.LENGTH_SHORT).show();
                    }
                });
                return 0;
            } else if (ikePstnService.pstnGetCurrentCallStat() == 3) {
                int result = ikePstnService.pstnAnswerCall();
                if (result == 1) {
                    // A successful answer routes audio to the PSTN path for the current hook
                    // state.
                    changeAudilPath(1, HookStateUtil.isHookOff(getContext()));
                }
                return result;
            } else {
                return 0;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }

    }

    /**
     * 设置音量
     * <p>
     * 数值设置：
     * 176-186 手柄通道；
     * 192-195 3.5mm 输出通道；
     * 196-198 OTG 通道(备用)
     */
    public int setVolume(int value) {

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        try {
            // Only the PSTN paths set by changeAudilPath (50 and 51) are handled. Any other path
            // returns 0 without saving the value.
            if (getCurrentAudioPath()==50){
                // The value is saved under the key that changeAudilPath reads on the next handset
                // PSTN switch. A value of 5 sends 181.
                SharedConfig.getInstance(mContext).writeData("pstn_volume_offhook", value);
                LogUtil.error(TAG, "volume:{},{}", value, value + 176);
                return ikePstnService.pstnSetAudioPath(value + 176);
            }else if (getCurrentAudioPath()==51){
                SharedConfig.getInstance(mContext).writeData("pstn_volume_handfree", value);
                // Uses the same scaling as changeAudilPath. A value of 3 sends 179 when the
                // maximum is above 7 and 182 otherwise.
                if (audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)>7){
                    LogUtil.error(TAG, "volume:{},{}", value, value + 176);
                    return ikePstnService.pstnSetAudioPath(value + 176);
                }else {
                    LogUtil.error(TAG, "volume:{},{}", value, value *2 + 176);
                    return ikePstnService.pstnSetAudioPath(value*2 + 176);
                }
            }else {
                return 0;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1002;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return -1001;
        }
    }

    /**
     * 设置通道
     */
    public void setElecAudioPath(int path) {
        try {
            // Sends the value unchanged. A RemoteException is only printed, so the caller gets no
            // result.
            ikePstnService.pstnSetAudioPath(path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前号码
     */
    public String getCurrentNum() {
        // The number stays empty when the remote call fails.
        String number = "";
        try {
            number = ikePstnService.pstnGetNumber();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * @brief 拒接来电
     */
    public boolean rejectIncomingCall() {
        // The call is taken and dropped at once. The method returns true when all three remote
        // calls complete without a RemoteException, whatever values they return.
        try {
            ikePstnService.pstnSetMute(1);//开启防啸叫
            ikePstnService.pstnAnswerCall();
            ikePstnService.pstnHangup();
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * @brief 拨号提示音
     * <p>
     * 此接口调用后，驱动将会通过话机模块发送 DTMF 按键的滴滴声，
     * 因此只有上层应用层控制按键提示音时才需要调用此此接口。
     * 一般情况下在非主动想发送某些业务按键时，需要把此接口重置为 null：
     */
    public void dialNotification(String btnSound) {
        try {
            // init and both dial methods clear this by passing an empty string after dialing.
            ikePstnService.pstnDialNotification(btnSound);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the tone by hook state to one of two sound pools instead of soundCls.
     */
    public int playToneByClient1(int tone, int loop) {
        boolean hookOff = HookStateUtil.isHookOff(mContext);
        boolean speakerOn = audioManager.isSpeakerphoneOn();
        LogUtil.error(TAG, "playToneByClient isHookOff:{},isSpeakerOn:{}", hookOff, speakerOn);
        int oldMode = audioManager.getMode();
        // When the hook state and the speaker already disagree, as they should (handset lifted
        // with speaker off, or on hook with speaker on), only the audio mode is adjusted.
        // Otherwise the speaker is switched as well.
        if (hookOff != speakerOn) {
            if (hookOff) {
                if (oldMode != AudioManager.MODE_IN_COMMUNICATION) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
            } else {
                if (oldMode != AudioManager.MODE_NORMAL) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
            }
        } else {
            if (hookOff) {
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
        }
        // The other pool is stopped first, so only one of the two plays at a time.
        if (hookOff) {
            outerSoundPoolExt.stopTone();
            innerSoundPoolExt.playTone(tone, loop, 10);
        } else {
            innerSoundPoolExt.stopTone();
            outerSoundPoolExt.playTone(tone, loop, 10);
        }
        return 1;
    }

    /**
     * 停止播放声音
     */
    public void stopTone() {
        // Null checks allow this to run before init without throwing.
        if (soundCls != null) {
            soundCls.stopTone();
        }

        if (innerSoundPoolExt != null) {
            innerSoundPoolExt.stopTone();
        }

        if (outerSoundPoolExt != null) {
            outerSoundPoolExt.stopTone();
        }
    }
}
