/*
 * Collects a new customer's registration form and, on save, turns it into a member card and a
 * consult record with one scheduled return visit. On creation six lookups run at once to fill
 * pickers and flags, sharing one progress-dialog counter. Picker views open selection screens, and
 * their results come back through request codes into the cur* fields. Saving runs a fixed chain:
 * validate, create the member card, query the card by mobile after a short delay, optionally
 * update the passed-in consume session, save the consult record, then return a CardDetail to the
 * caller and finish.
 */
package com.rentelor.secretary.act;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.SingleItemAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardDetail;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.CardStatisticsTo;
import com.rentelor.secretary.bean.ConsultRetry;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.bean.MemberCardInfo;
import com.rentelor.secretary.bean.Parameters_Codes;
import com.rentelor.secretary.bean.PublicInfo;
import com.rentelor.secretary.bean.ReturnVisit;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.SystemParam;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.databinding.ActivityAddCustomerBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the click listener for the form's picker views; onClick first forwards to the
 * base class and then dispatches on the view id.
 */
public class AddCustomerActivity extends BaseTitleActivity implements View.OnClickListener{

    /**
     * Data-binding object for activity_add_customer; every view access in this class goes through
     * it, so it must be set in onCreate before initMyView or any request callback touches a view.
     */
    private ActivityAddCustomerBinding binding;
    private LayoutInflater mInflater;

    // 标题传入内容
    private String leftTitle;
    // 总请求数量
    private int totalCount;

    // 是否将指派回访功能显示
    private String assignReturnVisitParam = "0";
    // 是否显示错误
    private boolean showError = true;

    /**
     * Copied from AppGlobalData when the screen is created and sent with the shop-tags request;
     * the save payloads read AppGlobalData.compId directly instead.
     */
    private String compId;

    /**
     * Set only from the mechanism picker result (request 8008); saveConsultRetry reads it when the
     * come channel is "1".
     */
    private MechanismData curMechanism;
    /**
     * Starts as an empty pair so its id and name can be handed to the advertising picker before
     * anything has been chosen; the 8009 result fills it in place.
     */
    private IdNames curAdvertise = new IdNames("","");
    /**
     * Same as curAdvertise, for the shop picker (request 8010) used by come channel "3".
     */
    private IdNames curShop = new IdNames("","");
    // 机构公司列表
    private ArrayList<MechanismData> mechanismList;
    // 媒体广告列表
    private ArrayList<IdNames> advertiseList;
    // 门店列表
    private ArrayList<IdNames> shopList2;

    // 公用资料列表
    private List<PublicInfo> commonInfoList;
    // 员工列表
    private List<EmpInfo> empInfoList;
    // 咨询内容列表
    private ArrayList<IdNames> tagList;
    /**
     * Backs the consult-content list and toggles an item's selected flag on tap, while the tag id
     * and name actually saved come from the 8004 picker result.
     */
    private SingleItemAdapter tagAdapter;
    // 是否必须输入沟通内容
    private String isMustWriteCommunicateDetail = "0";

    // 来院渠道列表
    private ArrayList<IdNames> comeChannelList;

    // 咨询人
    private String curEmpName;
    /**
     * Consultant id from picker 8003; it is reused as the member card's employee, the consult
     * person and the consult record's creating user.
     */
    private String curEmpId;

    // 咨询内容
    private String curTagId;
    private String curTagName;
    // 来源渠道
    private String curComeChannel;
    private String curComeChannelName;
    /**
     * Referring employee chosen under come channel "6"; the id and company id become the two
     * come-channel detail values when saving.
     */
    private String curIntroEmpId;
    private String curIntroEmpName;
    private String curIntroEmpCompId;

    // 开发人员
    private String curDeveloperName;
    /**
     * Developer chosen with request 8005; besides the consult record, the id and name are copied
     * into the CardDetail returned by toFinish.
     */
    private String curDeveloperId;
    private String curDeveloperCompId;

    // 推荐会员
    private String curMemberId;
    private String curMemberName;

    // 指派回访
    private String curAssignVisitEmpId;
    private String curAssignVisitEmpName;

    // 日历，回访日期
    private Dialog calenderDialog;

    // 会员资料是否已保存
    private boolean isMemberSave = false;

    // 当前操作会员卡资料
    private CardStatistics curCard = null;
    // 沟通内容语音-路径
    private String voiceRecordFile = "";
    // 当前新建卡号
    private String curCardNo = "";
    // 会话
    private ConsumeSession consumeSession;
    // 当前录音提交类型
    private int recordType;

