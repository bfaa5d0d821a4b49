// Stand-in for the Kaer phone firmware's PSTN service (com.android.phone/.KePstnService, a service
// of the phone process, served by no registry), written from the app's calls in PSTNPhoneAidl,
// PSTNCallService and PSTNCallStateThread. It keeps the line state (call state per PSTNKeys,
// off-hook, mute, DTMF mode, audio route, volume, digits sent, number of the current call,
// ringing), reports changes to the registered IKEPstnListener on the calling thread, and lets the
// host fire what the line would: an incoming call with a number, the ring, the other side hanging
// up, the line cable pulled or plugged.
// Under Robolectric the host registers the one binder for the app's explicit bind:
//   shadowOf(app).setComponentNameAndServiceForBindService(KePstnService.COMPONENT, KePstnService.getLine());
package com.android.phone;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public class KePstnService extends Service {

    public static final ComponentName COMPONENT =
            new ComponentName("com.android.phone", "com.android.phone.KePstnService");

    public static final int STATE_NOCALL = 0;
    public static final int STATE_DIALING_OUT = 1;
    public static final int STATE_DIALING = 2;
    public static final int STATE_INCALL_COMING = 3;
    public static final int STATE_INCALL = 4;
    public static final int STATE_HANGUP = 5;
    public static final int STATE_OFFLINE = 6;

    private static Line line;

    /** The one line of the device (the binder the app binds to). */
    public static synchronized Line getLine() {
        if (line == null) {
            line = new Line();
        }
        return line;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return getLine();
    }

    /** The PSTN line: the service's binder, plus the host's controls and readings. */
    public static class Line extends IKEPstnService.Stub {
        private int callState = STATE_NOCALL;
        private boolean offHook;
        private boolean ringing;
        private int mute;
        private int dtmfMode;
        private int audioPath = -1;
        private int volume = -1;
        private int flashCount;
        private String dialNotification = "";
        private String number = "";
        private final StringBuilder digits = new StringBuilder();
        private IKEPstnListener listener;

        // ---- service side (called by the app) ----

        @Override
        public synchronized int pstnGetCurrentCallStat() {
            return callState;
        }

        @Override
        public synchronized int pstnDialNotification(String btnSound) {
            dialNotification = btnSound == null ? "" : btnSound;
            return 1;
        }

        @Override
        public synchronized int pstnSetMute(int mute) {
            this.mute = mute;
            return 1;
        }

        @Override
        public synchronized int pstnSetDtmfMode(int mode) {
            dtmfMode = mode;
            return 1;
        }

        @Override
        public synchronized int pstnFlash(int millis) {
            if (!offHook) {
                return 0;
            }
            flashCount++;
            return 1;
        }

        @Override
        public int pstnOffHook() {
            synchronized (this) {
                if (callState == STATE_OFFLINE) {
                    return 0;
                }
                offHook = true;
                if (callState != STATE_NOCALL) {
                    return 1;
                }
                digits.setLength(0);
                number = "";
                callState = STATE_DIALING_OUT;
            }
            fireCallState(STATE_DIALING_OUT);
            fireLineState(STATE_DIALING_OUT, true);
            return 1;
        }

        @Override
        public synchronized int pstnSetAudioPath(int code) {
            if (code >= 48 && code <= 51) {
                audioPath = code;
            } else if (code >= 176 && code <= 191) {
                volume = code - 176;
            }
            return 1;
        }

        @Override
        public synchronized int pstnSetVolume(int volume) {
            this.volume = volume >= 176 ? volume - 176 : volume;
            return 1;
        }

        @Override
        public int pstnSendDtmf(String sent) {
            boolean dialing = false;
            synchronized (this) {
                if (callState == STATE_OFFLINE) {
                    return 7;
                }
                if (!offHook || sent == null) {
                    return 0;
                }
                digits.append(sent);
                if (callState == STATE_DIALING_OUT) {
                    callState = STATE_DIALING;
                    dialing = true;
                }
                if (callState == STATE_DIALING) {
                    number = digits.toString();
                }
            }
            if (dialing) {
                fireCallState(STATE_DIALING);
            }
            return 1;
        }

        @Override
        public int pstnHangup() {
            int before;
            synchronized (this) {
                before = callState;
                offHook = false;
                ringing = false;
                if (before == STATE_NOCALL || before == STATE_OFFLINE) {
                    return 1;
                }
                callState = STATE_NOCALL;
                number = "";
            }
            if (before != STATE_HANGUP) {
                fireCallState(STATE_HANGUP);
            }
            fireCallState(STATE_NOCALL);
            fireLineState(STATE_NOCALL, false);
            return 1;
        }

        @Override
        public int pstnAnswerCall() {
            synchronized (this) {
                if (callState != STATE_INCALL_COMING) {
                    return 3;
                }
                callState = STATE_INCALL;
                ringing = false;
                offHook = true;
            }
            fireCallState(STATE_INCALL);
            fireLineState(STATE_INCALL, true);
            return 1;
        }

        @Override
        public synchronized String pstnGetNumber() {
            return callState == STATE_INCALL_COMING || callState == STATE_INCALL ? number : "";
        }

        @Override
        public synchronized int pstnGetRingStat() {
            return ringing ? 1 : 0;
        }

        @Override
        public synchronized void registerListener(IKEPstnListener listener) {
            this.listener = listener;
        }

        // ---- host side (a test or the start class) ----

        /** A call comes in on the line from {@code callerNumber}, ringing. False if the line is busy or offline. */
        public boolean incomingCall(String callerNumber) {
            synchronized (this) {
                if (callState != STATE_NOCALL) {
                    return false;
                }
                number = callerNumber == null ? "" : callerNumber;
                digits.setLength(0);
                ringing = true;
                callState = STATE_INCALL_COMING;
            }
            fireCallState(STATE_INCALL_COMING);
            return true;
        }

        /** The ring signal on or off (between bursts); the app cancels a call that stops ringing for ~5 s. */
        public synchronized void setRinging(boolean ringing) {
            this.ringing = ringing && callState == STATE_INCALL_COMING;
        }

        /**
         * The other side hangs up: a ringing call ends unanswered (state 0); a call in progress goes
         * to hang-up (5) and the line stays taken until the app hangs up.
         */
        public void remoteHangUp() {
            int state;
            synchronized (this) {
                if (callState == STATE_INCALL_COMING) {
                    ringing = false;
                    number = "";
                    state = callState = STATE_NOCALL;
                } else if (callState == STATE_DIALING_OUT || callState == STATE_DIALING || callState == STATE_INCALL) {
                    state = callState = STATE_HANGUP;
                } else {
                    return;
                }
            }
            fireCallState(state);
        }

        /** The line cable plugged (true) or pulled (false: state 6 offline). */
        public void setOnline(boolean online) {
            int state;
            synchronized (this) {
                if (!online && callState != STATE_OFFLINE) {
                    offHook = false;
                    ringing = false;
                    number = "";
                    state = callState = STATE_OFFLINE;
                } else if (online && callState == STATE_OFFLINE) {
                    state = callState = STATE_NOCALL;
                } else {
                    return;
                }
            }
            fireCallState(state);
        }

        public synchronized int getCallState() {
            return callState;
        }

        public synchronized boolean isOffHook() {
            return offHook;
        }

        public synchronized boolean isRinging() {
            return ringing;
        }

        /** The last pstnSetMute value (1 mute on, 0 off). */
        public synchronized int getMute() {
            return mute;
        }

        public synchronized int getDtmfMode() {
            return dtmfMode;
        }

        /** The last audio route set (48-51), -1 before any. */
        public synchronized int getAudioPath() {
            return audioPath;
        }

        /** The last volume level set (code - 176), -1 before any. */
        public synchronized int getVolume() {
            return volume;
        }

        public synchronized int getFlashCount() {
            return flashCount;
        }

        public synchronized String getDialNotification() {
            return dialNotification;
        }

        /** Every DTMF digit sent since the line was last taken for a new call. */
        public synchronized String getDialedDigits() {
            return digits.toString();
        }

        /** The number of the current call: the caller's, or the digits dialed; "" when idle. */
        public synchronized String getNumber() {
            return number;
        }

        public synchronized boolean hasListener() {
            return listener != null;
        }

        /** Back to an idle, online line with nothing recorded; the app's listener stays registered. */
        public synchronized void reset() {
            callState = STATE_NOCALL;
            offHook = false;
            ringing = false;
            mute = 0;
            dtmfMode = 0;
            audioPath = -1;
            volume = -1;
            flashCount = 0;
            dialNotification = "";
            number = "";
            digits.setLength(0);
        }

        private void fireCallState(int state) {
            IKEPstnListener l;
            synchronized (this) {
                l = listener;
            }
            if (l == null) {
                return;
            }
            try {
                l.onCallStateChanged(state);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        private void fireLineState(int state, boolean hangOn) {
            IKEPstnListener l;
            synchronized (this) {
                l = listener;
            }
            if (l == null) {
                return;
            }
            try {
                l.onLineStateChanged(state, hangOn);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
