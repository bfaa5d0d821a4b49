/*
 * Plays keypad and call-progress tones on two generators: one on the DTMF stream at full relative
 * volume, and one on the voice-call stream whose volume follows the voice-call level. playTone
 * turns a string name into a ToneGenerator tone type. playToneByClient then checks the enable
 * flag, the dial-tone setting and the ringer mode, asks HookStateUtil for the current audio path,
 * and starts the tone on the inner generator when that path is "inner" and on the outer one
 * otherwise. stopTone halts both generators. Ringer-mode switches and a loudspeaker-state query
 * against a content provider sit alongside. A receiver swaps a playing tone for a continuous
 * call-waiting tone when its state extra is 0.
 */
package cn.cyrelio.common.tone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import cn.cyrelio.pstnmodule.conf.PSTNConf;
import cn.cyrelio.pstnmodule.utils.HookStateUtil;
import cn.cyrelio.tool.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoundPoolExtNew {

    private static SoundPoolExtNew _instance;
    private static final HashMap mToneMap = new HashMap();

    private static String TAG = "【DialApp】";

    private ToneGenerator mOuterToneGenerator;
    private ToneGenerator mInnerToneGenerator;
    private boolean isTonePlaying = false;
    private Context context;
    private Handler _handler;
    private Disposable disposable;
    private static boolean mDTMFToneEnabled;
    private Object mToneGeneratorLock = new Object();
    private int curVoiceCallVolume;

    private AudioManager audioManager;
    private ExecutorService singleSoundPool;
    private static final int TONE_RELATIVE_VOLUME = 100;

    private static final int PLAY_TONE = 1;
    private static final int STOP_TONE = 2;
    private long lastInnerToneTimestamp;
    /**
     * Column read by getLoudspeakerState from the row returned for mUri.
     */
    private static final String KEY_LOUDSPEAKER_STATE = "loudspeaker_state";

    private Uri mUri = Uri.parse("content://com.android.dialer.calllog.DialerStateProvider/");
    private int count = 0;
    private boolean needStop = false;

    static {
        mToneMap.put('1', 1);
        mToneMap.put('2', 2);
        mToneMap.put('3', 3);
        mToneMap.put('4', 4);
        mToneMap.put('5', 5);
        mToneMap.put('6', 6);
        mToneMap.put('7', 7);
        mToneMap.put('8', 8);
        mToneMap.put('9', 9);
        mToneMap.put('0', 0);
        mToneMap.put('#', 11);
        mToneMap.put('*', 10);
    }

    /**
     * Uses double-checked locking so only the first caller constructs the instance. A non-null
     * Context on any later call replaces the stored one, while null keeps the previous Context.
     */
    public static SoundPoolExtNew getInstance(Context context1) {
        if (_instance == null) {
            synchronized (SoundPoolExtNew.class) {
                if (_instance == null) {
                    _instance = new SoundPoolExtNew(context1);
                }
            }
        }
        if (context1 != null) {
            _instance.context = context1;
        }
        return _instance;
    }

    /**
     * Both generators are built under the lock. An exception in the try clears the static
     * mDTMFToneEnabled and both generators, after which playToneByClient returns at once.
     */
    public SoundPoolExtNew(Context context1) {
        context = context1;
        try {
            mDTMFToneEnabled = true;
            synchronized (mToneGeneratorLock) {
                if (mDTMFToneEnabled) {
                    if (mOuterToneGenerator == null)
                        mOuterToneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, TONE_RELATIVE_VOLUME);
                    if (mInnerToneGenerator == null) initInnerTone(false);
                }
            }
            singleSoundPool = Executors.newSingleThreadExecutor();
        } catch (Exception ex) {
            LogUtil.debug(TAG, ex.getMessage());
            mDTMFToneEnabled = false;
            mOuterToneGenerator = null;
            mInnerToneGenerator = null;
        }
        // Handler() with no Looper binds to the constructing thread's Looper, so construction must
        // run on a Looper thread. On STOP_TONE it drops queued duplicates before stopping.
        _handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == STOP_TONE) {
                    removeMessages(STOP_TONE);
                    stopTone();
                }
            }
        };
    }

    /**
     * Halves the voice-call level and falls back to PSTNConf.DEFAULT_VOICECALL_VOLUME when the
     * result is 0. It then maps that value to a percent: 1 gives 85, 2 gives 80, down to 7 giving
     * 45, and other values give 80. For example, level 7 halves to 3, which gives 75, while level
     * 1 halves to 0 and uses the default.
     */
    private void initInnerTone(boolean reopen) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int setVolume = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL) / 2;
        if (setVolume <= 0) {
            setVolume = PSTNConf.DEFAULT_VOICECALL_VOLUME;
        }
        int setToneVolumePercent;
        switch (setVolume) {
            case 1:
                setToneVolumePercent = 85;
                break;
            case 2:
                setToneVolumePercent = 80;
                break;
            case 3:
                setToneVolumePercent = 75;
                break;
            case 4:
                setToneVolumePercent = 60;
                break;
            case 5:
                setToneVolumePercent = 55;
                break;
            case 6:
                setToneVolumePercent = 50;
                break;
            case 7:
                setToneVolumePercent = 45;
                break;
            case 0:
            default:
                setToneVolumePercent = 80;
                break;
        }
        // Stores the halved value, not the raw stream level.
        curVoiceCallVolume = setVolume;
        try {
            // Creation failure leaves the inner generator null, and playToneByClient then skips
            // inner-path tones.
            mInnerToneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, setToneVolumePercent);
        } catch (Exception e) {
            mInnerToneGenerator = null;
        }
    }

    /**
     * Releases the current inner generator first, because initInnerTone always creates a new one
     * without releasing.
     */
    public void reInitInnerTone() {
        if (mInnerToneGenerator != null) {
            mInnerToneGenerator.release();
        }
        initInnerTone(true);
    }

    public boolean isTonePlaying() {
        return isTonePlaying;
    }

    /**
     * times becomes the msec argument, so -1 plays until stopTone and any other value plays a
     * fixed 150 ms.
     */
    public void playDtmfTone(String toneID, int times) {
        playTone(toneID, times, false);
    }

    public void playDtmfToneInterval(String toneID, int times) {
        playTone(toneID, times, true);
    }

    /**
     * The Observable's work runs on the Android main thread, so the hook-state query and startTone
     * happen there. A msec of -1 starts a continuous tone, and any other value is clamped to a
     * fixed 150 ms.
     */
    public void playToneByClient(final int tone, final int msec, final boolean interval) {
        if (!mDTMFToneEnabled) {
            return;
        }
        Context cr = context;
        if (Settings.System.getInt(cr.getContentResolver(), Settings.System.DTMF_TONE_WHEN_DIALING, 1) <= 0) {
            return;
        }
        if (audioManager == null)
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        if (ringerMode != AudioManager.RINGER_MODE_SILENT && ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
            isTonePlaying = true;
            Observable.create(new ObservableOnSubscribe<Object>() {
                                  @Override
                                  public void subscribe(ObservableEmitter<Object> e) throws Exception {
                                      String audiopath = HookStateUtil.queryHookState(context);
                                      LogUtil.error(TAG, "audiopath:{}", audiopath);
                                      // The path string decides the generator: exactly "inner"
                                      // uses the voice-call one, and any other value uses the
                                      // DTMF-stream one.
                                      if (audiopath.equals("inner")) {
                                          LogUtil.debug("tonetagdebug", "zzzzzzz:当前音频通道：inner   start:" + msec);
                                          if (mInnerToneGenerator == null) {
                                              return;
                                          }
                                          if (msec != -1) {
                                              mInnerToneGenerator.startTone(tone, 150);
                                          } else {
                                              mInnerToneGenerator.startTone(tone, -1);
                                          }
                                      } else {
                                          LogUtil.debug("tonetagdebug", "zzzzzzz:当前音频通道：outer。" + tone);
                                          if (msec != -1) {
                                              mOuterToneGenerator.startTone(tone, 150);
                                          }else{
                                              mOuterToneGenerator.startTone(tone, -1);
                                          }
                                          LogUtil.debug("tonetagdebug", "zzzzzzz:当前音频通道：outer   end");
                                      }
                                  }
                              }
            )
            .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        }

    }

    /**
     * Maps names to ToneGenerator tone types: "*" gives 10 and "#" gives 11 (the star and pound
     * DTMF tones), while "callwait", "dial" and "hookoff" give 22, 23 and 16. Any other string is
     * parsed as a number, so "5" gives 5, and a non-numeric string throws NumberFormatException.
     */
    public void playTone(final String tone, final int msec, final boolean interval) {
        playToneByClient(tone.equals("*") ? 10 : tone.equals("#") ? 11 : tone.equals("callwait") ? 22 : tone.equals("dial") ? 23 : tone.equals("hookoff") ? 16 : Integer.valueOf(tone), msec, interval);
    }

    private void getInnerToneAdustVolume() {
        long t = System.currentTimeMillis();
        // Rebuilds when more than 180 ms separate now from lastInnerToneTimestamp and the raw
        // voice-call level differs from curVoiceCallVolume.
        if (t - lastInnerToneTimestamp > 180) {
            int currentVoLevel = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            if (currentVoLevel != curVoiceCallVolume) {
                reInitInnerTone();
            }
        }
    }

    private void timeoutStopTone() {
        LogUtil.debug("playtone", "onTimeoutStopTone");
        stopTone();
        LogUtil.debug("playtone", "停止播放");
    }

    /**
     * Stops both generators, since either may be sounding depending on the hook path. It also
     * disposes the stored subscription if it is still live. It does not take mToneGeneratorLock.
     */
    public void stopTone() {
        needStop = true;
        isTonePlaying = false;
        LogUtil.debug("xucdebugTag", "stopTone");
        if (mOuterToneGenerator != null) {
            mOuterToneGenerator.stopTone();
            LogUtil.debug("xucdebugTag", "stopToneOuter");
        }
        if (mInnerToneGenerator != null) {
            mInnerToneGenerator.stopTone();
            LogUtil.debug("xucdebugTag", "stopToneInner");
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            LogUtil.debug("xucdebugTag", "dispose");
        }
    }

    /**
     * Returns the loudspeaker_state of the provider's first row, or an empty string when the query
     * returns no cursor or no rows.
     */
    public String getLoudspeakerState() {

        String state = "";
        Cursor cursor = context.getContentResolver().query(mUri, null, null,
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                state = cursor.getString(cursor
                        .getColumnIndex(KEY_LOUDSPEAKER_STATE));
            }
            cursor.close();
        }
        return state;
    }

    /**
     * 静音切换
     */
    public void silentSwitchOn() {
        // Silent mode also makes playToneByClient skip every later tone until silentSwitchOff
        // restores normal mode.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            LogUtil.debug("Silent:", "RINGING 已被静音");
        }
    }

    public void silentSwitchOff() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            LogUtil.debug("SilentListenerService", "RINGING 取消静音");
        }
    }

    private BroadcastReceiver hookAndVolumeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "state" extra defaults to 1, so only an explicit 0 while a tone is playing
            // replaces it with the call-waiting tone. That tone uses msec -1, so it plays until
            // stopTone.
            int flag = intent.getIntExtra("state", 1);
            if (flag == 0 && isTonePlaying) {
                stopTone();
                playTone("callwait", -1, false);
            }
        }
    };

}
