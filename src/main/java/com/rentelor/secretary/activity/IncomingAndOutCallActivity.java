/*
 * Runs the screen for a ringing incoming call or an outgoing dial, identifies the other party and
 * hands off to the answer, registration or reservation screens. processData reads the intent and
 * resolves the number. It then either logs in first, when no MainActivity exists, or queries the
 * member cards directly. getMemberData falls back to getEmpInfo when no card is found, and both
 * end in setShowView, which shapes the screen from memberFlag. Telephony callbacks from the base
 * class update the hint text and open the answer screen through toAnswerThePhoneEx, with isGo
 * keeping those callbacks from opening it again. A call that ends without a hand-off is recorded
 * by consumeSessionSave before the screen closes.
 */
package com.rentelor.secretary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solnenor.gcordsdk.UnifiedPhoneController;
import cn.com.solnenor.gcordsdk.dataType.UnifiedPhoneCall;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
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
import com.rentelor.secretary.view.RoundedImageView1;

import java.util.ArrayList;
import java.util.Date;

/**
 * 来电界面
 */
public class IncomingAndOutCallActivity extends BaseTelephoneActivity implements View.OnClickListener {

    /**
     * Set true in onResume and false in onPause. Because it is static, it reflects whichever
     * instance changed it last and can be read without a reference to the activity.
     */
    public static boolean isForeground;
    /**
     * Set true on every processData run and reset only in onDestroy.
     */
    public static boolean isStarted;
    protected RoundedImageView1 customerHead; //客户头像
    protected TextView customerName;    //客户姓名
    protected TextView tvPosition;      //员工岗位信息
    protected TextView tvCompName;      //公司名称
    protected TextView tvDialHint;      //拨号提示
    protected TextView customerNewBtn; //新客登记
    protected Button btnAnswer; //接听电话按钮
    protected Button btnHangUp;  //挂断按钮
    /**
     * These package-private view fields, like the protected ones above, are filled from the layout
     * by the matching view binder, which assigns them directly.
     */
    LinearLayout llCardInfo;
    ListView lvCardInfo;
    LinearLayout llBack;
    RelativeLayout rlTop;
    LinearLayout llBtn;
    CheckBox cbMute;
    CheckBox cbSpeaker;
    CheckBox btnDialPad;
    TextView tvReserve;

    private Activity mainActivity;
    /**
     * Reset to 0 by clearData, set to 1 when getMemberData finds a card, and set to 2 or back to 0
     * by getEmpInfo. setShowView, toAnswerThePhoneEx, toNewCustomer and consumeSessionSave all
     * branch on it.
     */
    private volatile int memberFlag; //类型标志 0 - 散客 1 - 会员 2 - 员工
    private String memberImage; //会员头像

    /**
     * Holds the cards from the last member query, or null after clearData or getEmpInfo.
     * getMemberData replaces the whole list, so the adapter only sees the new cards once
     * setShowView hands them over through setData.
     */
    private ArrayList<CardStatistics> cardInfoList;
    private IncomingCardInfoAdapter mAdapter;
    /**
     * The card the call is tied to: the first card found, or the one the user tapped. processData
     * compares its mobile with incomingNumber to decide whether the data on screen belongs to
     * another caller.
     */
    private CardStatistics curCard;
    /**
     * 1 when the intent asked for an outgoing dial. It is read from the intent only when
     * processData runs with createFlg true.
     */
    private volatile int dialFlg; // 是否是拨号接口调用
    /**
     * Avatar size in pixels, set to 120dp just before either avatar load. Until then both values
     * are 0.
     */
    int width, height;          //图片控件宽高
    /**
     * Set once the screen has handed off to an answer or registration screen. It stops the
     * telephony callbacks from repeating the hand-off and makes consumeSessionSave close without
     * saving.
     */
    private volatile boolean isGo = false; //是否已去答接听界面

    //登记记录
    private ConsumeSession consumeSession;
    /**
     * Employee record from getEmpInfo. It is non-null whenever memberFlag is 2, and setShowView,
     * toAnswerThePhoneEx and consumeSessionSave rely on that when they read its fields.
     */
    private HAM01 ham01 = null;

