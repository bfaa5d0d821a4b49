/*
 * Carries one callback across Binder: a recording-complete notice that delivers the recording
 * file's path. Stub is the receiving side: it decodes each incoming transaction and calls
 * onRecordCompleteListener. Proxy is the calling side: it packs the interface token and the path
 * into a Parcel and makes a blocking transact. asInterface chooses between them, returning a
 * same-process object as it is and wrapping any other IBinder in a Proxy. Proxy and Stub must
 * agree on the descriptor, the transaction code and the order of Parcel fields.
 */
package cn.cyrelio.recordupload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 录音完成回调，回传录音文件路径
 */
public interface IKeRecordCompleteListener extends IInterface{
    public abstract class Stub extends Binder implements IKeRecordCompleteListener {

        /**
         * Token that Proxy writes first and that enforceInterface in onTransact checks; if the two
         * sides differ, the call fails.
         */
        private static final String DESCRIPTOR = "cn.cyrelio.recordupload.IKeRecordCompleteListener";

        static final int TRANSACTION_onRecordCompleteListener = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds
            // it and same-process callers skip Parcel marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an cn.cyrelio.recordupload.IKeRecordCompleteListener
         * interface, generating a proxy if needed.
         */
        public static IKeRecordCompleteListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IKeRecordCompleteListener))) {
                return ((IKeRecordCompleteListener) iin);
            }
            return new IKeRecordCompleteListener.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onRecordCompleteListener: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    // Read from the same position Proxy wrote it, so a null path written by Proxy
                    // arrives here as null.
                    _arg0 = data.readString();
                    this.onRecordCompleteListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IKeRecordCompleteListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onRecordCompleteListener(String recordPath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(recordPath);
                    // Flags 0 make this a two-way call, so the caller blocks until the listener's
                    // method returns; readException then rethrows any exception Stub reported.
                    mRemote.transact(Stub.TRANSACTION_onRecordCompleteListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * @param recordPath 录音文件路径
     * @throws RemoteException
     */
    public void onRecordCompleteListener(String recordPath) throws RemoteException;
}
