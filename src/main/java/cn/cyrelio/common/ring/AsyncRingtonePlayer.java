/*
 * Plays and stops a ringtone on its own HandlerThread, created on the first posted message. play
 * and stop only post messages; the worker thread handles them in order, so a stop posted after a
 * play always runs after it. Once stop is called the instance is finished: later plays are ignored
 * and the thread quits after handling the stop.
 */
package cn.cyrelio.common.ring;

import android.media.Ringtone;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.cyrelio.tool.log.LogUtil;

/**
 * 在单独线程上播放和停止铃声，不阻塞调用线程（来电状态回调在主线程）。
 * stop() 停止铃声并结束线程，之后不能再 play，RingUtil 每次停止后另建播放器。
 */
public class AsyncRingtonePlayer {

    private static final String TAG = "AsyncRingtonePlayer";
    private static final int EVENT_PLAY = 1;
    private static final int EVENT_STOP = 2;

    private Handler handler;
    private Ringtone ringtone;
    /**
     * Guarded by this; once true it is never reset, which is what makes the instance single-use.
     */
    private boolean stopped = false;

    public void play(RingtoneFactory factory) {
        LogUtil.debug(TAG, "play");
        postMessage(EVENT_PLAY, factory);
    }

    public void stop() {
        LogUtil.debug(TAG, "stop");
        synchronized (this) {
            stopped = true;
            // No play was ever posted, so there is no thread or ringtone to stop; returning avoids
            // starting a thread only to quit it.
            if (handler == null) {
                return;
            }
        }
        postMessage(EVENT_STOP, null);
    }

    private synchronized void postMessage(int what, Object obj) {
        // Checked under the same lock that stop sets the flag in, so a play racing with stop is
        // either queued before the stop or dropped.
        if (what == EVENT_PLAY && stopped) {
            LogUtil.error(TAG, "play after stop ignored");
            return;
        }
        // The thread and handler are created lazily on the first message; both are reused for
        // every later message.
        if (handler == null) {
            HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case EVENT_PLAY:
                            handlePlay((RingtoneFactory) msg.obj);
                            break;
                        case EVENT_STOP:
                            handleStop();
                            break;
                    }
                }
            };
        }
        handler.obtainMessage(what, obj).sendToTarget();
    }

    private void handlePlay(RingtoneFactory factory) {
        // A second play while ringing is ignored instead of starting another ringtone over the
        // first.
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        ringtone = factory.getRingtone();
        if (ringtone == null) {
            LogUtil.error(TAG, "no ringtone");
            return;
        }
        // setLooping exists only from API 28; on older versions the ringtone plays once and stops
        // by itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        }
        ringtone.play();
    }

    private void handleStop() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        // quitSafely handles messages already due, then ends the looper; anything posted later is
        // not delivered.
        handler.getLooper().quitSafely();
    }
}
