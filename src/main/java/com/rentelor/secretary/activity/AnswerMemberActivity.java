/*
 * Shows a member's card, accounts, balances, details, statistics, labels, recent consumption and
 * contact history for the phone number passed in the intent, and saves a contact record with the
 * call recording when the call ends. processData reads the number and card, starts a per-second
 * call clock while a call is active, picks the current card and calls loadData. loadData fires
 * independent Volley requests whose callbacks fill the adapters and views created in
 * bindDataToView. cardNo is the shared query key, so picking another card in the dialog reloads
 * everything. When the call is saved, onTelephoneSave uploads the recording under saveKey with the
 * Qiniu UploadManager, then consumeSessionSave posts a record built by createConsumeSession.
 * Selecting a stored record plays its recording through a MediaPlayer whose position a Timer
 * mirrors onto the seek bar.
 */
package com.rentelor.secretary.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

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
import com.rentelor.secretary.adapter.AccountInfoAdapter;
import com.rentelor.secretary.adapter.ComboAdapter;
import com.rentelor.secretary.adapter.ConsumeHistoryAdapter;
import com.rentelor.secretary.adapter.ContactRecordAdapter;
import com.rentelor.secretary.adapter.IncomingCardInfoAdapter;
import com.rentelor.secretary.adapter.ProjectInfoAdapter;
import com.rentelor.secretary.bean.AccountInfo;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardAccount;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.ComboNos;
import com.rentelor.secretary.bean.ConsumeHistory;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.CustLabelInfo;
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.bean.MemberCardInfo;
import com.rentelor.secretary.bean.MemberDataAnalysis;
import com.rentelor.secretary.bean.MemberDataAnalysisTo;
import com.rentelor.secretary.bean.MemberLabelResult;
import com.rentelor.secretary.bean.ProjectInfo;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.NumberUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.RoundedImageView1;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Besides its own clicks, it receives the edit callback of ContactRecordAdapter through
 * editContent. Call events arrive through the inherited onTelephone and Boka hooks overridden
 * below.
 */
