/*
 * Plays dial and DTMF tones on the ring stream through one ToneGenerator created once at a fixed
 * relative volume of 85. getInstance keeps a single instance and refreshes its Context. The
 * constructor builds the generator and a single-thread executor. playTone checks the enable flag,
 * the system dial-tone setting and the ringer mode, then queues startTone on the executor so tones
 * start in request order off the caller's thread. Generator access in the constructor, playTone,
 * the queued task, stopTone and releaseTone happens under mToneGeneratorLock.
 */
package cn.cyrelio.common.tone;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OuterSoundPoolExt {

    private static OuterSoundPoolExt _instance;
    private static final HashMap mToneMap = new HashMap();

    private static String TAG = "【DialApp】";
    private static String TAG1 = "==SoundPoolExtNew4G";

    private ToneGenerator mOuterToneGenerator;
    private boolean isTonePlaying = false;
    private Context context;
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
    public static OuterSoundPoolExt getInstance(Context context1) {
        if (_instance == null) {
            synchronized (OuterSoundPoolExt.class) {
                if (_instance == null) {
                    _instance = new OuterSoundPoolExt(context1);
                }
            }
        }
        if (context1 != null) {
            _instance.context = context1;
        }
        return _instance;
    }

    /**
     * mDTMFToneEnabled is static. An exception in the try turns it off, and playTone then only
     * stops tones, so a null singleSoundPool is never reached.
     */
    public OuterSoundPoolExt(Context context1) {
        context = context1;
        try {
            mDTMFToneEnabled = true;
            synchronized(mToneGeneratorLock){
                if (mDTMFToneEnabled) {
                    // The class has no path that creates the generator again, so after releaseTone
                    // every playTone passes its checks but queues nothing.
                    if (mOuterToneGenerator == null) mOuterToneGenerator = new ToneGenerator(AudioManager.STREAM_RING, 85);
                }
            }
            singleSoundPool = Executors.newSingleThreadExecutor();
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
            mDTMFToneEnabled = false;
            mOuterToneGenerator = null;
        }
    }

    /**
     * Only records the current voice-call level in curVoiceCallVolume. It does not touch the
     * ring-stream generator.
     */
    private void initInnerTone() {
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        int currentVoLevel = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        curVoiceCallVolume = currentVoLevel;
    }

    public void reInitInnerTone() {
        initInnerTone();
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

    public void releaseTone() {
        synchronized (mToneGeneratorLock) {
            if (mOuterToneGenerator != null) {
                mOuterToneGenerator.release();
                Log.w(TAG, "releaseTone: mOuterToneGenerator.release()");
                mOuterToneGenerator = null;
            }
        }
    }

    /**
     * msec is the startTone duration. The dial-tone setting counts as on when absent (default 1).
     * Silent or vibrate mode stops any current tone instead of playing.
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
                if (mOuterToneGenerator != null) {
                    singleSoundPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (mToneGeneratorLock) {
                                // Null is checked again inside the task because releaseTone may
                                // run between queueing and execution.
                                if (mOuterToneGenerator != null) {
                                    mOuterToneGenerator.startTone(tone, msec);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    private void getInnerToneAdustVolume() {
        long  t = System.currentTimeMillis();
        // When more than 180 ms separate now from lastInnerToneTimestamp and the voice-call level
        // changed, it only refreshes the stored level via reInitInnerTone.
        if(t - lastInnerToneTimestamp > 180) {
            int currentVoLevel = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            if (currentVoLevel != curVoiceCallVolume) {
                reInitInnerTone();
            }
        }
    }

    /**
     * Stops first, then notifies the registered callback if one is set.
     */
    private void timeoutStopTone() {
        stopTone();
        if (_stoppedCallback != null) {
            _stoppedCallback.onToneStopped();
        }
    }

    public void stopTone() {
        // The flag is cleared before taking the lock, so it reads false even while a queued start
        // may still run.
        isTonePlaying = false;
        synchronized (mToneGeneratorLock) {
            if (mOuterToneGenerator != null) {
                mOuterToneGenerator.stopTone();
            }
        }
    }

    public interface ToneStopedCallback {
        void onToneStopped();
    }
}
