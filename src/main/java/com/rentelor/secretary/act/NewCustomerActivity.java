/*
 * Registers the person behind a phone number as a new member, then returns RESULT_OK to its caller
 * with either the fetched member card or a flag. onCreate reads the number, the call time, the
 * record type and an optional ConsumeSession from the intent. bindDataToView wires tabs that
 * switch between the new-member form and a paged list of online orders for that number, plus a
 * gender choice and a customer-source dialog. Pressing save runs memberReg; after a short delay
 * getCosmetologyMember stores curCard and then either updates the passed-in session through
 * consumeSessionSave or finishes directly. Every network step reports failures in an alert or a
 * toast and leaves the screen open, so the user can retry.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.OnlineBuyAdapter;
import com.rentelor.secretary.adapter.SingleItemAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.StoreDetailTO;
import com.rentelor.secretary.bean.StoreOrderWebTO;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMember;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class NewCustomerActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * These fields are package-private so the view binder in the same package can assign and clear
     * them.
     */
    TextView btnSaveNew;
    TextView tvCustomerName;
    TextView tvMobile;
    TextView tvDate;
    TextView etContent;
    TextView tvSource;
    RadioGroup mRadioGroup;
    LinearLayout llCustomerNew;
    LinearLayout llOnlineBuy;
    LmRecyclerView lvOnlineBuy;
    RadioGroup rgSex;
    private String incomingNumber;
    private int recordType;
    private String customerName;
    /**
     * Static and public, so other classes can read whether this screen is resumed; onResume sets
     * it and onPause clears it.
     */
    public static boolean isForeground = false;
    private OnlineBuyAdapter mAdapter;
    /**
     * Next page to ask the online-order endpoint for. It starts at 1, is reset to 1 on
     * pull-to-refresh, and advances only after a non-empty page arrives.
     */
    private int page = 1;
    private List<StoreDetailTO> beanList;
    /**
     * Set once registration succeeds. From then on the save button only exits, and memberReg
     * refuses to register a second time.
     */
    public boolean isMemberSave = false;
    /**
     * True when the intent carried a ConsumeSession; toFinish then returns only a flag instead of
     * the card.
     */
    private boolean notCallSave = false;
    private String voiceRecordFile = "";
    private ConsumeSession consumeSession;
    /**
     * Gender sent with registration: 0 for rbFemale and 1 for rbMale. It starts at 0, so an
     * untouched group counts as 0.
     */
    private int iGender = 0;
    /**
     * These are the labels shown by the source dialog; sourceList is a fixed-size list backed by
     * this same array.
     */
    private String[] source={"礼卡", "路过", "百度", "美团点评",
    "微信宣传","朋友介绍"};
    private List<String> sourceList = Arrays.asList(source);
    private CosmetologyMember curCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_customer);
        // The normalised number is shown on screen, sent as the registration mobile and used as
        // the lookup key for online orders and the member card.
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        String callingDate = getIntent().getStringExtra("callingDate");
        LogUtils.e("callingDate = " + callingDate);
        LogUtils.e("curDate = " + DateUtils.currentDatetime());
        // recordType defaults to 2 when the extra is absent. During a call, 1 selects the answered
        // icon and any other value selects the outgoing icon.
        recordType=getIntent().getIntExtra("recordType", 2);
        consumeSession = (ConsumeSession) getIntent().getSerializableExtra("consumeSession");
        // A missing or empty call time falls back to the current time, so the date label always
        // has a value to format.
        if (CommonUtil.isNull(callingDate)) {
            callingDate = DateUtils.currentDatetime();
        }

        // tvDate is dereferenced here, so the views must already be bound by this point. The icon
        // appears only while AppGlobalData reports an active call.
        if (!AppGlobalData.isCalling)
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        else if(recordType!=1)
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_out_phone_n,0);
        else
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_come_answer,0);
        if (consumeSession != null)
            notCallSave = true;
        tvDate.setText(DateUtils.formatDate(callingDate, "MM/dd HH:mm"));
        // A missing number only raises an alert; the screen stays open and later requests carry
        // the empty value.
        if (CommonUtil.isNull(incomingNumber)) {
            showAlert("电话号码没有传过来");
        } else {
            tvMobile.setText(incomingNumber);
        }
        //开始请求七牛token
        getQiNiuToken();
    }

    //title左边按钮点击
    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        // Back from the title bar does not cancel: toFinish still returns RESULT_OK with whatever
        // state has been reached, possibly a null card.
        toFinish();
    }

    //初始化View
    @Override
    public void initView() {
        super.initView();
        setTitle("新建会员");
        setLeftButtonIcon(0, 0);
    }

    //绑定数据到View
    @Override
    public void bindDataToView() {
        super.bindDataToView();
        tvSource.setOnClickListener(this);
        btnSaveNew.setOnClickListener(this);
        // The adapter gets an empty list before the list view is attached, so nothing shows until
        // a fetch fills it.
        beanList = new ArrayList<>();
        mAdapter = new OnlineBuyAdapter(this);
        mAdapter.setData(beanList);
        lvOnlineBuy.setAdapter(mAdapter);
        lvOnlineBuy.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                // Refresh restarts from page 1, while load-more reuses the current page, which
                // getOnLineOrder has already moved past the last page shown.
                page = 1;
                getOnLineOrder();
            }

            @Override
            public void loadMore() {
                getOnLineOrder();
            }
        });
        mAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A null item ignores the tap. Otherwise the order's customer goes into
                // customerName, which toReserve reads, and the goods name becomes the project.
                StoreDetailTO storeDetailTO = mAdapter.getItem(position);
                if (storeDetailTO != null) {
                    customerName = storeDetailTO.getCustomer();
                    toReserve(storeDetailTO.getGoodsName());
                }
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This only swaps which panel is visible; neither panel reloads its data.
                switch (checkedId) {
                    case R.id.id_tab_new:
                        llCustomerNew.setVisibility(View.VISIBLE);
                        llOnlineBuy.setVisibility(View.GONE);
                        break;
                    case R.id.id_tab_online_buy:
                        llCustomerNew.setVisibility(View.GONE);
                        llOnlineBuy.setVisibility(View.VISIBLE);
                        break;
                }
            }

        });
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rbFemale:
                        iGender = 0;
                        break;
                    case R.id.rbMale:
                        iGender = 1;
                        break;

                    default:
                        break;
                }
            }

        });
    }

    /**
     * Passes the number, record type, the remembered customerName and the chosen project to
     * ReserveAddActivity. When no call is active, the inherited clearFlag is also set and sent
     * along; during a call neither is touched.
     */
    private void toReserve(String project) {
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number", incomingNumber);
        bundle.putInt("recordType",  recordType);
        bundle.putString("customerName", customerName);
        bundle.putString("projectName", project);
        if (!AppGlobalData.isCalling) {
            clearFlag = true;
            bundle.putBoolean("clearFlag", true);
        }
        UiUtils.startActivity(this, ReserveAddActivity.class, bundle);
    }

    /**
     * Builds a new source picker on every tap: a list dialog whose root is forced to wrap its
     * content and which is filled from sourceList. Picking a row copies its label into tvSource
     * and closes the dialog; the close icon closes it without a change.
     */
    private void initCustomerSource() {
        View dialog_list_layout = View.inflate(this, R.layout.dialog_list_layout, null);
        LinearLayout ll_base = (LinearLayout) dialog_list_layout.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams layoutParams = ll_base.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ll_base.setLayoutParams(layoutParams);
        RecyclerView lv_list = (RecyclerView) dialog_list_layout.findViewById(R.id.lv_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_list.setHasFixedSize(true);
        lv_list.setLayoutManager(manager);
        ImageView iv_close = (ImageView) dialog_list_layout.findViewById(R.id.iv_close);
        TextView tv_title = (TextView) dialog_list_layout.findViewById(R.id.tv_title);
        tv_title.setText("请选择来源");
        SingleItemAdapter singleItemAdapter = new SingleItemAdapter(this);
        singleItemAdapter.setData(sourceList);
        lv_list.setAdapter(singleItemAdapter);
        // Declared final so both the close listener and the item listener below can dismiss this
        // same dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialog_list_layout).create();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        singleItemAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tvSource.setText(sourceList.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches one page of online orders for incomingNumber. For example, page 1 returns three
     * orders, which leads to setData(1, ...) and normalShow(1), and page becomes 2. The next
     * load-more asks for page 2; if that page is empty, noData(2) runs and page stays 2.
     */
    private void getOnLineOrder() {
        NetUtils.getOnlineOrder(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // getResult parses the raw text as BaseResponse<StoreOrderWebTO> and routes to
                // success or failed below.
                NetUtils.getResult("查询会员详细", s, new TypeToken<BaseResponse<StoreOrderWebTO>>() {
                }.getType(), new HttpCallBack<StoreOrderWebTO>() {
                    @Override
                    public void success(String apiName, StoreOrderWebTO result) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(result));
                        if (result != null) {
                            if (result.getStoreDetails() != null && result.getStoreDetails().size() > 0) {
                                // beanList is replaced by the page just fetched rather than
                                // appended to; the adapter gets the page number with it.
                                beanList = result.getStoreDetails();
                                mAdapter.setData(page, beanList);
                                lvOnlineBuy.normalShow(page);
                                page++;
                            } else {
                                lvOnlineBuy.noData(page);
                            }
                        } else {
                            lvOnlineBuy.noData(page);
                        }
                    }

                    @Override
                    public void failed(String apiName, int errorCode, String message) {
                        // A server failure and a transport error both call loadError with the
                        // unchanged page, so a retry asks for the same page again.
                        hideProgressDialog();
                        showAlert(message);
                        lvOnlineBuy.loadError(page);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                lvOnlineBuy.loadError(page);
                showAlert("网络异常,查询会员详情失败");
            }
        }, getClass().getName(), incomingNumber, page);
    }

    //会员注册
    private void memberReg() {
        // This refuses a second registration once one has succeeded.
        if (isMemberSave) {
            showAlert("会员资料已保存");
            return;
        }
        // The member is built from the current form: the mobile from the intent, the name from
        // tvCustomerName, the ids from AppGlobalData, a fixed channel code and the selected
        // gender.
        final CosmetologyMember cosmetologyMember = new CosmetologyMember();
        cosmetologyMember.setMobile(incomingNumber);
        cosmetologyMember.setName(tvCustomerName.getText().toString());
        cosmetologyMember.setCustId(AppGlobalData.custId);
        cosmetologyMember.setCompId(AppGlobalData.shopId);
        cosmetologyMember.setChannelCode("visitor");
        cosmetologyMember.setGender(iGender);
        // Validation runs before any progress dialog or request, so an empty name or an empty
        // custId returns with only an alert.
        if (CommonUtil.isNull(cosmetologyMember.getName())) {
            showAlert("请输入会员名字");
            return;
        }
        if (CommonUtil.isNull(cosmetologyMember.getCustId())) {
            showAlert("连锁代码为空");
            return;
        }
        showProgressDialog("正在保存，请稍后");
        String param = JSON.toJSONString(cosmetologyMember);
        LogUtils.e(param);
        NetUtils.memberReg(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // The progress dialog is hidden as soon as any response arrives, before the body
                // is parsed.
                hideProgressDialog();
                NetUtils.getResult("生成电子会员卡", s, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String apiName, String result) {
                        showToast("保存会员资料成功");
                        // Set before the delayed lookup, so a tap on save while the lookup is
                        // pending goes to toFinish instead of registering again.
                        isMemberSave = true;
                        // The card lookup runs 500 ms later on the inherited handler instead of
                        // immediately.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getCosmetologyMember();
                            }
                        }, 500);
                    }

                    @Override
                    public void failed(String apiName, int errorCode, String message) {
                        // For example, errorCode 500 with an empty message gives the fixed retry
                        // text ending in 500, and errorCode 500 with message "busy" gives "500
                        // busy".
                        if (CommonUtil.isNull(message)) message = "保存会员资料失败, 请重试。" + errorCode;
                        else message = errorCode + " " + message;
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, param, getClass().getName());
    }

    //获取电子会员卡
    private void getCosmetologyMember() {
        // Looks up the member card by incomingNumber; on failure only a toast is shown and curCard
        // keeps its previous value.
        NetUtils.getCosmetologyMember(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                LogUtils.e(s);
                NetUtils.getResult("查询会员卡", s, new TypeToken<BaseResponse<CosmetologyMember>>() {
                }.getType(), new HttpCallBack<CosmetologyMember>() {
                    @Override
                    public void success(String apiName, CosmetologyMember result) {
                        hideProgressDialog();
                        // curCard keeps the fetched card, which toFinish returns when no session
                        // came with the intent.
                        curCard = result;
                        // When there is a card and a session came from the intent, the session is
                        // updated before leaving. Otherwise, including when the card is null, the
                        // screen finishes at once.
                        if (result != null && consumeSession!=null) {
                            consumeSessionSave(null);
                        } else {
                            toFinish();
                        }
                    }

                    @Override
                    public void failed(String apiName, int errorCode, String message) {
                        hideProgressDialog();
                        showToast("查询会员失败, " + message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showToast("网络异常,查询会员失败");
            }
        }, getClass().getName(), incomingNumber);
    }

    //保存通话记录
    private void consumeSessionSave(String voiceUrl) {
        // createConsumeSession must run first, because it fills consumeSession in place and may
        // create it; only after that is the session serialised.
        createConsumeSession(voiceUrl);
        String param = JSON.toJSONString(consumeSession);
        LogUtils.e(param);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                hideProgressDialog();
                NetUtils.getResult("修改沟通记录", s, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String apiName, String result) {
                        LogUtils.e("修改沟通记录成功");
                        // The screen closes only after a successful save; a failed save leaves it
                        // open with an alert.
                        toFinish();
                    }

                    @Override
                    public void failed(String apiName, int errorCode, String message) {
                        LogUtils.e("修改沟通记录失败，" + message);
                        showAlert("修改沟通记录失败，" + message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,请检查网络");
            }
        }, param, getClass().getName());
    }

    /**
     * When a session came from the intent, it gets the card id and name plus updateFlag 1 if
     * curCard is set, and is otherwise unchanged apart from its content. Without a session, a new
     * one is assembled from AppGlobalData, recordType and a fresh ConsumeRecord keyed to
     * incomingNumber, and a progress dialog is shown.
     */
    private void createConsumeSession(String voiceUrl) {
        if (consumeSession != null) {
            if (curCard != null) {
                consumeSession.getConsumeRecord().setCardNo(curCard.getId());
                consumeSession.getConsumeRecord().setRealName(curCard.getName());
                consumeSession.setUpdateFlag(1);
            }
        } else {
            showProgressDialog();
            ConsumeRecord consumeRecord = new ConsumeRecord();
            consumeRecord.setId("secretary");
            if (curCard != null) {
                consumeRecord.setCardNo(curCard.getId());
                consumeRecord.setRealName(curCard.getName());
            }
            consumeRecord.setMobile(incomingNumber);

            consumeSession = new ConsumeSession();
            consumeSession.setCustId(AppGlobalData.custId);
            consumeSession.setCompId(AppGlobalData.compId);
            consumeSession.setDeviceId(AppGlobalData.deviceId);
            consumeSession.setIsSecretary(1);
            consumeSession.setRecordType(recordType);
            consumeSession.setConsumeRecord(consumeRecord);
            // The duration stays 0 when voiceUrl is empty or prepare throws;
            // MediaPlayer.getDuration reports milliseconds.
            long recordDuration = 0l;
            if (!CommonUtil.isNull(voiceUrl)) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(voiceRecordFile);
                    mediaPlayer.prepare();
                    recordDuration = mediaPlayer.getDuration();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // release runs in finally, so the player is freed whether prepare succeeded or
                    // threw.
                    mediaPlayer.release();
                }
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + voiceUrl);
            }
            consumeSession.setRecordDuration(recordDuration);
        }
        // The note text is written in both branches and replaces any content the session already
        // had.
        consumeSession.setContent(etContent.getText().toString());
    }

    //退出新建会员界面
    private void toFinish() {
        // Every exit through here sets RESULT_OK. With a session from the intent, the caller gets
        // only flag=true; otherwise it gets curCard, which is null if the card was never fetched.
        Intent intent = new Intent();
        if (notCallSave) {
            intent.putExtra("flag", true);
        } else {
            intent.putExtra("curCard", curCard);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onTelephoneSave(Date beginDate, String absolute_path) {
        super.onTelephoneSave(beginDate, absolute_path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save_new:
                // The first tap registers the member; once isMemberSave is set, the same button
                // just leaves with the current result.
                if (!isMemberSave) {
                    memberReg();
                } else {
                    toFinish();
                }
                break;
            case R.id.tv_source:
                initCustomerSource();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("AnswerStrangerActivity  stop!!");
    }

    //接到来电的回调
    @Override
    protected void onIncomingCallBoka() {
        super.onIncomingCallBoka();
    }


    //通话时间变化的回调

    /**
     * @param call_time 当前的通话时间
     */
    @Override
    protected void onTickingBoka(int call_time) {
        super.onTickingBoka(call_time);
    }

    /**
     * 获得来电的号码的回调
     * comingNumber 来电的电话号码
     */
    @Override
    protected void onGetPhoneNumberBoka(String comingNumber) {
        super.onGetPhoneNumberBoka(comingNumber);
    }

    /**
     * 电话已经被挂断的回调
     */
    @Override
    protected void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
    }

    /**
     * Like the hooks above, onDialFinishBoka and onBusyToneBoka pass straight through to the base
     * class and add nothing here.
     */
    @Override
    protected void onDialFinishBoka(String number) {
        super.onDialFinishBoka(number);
    }

    @Override
    protected void onBusyToneBoka() {
        super.onBusyToneBoka();
    }
}
