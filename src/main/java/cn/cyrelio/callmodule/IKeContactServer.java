/*
 * Defines a Binder interface of 37 operations together with both ends of its wire format. A caller
 * gets an IKeContactServer from Stub.asInterface: in the service's own process that is the Stub
 * object itself, so calls are plain Java calls, and elsewhere it is a Proxy. The Proxy writes the
 * interface token and the arguments into a Parcel and sends it under a numbered transaction code.
 * Stub.onTransact matches the code, checks the token and reads the arguments back in the same
 * order. It then calls the abstract method supplied by a concrete subclass and writes a
 * no-exception header followed by any result.
 */
package cn.cyrelio.callmodule;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 对外提供的通话服务接口（KeContactAidlService 绑定时返回其 Stub）
 */
public interface IKeContactServer extends IInterface {
    /**
     * Int results cross the process boundary unchanged: the Stub writes the implementation's int
     * and the Proxy reads it back as is. What each value means is decided by the implementing
     * subclass, not by this interface.
     */
    int getCurrentCallStat() throws RemoteException;

    /**
     * The flag travels as an int, 1 for true and 0 for false. On the receiving side any nonzero
     * int is taken as true.
     */
    int setPSTNMicMute(boolean muteOrNor) throws RemoteException;

    int flash() throws RemoteException;

    int pstnRFlash() throws RemoteException;

    /**
     * On the wire mode comes first, then the boolean as 1 or 0. Parcel reads are positional, so
     * reordering these parameters requires the same change in both Proxy.changeAudioPath and the
     * matching onTransact case.
     */
    int changeAudioPath(int mode, boolean isSpeakerphoneOn) throws RemoteException;

    /**
     * A null cmd can be sent, because Parcel.writeString accepts null and readString returns it as
     * null on the service side. The implementation therefore has to cope with a null argument.
     */
    int sendDtmfNumber(String cmd) throws RemoteException;

    int hangUp() throws RemoteException;

    int anwserCall() throws RemoteException;

    int setVolume(int value) throws RemoteException;

    /**
     * The configuration is carried as one opaque string and the success flag comes back as an int.
     * Nothing in this file parses or validates the string's content.
     */
    boolean pstnSetConfig(String config) throws RemoteException;

    String pstnGetConfig() throws RemoteException;

    /**
     * Void operations are still two-way calls. The caller waits for a reply that holds only the
     * status header, so an exception recorded on the service side is rethrown to the caller by
     * readException.
     */
    void rejectComingCall() throws RemoteException;

    void acceptComingCall() throws RemoteException;

    void silentIncallVoice(boolean isEnable) throws RemoteException;

    void audioModeSwitch(boolean isSpeakerOn) throws RemoteException;

    /**
     * Sent as one string followed by two ints. callType and videoType get no range check here, so
     * any int value reaches the implementation.
     */
    void startCall(String phoneNumber, int callType, int videoType) throws RemoteException;

    /**
     * milli is passed through as a plain int without validation, so zero or negative values arrive
     * at the implementation unchanged.
     */
    boolean playTone(int toneType, int milli) throws RemoteException;

    boolean stopTone() throws RemoteException;

    void ringPlay() throws RemoteException;

    void ringStop() throws RemoteException;

    /**
     * Like pstnSetConfig, this takes an opaque string and returns success as an int encoded 1 or
     * 0; recordGetConfig is the matching read-back call.
     */
    boolean recordSetConfig(String config) throws RemoteException;

    String recordGetConfig() throws RemoteException;

    /**
     * The id is a String here, while deleteInterceptTelSmsDataById takes an int id. Changing
     * either type means switching between writeString/readString and writeInt/readInt on both the
     * Proxy and Stub sides.
     */
    boolean delRecordFileById(String id) throws RemoteException;

    boolean clearRecordFiles() throws RemoteException;

    /**
     * Written and read as two strings then two ints. Because filePath and phoneNumber share a
     * type, swapping them on one side would not fail at runtime; the values would silently reach
     * the wrong parameters.
     */
    void recordStart(String filePath, String phoneNumber, int inOrOut, int callType) throws RemoteException;

    /**
     * The listener is sent as a binder object rather than as data, so the receiving process can
     * call back into the caller. A null listener is allowed by the Proxy, which then writes a null
     * binder.
     */
    void recordStop(IRecordCompleteListener listener) throws RemoteException;

    /**
     * Uses the same binder-passing scheme as recordStop, with IKeContactDebugListener as the
     * callback type.
     */
    void openDebug(IKeContactDebugListener listener) throws RemoteException;

    void addBlockedNumber(String number) throws RemoteException;

    void deleteBlockedNumber(String number) throws RemoteException;