public class AnswerMemberActivity extends BaseTelephoneActivity implements View.OnClickListener, ContactRecordAdapter.EditContentListener {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.answer_member_tabs)
    RadioGroup mRadioGroup;
    @Bind(R.id.ll_detail_info)
    LinearLayout llDetailInfo;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_member_contact)
    LinearLayout llMemberContact;
    @Bind(R.id.ll_member_data)
    LinearLayout llData;

    @Bind(R.id.customer_head)
    protected RoundedImageView1 customerHead;
    @Bind(R.id.flow_layout_label)
    protected TagFlowLayout flowLayoutLabel;
    @Bind(R.id.ll_card_info)
    protected LinearLayout llCardInfo;
    @Bind(R.id.customer_name)
    protected TextView customerName;
    @Bind(R.id.card_type_tv)
    protected TextView cardTypeTv;
    @Bind(R.id.card_no_tv)
    protected TextView cardNoTv;
    @Bind(R.id.tv_no_last_consume)
    protected TextView tvNoLastConsume;
    @Bind(R.id.tv_call_state)
    protected TextView tvCallState;
    @Bind(R.id.tv_call_time)
    protected TextView tvCallTime;
    @Bind(R.id.tv_member_source)
    protected TextView tvMemberSource;
    @Bind(R.id.tv_solar_calendar)
    protected TextView tvSolarCalendar;
    @Bind(R.id.tv_lunar_calendar)
    protected TextView tvLunarCalendar;
    @Bind(R.id.tv_car_brand)
    protected TextView tvCarBrand;
    @Bind(R.id.tv_eat_habit)
    protected TextView tvEatHabit;
    @Bind(R.id.tv_bmi_index)
    protected TextView tvBmiIndex;
    @Bind(R.id.tv_last_date)
    protected TextView tvLastDate;
    @Bind(R.id.tv_real_amt)
    protected TextView tvRealAmt;
    @Bind(R.id.tv_consume_total_amt)
    protected TextView tvConsumeTotalAmt;
    @Bind(R.id.tv_consume_total_cnt)
    protected TextView tvConsumeTotalCnt;
    @Bind(R.id.tv_per_consume_price)
    protected TextView tvPerConsumePrice;
    @Bind(R.id.tv_duration)
    protected TextView tvDuration;
    @Bind(R.id.btn_play)
    protected ImageView btnPlay;
    @Bind(R.id.btn_save)
    protected Button btnSave;
    @Bind(R.id.btn_hangup)
    protected Button btnHangUp;
    @Bind(R.id.seekBar)
    SeekBar seekBar;
    @Bind(R.id.tv_reserve)
    TextView tvReserve;

    @Bind(R.id.ll_base_info)
    ScrollView llBaseInfo;
    @Bind(R.id.ll_account_info)
    LinearLayout llAccountInfo;
    @Bind(R.id.lv_account_list)
    ListView lvAccountList;
    @Bind(R.id.ll_project_info)
    LinearLayout llProjectInfo;
    @Bind(R.id.lv_project_list)
    ListView lvProjectList;
    @Bind(R.id.ll_combo)
    LinearLayout llCombo;
    @Bind(R.id.lv_combo)
    ListView lvCombo;
    @Bind(R.id.lv_contact_list)
    LmRecyclerView lvContactList;
    @Bind(R.id.lv_consume_history)
    ListView lvConsumeHistory;
    @Bind(R.id.tv_project_title)
    TextView tvProjectTitle;
    @Bind(R.id.tv_combo_title)
    TextView tvComboTitle;

    /**
     * One-based page number for the contact history. It is reset to 1 for a fresh load and
     * advanced by getConsumeSession only after a non-empty page, so loadMore asks for the next
     * page.
     */
    private int page = 1;
    private List<AccountInfo> accountInfoList;
    private AccountInfoAdapter mAccountAdapter;
    private List<ProjectInfo> projectInfoList;
    private ProjectInfoAdapter projectAdapter;
    private List<ComboNos> comboList;
    private ComboAdapter comboAdapter;
    private ContactRecordAdapter contactRecordAdapter;
    private ConsumeHistoryAdapter consumeHistoryAdapter;
    private LayoutInflater mInflater;

    /**
     * Query key for the card-based requests. Only setCardInfoText assigns it, so it stays null
     * when the intent supplies neither curCard nor a non-empty cardList.
     */
    private String cardNo; //查询条件
    private ArrayList<CardStatistics> cardList;
    /**
     * Card whose data is shown. It is copied into the reserve bundle and, by createConsumeSession,
     * into new contact records.
     */
    private CardStatistics curCard;
    private String incomingNumber;  //来电号码
    private int recordType;  //通话来源

    /*定时器*/
    private CountDownTimer countDownTimer;

    /*录音相关*/
    private Long recordDuration = 0L;
    /**
     * Recording of the selected contact record. startPlaying refuses to play while it is null or
     * empty.
     */
    private String voiceRecordUrl = "";  //录音链接
    /**
     * Filled from the member details response and passed on to the reserve screen and to new
     * contact records. It stays empty when the member has no image.
     */
    private String memberImage = "";  //会员头像
    /**
     * Local path of the call recording given to onTelephoneSave. createConsumeSession reads its
     * duration and attaches the uploaded URL only when this and saveKey are both set.
     */
    private String voiceRecordFile = null;
    private String voiceRecordFileName = null;

    /**
     * Static, so it is shared by every instance; it is true from onResume until onPause.
     */
    public static boolean isForeground = false;
    /**
     * Employee id to name map built by getEmpList and handed to the consumption history adapter.
     * It is null until a non-empty employee list arrives.
     */
    HashMap<String, String> empMap;

    /**
     * Contact record chosen in the list or passed in by editContent. consumeSessionSave(true)
     * edits it, and a successful save clears it.
     */
    private ConsumeSession curConsumeSession = null;
    /**
     * Pixel size of 120dp, set in processData and used to load the member image.
     */
    int width;
    int height;

    /**
     * Seconds counted by the call clock. Each tick increments it before display, and
     * onTelephoneSave resets it to zero.
     */
    private long teleTime = 0L;
    /**
     * startRecording is called before processData, so it runs even when no number arrives and the
     * data load is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_member);
        startRecording();
        processData();
    }

    /**
     * Reads the call context from the intent and starts the data load. With a null or empty number
     * it shows an alert and loads nothing, but it still computes the image size.
     */
    private void processData() {
        incomingNumber = getIntent().getStringExtra("incoming_number");
        incomingNumber = CommonUtil.formatMobile(incomingNumber);
        // recordType falls back to 2 when the intent has no such extra. It is put into reserve
        // bundles and new contact records.
        recordType = getIntent().getIntExtra("recordType", 2);
        if (CommonUtil.isNull(incomingNumber)) {
            showAlert("电话号码没有传过来");
        } else {
            /*如果正在通话开启计时器*/
            if (AppGlobalData.isCalling){
                // Integer.MAX_VALUE milliseconds is about 24.8 days, so this countdown serves as
                // an open-ended clock that ticks each second. onFinish is left empty, and
                // cancelCountDownTimer stops the clock when the call is saved or the screen is
                // destroyed.
                countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Pre-increment makes the display show n seconds after n ticks; for
                        // example, 65 becomes 65000 ms inside setCallTime.
                        setCallTime(++teleTime,true);
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }

            // An explicitly passed curCard wins; otherwise the first entry of cardList is used.
            // With neither, cardNo stays null, so getAccountList and getProjectInfoList alert and
            // return.
            cardList = (ArrayList<CardStatistics>) getIntent().getSerializableExtra("cardList");
            curCard = (CardStatistics) getIntent().getSerializableExtra("curCard");
            if (curCard != null){
                setCardInfoText(curCard);
            }else {
                if (cardList != null && cardList.size() > 0){
                    curCard = cardList.get(0);
                    setCardInfoText(curCard);
                }
            }
            // loadData needs cardNo, so it must follow the card choice above.
            loadData();
        }
        // These are set after loadData has started. That works because Volley delivers responses
        // on the main thread after this method returns, before the getMemberDetailInfo callback
        // reads width and height.
        width = CommonUtil.dip2px(this, 120);
        height = CommonUtil.dip2px(this, 120);
    }

    /**
     * Shows the card's header fields and sets cardNo, the query key for the later requests, so a
     * caller must run it before loadData.
     */
    private void setCardInfoText(CardStatistics curCard) {
        customerName.setText(curCard.getName());
        cardNo = curCard.getCardNo();
        cardNoTv.setText(curCard.getCardNo());
        cardTypeTv.setText(curCard.getTypeName());
        tvLastDate.setText(DateUtils.formatDate(curCard.getLastDate()));
    }

    /**
     * callTime is in seconds when bySecond is true and in milliseconds otherwise. For example, 65
     * with bySecond becomes 65000 ms before DateUtils.formatMusicTime formats it.
     */
    private void setCallTime(long callTime, boolean bySecond) {
        if (bySecond) callTime = callTime * 1000;
        tvCallTime.setText(DateUtils.formatMusicTime(callTime));
    }

    /**
     * Starts the requests for the current cardNo one after another without waiting, so their
     * callbacks may finish in any order. getMemberDetailInfo and getEmpList each chain a further
     * request from their callbacks.
     */
    private void loadData() {
        getAccountList();  //会员账户列表
        getProjectInfoList();  //项目余额表
        getMemberComboList(); // 套餐余额列表
        getQiNiuToken();
        getMemberDetailInfo();   //会员详细信息
        getMemberDataAnalysis(); //会员数据
        getEmpList(); //查询员工列表
        // Reset so that a reload, for example after picking another card, fetches the contact
        // history from its first page.
        page = 1;
        getConsumeSession();  //查询沟通记录
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Lets the user switch among the cards in cardList. Tapping one makes it curCard, refreshes
     * the header and reloads all data for its card number; the close icon only dismisses the
     * dialog.
     */
    private void initCardListDialog(){
        View bottomView = View.inflate(this, R.layout.dialog_cardlist_layout, null);
        ListView listView = (ListView) bottomView.findViewById(R.id.lv_card_list);
        ImageView ivClose = (ImageView) bottomView.findViewById(R.id.iv_close);
        final IncomingCardInfoAdapter incomingCardInfoAdapter = new IncomingCardInfoAdapter(this, cardList,1);
        listView.setAdapter(incomingCardInfoAdapter);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(bottomView)
                .create();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long l) {
                curCard = incomingCardInfoAdapter.getItem(position);
                setCardInfoText(curCard);
                // loadData re-queries every section for the new cardNo and resets the contact page
                // to 1.
                loadData();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * 页面绑定数据
     */
    @Override
    public void bindDataToView() {
        // Creates the adapters over empty lists and wires the listeners. The network callbacks
        // started by loadData write into these adapters, so this must have run before the first
        // response arrives.
        super.bindDataToView();
        mInflater = LayoutInflater.from(this);
        // The call state and the running clock are visible only if AppGlobalData.isCalling is true
        // when this runs.
        if (AppGlobalData.isCalling) {
            tvCallState.setVisibility(View.VISIBLE);
            tvCallTime.setVisibility(View.VISIBLE);
        } else {
            tvCallState.setVisibility(View.GONE);
            tvCallTime.setVisibility(View.GONE);
        }
        llCardInfo.setOnClickListener(this);
        customerName.setOnClickListener(this);
        btnHangUp.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        tvReserve.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvProjectTitle.setOnClickListener(this);
        tvComboTitle.setOnClickListener(this);

        accountInfoList = new ArrayList<>();
        mAccountAdapter = new AccountInfoAdapter(this, accountInfoList);
        lvAccountList.setAdapter(mAccountAdapter);
        projectInfoList = new ArrayList<>();
        projectAdapter = new ProjectInfoAdapter(this, projectInfoList);
        lvProjectList.setAdapter(projectAdapter);
        comboList = new ArrayList<>();
        comboAdapter = new ComboAdapter(this, comboList);
        lvCombo.setAdapter(comboAdapter);
        contactRecordAdapter = new ContactRecordAdapter(this, this);
        lvContactList.setAdapter(contactRecordAdapter);
        contactRecordAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on a record is ignored while checkIsCalling reports true.
                if (checkIsCalling()) return;
                ConsumeSession consumeSession = contactRecordAdapter.getItem(position);
                curConsumeSession = consumeSession;
                contactRecordAdapter.setSelectChanged(consumeSession.getId());
                // Only a record with isSecretary equal to 1 and a voice URL is played; the null
                // check avoids unboxing a null Integer. Playback of a newly picked record starts
                // from position 0.
                if (consumeSession.getIsSecretary() != null
                        && consumeSession.getIsSecretary() == 1
                        && !CommonUtil.isNull(consumeSession.getVoiceRecord())) {
                    voiceRecordUrl = consumeSession.getVoiceRecord();
                    currentPosition = 0;
                    isPlaying = true;
                    onPlay(isPlaying,position);
                } else {
                    // Any other record stops playback without keeping the position and clears the
                    // URL, so a later press of the play button alerts that there is no recording.
                    stopPlaying(false);
                    voiceRecordUrl = null;
                    isPlaying = false;
                    seekBar.setProgress(0);
                }
            }
        });
        // refresh restarts from page 1. loadMore reuses page, which already points past the last
        // non-empty page loaded.
        lvContactList.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                page = 1;
                getConsumeSession();
            }

            @Override
            public void loadMore() {
                getConsumeSession();
            }
        });
        // Starts empty. getLastConsume later replaces it with the response and hands the same list
        // to the adapter, and the click listener below indexes it by row.
        consumeHistoryList = new ArrayList<>();
        consumeHistoryAdapter = new ConsumeHistoryAdapter(this, new ArrayList<>());
        lvConsumeHistory.setAdapter(consumeHistoryAdapter);
        // empMap is normally still null here; getLastConsume passes it again once getEmpList has
        // finished.
        consumeHistoryAdapter.setDataExpandHeight(consumeHistoryList, empMap, lvConsumeHistory);
        lvConsumeHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                // The tapped row is read from consumeHistoryList, and its project name is passed
                // to toReserve.
                ConsumeHistory item = consumeHistoryList.get(i);
                LogUtils.d("lvConsumeHistory onclick  : " + JSON.toJSONString(item));
                if (item != null) {
                    toReserve(item.getProjectName());
                }
            }
        });
        // Each tab shows one of the four panels and hides the other three. Every tab except the
        // contact tab also hides the keyboard for etContent.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.id_tab_member_base:
                        llBaseInfo.setVisibility(View.VISIBLE);
                        llDetailInfo.setVisibility(View.GONE);
                        llData.setVisibility(View.GONE);
                        llMemberContact.setVisibility(View.GONE);
                        hideIM(etContent);
                        break;
                    case R.id.id_tab_member_detail:
                        llBaseInfo.setVisibility(View.GONE);
                        llDetailInfo.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                        llMemberContact.setVisibility(View.GONE);
                        hideIM(etContent);
                        break;
                    case R.id.id_tab_member_contact:
                        llBaseInfo.setVisibility(View.GONE);
                        llDetailInfo.setVisibility(View.GONE);
                        llData.setVisibility(View.GONE);
                        llMemberContact.setVisibility(View.VISIBLE);
                        break;
                    case R.id.id_tab_member_data:
                        llBaseInfo.setVisibility(View.GONE);
                        llDetailInfo.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);
                        llMemberContact.setVisibility(View.GONE);
                        hideIM(etContent);
                        break;
                }
            }
        });
        // MySeekBarListener coordinates user drags with the playback Timer and the MediaPlayer.
        seekBar.setOnSeekBarChangeListener(new MySeekBarListener());
    }

    /**
     * Opens ReserveAddActivity with the call, card and member context. When projects or combos are
     * loaded, it adds a single list of reservable items.
     */
    private void toReserve(String projectName) {
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number", incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putSerializable("cardList", cardList);
        bundle.putSerializable("curCard", curCard);
        bundle.putString("memberImage", memberImage);
        bundle.putString("projectName", projectName);
        boolean isComBo = false;
        if (comboAdapter != null && CommonUtil.isNotEmpty(comboAdapter.getData())){
            isComBo = true;
        }
        boolean isProject = false;
        if (projectAdapter != null && CommonUtil.isNotEmpty(projectAdapter.getData())) {
            isProject = true;
        }
        // Project rows come first, then each combo entry is turned into a ProjectInfo by copying
        // four of its fields. For example, 2 projects and 1 combo give a 3-item list. With both
        // empty, the bundle has no projectInfoList key.
        if (isComBo || isProject){
            ArrayList<ProjectInfo> unified = new ArrayList<>();
            if (isProject){
                unified.addAll(projectAdapter.getData());
            }
            if (isComBo){
                for (ComboNos comboNo : comboAdapter.getData()) {
                    ProjectInfo projectInfo = new ProjectInfo();
                    projectInfo.setProjectId(comboNo.getGte03c());
                    projectInfo.setName(comboNo.getGda03c());
                    projectInfo.setToDate(comboNo.getEdate());
                    projectInfo.setBalance(comboNo.getGte05f());
                    unified.add(projectInfo);
                }
            }
            bundle.putSerializable("projectInfoList", unified);
        }
        // When no call is active, clearFlag makes onResume finish this screen once the user comes
        // back from the reserve screen.
        if(!AppGlobalData.isCalling){
            clearFlag = true;
            bundle.putBoolean("clearFlag", true);
        }
        UiUtils.startActivity(this, ReserveAddActivity.class, bundle);
    }

    /**
     * 账户信息
     */
    private void getAccountList() {
        // Without a card number the request is skipped after an alert.
        if (CommonUtil.isNull(cardNo)) {
            showAlert("会员卡号为空！");
            return;
        }
        showProgressDialog();
        NetUtils.getAccountList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡账户列表", response, new TypeToken<BaseResponse<CardAccount>>() {
                }.getType(), new HttpCallBack<CardAccount>() {
                    @Override
                    public void success(String response, CardAccount cardAccount) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(cardAccount));
                        // A null accounts list inside a non-null response leaves the previous rows
                        // shown; only a null response clears them.
                        if (cardAccount != null) {
                            if (cardAccount.getAccounts() !=  null) {
                                accountInfoList = cardAccount.getAccounts();
                                mAccountAdapter.setDataExpandHeight(accountInfoList, lvAccountList);
                            }
                        } else {
                            accountInfoList = new ArrayList<>();
                            mAccountAdapter.setData(accountInfoList);
                        }
                    }
                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询会员卡账户失败");
            }
        }, getClass().getName(), cardNo);
    }
    /**
     * 项目信息列表
     */
    private void getProjectInfoList() {
        if (CommonUtil.isNull(cardNo)) {
            showAlert("会员卡号为空！");
            return;
        }
        showProgressDialog();
        NetUtils.getTreatmentList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询疗程余额表", response, new TypeToken<BaseResponse<List<ProjectInfo>>>() {
                }.getType(), new HttpCallBack<List<ProjectInfo>>() {
                    @Override
                    public void success(String response, List<ProjectInfo> list) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(list));
                        // Any non-null list, even an empty one, shows the project section; only a
                        // null list hides it.
                        if (list != null) {
                            projectInfoList = list;
                            projectAdapter.setDataExpandHeight(projectInfoList, lvProjectList);
                            llProjectInfo.setVisibility(View.VISIBLE);
                        } else {
                            projectInfoList = new ArrayList<>();
                            projectAdapter.setDataExpandHeight(projectInfoList, lvProjectList);
                            llProjectInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询疗程余额失败");
            }
        }, getClass().getName(), cardNo);
    }

    private void getMemberComboList(){
        // Unlike the account and project requests, a missing card number returns here without an
        // alert.
        if (CommonUtil.isNull(cardNo)) {
            return;
        }
        NetUtils.getMemberComboList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询套餐余额列表", response, new TypeToken<BaseResponse<List<ComboNos>>>(){}.getType(), new HttpCallBack<List<ComboNos>>() {
                    @Override
                    public void success(String response, List<ComboNos> list) {
                        hideProgressDialog();
                        // Rebuilt on each response so entries from a previous card do not remain.
                        // Only entries whose type equals the literal compared below are kept.
                        comboList = new ArrayList<>();
                        if (list != null && list.size() > 0){
                            for (ComboNos comboNo : list) {
                                if ("项目".equals(comboNo.getType())){
                                    comboList.add(comboNo);
                                }
                            }
                        }
                        comboAdapter.setDataExpandHeight(comboList, lvCombo);
                        // The combo section is visible only when at least one entry passed the
                        // filter.
                        if (CommonUtil.isEmpty(comboList)){
                            llCombo.setVisibility(View.GONE);
                        }else {
                            llCombo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询套餐余额失败");
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * Gives the account section a fixed 180dp height when larger is true and wrap-content
     * otherwise; the value named w is passed as the height. The current width is kept, and
     * getWidth returns 0 before the first layout.
     */
    private void setAccountInfoHeight(boolean larger) {
        int width = llAccountInfo.getWidth();
        int w = larger ? CommonUtil.dip2px(this, 180) : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(width, w);
        llAccountInfo.setLayoutParams(llParams);
    }
    /**
     * 会员详细信息
     */
    private void getMemberDetailInfo() {
        // Unlike the card-list requests, this one does not check cardNo first. A non-null result
        // fills the detail fields and the avatar, then chains getMemberLabel with the returned
        // member id.
        showProgressDialog();
        NetUtils.getMemberDetailInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<MemberCardInfo>>() {
                }.getType(), new HttpCallBack<MemberCardInfo>() {
                    @Override
                    public void success(String response, MemberCardInfo memberCardInfo) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(memberCardInfo));
                        if (memberCardInfo != null) {
                            tvMemberSource.setText(memberCardInfo.getMemberSource());
                            tvCarBrand.setText(memberCardInfo.getCarBrand());
                            tvEatHabit.setText(memberCardInfo.getEatHabit());
                            tvLunarCalendar.setText(formatBirthday(memberCardInfo.getLunarCalendar()));
                            tvSolarCalendar.setText(formatBirthday(memberCardInfo.getSolarCalendar()));
                            tvBmiIndex.setText(memberCardInfo.getBmiIndex());
                            // An empty image URL shows the default head and leaves memberImage as
                            // it was. A present URL is stored for the reserve screen and new
                            // records, then loaded at the 120dp size computed in processData.
                            if (CommonUtil.isNull(memberCardInfo.getMemberImg())) {
                                customerHead.setImageResource(R.mipmap.def_record_head);
                            } else {
                                memberImage = memberCardInfo.getMemberImg();
                                ImageUtil.loadImage(AnswerMemberActivity.this, memberCardInfo.getMemberImg(), customerHead,
                                        width, height);
                            }
                            // Labels need the member id from this response, so they load only
                            // after details succeed with a non-null result.
                            getMemberLabel(memberCardInfo.getMemberId());
                        } else {
                            customerHead.setImageResource(R.mipmap.def_record_head);
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询会员详情失败");
            }
        }, getClass().getName(), cardNo);
    }
    /**
     * 会员标签
     */
    private void getMemberLabel(String memberId) {
        showProgressDialog();
        NetUtils.getMemberLabel(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员标签", response, new TypeToken<BaseResponse<MemberLabelResult>>() {
                }.getType(), new HttpCallBack<MemberLabelResult>() {
                    @Override
                    public void success(String response, MemberLabelResult memberLabelResult) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(memberLabelResult));
                        // Labels are replaced only when the response holds a non-empty list;
                        // otherwise the flow layout keeps its current adapter.
                        if (memberLabelResult != null && memberLabelResult.getMemberLabelInfo() != null &&
                                !CommonUtil.isEmpty(memberLabelResult.getMemberLabelInfo().getLabels())) {
                            final List<CustLabelInfo> labels = memberLabelResult.getMemberLabelInfo().getLabels();
                            TagAdapter<CustLabelInfo> labelInfoAdapter = new TagAdapter<CustLabelInfo>(labels) {

                                @Override
                                public View getView(FlowLayout parent, int position, CustLabelInfo s) {
                                    // Each tag inflates a TextView with flowLayoutLabel as parent
                                    // for its layout params but attachToRoot false, because the
                                    // view is returned for the flow layout to place.
                                    TextView tv = (TextView) mInflater.inflate(R.layout.member_label_tv,
                                            flowLayoutLabel, false);
                                    tv.setText(s.getLabelName());
                                    return tv;
                                }
                            };
                            flowLayoutLabel.setAdapter(labelInfoAdapter);
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询会员标签失败");
            }
        }, getClass().getName(), memberId);

    }
    /**
     * 查询会员数据分析
     */
    private void getMemberDataAnalysis() {
        showProgressDialog();
        NetUtils.getMemberDataAnalysis(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<MemberDataAnalysisTo>>() {
                }.getType(), new HttpCallBack<MemberDataAnalysisTo>() {
                    @Override
                    public void success(String response, MemberDataAnalysisTo analysisTo) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(analysisTo));
                        // Each statistics row is matched by its type code, "1" to "4", to one of
                        // four text views. Unknown codes are skipped, and a view with no matching
                        // row keeps its previous text.
                        if (analysisTo != null && analysisTo.getConsume() != null && analysisTo.getConsume().size() > 0) {
                            for (MemberDataAnalysis dataAnalysis : analysisTo.getConsume()) {
                                if ("1".equals(dataAnalysis.getType())) {
                                    tvRealAmt.setText(NumberUtils.formatNumber(dataAnalysis.getConsume(), 1)); //累计实收
                                } else if ("2".equals(dataAnalysis.getType())) {
                                    tvConsumeTotalAmt.setText(NumberUtils.formatNumber(dataAnalysis.getConsume(), 1));//累计消费
                                } else if ("3".equals(dataAnalysis.getType())) {
                                    // The count is shown as received, while the three amounts go
                                    // through NumberUtils.formatNumber with 1.
                                    tvConsumeTotalCnt.setText(dataAnalysis.getConsume());//消费次数
                                } else if ("4".equals(dataAnalysis.getType())) {
                                    tvPerConsumePrice.setText(NumberUtils.formatNumber(dataAnalysis.getConsume(), 1));//平均消费
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询会员详情失败");
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * 沟通记录
     */
    private void getConsumeSession() {
        // Loads one page of contact history for cardNo at the current page and reports the outcome
        // to lvContactList with that page number.
        NetUtils.getConsumeSessionByCard(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询客户沟通记录", response, new TypeToken<BaseResponse<List<ConsumeSession>>>() {
                }.getType(), new HttpCallBack<List<ConsumeSession>>() {
                    @Override
                    public void success(String response, List<ConsumeSession> list) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(list));
                        // A non-empty page is shown and page advances, so after page 1 loads the
                        // next loadMore asks for page 2. An empty page leaves page unchanged.
                        if (list != null && list.size() > 0) {
                            contactRecordAdapter.setData(page, list);
                            lvContactList.normalShow(page);
                            page++;
                        } else {
                            // noData is posted through the inherited handler 50 ms later instead
                            // of being called directly.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    lvContactList.noData(page);
                                }
                            },50);
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        // Errors report loadError for the page that failed; page still holds that
                        // number because it only advances on success.
                        hideProgressDialog();
                        lvContactList.loadError(page);
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                lvContactList.loadError(page);
                showAlert("网络异常,查询客户沟通记录失败");
            }
        }, getClass().getName(), cardNo, page);
    }
    
    /**
     * Builds the employee name map, then calls getLastConsume on success, failure and network
     * error alike, so the history loads with names when they are available.
     */
    private void getEmpList() {
        showProgressDialog();
        NetUtils.getEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工列表", response, new TypeToken<BaseResponse<List<Designer>>>() {
                }.getType(), new HttpCallBack<List<Designer>>() {
                    @Override
                    public void success(String response, List<Designer> designerList) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(designerList));
                        if (designerList != null && designerList.size() > 0) {
                            // A fresh map replaces any earlier one, and with duplicate employee
                            // ids the last entry wins. An empty or null list leaves empMap
                            // unchanged.
                            empMap = new HashMap<>(16);
                            for (Designer designer : designerList) {
                                empMap.put(designer.getEmpId(), designer.getEmpName());
                            }
                        }
                        getLastConsume();
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        LogUtils.e(errorMessage);
                        getLastConsume();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                LogUtils.e("网络异常,查询员工列表失败");
                getLastConsume();
            }
        }, getClass().getName());
    }
    /**
     * Latest result of getLastConsume; the history item click indexes it by row.
     */
    private List<ConsumeHistory> consumeHistoryList;
    /**
     * 最近5笔消费
     */
    private void getLastConsume() {
        showProgressDialog();
        NetUtils.getLastConsume(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员最近5笔", response, new TypeToken<BaseResponse<List<ConsumeHistory>>>() {
                }.getType(), new HttpCallBack<List<ConsumeHistory>>() {
                    @Override
                    public void success(String response, List<ConsumeHistory> list) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(list));
                        // A non-null list replaces the history and is passed on with the current
                        // empMap. An empty list shows the no-consumption hint; a null list shows
                        // the hint but leaves the old rows in the adapter.
                        if (list != null) {
                            consumeHistoryList = list;
                            if (list.size() > 0) {
                                tvNoLastConsume.setVisibility(View.GONE);
                            } else {
                                tvNoLastConsume.setVisibility(View.VISIBLE);
                            }
                            consumeHistoryAdapter.setDataExpandHeight(consumeHistoryList, empMap, lvConsumeHistory);
                        } else {
                            tvNoLastConsume.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        hideProgressDialog();
                        showAlert(errorMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询会员最近5笔失败");
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * Turns an 8-character string into characters 4-5 and 6-7 joined by a dash, so "19900315"
     * gives "03-15". Null or empty input gives an empty string, and any other length is returned
     * unchanged.
     */
    private String formatBirthday(String birthday) {
        if (CommonUtil.isNull(birthday)) {
            return "";
        }
        if (birthday.length() != 8) {
            return birthday;
        }
        return birthday.substring(4, 6) + "-" + birthday.substring(6, 8);
    }

    /* 录音相关 */
    private MediaPlayer mPlayer = null;
    /**
     * Flipped by the play button. The contact item click sets it before starting playback, and
     * completion clears it.
     */
    private boolean isPlaying = false;
    /**
     * True while the user drags the seek bar, so the Timer task does not overwrite the drag.
     */
    private boolean isSeekBarChanging = false;
    /**
     * Milliseconds to seek to when playback next starts. stopPlaying(true) saves it, and a drag
     * with no player stores it.
     */
    private int currentPosition = 0;
    /**
     * Polls the playback position every 50 ms. startPlaying creates it and releaseMediaPlayer
     * cancels it.
     */
    private Timer mTimer;

    /**
     * start true begins playback from currentPosition; false pauses by releasing the player while
     * saving its position.
     */
    private void onPlay(boolean start, int position) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying(true);
        }
    }

    private void startPlaying() {
        // Releasing first drops any previous player and its Timer before a new one is created.
        releaseMediaPlayer();
        try {
            LogUtils.d("当前播放的链接 ： " + voiceRecordUrl);
            if (CommonUtil.isNull(voiceRecordUrl)){
                showAlert("当前记录没有录音");
                return;
            }
            mPlayer = new MediaPlayer();
            // Completion resets the button, seek bar, saved position and duration, clears the list
            // selection and releases the player, so the next play starts from the beginning.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    btnPlay.setImageResource(R.mipmap.icon_play);
                    seekBar.setProgress(0);
                    currentPosition = 0;
                    recordDuration = 0L;
                    isPlaying = false;
                    contactRecordAdapter.setSelectChanged("");
                    releaseMediaPlayer();
                }
            });
            // setDataSource can throw IOException, which is caught below. In that case neither the
            // prepared listener nor the Timer is set up, and the new player waits for the next
            // releaseMediaPlayer.
            mPlayer.setDataSource(voiceRecordUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starting and then seeking to currentPosition resumes where the last pause or
                    // drag left off; the value is 0 for a freshly picked record.
                    mp.start();
                    mp.seekTo(currentPosition);
                    btnPlay.setImageResource(R.mipmap.icon_pause);
                    // The seek bar's maximum is the duration in milliseconds, so its progress
                    // values are player positions in ms.
                    seekBar.setMax(mPlayer.getDuration());
                    recordDuration = (long) mPlayer.getDuration();
                    LogUtils.d("网络音乐时长 ： " + recordDuration);
                    tvDuration.setText(DateUtils.formatMusicTime(recordDuration));
                }
            });
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's thread, so it reads mPlayer once into a local.
                    // The main thread may release the player between the check and the call, and
                    // the catch covers that.
                    MediaPlayer player = mPlayer;
                    if (!isSeekBarChanging && player != null) {
                        try {
                            seekBar.setProgress(player.getCurrentPosition());
                        } catch (IllegalStateException e) {
                            // The player was released on the main thread.
                        }
                    }
                }
            }, 0, 50);
        } catch (IOException e) {
            LogUtils.e("prepare() failed, " + e.getMessage());
        }
    }

    /**
     * savePlayPosition true keeps the player's position, for example 12345 ms, in currentPosition
     * for the next start. false, or no player, resets it to 0.
     */
    private void stopPlaying(boolean savePlayPosition) {
        if (mPlayer != null && savePlayPosition) {
            currentPosition = mPlayer.getCurrentPosition();
        } else {
            currentPosition = 0;
        }
        btnPlay.setImageResource(R.mipmap.icon_play);
        releaseMediaPlayer();
    }

    /**
     * The Timer is cancelled and purged before the player is stopped, so polling ends first.
     * Nothing happens when no player exists.
     */
    private void releaseMediaPlayer() {
        if (mPlayer != null) {
            // the timer is not created yet when setDataSource failed
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
    
    /**
     * Builds a new contact record for the call just ended from curCard, memberImage and the
     * AppGlobalData ids. The recording is attached only when both a local file and saveKey are
     * present.
     */
    private ConsumeSession createConsumeSession() {
        ConsumeRecord consumeRecord = new ConsumeRecord();
        consumeRecord.setId("secretary");
        if (curCard != null){
            consumeRecord.setCardNo(curCard.getCardNo());
            consumeRecord.setCardType(curCard.getTypeName());
            consumeRecord.setMobile(curCard.getMobile());
            consumeRecord.setRealName(curCard.getName());
        }
        consumeRecord.setMemberImage(memberImage);
        ConsumeSession consumeSession = new ConsumeSession();
        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        if (CommonUtil.isNotNull(voiceRecordFile) && CommonUtil.isNotNull(saveKey)) {
            // A local MediaPlayer, which hides the playback field of the same name, is prepared
            // synchronously only to read the file's duration in ms. It is released in finally
            // either way.
            MediaPlayer mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(voiceRecordFile);
                mPlayer.prepare();
                recordDuration = (long) mPlayer.getDuration();
                // The duration is already in ms, so bySecond is false; the call time view then
                // shows the recording's length.
                setCallTime(recordDuration,false);
                // The stored URL is UrlFormat.VOICE_URL followed by saveKey, the key
                // onTelephoneSave uploads the file under.
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mPlayer.release();
            }
        } else {
            // Without a file or a key, the record is saved with zero duration and no voice URL.
            recordDuration = 0L;
        }
        consumeSession.setRecordDuration(recordDuration);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(consumeRecord);
        // teleDate and localVoiceFile are inherited fields, copied into the record as they stand.
        consumeSession.setCreateDate(teleDate);
        consumeSession.setLocalVoiceFile(localVoiceFile);
        return consumeSession;
    }

    /**
     * curConsumeFlag false saves a new record for the call just ended. true saves the text typed
     * in etContent into the selected existing record.
     */
    private void consumeSessionSave(final boolean curConsumeFlag) {
        // Nothing is saved while checkIsCalling reports true.
        if (checkIsCalling()) return;
        ConsumeSession consumeSession;
        if(!curConsumeFlag){
            mRadioGroup.check(R.id.id_tab_member_contact);
            consumeSession = createConsumeSession();
        }else {
            // Edit mode requires, in this order, a non-empty list, a selected record, a record
            // with no saved content yet and non-empty input. Each failed check shows an alert and
            // sends nothing.
            if(contactRecordAdapter.getData() == null || contactRecordAdapter.getData().size() <= 0){
                showAlert("暂无可修改的沟通记录");
                return;
            }else {
                consumeSession = curConsumeSession;
                if(consumeSession == null){
                    showAlert("请选择需要修改的沟通记录");
                    return;
                }
                if(!CommonUtil.isNull(consumeSession.getContent())){
                    showAlert("当前记录已保存不可修改");
                    return;
                }
                if(CommonUtil.isNull(etContent.getText().toString())){
                    showAlert("请输入沟通记录");
                    return;
                }
                consumeSession.setContent(etContent.getText().toString());
            }
        }
        // fastjson serialises the whole session, including the nested ConsumeRecord, and
        // NetUtils.consumeSessionSave sends that string.
        final String str = JSON.toJSONString(consumeSession);
        LogUtils.i(str);
        showProgressDialog();
        // A final copy is needed because the anonymous callbacks below capture it, while
        // consumeSession is assigned on more than one path.
        final ConsumeSession finalConsumeSession = consumeSession;
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String response, String s) {
                        // Success clears the selection and the input, hides etContent and restarts
                        // the contact list refresh before goPhoneRecord runs.
                        curConsumeSession = null;
                        if(curConsumeFlag){
                            showToast("保存成功");
                        }else {
                            LogUtils.i("保存通话记录成功");
                        }
                        etContent.setText("");
                        etContent.setVisibility(View.GONE);
                        lvContactList.startRefresh();
                        goPhoneRecord();
                    }

                    @Override
                    public void failed(String response, int errorCode, String errorMessage) {
                        // Content is cleared on curConsumeSession, the record changed in edit
                        // mode, so a rejected edit can be typed and saved again. New records are
                        // instead kept through saveConsumeSessionLocal with the error.
                        if (curConsumeSession != null) {
                            curConsumeSession.setContent(null);
                        }
                        showAlert("保存失败，" + errorMessage);
                        if (!curConsumeFlag) {
                            saveConsumeSessionLocal(finalConsumeSession, errorMessage);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                if (curConsumeSession != null) {
                    curConsumeSession.setContent(null);
                }
                if (!curConsumeFlag) {
                    saveConsumeSessionLocal(finalConsumeSession, volleyError.getMessage());
                }
                showAlert("网络异常,请检查网络");
            }
        }, str, getClass().getName());
        
    }
    
    /**
     * Implements ContactRecordAdapter.EditContentListener. It selects the given record, puts the
     * text into etContent and runs the edit-mode save, which applies the same checks as the save
     * button.
     */
    @Override
    public void editContent(ConsumeSession consumeSession, String content) {
        curConsumeSession = consumeSession;
        etContent.setText(content);
        consumeSessionSave(true);
    }

    /**
     * Runs when the call is saved and stops the clock. It finishes the screen when
     * AppGlobalData.consumeSessionSaved is set or no number is known; otherwise it uploads the
     * recording and saves a new contact record.
     */
    @Override
    protected void onTelephoneSave(Date teleDate, String telePath) {
        super.onTelephoneSave(teleDate, telePath);
        cancelCountDownTimer();
        tvCallState.setText("通话结束：");
        LogUtils.i("consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
        if (AppGlobalData.consumeSessionSaved || CommonUtil.isNull(incomingNumber)) {
            finish();
        } else {
            // Resetting teleTime makes a later clock start from zero.
            teleTime = 0;
            voiceRecordFile = telePath;
            LogUtils.d("voiceRecordFile = " + voiceRecordFile);
            voiceRecordFileName = voiceRecordFile;
            LogUtils.d("voiceRecordFileName = " + voiceRecordFileName);
            showProgressDialog("正在保存沟通记录，请稍后");
            if (!CommonUtil.isNull(voiceRecordFile)) {
                // The file is uploaded under saveKey with qiniuToken. On success the new record is
                // saved with the voice URL; on failure saveKey is cleared so createConsumeSession
                // builds a record without the recording, which is then kept locally.
                UploadManager uploadManager = new UploadManager();
                uploadManager.put(voiceRecordFile, saveKey, qiniuToken,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                //response包含hash、key等信息，具体字段取决于上传策略的设置
                                if (info.isOK()) {
                                    consumeSessionSave(false);
                                    LogUtils.i("上传成功!" + response + "　" + info
                                            + "\n voiceRecordFile = " + voiceRecordFile
                                            + "\n saveKey = " + saveKey);
                                } else {
                                    String error = response + "　" + info;
                                    LogUtils.e("上传失败!" + error);
                                    saveKey = null;
                                    ConsumeSession consumeSession = createConsumeSession();
                                    saveConsumeSessionLocal(consumeSession, error);
                                }
                            }
                        }, null);
            } else {
                // With no recording path the record is saved straight away, with zero duration.
                consumeSessionSave(false);
            }
        }
    }

    /**
     * A new ringing call closes this screen.
     */
    @Override
    protected void onTelephoneRinging() {
        super.onTelephoneRinging();
        finish();
    }

    @Override
    protected void onOutGoingCall(String outGoingPhone) {
        super.onOutGoingCall(outGoingPhone);
    }
    /**
     * 取消定时器
     */
    private void cancelCountDownTimer() {
        // Can be called more than once, because the field is nulled after the first cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Routes the bound clicks. Tapping the name or the card area opens the card picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.customer_name:
            case R.id.ll_card_info:
                initCardListDialog();
                break;
            case R.id.btn_hangup:
                endCall();
                break;
            case R.id.btn_play:
                // Each press flips isPlaying: true starts from currentPosition, and false pauses
                // and saves the position.
                isPlaying = !isPlaying;
                onPlay(isPlaying, 0);
                break;
            case R.id.btn_save:
                consumeSessionSave(true);
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_project_title:
                // Expanding the project list scrolls the base ScrollView to the account section's
                // height after 300 ms. Collapsing only hides the list and swaps the arrow.
                if (lvProjectList.getVisibility() == View.VISIBLE){
                    lvProjectList.setVisibility(View.GONE);
                    tvProjectTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.arrow_down,0);
                }else {
                    lvProjectList.setVisibility(View.VISIBLE);
                    tvProjectTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.arrow_up,0);

                    llBaseInfo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llBaseInfo.smoothScrollTo(0, llAccountInfo.getHeight());
                        }
                    },300);
                }
                break;
            case R.id.tv_combo_title:
                if (lvCombo.getVisibility() == View.VISIBLE){
                    lvCombo.setVisibility(View.GONE);
                    tvComboTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.arrow_down,0);
                }else {
                    lvCombo.setVisibility(View.VISIBLE);
                    tvComboTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.arrow_up,0);
                    // The scroll target adds two heights: the project section's height, read at
                    // click time when it is visible, and the account height, read when the
                    // runnable runs. For example, 400 px of accounts and 600 px of projects give
                    // 1000.
                    int height1 = 0;
                    if (llProjectInfo.getVisibility() == View.VISIBLE){
                        height1 = llProjectInfo.getHeight();
                    }
                    final int finalHeight1 = height1;
                    llBaseInfo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llBaseInfo.smoothScrollTo(0, llAccountInfo.getHeight() + finalHeight1);
                        }
                    },300);
                }
                break;
            // The reserve shortcut opens the reserve screen without a project name.
            case R.id.tv_reserve:
                toReserve(null);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i(this.getClass().getSimpleName() + " onResume!!");
        // Once toReserve has set clearFlag, coming back to this screen finishes it instead of
        // showing it again.
        if (clearFlag) {
            finish();
        }
        isForeground = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        LogUtils.i(this.getClass().getSimpleName() + " onPause!!");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(this.getClass().getSimpleName() + " stop!!");

    }

    /**
     * Releases the player and its Timer and stops the call clock, so neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        cancelCountDownTimer();
        LogUtils.i(this.getClass().getSimpleName() + " onDestroy!!");
    }

    @Override
    public void finish() {
        LogUtils.i(this.getClass().getSimpleName() + " finish!!");
        super.finish();
        // After finishing, it opens MainActivity with flag value 32 when ActivityManage finds
        // none, so closing this screen still leaves a main screen.
        if (ActivityManage.getInstance().findActivity(MainActivity.class) == null) {
            UiUtils.startActivityByFlag(this, MainActivity.class, null, 32);
        }
    }
    
    /**
     * An incoming-call event from the Boka hooks closes this screen, as onTelephoneRinging does.
     */
    @Override
    void onIncomingCallBoka() {
        super.onIncomingCallBoka();
        finish();
    }

    /**
     * Each tick event calls switchVoiceDefaultOnce and then starts recording.
     */
    @Override
    void onTickingBoka(int i) {
        super.onTickingBoka(i);
        switchVoiceDefaultOnce();
        startRecording();
    }

    @Override
    void onGetPhoneNumberBoka(String str) {
        super.onGetPhoneNumberBoka(str);
    }

    /**
     * Stops a recording that AppGlobalData still marks as active and clears the flag. When nothing
     * was recorded, onTelephoneSaveEx runs with a null date and path.
     */
    @Override
    void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
        if (AppGlobalData.isRecording) {
            unifiedPhoneController.stopRecording();
            AppGlobalData.isRecording = false;
        }
        if (!hasRecorded){
            onTelephoneSaveEx(null, null);
        }
    }

    @Override
    void onDialFinishBoka(String str) {
        super.onDialFinishBoka(str);
    }

    /**
     * A busy tone takes the same no-recording path as call termination, without touching the
     * recorder.
     */
    @Override
    void onBusyToneBoka() {
        super.onBusyToneBoka();
        if (!hasRecorded){
            onTelephoneSaveEx(null, null);
        }
    }

    /**
     * Keeps seek bar drags and playback in step with the Timer started in startPlaying.
     */
    public class MySeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        /**
         * With a player, the drag seeks it directly. Without one, the position is stored so that
         * onPrepared seeks there on the next start.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            if (mPlayer != null) {
                mPlayer.seekTo(seekBar.getProgress());
            } else {
                currentPosition = seekBar.getProgress();
            }
        }
        
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    }
    
    /**
     * Putting the handset down logs the call state and ends the call.
     */
    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = "+ AppGlobalData.isCalling);
        super.onHandlePutDown();
        endCall();
    }
}
