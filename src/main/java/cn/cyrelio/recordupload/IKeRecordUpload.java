/*
 * Binder interface with three calls: fetch a list of RecordFilesBean, set an upstate string for a
 * record id, and register a completion listener. Proxy writes each call into a Parcel with the
 * interface token first. Stub's onTransact reads the Parcel back in the same order, calls the
 * implementation and writes the result back. The listener travels as a binder, so the implementing
 * side can call IKeRecordCompleteListener on the caller's side even across processes. Transaction
 * codes, field order and the boolean-as-int encoding must stay identical on both sides.
 */
package cn.cyrelio.recordupload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.cyrelio.common.bean.RecordFilesBean;

import java.util.List;

public interface IKeRecordUpload extends IInterface {
    public abstract class Stub extends Binder implements IKeRecordUpload {
        private static final java.lang.String DESCRIPTOR = "cn.cyrelio.recordupload.IKeRecordUpload";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; renumbering one
         * breaks any Proxy and Stub that were built from different copies.
         */
        static final int TRANSACTION_getRecordFilesListbyUpstate = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_updateRecordFileUpstate = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_recordComplete = (IBinder.FIRST_CALL_TRANSACTION + 2);


        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the implementation lives in this
         * process, and a Proxy otherwise.
         */
        public static IKeRecordUpload asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IKeRecordUpload))) {
                return ((IKeRecordUpload) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getRecordFilesListbyUpstate: {
                    data.enforceInterface(DESCRIPTOR);

                    List<RecordFilesBean> _result = this.getRecordFilesListbyUpstate();
                    // writeNoException must come before the list, because Proxy calls
                    // readException before createTypedArrayList. A null result is written as a
                    // null list and reaches the caller as null, and an empty one arrives as an
                    // empty list.
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_updateRecordFileUpstate: {
                    data.enforceInterface(DESCRIPTOR);
                    int _id;
                    java.lang.String _upstate;
                    // Int then String, matching Proxy's writeInt and writeString order; swapping
                    // the order on either side misreads both values.
                    _id = data.readInt();
                    _upstate = data.readString();
                    boolean _value = this.updateRecordFileUpstate(_id, _upstate);
                    reply.writeNoException();
                    // The boolean travels as 1 or 0, and Proxy treats any nonzero int as true.
                    reply.writeInt(_value ? 1 : 0);
                    return true;
                }
                case TRANSACTION_recordComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    IKeRecordCompleteListener _arg0;
                    // A null binder from Proxy gives a null listener here. A binder from the same
                    // process comes back as the caller's own listener object, and any other as an
                    // IKeRecordCompleteListener proxy.
                    _arg0 = IKeRecordCompleteListener.Stub.asInterface(data.readStrongBinder());
                    this.recordComplete(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IKeRecordUpload {
            private IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public List<RecordFilesBean> getRecordFilesListbyUpstate() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                List<RecordFilesBean> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRecordFilesListbyUpstate, _data, _reply, 0);
                    _reply.readException();
                    // RecordFilesBean.CREATOR rebuilds each element, so the bean's Parcel layout
                    // must match what Stub's writeTypedList produced.
                    _result = _reply.createTypedArrayList(RecordFilesBean.CREATOR);
                } finally {
                    // Parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean updateRecordFileUpstate(int id, String upstate) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(upstate);
                    mRemote.transact(Stub.TRANSACTION_updateRecordFileUpstate, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 录音完成回调方法实现
             * @param callback
             * @throws RemoteException
             */
            @Override
            public void recordComplete(IKeRecordCompleteListener callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder rather than the object itself; a null callback
                    // is allowed and arrives at Stub as a null listener.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_recordComplete, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }

    /**
     * 根据上传状态获取录音文件列表
     *
     * @return List<RecordFilesBean>
     */
    public List<RecordFilesBean> getRecordFilesListbyUpstate() throws RemoteException;

    /**
     * 根据主ID更新Upstate的状态
     *
     * @param id
     * @param upstate
     * @return
     * @throws RemoteException
     */
    public boolean updateRecordFileUpstate(int id, String upstate) throws RemoteException;

    /**
     * 设置录音完成回调
     */
    public void recordComplete(IKeRecordCompleteListener callback) throws RemoteException;
}