    /**
     * Passed as the fnType extra to the developer and assign-return-visit employee pickers.
     */
    private final String fnType = "0900";
    /**
     * Sent as ddlType with the developer picker (request 8005).
     */
    private final String ddlType0901 = "0901";
    /**
     * Sent as ddlType with the assign-return-visit picker (request 8006).
     */
    private final String ddlType0902 = "0902";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding is set before initMyView wires listeners, and loadData runs
        // last so request callbacks find the adapter and views ready.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer);
        mInflater = LayoutInflater.from(this);
        compId = AppGlobalData.compId;
        initMyView();
        loadData();
    }

    @Override
    public void initView() {
        // Sets up the title bar: the left text comes from the leftTitle extra run through
        // CommonUtil.formatString, and the right text "保存" is handled by clickRightTextMenu.
        super.initView();
        setTitle("新客登记");
        setLeftButtonIcon(0, 0);
        leftTitle = CommonUtil.formatString(getIntent().getStringExtra("leftTitle"));
        setLeftTextTitle(leftTitle, 0);
        setRightTextTitle("保存", getResources().getColor(R.color.color01));

        // 初始化日历
        initCalenderDialog(false);
    }

    private void initMyView(){
        // The session extra may be null; getMemberData uses that to decide whether a session
        // update is part of the save chain.
        consumeSession = (ConsumeSession) getIntent().getSerializableExtra("consumeSession");
        // Defaults to 2 when the caller passes no recordType; it is only used when a new consume
        // session is built.
        recordType = getIntent().getIntExtra("recordType", 2);
        // The mobile number comes only from the launching intent and is later read back from this
        // view for the card lookup and the consult record.
        binding.tvCustomerMobile.setText(getIntent().getStringExtra("mobile"));
        tagAdapter = new SingleItemAdapter(this);
        tagAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any tap clears the chosen tag id and name, so validate will ask for the consult
                // content again until the 8004 picker sets them.
                curTagId = "";
                curTagName = "";
                IdNames idNames = (IdNames) tagAdapter.getItem(position);
                // Flips only the tapped item; other items keep their state, so several items can
                // be selected at the same time.
                idNames.setSelected(!idNames.isSelected());
                tagAdapter.notifyDataSetChanged();
                LogUtils.d("222222222222222222222222 " + JSON.toJSONString(idNames));
            }
        });

        binding.tvConsultContent.setOnClickListener(this);
        binding.tvConsultPerson.setOnClickListener(this);
        binding.tvComeChannel.setOnClickListener(this);
        binding.tvComeChannelDetail.setOnClickListener(this);
        binding.tvDeveloperPerson.setOnClickListener(this);
        binding.tvConsultDate.setOnClickListener(this);
        binding.tvAssignConsultPerson.setOnClickListener(this);
        // Starts in picker mode; the free-text field only appears after choosing channel "4" or a
        // code of 7 or more.
        comeChannelShow(1);
    }


    /**
     * Direction 1 shows the detail label with its arrow and hides the edit field; any other value
     * does the reverse, and the code uses 2 for the free-text case.
     */
    private void comeChannelShow(int direction){
        if (direction == 1){
            binding.tvComeChannelDetail.setVisibility(View.VISIBLE);
            binding.ivComeChannelDetail.setVisibility(View.VISIBLE);
            binding.etComeChannelDetail.setVisibility(View.GONE);
        } else {
            binding.tvComeChannelDetail.setVisibility(View.GONE);
            binding.ivComeChannelDetail.setVisibility(View.GONE);
            binding.etComeChannelDetail.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(){
        // The count of 6 matches the six requests started below, and each success calls
        // canHideLoading once; adding or removing a request without changing this number keeps the
        // dialog open or closes it early.
        showLoading(6);
        // 获取系统参数
        getSystemParameter();
        // 获取所有公司列表
        getAllCompForAll();
        // 获取咨询内容
        getConsultService();
        // 获取公共资料列表
        loadCommonDataList();
        // 获取员工列表
        getEmpInfoList();
        // 查询机构列表
        getAllMechanismData();
    }

    /**
     * 显示加载进度框
     */
    private void showLoading(int count) {
        // Resets the counter to the number of outstanding requests before the dialog is shown.
        this.totalCount = count;
        showProgressDialog();
    }

    /**
     * 判断是否可以隐藏加载进度框
     */
    private void canHideLoading() {
        // Example: after five of six successes the counter is 1 and the dialog stays; the sixth
        // success brings it to 0 and hides it.
        --totalCount;
        if (totalCount == 0) {
            hideProgressDialog();
        }
    }

    /**
     * 判断是否显示错误
     * @param errorMsg
     */
    private void canShowError(String errorMsg){
        // Hides the dialog at once, whatever the counter holds, so any failed lookup ends the
        // loading state.
        hideProgressDialog();
        // Only the first error is shown; showError is never set back to true in this class, so
        // later failures just hide the dialog silently.
        if (showError){
            showAlert(errorMsg);
            showError = false;
        }
    }

    private void getSystemParameter(){
        // 将指派回访功能先影藏
        setAssignReturnVisitVisible(View.GONE);
        Parameters_Codes parameters = new Parameters_Codes();
        // Both parameters are fetched in one request as a comma-separated list of codes and told
        // apart by code in the success loop.
        parameters.setParamsCodes("YM010,YM011");
        NetUtils.getSystemParameterList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询系统参数", s, new TypeToken<BaseResponse<List<SystemParam>>>() {
                }.getType(), new HttpCallBack<List<SystemParam>>() {
                    @Override
                    public void success(String msg, List<SystemParam> list) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(list));
                        // On an empty list both flags keep their "0" defaults, so communication
                        // content stays optional and return-visit assignment stays off.
                        if (list != null && list.size() > 0) {
                            for (SystemParam param : list) {
                                // 是否必须输入沟通内容:0非必须，1：必须
                                if ("YM010".equals(param.getCode())) {
                                    // Falls back to "0" through CommonUtil.formatString; a value
                                    // of "1" makes validate require communication content.
                                    isMustWriteCommunicateDetail = CommonUtil.formatString(param.getStrValue(), "0");
                                } else if ("YM011".equals(param.getCode())) {
                                    // A value of "1" also lets onClick open the assign picker,
                                    // makes validate require an assignee and makes
                                    // saveConsultRetry send it.
                                    assignReturnVisitParam = CommonUtil.formatString(param.getStrValue(), "0");
                                    if ("1".equals(assignReturnVisitParam)) {
                                        // 显示指派回访
                                        setAssignReturnVisitVisible(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            showAlert("没有获取到系统参数");
                        }
                    }

                    @Override
                    public void failed(String msg, int code, String errMsg) {
                        canShowError(errMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                canShowError("网络异常,查询系统参数失败");
            }
        }, JSON.toJSONString(parameters), getClass().getName());
    }

    /**
     * Shows or hides the assign-return-visit row and the vwAssignVisit view together so they never
     * disagree.
     */
    private void setAssignReturnVisitVisible(int visible){
        binding.rlAssignVisit.setVisibility(visible);
        binding.vwAssignVisit.setVisibility(visible);
    }

    /**
     * Loads every company and turns each non-null Shop into an IdNames of company id and name for
     * the come-channel "3" picker.
     */
    private void getAllCompForAll(){
        NetUtils.getRealAllCompList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询门店列表", s, new TypeToken<BaseResponse<ArrayList<Shop>>>(){}.getType(),new HttpCallBack<ArrayList<Shop>>(){
                    @Override
                    public void success(String msg,ArrayList<Shop> list) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0){
                            // Built only when the response is non-empty; otherwise shopList2 stays
                            // null and the shop picker receives null as its list.
                            shopList2 = new ArrayList<>();
                            for(Shop shop :list){
                                if (shop != null){
                                    shopList2.add(new IdNames(shop.getCompId(), shop.getName()));
                                }
                            }
                        }  else {
                            showAlert("没有获取到门店列表");
                        }
                    }
                    @Override
                    public void failed(String msg, int code, String errMsg) {
                        canShowError(errMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                canShowError("网络异常,查询门店列表失败");
            }
        }, getClass().getName());
    }

    /**
     * Fetches the shop for compId and turns its tags into tagList, which feeds both the inline
     * adapter and the 8004 picker.
     */
    private void getConsultService(){
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询门店获取tags", s, new TypeToken<BaseResponse<Shop>>(){}.getType(),new HttpCallBack<Shop>(){
                    @Override
                    public void success(String msg, Shop shop) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(shop));
                        if (shop == null || shop.getTags() == null || shop.getTags().size() <= 0){
                            showAlert("没有设置预约类别");
                            // With no tags the adapter is cleared with null and tagList keeps its
                            // previous value.
                            tagAdapter.setData(null);
                        } else {
                            LogUtils.i("*********************************\n"+JSON.toJSONString(shop.getTags()));
                            tagList = new ArrayList<>();
                            for (Tag t : shop.getTags()){
                                tagList.add(new IdNames(t.getId(), t.getName()));
                            }
                            LogUtils.i(JSON.toJSONString(tagList));
                            tagAdapter.setData(tagList);
                        }
                    }
                    @Override
                    public void failed(String msg, int code, String errMsg) {
                        canShowError(errMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                canShowError("网络异常,查询门店获取tags失败");
            }
        }, getClass().getName(),compId);
    }

    /**
     * Stores the shared reference data and then splits it by category into the advertising and
     * come-channel lists.
     */
    private void loadCommonDataList(){
        NetUtils.getCommonDataList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询公用资料列表", s, new TypeToken<BaseResponse<List<PublicInfo>>>(){}.getType(),new HttpCallBack<List<PublicInfo>>(){
                    @Override
                    public void success(String msg, List<PublicInfo> list) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0){
                            commonInfoList = list;
                            // Runs only on a non-empty list, so advertiseList and comeChannelList
                            // stay null if this request fails or returns nothing.
                            getNeedCommonType();
                        } else {
                            showAlert("没有获取到公用资料列表");
                        }

                    }

                    @Override
                    public void failed(String msg, int code, String errMsg) {
                        canShowError(errMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                canShowError("网络异常,查询公用资料列表失败");
            }
        }, getClass().getName());
    }

    /**
     * 校验类型
     *   NOS0  来院渠道来源
     *   YZ12  媒体广告
     */
    private void getNeedCommonType(){
        // Category YZ12 fills the advertising picker used by channel "2", and NOS0 fills the
        // come-channel picker.
        advertiseList = getCommonDataByType("YZ12");
        comeChannelList = getCommonDataByType("NOS0");
    }

    /**
     * Always returns a new list and never null; it is empty when commonInfoList is empty or type
     * is null. Null entries are skipped, and each match maps typeCode to id and typeText to name,
     * so two entries of category NOS0 give a two-item list.
     */
    private ArrayList<IdNames> getCommonDataByType(String type){
        ArrayList<IdNames> list = new ArrayList<>();
        if (CommonUtil.isNotEmpty(commonInfoList) && CommonUtil.isNotNull(type)){
            for (PublicInfo i : commonInfoList){
                if (i != null){
                    if (type.equals(i.getInfoCategory())){
                        list.add(new IdNames(i.getTypeCode(), i.getTypeText()));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Fetches the employee list into empInfoList; the extra "" is passed as the request's last
     * argument.
     */
    private void getEmpInfoList(){
        NetUtils.getEmpListNew(new Response.Listener<String>() {
                                   @Override
                                   public void onResponse(String response) {
                                       NetUtils.getResult("查询员工列表", response, new TypeToken<BaseResponse<List<EmpInfo>>>() {
                                           }.getType(),
                                           new HttpCallBack<List<EmpInfo>>() {
                                               @Override
                                               public void success(String msg, List<EmpInfo> t) {
                                                   canHideLoading();
                                                   LogUtils.d(JSON.toJSONString(t));
                                                   if (t != null && t.size() > 0) {
                                                       // Replaced only on a non-empty response; an empty
                                                       // one alerts and keeps any previous list.
                                                       empInfoList = t;
                                                   } else {
                                                       showAlert("没有获取到员工列表");
                                                   }
                                               }
                                               @Override
                                               public void failed(String msg, int code, String errMsg) {
                                                   canShowError(errMsg);
                                               }
                                           });
                                   }
                               },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        canShowError("网络异常,查询员工列表失败");
                    }
                }, getClass().getName(), "");
    }

    /**
     * 查询机构列表
     */
    private void getAllMechanismData() {
        // Fills mechanismList, which the mechanism picker receives when come channel "1" is
        // active.
        NetUtils.getMechanismList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询合作机构列表", response,
                        new TypeToken<BaseResponse<ArrayList<MechanismData>>>() {
                        }.getType(),
                        new HttpCallBack<ArrayList<MechanismData>>() {
                            @Override
                            public void success(String msg, ArrayList<MechanismData> t) {
                                canHideLoading();
                                LogUtils.d(JSON.toJSONString(t));
                                if (t != null && t.size() > 0) {
                                    mechanismList = t;
                                } else {
                                    showAlert("没有获取到合作机构列表");
                                }
                            }

                            @Override
                            public void failed(String msg, int code, String errMsg) {
                                canShowError(errMsg);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询合作机构列表失败");
            }
        }, getClass().getName());
    }

    /**
     * Builds the dialog only once and reuses it afterwards; the flag decides whether it is shown
     * as well.
     */
    private void initCalenderDialog(boolean show){
        if (calenderDialog == null){
            View calenderView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            CalendarView calendarView = (CalendarView) calenderView.findViewById(R.id.calendar);
            final TextView tvMonth = (TextView) calenderView.findViewById(R.id.tv_month);
            ImageView ivClose = (ImageView) calenderView.findViewById(R.id.iv_close);
            String curYear = DateUtils.getCurrentYear();
            String curMonth = DateUtils.getCurrentMonth();
            // Year and month are joined with a dot, the same form as the "2100.12" end bound, so
            // the selectable range runs from the current month to that bound, with today
            // preselected.
            String curDate = curYear+"."+curMonth;
            calendarView.setStartEndDate(curYear+"."+curMonth,"2100.12")
                    .setInitDate(curDate)
                    .setSingleDate(curDate + "." + DateUtils.getCurrentDay()).init();
            tvMonth.setText(curYear+"年"+curMonth+"月");
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    // The solar array is read as year, month and day in that order.
                    int[] solar = date.getSolar();
                    LogUtils.i(solar[0] + "-" + solar[1] + "-" + solar[2]);
                    // Month and day below 10 get a leading zero: month 3 and day 12 become "03"
                    // and "12", joined with dashes after the year. saveConsultRetry later converts
                    // this text with DateUtils.setDateStr.
                    String month = solar[1] < 10 ? "0"+solar[1] : ""+solar[1];
                    String day = solar[2] < 10 ? "0"+solar[2] : ""+solar[2];
                    String dateStr = solar[0] + "-" + month + "-" + day;
                    binding.tvConsultDate.setText(dateStr);
                    // The dialog closes right after a pick, so a second choice needs another tap
                    // on the date field.
                    calenderDialog.dismiss();
                }
            });

            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));
                    // Keeps the header in step with the visible page, padding the month the same
                    // way as the picked date.
                    String month = date[1] < 10 ? "0" + date[1] : "" + date[1];
                    tvMonth.setText(date[0] + "年" + month + "月");
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calenderDialog.dismiss();
                }
            });

            // The view is set on both the builder and the dialog before the window is sized to
            // 360dp wide (converted by CommonUtil.dip2px) with wrapped height and centred.
            calenderDialog = new AlertDialog.Builder(this).setView(calenderView).create();
            calenderDialog.setContentView(calenderView);
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(this, 360), ViewGroup.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (show){
            calenderDialog.show();
        }
    }

    @Override
    public void onClick(View v){
        // The base class sees every click first; only the view ids below are handled here and any
        // other id falls through to default.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_consult_content:
                Bundle bundle0 = new Bundle();
                // The picker gets the current list and selection; its result comes back with
                // request 8004, including a list that replaces tagList.
                bundle0.putSerializable("list",tagList);
                bundle0.putString("curId",curTagId);
                bundle0.putString("curName",curTagName);
                bundle0.putString("title","咨询内容");
                bundle0.putString("leftTitle","新客登记");
                UiUtils.startActivityForResult(this, SelectSimpleActivity.class, bundle0, 8004);
                break;
            case R.id.tv_consult_person:
                Bundle bundle1 = new Bundle();
                bundle1.putString("leftTitle","新客登记");
                // Passes the current consultant id; the result arrives as request 8003.
                bundle1.putString("empId",curEmpId);
                UiUtils.startActivityForResult(this, SelectEmpActivity.class, bundle1, 8003);
                break;
            case R.id.tv_come_channel:
                Bundle bundle3 = new Bundle();
                // The come-channel list comes from the NOS0 category; the chosen code arrives as
                // request 8007.
                bundle3.putSerializable("list",comeChannelList);
                bundle3.putString("curId",curComeChannel);
                bundle3.putString("title","来院渠道");
                bundle3.putString("leftTitle","新客登记");
                UiUtils.startActivityForResult(this, SelectSimpleActivity.class, bundle3, 8007);
                break;
            case R.id.tv_come_channel_detail:
                Bundle bundle4 = new Bundle();
                // The detail picker depends on the current channel: 1 opens mechanisms (8008), 2
                // advertising (8009), 3 shops (8010), 5 members (8011) and 6 employees (8012). Any
                // other value, including null before a channel is chosen, opens nothing.
                if ("1".equals(curComeChannel)){
                    // 机构
                    bundle4.putSerializable("curMechanism",curMechanism);
                    bundle4.putSerializable("list",mechanismList);
                    bundle4.putString("leftTitle","新客登记");
                    UiUtils.startActivityForResult(this, SelectMechanismActivity.class, bundle4, 8008);

                }else if ("2".equals(curComeChannel)){
                    // 媒体广告
                    bundle4.putSerializable("list",advertiseList);
                    bundle4.putString("curId",curAdvertise.getId());
                    bundle4.putString("curName",curAdvertise.getName());
                    bundle4.putString("title","媒体广告");
                    bundle4.putString("leftTitle","新客登记");
                    UiUtils.startActivityForResult(this, SelectSimpleActivity.class, bundle4, 8009);
                }else if ("3".equals(curComeChannel)){
                    // 门店
                    bundle4.putSerializable("list",shopList2);
                    bundle4.putString("curId",curShop.getId());
                    bundle4.putString("curName",curShop.getName());
                    bundle4.putString("title","选择门店");
                    bundle4.putString("leftTitle","新客登记");
                    UiUtils.startActivityForResult(this, SelectSimpleActivity.class, bundle4, 8010);
                }else if ("5".equals(curComeChannel)){
                    // 推荐会员
                    bundle4.putString("memberId", curMemberId);
                    bundle4.putString("leftTitle","新客登记");
                    UiUtils.startActivityForResult(this, SelectMemberActivity.class, bundle4, 8011);
                }else if ("6".equals(curComeChannel)){
                    // 推荐员工
                    bundle4.putString("leftTitle","新客登记");
                    bundle4.putString("empId",curIntroEmpId);
                    bundle4.putString("compId",curIntroEmpCompId);
                    UiUtils.startActivityForResult(this, SelectEmp2Activity.class, bundle4, 8012);
                }
                break;
            case R.id.tv_developer_person:
                Bundle bundle5 = new Bundle();
                bundle5.putString("leftTitle","新客登记");
                // Passes the current developer and company so the picker receives the existing
                // choice, together with fnType and ddlType0901.
                bundle5.putString("empId",curDeveloperId);
                bundle5.putString("compId",curDeveloperCompId);
                bundle5.putString("fnType", fnType);
                bundle5.putString("ddlType",ddlType0901);
                UiUtils.startActivityForResult(this, SelectEmp2Activity.class, bundle5, 8005);
                break;
            case R.id.tv_consult_date:
                // Reuses the dialog built in initView and only shows it.
                initCalenderDialog(true);
                break;
            case R.id.tv_assign_consult_person:
                // Does nothing unless YM011 was "1", the same case in which the row is visible.
                if ("1".equals(assignReturnVisitParam)) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("leftTitle", "新客登记");
                    bundle6.putString("empId", curAssignVisitEmpId);
                    bundle6.putString("fnType", fnType);
                    bundle6.putString("ddlType", ddlType0902);
                    UiUtils.startActivityForResult(this, SelectEmpActivity.class, bundle6, 8006);
                }
                break;
            default:
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or a missing intent leave every field unchanged; only RESULT_OK with
        // data is applied.
        if (resultCode == RESULT_OK && data != null){
            if (requestCode == 8004) {
                // 咨询内容
                curTagId = data.getStringExtra("curId");
                curTagName = data.getStringExtra("curName");
                // The picker returns the whole list, so tagList is replaced by the copy that
                // carries the picker's state.
                tagList = (ArrayList<IdNames>) data.getSerializableExtra("list");
                binding.tvConsultContent.setText(curTagName);
            } else if (requestCode == 8003) {
                // 咨询师
                curEmpId = data.getStringExtra("curEmpId");
                curEmpName = data.getStringExtra("curEmpName");
                // Labels are shown as "id-name", and validate checks both the id field and this
                // label.
                binding.tvConsultPerson.setText(curEmpId + "-" + curEmpName);
            } else if (requestCode == 8005) {
                // 开发人员
                curDeveloperId = data.getStringExtra("curEmpId");
                curDeveloperName = data.getStringExtra("curEmpName");
                curDeveloperCompId = data.getStringExtra("curEmpCompId");
                binding.tvDeveloperPerson.setText(curDeveloperId + "-" + curDeveloperName);
            } else if (requestCode == 8006) {
                // 指派回访
                curAssignVisitEmpId = data.getStringExtra("curEmpId");
                curAssignVisitEmpName = data.getStringExtra("curEmpName");
                binding.tvAssignConsultPerson.setText(curAssignVisitEmpId + "-" + curAssignVisitEmpName);
            } else if (requestCode == 8007) {
                // 来院渠道来源
                curComeChannel = data.getStringExtra("curId");
                curComeChannelName = data.getStringExtra("curName");
                // Choosing a channel clears both detail displays so a detail from the previous
                // channel is not shown; the stored curMechanism, curAdvertise and similar fields
                // are kept, and saveConsultRetry picks among them by the current channel only.
                binding.tvComeChannel.setText(curComeChannelName);
                binding.tvComeChannelDetail.setText("");
                binding.etComeChannelDetail.setText("");
                // Example: "4" shows the text field without parsing; "8" parses to 8, which is at
                // least 7, so it also shows the text field; "2" parses to 2 and shows the picker.
                if ("4".equals(curComeChannel) || Integer.parseInt(curComeChannel) >= 7) {
                    comeChannelShow(2);
                } else {
                    comeChannelShow(1);
                }
            } else if (requestCode == 8008) {
                // 机构
                curMechanism = (MechanismData) data.getSerializableExtra("curMechanism");
                // A null result keeps the previous label; a child mechanism is shown as its parent
                // id and name, then "~", then its own number and short name.
                if (curMechanism != null) {
                    if (curMechanism.getIsChildMechanism() == 1) {
                        binding.tvComeChannelDetail.setText(curMechanism.getParentMechanismId() + "-" + curMechanism.getParentMechanismName() + "~" + curMechanism.getMechanismNum() + "-" + curMechanism.getMechanismSimpleName());
                    } else {
                        binding.tvComeChannelDetail.setText(curMechanism.getMechanismNum() + "-" + curMechanism.getMechanismSimpleName());
                    }
                }
            } else if (requestCode == 8009) {
                // 媒体广告
                curAdvertise.setId(data.getStringExtra("curId"));
                curAdvertise.setName(data.getStringExtra("curName"));
                binding.tvComeChannelDetail.setText(curAdvertise.getName());
            } else if (requestCode == 8010) {
                // 门店
                curShop.setId(data.getStringExtra("curId"));
                curShop.setName(data.getStringExtra("curName"));
                binding.tvComeChannelDetail.setText(curShop.getName());
            } else if (requestCode == 8011) {
                // 推荐会员
                curMemberId = data.getStringExtra("curMemberId");
                curMemberName = data.getStringExtra("curMemberName");
                binding.tvComeChannelDetail.setText(curMemberId + "-" + curMemberName);
            } else if (requestCode == 8012) {
                // 推荐员工
                curIntroEmpId = data.getStringExtra("curEmpId");
                curIntroEmpName = data.getStringExtra("curEmpName");
                curIntroEmpCompId = data.getStringExtra("curEmpCompId");
                binding.tvComeChannelDetail.setText(curIntroEmpId + "-" + curIntroEmpName);
            }
        }
    }

    /**
     * 会员资料保存
     */
    private void memberReg(){
        // Guards against registering the same customer twice once a card number has been received.
        if (isMemberSave){
            showAlert("会员资料已保存");
        } else {
            MemberCardInfo info = new MemberCardInfo();
            info.setMemberName(binding.etCustomerName.getText().toString());
            info.setPhone(binding.tvCustomerMobile.getText().toString());
            // Sex is fixed to "0", and the chain and company ids come from AppGlobalData, while
            // the employee is the chosen consultant.
            info.setSex("0");
            info.setCustId(AppGlobalData.custId);
            info.setCompId(AppGlobalData.compId);
            info.setEmpId(curEmpId);
            // validate shows its own alert, so an invalid form returns before any progress dialog
            // or request.
            if (!validate(info)) {
                return;
            }
            showProgressDialog("正在保存，请稍后");
            String data = JSON.toJSONString(info);
            LogUtils.e(data);
            NetUtils.addMemberData(new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    NetUtils.getResult("生成电子会员卡",s,new TypeToken<BaseResponse<String>>() {
                            }.getType(),
                            new HttpCallBack<String>() {
                                @Override
                                public void success(String msg, String t) {
                                    // Success needs a non-empty card number; the flag is set at
                                    // once, so if any later step fails a second save press goes
                                    // straight to toFinish instead of registering again.
                                    if (CommonUtil.isNotNull(t)) {
                                        curCardNo = t;
                                        isMemberSave = true;
                                        // Waits 500 ms before querying the card by mobile number;
                                        // the progress dialog stays open across the wait and the
                                        // following requests.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 查询到会员列表情况
                                                getMemberData();
                                            }
                                        }, 500);
                                    } else {
                                        hideProgressDialog();
                                        showAlert("生成会员卡号为空");
                                    }
                                }

                                @Override
                                public void failed(String msg, int code, String errMsg) {
                                    hideProgressDialog();
                                    // A null errMsg gives the retry wording with the code, and any
                                    // other message gives the shorter failure text.
                                    if (CommonUtil.isNull(errMsg)) {
                                        showAlert("保存会员资料失败, 请重试。" + code + " - " + errMsg);
                                    } else {
                                        showAlert("生成网电咨询失败!" + code + " " + errMsg);
                                    }
                                }
                            });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A network error hides the dialog and leaves isMemberSave false, so the form
                    // can be saved again.
                    showAlert("网络异常,生成网电咨询失败");
                    hideProgressDialog();
                }
            }, data, getClass().getName());
        }
    }

    /**
     * Looks up card statistics by the mobile number shown on the form and uses only the first card
     * returned.
     */
    private void getMemberData(){
        NetUtils.getCardStatistics(new Response.Listener<String>() {
                                       @Override
                                       public void onResponse(String response) {
                                        NetUtils.getResult("查询会员卡", response,
                                                   new TypeToken<BaseResponse<CardStatisticsTo>>() {
                                                   }.getType(),
                                                   new HttpCallBack<CardStatisticsTo>() {
                                                       @Override
                                                       public void success(String msg, CardStatisticsTo t) {
                                                           LogUtils.e(JSON.toJSONString(t));
                                                           if (t != null) {
                                                               List<CardStatistics> list = t.getStatisticsList();
                                                               if (list != null && list.size() > 0) {
                                                                   curCard = list.get(0);
                                                                   if (curCard != null) {
                                                                       // Without a session, or with a session that has no
                                                                       // record, the session update is skipped and the
                                                                       // consult record is saved directly; otherwise the
                                                                       // session is updated first and saveConsultRetry
                                                                       // follows on its success.
                                                                       if (consumeSession == null || consumeSession.getConsumeRecord() == null) {
                                                                           saveConsultRetry();
                                                                       } else {
                                                                           consumeSessionSave(null);
                                                                       }
                                                                   } else {
                                                                       // An empty list or a null first entry alerts and
                                                                       // then finishes through toFinish, which returns
                                                                       // RESULT_OK with whatever curCard holds, possibly
                                                                       // null.
                                                                       showAlert("会员卡为空");
                                                                       toFinish();
                                                                   }
                                                               } else {
                                                                   showAlert("会员卡为空！");
                                                                   toFinish();
                                                               }
                                                           } else {
                                                               // A null result hides the dialog and keeps the
                                                               // screen open, with isMemberSave already true.
                                                               hideProgressDialog();
                                                               showAlert("没有会员卡");
                                                           }
                                                       }

                                                       @Override
                                                       public void failed(String msg, int code, String errMsg) {
                                                           hideProgressDialog();
                                                           showAlert("查询会员失败!" + errMsg);
                                                       }
                                                   });
                                       }
                                   },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        hideProgressDialog();
                        showAlert("网络异常, 查询会员失败");
                    }
                }, getClass().getName(), binding.tvCustomerMobile.getText().toString());
    }

    /**
     * An existing session only gets the card number, type name and holder name copied into its
     * record, which must be non-null here; the getMemberData check ensures that on the path
     * through consumeSessionSave.
     */
    private void createConsumeSession(String fileName) {
        if (consumeSession != null) {
            // 会话已存在，写入会员卡信息
            if (curCard != null) {
                consumeSession.getConsumeRecord().setCardNo(curCard.getCardNo());
                consumeSession.getConsumeRecord().setCardType(curCard.getTypeName());
                consumeSession.getConsumeRecord().setRealName(curCard.getName());
            }
        } else {
            // A new session is built from scratch: a record with id "secretary", the card fields
            // and the intent's mobile, and a session carrying the global ids, secretary flag 1 and
            // the intent's recordType.
            showProgressDialog();
            // 会话不存在，新建
            Long recordDuration = 0l;
            ConsumeRecord record = new ConsumeRecord();
            record.setId("secretary");
            if (curCard != null) {
                record.setCardNo(curCard.getCardNo());
                record.setCardType(curCard.getTypeName());
                record.setRealName(curCard.getName());
            }
            record.setMobile(getIntent().getStringExtra("mobile"));
            consumeSession = new ConsumeSession();
            consumeSession.setCustId(AppGlobalData.custId);
            consumeSession.setCompId(AppGlobalData.compId);
            consumeSession.setDeviceId(AppGlobalData.deviceId);
            consumeSession.setIsSecretary(1);
            consumeSession.setRecordType(recordType);
            consumeSession.setConsumeRecord(record);
            // When a file name is given, the duration is measured by preparing a MediaPlayer on
            // voiceRecordFile; an IOException leaves it at 0, and the player is released in
            // finally either way. The voice URL is UrlFormat.VOICE_URL followed by the file name.
            if (!CommonUtil.isNull(fileName)) {
                MediaPlayer mMediaPlayer = new MediaPlayer();
                try {
                    mMediaPlayer.setDataSource(voiceRecordFile);
                    mMediaPlayer.prepare();
                    recordDuration = (long) mMediaPlayer.getDuration();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mMediaPlayer.release();
                }
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + fileName);
            }
            consumeSession.setRecordDuration(recordDuration);
        }
        // Both branches end by marking the session for update and copying the current
        // communication text into it.
        consumeSession.setUpdateFlag(1);
        consumeSession.setContent(binding.etCommContent.getText().toString());
    }

    /**
     * Serialises the session only after createConsumeSession has filled it, so the request body
     * holds the card data.
     */
    private void consumeSessionSave(final String fileName){
        createConsumeSession(fileName);
        String data = JSON.toJSONString(consumeSession);
        LogUtils.e(data);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("修改沟通记录",s,new TypeToken<BaseResponse<String>>(){}.getType(),new HttpCallBack<String>(){
                    @Override
                    public void success(String msg,String s) {
                        LogUtils.e("修改沟通记录成功");
                        // The consult record is saved only after the session update succeeds,
                        // keeping the chain in order.
                        saveConsultRetry();
                    }
                    @Override
                    public void failed(String msg, int code, String errMsg) {
                        // On failure the chain stops here; the member card already exists and
                        // isMemberSave is true.
                        hideProgressDialog();
                        LogUtils.e("修改沟通记录失败，" +errMsg);
                        showAlert("修改沟通记录失败，" +errMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,修改沟通记录失败");
            }
        }, data, getClass().getName());
    }

    /**
     * Needs curCard to be non-null; both callers reach this only after a non-null first card was
     * found.
     */
    private void saveConsultRetry(){
        ConsultRetry consultRetry = new ConsultRetry();
        consultRetry.setCompId(AppGlobalData.compId);
        consultRetry.setCardNo(curCard.getCardNo());
        // Consult type 1 is used for this record and again for the return visit below.
        consultRetry.setConsultType(1); //1：网电
        consultRetry.setProjectId(curTagId);
        consultRetry.setProjectName(curTagName);
        consultRetry.setConsultPerson(curEmpId);
        consultRetry.setConsultPersonCompId(AppGlobalData.compId);
        consultRetry.setConsultDept("");
        consultRetry.setRetinue("");
        consultRetry.setLunarBirthday("");
        consultRetry.setSolarBirthday("");

        consultRetry.setKariera("");
        consultRetry.setWillingnessIntensity("");
        consultRetry.setUnderstandTheChannels("");
        consultRetry.setAreaSource("");

        consultRetry.setDeveloper(curDeveloperId);
        consultRetry.setDeveloperCompId(curDeveloperCompId);
        consultRetry.setDeveloperName(curDeveloperName);

        // The consult person's name and phone are the customer's, and sex and age are sent as 0.
        consultRetry.setConsultPersonName(binding.etCustomerName.getText().toString());
        consultRetry.setConsultPersonPhone(binding.tvCustomerMobile.getText().toString());
        consultRetry.setConsultPersonSex(0);
        consultRetry.setConsultPersonAge(0);
        consultRetry.setComeChannel(curComeChannel);
        // Detail two defaults to empty and is only overwritten for a child mechanism and for
        // channel "6".
        consultRetry.setComeChannelDetailTwo("");
        // Example: channel "1" with a child mechanism sends the parent id as detail and the
        // mechanism number as detail two; a top-level mechanism sends only its number.
        if ("1".equals(curComeChannel)) {
            if (curMechanism.getIsChildMechanism() == 1) {
                consultRetry.setComeChannelDetail(curMechanism.getParentMechanismId());
                consultRetry.setComeChannelDetailTwo(curMechanism.getMechanismNum());
            } else {
                consultRetry.setComeChannelDetail(curMechanism.getMechanismNum());
            }
        } else if ("2".equals(curComeChannel)) {
            consultRetry.setComeChannelDetail(curAdvertise.getId());
        } else if ("3".equals(curComeChannel)) {
            // 门店
            consultRetry.setComeChannelDetail(curShop.getId());
        } else if ("4".equals(curComeChannel)) {
            // 手动输入
            consultRetry.setComeChannelDetail(binding.etComeChannelDetail.getText().toString());
        } else if ("5".equals(curComeChannel)) {
            // 推荐会员
            consultRetry.setComeChannelDetail(curMemberId);
        } else if ("6".equals(curComeChannel)) {
            consultRetry.setComeChannelDetail(curIntroEmpId);
            consultRetry.setComeChannelDetailTwo(curIntroEmpCompId);
        } else {
            consultRetry.setComeChannelDetail(binding.etComeChannelDetail.getText().toString());
        }
        consultRetry.setLinkUpDetail(binding.etCommContent.getText().toString());
        consultRetry.setReserveStatus(0);
        // The assignee is only sent when YM011 was "1"; otherwise an empty string goes out.
        if ("1".equals(assignReturnVisitParam)) {
            consultRetry.setAssignReturnVisit(curAssignVisitEmpId);
        } else {
            consultRetry.setAssignReturnVisit("");
        }
        consultRetry.setSyncSexFlag(0);


        // Exactly one return visit is attached, using the same card number and consult type as the
        // record.
        List<ReturnVisit> returnVisitList = new ArrayList<>();
        ReturnVisit returnVisit = new ReturnVisit();
        returnVisit.setCompId(AppGlobalData.compId);
        returnVisit.setCardNo(curCard.getCardNo());
        returnVisit.setAssignReturnVisit(curAssignVisitEmpId);
        returnVisit.setAssignReturnVisitName(curAssignVisitEmpName);
        returnVisit.setConsultType(1);
        returnVisit.setContactPhone(binding.tvCustomerMobile.getText().toString());
        // The date is converted only when present; validate has already required it on this path.
        if (CommonUtil.isNotNull(binding.tvConsultDate.getText().toString())) {
            returnVisit.setNeedReturnVisitDate(DateUtils.setDateStr(binding.tvConsultDate.getText().toString()));
        }
        // Operation status 3 and return-visit type 1 are fixed for every record saved here.
        returnVisit.setOperationStatus(3);
        returnVisit.setReturnVisitType(1);
        returnVisitList.add(returnVisit);
        consultRetry.setReturnVisitList(returnVisitList);
        // The creating user is the chosen consultant, not the logged-in employee from
        // AppGlobalData.
        consultRetry.setCreateUser(curEmpId);
        consultRetry.setConsultRetryType(1);
        String data = JSON.toJSONString(consultRetry);
        LogUtils.e("保存网电咨询 data：", data);
        NetUtils.saveConsultRetry(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("生成网电咨询",s,new TypeToken<BaseResponse<String>>() {
                        }.getType(),
                        new HttpCallBack<String>() {
                            @Override
                            public void success(String msg, String t) {
                                // On success a toast is shown and toFinish hides the dialog and
                                // returns the new card to the caller.
                                showToast("保存会员资料成功");
                                toFinish();
                            }

                            @Override
                            public void failed(String msg, int code, String errMsg) {
                                hideProgressDialog();
                                // Same wording split as in memberReg: a null errMsg gets the retry
                                // text with the code.
                                if (CommonUtil.isNull(errMsg)) {
                                    showAlert("生成网电咨询失败, 请重试。" + code + " - " + errMsg);
                                } else {
                                    showAlert("生成网电咨询失败!" + code + " " + errMsg);
                                }
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showAlert("网络异常,生成网电咨询失败!");
                hideProgressDialog();
            }
        }, data, getClass().getName());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its own alert: name,
     * chain id, phone, consult content, consultant, channel, channel detail, developer,
     * return-visit date, assignee, content and length.
     */
    private boolean validate(MemberCardInfo info) {
        if (CommonUtil.isNull(info.getMemberName())) {
            showAlert("请输入客户姓名");
            return false;
        }
        if (CommonUtil.isNull(info.getCustId())) {
            showAlert("连锁代码为空");
            return false;
        }
        if (CommonUtil.isNull(info.getPhone())) {
            showAlert("客户手机为空");
            return false;
        }
        // Both the stored id and the visible label must be non-empty, so a tap on the inline list,
        // which clears the id, forces the picker again.
        if (CommonUtil.isNull(curTagId) || CommonUtil.isNull(binding.tvConsultContent.getText().toString())) {
            showAlert("请选择咨询内容");
            return false;
        }
        if (CommonUtil.isNull(curEmpId) || CommonUtil.isNull(binding.tvConsultPerson.getText().toString())) {
            showAlert("请选择咨询师");
            return false;
        }
        if (CommonUtil.isNull(curComeChannel) || CommonUtil.isNull(binding.tvComeChannel.getText().toString())) {
            showAlert("请选择来院渠道");
            return false;
        }
        // Channel detail is required unless the channel is 4 or at least 7; for example "5" with
        // an empty label fails, while "8" passes with an empty label.
        if (CommonUtil.isNull(binding.tvComeChannelDetail.getText().toString()) && Integer.parseInt(curComeChannel) != 4 && Integer.parseInt(curComeChannel) < 7) {
            showAlert("请选择来院渠道类型");
            return false;
        }

        if (CommonUtil.isNull(curDeveloperId) || CommonUtil.isNull(binding.tvDeveloperPerson.getText().toString())) {
            showAlert("请选择开发人员");
            return false;
        }
        if (CommonUtil.isNull(binding.tvConsultDate.getText().toString())) {
            showAlert("请选择回访日期");
            return false;
        }
        // The assignee is required only when YM011 was "1".
        if ("1".equals(assignReturnVisitParam) && (CommonUtil.isNull(curAssignVisitEmpId) || CommonUtil.isNull(binding.tvAssignConsultPerson.getText().toString()))) {
            showAlert("请选择指定回访");
            return false;
        }
        // Communication content is required only when YM010 was "1".
        if ("1".equals(isMustWriteCommunicateDetail) && CommonUtil.isNull(binding.etCommContent.getText().toString())) {
            showAlert("请输入沟通内容");
            return false;
        }
        // The 10000-character cap applies even when content is optional.
        if (binding.etCommContent.getText().toString().length() > 10000) {
            showAlert("沟通内容长度超过一万字");
            return false;
        }

        return true;
    }

    /**
     * Hides any progress dialog, packs curCard and the developer into a CardDetail under the
     * "newCard" extra and closes with RESULT_OK.
     */
    private void toFinish() {
        hideProgressDialog();
        CardDetail card = new CardDetail();
        card.setCardStatistics(curCard);
        card.setDeveloper(curDeveloperId);
        card.setDeveloperName(curDeveloperName);
        Intent intent = new Intent();
        intent.putExtra("newCard", card);
        LogUtils.d("toFinish AddCustomerActivity: ", JSON.toJSONString(card));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        // Both back buttons close without calling setResult, so the caller receives
        // RESULT_CANCELED and no card.
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }

    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        // The first press registers the member and runs the save chain; once a card number has
        // been received, every later press returns straight to the caller through toFinish.
        if (!isMemberSave){
            memberReg();
        } else {
            toFinish();
        }
    }
}