    /**
     * Reuses this instance for a new call. isGo is reset first so the new call can hand off again,
     * and the screen is woken before the new extras are read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        isGo = false;
        DeviceUtils.wakeUpAndUnlock(this);
        super.onNewIntent(intent);
        LogUtils.i("onNewIntent isFreground = " + isForeground);
        // setIntent must come before processData, otherwise getIntent would still return the
        // previous call's extras.
        setIntent(intent);
        processData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //保持屏幕常亮并点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // The elapsed creation time is only logged.
        Long createTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // processData writes to the bound views and clearData clears mAdapter, so both must exist
        // by this point.
        setContentView(R.layout.activity_incoming_call);
        processData(true);
        LogUtils.i("创建时间 ： " + (System.currentTimeMillis() - createTime));
    }

    /**
     * Drops everything known about the previous caller, including the base class's teleDate and
     * localVoiceFile, and puts the screen back to its waiting text and default avatar. With
     * memberFlag at 0, a later setShowView treats the caller as a walk-in unless a query changes
     * it.
     */
    private void clearData() {
        consumeSession = null;
        memberImage = "";
        cardInfoList = null;
        ham01 = null;
        curCard = null;
        teleDate = null;
        localVoiceFile = null;
        isGo = false;
        memberFlag = 0;
        customerName.setText("正在获取数据,请稍等...");
        customerHead.setBorderWidth(10.0F);
        customerHead.setImageResource(R.mipmap.head_def_male);
        mAdapter.clear();
    }

    /**
     * With createFlg true, recordType and dialFlg are read again from the intent. onDialFinishBoka
     * passes false, so a number learned late keeps the flags already set.
     */
    private void processData(boolean createFlg) {
        if (createFlg) {
            // A missing recordType extra defaults to 1 and a missing dialFlg extra to 0.
            recordType = getIntent().getIntExtra("recordType", 1);
            dialFlg = getIntent().getIntExtra("dialFlg", 0);
        }
        // The intent's number is tried first. When it is null or empty, the phone controller's
        // current call supplies the opponent's number, if there is a call.
        String phoneNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        LogUtils.i("mylog " + "********** teleFlag = " + teleFlag + ", activity recordType = " + recordType + ", activity dialFlg = " + dialFlg
                + ", activity phoneNumber = " + phoneNumber);
        //sometimes phoneNumber is null. When null try to get that from UnifiedPhoneController
        if (CommonUtil.isNull(phoneNumber)) {
            UnifiedPhoneCall phoneCall = UnifiedPhoneController.getInstance().getCurrentPhoneCall();
            if (phoneCall != null) {
                phoneNumber = phoneCall.getOpponentPhoneNumber();
            }
        }
        // incomingNumber, kept by the base class, wins once it is set. The number resolved above
        // only fills it when it is empty, so a number already set by onGetPhoneNumberBoka is not
        // overwritten.
        if (CommonUtil.isNull(incomingNumber)) {
            incomingNumber = phoneNumber;
        }
        // When MainActivity is not running, this screen logs in by itself, and toFinish later
        // starts MainActivity.
        mainActivity = ActivityManage.getInstance().findActivity(MainActivity.class);
        LogUtils.d("activity = " + mainActivity + "," + "receiver incomingNumber = " + incomingNumber);

        // Old data is cleared when no card is held or the card's mobile differs. curCard is null
        // for walk-ins and employees, so for them every run clears and queries again. A second
        // call from the same member's number keeps the cards shown, while a call from any other
        // number resets them.
        if (curCard == null || !incomingNumber.equals(curCard.getMobile())) {
            clearData();//当前号码变更，需要清除
        }
        // With no MainActivity, the global token and ids are filled by logging in here. The login
        // runs asynchronously, so getMemberData then runs from its callback.
        if (mainActivity == null) {
            //未启有动,尝试进行登入
            login();
        }
        isStarted = true;
        LogUtils.i("******** dialFlg = " + dialFlg);
        // For an outgoing dial the answer button is hidden and only hang-up stays visible.
        if (dialFlg == 1) {
            tvDialHint.setVisibility(View.VISIBLE);
            tvDialHint.setText("正在拨号，请稍后...");
            btnAnswer.setVisibility(View.GONE);
            btnHangUp.setVisibility(View.VISIBLE);
        } else {
            // While a call is ringing, both buttons swing 100 times at 1000 ms each.
            if (AppGlobalData.isCalling) {
                tvDialHint.setVisibility(View.VISIBLE);
                tvDialHint.setText("新的来电，请接听");
                ViewAnimator.animate(btnAnswer).swing().repeatCount(100).duration(1000).start();
                ViewAnimator.animate(btnHangUp).swing().repeatCount(100).duration(1000).start();
            } else {
                tvDialHint.setVisibility(View.GONE);
            }
            // When the base class's teleFlag is set, recordType is forced to 1 whatever the intent
            // said.
            if (teleFlag) {
                recordType = 1;
            }
        }
        llBtn.setVisibility(View.VISIBLE);
        // The lookup runs only with a known number. Without MainActivity it is left to the login
        // callbacks, which call getMemberData themselves.
        if (!CommonUtil.isNull(incomingNumber)) {
            consumeSession = (ConsumeSession) getIntent().getSerializableExtra("consumeSession");
            if (mainActivity != null) {
                getMemberData();
            }
        }
        // Mute and the dial pad stay disabled. Of the controls wired here, only speaker and
        // reservation get this class as their click listener.
        cbMute.setEnabled(false);
        btnDialPad.setEnabled(false);
        cbSpeaker.setOnClickListener(this);
        tvReserve.setOnClickListener(this);
    }

