package com.zicoo.tele;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the ZiCOO phone firmware's tele service interface (a device service of another
 * process, not served by a registry), written from the app's calls in tele/DialerHelper. A service
 * in the same process implements {@link Stub}; {@link Stub#asInterface} hands it back.
 */
public interface ITeleService extends IInterface {

    boolean handlePinMmi(String mmi) throws RemoteException;

    int getTeleState(String account) throws RemoteException;

    void call(String number) throws RemoteException;

    void answerRingingCall() throws RemoteException;

    boolean endCall() throws RemoteException;

    void dial(String number) throws RemoteException;

    void silenceRinger() throws RemoteException;

    void cancelMissedCallsNotification() throws RemoteException;

    String callManage(String command) throws RemoteException;

    abstract class Stub extends Binder implements ITeleService {
        private static final String DESCRIPTOR = "com.zicoo.tele.ITeleService";

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder when it lives in this process, else null. */
        public static ITeleService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITeleService ? (ITeleService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
