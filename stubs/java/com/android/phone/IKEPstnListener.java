// Stand-in for the Kaer phone firmware's PSTN listener interface (AIDL of the com.android.phone
// process, served by no registry), written from the app's calls in PSTNCallStateThread. The app
// extends Stub; the firmware service (here KePstnService) calls it back on line changes.
package com.android.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IKEPstnListener extends IInterface {

    /** The call state changed: 0 none, 1 dialing out, 2 dialing, 3 ringing, 4 in call, 5 hang-up, 6 offline. */
    void onCallStateChanged(int state) throws RemoteException;

    /** The line was taken (hangOn true: off-hook or answered) or released (false). */
    void onLineStateChanged(int state, boolean hangOn) throws RemoteException;

    abstract class Stub extends Binder implements IKEPstnListener {
        private static final String DESCRIPTOR = "com.android.phone.IKEPstnListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The listener behind the binder when it lives in this process, else null. */
        public static IKEPstnListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IKEPstnListener ? (IKEPstnListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