    /**
     * The list comes back as a single String, not as a typed collection. The caller must parse
     * whatever format the implementation produces, and a null return is passed through as null.
     */
    String queryBlockedNumberList() throws RemoteException;

    String queryInterceptTelSmsData() throws RemoteException;

    /**
     * The id travels as an int here, unlike the String id of delRecordFileById.
     */
    void deleteInterceptTelSmsDataById(int id) throws RemoteException;

    /**
     * The boolean answer is encoded as 1 or 0 in the reply and decoded by the Proxy with a nonzero
     * test.
     */
    boolean isBlocked(String phoneNumber) throws RemoteException;

    void addBlockRecord(String phoneNumber) throws RemoteException;

    void sendDtmfNumberForWireless(String dtmfNumber) throws RemoteException;

    /**
     * One string goes in and one string comes out; either may be null on the wire.
     */
    String getIncomingNumberLocation(String incomeNumber) throws RemoteException;

    String getRecordFileList() throws RemoteException;

    /**
     * Base for the service-side object: a concrete subclass supplies the 37 operations, and this
     * class decodes incoming transactions and dispatches them. Calls from other processes run on
     * Binder threads, so an implementation can see several calls at once.
     */
    abstract class Stub extends Binder implements IKeContactServer {
        /**
         * This token is written at the start of every Proxy request and checked by
         * enforceInterface in onTransact. asInterface also uses it to look up a local
         * implementation, so both processes must use the identical string.
         */
        private static final String DESCRIPTOR = "cn.cyrelio.callmodule.IKeContactServer";
        /**
         * Codes are consecutive offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1. So
         * getCurrentCallStat is code 1 and getRecordFileList, at +36, is code 37. Only these
         * numbers travel over the wire, so renumbering or inserting a constant would make a client
         * using the old numbers invoke a different method.
         */
        static final int TRANSACTION_getCurrentCallStat = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setPSTNMicMute = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_flash = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_pstnRFlash = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_changeAudioPath = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_sendDtmfNumber = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_hangUp = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_anwserCall = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_pstnSetConfig = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_pstnGetConfig = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_rejectComingCall = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_acceptComingCall = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_silentIncallVoice = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_audioModeSwitch = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_startCall = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_playTone = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_stopTone = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_ringPlay = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_ringStop = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_recordSetConfig = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_recordGetConfig = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_delRecordFileById = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_clearRecordFiles = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_recordStart = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_recordStop = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_openDebug = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_addBlockedNumber = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_deleteBlockedNumber = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_queryBlockedNumberList = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_queryInterceptTelSmsData = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_deleteInterceptTelSmsDataById = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_isBlocked = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_addBlockRecord = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_sendDtmfNumberForWireless = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_getIncomingNumberLocation = IBinder.FIRST_CALL_TRANSACTION + 35;
        /**
         * Appending a new operation after +36 leaves every existing code unchanged, whereas
         * inserting one in the middle shifts all codes after it.
         */
        static final int TRANSACTION_getRecordFileList = IBinder.FIRST_CALL_TRANSACTION + 36;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly. Without this, callers in the same process would also be wrapped
            // in a Proxy and pay for parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts an IBinder into an IKeContactServer. A null binder gives null. A binder that
         * owns a local IKeContactServer registered under DESCRIPTOR is returned as that object.
         * Any other binder is wrapped in a Proxy that marshals each call.
         */
        public static IKeContactServer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface registered under the same descriptor but of another type fails the
            // instanceof test and falls through to the Proxy path.
            if ((iin != null) && (iin instanceof IKeContactServer)) {
                return (IKeContactServer) iin;
            }
            // A fresh Proxy is created on every call; nothing here caches it, so two calls with
            // the same binder give two distinct wrappers.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // Returning this means the Stub itself is what gets written when the object is placed
            // in a parcel.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The framework uses this code to ask a binder for its descriptor. The request
                // carries no interface token, so it is answered before, and without, any
                // enforceInterface check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getCurrentCallStat: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException if it does not match DESCRIPTOR. It also moves the read
                    // position past the token, so the following reads start at the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentCallStat();
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before readInt. Writing the result first would make the client
                    // read it as the header.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPSTNMicMute: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans arrive as ints, and any nonzero value counts as true. For example,
                    // a hand-built parcel carrying 2 yields true, not an error.
                    boolean _arg0 = (0 != data.readInt());
                    int _result = this.setPSTNMicMute(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_flash: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.flash();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pstnRFlash: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.pstnRFlash();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_changeAudioPath: {
                    data.enforceInterface(DESCRIPTOR);
                    // mode is read first and the boolean second, matching the order of the writes
                    // in Proxy.changeAudioPath.
                    int _arg0 = data.readInt();
                    boolean _arg1 = (0 != data.readInt());
                    int _result = this.changeAudioPath(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_sendDtmfNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString returns null when the client sent null, and that null is handed
                    // to the implementation unchanged.
                    String _arg0 = data.readString();
                    int _result = this.sendDtmfNumber(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_hangUp: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.hangUp();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_anwserCall: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.anwserCall();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = this.setVolume(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pstnSetConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.pstnSetConfig(_arg0);
                    reply.writeNoException();
                    // Boolean results go back as 1 or 0, which the Proxy turns into a boolean with
                    // 0 != readInt().
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_pstnGetConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.pstnGetConfig();
                    reply.writeNoException();
                    // A null String result is written as a null string and read back as null by
                    // the Proxy.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_rejectComingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing follows the token for this operation, and the reply holds only the
                    // status header.
                    this.rejectComingCall();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_acceptComingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    this.acceptComingCall();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_silentIncallVoice: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.silentIncallVoice(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_audioModeSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.audioModeSwitch(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startCall: {
                    data.enforceInterface(DESCRIPTOR);
                    // The read order is phoneNumber, then callType, then videoType, mirroring the
                    // writes in Proxy.startCall.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.startCall(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playTone: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // toneType is read before milli; both are plain ints with no bounds check.
                    boolean _result = this.playTone(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_stopTone: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.stopTone();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_ringPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.ringPlay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ringStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.ringStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_recordSetConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.recordSetConfig(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_recordGetConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.recordGetConfig();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_delRecordFileById: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.delRecordFileById(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_clearRecordFiles: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.clearRecordFiles();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_recordStart: {
                    data.enforceInterface(DESCRIPTOR);
                    // Positions matter: the first string goes to filePath and the second to
                    // phoneNumber, followed by inOrOut and callType.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    this.recordStart(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_recordStop: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is passed through
                    // IRecordCompleteListener.Stub.asInterface; whatever that returns is what
                    // recordStop receives.
                    IRecordCompleteListener _arg0 = IRecordCompleteListener.Stub.asInterface(data.readStrongBinder());
                    this.recordStop(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openDebug: {
                    data.enforceInterface(DESCRIPTOR);
                    // The debug listener binder is converted in the same way, through
                    // IKeContactDebugListener.Stub.asInterface.
                    IKeContactDebugListener _arg0 = IKeContactDebugListener.Stub.asInterface(data.readStrongBinder());
                    this.openDebug(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addBlockedNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.addBlockedNumber(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteBlockedNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.deleteBlockedNumber(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryBlockedNumberList: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.queryBlockedNumberList();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_queryInterceptTelSmsData: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.queryInterceptTelSmsData();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_deleteInterceptTelSmsDataById: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id is read as an int, matching the writeInt in
                    // Proxy.deleteInterceptTelSmsDataById.
                    int _arg0 = data.readInt();
                    this.deleteInterceptTelSmsDataById(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isBlocked: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The lookup result is returned to the client as 1 for true or 0 for false.
                    boolean _result = this.isBlocked(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_addBlockRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.addBlockRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendDtmfNumberForWireless: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendDtmfNumberForWireless(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getIncomingNumberLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // One string is read in and one string is written out; a null at either end is
                    // carried as null.
                    String _result = this.getIncomingNumberLocation(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getRecordFileList: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getRecordFileList();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            // Any code not matched above goes to Binder's default handling, which covers
            // framework-level codes and returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation for a service in another process. Each method follows the
         * same sequence: obtain request and reply parcels, write the token and arguments,
         * transact, read the status header, read any result, then recycle both parcels.
         */
        private static class Proxy implements IKeContactServer {
            /**
             * The binder that all transactions are sent to; it is set once in the constructor and
             * never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returning mRemote rather than this means that writing a Proxy into a parcel
                // sends the underlying service binder, not the wrapper.
                return mRemote;
            }

            /**
             * Not part of IKeContactServer; it only exposes the same DESCRIPTOR that each request
             * carries.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getCurrentCallStat() throws RemoteException {
                // Parcels are taken from a shared pool. Recycling both in finally returns them to
                // the pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // The token goes first because the service side's enforceInterface expects it
                    // before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a two-way call: transact blocks until the service side has
                    // filled the reply parcel.
                    mRemote.transact(Stub.TRANSACTION_getCurrentCallStat, _data, _reply, 0);
                    // readException consumes the status header and rethrows any exception the
                    // service recorded, so the result is read only after a successful call.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int setPSTNMicMute(boolean muteOrNor) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is written as 1 and false as 0.
                    _data.writeInt(muteOrNor ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setPSTNMicMute, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int flash() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_flash, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int pstnRFlash() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pstnRFlash, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int changeAudioPath(int mode, boolean isSpeakerphoneOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // mode is written before the boolean, the order in which the service side
                    // reads them.
                    _data.writeInt(mode);
                    _data.writeInt(isSpeakerphoneOn ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_changeAudioPath, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int sendDtmfNumber(String cmd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // cmd may be null; writeString records that, so the service side reads back
                    // null.
                    _data.writeString(cmd);
                    mRemote.transact(Stub.TRANSACTION_sendDtmfNumber, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int hangUp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hangUp, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int anwserCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_anwserCall, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int setVolume(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean pstnSetConfig(String config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(config);
                    mRemote.transact(Stub.TRANSACTION_pstnSetConfig, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero reply int becomes true, mirroring how the service side decodes
                    // boolean arguments.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String pstnGetConfig() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pstnGetConfig, _data, _reply, 0);
                    _reply.readException();
                    // The returned string may be null if the implementation returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void rejectComingCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_rejectComingCall, _data, _reply, 0);
                    // No result follows the header for this void operation, so readException is
                    // the last read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void acceptComingCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_acceptComingCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void silentIncallVoice(boolean isEnable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isEnable is encoded as 1 or 0.
                    _data.writeInt(isEnable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_silentIncallVoice, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void audioModeSwitch(boolean isSpeakerOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isSpeakerOn is encoded as 1 or 0.
                    _data.writeInt(isSpeakerOn ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_audioModeSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startCall(String phoneNumber, int callType, int videoType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // This write order must stay in step with the three reads in the startCall
                    // case of onTransact.
                    _data.writeString(phoneNumber);
                    _data.writeInt(callType);
                    _data.writeInt(videoType);
                    mRemote.transact(Stub.TRANSACTION_startCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean playTone(int toneType, int milli) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // toneType is written first and milli second.
                    _data.writeInt(toneType);
                    _data.writeInt(milli);
                    mRemote.transact(Stub.TRANSACTION_playTone, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean stopTone() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stopTone, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void ringPlay() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ringPlay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ringStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ringStop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean recordSetConfig(String config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The config string is sent as is, without any processing on this side.
                    _data.writeString(config);
                    mRemote.transact(Stub.TRANSACTION_recordSetConfig, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String recordGetConfig() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_recordGetConfig, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean delRecordFileById(String id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is written as a string, so the service side must read it with
                    // readString.
                    _data.writeString(id);
                    mRemote.transact(Stub.TRANSACTION_delRecordFileById, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean clearRecordFiles() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearRecordFiles, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void recordStart(String filePath, String phoneNumber, int inOrOut, int callType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Both strings are written before the two ints; the service side reads them
                    // back by position.
                    _data.writeString(filePath);
                    _data.writeString(phoneNumber);
                    _data.writeInt(inOrOut);
                    _data.writeInt(callType);
                    mRemote.transact(Stub.TRANSACTION_recordStart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void recordStop(IRecordCompleteListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null binder; otherwise its binder is sent so
                    // the service side can call back.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_recordStop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openDebug(IKeContactDebugListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same null handling as recordStop: the listener's binder or null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_openDebug, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addBlockedNumber(String number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null number is also carried through to the service side as null.
                    _data.writeString(number);
                    mRemote.transact(Stub.TRANSACTION_addBlockedNumber, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteBlockedNumber(String number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The number is sent as a string, matching readString on the receiving side.
                    _data.writeString(number);
                    mRemote.transact(Stub.TRANSACTION_deleteBlockedNumber, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String queryBlockedNumberList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_queryBlockedNumberList, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String queryInterceptTelSmsData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_queryInterceptTelSmsData, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void deleteInterceptTelSmsDataById(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id goes as an int, matching readInt in onTransact.
                    _data.writeInt(id);
                    mRemote.transact(Stub.TRANSACTION_deleteInterceptTelSmsDataById, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isBlocked(String phoneNumber) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(phoneNumber);
                    mRemote.transact(Stub.TRANSACTION_isBlocked, _data, _reply, 0);
                    _reply.readException();
                    // The nonzero test turns the 1 or 0 from the service side back into a boolean.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void addBlockRecord(String phoneNumber) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // phoneNumber is the only argument, written as a string.
                    _data.writeString(phoneNumber);
                    mRemote.transact(Stub.TRANSACTION_addBlockRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendDtmfNumberForWireless(String dtmfNumber) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The DTMF string is written as is; null is allowed by writeString.
                    _data.writeString(dtmfNumber);
                    mRemote.transact(Stub.TRANSACTION_sendDtmfNumberForWireless, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getIncomingNumberLocation(String incomeNumber) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // incomeNumber is the only argument; the reply carries a string back.
                    _data.writeString(incomeNumber);
                    mRemote.transact(Stub.TRANSACTION_getIncomingNumberLocation, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getRecordFileList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRecordFileList, _data, _reply, 0);
                    _reply.readException();
                    // The last transaction code, +36; its result string may be null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
