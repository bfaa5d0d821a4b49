/*
 * Defines a Binder callback with one call, onComplete, which carries two strings. Stub receives
 * transaction 1, reads the strings back in order and calls the implementor's onComplete. Proxy
 * writes the descriptor token and the two strings and sends transaction 1 to a remote binder.
 * asInterface returns a local implementation when one is attached and a Proxy otherwise.
 */
package cn.cyrelio.callmodule;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRecordCompleteListener extends IInterface {
    void onComplete(String clientId, String number) throws RemoteException;

    /**
     * The constructor attaches this object under DESCRIPTOR, so asInterface on its own binder
     * returns it directly without a Proxy.
     */
    abstract class Stub extends Binder implements IRecordCompleteListener
    {
        private static final String DESCRIPTOR = "cn.cyrelio.callmodule.IRecordCompleteListener";
        static final int TRANSACTION_onComplete = 1;

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A local object implementing the interface is used as is;
         * any other binder is wrapped in a Proxy.
         */
        public static IRecordCompleteListener asInterface(IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && ((iin instanceof IRecordCompleteListener))) {
                return (IRecordCompleteListener)iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException
        {
            // The default branch is listed first, but Java matches the case labels regardless of
            // their order. Code 1 reads two strings in the order Proxy writes them, and
            // 1598968902, the IBinder.INTERFACE_TRANSACTION value, replies with the descriptor.
            switch (code)
            {
                default:
                    return super.onTransact(code, data, reply, flags);
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onComplete(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
        }

        private static class Proxy
                implements IRecordCompleteListener
        {
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                this.mRemote = remote;
            }

            public IBinder asBinder()
            {
                return this.mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return "cn.cyrelio.callmodule.IRecordCompleteListener";
            }

            /**
             * The second parameter is written as the second string, which Stub passes as
             * onComplete's second argument. The call blocks until the remote side returns, and the
             * parcels are recycled in finally.
             */
            public void onComplete(String clientId, String fileName)
                    throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("cn.cyrelio.callmodule.IRecordCompleteListener");
                    _data.writeString(clientId);
                    _data.writeString(fileName);
                    this.mRemote.transact(0x1, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
