/*
 * Brings up the PSTN module at application start. It loads the auto-call settings stored as JSON
 * under "callConfig", or builds first-run defaults, and keeps them here for getCallConfigBean. It
 * then starts binding to the phone service through the PSTNPhoneAidl singleton, and initialises
 * PSTNCallService only when that binding reports success. Alongside this it copies the two
 * number-location databases into the cache on an RxJava io thread. The two init overloads run the
 * same steps; the second also tells a listener when PSTNCallService is ready.
 */
package cn.cyrelio.pstndial;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.cyrelio.common.base.ICallInit;
import cn.cyrelio.common.base.InitCompleteInterface;
import cn.cyrelio.pstnmodule.PSTNPhoneAidl;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.db.NewNumberPositionDao;
import cn.cyrelio.pstnmodule.db.NumberPositionDao;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.SharedConfig;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 程序初始化，启动AIDL关联服务，并初始化相应参数
 */
public class PSTNInit implements ICallInit {

    private static final String TAG = "PSTNInit";
    private static final String TAG1 = "APPStart";//程序启动log


    private static PSTNInit instance;
    private Context context;

    private AutoCallConfigBean callConfigBean;

    public PSTNInit() {
    }

    /**
     * Creates the shared instance on the first call and returns it afterwards. It does not run
     * init, so getContext and getCallConfigBean return null until init has been called on this
     * instance.
     */
    public static PSTNInit getInstance() {
        if (instance == null) {
            instance = new PSTNInit();
        }
        return instance;
    }

    @Override
    public void init(Application application) {
        LogUtil.debug(TAG, "PSTNInit init");
        LogUtil.info(TAG1, "PSTNInit");
        setContext(application);
        String configStr = SharedConfig.getInstance(context).readString("callConfig", "");
        LogUtil.info(TAG1, "PSTNInit config");
        LogUtil.debug(TAG, "configStr = " + configStr);
        //首次启动configStr为空，使用默认配置，否则使用已保存的配置
        AutoCallConfigBean configBean = null;
        if (!TextUtils.isEmpty(configStr)) {
            // fastjson fills the bean through its no-arg constructor and setters, so keys missing
            // from the stored JSON keep the bean's field defaults (for example flashInterval 400,
            // not the 1000 used below). A malformed string throws out of init before any binding
            // starts.
            configBean = JSONObject.parseObject(configStr, AutoCallConfigBean.class);
        }
        // Reached on first start, when nothing is stored, or when parsing yields null. This method
        // does not save these defaults, so each start without a stored config builds them again.
        if (configBean == null) {
            configBean = new AutoCallConfigBean();
            configBean.setInterRegional_Zero(false);
            configBean.setFlashInterval(1000);// 首次启动默认拍一拍时间为1000ms
            configBean.setDialingNumberInterval(180);// 首次启动默认轮拨间隔180ms
            configBean.setOutLineInterval(400);// 默认拨出外线时间间隔400ms
            configBean.setOutLineNumber("");// 默认拨出外线字符串
            configBean.setShortNumberLength(4);// 默认短号长度
            setCallConfigBean(configBean);
        } else {
            setCallConfigBean(configBean);
        }
        LogUtil.info(TAG1, "PSTNInit config finish");
        //aidl初始化
        PSTNPhoneAidl.getInstance(application);
        LogUtil.info(TAG1, "PSTNInit aidl init");
        // PSTNPhoneAidl holds a single listener, so this replaces any earlier one. onConnectSuc
        // fires on each successful bind, including rebinds after the service dies, so
        // PSTNCallService.init can run more than once. If the singleton was already bound before
        // this call, that earlier connection is not reported.
        PSTNPhoneAidl.getInstance(application).addListener(new PSTNPhoneAidl.OnConnectListener() {
            @Override
            public void onConnectSuc() {
                LogUtil.info(TAG1, "PSTNInit aidl init finish");
                PSTNCallService.getInstance().init(application);
                LogUtil.info(TAG1, "PSTNInit service finish");
            }

            @Override
            public void onConnectError() {

            }
        });

        // Copies both location databases off the main thread. The single value 1 is only logged,
        // and a failure is printed rather than rethrown, so init neither waits for the copy nor
        // learns whether it worked.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            //将归属地数据库复制到应用缓存目录
            NumberPositionDao.getInstance(application).copyAssertsFileToCache();
            NewNumberPositionDao.getInstance(application).copyAssertsFileToCache();
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    LogUtil.debug(TAG1, "resut:" + String.valueOf(integer));
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Same steps as init(Application). The listener may be null; its onComplete runs after
     * PSTNCallService.init on every successful bind, and never if no bind succeeds.
     */
    public void init(Application application, InitCompleteInterface listener) {
        LogUtil.debug(TAG, "PSTNInit init");
        LogUtil.info(TAG1, "PSTNInit");
        setContext(application);
        String configStr = SharedConfig.getInstance(context).readString("callConfig", "");
        LogUtil.info(TAG1, "PSTNInit config");
        LogUtil.debug(TAG, "configStr = " + configStr);
        //首次启动configStr为空，使用默认配置，否则使用已保存的配置
        AutoCallConfigBean configBean = null;
        if (!TextUtils.isEmpty(configStr)) {
            configBean = JSONObject.parseObject(configStr, AutoCallConfigBean.class);
        }
        if (configBean == null) {
            configBean = new AutoCallConfigBean();
            configBean.setInterRegional_Zero(false);
            configBean.setFlashInterval(1000);// 首次启动默认拍一拍时间为1000ms
            configBean.setDialingNumberInterval(180);// 首次启动默认轮拨间隔180ms
            configBean.setOutLineInterval(400);// 默认拨出外线时间间隔400ms
            configBean.setOutLineNumber("");// 默认拨出外线字符串
            configBean.setShortNumberLength(4);// 默认短号长度
            setCallConfigBean(configBean);
        } else {
            setCallConfigBean(configBean);
        }
        LogUtil.info(TAG1, "PSTNInit config finish");
        //aidl初始化
        PSTNPhoneAidl.getInstance(application);
        LogUtil.info(TAG1, "PSTNInit aidl init");
        PSTNPhoneAidl.getInstance(application).addListener(new PSTNPhoneAidl.OnConnectListener() {
            @Override
            public void onConnectSuc() {
                LogUtil.info(TAG1, "PSTNInit aidl init finish");
                PSTNCallService.getInstance().init(application);
                LogUtil.info(TAG1, "PSTNInit service finish");
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onConnectError() {

            }
        });

        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            //将归属地数据库复制到应用缓存目录
            NumberPositionDao.getInstance(application).copyAssertsFileToCache();
            NewNumberPositionDao.getInstance(application).copyAssertsFileToCache();
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    LogUtil.debug(TAG1, "resut:" + String.valueOf(integer));
                }, e -> {
                    e.printStackTrace();
                });
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }



    /**
     * The settings chosen by init. setCallConfigBean only replaces this field; nothing here
     * persists the new value.
     */
    public AutoCallConfigBean getCallConfigBean() {
        return callConfigBean;
    }

    public void setCallConfigBean(AutoCallConfigBean callConfigBean) {
        this.callConfigBean = callConfigBean;
    }
}
