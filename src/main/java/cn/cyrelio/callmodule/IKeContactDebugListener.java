/*
 * Defines a Binder interface with one call, onComplete, which carries three strings: device model,
 * OS version and hash. Stub is the receiving side: it unpacks transaction 1 and calls the
 * implementor's onComplete. Proxy is the sending side: it packs the same three strings in the same
 * order under the same descriptor. asInterface picks between the two, returning the local object
 * when it is in the same process and a Proxy otherwise.
 */
package cn.cyrelio.callmodule;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKeContactDebugListener extends IInterface {
    public void onComplete(String deviceModel, String osVersion, String hash) throws RemoteException;

    /**
     * Subclasses supply onComplete. The constructor attaches this object under the descriptor, so
     * queryLocalInterface finds it in-process.
     */
    public static abstract class Stub extends Binder implements IKeContactDebugListener {
        private static final String DESCRIPTOR = "cn.cyrelio.callmodule.IKeContactDebugListener";
        static final int TRANSACTION_onComplete = 1;

        public Stub() {
            this.attachInterface(this, "cn.cyrelio.callmodule.IKeContactDebugListener");
        }

        /**
         * Returns null for a null binder. A matching local implementation is returned directly
         * with no marshalling; any other binder is wrapped in a Proxy.
         */
        public static IKeContactDebugListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("cn.cyrelio.callmodule.IKeContactDebugListener");
                return iin != null && iin instanceof IKeContactDebugListener ? (IKeContactDebugListener) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 reads the three strings in the order Proxy writes them. 1598968902 is the
            // value of IBinder.INTERFACE_TRANSACTION and is answered with the descriptor. Any
            // other code falls back to Binder.
            switch (code) {
                case 1:
                    data.enforceInterface("cn.cyrelio.callmodule.IKeContactDebugListener");
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.onComplete(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    reply.writeString("cn.cyrelio.callmodule.IKeContactDebugListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IKeContactDebugListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "cn.cyrelio.callmodule.IKeContactDebugListener";
            }

            /**
             * Flags 0 make the call synchronous, so the caller waits for the remote side.
             * readException rethrows an exception the remote side reported, and finally recycles
             * both parcels even on failure.
             */
            public void onComplete(String deviceModel, String osVersion, String hash) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("cn.cyrelio.callmodule.IKeContactDebugListener");
                    _data.writeString(deviceModel);
                    _data.writeString(osVersion);
                    _data.writeString(hash);
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
