/*
 * Tracks a PSTN phone line through a remote IKEPstnService and turns its events into app
 * broadcasts, ringing and call-log entries. A single shared instance gets a Context and the
 * service in init, which registers a broadcast receiver for hook and line actions and a listener
 * for call-state callbacks, so init must run before anything uses the context or service.
 * Call-state callbacks build a CallLogBean across successive states and hand it to
 * RecAndCalllogHandleService when the call ends. While an incoming call rings, RxJava interval
 * pollers on the io scheduler read the caller number and ring status, start the ringtone and
 * cancel the incoming screen when ringing stops, sharing stop flags and disposables with the stop
 * methods.
 */
package cn.cyrelio.pstnmodule.pstninstance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.common.service.RecAndCalllogHandleService;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.pstnmodule.bean.CallLogBean;
import cn.cyrelio.pstnmodule.utils.CallstateUtil;
import cn.cyrelio.pstnmodule.utils.RingUtil;
import cn.cyrelio.tool.log.LogUtil;

import com.android.phone.IKEPstnListener;
import com.android.phone.IKEPstnService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PSTNCallStateThread {
    Context context;
    private static PSTNCallStateThread stateThread;
    private IKEPstnService ikePstnService;
    private IKEPstnListener ikePstnListener;
    /**
     * Last state handled by onCallStateChanged; starting at -1 means the first callback is never
     * dropped as a duplicate.
     */
    private int preState = -1;
    /**
     * Caller number found by the number poller; reset to "" each time that poller starts and used
     * for incoming call-log entries.
     */
    private String comingNumber = "";
    /**
     * Dialled number from setCallNumber, used as the log number when an ended call was not
     * incoming.
     */
    private String outNumber = "";
    /**
     * Record of the current call: created on state 2 or 3, given an accept time on state 4 or line
     * accept, written out on state 0.
     */
    private CallLogBean callLogBean;

    /**
     * Last "state" extra from the HOOK_STATE broadcast, default 1; only the value 0 lets a hook-on
     * message hang up the call.
     */
    private int bokaHookState = 1;
    /**
     * Last hook value broadcast; -1 makes the first hook message always broadcast.
     */
    private int preHookState = -1;
    /**
     * Receives the debounced hook messages (what 101) posted by StateReceiver, with arg1 1 for
     * hook on and 0 for hook off.
     */
    private Handler hooHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only a change is broadcast; a repeated value still runs the hang-up check below.
            if (msg.arg1 != preHookState) {
                sendHookBroadcast(msg.arg1);
                preHookState = msg.arg1;
                LogUtil.debug(TAG, msg.arg1 == 1 ? "HOOK_ON" : "HOOK_OFF");
            }
            if (msg.arg1 == 1) {
                try {
                    if (bokaHookState == 0) {
                        // Call states 2 or 4 are hung up directly; 0 or 1 first get an empty dial
                        // notification; any other state, such as 3, is left alone. Each comparison
                        // queries the service again.
                        if (ikePstnService.pstnGetCurrentCallStat() == 2 || ikePstnService.pstnGetCurrentCallStat() == 4) {
                            PSTNCallService.getInstance().hangUp();
                        } else if (ikePstnService.pstnGetCurrentCallStat() == 0 || ikePstnService.pstnGetCurrentCallStat() == 1) {
                            ikePstnService.pstnDialNotification("");
                            PSTNCallService.getInstance().hangUp();
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private static final String TAG = "PSTNCallStateThread";

    /**
     * Lazily creates the shared instance; its context and service stay null until init is called.
     */
    public static PSTNCallStateThread getInstance() {
        if (stateThread == null) {
            stateThread = new PSTNCallStateThread();
        }
        return stateThread;
    }

    public void init(Context context, IKEPstnService ikePstnService) {
        LogUtil.debug(TAG, "PSTNCallStateThread init");
        this.setContext(context);
        this.ikePstnService = ikePstnService;
        regitstCallBoardCast(context);
        registerPSTNListener();
        int state = -1;
        try {
            // A call already in state 3 (the state the listener treats as incoming) when init runs
            // gets its pollers and PSTN state 1 here, since no callback will report it.
            state = ikePstnService.pstnGetCurrentCallStat();
            if (state == 3) {
                startIncomingNumThread();
                startIncomingStateThread();
                CallstateUtil.updatePSTNCallState(getContext(), 1);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        LogUtil.debug(TAG, "init state:{}", state);
    }

    private void registerPSTNListener() {
        LogUtil.debug(TAG, "registerPSTNListener");

        ikePstnListener = new PSTNStateListener();
        try {
            ikePstnService.registerListener(ikePstnListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the dialled number; it is only read when a non-incoming call ends.
     */
    public void setCallNumber(String number) {
        LogUtil.error(TAG, "setCallNumber:{}", number);
        this.outNumber = number;
    }

    /**
     * Each call registers a fresh StateReceiver, so calling init twice would deliver every action
     * twice.
     */
    private void regitstCallBoardCast(Context context) {
        StateReceiver stateReceiver = new StateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.PhoneWinowManager.HOOK_OFF");
        intentFilter.addAction("com.android.PhoneWinowManager.HOOK_ON");
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        intentFilter.addAction("cn.cyrelio.pstn_offline");
        intentFilter.addAction("cn.cyrelio.pstn_online");
        intentFilter.addAction("cn.cyrelio.pstn.online");
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");

        intentFilter.addAction("com.rentelor.secretary.HOOK_STATE");
        context.registerReceiver(stateReceiver, intentFilter);
    }

    // 通知插拔线广播
    private void sendStateBroadcast(String action) {
        // Relays the received action string as the "state" extra of pstn_line_state.
        Intent intent = new Intent();
        intent.setAction("pstn_line_state");
        intent.putExtra("state", action);
        getContext().sendBroadcast(intent);
    }

    //通知hook状态广播
    private void sendHookBroadcast(int state) {
        // The int extra carries 1 for hook on and 0 for hook off, as set in hooHandler messages.
        Intent intent = new Intent();
        intent.setAction("pstn_hook_state");
        intent.putExtra("state", state);
        getContext().sendBroadcast(intent);
    }

    private class StateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "cn.cyrelio.pstn_offline":
                    // Ring stop and hang-up are posted to the main looper rather than run in
                    // onReceive.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            RingUtil.stopRing(context);
                            PSTNCallService.getInstance().hangUp();
                        }
                    });

                    sendStateBroadcast("cn.cyrelio.pstn_offline");
                    LogUtil.debug(TAG, "PSTN_GPIO_OFFLINE");
                    break;

                case "cn.cyrelio.pstn_online":
                    sendStateBroadcast("cn.cyrelio.pstn_online");
                    LogUtil.debug(TAG, "PSTN_GPIO_ONLINE");
                    break;

                case "cn.cyrelio.pstn.online":
                    // A missing "online" extra counts as 0, so it stops both pollers and
                    // broadcasts call state 6 on pstn_call_state, the same action the listener
                    // uses for real states.
                    int online = intent.getIntExtra("online", 0);
                    LogUtil.debug(TAG, "cn.cyrelio.online" + online);
                    if (online == 0) {
                        stopIncomingNumberThread();
                        stopIncomingStateThread();

                        Intent callStateIntent = new Intent();
                        callStateIntent.setAction("pstn_call_state");
                        callStateIntent.putExtra("state", 6);
                        getContext().sendBroadcast(callStateIntent);
                    }
                    break;

                case "com.android.PhoneWinowManager.HOOK_OFF":
                    // Debounce: any pending hook message is dropped before a new one is queued 200
                    // ms ahead, so OFF then ON within 200 ms delivers only ON.
                    hooHandler.removeMessages(101);
                    Message message = new Message();
                    message.what = 101;
                    message.arg1 = 0;
                    hooHandler.sendMessageDelayed(message, 200);
                    break;

                case "com.android.PhoneWinowManager.HOOK_ON":
                    hooHandler.removeMessages(101);
                    message = new Message();
                    message.what = 101;
                    message.arg1 = 1;
                    hooHandler.sendMessageDelayed(message, 200);
                    break;

                case "com.rentelor.secretary.HOOK_STATE":
                    // Defaults to 1, which keeps hook-on from hanging up.
                    bokaHookState = intent.getIntExtra("state", 1);
                    LogUtil.error(TAG, "bokaHookState={}", bokaHookState);
                    break;

                default:
            }
        }
    }

    private class PSTNStateListener extends IKEPstnListener.Stub {

        @Override
        public void onCallStateChanged(int state) throws RemoteException {
            // A repeated state returns here with no logging, broadcast or call-log change.
            if (state - preState == 0) {
                return;
            }
            LogUtil.debug(TAG, "state:" + state + "\tprestate:" + preState);
            // Starting pollers is harmless when they already run; both start methods return early
            // if their disposable is live.
            if (3 == state) {
                startIncomingNumThread();
                startIncomingStateThread();
            }

            // A 3-to-4 transition is treated as an answered incoming call: ringing and both
            // pollers stop.
            if (preState == 3 && state == 4) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        RingUtil.stopRing(context);
                    }
                });
                stopIncomingStateThread();
                stopIncomingNumberThread();
            }

            if (state == 0) {
                // 0 straight after 3 is logged as a missed call: type 3, isNew 1, duration 0, with
                // the polled caller number.
                if (preState == 3) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            RingUtil.stopRing(context);
                        }
                    });
                    stopIncomingStateThread();
                    stopIncomingNumberThread();
                    sendCancelRingBroadcast();
                    if (callLogBean != null) {
                        //来电挂断是未接通
                        callLogBean.setType(3);
                        callLogBean.setIsNew(1);
                        callLogBean.setDuration(0);
                        callLogBean.setNumber(comingNumber);
                        sendWriteCallLogService(callLogBean);
                    }
                } else if (preState > 4) {
                    if (callLogBean != null) {
                        // Whole seconds since acceptance plus one: accepted 12300 ms ago gives
                        // 12300 / 1000 = 12, then 13.
                        int callSeconds = (int) (System.currentTimeMillis() - callLogBean.getAcceptTime()) / 1000 + 1;
                        callLogBean.setDuration(callSeconds);
                        callLogBean.setIsNew(0);

                        //去电时获取去电号码
                        if (callLogBean.getType() == 1) {
                            callLogBean.setNumber(comingNumber);
                        } else {
                            callLogBean.setNumber(outNumber);
                        }
                        sendWriteCallLogService(callLogBean);
                    }
                }
            }

            if (state == 2) {
                // Outgoing record: start and accept times are both now, so its duration covers the
                // whole call.
                callLogBean = new CallLogBean();
                callLogBean.setType(2);
                callLogBean.setStartTime(System.currentTimeMillis());
                callLogBean.setAcceptTime(System.currentTimeMillis());
            }

            if (state == 3) {
                // Incoming record: accept time stays unset until state 4 or a line-accept
                // callback.
                callLogBean = new CallLogBean();
                callLogBean.setType(1);
                callLogBean.setStartTime(System.currentTimeMillis());
            }

            if (state == 4) {
                if (callLogBean != null)
                    callLogBean.setAcceptTime(System.currentTimeMillis());
            }


            // States 1 and 3 mark PSTN and wireless state 1; states 2 and 4 store the current
            // millis in DialIdUtil call values and mark PSTN state 2.
            if (state == 1 || state == 3 || state == 2 || state == 4) {
                if (state == 1 || state == 3) {
                    CallstateUtil.updatePSTNCallState(getContext(), 1);
                    CallstateUtil.updateWirelessState(getContext(), 1);
                    LogUtil.debug("incomingState", "state:{},callState:{}", state, CallstateUtil.queryPSTNState(getContext()));
                } else {
                    DialIdUtil.init().setCallValues(1, System.currentTimeMillis() + "");
                    CallstateUtil.updatePSTNCallState(getContext(), 2);

                }
            } else if (state == 0 || state == 5 || state == 6) {
                stopIncomingNumberThread();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        RingUtil.stopRing(context);
                    }
                });
                CallstateUtil.updatePSTNCallState(getContext(), 0);
            }

            // Updated only after every comparison above has read the old value.
            preState = state;

            // Every non-duplicate state is rebroadcast on pstn_call_state.
            Intent intent = new Intent();
            intent.setAction("pstn_call_state");
            intent.putExtra("state", state);
            getContext().sendBroadcast(intent);
        }

        @Override
        public void onLineStateChanged(int state, boolean hangOn) throws RemoteException {
            LogUtil.error("interfaceTest", "state:{},hanon:{}", state, hangOn);
            // A line accept resets the accept time, so duration counts from this moment even after
            // state 4 set it.
            if (hangOn) {
                sendStateBroadcast("cn.cyrelio.pstn_acceptcall");
                LogUtil.info(TAG, "PSTN_GPIO_ACCEPTCALL");
                if (callLogBean != null)
                    callLogBean.setAcceptTime(System.currentTimeMillis());
            } else {
                sendStateBroadcast("cn.cyrelio.pstn_hangup");
                LogUtil.info(TAG, "PSTN_GPIO_HANGUP");
            }
        }
    }

    private void sendWriteCallLogService(CallLogBean callLogBean) {
        // An outgoing record with an empty number, for example when setCallNumber was never
        // called, is not logged.
        if (TextUtils.isEmpty(callLogBean.getNumber()) && callLogBean.getType() == 2) {
            return;
        }
        LogUtil.debug(TAG, "writeCallLog:{}", callLogBean.toString());
        Intent intent = new Intent(getContext(), RecAndCalllogHandleService.class);
        intent.putExtra("type", 1);
        intent.putExtra("isNew", callLogBean.getIsNew());
        intent.putExtra("phoneNumber", callLogBean.getNumber());//联系人号码：10086
        intent.putExtra("name", "");//联系人姓名或者空:张三
        intent.putExtra("callState", callLogBean.getType());
        intent.putExtra("timeCount", callLogBean.getDuration());//通话时长,单位秒
        intent.putExtra("currentTimeMills", callLogBean.getStartTime());

        // The assembled intent goes to RecAndCalllogHandleService through its enqueueWork method.
        RecAndCalllogHandleService.enqueueWork(getContext(), intent);

    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void startIncomingBroadcast(String number) {
        Intent intent = new Intent();
        intent.setAction("cn.cyrelio.pstndial.call.main");
        Bundle bundle = new Bundle();
        StartCallBean startCallBean = new StartCallBean();
        // The dial name ends up empty because the later setDial_name("") replaces the number; only
        // the incoming number carries it.
        startCallBean.setDial_name(number);
        startCallBean.setIncomingNumber(number);
        startCallBean.setDial_name("");
        startCallBean.setIncoming_type(1);
        bundle.putParcelable("data", startCallBean);
        intent.putExtras(bundle);
        getContext().sendBroadcast(intent);
    }

    /**
     * Volatile because the stop methods and the io-thread pollers both read it.
     */
    private volatile Disposable numberIncmingDisposable;//来电号码查询线程
    /**
     * Read by takeWhile on each tick; set by stopIncomingNumberThread, an empty number read, or a
     * ring-cancel check in a state poller.
     */
    private boolean queryNumberNeedStop = false;

    /**
     * 来电响应的时间线程1秒,来电中广播
     */
    private void startIncomingNumThread() {
        // The flag is cleared before the running check, so a start cancels a pending stop request
        // on a poller that is still live.
        queryNumberNeedStop = false;
        if (numberIncmingDisposable != null && !numberIncmingDisposable.isDisposed()) {
            return;
        }
        comingNumber = "";
        needStartRing = true;
        // First tick after 1000 ms, then every 500 ms, with at most 150 ticks, so polling lasts up
        // to 1 + 149 × 0.5 = 75.5 s.
        numberIncmingDisposable = Observable.interval(1000, 500, TimeUnit.MILLISECONDS)
                .takeWhile(aLong -> !queryNumberNeedStop)
                .take(150)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                            String lastNumber = ikePstnService.pstnGetNumber();
                            LogUtil.debug(TAG, "startIncomingNumThread:" + lastNumber + "\t" + aLong);
                            // The literal string "null" is treated as no number yet; the ringtone
                            // starts 200 ms after the first real number while needStartRing is
                            // set.
                            if (!TextUtils.isEmpty(lastNumber) && !"null".equals(lastNumber)) {
                                comingNumber = lastNumber;
                                sendNumberUpdateBroadcast(lastNumber);
                                if (needStartRing) {
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.error(TAG, "startRing");
                                            RingUtil.startRing(context);
                                            needStartRing = false;
                                        }
                                    }, 200);
                                }
                            } else {
                                // Tick 5 is 1000 + 5 × 500 = 3500 ms after start; with no number
                                // by then the ringtone starts anyway and a later number will not
                                // restart it.
                                if(aLong==5){
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.error(TAG, "startRing");
                                            RingUtil.startRing(context);
                                            needStartRing = false;
                                        }
                                    }, 200);
                                }

                                // Only an empty string stops polling; an empty read on tick 0 ends
                                // the poller before tick 5 can start the ring.
                                if (TextUtils.isEmpty(lastNumber)) {
                                    queryNumberNeedStop = true;
                                }
                            }
                        }
                        ,
                        throwable -> {

                        },
                        () -> {
                            // Runs when the tick limit or takeWhile ends the stream; disposal from
                            // a stop call does not reach it.
                            stopIncomingNumberThread();
                        }
                );
    }

    private void sendNumberUpdateBroadcast(String lastNumber) {
        Intent intent = new Intent();
        intent.setAction("cn.cyrelio.pstndial.call.incomingnumber");
        intent.putExtra("incomingNumber", lastNumber);
        getContext().sendBroadcast(intent);
    }

    /**
     * True until the ringtone has been started for the current incoming call; reset each time the
     * number poller starts.
     */
    boolean needStartRing = true;

    /**
     * Volatile for the same reason as the number poller's disposable; shared by both state poller
     * variants.
     */
    private volatile Disposable stateIncmingDisposable;//来电状态查询线程
    private boolean queryStateNeedStop = false;

    /**
     * 来电响应的时间线程5秒,来电取消广播
     */
    private void startIncomingStateThreadNew() {
        // Ticks every 1000 ms with no tick limit; while ring status is 1 and the ringtone was
        // already started it keeps ringing, otherwise it stops the ringtone.
        queryStateNeedStop = false;
        if (stateIncmingDisposable != null && !stateIncmingDisposable.isDisposed()) {
            return;
        }
        stateIncmingDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .takeWhile(aLong -> !queryStateNeedStop)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                            if (1 == ikePstnService.pstnGetRingStat() && needStartRing != true) {
                                RingUtil.startRing(context);
                                needCancelRing = false;
                            } else {
                                RingUtil.stopRing(context);
                            }
                            // Ticks 5, 10, 15 and so on fall every 5 s; with no ringing seen since
                            // the last check, both pollers stop and the cancel broadcast goes out.
                            if (aLong > 4) {
                                if (aLong % 5 == 0) {
                                    //1秒存在波动,5秒后判定命令是否收到,收到的话不取消,未收到的话取消
                                    if (needCancelRing) {
                                        queryNumberNeedStop = true;
                                        queryStateNeedStop = true;
                                        sendCancelRingBroadcast();
                                    }
                                    needCancelRing = true;
                                }
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        },
                        () -> {
                        }
                );
    }


    /**
     * 来电响应的时间线程0.5秒,来电取消广播
     */
    private void startIncomingStateThread() {
        // Ticks every 500 ms, at most 150 ticks; any tick with ring status 1 clears needCancelRing
        // for the current 5 s window.
        queryStateNeedStop = false;
        if (stateIncmingDisposable != null && !stateIncmingDisposable.isDisposed()) {
            return;
        }
        stateIncmingDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .takeWhile(aLong -> !queryStateNeedStop)
                .take(150)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                            if (1 == ikePstnService.pstnGetRingStat()) {
                                needCancelRing = false;
                            }

                            // Ticks 10, 20, 30 are 5 s apart. Ringing seen at tick 7 lets tick 10
                            // pass; with none seen in ticks 11–20, tick 20 stops both pollers and
                            // cancels the ring screen.
                            if (aLong > 9) {
                                if (aLong % 10 == 0) {
                                    //0.5秒存在波动,5秒后判定命令是否收到,收到的话不取消,未收到的话取消
                                    if (needCancelRing) {
                                        queryNumberNeedStop = true;
                                        queryStateNeedStop = true;
                                        sendCancelRingBroadcast();
                                    }
                                    needCancelRing = true;
                                }
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        },
                        () -> {
                            stopIncomingStateThread();
                        }
                );
    }

    /**
     * Window flag shared by both state pollers and not reset on start, so the first window starts
     * from whatever the last check left.
     */
    private boolean needCancelRing = true;

    private void sendCancelRingBroadcast() {
        Intent intent = new Intent();
        intent.setAction("cn.cyrelio.pstndial.call.incomingcancel");
        getContext().sendBroadcast(intent);
    }

    private void stopIncomingNumberThread() {
        LogUtil.error(TAG, "stopIncomingNumberThread");
        // The flag is set first so a tick already running ends at takeWhile; dispose then stops
        // further ticks without calling the completion callback.
        queryNumberNeedStop = true;
        if (numberIncmingDisposable != null && !numberIncmingDisposable.isDisposed()) {
            numberIncmingDisposable.dispose();
        }
    }

    private void stopIncomingStateThread() {
        LogUtil.error(TAG, "stopIncomingStateThread");
        queryStateNeedStop = true;
        if (stateIncmingDisposable != null && !stateIncmingDisposable.isDisposed()) {
            stateIncmingDisposable.dispose();
        }
    }
}
