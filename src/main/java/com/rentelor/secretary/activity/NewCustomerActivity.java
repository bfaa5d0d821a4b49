/*
 * Screen for a caller's phone number: it shows the number and call time, lets the user register
 * the caller as a member with a typed name and a chosen source, and lists that number's online
 * orders in a paged list whose items open a reservation screen. Registration, card lookup and
 * call-record saving chain through Volley callbacks: memberReg leads to getMemberData, which may
 * call consumeSessionSave, which builds the record in createConsumeSession. When the base activity
 * reports a finished call through onTelephoneSave, any recording file is first uploaded with the
 * Qiniu UploadManager and its key is attached to the record. Failed saves are handed to
 * saveConsumeSessionLocal. Fields such as consumeSession, curCard, page and isMemberSave carry
 * state between these asynchronous steps.
 */
package com.rentelor.secretary.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.OnlineBuyAdapter;
import com.rentelor.secretary.adapter.SingleItemAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.CardStatisticsTo;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.Member;
import com.rentelor.secretary.bean.StoreDetailTO;
import com.rentelor.secretary.bean.StoreOrderWebTO;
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

import org.json.JSONObject;

/**
 * onClick handles clicks on the back arrow, the save button and the source field. The telephony
 * callbacks inherited from BaseTelephoneActivity drive the call-record save.
 */
public class NewCustomerActivity extends BaseTelephoneActivity implements View.OnClickListener {

    ImageView ivBack;
    Button btnSaveNew;
    TextView tvCustomerName;
    TextView tvMobile;
    TextView tvDate;
    TextView etContent;
    TextView tvSource;
    RadioGroup mRadioGroup;
    LinearLayout llCustomerNew;
    LinearLayout llOnlineBuy;
    LmRecyclerView lvOnlineBuy;

    private OnlineBuyAdapter mAdapter;

    /**
     * Holds the first card returned by getMemberData and stays null until then. While it is null,
     * createConsumeSession leaves the card fields of the record unset.
     */
    private CardStatistics curCard = null;
    private String incomingNumber, customerName;
    /**
     * page is the next page to request for the online-order list. It starts at 1, is reset to 1 on
     * pull-to-refresh and advances only after a non-empty page is shown.
     */
    private int recordType, page = 1;

    public boolean isMemberSave = false;// 会员是否已经保存
    /**
     * Becomes true when a ConsumeSession arrives in the intent. toFinish then returns RESULT_OK
     * with extra flag=true to the caller.
     */
    private boolean notCallSave = false;
    /**
     * Holds either the session passed in the intent, which is then updated in place, or one built
     * by createConsumeSession on the first save.
     */
    private ConsumeSession consumeSession;
    private List<StoreDetailTO> beanList;

    /**
     * Local path of the recording, assigned only after a successful upload so that
     * createConsumeSession can read the recording's duration from it.
     */
    private String voiceRecordFile = "";

    /**
     * Options shown by initCustomerSource. The chosen label is written to tvSource and later sent
     * as the member's source.
     */
    private String[] source = {"礼卡", "路过", "百度", "美团点评", "微信宣传", "朋友介绍"};
    private List<String> sourceList = Arrays.asList(source);

