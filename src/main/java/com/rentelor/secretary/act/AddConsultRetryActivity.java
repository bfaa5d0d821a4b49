/*
 * A form screen that records a new phone or online consultation for an existing customer and posts
 * it to the server. onCreate starts four lookups at once: system switches, the store's
 * consultation tags, shared reference data and field-controlled staff. A counter closes the
 * progress dialog once all four have answered. Picking a customer in SelectMemberActivity fills
 * the mobile and name fields and triggers more lookups. Those lookups build the arrival-channel
 * text and check whether the developer and assigned-visit staff may be shown. The right title
 * button runs validate() and, if it passes, saveConsultRetry(), which builds a ConsultRetry with
 * one ReturnVisit and closes the screen with RESULT_OK once the server accepts it.
 */
package com.rentelor.secretary.act;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rentelor.secretary.bean.ConsultRetry;
import com.rentelor.secretary.bean.EmpFieldControl;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.FieldControlPermissionTemplate;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.bean.MemberInfo;
import com.rentelor.secretary.bean.Parameters_Codes;
import com.rentelor.secretary.bean.PublicInfo;
import com.rentelor.secretary.bean.ReturnVisit;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.SystemParam;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityAddConsultRetryBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增网电咨询
 */
public class AddConsultRetryActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Used as the screen title and passed as "leftTitle" to every child picker started from
     * onClick.
     */
    private final String curActivityName = "新增网电";
    private ActivityAddConsultRetryBinding binding;
    private String leftTitle;

    private String compId;

    private String curSelectMemberId;  // 当前选中客户id
    private String curSelectMemberName;    // 当前选中客户姓名
    private String curSelectCardNo;     // 当前选中客户cardNo
    private MemberInfo curMember = null;    // 当前选中客户详情

    private String curTagId;
    private String curTagName; // 当前咨询内容
    /**
     * Options list passed to SelectSimpleActivity for the consultation-content picker. It is built
     * from the store tags, and the picker's returned list replaces it, so each later pick starts
     * from the previous one's state.
     */
    private ArrayList<IdNames> tagList;
    private SingleItemAdapter tagAdapter;

    private List<PublicInfo> commonInfoList;
    private ArrayList<IdNames> advertiseList;
    private ArrayList<IdNames> comeChannelList;

    /**
     * Built up piece by piece into the arrival-channel text: first the channel name, then
     * "-detail" parts added by synchronous or asynchronous lookups. fillComeChannelName copies it
     * to the screen after each step.
     */
    private StringBuilder comeChannelInfo = new StringBuilder();

    private String curEmpId;    // 当前咨询员工id
    private String curEmpName; // 当前咨询员工姓名
    private List<EmpInfo> empInfoList;

    private Dialog calenderDialog;
    private LayoutInflater mInflater;

    /**
     * Function code sent with the staff-list lookups and handed to SelectEmpActivity.
     */
    private final String fnType = "0100";
    /**
     * Field codes for the field-control check. 0101 is used for the consultant picker, 0102 for
     * the developer row and 0103 for the assigned return-visit row in getSpecifiedFieldControl.
     */
    private final String ddlType0101 = "0101";
    private final String ddlType0102 = "0102";
    private final String ddlType0103 = "0103";
    /**
     * Starts as an empty instance and is replaced only by a non-null result from getEmpInfoList,
     * so it is never null.
     */
    private EmpFieldControl empFieldControl = new EmpFieldControl();

    /**
     * Set only when the 0103 field-control check passes. It is cleared on every new customer pick
     * and sent as the visit employee's name in saveConsultRetry.
     */
    private String curAssignVisitEmpName; // 当前指定回访员工名称


    /**
     * Number of startup requests still pending. canHideLoading counts it down and closes the
     * dialog when it reaches zero.
     */
    private int totalCount; // 总共需要请求接口总数
    /**
     * Cleared after the first error alert and never set back in this screen, so later load errors
     * hide the dialog silently.
     */
    private boolean showError = true;   // 是否显示加载过程中的错误信息
    /**
     * Filled from system parameter YM011. "1" shows the assign-visit row, queries the assigned
     * employee after a customer pick, makes that field required in validate, and sends the value
     * in saveConsultRetry.
     */
    private String assignReturnVisitParam = "0"; //1 打开开关 0 不能指定回访
    /**
     * Filled from system parameter YM010. "1" makes validate reject an empty communication text.
     */
    private String isMustWriteCommunicateDetail = "0";  // 是否必须输入沟通内容 0 不是 1 是

    /**
     * Starts from the "mobile" intent extra and is replaced by the picked customer's mobile.
     * validate rejects it when empty.
     */
    private String curMemberMobile = "";

    /**
     * Sets the content through data binding before initMyView and loadData, because both use
     * binding fields right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_consult_retry);

        mInflater = LayoutInflater.from(this);
        compId = AppGlobalData.compId;
        initMyView();
        loadData();
    }

    /**
     * Sets up the title bar. The left text comes from the "leftTitle" extra and the right text is
     * the save action handled in clickRightTextMenu. It also builds the calendar dialog early
     * without showing it, so the first date tap only has to show it.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle(curActivityName);
        setLeftButtonIcon(0, 0);
        leftTitle = CommonUtil.formatString(getIntent().getStringExtra("leftTitle"));
        setLeftTextTitle(leftTitle, 0);
        setRightTextTitle("保存", getResources().getColor(R.color.color01));

        initCalenderDialog(false);
    }

    /**
     * Shows the mobile passed in the intent, attaches the adapter's item handler and routes the
     * four tappable fields to onClick.
     */
    private void initMyView() {
        curMemberMobile = getIntent().getStringExtra("mobile");

        binding.tvCustomerMobile.setText(CommonUtil.formatPhone(curMemberMobile, null));
        // 咨询内容
        tagAdapter = new SingleItemAdapter(this);
        // Tapping a tag flips that item's selected flag in place and clears the current tag id and
        // name. The id and name are filled again only by the picker result in onActivityResult.
        tagAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                curTagId = "";
                curTagName = "";
                IdNames idNames = (IdNames) tagAdapter.getItem(position);
                idNames.setSelected(!idNames.isSelected());
                tagAdapter.notifyDataSetChanged();
                LogUtils.d("222222222222222222222222 " + JSON.toJSONString(idNames));
            }
        });


        binding.tvCustomerName.setOnClickListener(this);
        binding.tvConsultContent.setOnClickListener(this);
        binding.tvConsultPerson.setOnClickListener(this);
        binding.tvConsultDate.setOnClickListener(this);
    }

    /**
     * The 4 passed to showLoading must match the number of calls below whose success path calls
     * canHideLoading. Adding or removing a startup request without changing it leaves the dialog
     * open, or closes it too early.
     */
    private void loadData() {
        showLoading(4);
        getSystemParameter();
        // 获取当前门店的咨询服务tags
        getConsultService();
        // 获取公用资料列表
        loadCommonDataList();
        // 获取默认的员工列表
        getEmpInfoList();
    }

    /**
     * Stores the pending-request count before the requests go out, so a fast reply cannot count
     * down from a stale value.
     */
    private void showLoading(int totalCount) {
        this.totalCount = totalCount;
        showProgressDialog();
    }

    /**
     * 查询请求回来以后，都需要执行
     */
    private void canHideLoading() {
        // Example: after showLoading(4), the fourth successful reply brings the count from 1 to 0
        // and closes the dialog. Failures go through canShowError and do not count down.
        totalCount--;
        if (totalCount == 0) {
            hideProgressDialog();
        }
    }

    /**
     * Closes the progress dialog at once even if other requests are still pending. Only the first
     * error gets an alert.
     */
    private void canShowError(String errMsg) {
        hideProgressDialog();
        if (showError) {
            showAlert(errMsg);
            showError = false;
        }
    }

    private void getSystemParameter() {
        // Hides the assign-visit row first, so it appears only when the reply proves YM011 is "1".
        setAssignReturnVisitVisible(View.GONE);

        Parameters_Codes codes = new Parameters_Codes();
        // Requests both switches in one call as a comma-separated code list. The reply is matched
        // back to each switch by code.
        codes.setParamsCodes("YM010,YM011");

        NetUtils.getSystemParameterList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<SystemParam>>>() {
                }.getType();

                NetUtils.getResult("查询系统参数", response, type, new HttpCallBack<List<SystemParam>>() {
                    @Override
                    public void success(String tag, List<SystemParam> list) {
                        // Counts this request as answered before reading the result, so an empty
                        // list still lets the dialog close.
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0) {
                            for (SystemParam systemParam : list) {
                                if ("YM010".equals(systemParam.getCode())) {
                                    // A missing value falls back to "0", so communication text
                                    // stays optional unless the server says "1".
                                    isMustWriteCommunicateDetail = CommonUtil.formatString(systemParam.getStrValue(), "0");
                                } else if ("YM011".equals(systemParam.getCode())) {
                                    assignReturnVisitParam = CommonUtil.formatString(systemParam.getStrValue(), "0");
                                    // Any YM011 value other than "1" leaves the row hidden, as set
                                    // at the start of this method.
                                    if ("1".equals(assignReturnVisitParam)) {
                                        // 显示指定回访（公司开启了回访功能）
                                        setAssignReturnVisitVisible(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            showAlert("没有获取到系统参数");
                        }
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询系统参数失败");
            }
        }, JSON.toJSONString(codes), this.getClass().getName());

    }

    /**
     * The row and its divider view are always shown or hidden together.
     */
    private void setAssignReturnVisitVisible(int isVisible) {
        binding.rlAssignVisit.setVisibility(isVisible);
        binding.vwAssignVisit.setVisibility(isVisible);
    }

    /**
     * 全部中心所有门店
     */
    private void getAllCompForAll() {
        // Only used for arrival channel "3". Without a detail there is no store id to look up, so
        // the text keeps just the channel name.
        if (CommonUtil.isNull(curMember.getComeChannelDetail())) {
            return;
        }
        showProgressDialog();
        NetUtils.getRealAllCompList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<ArrayList<Shop>>>() {
                }.getType();

                NetUtils.getResult("查询门店列表", response, type, new HttpCallBack<ArrayList<Shop>>() {
                    @Override
                    public void success(String tag, ArrayList<Shop> list) {
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0) {
                            for (Shop shop : list) {
                                // Finds the store whose compId equals the customer's channel
                                // detail, adds "-" and the store name, and stops at the first
                                // match. If nothing matches, the text is left as it was.
                                if (shop != null && curMember.getComeChannelDetail().equals(shop.getCompId())) {
                                    comeChannelInfo.append("-").append(shop.getName());

                                    fillComeChannelName();
                                    break;
                                }
                            }
                        } else {
                            showAlert("没有获取到门店列表");
                        }
                        // This lookup raised the dialog itself and is not part of the startup
                        // count, so it hides the dialog directly.
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询门店列表失败");
            }
        }, this.getClass().getName());
    }

    /**
     * 获取当前门店的咨询预约类别
     */
    private void getConsultService() {
        // Fetches the current store by compId and turns its tags into IdNames for the
        // consultation-content picker.
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<Shop>>() {
                }.getType();

                NetUtils.getResult("查询门店获取tags", response, type, new HttpCallBack<Shop>() {
                    @Override
                    public void success(String tag, Shop shop) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(shop));
                        // The store, its tag list and at least one tag must all be present.
                        // Otherwise the adapter is cleared and an alert says no categories are
                        // set.
                        if (shop != null && shop.getTags() != null && shop.getTags().size() > 0) {
                            LogUtils.i("*********************************\n" + JSON.toJSONString(shop.getTags()));
                            // A fresh list is built on each reply, so selection flags from an
                            // earlier picker result are dropped.
                            tagList = new ArrayList<>();
                            for (Tag t : shop.getTags()) {
                                tagList.add(new IdNames(t.getId(), t.getName()));
                            }
                            LogUtils.i(JSON.toJSONString(tagList));
                            tagAdapter.setData(tagList);
                        } else {
                            showAlert("没有设置预约类别");
                            tagAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询门店获取tags失败");
            }
        }, this.getClass().getName(), compId);
    }

    /**
     * 获取公用资料列表
     */
    private void loadCommonDataList() {
        // Loads every shared reference entry once. getCommonDataByType filters it later by
        // category, here and after a customer pick.
        NetUtils.getCommonDataList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<PublicInfo>>>() {
                }.getType();
                NetUtils.getResult("查询公用资料列表", response, type, new HttpCallBack<List<PublicInfo>>() {
                    @Override
                    public void success(String tag, List<PublicInfo> list) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0) {
                            // Cached so the advertising list can be rebuilt later in
                            // onActivityResult without another request.
                            commonInfoList = list;
                            getNeedCommonType();
                        } else {
                            showAlert("没有获取到公用资料列表");
                        }
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询公用资料列表失败");
            }
        }, this.getClass().getName());
    }

    /**
     * 获取所需公用资料类型
     */
    private void getNeedCommonType() {
        // Both lists are derived from the cached shared data. comeChannelList supplies the channel
        // names indexed in onActivityResult.
        advertiseList = getCommonDataByType("YZ12"); // 广告渠道
        comeChannelList = getCommonDataByType("NOS0"); // 来院渠道
    }

    /**
     * 指定类别公用资料
     *
     * @param infoCategory 公用资料类别
     */
    private ArrayList<IdNames> getCommonDataByType(String infoCategory) {
        // Always returns a list, never null. It is empty when no shared data is cached, the
        // category is null, or no entry matches. Each match becomes an IdNames made from its type
        // code and type text.
        ArrayList<IdNames> list = new ArrayList<>();
        if (CommonUtil.isNotEmpty(commonInfoList) && CommonUtil.isNotNull(infoCategory)) {
            for (PublicInfo info : commonInfoList) {
                if (info != null && infoCategory.equals(info.getInfoCategory())) {
                    list.add(new IdNames(info.getTypeCode(), info.getTypeText()));
                }
            }
        }
        return list;
    }


    /**
     * 获取栏位控制员工
     */
    private void getEmpInfoList() {
        // Startup staff lookup under fnType with an empty second filter. Only a non-null result
        // replaces the default empFieldControl.
        NetUtils.getEmpListByFieldControl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<EmpFieldControl>>() {
                }.getType();
                NetUtils.getResult("查询栏位控制员工列表", response, type, new HttpCallBack<EmpFieldControl>() {
                    @Override
                    public void success(String tag, EmpFieldControl empField) {
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(empField));
                        if (empField != null) {
                            empFieldControl = empField;
                        } else {
                            showAlert("没有获取到员工列表");
                        }
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询员工列表失败");
            }
        }, this.getClass().getName(), fnType, "");
    }

    /**
     * 查询合作机构列表
     */
    private void getAllMechanismData() {
        // Used for arrival channel "1". It looks up partner institutions and appends up to two
        // short names, one for each channel detail field.
        showProgressDialog();
        NetUtils.getMechanismList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<ArrayList<MechanismData>>>() {
                }.getType();

                NetUtils.getResult("查询合作机构列表", response, type, new HttpCallBack<ArrayList<MechanismData>>() {
                    @Override
                    public void success(String tag, ArrayList<MechanismData> list) {
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0) {
                            // Each detail field adds at most one name: the first institution whose
                            // number matches. Example: detail matches institution A and detailTwo
                            // matches B, so the text becomes "channel-A-B".
                            if (CommonUtil.isNotNull(curMember.getComeChannelDetail())) {
                                for (MechanismData data : list) {
                                    if (data != null && curMember.getComeChannelDetail().equals(data.getMechanismNum())) {
                                        comeChannelInfo.append("-").append(data.getMechanismSimpleName());
                                        break;
                                    }
                                }
                            }
                            if (CommonUtil.isNotNull(curMember.getComeChannelDetailTwo())) {
                                for (MechanismData data : list) {

                                    if (data != null && curMember.getComeChannelDetailTwo().equals(data.getMechanismNum())) {
                                        comeChannelInfo.append("-").append(data.getMechanismSimpleName());
                                        break;
                                    }
                                }
                            }
                            // Runs even when neither detail matched, so the channel name built in
                            // onActivityResult still reaches the screen.
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到合作机构列表");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询合作机构列表失败");
            }
        }, this.getClass().getName());
    }

    /**
     * 查找会员名称
     */
    private void getMemberInfo() {
        // Used for arrival channel "5". The channel detail is sent as the member number, and the
        // returned name is appended.
        showProgressDialog();
        NetUtils.getMemberNameByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();

                NetUtils.getResult("查询会员姓名", response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String memberName) {
                        LogUtils.d(JSON.toJSONString(memberName));
                        // A blank name adds nothing and leaves the field text unchanged, so the
                        // channel name alone is not shown on this path.
                        if (CommonUtil.isNotNull(memberName)) {
                            comeChannelInfo.append("-").append(memberName);
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到会员姓名");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员姓名失败");
            }
        }, this.getClass().getName(), curMember.getComeChannelDetail());
    }

    /**
     * 根据员工id查找员工
     */
    private void getEmpInfoById() {
        // Used for arrival channel "6". Both detail fields are sent as lookup keys, detailTwo
        // first, and the first returned employee's name is appended.
        showProgressDialog();
        NetUtils.getEmpNameById(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType();

                NetUtils.getResult("查询推荐员工", response, type, new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String tag, List<EmpInfo> list) {
                        LogUtils.d(JSON.toJSONString(list));
                        if (list != null && list.size() > 0) {
                            comeChannelInfo.append("-").append(list.get(0).getEmpName());
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到推荐员工信息");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        canShowError(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询推荐员工信息失败");
            }
        }, this.getClass().getName(), curMember.getComeChannelDetailTwo(), curMember.getComeChannelDetail());
    }

    /**
     * Builds the date picker once and reuses it. Later calls with isShow true only show the
     * existing dialog.
     */
    private void initCalenderDialog(boolean isShow) {
        if (calenderDialog == null) {
            View calenderView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            final CalendarView calendarView = (CalendarView) calenderView.findViewById(R.id.calendar);
            final TextView tvMonth = (TextView) calenderView.findViewById(R.id.tv_month);
            ImageView ivClose = (ImageView) calenderView.findViewById(R.id.iv_close);

            String curYear = DateUtils.getCurrentYear();
            String curMonth = DateUtils.getCurrentMonth();
            String initDate = curYear + "." + curMonth;
            // The range starts at the current month, so earlier dates cannot be picked. Today is
            // preselected.
            calendarView.setStartEndDate(curYear + "." + curMonth, "2100.12")
                    .setInitDate(initDate)
                    .setSingleDate(initDate + "." + DateUtils.getCurrentDay())
                    .init();
            tvMonth.setText(curYear + "年" + curMonth + "月");

            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean dateBean) {
                    LogUtils.d(JSON.toJSONString(dateBean));
                    // The solar array holds year, month and day in that order.
                    int[] date = dateBean.getSolar();
                    LogUtils.i(date[0] + "-" + date[1] + "-" + date[2]);
                    // Pads to two digits. Example: month 3 and day 7 become "03" and "07", so the
                    // field reads year-03-07, the text saveConsultRetry converts with
                    // DateUtils.setDateStr.
                    String month = date[1] < 10 ? "0" + date[1] : "" + date[1];
                    String day = date[2] < 10 ? "0" + date[2] : "" + date[2];

                    String need = date[0] + "-" + month + "-" + day;
                    binding.tvConsultDate.setText(need);
                    calenderDialog.dismiss();
                }
            });
            // Keeps the header in step with the calendar page shown after a swipe, using the same
            // padding as the chosen date.
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));
                    String month = date[1] < 10 ? "0" + date[1] : "" + date[1];
                    tvMonth.setText(date[0] + "年" + month + "月");
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calenderDialog.dismiss();
                }
            });


            // The view is set both through the builder and with setContentView. The window is then
            // fixed at 360dp wide and centered.
            calenderDialog = new AlertDialog.Builder(this).setView(calenderView).create();

            calenderDialog.setContentView(calenderView);
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(this, 360), LinearLayout.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }

        // initView passes false, so the dialog is only prepared. A tap on the date field passes
        // true.
        if (isShow) {
            calenderDialog.show();
        }
    }


    /**
     * Opens the picker for each tapped field. Each request code must match the branch in
     * onActivityResult that reads that picker's result.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        switch (id) {
            case R.id.tv_consult_content:
                Bundle bundle = new Bundle();
                // Passes the current list, id and name so the picker opens with the last choice
                // marked. tagList is still null if the tag lookup has not succeeded.
                bundle.putSerializable("list", tagList);
                bundle.putString("curId", curTagId);
                bundle.putString("curName", curTagName);
                bundle.putString("title", "咨询内容");
                bundle.putString("leftTitle", curActivityName);
                UiUtils.startActivityForResult(this, SelectSimpleActivity.class, bundle, 8004);
                break;
            case R.id.tv_consult_person:
                Bundle employBundle = new Bundle();
                employBundle.putString("leftTitle", curActivityName);
                employBundle.putString("empId", curEmpId);
                employBundle.putString("fnType", fnType);
                employBundle.putString("ddlType", ddlType0101);
                // Passes the current employee and the 0101 field code to the employee picker.
                UiUtils.startActivityForResult(this, SelectEmpActivity.class, employBundle, 8003);
                break;
            case R.id.tv_consult_date:
                initCalenderDialog(true);
                break;
            case R.id.tv_customer_name:
                Bundle memberBundle = new Bundle();
                memberBundle.putString("memberId", curSelectMemberId);
                memberBundle.putString("leftTitle", curActivityName);
                // Passes the current member id so the customer picker can show the current choice.
                UiUtils.startActivityForResult(this, SelectMemberActivity.class, memberBundle, 8026);
                break;
        }
    }

    /**
     * Only a RESULT_OK reply with data is used. Cancelled pickers leave every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 8026) {
                curSelectMemberId = data.getStringExtra("curMemberId");
                curSelectMemberName = data.getStringExtra("curMemberName");
                curSelectCardNo = data.getStringExtra("curCardNo");
                // The whole customer record is taken from the picker. The channel, developer,
                // assigned-visit and save steps below all read from it.
                curMember = (MemberInfo) data.getSerializableExtra("curMember");
                curMemberMobile = data.getStringExtra("curMemberMobile");
                binding.tvCustomerMobile.setText(CommonUtil.formatPhone(curMemberMobile, null));
                binding.tvCustomerName.setText(curSelectMemberId + "-" + curSelectMemberName);

                // Channel processing runs only when comeChannel is set and greater than zero, and
                // it requires a numeric string. The builder is reset here so a new customer's text
                // does not continue the previous one.
                if (CommonUtil.isNotNull(curMember.getComeChannel()) && Integer.parseInt(curMember.getComeChannel()) > 0) {
                    comeChannelInfo = new StringBuilder();
                    // 来院渠道
                    int channelIndex = Integer.parseInt(curMember.getComeChannel()) - 1;
                    // The channel number is 1-based: channel "3" reads index 2 of comeChannelList.
                    // If the list is not loaded yet or is too short, no name is added, but the
                    // detail steps below still run.
                    if (comeChannelList != null && channelIndex < comeChannelList.size()) {
                        comeChannelInfo.append(comeChannelList.get(channelIndex).getName());
                    }

                    // 来院渠道详情
                    switch (curMember.getComeChannel()) {
                        // Channels 1, 3, 5 and 6 fill their detail with a server lookup that
                        // appends to the builder and refreshes the field when it replies. Channel
                        // 2 resolves its detail locally.
                        case "1":
                            getAllMechanismData();
                            break;
                        case "2":
                            // Rebuilt from the cached shared data so the advertising names are
                            // current. The first entry whose id equals the channel detail adds its
                            // name.
                            advertiseList = getCommonDataByType("YZ12");
                            if (CommonUtil.isNotEmpty(advertiseList) && CommonUtil
                                    .isNotNull(curMember.getComeChannelDetail())) {
                                for (IdNames names : advertiseList) {
                                    if (names != null && curMember.getComeChannelDetail().equals(names.getId())) {
                                        comeChannelInfo.append("-").append(names.getName());
                                        fillComeChannelName();
                                        break;
                                    }
                                }
                            }
                            break;
                        case "3":
                            getAllCompForAll();
                            break;
                        case "5":
                            getMemberInfo();
                            break;
                        case "6":
                            getEmpInfoById();
                            break;
                        case "4":
                        case "7":
                        default:
                            // Channels 4, 7 and any other value append the raw detail text without
                            // a lookup. The field is refreshed even when there is no detail.
                            if (CommonUtil.isNotNull(curMember.getComeChannelDetail())) {
                                comeChannelInfo.append("-").append(curMember.getComeChannelDetail());
                            }
                            fillComeChannelName();
                            break;
                    }
                }

                // Both staff fields and the stored visit name are cleared before the checks below.
                // A customer whose check fails or whose ids are missing therefore leaves them
                // empty, and validate then blocks saving.
                binding.tvDeveloperPerson.setText("");
                binding.tvAssignConsultPerson.setText("");
                curAssignVisitEmpName = null;
                // 开发员工信息
                if (CommonUtil.isNotNull(curMember.getDeveloper()) && CommonUtil
                        .isNotNull(curMember.getDeveloperCompId())) {
                    // Runs only when both the developer id and the developer's company are set.
                    // The check uses the developer's own company.
                    getSpecifiedFieldControl(curMember.getDeveloperCompId(), curMember.getDeveloper(), ddlType0102);
                }
                // 指定回访
                if ("1".equals(assignReturnVisitParam) && CommonUtil.isNotNull(curMember.getAssignReturnVisit())) {
                    // 指定回访按当前公司查询
                    getSpecifiedFieldControl(AppGlobalData.compId, curMember.getAssignReturnVisit(), ddlType0103);
                }

            } else if (requestCode == 8004) {
                // Stores the tag picker's choice and its returned list, so the next open shows
                // this choice as selected.
                curTagId = data.getStringExtra("curId");
                curTagName = data.getStringExtra("curName");
                tagList = (ArrayList<IdNames>) data.getSerializableExtra("list");
                binding.tvConsultContent.setText(curTagName);
            } else if (requestCode == 8003) {
                // The consultant id and name are shown as "id-name" and used for both the
                // consultant and createUser fields when saving.
                curEmpId = data.getStringExtra("curEmpId");
                curEmpName = data.getStringExtra("curEmpName");
                binding.tvConsultPerson.setText(curEmpId + "-" + curEmpName);
            }
        }
    }

    /**
     * An empty or null builder clears the field. Otherwise the whole accumulated text replaces
     * what is shown.
     */
    private void fillComeChannelName() {
        if (comeChannelInfo != null && CommonUtil.isNotNull(comeChannelInfo.toString())) {
            binding.tvComeChannel.setText(comeChannelInfo.toString());
        } else {
            binding.tvComeChannel.setText("");
        }
    }

    /**
     * 获取指定栏位控制员工
     * @param empCompId 该员工所属公司
     * @param empId     员工号
     * @param ddlType   功能-控制栏位编码
     */
    private void getSpecifiedFieldControl(String empCompId, String empId, String ddlType) {
        // Asks the server whether one employee may appear in one field. On success it fills the
        // developer row for 0102 or the assigned-visit row for 0103.
        NetUtils.getEmpListByEompFieldControl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<EmpFieldControl>>() {
                }.getType();
                NetUtils.getResult("查询栏位控制员工列表", response, type, new HttpCallBack<EmpFieldControl>() {
                    @Override
                    public void success(String tag, EmpFieldControl empField) {
                        // Hides the dialog even though this method never shows it, which can close
                        // a dialog raised by another lookup still running.
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(empField));
                        if (empField != null) {
                            // The first employee in the reply is the one checked. An empty list
                            // leaves both rows blank.
                            List<EmpInfo> empList = empField.getEmpList();
                            List<FieldControlPermissionTemplate> permissionTemplates = new ArrayList<>();
                            if (CommonUtil.isNotEmpty(empList)) {
                                EmpInfo empInfo = empList.get(0);

                                // Only the first permission entry's templates are used. With no
                                // permission entries, an empty template list goes to the filter.
                                if (CommonUtil.isNotEmpty(empField.getPermissionList())) {
                                    permissionTemplates = empField.getPermissionList()
                                            .get(0)
                                            .getFieldControlPermissionTemplates();
                                }
                                // The filter runs only when the employee has field control turned
                                // on (value 1). Otherwise the row is filled without a check.
                                if (empInfo != null && empInfo.getEnableEmpFieldControl() == 1) {
                                    // 栏位控制校验不通过则不显示
                                    boolean canShow = CommonUtil.filterFieldControl(empInfo, ddlType,
                                            permissionTemplates);
                                    // A failed check leaves the row blank. Because
                                    // onActivityResult cleared it, validate will then refuse to
                                    // save.
                                    if (!canShow) {
                                        return;
                                    }
                                }

                                // The developer row shows the id from the customer record plus
                                // "-name" when a name exists.
                                if (ddlType.equals(ddlType0102)) {
                                    binding.tvDeveloperPerson.setText(curMember.getDeveloper() + (CommonUtil
                                            .isNotNull(curMember.getDeveloperName()) ? "-" + curMember
                                            .getDeveloperName() : ""));
                                } else if (ddlType.equals(ddlType0103)) {
                                    // For the visit row, the name comes from the reply, not from
                                    // the customer record, and is kept for the ReturnVisit entry.
                                    curAssignVisitEmpName = empInfo.getEmpName();
                                    binding.tvAssignConsultPerson.setText(curMember.getAssignReturnVisit() + (CommonUtil
                                            .isNotNull(empInfo.getEmpName()) ? "-" + empInfo
                                            .getEmpName() : ""));
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        // Errors here skip the one-time showError flag, so every failed check
                        // shows an alert.
                        hideProgressDialog();
                        showAlert(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询员工列表失败");
            }
        }, this.getClass().getName(), empCompId, empId, fnType);

    }


    /**
     * Nothing is sent unless validate passes. The progress dialog stays up until the server
     * answers.
     */
    private void saveConsultRetry() {
        if (!validate()) {
            return;
        }

        showProgressDialog("正在保存，请稍后");
        ConsultRetry consultRetry = new ConsultRetry();

        consultRetry.setCompId(AppGlobalData.compId);
        consultRetry.setCardNo(curSelectCardNo);

        // Consult type, reserve status, sex, age and sync flag are fixed values. The profile
        // fields below are sent as empty strings.
        consultRetry.setConsultType(1);
        consultRetry.setProjectId(curTagId);
        consultRetry.setProjectName(curTagName);

        consultRetry.setConsultPerson(curEmpId);
        consultRetry.setConsultPersonCompId(AppGlobalData.compId);                       // 员工所属公司
        consultRetry.setConsultDept("");
        consultRetry.setRetinue("");
        consultRetry.setLunarBirthday("");  // 农历生日
        consultRetry.setSolarBirthday("");  // 阳历生日
        consultRetry.setKariera("");         // 职业
        consultRetry.setWillingnessIntensity(""); // 整形意愿
        consultRetry.setUnderstandTheChannels(""); // 了解渠道
        consultRetry.setAreaSource("");  // 区域来源
        // Developer and arrival-channel data come straight from the picked customer record, not
        // from the on-screen text.
        consultRetry.setDeveloper(curMember.getDeveloper());  // 开发员工
        consultRetry.setDeveloperCompId(curMember.getDeveloperCompId());  // 开发员工所属公司
        consultRetry.setDeveloperName(curMember.getDeveloperName());   // 开发员工姓名

        consultRetry.setConsultPersonName(curSelectMemberName);
        consultRetry.setConsultPersonPhone(curMemberMobile);
        consultRetry.setConsultPersonSex(0);
        consultRetry.setConsultPersonAge(0);
        consultRetry.setComeChannel(curMember.getComeChannel());
        consultRetry.setComeChannelDetail(curMember.getComeChannelDetail());

        // A missing second detail is sent as an empty string instead of the record's value.
        if (CommonUtil.isNotNull(curMember.getComeChannelDetailTwo())) {
            consultRetry.setComeChannelDetailTwo(curMember.getComeChannelDetailTwo());
        } else {
            consultRetry.setComeChannelDetailTwo("");
        }

        // The communication text is read as typed. validate has already capped it at 10000
        // characters.
        consultRetry.setLinkUpDetail(binding.etCommContent.getText().toString());
        consultRetry.setReserveStatus(0);

        // The assigned visitor is sent only when the YM011 switch is "1". The ReturnVisit entry
        // below always carries the record's value.
        if ("1".equals(assignReturnVisitParam)) {
            consultRetry.setAssignReturnVisit(curMember.getAssignReturnVisit());
        } else {
            consultRetry.setAssignReturnVisit("");
        }
        consultRetry.setSyncSexFlag(0);

        // Exactly one follow-up visit entry is attached, with fixed status 3 and type 1, for the
        // same store, card and phone as the consultation.
        List<ReturnVisit> returnVisitList = new ArrayList<>();
        ReturnVisit returnVisit = new ReturnVisit();
        returnVisit.setCompId(AppGlobalData.compId);
        returnVisit.setCardNo(curSelectCardNo);
        returnVisit.setAssignReturnVisit(curMember.getAssignReturnVisit());
        returnVisit.setAssignReturnVisitName(curAssignVisitEmpName);
        returnVisit.setConsultType(1);
        returnVisit.setContactPhone(curMemberMobile);
        // The visit date is set only when one was picked. The "year-MM-dd" text from the calendar
        // is converted by DateUtils.setDateStr.
        if (CommonUtil.isNotNull(binding.tvConsultDate.getText().toString())) {
            returnVisit.setNeedReturnVisitDate(DateUtils.setDateStr(binding.tvConsultDate.getText().toString()));
        }
        returnVisit.setOperationStatus(3);
        returnVisit.setReturnVisitType(1);
        returnVisitList.add(returnVisit);
        consultRetry.setReturnVisitList(returnVisitList);
        consultRetry.setCreateUser(curEmpId);
        consultRetry.setConsultRetryType(1);

        // The object is serialized once, and the same JSON string is both logged and posted.
        String data = JSON.toJSONString(consultRetry);
        LogUtils.e("保存网电咨询 data：", data);
        NetUtils.saveConsultRetry(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                NetUtils.getResult("生成网电咨询", response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String vipCardNo) {
                        // toFinish hides the dialog and returns RESULT_OK to the screen that
                        // started this one.
                        showToast("生成网电咨询成功");
                        toFinish();
                    }

                    @Override
                    public void failed(String tag, int resultCode, String errorMsg) {
                        // Both messages include the result code from the reply.
                        hideProgressDialog();
                        if (CommonUtil.isNull(errorMsg)) {
                            showAlert("生成网电咨询失败, 请重试。" + resultCode + " - " + errorMsg);
                        } else {
                            showAlert("生成网电咨询失败!" + resultCode + " " + errorMsg);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,生成网电咨询失败!");
                hideProgressDialog();
            }
        }, data, this.getClass().getName());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets its own alert. Most
     * fields must be set both in stored state and in the visible text, so a row cleared after a
     * failed staff check still blocks saving.
     */
    private boolean validate() {
        // Checked first because every later check reads the customer record.
        if (curMember == null) {
            showAlert("所选客户信息为空");
            return false;
        }

        if (CommonUtil.isNull(curSelectMemberId) || CommonUtil.isNull(curSelectMemberName)) {
            showAlert("请选择客户姓名");
            return false;
        }

        if (CommonUtil.isNull(curMemberMobile)) {
            showAlert("客户手机为空");
            return false;
        }

        if (CommonUtil.isNull(curSelectCardNo)) {
            showAlert("客户会员卡号为空");
            return false;
        }

        // Needs both a stored tag id and shown text. Tapping a tag item clears the id, so a new
        // pick is then required.
        if (CommonUtil.isNull(curTagId) || CommonUtil
                .isNull(binding.tvConsultContent.getText().toString())) {
            showAlert("请选择咨询内容");
            return false;
        }

        if (CommonUtil.isNull(curEmpId) || CommonUtil
                .isNull(binding.tvConsultPerson.getText().toString())) {
            showAlert("请选择咨询师");
            return false;
        }

        // The channel must be set and its text must be on screen. If the text was never shown, a
        // blank field fails here.
        if (CommonUtil.isNull(curMember.getComeChannel()) || CommonUtil
                .isNull(binding.tvComeChannel.getText().toString())) {
            showAlert("请选择来院渠道");
            return false;
        }

        // A detail is required for channels below 7 except 4. Example: channel "2" with no detail
        // fails, while "4" or "8" with no detail passes.
        if (CommonUtil.isNull(curMember.getComeChannelDetail())
                && Integer.parseInt(curMember.getComeChannel()) != 4
                && Integer.parseInt(curMember.getComeChannel()) < 7) {
            showAlert("请选择来院渠道类型");
            return false;
        }

        // Fails when the developer row is empty, including when the field-control check hid it.
        if (CommonUtil.isNull(curMember.getDeveloper()) || CommonUtil
                .isNull(binding.tvDeveloperPerson.getText().toString())) {
            showAlert("请选择开发人员");
            return false;
        }

        // Required only when the YM011 switch is "1". The row must also have passed its
        // field-control check.
        if ("1".equals(assignReturnVisitParam) && (CommonUtil.isNull(curMember.getAssignReturnVisit()) || CommonUtil
                .isNull(binding.tvAssignConsultPerson.getText().toString()))) {
            showAlert("请选择指定回访");
            return false;
        }


        if ("1".equals(isMustWriteCommunicateDetail) && CommonUtil.isNull(binding.etCommContent.getText().toString())) {
            showAlert("请输入沟通内容");
            return false;
        }

        // Example: 10001 characters fails, while exactly 10000 passes.
        if (binding.etCommContent.getText().toString().length() > 10000) {
            showAlert("沟通内容长度超过一万字");
            return false;
        }


        return true;
    }

    /**
     * Hides the dialog before finishing so it is not left attached to a closing window.
     */
    private void toFinish() {
        hideProgressDialog();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Both left title actions close the screen without saving and without setting a result.
     */
    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }

    /**
     * The right title text labelled save starts validation and, if it passes, the save request.
     */
    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        saveConsultRetry();
    }
}
