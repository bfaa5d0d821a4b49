/*
 * Shows an incoming or outgoing phone call, finds out whose number it is, and hands over to an
 * answer screen once the call is picked up. processData reads the number and call direction from
 * the intent, resets per-call state through clearData, sets the status text and buttons, and
 * starts the lookup. getMemberData runs first and falls back to getEmpInfo when no cards come
 * back; memberFlag then decides what setShowView draws. Telephony callbacks drive the rest:
 * answering or a ticking call leads to toAnswerThePhoneEx, which opens the member or stranger
 * screen, while onTelephoneSave runs consumeSessionSave, which uploads a call record and closes
 * the screen. isGo records that the screen was already left, so later callbacks neither hand over
 * twice nor save.
 */
package com.rentelor.secretary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.act.AddCustomerActivity;
import com.rentelor.secretary.adapter.IncomingCardInfoAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.CardStatisticsTo;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.HAM01;
import com.rentelor.secretary.bean.MemberCardInfo;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.UserTO;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.DeviceUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.PreferencesUtils;
import com.rentelor.secretary.util.UiUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 来电和拨打电话显示界面
 *  显示来电的用户号码，然后查询顾客信息：
 *  是散客或陌生客户，则显示散客公用头像
 *  是会员，则显示会员卡信息，如果有会员头像，则显示会员头像
 *  是员工，则显示员工头像、名称和职位
 */
public class IncomingAndOutCallNewActivity extends BaseTelephoneActivity implements View.OnClickListener {

    /**
     * Static, so it is shared across the process; it is true only between onResume and onPause.
     */
    public static boolean isForeground = false;// 页面是否是前台显示
    /**
     * Set to true in processData and false in onDestroy.
     */
    public static boolean isStarted = false;// 页面是否存在
    private Activity mainActivity = null;
    /**
     * Set to true by toAnswerThePhoneEx and toNewCustomer, and reset by clearData and onNewIntent.
     * The delayed runnable in toAnswerThePhone and onTickingBoka check it so the handover happens
     * only once; consumeSessionSave checks it to finish without uploading.
     */
    private volatile boolean isGo = false;// 是否已经跳出界面（新建或接听）