    /**
     * Logs the device in, fills the global token, ids and shop, and then rebuilds the request
     * headers before querying the caller. A success, a failed response and a network error all run
     * getMemberData when a number is known, so the screen is filled even when login fails.
     */
    private void login() {
        showProgressDialog();
        NetUtils.login(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("请求登录接口", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String data) {
                        hideProgressDialog();
                        LogUtils.d(data);
                        UserTO userTO = JSON.parseObject(data, UserTO.class);
                        AppGlobalData.accessToken = userTO.getAccess_token();
                        AppGlobalData.custId = userTO.getCustId();
                        AppGlobalData.compId = userTO.getCompId();
                        AppGlobalData.code = userTO.getCode();
                        if (!CommonUtil.isNull(userTO.getName())) {
                            AppGlobalData.deviceName = userTO.getName();
                        }
                        PreferencesUtils.getInstance().putString("CUST_ID", userTO.getCustId());
                        PreferencesUtils.getInstance().putString("COMP_ID", userTO.getCompId());
                        // Without a bound shop the login still finishes, the headers are still
                        // built and the caller is still queried. Only the shop fields stay unset.
                        if (userTO.getShop() == null) {
                            //未绑定门店，不可使用
                            LogUtils.e("未绑定门店，不可使用，序列号：" + AppGlobalData.deviceId);
                        } else {
                            PreferencesUtils.getInstance().commitString("LOGIN_DATE", DateUtils.currentDate());
                            AppGlobalData.shop = userTO.getShop();
                            // shopId and shopName are taken only when the shop has its own id,
                            // custId and compId. A shop without an address then triggers
                            // getShopInfo, which replaces AppGlobalData.shop with the full record.
                            if (!CommonUtil.isNull(AppGlobalData.shop.getId()) && !CommonUtil.isNull(AppGlobalData.shop.getCustId()) && !CommonUtil.isNull(AppGlobalData.shop.getCompId())) {
                                AppGlobalData.shopId = AppGlobalData.shop.getId();
                                AppGlobalData.shopName = AppGlobalData.shop.getName();
                                PreferencesUtils.getInstance().putString("SHOP_NAME", AppGlobalData.shop.getName());
                                if (CommonUtil.isNull(AppGlobalData.shop.getAddress())) {
                                    getShopInfo(AppGlobalData.compId);
                                }
                            }
                        }
                        // The headers are rebuilt after the token and ids are set, so the member
                        // query that follows carries them.
                        NetUtils.initNetHeader();
                        if (!CommonUtil.isNull(incomingNumber)) {
                            getMemberData();
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        hideProgressDialog();
                        LogUtils.e("0000000000");
                        if (!CommonUtil.isNull(incomingNumber)) {
                            getMemberData();
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                volleyError.printStackTrace();
                if (!CommonUtil.isNull(incomingNumber)) {
                    getMemberData();
                }
            }
        }, getClass().getName());
    }

    /**
     * 查询门店信息
     *
     * @param compId
     */
    private void getShopInfo(String compId) {
        // Replaces AppGlobalData.shop when data comes back, but does not update shopId or
        // shopName. Failures only show a toast.
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店信息", response, new TypeToken<BaseResponse<Shop>>() {
                }.getType(), new HttpCallBack<Shop>() {
                    @Override
                    public void success(String tag, Shop data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null) {
                            AppGlobalData.shop = data;
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        hideProgressDialog();
                        showToast("加载门店失败：" + error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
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
     * 获取会员信息
     */
    private void getMemberData() {
        // Queries card statistics for incomingNumber. A non-empty list makes the caller a member:
        // the first card becomes curCard, its number is used to fetch the avatar, and the screen
        // is drawn. An empty or missing list moves on to getEmpInfo, which draws the screen
        // itself. On failure the screen is drawn with whatever memberFlag already holds.
        NetUtils.getCardStatistics(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡", response, new TypeToken<BaseResponse<CardStatisticsTo>>() {
                }.getType(), new HttpCallBack<CardStatisticsTo>() {
                    @Override
                    public void success(String tag, CardStatisticsTo data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null) {
                            cardInfoList = data.getStatisticsList();
                            if (cardInfoList != null && cardInfoList.size() > 0) {
                                curCard = cardInfoList.get(0);
                                memberFlag = 1;
                                width = CommonUtil.dip2px(IncomingAndOutCallActivity.this, 120);
                                height = CommonUtil.dip2px(IncomingAndOutCallActivity.this, 120);
                                //设置会员头像
                                getMemberDetailInfo(cardInfoList.get(0).getCardNo());
                                // Drawing does not wait for the detail request, so the avatar
                                // appears whenever that request returns.
                                setShowView();
                            } else {
                                getEmpInfo();
                            }
                        } else {
                            getEmpInfo();
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        hideProgressDialog();
                        setShowView();
                        showToast(error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                setShowView();
                showToast("网络异常,查询会员失败");
            }
        }, getClass().getName(), incomingNumber);
    }

    /**
     * 获取员工信息
     */
    private void getEmpInfo() {
        // Card data is cleared first so that no member card leaks into the employee or walk-in
        // view, or into the record saved later.
        cardInfoList = null;
        curCard = null;
        NetUtils.getEmpInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工信息", response, new TypeToken<BaseResponse<HAM01>>() {
                }.getType(), new HttpCallBack<HAM01>() {
                    @Override
                    public void success(String tag, HAM01 data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // A record switches the caller to an employee and fills the company and
                        // position text. The avatar is loaded only when one is present and the
                        // activity is still alive, because the response may arrive after finish.
                        if (data != null) {
                            memberFlag = 2;
                            ham01 = data;
                            tvCompName.setText(ham01.getHaa00cName());
                            tvPosition.setText(ham01.getHaa25cName());
                            memberImage = data.getAvatar();
                            if (!CommonUtil.isNull(memberImage) && !isFinishing() && !isDestroyed()) {
                                width = CommonUtil.dip2px(IncomingAndOutCallActivity.this, 120);
                                height = CommonUtil.dip2px(IncomingAndOutCallActivity.this, 120);
                                customerHead.setBorderWidth(10.0F);
                                ImageUtil.loadImage(IncomingAndOutCallActivity.this, memberImage, customerHead, width, height);
                            }
                        } else {
                            // Without a record the caller is treated as a walk-in.
                            ham01 = null;
                            memberFlag = 0;
                        }
                        // The screen is also drawn on a failed response or a network error, so it
                        // leaves the waiting text once this query ends.
                        setShowView();
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        hideProgressDialog();
                        setShowView();
                        showAlert(error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                setShowView();
                showAlert("网络异常,查询会员失败");
            }
        }, getClass().getName(), incomingNumber);
    }

    /**
     * 获取会员详细信息
     *
     * @param cardNo
     */
    private void getMemberDetailInfo(String cardNo) {
        // Fetches one card's member details only to get the avatar. memberImage is kept so
        // consumeSessionSave and toReserve can pass it on. A network error only hides the dialog,
        // which leaves the default avatar.
        NetUtils.getMemberDetailInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<MemberCardInfo>>() {
                }.getType(), new HttpCallBack<MemberCardInfo>() {
                    @Override
                    public void success(String tag, MemberCardInfo data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null) {
                            customerHead.setBorderWidth(10.0F);
                            memberImage = data.getMemberImg();
                            if (!isFinishing() && !isDestroyed())
                                ImageUtil.loadImage(IncomingAndOutCallActivity.this, data.getMemberImg(), customerHead, width, height);
                        } else {
                            memberImage = null;
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * The position and company lines exclude the reservation link: employees see the first two,
     * and everyone else sees the link.
     */
    private void setEmpInfoShow(boolean showFlg) {
        if (showFlg) {
            tvPosition.setVisibility(View.VISIBLE);
            tvCompName.setVisibility(View.VISIBLE);
            tvReserve.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.GONE);
            tvCompName.setVisibility(View.GONE);
            tvReserve.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the caller area from memberFlag and then sizes the card list. Walk-ins see the number
     * or an unknown-caller text, and see the new-customer link only when the intent carried a
     * consumeSession and the number is known. Members see the first card's name and the card list,
     * and employees see getHaa02c() together with their position and company.
     */
    private void setShowView() {
        if (memberFlag == 0) {
            //散客
            if (CommonUtil.isNull(incomingNumber)) {
                customerName.setText("未知来电");
            } else {
                customerName.setText(incomingNumber);
            }
            llCardInfo.setVisibility(View.GONE);
            //隐藏员工信息显示
            setEmpInfoShow(false);
            if (consumeSession != null && !CommonUtil.isNull(incomingNumber)) {
                //登记新客控件显示
                customerNewBtn.setVisibility(View.VISIBLE);
                customerNewBtn.setOnClickListener(this);
            }
        } else if (memberFlag == 1) {
            customerName.setText(cardInfoList.get(0).getName());
            customerNewBtn.setVisibility(View.GONE);
            setEmpInfoShow(false);
            llCardInfo.setVisibility(View.VISIBLE);
            mAdapter.setData(cardInfoList);
        } else if (memberFlag == 2) {
            setEmpInfoShow(true);
            customerName.setText(ham01.getHaa02c());
            llCardInfo.setVisibility(View.GONE);
            customerNewBtn.setVisibility(View.GONE);
        }
        // getWidth returns 0 before the first layout pass.
        int topWidth = rlTop.getWidth();
        int cardWidth = lvCardInfo.getWidth();
        int totalHeight = CommonUtil.dip2px(this, 660);
        // The list height changes only for members with more than one card: two cards get 120dp,
        // and three or more get 180dp. For example, four cards share a 180dp list that scrolls,
        // while a single card keeps the height set in the layout.
        if (memberFlag == 1 && cardInfoList != null && cardInfoList.size() > 1) {
            int cardHeight;
            if (cardInfoList.size() > 2) {
                totalHeight = CommonUtil.dip2px(this, 760);
                cardHeight = CommonUtil.dip2px(this, 180);
            } else {
                totalHeight = CommonUtil.dip2px(this, 700);
                cardHeight = CommonUtil.dip2px(this, 120);
            }
            LogUtils.d("cardWidth = " + cardWidth + "， cardHeight = " + cardHeight);
            ViewGroup.LayoutParams params = lvCardInfo.getLayoutParams();
            params.height = cardHeight;
            lvCardInfo.setLayoutParams(params);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(topWidth, totalHeight);
    }

    /**
     * Creates the adapter over an empty list and wires up the card list and the answer, hang-up
     * and back buttons. A tapped card becomes curCard. With recordType 1 the call is answered, and
     * otherwise the answer screen opens after 500 ms.
     */
    @Override
    public void bindDataToView() {
        super.bindDataToView();
        cardInfoList = new ArrayList<>();
        mAdapter = new IncomingCardInfoAdapter(this, cardInfoList);
        lvCardInfo.setAdapter(mAdapter);
        lvCardInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showProgressDialog();
                curCard = mAdapter.getItem(position);
                if (recordType == 1) {
                    toAnswerThePhone();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toAnswerThePhoneEx();
                        }
                    }, 500);
                }
                // The dialog is hidden at once, before the delayed runnable runs.
                hideProgressDialog();
            }
        });
        btnAnswer.setOnClickListener(this);
        btnHangUp.setOnClickListener(this);
        llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_answer:
                toAnswerThePhone();
                break;
            case R.id.btn_hangup:
                //挂断
                toEndCall();
                break;
            case R.id.customer_new_btn:
                //添加新客户
                toNewCustomer();
                break;
            case R.id.cb_speaker:
                LogUtils.d("免提 ： " + UnifiedPhoneController.getInstance().isHandsFreeOn());
                switchVoice();
                break;
            // Back is refused while isCalling is set. Otherwise toEndCall takes its no-call path
            // and closes the screen.
            case R.id.ll_back:
                //返回
                if (AppGlobalData.isCalling) {
                    showToast((1 == recordType ? "来电响铃中" : "正在拨号") + "，无法返回");
                } else {
                    //当前通话未接通，挂断返回上一个页面
                    toEndCall();
                }
                break;
            case R.id.tv_reserve:
                //预约
                toReserve(null);
                break;
        }
    }

    /**
     * 前往预约界面
     * @param projectName
     */
    private void toReserve(String projectName) {
        // Passes the caller's number, cards, chosen card and avatar to the reservation screen.
        // When no call is active, clearFlag is set on the base class and also passed in the
        // extras.
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number",incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putSerializable("cardList", cardInfoList);
        bundle.putSerializable("curCard", curCard);
        bundle.putString("memberImage", memberImage);
        bundle.putString("projectName", projectName);
        if(!AppGlobalData.isCalling){
            clearFlag = true;
            bundle.putBoolean("clearFlag", true);
        }
        UiUtils.startActivity(this, ReserveAddActivity.class, bundle);
    }

    /**
     * Re-enables answering, then hangs up an active call through the base class, or closes the
     * screen when there is no call. After a hang-up the screen stays open until the call-end
     * callbacks reach consumeSessionSave.
     */
    private void toEndCall() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        btnAnswer.setEnabled(true);
        if (AppGlobalData.isCalling) {
            endCall(); //挂断电话
        } else {
            finish();
        }
    }

