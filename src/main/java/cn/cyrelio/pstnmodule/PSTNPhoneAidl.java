/*
 * Keeps one binding to the phone process's PSTN service and hands out its IKEPstnService
 * interface. The constructor starts a background handler thread and binds. Each bind attempt
 * queues a check two seconds later that binds again while mBound is still false, so attempts
 * repeat every two seconds until a connection arrives. When the remote binder dies, the death
 * recipient clears the interface and binds again, and the single registered listener hears of each
 * connect and disconnect.
 */
package cn.cyrelio.pstnmodule;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import cn.cyrelio.tool.log.LogUtil;

import com.android.phone.IKEPstnService;

/**
 * PSTNPhoneAidl 接口关联安卓服务, 并统一管理
 */
public class PSTNPhoneAidl {
    private static final String TAG = "PSTNPhoneAidl";

    /**
     * Set true in onServiceConnected and false on disconnect or binder death; the retry handler
     * reads it to decide whether to bind again.
     */
    private boolean mBound = false;

    private IKEPstnService ikePstnService;
    private HandlerThread mHandlerThread;
    private Handler mHandler;

    private static PSTNPhoneAidl mInstance;
    private Context mContext;

    private OnConnectListener connecttionListener;

    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ikePstnService = IKEPstnService.Stub.asInterface(service);
            mBound = true;
            LogUtil.debug(TAG, "connect suc");
            if (connecttionListener != null) {
                connecttionListener.onConnectSuc();
            }

            try {
                // Registered only after the listener has been told. If the binder has already
                // died, linkToDeath throws RemoteException, which is only printed.
                ikePstnService.asBinder().linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            LogUtil.debug(TAG, "connect false");
            if (connecttionListener != null) {
                connecttionListener.onConnectError();
            }
        }
    };

    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            ikePstnService.asBinder().unlinkToDeath(mDeathRecipient, 0);
            ikePstnService = null;
            mBound = false;
            // Binding again also queues a new two-second check, which restarts the retry loop.
            connectAIDLService();
        }
    };

    /**
     * Leaves mContext and mHandler null and starts no binding.
     */
    public PSTNPhoneAidl() {
    }

    public PSTNPhoneAidl(Context context) {
        mContext = context;
        initHandler();
        connectAIDLService();
    }

    /**
     * 关联安卓服务
     */
    private synchronized void connectAIDLService() {
        Intent intent = new Intent();
        intent.setAction("com.android.phone.IKePstnService");
        ComponentName componentName = new ComponentName("com.android.phone", "com.android.phone.KePstnService");
        intent.setComponent(componentName);

        mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    private void initHandler() {
        mHandlerThread = new HandlerThread("BvmAidl");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    if (!mBound) {
                        connectAIDLService();
                    }
                }
            }
        };
    }

    public Handler getHandler() {
        return mHandler;
    }

    // 获取AIDL 实例
    public IKEPstnService getPSTNAidlInterface() {
        // 如果ikePstnService失效了，重新绑定aidl服务
        if (null == ikePstnService) {
            connectAIDLService();
        }
        return ikePstnService;
    }

    /**
     * Only the context passed on the first call is kept and used for binding; later calls ignore
     * their argument.
     */
    public static synchronized PSTNPhoneAidl getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new PSTNPhoneAidl(context);
        }
        return mInstance;
    }

    /**
     * Holds one listener, and a second call replaces the first. A connection made before the
     * listener was added is not reported to it.
     */
    public void addListener(OnConnectListener connectListener) {
        connecttionListener = connectListener;
    }

    public boolean getBound() {
        return this.mBound;
    }

    public static abstract class OnConnectListener {
        public abstract void onConnectSuc();

        public abstract void onConnectError();
    }
}