    // 请求码-新建客户
    private static final int REQUEST_CODE_CUSTOMER_NEW = 8001;

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.customer_head)
    RoundedImageView customerHead;
    @Bind(R.id.tv_sanke)
    TextView tvSanke;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.ll_employee)
    protected LinearLayout llEmployee;
    @Bind(R.id.tv_position)
    protected TextView tvPosition;
    @Bind(R.id.tv_comp_name)
    protected TextView tvCompName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_operate)
    LinearLayout llOperate;
    @Bind(R.id.cb_mute)
    CheckBox cbMute;
    @Bind(R.id.cb_speaker)
    CheckBox cbSpeaker;
    @Bind(R.id.btn_dial_pad)
    CheckBox btnDialPad;
    @Bind(R.id.ll_info3)
    LinearLayout llInfo3;
    @Bind(R.id.iv_reject)
    ImageButton ivReject;
    @Bind(R.id.iv_answer)
    ImageButton ivAnswer;

    /**
     * Read from the intent only when processData is called with isFinal true; otherwise the
     * earlier value stays.
     */
    private volatile int dialFlg;           //拨号标志：0：不是拨号，1：正在拨号（拨号出去的电话）

    private String memberImage;//顾客头像
    /**
     * Written by the lookup callbacks. A value of 1 needs a non-empty cardInfoList, because
     * setShowView reads element 0. A value of 2 needs ham01 to be non-null, because setShowView
     * and consumeSessionSave read its fields.
     */
    private volatile int memberFlag;        //顾客标志：0,陌生人或散客，1，会员，2：员工顾客
    private ConsumeSession consumeSession;  //未接来电记录

    /**
     * Avatar size in pixels. Both are assigned only in getEmpInfo's success path, each from 64dp;
     * until then they stay 0.
     */
    int width;
    int height;
    /**
     * 顾客卡信息适配器
     */
    private IncomingCardInfoAdapter mAdapter;
    /**
     * Cards returned for the number; the first entry becomes curCard, and the adapter shows the
     * whole list.
     */
    private ArrayList<CardStatistics> cardInfoList;
    private CardStatistics curCard;
    /**
     * Set by onTelephoneIdleKaer; onStop sends the call-state broadcast only while this is true.
     */
    private boolean isHandOff = false;

    /**
     * Employee record from getEmpInfo. processData compares its getHaa20c value with the number to
     * detect a repeated event for the same call.
     */
    private HAM01 ham01 = null;
    /**
     * Taken from the intent's cardNo extra and sent together with the number in getMemberData's
     * card query.
     */
    private String fromCardNo = "";

    @Override
    protected void onNewIntent(Intent intent) {
        // The running screen is reused for a new call, so the earlier handover mark must not block
        // the next one.
        isGo = false;
        DeviceUtils.wakeUpAndUnlock(this);
        super.onNewIntent(intent);
        LogUtils.i("onNewIntent isForeground = " + isForeground);
        // Without setIntent, getIntent inside processData would still return the intent of the
        // previous call.
        setIntent(intent);// 必须要调用这句，否则还是之前的intent
        // processData keeps a non-empty incomingNumber, so clearing it here makes the new intent's
        // number take effect.
        incomingNumber = null;
        processData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns the screen on and keeps it on while this window shows, so a ringing call is
        // visible on a sleeping device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON + WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);/* 亮屏 */
        Long time = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_and_out_call_new);
        // This must come after setContentView because processData writes to the bound views.
        // clearData also calls mAdapter.clear(), so the adapter must already exist at this point.
        processData(true);
        LogUtils.i("创建时间 ： " + (System.currentTimeMillis() - time));
    }

    /**
     * 清除数据
     */
    private void clearData(){
        consumeSession = null;
        memberImage = "";
        cardInfoList = null;
        ham01 = null;
        curCard = null;
        teleDate = null;
        localVoiceFile = null;
        isGo = false;
        memberFlag = 0;
        tvMobile.setText("正在获取数据,请稍等...");//获取来电号码或者卡号

        mAdapter.clear();
    }

    /**
     * 来电信息数据处理
     * @param isFinal 是否从Intent读取recordType和dialFlg
     */
    private void processData(boolean isFinal){
        // With isFinal false, as onIncomingCallBoka and setPhoneNumber pass, recordType and
        // dialFlg keep their current values. With isFinal true, they are read again, defaulting to
        // 1 and 0.
        if (isFinal) {
            recordType = getIntent().getIntExtra("recordType", 1);
            dialFlg = getIntent().getIntExtra("dialFlg", 0);
        }
        // The intent's number is used only when incomingNumber is still empty, so a number already
        // set by a callback such as onGetPhoneNumberBoka wins.
        String phoneNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        LogUtils.i("mylog ********** teleFlag = "+teleFlag + ", activity recordType = " + recordType +", activity dialFlg = "+dialFlg +", activity phoneNumber = " + phoneNumber);
        if (CommonUtil.isNull(incomingNumber)) {
            incomingNumber = phoneNumber;
        }
        // A null result means the main screen is not running. That triggers login below, and later
        // makes toFinish start MainActivity again.
        mainActivity = ActivityManage.getInstance().findActivity(MainActivity.class);
        LogUtils.d("activity = "+mainActivity +",receiver incomingNumber = " + incomingNumber);

        fromCardNo = getIntent().getStringExtra("cardNo");
        //处理两次重复的来电
        boolean isSame = (curCard != null && incomingNumber.equals(curCard.getMobile())) || (ham01 != null && incomingNumber.equals(ham01.getHaa20c()));
        if (isSame) {
            return;
        }

        clearData();

        // Login runs asynchronously, so the member lookup then runs from its callback.
        if (mainActivity == null) {
            login();
        }
        isStarted = true;
        LogUtils.i("******** dialFlg = "+dialFlg);
        // Outgoing call: show the calling status, hide the answer button, and show reject plus the
        // in-call controls.
        if(dialFlg == 1){
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("正在呼叫...");
            ivAnswer.setVisibility(View.GONE);
            ivReject.setVisibility(View.VISIBLE);
            llOperate.setVisibility(View.VISIBLE);
        }else{
            // Incoming side: the status text shows only while a call is actually in progress;
            // otherwise it stays invisible but keeps its space.
            if(AppGlobalData.isCalling){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("客户呼入");
            } else {
                tvStatus.setVisibility(View.INVISIBLE);
            }
            // teleFlag, a field of the base class, forces the record type to 1 even when the
            // intent said otherwise.
            if (teleFlag) {
                recordType = 1;
            }
            llOperate.setVisibility(View.INVISIBLE);
        }
        // This runs after the direction branch, so is4G alone decides the reject button. On an
        // outgoing call without 4G, the button shown above is hidden again.
        if(is4G){
            ivReject.setVisibility(View.VISIBLE);
        } else {
            ivReject.setVisibility(View.GONE);
        }
        llInfo3.setVisibility(View.VISIBLE);

        // setShowView with memberFlag 0 writes its own unknown-caller text, so the label set next
        // replaces it.
        if (CommonUtil.isNull(incomingNumber)) {
            setShowView();
            tvMobile.setText("未知号码");//获取来电号码或者卡号
        } else {
            consumeSession = (ConsumeSession) getIntent().getSerializableExtra("consumeSession");
            // When validityFlag is false, the stranger view is shown without any lookup. When
            // mainActivity is null, the lookup is left to login's success callback.
            if (!AppGlobalData.validityFlag) {
                setShowView();
            } else if (mainActivity != null) {
                getMemberData();
            }
        }

        // Mute stays disabled until onCalling enables it. The dial pad stays disabled in this
        // class, and the speaker uses the click listener instead of a check listener.
        cbMute.setEnabled(false);
        cbMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                switchMute(b);
            }
        });
        btnDialPad.setEnabled(false);
        cbSpeaker.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, then stores the returned token, ids and shop in AppGlobalData and
     * preferences. The member lookup runs only after initNetHeader, and only while validityFlag is
     * set and a number is known.
     */
    private void login() {
        showProgressDialog();
        /**
         * 登录
         */
        NetUtils.login(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("请求登录接口", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String body) {
                        hideProgressDialog();
                        LogUtils.d(body);
                        UserTO userTO = JSON.parseObject(body, UserTO.class);
                        AppGlobalData.accessToken = userTO.getAccess_token();
                        AppGlobalData.custId = userTO.getCustId();
                        AppGlobalData.compId = userTO.getCompId();
                        AppGlobalData.code = userTO.getCode();
                        if (!CommonUtil.isNull(userTO.getName())) {
                            AppGlobalData.deviceName = userTO.getName();
                        }
                        PreferencesUtils.getInstance().putString("CUST_ID", userTO.getCustId());
                        PreferencesUtils.getInstance().putString("COMP_ID", userTO.getCompId());

                        Shop shop = userTO.getShop();

                        // When no shop is bound, the problem is only logged; the header setup and
                        // the member lookup below still run.
                        if (shop == null) {
                            LogUtils.e("未绑定门店，不可使用，序列号：" + AppGlobalData.deviceId);
                        } else {
                            PreferencesUtils.getInstance().commitString("LOGIN_DATE", DateUtils.currentDate());
                            AppGlobalData.shop = shop;
                            // Shop id and name are stored only when the shop's id, custId and
                            // compId are all non-empty. A shop with no address is then refreshed
                            // through getShopInfo.
                            if (!CommonUtil.isNull(AppGlobalData.shop.getId()) && !CommonUtil.isNull(AppGlobalData.shop.getCustId()) && !CommonUtil.isNull(AppGlobalData.shop.getCompId())) {
                                AppGlobalData.shopId = shop.getId();
                                AppGlobalData.shopName = shop.getName();
                                PreferencesUtils.getInstance().putString("SHOP_ID", shop.getId());
                                PreferencesUtils.getInstance().putString("SHOP_NAME", shop.getName());

                                if (CommonUtil.isNull(AppGlobalData.shop.getAddress())) {
                                    getShopInfo(AppGlobalData.compId);
                                }
                            }
                        }
                        NetUtils.initNetHeader();
                        if (AppGlobalData.validityFlag && !CommonUtil.isNull(incomingNumber)) {
                            getMemberData();
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String message) {
                        hideProgressDialog();
                        LogUtils.e("0000000000");
                        // Both failure paths show the stranger view only when a lookup would
                        // otherwise have run, so an unknown number keeps its unknown label.
                        if (AppGlobalData.validityFlag && !CommonUtil.isNull(incomingNumber)) {
                            setShowView();
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                error.printStackTrace();
                if (AppGlobalData.validityFlag && !CommonUtil.isNull(incomingNumber)) {
                    setShowView();
                }
            }
        }, getClass().getName());
    }

    /**
     * 查询门店信息
     */
    private void getShopInfo(String compId) {
        // On success, a non-null shop replaces AppGlobalData.shop. Failures only show a toast and
        // leave the current shop in place.
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店信息", response, new TypeToken<BaseResponse<Shop>>() {
                }.getType(), new HttpCallBack<Shop>() {
                    @Override
                    public void success(String tag, Shop shop) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(shop));
                        if (shop != null) {
                            AppGlobalData.shop = shop;
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String message) {
                        hideProgressDialog();
                        showToast("加载门店失败：" + message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showToast("网络异常,查询门店失败");
            }
        }, getClass().getName(), compId);
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * 获取当前客户信息
     */
    private void getMemberData() {
        // Queries cards by incomingNumber and fromCardNo. Any failure ends at the stranger view
        // with a toast, because memberFlag is still 0 from clearData.
        NetUtils.getCardStatisticsEx(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡", response, new TypeToken<BaseResponse<CardStatisticsTo>>() {
                }.getType(), new HttpCallBack<CardStatisticsTo>() {
                    @Override
                    public void success(String tag, CardStatisticsTo body) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(body));
                        if (body != null) {
                            cardInfoList = body.getStatisticsList();
                            // An empty or missing list moves on to the employee lookup. Otherwise
                            // the first card becomes current and memberFlag becomes 1. The view is
                            // drawn at once, without waiting for the avatar request started just
                            // before it; for a list [A, B], curCard is A and the adapter shows
                            // both.
                            if (cardInfoList == null || cardInfoList.size() <= 0) {
                                getEmpInfo();
                            } else {
                                curCard = cardInfoList.get(0);
                                memberFlag = 1;
                                getMemberDetailInfo(cardInfoList.get(0).getCardNo());
                                setShowView();
                            }
                        } else {
                            getEmpInfo();
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String message) {
                        hideProgressDialog();
                        setShowView();
                        showToast(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                setShowView();
                showToast("网络异常,查询会员失败");
            }
        }, getClass().getName(), incomingNumber, fromCardNo);
    }

    /**
     * 查询员工信息
     */
    private void getEmpInfo() {
        // Card state is cleared first so that neither setShowView nor consumeSessionSave can read
        // a card from an earlier lookup.
        cardInfoList = null;
        curCard = null;
        NetUtils.getEmpInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工信息", response, new TypeToken<BaseResponse<HAM01>>() {
                }.getType(), new HttpCallBack<HAM01>() {
                    @Override
                    public void success(String tag, HAM01 body) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(body));
                        // A found employee sets memberFlag 2 and fills the company and position
                        // labels; no result leaves the caller treated as a stranger.
                        if (body != null) {
                            memberFlag = 2;
                            ham01 = body;
                            tvCompName.setText(ham01.getHaa00cName());
                            tvPosition.setText(ham01.getHaa25cName());
                            memberImage=body.getAvatar();
                            // The avatar is loaded only when one exists and the activity is
                            // neither finishing nor destroyed, because this callback can arrive
                            // after the screen has closed.
                            if (!CommonUtil.isNull(memberImage) && !isFinishing() && !isDestroyed()){
                                width = CommonUtil.dip2px(IncomingAndOutCallNewActivity.this ,64);
                                height = CommonUtil.dip2px(IncomingAndOutCallNewActivity.this ,64);
                                if (CommonUtil.isNotNull(memberImage)) {
                                    ImageUtil.loadImage(IncomingAndOutCallNewActivity.this, memberImage, customerHead, width, height);
                                } else {
                                    customerHead.setImageResource(R.mipmap.def_record_head2);
                                }
                            }
                        } else {
                            ham01 = null;
                            memberFlag = 0;
                        }

                        // Runs for both branches, so the view always reflects the final
                        // memberFlag.
                        setShowView();
                    }

                    @Override
                    public void failed(String tag, int code, String message) {
                        hideProgressDialog();
                        setShowView();
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                setShowView();
                showAlert("网络异常,查询会员失败");
            }
        }, getClass().getName(), incomingNumber);
    }

    /**
     * 获取会员详情 --- 获取会员头像
     */
    private void getMemberDetailInfo(String cardNo) {
        // Only fetches the avatar. memberImage is stored before the lifecycle check, so
        // consumeSessionSave can still send it after the screen starts finishing. A network error
        // only hides the dialog.
        NetUtils.getMemberDetailInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<MemberCardInfo>>() {
                }.getType(), new HttpCallBack<MemberCardInfo>() {
                    @Override
                    public void success(String tag, MemberCardInfo body) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(body));
                        if (body != null) {
                            memberImage = body.getMemberImg();
                            if (isFinishing() || isDestroyed()){
                                return;
                            }
                            if (CommonUtil.isNotNull(body.getMemberImg())) {
                                ImageUtil.loadImage(IncomingAndOutCallNewActivity.this, body.getMemberImg(), customerHead, width, height);
                            } else {
                                customerHead.setImageResource(R.mipmap.def_record_head2);
                            }
                        } else {
                            memberImage = null;
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String message) {
                        hideProgressDialog();
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * 设置员工信息是否显示
     * @param isShow
     */
    private void setEmpInfoShow(boolean isShow) {
        if (isShow) {
            llEmployee.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.VISIBLE);
            tvCompName.setVisibility(View.VISIBLE);
        } else {
            llEmployee.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
            tvCompName.setVisibility(View.GONE);
        }
        UiUtils.setMargins(llOperate, 0, CommonUtil.dp2px(this, 20.0F), 0, 0);
    }

    /**
     * 根据当前设置显示相关内容
     */
    private void setShowView() {
        if (memberFlag == 0) {
            tvSanke.setVisibility(View.VISIBLE);
            customerHead.setImageResource(R.color.line_bg_dark);//如果显示头像，可以换成头像id
            if (CommonUtil.isNull(incomingNumber)) {
                tvMobile.setText("未知来电");
            } else {
                tvMobile.setText(incomingNumber);
            }
            setEmpInfoShow(false);
        } else if (memberFlag == 1) {
            // Index 0 is read without a size check, so memberFlag 1 may only be set when
            // cardInfoList is non-empty, as getMemberData ensures. The cardholder's name then
            // replaces the number in tvMobile.
            CardStatistics cardStatistics = cardInfoList.get(0);
            if (cardStatistics != null) {
                tvMobile.setText(cardStatistics.getName());
            }
            tvSanke.setVisibility(View.GONE);
            setEmpInfoShow(false);
            mAdapter.setData(cardInfoList);
        } else if (memberFlag == 2) {
            tvSanke.setVisibility(View.GONE);
            setEmpInfoShow(true);
            // For an employee, ham01's getHaa02c value takes the number's place in tvMobile.
            tvMobile.setText(ham01.getHaa02c());
        }
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        // The adapter is created here with an empty list, and this is the instance that clearData
        // and setShowView later use.
        cardInfoList = new ArrayList<>();
        mAdapter = new IncomingCardInfoAdapter(this, cardInfoList);
        ivAnswer.setOnClickListener(this);
        ivReject.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is refused while a call is in progress; otherwise back and reject both go through
        // toEndCall.
        switch (v.getId()) {
            case R.id.iv_back:
                //通话中无法返回
                if(AppGlobalData.isCalling){
                    // recordType 1 gives the ringing message; any other value gives the dialing
                    // message.
                    showToast((recordType == 1?"来电响铃中":"正在拨号")+"，无法返回");
                } else {
                    toEndCall();
                }
                break;
            case R.id.iv_reject:
                toEndCall();
                break;
            case R.id.customer_new_btn://新建顾客
                toNewCustomer();
                break;
            case R.id.iv_answer:
                toAnswerThePhone();
                break;
            case R.id.cb_speaker: //免提
                switchVoice();
                break;
            default:
                break;
        }
    }

    /**
     * 结束电话
     */
    private void toEndCall() {
        LogUtils.d("isCalling = "+AppGlobalData.isCalling);
        ivAnswer.setEnabled(true);
        if (AppGlobalData.isCalling) {
            endCall();
        } else {
            finish();
        }
    }

    /**
     * 接听或拨打电话
     */
    private void toAnswerThePhone() {
        // Ringing inbound call: answer it, then hand over after 10 ms unless isGo is already set,
        // for example by onTickingBoka. No call active: dial the number on the handler, with the
        // answer button disabled until dialNumber returns. An outgoing call already in progress
        // matches neither branch, so nothing happens.
        if (recordType == 1 && AppGlobalData.isCalling) {
            logErr("接听电话*********************");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("客户呼入");
            answerRingingCall();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isGo) {
                        toAnswerThePhoneEx();
                    }
                }
            },10);
        } else if(!AppGlobalData.isCalling) {
            logErr("拨打电话*********************");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("正在呼叫...");
            ivAnswer.setEnabled(false);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dialNumber(incomingNumber);
                    ivAnswer.setEnabled(true);
                }
            });
        }
    }

    /**
     * 接听后跳转到通话页面
     */
    private void toAnswerThePhoneEx(){
        logErr("接听电话页面调整 ￥￥￥￥￥￥￥￥￥￥￥￥￥￥");
        // The answer screens receive the number, record type and hasRecorded flag in every case.
        // Only memberFlag values 0, 1 and 2 are ever assigned, so one of the two screens always
        // opens.
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number", incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putBoolean("hasRecorded", hasRecorded);
        if (memberFlag == 0 || memberFlag == 2) {//陌生客户、员工顾客
            LogUtils.d("跳散客%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% memberFlag = " + memberFlag);
            // An employee gets customerFlag false plus the ham01 record; an unknown caller gets
            // customerFlag true and no record.
            if (memberFlag == 2) {//内部员工
                bundle.putSerializable("ham01", ham01);
                bundle.putSerializable("customerFlag", false);
            } else {
                bundle.putSerializable("customerFlag", true);
            }
            UiUtils.startActivity(this, AnswerStrangerNewActivity.class, bundle);
        } else if (memberFlag == 1) {// 会员
            LogUtils.d("跳会员%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% memberFlag = " + memberFlag);
            bundle.putSerializable("cardList", cardInfoList);
            bundle.putSerializable("curCard", curCard);
            UiUtils.startActivity(this, AnswerMemberNewActivity.class, bundle);
        }
        // Marking isGo here stops the 10 ms runnable, onTickingBoka and consumeSessionSave from
        // repeating the handover or saving a record. The screen closes only while a call is
        // active.
        isGo = true;
        logErr("isCalling = "+AppGlobalData.isCalling);
        if (AppGlobalData.isCalling) {
            finish();
        }
    }

    /**
     * 点击新增
     */
    private void toNewCustomer() {
        // 跳转到新增顾客界面
        Bundle bundle = new Bundle();
        bundle.putString("mobile", incomingNumber);
        bundle.putString("leftTitle", "通话");
        bundle.putInt("recordType", recordType);
        bundle.putSerializable("consumeSession", consumeSession);
        // The new-customer screen opens only for an unknown caller, yet isGo is still set for
        // members and employees.
        if (memberFlag == 0) {
            UiUtils.startActivityForResult(this, AddCustomerActivity.class, bundle, REQUEST_CODE_CUSTOMER_NEW);
        }
        isGo = true;
        LogUtils.i("isCalling = "+AppGlobalData.isCalling);
        if (AppGlobalData.isCalling) {
            finish();
        }
    }

    @Override
    protected void onOutGoingCall(String phoneNumber) {
        LogUtils.i("mylog ******************************************** " + isForeground);
        super.onOutGoingCall(phoneNumber);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("正在呼叫...");
    }

    @Override
    protected void onTelephoneOffHook() {
        LogUtils.i("mylog ******************************************** " + isForeground);
        super.onTelephoneOffHook();
        // Off-hook during an active call hides the status and goes through the answer path;
        // off-hook with no active call closes the screen.
        if (AppGlobalData.isCalling) {
            tvStatus.setVisibility(View.GONE);
            toAnswerThePhone();
        } else {
            finish();
        }
    }

    @Override
    protected void onTelephoneSave(Date createDate, String localVoiceFile) {
        super.onTelephoneSave(createDate, localVoiceFile);
        LogUtils.d("onTelephoneSave isSavingRecord = " + isSavingRecord + ", file = " + localVoiceFile);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("通话结束");
        // Runs after the base class has handled the save, with the status already showing call
        // ended.
        consumeSessionSave();
    }

    @Override
    protected void onTelephoneRinging() {
        super.onTelephoneRinging();
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("客户呼入");
        // Re-reads the intent on every ringing event. The duplicate guard in processData keeps a
        // repeated ring for the same number from restarting the lookup.
        processData(true);
    }

    /**
     * 电话未接来电保存
     */
    private void consumeSessionSave() {
        LogUtils.d("isGo = " + isGo);
        // After a handover, or with no number, the screen closes without uploading anything.
        if (isGo || CommonUtil.isNull(incomingNumber)) {
            finish();
            return;
        }
        showProgressDialog();
        ConsumeRecord consumeRecord = new ConsumeRecord();
        consumeRecord.setId("secretary");

        // Card fields are filled only when a card was found. For an employee, the name, company,
        // position and avatar come from ham01 instead, and empFlag is set to 1.
        if (curCard != null) {
            consumeRecord.setCardNo(curCard.getCardNo());
            consumeRecord.setCardType(curCard.getTypeName());
            consumeRecord.setMemberImage(memberImage);
            consumeRecord.setRealName(curCard.getName());
        }

        // This local shadows the field and is final so both error callbacks can hand it to
        // saveConsumeSessionLocal.
        final ConsumeSession consumeSession = new ConsumeSession();
        if (memberFlag == 2) {
            consumeRecord.setRealName(ham01.getHaa02c());
            consumeRecord.setCompName(ham01.getHaa00cName());
            consumeRecord.setHaa25cName(ham01.getHaa25cName());
            consumeRecord.setMemberImage(memberImage);
            consumeSession.setEmpFlag(1);
        }
        consumeRecord.setMobile(incomingNumber);

        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(consumeRecord);
        consumeSession.setCreateDate(teleDate);
        consumeSession.setLocalVoiceFile(localVoiceFile);
        consumeSession.setUpdateFlag(1);

        // url holds the whole session serialized to JSON and is passed as the request payload to
        // consumeSessionSave.
        final String url = JSON.toJSONString(consumeSession);
        LogUtils.i(url);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", s, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String session) {
                        LogUtils.d("保存未接来电成功 : " + session);

                        // The response body is parsed as a ConsumeSession. Only inbound calls,
                        // recordType 1, get their id marked as unread.
                        ConsumeSession cs = JSON.parseObject(session, ConsumeSession.class);
                        // 来电记录id保存为未读数据
                        if (cs != null && recordType == 1) {
                            setUnReadData(cs.getId());
                        }

                        toFinish();
                    }

                    @Override
                    public void failed(String tag, int code, String message) {
                        LogUtils.e("保存未接来电失败，" + message);
                        //保存未接来电到本地
                        saveConsumeSessionLocal(consumeSession, message);

                        toFinish();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast("网络异常,保存未接来电失败");
                hideProgressDialog();
                //保存未接来电到本地
                saveConsumeSessionLocal(consumeSession, volleyError.getMessage());

                toFinish();
            }
        }, url, getClass().getName());
    }

    /**
     * 结束当前页面
     */
    private void toFinish() {
        // When MainActivity was not running at processData time, it is started again with flag
        // value 32 after this screen finishes.
        finish();
        //需要重新启动首页
        if (mainActivity == null) {
            UiUtils.startActivityByFlag(IncomingAndOutCallNewActivity.this, MainActivity.class, null, 32);
        }
    }

    /**
     * 设置未接来电
     *
     */
    private void setUnReadData(String recordId) {
        // Unread ids are kept as one preference string of fixed 24-character ids, and the count is
        // derived as length / 24. An empty id is ignored.
        LogUtils.e("recordId = " + recordId);
        if (CommonUtil.isNull(recordId)) {
            return;
        }
        String ids = PreferencesUtils.getInstance().getString("PHONE_RECORD_IDS");
        int cnt = PreferencesUtils.getInstance().getInt("PHONE_RECORD_ID_COUNT");
        LogUtils.e("cnt = " + cnt + ", ids = " + ids);
        // At ten or more stored ids, the oldest (cnt - 9) ids are cut off before appending. For
        // example, cnt 10 gives offset 24, leaving 9 ids, and the new one makes 10 again. If the
        // substring throws, the string is kept whole.
        if (cnt >= 10) {
            int offset = (cnt -10 + 1)*24;
            try {
                ids = ids.substring(offset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ids = ids + recordId;

        PreferencesUtils.getInstance().putString("PHONE_RECORD_IDS", ids);
        cnt = ids.length() / 24;
        PreferencesUtils.getInstance().putInt("PHONE_RECORD_ID_COUNT", cnt);
    }

    /**
     * 屏蔽键值为399的按键
     *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes key 399 so super never sees it. Canceled events still pass to
        // super.
        if (keyCode == 399  && event.isCanceled() == false) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key 399 is consumed on release as well as on press, so neither half of the event reaches
        // super.
        if (keyCode == 399  && event.isCanceled() == false){
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        logErr("onResume isFreground = "+isForeground);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        logErr("onPause isFreground = "+isForeground);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("incomingCallActivity  stop!!");

        //广播通话状态
        if (isHandOff) {
            // Broadcasts pstn_call_state with state 5, but only after onTelephoneIdleKaer has set
            // isHandOff.
            Intent intent = new Intent("pstn_call_state");
            intent.putExtra("state", 5);
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("incomingCallActivity  onDestroy!!");
        isStarted = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when AddCustomerActivity returns the flag extra as true; any
        // other result keeps it open.
        if (requestCode == REQUEST_CODE_CUSTOMER_NEW && data != null) {
            if (data.getBooleanExtra("flag", false)) {
                finish();
            }
        }

    }

    @Override
    protected void onIncomingCallBoka() {
        Log.e("phoneNumber", "" + incomingNumber);
        // teleDate is stamped again after processData, because processData's clearData sets it to
        // null. hasPhoneNumberSet limits this to the first event that carries a number, and
        // isFinal false keeps recordType and dialFlg.
        teleDate = new Date();
        if (CommonUtil.isNotNull(incomingNumber)) {
            if (hasPhoneNumberSet) {
                return;
            }
            processData(false);
            teleDate = new Date();
            hasPhoneNumberSet = true;
        }
    }

    @Override
    protected void onCalling() {
        super.onCalling();

        // Mute becomes usable only from this callback on; processData disables it for each new
        // call.
        cbMute.setEnabled(true);
    }

    @Override
    protected void onTickingBoka(int seconds) {
        LogUtils.e(" 电话接通 isGo = "+isGo);
        // A ticking call hands over to the answer screen on the first tick only; once isGo is set,
        // later ticks do nothing.
        if (!isGo) {
            LogUtils.d("isRecording = " + AppGlobalData.isRecording);
            toAnswerThePhoneEx();
        }
    }

    @Override
    protected void onGetPhoneNumberBoka(String phoneNumber) {
        super.onGetPhoneNumberBoka(phoneNumber);
        // The reported number replaces any earlier one. processData(true) then clears teleDate
        // unless the number repeats the shown call, so the date is restored here only when it is
        // null.
        incomingNumber = CommonUtil.formatMobile(phoneNumber);
        processData(true);
        if (teleDate == null) {
            teleDate = new Date();
        }
    }

    @Override
    protected void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
        if (!AppGlobalData.isRecording) {
            AppGlobalData.isRecording = false;
        }
        // If nothing has been recorded yet, the base class's save is invoked with no date and no
        // file; a busy tone does the same.
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    @Override
    protected void onDialFinishBoka(String phoneNumber) {
        super.onDialFinishBoka(phoneNumber);
        // onAnswerKaer from the base class runs one second after dialing finishes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onAnswerKaer();
            }
        }, 1000);
    }

    /**
     * Accepts a number only once per hasPhoneNumberSet cycle, and only fills incomingNumber when
     * it is empty, keeping the stored recordType and dialFlg.
     */
    private void setPhoneNumber (String phoneNumber) {
        try {
            if (hasPhoneNumberSet) {
                return;
            }
            if (incomingNumber == null || incomingNumber.trim().length() <= 0) {
                incomingNumber = CommonUtil.formatMobile(phoneNumber);
                processData(false);
            }
            hasPhoneNumberSet = true;
            Log.e("phoneNumber", phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBusyToneBoka() {
        super.onBusyToneBoka();
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = "+AppGlobalData.isCalling);
        super.onHandlePutDown();
        // Putting the handset down ends the call, or closes the screen when no call is active.
        toEndCall();
    }

    @Override
    protected void onTelephoneIdleKaer() {
        super.onTelephoneIdleKaer();
        // Enables the call-state broadcast that onStop sends.
        isHandOff = true;
    }
}
