/*
 * Plays dial and DTMF tones on the voice-call stream through one ToneGenerator whose relative
 * volume is picked from the current voice-call level. getInstance keeps a single instance and
 * refreshes its Context, and the constructor builds the generator and a single-thread executor.
 * playTone checks the enable flag, the system dial-tone setting and the ringer mode. It may then
 * rebuild the generator when the voice-call level has changed, and queues startTone on the
 * executor so tones start in request order off the caller's thread. Every read or write of the
 * generator, including release and stop, runs under mToneGeneratorLock, so a rebuild cannot
 * overlap a start.
 */
package cn.cyrelio.common.tone;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import cn.cyrelio.tool.log.LogUtil;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InnerSoundPoolExt {

    private static InnerSoundPoolExt _instance;
    private static final HashMap mToneMap = new HashMap();

    private static String TAG = "【DialApp】";
    private static String TAG1 = "==SoundPoolExtNew4G";

    private ToneGenerator mInnerToneGenerator;
    private boolean isTonePlaying = false;
    private Context context;
    private Handler _handler;
    private static boolean mDTMFToneEnabled;
    private Object mToneGeneratorLock = new Object();
    private int curVoiceCallVolume;

    private AudioManager audioManager;
    private ExecutorService singleSoundPool;
    private static final int TONE_RELATIVE_VOLUME = 100;
    private static final int DTMF_DURATION_MS = 60;

    private static final int PLAY_TONE = 1;
    private static final int STOP_TONE = 2;
    private long lastInnerToneTimestamp;

    private long tonestarttime;
    private long toneendtime;
    long debugtoneInterval1;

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
     * Context passed on any later call replaces the stored one, while null keeps the previous
     * Context.
     */
    public static InnerSoundPoolExt getInstance(Context context1) {
        if (_instance == null) {
            synchronized (InnerSoundPoolExt.class) {
                if (_instance == null) {
                    _instance = new InnerSoundPoolExt(context1);
                }
            }
        }
        if (context1 != null) {
            _instance.context = context1;
        }
        return _instance;
    }

    /**
     * mDTMFToneEnabled is static and is set true before the generator is built. Any exception in
     * the try block turns it off, and playTone then only calls stopTone. In that case
     * singleSoundPool can stay null, which is harmless because playTone returns before using it.
     */
    public InnerSoundPoolExt(Context context1) {
        context = context1;
        try {
                mDTMFToneEnabled = true;
            synchronized(mToneGeneratorLock){
                if (mDTMFToneEnabled) {
                    if (mInnerToneGenerator == null) initInnerTone();
                }
            }
            singleSoundPool = Executors.newSingleThreadExecutor();
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
            mDTMFToneEnabled = false;
            mInnerToneGenerator = null;
        }
        // Handler() with no Looper binds to the constructing thread's Looper, so construction must
        // happen on a Looper thread. This step is outside the try, so its failure propagates. On
        // STOP_TONE it drops any queued duplicate STOP_TONE messages before stopping.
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
     * Maps the voice-call level to a relative volume percent: 0 gives 80, 1 gives 95, then it
     * falls by 5 or 10 per step to 55 at level 7, and any other level gives 80. For example, level
     * 6 gives 65. The caller must hold mToneGeneratorLock.
     */
    private void initInnerTone() {
        //计算内部当前音量占比
        int curTone = 80;
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        int currentVoLevel = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        switch (currentVoLevel){
            case 0: curTone = 80; break;
            case 1: curTone = 95; break;
            case 2: curTone = 90; break;
            case 3: curTone = 85; break;
            case 4: curTone = 80; break;
            case 5: curTone = 75; break;
            case 6: curTone = 65; break;
            case 7: curTone = 55; break;
            default : curTone = 80; break;
        }
        // Recorded so getInnerToneAdustVolume can tell when the level has moved and a rebuild is
        // due.
        curVoiceCallVolume = currentVoLevel;
        try {
            LogUtil.error("VOLUMETAG","setToneVolumePercent:" + curTone);
            // The old generator is released before the new one replaces it. If creation throws,
            // the field is left null and playTone's next call retries the build.
            if (mInnerToneGenerator != null) mInnerToneGenerator.release();
            mInnerToneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, curTone);
        } catch (Exception e) {
            mInnerToneGenerator = null;
        }
    }

    public void reInitInnerTone() {
        synchronized (mToneGeneratorLock) {
            initInnerTone();
        }
    }

    /**
     * Reflects the last play or stop request, not whether audio is actually sounding.
     */
    public boolean isTonePlaying() {
        return isTonePlaying;
    }

    private ToneStopedCallback _stoppedCallback;

    public ToneStopedCallback get_stoppedCallback() {
        return _stoppedCallback;
    }

    public void set_stoppedCallback(ToneStopedCallback _stoppedCallback) {
        this._stoppedCallback = _stoppedCallback;
    }

    /**
     * times is forwarded as the tone duration in milliseconds.
     */
    public void playDtmfTone(int toneID, int times, int interval) {
        playTone(toneID, times, interval);
    }

    /**
     * After this, the next playTone finds the generator null and only rebuilds it, so the first
     * tone after a release is not heard.
     */
    public void releaseTone() {
        synchronized (mToneGeneratorLock) {
            if (mInnerToneGenerator != null) {
                mInnerToneGenerator.release();
                Log.w(TAG, "releaseTone: mInnerToneGenerator.release()");
                mInnerToneGenerator = null;
            }
        }
    }

    /**
     * msec is passed to startTone as the duration. The dial-tone setting counts as on when it is
     * absent (default 1). Silent or vibrate mode stops any current tone instead of playing.
     */
    public void playTone(final int tone, final int msec, final int interval) {
        if (!mDTMFToneEnabled) {
            stopTone();
            return;
        }
        Context cr = context;
        if (Settings.System.getInt(cr.getContentResolver(),
                Settings.System.DTMF_TONE_WHEN_DIALING, 1) <= 0) {

            return;
        }
        if (audioManager == null) audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        if ((ringerMode == AudioManager.RINGER_MODE_SILENT) || (ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
            stopTone();
        } else {
            isTonePlaying = true;
            synchronized (mToneGeneratorLock) {
                // Runs while holding the lock, and reInitInnerTone takes the same monitor again,
                // which Java's reentrant locks allow.
                getInnerToneAdustVolume();
                if (mInnerToneGenerator != null) {
                    singleSoundPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Null is checked again inside the task because releaseTone may run
                            // between queueing and execution.
                            synchronized (mToneGeneratorLock) {
                                if(mInnerToneGenerator!= null)mInnerToneGenerator.startTone(tone, msec);
                            }
                        }
                    });

                }else{
                    // This request plays nothing. It only rebuilds the generator for the next
                    // call.
                    reInitInnerTone();
                }
            }
        }
    }

    private void getInnerToneAdustVolume() {
            long  t = System.currentTimeMillis();
            // Rebuilds when more than 180 ms separate now from lastInnerToneTimestamp and the raw
            // voice-call level differs from the one stored at the last build.
            if(t - lastInnerToneTimestamp > 180) {
                int currentVoLevel = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                if (currentVoLevel != curVoiceCallVolume) {
                    reInitInnerTone();
                }
            }
    }

    public void stopTone() {
        // The flag is cleared before taking the lock, so isTonePlaying reads false even while a
        // queued start may still run.
        isTonePlaying = false;
        synchronized (mToneGeneratorLock) {
            if (mInnerToneGenerator != null) {
                mInnerToneGenerator.stopTone();
            }
        }
    }

    public interface ToneStopedCallback {
        void onToneStopped();
    }
}
