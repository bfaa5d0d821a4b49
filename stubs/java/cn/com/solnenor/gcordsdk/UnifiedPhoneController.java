// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: the phone line. It keeps the call (number, direction, answered, talk time), hands-free,
// mute, DTMF sent and the recording, and lets the host fire what the line would.
// Calls from the app report back through the main looper; simulate* calls from the host reach the
// listeners at once when made on the main thread (else they are posted to it).
package cn.com.solnenor.gcordsdk;

import cn.com.solnenor.gcordsdk.dataType.CallStatusItem;
import cn.com.solnenor.gcordsdk.dataType.UnifiedPhoneCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnifiedPhoneController {

    public interface UnifiedPhoneEventListener {
        void onIncomingCall();

        void onGetPhoneNumber(String phoneNumber);

        void onTicking(int seconds);

        void onCallTerminated();

        void onDialFinish(String phoneNumber);

        void onBusyTone();

        void onResumeInCallStatus(CallStatusItem callStatus);
    }

    public interface UnifiedPhoneRecordCallback {
        void onRecordSuccess(String file);

        void onRecordFailed(int code, String reason);
    }

    /** Code given to onRecordFailed when the file cannot be written. */
    public static final int RECORD_ERROR_WRITE = -1;

    private static final UnifiedPhoneController INSTANCE = new UnifiedPhoneController();

    private final List<UnifiedPhoneEventListener> listeners = new CopyOnWriteArrayList<>();
    private final StringBuilder dtmfSent = new StringBuilder();
    private volatile UnifiedPhoneCall currentCall;
    private volatile UnifiedPhoneCall lastCall;
    private volatile boolean handsFree;
    private volatile boolean muted;
    private UnifiedPhoneRecordCallback recordCallback;
    private String recordingPath;
    private String lastRecordingFile;

    private UnifiedPhoneController() {
    }

    public static UnifiedPhoneController getInstance() {
        return INSTANCE;
    }

    public void addPhoneEventListener(UnifiedPhoneEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePhoneEventListener(UnifiedPhoneEventListener listener) {
        listeners.remove(listener);
    }

    /** The call on the line, or null. */
    public UnifiedPhoneCall getCurrentPhoneCall() {
        return currentCall;
    }

    /** The call that ended last, or null. */
    public UnifiedPhoneCall getLastPhoneCall() {
        return lastCall;
    }

    /** Dials out (the app's GcordUtil.autoDial); listeners then hear onDialFinish(number). */
    public void dial(final String number) {
        currentCall = new UnifiedPhoneCall(number, false);
        muted = false;
        synchronized (dtmfSent) {
            dtmfSent.setLength(0);
        }
        handsFree = !GcordSDK.getInstance().getHandleManager().isHandlePickedUp();
        GcordSDK.post(new Runnable() {
            @Override
            public void run() {
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onDialFinish(number);
                }
            }
        });
    }

    /** Answers the ringing call; audio goes to the handset if lifted, else to the speaker. */
    public void answer() {
        UnifiedPhoneCall call = currentCall;
        if (call != null && call.isIncoming() && !call.isAnswered()) {
            call.setAnswered(true);
            handsFree = !GcordSDK.getInstance().getHandleManager().isHandlePickedUp();
        }
    }

    /** Ends (or rejects) the call. */
    public void endCall() {
        terminate(true);
    }

    /** Puts the line on hook (after a busy tone); ends the call like endCall(). */
    public void hangOff() {
        terminate(true);
    }

    public void dialDTMF(String digits) {
        if (digits != null && currentCall != null) {
            synchronized (dtmfSent) {
                dtmfSent.append(digits);
            }
        }
    }

    /** DTMF digits sent during the current (or last) call. */
    public String getDtmfSent() {
        synchronized (dtmfSent) {
            return dtmfSent.toString();
        }
    }

    public void muteCall(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isHandsFreeOn() {
        return handsFree;
    }

    public void switchToHandle() {
        handsFree = false;
    }

    public void switchToHandsFree() {
        handsFree = true;
    }

    /** Starts recording the line; the callback hears the file when recording stops. */
    public synchronized void startRecording(UnifiedPhoneRecordCallback callback) {
        if (callback == null || recordingPath != null) {
            return;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        UnifiedPhoneCall call = currentCall;
        String number = call == null || call.getOpponentPhoneNumber() == null ? "" : "_" + call.getOpponentPhoneNumber();
        recordCallback = callback;
        recordingPath = new File(GcordSDK.getInstance().recordDir(), "rec_" + stamp + number + ".wav").getPath();
    }

    /**
     * Stops recording: writes the file (one second of silence, WAV) and hands it to the callback
     * from the main looper. Does nothing when not recording. The device also stops a recording
     * by itself when the call ends.
     */
    public synchronized void stopRecording() {
        final UnifiedPhoneRecordCallback callback = recordCallback;
        final String path = recordingPath;
        recordCallback = null;
        recordingPath = null;
        if (callback == null) {
            return;
        }
        String error = null;
        try {
            writeSilentWav(new File(path));
            lastRecordingFile = path;
        } catch (IOException e) {
            error = e.toString();
        }
        final String failure = error;
        GcordSDK.post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    callback.onRecordSuccess(path);
                } else {
                    callback.onRecordFailed(RECORD_ERROR_WRITE, failure);
                }
            }
        });
    }

    public synchronized boolean isRecording() {
        return recordingPath != null;
    }

    /** Path of the recording under way, or null. */
    public synchronized String getRecordingPath() {
        return recordingPath;
    }

    /** Path of the last recording written, or null. */
    public synchronized String getLastRecordingFile() {
        return lastRecordingFile;
    }

    // ---- host: what the line would do -------------------------------------------------------

    /** Host: a call rings in from number: onIncomingCall, then onGetPhoneNumber(number). */
    public void simulateIncomingCall(final String number) {
        currentCall = new UnifiedPhoneCall(number, true);
        muted = false;
        synchronized (dtmfSent) {
            dtmfSent.setLength(0);
        }
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onIncomingCall();
                }
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onGetPhoneNumber(number);
                }
            }
        });
    }

    /**
     * Host: the call has lasted seconds (an outgoing call counts as taken by the other side).
     * Nothing happens without a call.
     */
    public void simulateTicking(final int seconds) {
        UnifiedPhoneCall call = currentCall;
        if (call == null) {
            return;
        }
        call.setSeconds(seconds);
        if (!call.isIncoming()) {
            call.setAnswered(true);
        }
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onTicking(seconds);
                }
            }
        });
    }

    /** Host: the line gives a busy tone (the other side is busy or has hung up). */
    public void simulateBusyTone() {
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onBusyTone();
                }
            }
        });
    }

    /** Host: the other side hangs up (a caller giving up before the answer is a missed call). */
    public void simulateRemoteHangUp() {
        terminate(false);
    }

    /** Host: the device hands the app the status of the call under way (when it resumes). */
    public void simulateResumeInCallStatus() {
        UnifiedPhoneCall call = currentCall;
        if (call == null) {
            return;
        }
        final CallStatusItem item = new CallStatusItem(call);
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onResumeInCallStatus(item);
                }
            }
        });
    }

    /** Host: a fresh line (no call, no listeners, no recording). */
    public synchronized void reset() {
        listeners.clear();
        currentCall = null;
        lastCall = null;
        handsFree = false;
        muted = false;
        recordCallback = null;
        recordingPath = null;
        lastRecordingFile = null;
        synchronized (dtmfSent) {
            dtmfSent.setLength(0);
        }
    }

    /** Ends the call (nothing without one): stops a recording, then onCallTerminated. */
    private void terminate(boolean fromApp) {
        UnifiedPhoneCall call = currentCall;
        if (call == null) {
            return;
        }
        lastCall = call;
        currentCall = null;
        handsFree = false;
        muted = false;
        stopRecording();
        Runnable fire = new Runnable() {
            @Override
            public void run() {
                for (UnifiedPhoneEventListener l : listeners) {
                    l.onCallTerminated();
                }
            }
        };
        if (fromApp) {
            GcordSDK.post(fire);
        } else {
            GcordSDK.onMain(fire);
        }
    }

    private static void writeSilentWav(File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int rate = 8000;
        int dataSize = rate * 2; // one second, 16-bit mono
        byte[] wav = new byte[44 + dataSize];
        putAscii(wav, 0, "RIFF");
        putInt(wav, 4, 36 + dataSize);
        putAscii(wav, 8, "WAVE");
        putAscii(wav, 12, "fmt ");
        putInt(wav, 16, 16);
        putShort(wav, 20, 1);           // PCM
        putShort(wav, 22, 1);           // mono
        putInt(wav, 24, rate);
        putInt(wav, 28, rate * 2);      // byte rate
        putShort(wav, 32, 2);           // block align
        putShort(wav, 34, 16);          // bits per sample
        putAscii(wav, 36, "data");
        putInt(wav, 40, dataSize);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav);
        }
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        putShort(b, at, v & 0xffff);
        putShort(b, at + 2, (v >>> 16) & 0xffff);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >>> 8);
    }
}
