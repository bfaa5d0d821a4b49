// Stand-in for the Kaer phone firmware's PSTN service interface (AIDL of the com.android.phone
// process, served by no registry), written from the app's calls in PSTNPhoneAidl, PSTNCallService
// and PSTNCallStateThread. KePstnService implements Stub; Stub.asInterface hands an in-process
// binder back as is.
package com.android.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IKEPstnService extends IInterface {

    /** 0 none, 1 dialing out, 2 dialing, 3 ringing, 4 in call, 5 hang-up, 6 offline (PSTNKeys). */
    int pstnGetCurrentCallStat() throws RemoteException;

    /** Sets the key-tone notification string ("" resets it). */
    int pstnDialNotification(String btnSound) throws RemoteException;

    /** 1 mute (anti-howl) on, 0 off. */
    int pstnSetMute(int mute) throws RemoteException;

    /** 0 audible DTMF, 1 silent DTMF. */
    int pstnSetDtmfMode(int mode) throws RemoteException;

    /** Hook flash of the given length in ms. */
    int pstnFlash(int millis) throws RemoteException;

    /** Takes the line; 1 = ok. */
    int pstnOffHook() throws RemoteException;

    /** Audio command: 8/9 open/close, 48-51 routes, 176+n volume, other codes device settings. */
    int pstnSetAudioPath(int code) throws RemoteException;

    int pstnSetVolume(int volume) throws RemoteException;

    /** Sends DTMF digits on the line. */
    int pstnSendDtmf(String digits) throws RemoteException;

    /** Releases the line; 1 = ok. */
    int pstnHangup() throws RemoteException;

    /** Answers the ringing call; 1 = ok, 3 = nothing to answer. */
    int pstnAnswerCall() throws RemoteException;

    /** The caller's number of the current incoming call ("" when none). */
    String pstnGetNumber() throws RemoteException;

    /** 1 while the line rings, else 0. */
    int pstnGetRingStat() throws RemoteException;

    void registerListener(IKEPstnListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IKEPstnService {
        private static final String DESCRIPTOR = "com.android.phone.IKEPstnService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder when it lives in this process, else null. */
        public static IKEPstnService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IKEPstnService ? (IKEPstnService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