    /**
     * Answers only when this is an incoming call that is still ringing; anything else is handled
     * as a dial to incomingNumber. After answering, a 10 ms post opens the answer screen unless an
     * off-hook or tick callback has already set isGo.
     */
    private void toAnswerThePhone() {
        if (recordType == 1 && AppGlobalData.isCalling) {
            //接听电话
            answerRingingCall();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isGo) {
                        toAnswerThePhoneEx();
                    }
                }
            }, 10);
        } else {
            //拨号电话
            tvDialHint.setVisibility(View.VISIBLE);
            // The answer button is disabled while dialing so a second tap cannot dial again. It is
            // re-enabled when dialNumber reports false.
            btnAnswer.setEnabled(false);
            customerNewBtn.setVisibility(View.GONE);
            if (!dialNumber(incomingNumber)) {
                btnAnswer.setEnabled(true);
            }
        }
    }

    /**
     * Walk-ins and employees go to AnswerStrangerActivity, with customerFlag false plus ham01 for
     * employees. Members go to AnswerMemberActivity with all cards and curCard. isGo is set even
     * if no branch matched. This screen finishes only while a call is active. Card taps with a
     * recordType other than 1 call this without checking isGo, so each tap opens another answer
     * screen.
     */
    private void toAnswerThePhoneEx() {
        //跳转到接听界面
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number", incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putBoolean("hasRecorded", hasRecorded);
        if (memberFlag == 0 || memberFlag == 2) {
            //新客和员工接听界面
            LogUtils.d("跳散客%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% memberFlag = " + memberFlag);
            if (memberFlag == 2) {
                bundle.putSerializable("ham01", ham01);
                bundle.putSerializable("customerFlag", false);
            } else {
                bundle.putSerializable("customerFlag", true);
            }
            UiUtils.startActivity(IncomingAndOutCallActivity.this, AnswerStrangerActivity.class, bundle);
        } else if (memberFlag == 1) {
            bundle.putSerializable("cardList", cardInfoList);
            bundle.putSerializable("curCard", curCard);
            UiUtils.startActivity(IncomingAndOutCallActivity.this, AnswerMemberActivity.class, bundle);
        }
        isGo = true;
        LogUtils.i("isCalling = " + AppGlobalData.isCalling);
        if (AppGlobalData.isCalling) {
            finish();
        }
    }

    //客户登记
    private void toNewCustomer() {
        // Request code 8001 lets onActivityResult close this screen once registration ends. isGo
        // is set and the screen closes during a call whatever memberFlag holds.
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number",incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putSerializable("consumeSession", consumeSession);
        if (memberFlag == 0) {
            //散客登记
            UiUtils.startActivityForResult(IncomingAndOutCallActivity.this, NewCustomerActivity.class, bundle, 8001);
        }
        isGo = true;
        LogUtils.i("isCalling = " + AppGlobalData.isCalling);
        if (AppGlobalData.isCalling) {
            finish();
        }
    }

    /**
     * 拨号电话回调
     *
     * @param phoneNumber
     */
    @Override
    protected void onOutGoingCall(String phoneNumber) {
        LogUtils.i("mylog" + " ******************************************** " + isForeground);
        super.onOutGoingCall(phoneNumber);
        tvDialHint.setVisibility(View.VISIBLE);
        tvDialHint.setText("正在拨号...");
    }

    /**
     * 接听电话
     */
    @Override
    protected void onTelephoneOffHook() {
        LogUtils.i("mylog" + " ******************************************** " + isForeground);
        super.onTelephoneOffHook();
        tvDialHint.setVisibility(View.VISIBLE);
        tvDialHint.setText("正在通话...");
        // Going off-hook opens the answer screen unless it has already been opened.
        if (!isGo) {
            toAnswerThePhoneEx();
        }
    }

    /**
     * 录音文件保存
     *
     * @param startTime
     * @param fileName
     */
    @Override
    protected void onTelephoneSave(Date startTime, String fileName) {
        // Once the recording is saved, consumeSessionSave decides whether this screen must record
        // the call before closing.
        super.onTelephoneSave(startTime, fileName);
        LogUtils.d("onTelephoneSave isSavingRecord = " + isSavingRecord + ", file = " + fileName);
        tvDialHint.setText("通话结束");
        consumeSessionSave();
    }

    @Override
    protected void onTelephoneRinging() {
        // A new ring reads the intent again and refreshes the caller, clearing old data if the
        // number changed.
        super.onTelephoneRinging();
        tvDialHint.setText("有来电，请接听或挂断");
        processData(true);
    }

    /**
     * 保存未接来电详细信息
     */
    private void consumeSessionSave() {
        // Saves a record only for calls that ended without a hand-off and with a known number;
        // otherwise the screen just closes. The record names the member's card or the employee and
        // carries the call date and the local recording file. A server failure or a network error
        // stores the session locally instead, and each of these paths ends in toFinish.
        LogUtils.d("isGo = " + isGo);
        if (isGo || CommonUtil.isNull(incomingNumber)) {
            finish();
        } else {
            showProgressDialog();
            final ConsumeRecord record = new ConsumeRecord();
            // Every record is sent with the same fixed id string.
            record.setId("secretary");
            if (curCard != null) {
                record.setCardNo(curCard.getCardNo());
                record.setCardType(curCard.getTypeName());
                record.setMemberImage(memberImage);
                record.setRealName(curCard.getName());
            }
            // This local session shadows the field of the same name, so the session from the
            // intent is not sent.
            final ConsumeSession consumeSession = new ConsumeSession();
            // For employees the name, company, position and avatar come from ham01 and the
            // employee flag, and they replace any card values set above.
            if (memberFlag == 2) {
                record.setRealName(ham01.getHaa02c());
                record.setCompName(ham01.getHaa00cName());
                record.setHaa25cName(ham01.getHaa25cName());
                record.setMemberImage(memberImage);
                consumeSession.setEmpFlag(1);
            }
            record.setMobile(incomingNumber);
            consumeSession.setCustId(AppGlobalData.custId);
            consumeSession.setCompId(AppGlobalData.compId);
            consumeSession.setDeviceId(AppGlobalData.deviceId);
            consumeSession.setIsSecretary(1);
            consumeSession.setRecordType(recordType);
            consumeSession.setConsumeRecord(record);
            consumeSession.setCreateDate(teleDate);
            consumeSession.setLocalVoiceFile(localVoiceFile);
            String content = JSON.toJSONString(consumeSession);
            LogUtils.i(content);
            NetUtils.consumeSessionSave(new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();
                    NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                    }.getType(), new HttpCallBack<String>() {
                        @Override
                        public void success(String tag, String data) {
                            LogUtils.d("保存未接来电成功 : " + data);
                            ConsumeSession consumeSession = JSON.parseObject(data, ConsumeSession.class);
                            // Only incoming calls, with recordType 1, add the returned id to the
                            // unread list.
                            if (consumeSession != null && recordType == 1) {
                                setUnReadData(consumeSession.getId());
                            }
                            toFinish();
                        }

                        @Override
                        public void failed(String tag, int code, String error) {
                            LogUtils.e("保存未接来电失败，" + error);
                            //保存记录到本地
                            saveConsumeSessionLocal(consumeSession, error);
                            toFinish();
                        }
                    });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    showToast("网络异常,保存未接来电失败");
                    hideProgressDialog();
                    //保存记录到本地
                    saveConsumeSessionLocal(consumeSession, volleyError.getMessage());
                    toFinish();
                }
            }, content, getClass().getName());
        }
    }

    /**
     * 关闭当前界面，主界面未启动时启动主界面
     */
    private void toFinish() {
        finish();
        if (mainActivity == null) {
            UiUtils.startActivityByFlag(IncomingAndOutCallActivity.this, MainActivity.class, null, 32);
        }
    }

    /**
     * Appends the id to the stored PHONE_RECORD_IDS string with no separator and raises
     * PHONE_RECORD_ID_COUNT by one. For example, stored ids ab plus id cd become abcd, and the
     * count goes from 1 to 2. An empty id changes nothing.
     */
    private void setUnReadData(String infoId) {
        if (!CommonUtil.isNull(infoId)) {
            String recordIds = PreferencesUtils.getInstance().getString("PHONE_RECORD_IDS");
            recordIds = recordIds + infoId;
            PreferencesUtils.getInstance().putString("PHONE_RECORD_IDS", recordIds);
            int count = PreferencesUtils.getInstance().getInt("PHONE_RECORD_ID_COUNT") + 1;
            PreferencesUtils.getInstance().putInt("PHONE_RECORD_ID_COUNT", count);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 399 is consumed here and in onKeyUp unless the event was canceled. All other
        // keys go to the base class.
        if (keyCode == 399 && !event.isCanceled()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == 399 && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        LogUtils.i("onResume isFreground = " + isForeground);
    }


    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        LogUtils.i("onPause isFreground = " + isForeground);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("incomingCallActivity  stop!!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("incomingCallActivity  onDestroy!!");
        // isStarted drops only when the screen is destroyed, not when it is merely hidden.
        isStarted = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the registration screen returns flag true, this screen closes as well. A missing
        // result intent leaves it open.
        if (requestCode == 8001 && data != null) {
            boolean closeFlag = data.getBooleanExtra("flag", false);
            if (closeFlag) finish();
        }
    }

    @Override
    void onIncomingCallBoka() {
        super.onIncomingCallBoka();
    }

    @Override
    void onTickingBoka(int count) {
        super.onTickingBoka(count);
        // Each tick opens the answer screen until isGo is set, so this path opens it at most once.
        if (!isGo) {
            LogUtils.d("isRecording = " + AppGlobalData.isRecording);
            toAnswerThePhoneEx();
        }
    }

    @Override
    void onGetPhoneNumberBoka(String incomingNumber) {
        super.onGetPhoneNumberBoka(incomingNumber);
        // The reported number replaces incomingNumber outright. processData may then call
        // clearData and null teleDate, which is why the call date is set afterwards, and only when
        // it is empty.
        this.incomingNumber = CommonUtil.formatMobile(incomingNumber);
        processData(true);
        if (teleDate == null) {
            teleDate = new Date();
        }
    }

    @Override
    void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
        // Any running recording is stopped. When nothing was recorded, onTelephoneSaveEx is called
        // with a null start time and file.
        if (AppGlobalData.isRecording) {
            unifiedPhoneController.stopRecording();
            AppGlobalData.isRecording = false;
        }
        if (!hasRecorded)
            onTelephoneSaveEx(null, null);
    }

    @Override
    void onDialFinishBoka(final String phoneNumber) {
        super.onDialFinishBoka(phoneNumber);
        // Runs on the handler, and hasPhoneNumberSet limits it to one pass. The dialed number
        // fills incomingNumber only when that is null or blank, and processData(false) then
        // refreshes the caller without reading recordType and dialFlg again.
        handler.post(new Runnable() {
            @Override
            public void run() {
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
        });
    }

    @Override
    void onBusyToneBoka() {
        super.onBusyToneBoka();

        // A busy tone is handled like a terminated call when nothing was recorded.
        if (!hasRecorded)
            onTelephoneSaveEx(null, null);
    }

    /**
     * Putting the handset down goes through toEndCall, which hangs up an active call or closes the
     * screen.
     */
    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        super.onHandlePutDown();
        toEndCall();
    }
}