    /**
     * Static, so other code can check without an instance whether this screen is between onResume
     * and onPause.
     */
    public static boolean isForeground = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_customer);
        // The number is normalised by CommonUtil.formatMobile before it is displayed or used for
        // queries and saves.
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        String callingDate = getIntent().getStringExtra("callingDate");
        LogUtils.e("callingDate = " + callingDate);
        LogUtils.e("curDate = " + DateUtils.currentDatetime());
        // Defaults to 2 when the extra is absent. Only the value 1 gets the answered-call icon
        // below.
        recordType = getIntent().getIntExtra("recordType", 2);
        consumeSession = (ConsumeSession) getIntent().getSerializableExtra("consumeSession");
        // A missing call date falls back to the current time, so the date row is never blank.
        if (CommonUtil.isNull(callingDate)) {
            callingDate = DateUtils.currentDatetime();
        }
        // The date row shows an icon only while a call is active: icon_come_answer for recordType
        // 1, and icon_out_phone for any other value.
        if (!AppGlobalData.isCalling) {
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (recordType != 1) {
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_out_phone, 0, 0, 0);
            } else {
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_come_answer, 0, 0, 0);
            }
        }
        if (consumeSession != null) {
            notCallSave = true;
        }
        tvDate.setText(callingDate);
        // The order query is keyed by incomingNumber, so without a number it is skipped and only
        // an alert is shown.
        if (CommonUtil.isNull(incomingNumber)) {
            showAlert("电话号码没有传过来");
        } else {
            tvMobile.setText(incomingNumber);
            getOnLineOrder();
        }

        // Called on every start, whether or not a number arrived. onTelephoneSave later uploads
        // the recording using qiniuToken.
        getQiNiuToken();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        tvSource.setOnClickListener(this);
        btnSaveNew.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // beanList starts empty so the adapter has data before the first response. getOnLineOrder
        // later replaces this reference with each page's list.
        beanList = new ArrayList<>();
        mAdapter = new OnlineBuyAdapter(this);
        mAdapter.setData(beanList);
        lvOnlineBuy.setAdapter(mAdapter);
        // Refresh resets page to 1 before querying, while load-more reuses the current page that
        // the last success already advanced. For example, after page 1 loads, page is 2, so the
        // next loadMore fetches page 2.
        lvOnlineBuy.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                page = 1;
                getOnLineOrder();
            }

            @Override
            public void loadMore() {
                getOnLineOrder();
            }
        });

        // Tapping an order stores its customer name for toReserve and passes its goods name as the
        // project. Null items are ignored.
        mAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                StoreDetailTO storeDetailTO = mAdapter.getItem(position);
                if (storeDetailTO != null) {
                    customerName = storeDetailTO.getCustomer();
                    String projectName = storeDetailTO.getGoodsName();
                    toReserve(projectName);
                }
            }
        });

        // The tabs swap which panel is visible. Only the two known ids are handled, so any other
        // id leaves visibility unchanged.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
    }

    /**
     * Opens ReserveAddActivity with the number, record type, customer name and project. When no
     * call is active, it also sets the inherited clearFlag and puts clearFlag=true in the bundle.
     */
    private void toReserve(String projectName) {
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number", incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putString("customerName", customerName);
        bundle.putString("projectName", projectName);
        if (!AppGlobalData.isCalling) {
            clearFlag = true;
            bundle.putBoolean("clearFlag", true);
        }
        UiUtils.startActivity(this, ReserveAddActivity.class, bundle);

    }

    /**
     * 选择客户来源
     */
    private void initCustomerSource() {
        // The dialog's base layout height is forced to WRAP_CONTENT so the dialog sizes itself to
        // the short list of sources.
        View view = View.inflate(this, R.layout.dialog_list_layout, null);
        LinearLayout llBase = (LinearLayout) view.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams clp = llBase.getLayoutParams();
        clp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llBase.setLayoutParams(clp);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.lv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(layoutManager);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("请选择来源");
        SingleItemAdapter adapter = new SingleItemAdapter(this);
        adapter.setData(sourceList);
        rvList.setAdapter(adapter);
        //创建对话框，但未显示
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking an item only writes the label into tvSource and closes the dialog.
                // memberReg later reads the source back from that view.
                tvSource.setText(sourceList.get(position));
                dialog.dismiss();
            }
        });
        //这种方式，不用管对话框在父控件中的位置，也不用管父控件什么时候加载，直接在窗口中显示
        dialog.show();
    }

    /**
     * Requests one page of online orders for incomingNumber, tagged with the class name. A
     * non-empty result is shown and advances page. A null or empty result calls noData(page)
     * without advancing. Server and network failures both call loadError(page) and leave page
     * unchanged.
     */
    private void getOnLineOrder() {
        NetUtils.getOnlineOrder(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<StoreOrderWebTO>>() {
                }.getType(), new HttpCallBack<StoreOrderWebTO>() {


                    @Override
                    public void success(String json, StoreOrderWebTO bean) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(bean));
                        boolean flag = false;
                        if (bean != null) {
                            if (bean.getStoreDetails() != null && bean.getStoreDetails().size() > 0) {
                                beanList = bean.getStoreDetails();
                                mAdapter.setData(page, beanList);
                                lvOnlineBuy.normalShow(page);
                                page++;
                                flag = true;
                            }
                        }
                        if (!flag) {
                            lvOnlineBuy.noData(page);
                        }

                    }

                    @Override
                    public void failed(String json, int code, String message) {
                        hideProgressDialog();
                        showAlert(message);
                        lvOnlineBuy.loadError(page);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                lvOnlineBuy.loadError(page);
                showAlert("网络异常,查询会员详情失败");
            }
        }, getClass().getName(), incomingNumber, page);
    }


    /**
     * Builds a Member from the number, the typed name, the chosen source and the global cust and
     * comp ids, with gender fixed to 0. It returns early with an alert if the member is already
     * saved, the name is empty or custId is empty. The progress dialog is shown only after these
     * checks, so an early return leaves no dialog open.
     */
    private void memberReg() {
        if (isMemberSave) {
            showAlert("会员资料已保存");
            return;
        }
        Member member = new Member();
        member.setMobile(incomingNumber);
        member.setName(tvCustomerName.getText().toString());
        member.setSource(tvSource.getText().toString());
        member.setCustId(AppGlobalData.custId);
        member.setCompId(AppGlobalData.compId);
        member.setGender(0);

        if (CommonUtil.isNull(member.getName())) {
            showAlert("请输入会员名字");
            return;
        }
        if (CommonUtil.isNull(member.getCustId())) {
            showAlert("连锁代码为空");
            return;
        }
        showProgressDialog("正在保存，请稍后");
        String memberJson = JSON.toJSONString(member);
        LogUtils.e(memberJson);
        NetUtils.memberReg(
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        hideProgressDialog();
                        NetUtils.getResult("生成电子会员卡", response,
                                new TypeToken<BaseResponse<String>>() {
                                }.getType(), new HttpCallBack<String>() {

                                    // Marks the member as saved, so the next press of the save
                                    // button closes the screen instead of registering again. It
                                    // then loads the member's card.
                                    @Override
                                    public void success(String json, String bean) {
                                        showToast("保存会员资料成功");
                                        isMemberSave = true;
                                        getMemberData();
                                    }

                                    @Override
                                    public void failed(String json, int code, String message) {
                                        if (CommonUtil.isNull(message)) {
                                            showAlert("保存会员资料失败, 请重试。" + code + " - " + message);
                                        } else {
                                            showAlert(code + " " + message);
                                        }

                                    }

                                });
                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showAlert("网络异常,请检查网络");
                        hideProgressDialog();
                    }
                }, memberJson, getClass().getName());
    }

    /**
     * Looks up cards for incomingNumber and keeps only the first entry of statisticsList in
     * curCard. If a session came in the intent, that session is then saved with no voice key, so
     * the existing record gets the card details.
     */
    private void getMemberData() {
        showProgressDialog();
        NetUtils.getCardStatistics(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡", response, new TypeToken<BaseResponse<CardStatisticsTo>>() {
                }.getType(), new HttpCallBack<CardStatisticsTo>() {


                    @Override
                    public void success(String json, CardStatisticsTo bean) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(bean));

                        if (bean != null) {
                            if (bean.getStatisticsList() != null && bean.getStatisticsList().size() > 0) {
                                curCard = bean.getStatisticsList().get(0);
                                if (curCard != null && consumeSession != null) {
                                    consumeSessionSave(null);
                                }
                            }
                        } else {
                            // This alert appears only for a null bean. An empty list leaves
                            // curCard unchanged and shows no message.
                            showAlert("没有会员卡");
                        }
                    }

                    @Override
                    public void failed(String json, int code, String message) {
                        hideProgressDialog();
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询会员失败");
            }
        }, getClass().getName(), incomingNumber);
    }

    /**
     * Fills consumeSession before a save. An existing session keeps its data except the card
     * fields: these are copied from curCard, with updateFlag set to 1, only when a card is known.
     * Otherwise a new session is built from the global ids and the caller's number. In both cases
     * the content is copied from etContent.
     */
    private void createConsumeSession(String resKey) {
        if (consumeSession != null) {
            if (curCard != null) {
                consumeSession.getConsumeRecord().setCardNo(curCard.getCardNo());
                consumeSession.getConsumeRecord().setCardType(curCard.getTypeName());
                consumeSession.getConsumeRecord().setRealName(curCard.getName());
                consumeSession.setUpdateFlag(1);
            }
        } else {
            // Shown only when a new session is built; consumeSessionSave's response handlers hide
            // it.
            showProgressDialog();
            ConsumeRecord consumeRecord = new ConsumeRecord();
            consumeRecord.setId("secretary");
            if (curCard != null) {
                consumeRecord.setCardNo(curCard.getCardNo());
                consumeRecord.setCardType(curCard.getTypeName());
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

            // The duration stays 0 without a voice key. With a key, MediaPlayer reads
            // voiceRecordFile and getDuration gives milliseconds. An IOException falls back to 0,
            // and release runs either way so the player is freed.
            Long fLength = 0L;
            if (!CommonUtil.isNull(resKey)) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(voiceRecordFile);
                    mediaPlayer.prepare();
                    fLength = (long) mediaPlayer.getDuration();
                } catch (IOException e) {
                    fLength = 0L;
                    e.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }
                // Stored as UrlFormat.VOICE_URL followed by the upload key.
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + resKey);
            }

            consumeSession.setRecordDuration(fLength);

        }
        consumeSession.setContent(etContent.getText().toString());
    }

    /**
     * Always rebuilds the session first, then posts it as fastjson JSON. A server rejection or a
     * network error hands the session and the message to saveConsumeSessionLocal, while success is
     * only logged.
     */
    private void consumeSessionSave(final String resKey) {
        createConsumeSession(resKey);

        String gosnJson = JSON.toJSONString(consumeSession);
        LogUtils.e(gosnJson);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>(
                ) {
                }.getType(), new HttpCallBack<String>() {

                    @Override
                    public void success(String json, String bean) {
                        LogUtils.e("保存未接来电成功");
                    }

                    @Override
                    public void failed(String json, int code, String message) {
                        LogUtils.e("保存未接来电失败，" + message);
                        saveConsumeSessionLocal(consumeSession, message);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                saveConsumeSessionLocal(consumeSession, error.getMessage());
                showAlert("网络异常,请检查网络");
            }
        }, gosnJson, getClass().getName());
    }

    /**
     * Refuses to close the screen during a call. When the session came from the intent, RESULT_OK
     * with flag=true tells the caller it was handled.
     */
    private void toFinish() {
        if (AppGlobalData.isCalling) {
            showAlert("正在通话中，请在通话结束后再操作");
            return;
        }
        if (notCallSave) {
            Intent intent = new Intent();
            intent.putExtra("flag", true);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Skipped when the global consumeSessionSaved flag is set; the screen then just closes. With a
     * recording file, the file is uploaded under saveKey with qiniuToken. On success the path is
     * kept and the session is saved with that key; on failure the session is built without voice
     * and stored locally. Without a file, the session is saved directly, and exceptions thrown
     * while starting the upload also end in a local save.
     */
    @Override
    protected void onTelephoneSave(final Date savedCalling, final String file) {
        super.onTelephoneSave(savedCalling, file);

        if (AppGlobalData.consumeSessionSaved) {
            LogUtils.d("已经保存过了");
            toFinish();
            return;
        }
        try {
            if (!CommonUtil.isNull(file)) {
                showProgressDialog("正在保存沟通记录，请稍后");
                UploadManager uploadManager = new UploadManager();
                uploadManager.put(file, saveKey, qiniuToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            // Must be set before consumeSessionSave runs, because
                            // createConsumeSession reads the recording's duration from this path.
                            voiceRecordFile = file;
                            consumeSessionSave(saveKey);
                            LogUtils.e("上传录音成功!" + response + "　" + info + "\n voiceRecordFile = " + file);
                        } else {
                            String message = "上传录音失败!" + response + "　" + info;
                            createConsumeSession(null);
                            saveConsumeSessionLocal(consumeSession, message);
                            LogUtils.e(message);
                        }
                    }
                }, null);
            } else {
                consumeSessionSave(null);
            }
        } catch (Exception e) {
            createConsumeSession(null);
            saveConsumeSessionLocal(consumeSession, e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The save button works in two steps: the first press registers the member, and once
     * isMemberSave is true the same button closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                toFinish();
                break;
            case R.id.btn_save_new:
                if (!isMemberSave) {
                    memberReg();
                } else {
                    toFinish();
                }
                break;
            case R.id.tv_source:
                initCustomerSource();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and cleared in onPause, so isForeground follows whether this screen is in
        // front.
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

    /**
     * 有来电
     */
    @Override
    void onIncomingCallBoka() {
        super.onIncomingCallBoka();
    }

    @Override
    void onTickingBoka(int state) {
        super.onTickingBoka(state);
    }

    /**
     * 来电话号码
     */
    @Override
    void onGetPhoneNumberBoka(String number) {
        super.onGetPhoneNumberBoka(number);
    }

    /**
     * 通话结束
     */
    @Override
    void onCallTerminatedBoka() {
        // Stops a running recording and clears the global recording flag. If nothing was recorded,
        // onTelephoneSaveEx is invoked with null arguments instead of waiting for a recording.
        super.onCallTerminatedBoka();
        if (AppGlobalData.isRecording) {
            unifiedPhoneController.stopRecording();
            AppGlobalData.isRecording = false;
        }
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    /**
     * 拨号完毕
     */
    @Override
    void onDialFinishBoka(String callOutNumber) {
        super.onDialFinishBoka(callOutNumber);
    }

    /**
     * 忙音
     */
    @Override
    void onBusyToneBoka() {
        super.onBusyToneBoka();
        // A busy tone takes the same no-recording path as the end of a call, but it does not stop
        // a running recording first.
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }
}
