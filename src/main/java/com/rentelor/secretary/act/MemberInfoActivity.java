/*
 * Shows one member's detail screen: profile fields come from a record passed in the intent, and
 * account balances, courses and packages are fetched when the screen opens. The communication,
 * consultation, consumption and return-visit lists are fetched each time their tab is tapped. On
 * open, five requests run at once behind one progress dialog. Each successful reply decrements the
 * shared countdown in totalCount, and only at zero is the acquisition-channel label built, because
 * it needs the channel list from the common-data reply. Building that label may start one more
 * lookup, picked by the member's channel code, which appends a name segment to the shared
 * comeChannelInfo builder.
 */
package com.rentelor.secretary.act;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.activity.IncomingAndOutCallNewActivity;
import com.rentelor.secretary.adapter.AccountInfoNewAdapter;
import com.rentelor.secretary.adapter.CourseInfoAdapter;
import com.rentelor.secretary.adapter.MemberCommAdapter;
import com.rentelor.secretary.adapter.MemberConsultAdapter;
import com.rentelor.secretary.adapter.MemberConsumeAdapter;
import com.rentelor.secretary.adapter.MemberVisitAdapter;
import com.rentelor.secretary.adapter.PackageInfoAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardInfo;
import com.rentelor.secretary.bean.CommunicateRecord;
import com.rentelor.secretary.bean.ConsultRetry;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.GCM06;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.bean.MemberCard_Package;
import com.rentelor.secretary.bean.MemberConsumeHistory;
import com.rentelor.secretary.bean.MemberFullInfo;
import com.rentelor.secretary.bean.Member_Amount;
import com.rentelor.secretary.bean.MembershipCardInfo;
import com.rentelor.secretary.bean.Parameters_Codes;
import com.rentelor.secretary.bean.ProjectGenerateDto;
import com.rentelor.secretary.bean.PublicInfo;
import com.rentelor.secretary.bean.ReturnVisit;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.SystemParam;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.databinding.ActivityMemberInfoBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the single click listener for every tab label, section header row and action button
 * registered in onCreate, dispatching on the view id.
 */
public class MemberInfoActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityMemberInfoBinding binding;
    private boolean showError = true;
    private CardInfo member;
    /**
     * Startup requests still waiting for a successful reply; set by showLoading and counted down
     * by canHideLoading.
     */
    private int totalCount;
    /**
     * Holds the value of system parameter YM011 after the "0" fallback; only "1" makes the
     * assigned-return-visit row visible.
     */
    private String assignReturnVisitParam = "0";
    /**
     * Common-data records from the server, cached so getCommonDataByType can filter them by
     * category later without another request; stays null if the reply is empty.
     */
    private List<PublicInfo> commonInfoList;
    /**
     * Acquisition-channel entries of category NOS0, looked up by channel code minus one; null
     * until the common-data request succeeds with data.
     */
    private ArrayList<IdNames> comeChannelList;
    /**
     * Accumulates the channel label, such as "channel-detail" or "channel-detail-detail2", across
     * fillMemberComeChannelInfo and the lookup callbacks; it is never cleared, so each build
     * appends to what is already there.
     */
    private StringBuilder comeChannelInfo = new StringBuilder();
    /**
     * Account balances shown in the three-column grid; calculateHeight reads its size, so it must
     * hold the new list before the grid height is computed.
     */
    private List<Member_Amount> memberAmountList = new ArrayList<>();
    private AccountInfoNewAdapter accountInfoNewAdapter;
    /**
     * Expanded state of the account section, flipped on each tap of its header row; all three
     * section flags start collapsed.
     */
    private boolean accountExpend = false;
    private List<GCM06> courseList = new ArrayList<>();
    private CourseInfoAdapter courseInfoAdapter;
    private boolean courseExpend = false;
    private List<MemberCard_Package> packageList = new ArrayList<>();
    private PackageInfoAdapter packageInfoAdapter;
    private boolean packageExpend = false;
    private List<CommunicateRecord> recordList = new ArrayList<>();
    private MemberCommAdapter memberCommAdapter;
    private List<ConsultRetry> consultRetryList = new ArrayList<>();
    private MemberConsultAdapter consultAdapter;
    private List<MemberConsumeHistory> consumeHistoryList = new ArrayList<>();
    private MemberConsumeAdapter consumeAdapter;
    private List<ReturnVisit> returnVisitList = new ArrayList<>();
    private MemberVisitAdapter visitAdapter;
    /**
     * Entries of common-data category YZ12, used to turn a channel detail id into a display name
     * without a request.
     */
    private ArrayList<IdNames> advertiseList;
    /**
     * Whether the call button is shown, read from the "showCall" extra; absent extras default to
     * true.
     */
    private boolean isShowCall = true;

    /**
     * Wires every clickable view before deciding whether to load, so taps are handled even while
     * requests are in flight.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_info);


        // The member arrives as a Serializable extra under "customer"; later requests use its card
        // id and company id, so a null record stops loading below.
        member = (CardInfo) getIntent().getSerializableExtra("customer");
        isShowCall = getIntent().getBooleanExtra("showCall", true);
        if (isShowCall) {
            binding.ibMemberCall.setVisibility(View.VISIBLE);
        } else {
            binding.ibMemberCall.setVisibility(View.GONE);
        }

        setTitle("会员详情");

        setLeftButtonIcon(0, 0);

        binding.tvBaseInfo.setOnClickListener(this);
        binding.tvCommInfo.setOnClickListener(this);
        binding.tvConsultInfo.setOnClickListener(this);
        binding.tvConsumeInfo.setOnClickListener(this);
        binding.tvVisitInfo.setOnClickListener(this);

        binding.ibMemberCall.setOnClickListener(this);
        binding.ibMemberReserve.setOnClickListener(this);

        binding.rlAccountInfo.setOnClickListener(this);
        binding.rlCourseInfo.setOnClickListener(this);
        binding.rlPackageInfo.setOnClickListener(this);

        // Without a member nothing is filled and no request is sent; no tab is highlighted either,
        // since changeTabSelect is only called on the other branch.
        if (member == null) {
            showToast("会员详情异常");
        } else {
            // Selects the base-info tab first, so its scroll view is the one visible while startup
            // data arrives.
            changeTabSelect(1);
            loadData();
        }
    }

    /**
     * Fills the locally known profile fields first, then fires the five counted requests; replies
     * may arrive in any order, and only the counter decides when the channel label is built.
     */
    private void loadData() {
        // The count must equal the number of requests below that call canHideLoading on success:
        // system parameters, common data, account info, courses and packages.
        showLoading(5);

        fillMemberInfo();

        // 系统参数
        getSystemParameter();

        // 公用资料
        loadCommonDataList();

        // 获取会员账户明细信息
        getMemberInfoByCardNo();

        // 获取会员课程列表
        getMemberCourseList();

        // 获取会员套餐列表
        getMemberPackageList();

    }

    /**
     * Arms the countdown and shows the shared dialog; later showProgressDialog calls from channel
     * lookups and tab loads bypass this counter.
     */
    private void showLoading(int totalNum) {
        totalCount = totalNum;
        showProgressDialog();
    }

    /**
     * Called once per successful startup reply. When the last one arrives it hides the dialog and
     * builds the channel label, which needs comeChannelList from the common-data reply. Failures
     * go through canShowError, which does not decrement, so after any failed startup request the
     * counter stays above zero and the label is not built.
     */
    private void canHideLoading() {
        if (--totalCount == 0) {
            hideProgressDialog();
            fillMemberComeChannelInfo();
        }
    }

    /**
     * Hides the dialog at once, even if other startup replies are still pending, and shows the
     * message in an alert.
     */
    private void canShowError(String msg) {
        hideProgressDialog();
        showAlert(msg);
    }

    /**
     * 填入会员基本信息
     */
    private void fillMemberInfo() {
        // The head image is requested at 48dp square, converted to pixels for this device's
        // density.
        ImageUtil.loadImage(this, member.getHeadImgUrl(), binding.customerHead, CommonUtil.dip2px(this, 48), CommonUtil.dip2px(this, 48));
        binding.customerName.setText(member.getName());
        // Gender 0 gets the female title suffix; every other value gets the male one.
        binding.customerGender.setText(member.getGender() == 0 ? "（女士）" : "（先生）");
        // The birthday is masked by DateUtils first; each of these text fields falls back to the
        // placeholder from isNoData when empty.
        binding.customerBirthday.setText(isNoData(DateUtils.setDateMask(member.getBirthday())));
        binding.tvConsultPerson.setText(isNoData(member.getBelongOfConsultName()));
        binding.tvDeveloperPerson.setText(isNoData(member.getDeveloperName()));
        binding.tvAssignPerson.setText(isNoData(member.getAssignReturnVisitName()));
    }

    /**
     * 填入会员来源信息
     */
    private void fillMemberComeChannelInfo() {
        // 先处理获客渠道
        if (CommonUtil.isNotNull(member.getComeChannel())) {
            // Channel codes are one-based: code "3" reads comeChannelList entry 2. A code past the
            // end of the list, or a list never loaded, leaves the label untouched and skips any
            // lookup.
            int channelIndex = Integer.parseInt(member.getComeChannel()) - 1;
            if (comeChannelList == null || channelIndex >= comeChannelList.size()) {
                return;
            }
            comeChannelInfo.append(comeChannelList.get(channelIndex).getName());
        } else {
            // With no channel code the label stays at its layout default and nothing is fetched.
            return;
        }

        // 按获客渠道换算处理类型
        int positionIndex = -1;
        // Maps channel code to a lookup kind, not in code order: "4" maps to 5 and "5" to 3. Codes
        // outside "1" to "7" keep -1; -1, 5 and 6 all land in the default branch, which appends
        // the raw detail text.
        switch (member.getComeChannel()) {
            case "1":
                positionIndex = 0;
                break;
            case "2":
                positionIndex = 1;
                break;
            case "3":
                positionIndex = 2;
                break;
            case "4":
                positionIndex = 5;
                break;
            case "5":
                positionIndex = 3;
                break;
            case "6":
                positionIndex = 4;
                break;
            case "7":
                positionIndex = 6;
                break;
        }
        // Each branch appends "-" plus a resolved name to the label; the network branches do so
        // later in their callbacks, after this method has returned.
        switch (positionIndex) {
            case 0: // 查合作机构
                // Both detail fields are matched against mechanism numbers, so this branch can add
                // two segments.
                getAllMechanismData();
                break;
            case 1: // 查广告内容
                // Resolved from the cached common data, so no request is sent. Only the first
                // matching id is appended; when nothing matches the text view is never written, so
                // even the bare channel name is not shown.
                advertiseList = getCommonDataByType("YZ12");
                if (CommonUtil.isNotEmpty(advertiseList)) {
                    if (CommonUtil.isNotNull(member.getComeChannelDetail())) {
                        for (IdNames idNames : advertiseList) {
                            if (idNames != null && member.getComeChannelDetail().equals(idNames.getId())) {
                                comeChannelInfo.append("-").append(idNames.getName());
                                fillComeChannelName();
                                break;
                            }
                        }
                    }
                }
                break;
            case 2: // 查门店
                // Returns without writing the label when the member has no channel detail.
                getAllCompForAll();
                break;
            case 3: // 查会员姓名
                // The channel detail is sent as the lookup key, and the reply is a single name
                // string.
                getMemberInfo();
                break;
            case 4: // 查推荐员工
                // Both detail fields are sent, and only the first employee in the reply is used.
                getEmpInfoList();
                break;
            default: // 直接拼接渠道明细
                // For codes without a lookup the detail is shown verbatim: channel name A with
                // detail D gives "A-D". With no detail the text view is not written.
                if (CommonUtil.isNotNull(member.getComeChannelDetail())) {
                    comeChannelInfo.append("-").append(member.getComeChannelDetail());
                    fillComeChannelName();
                }
                break;
        }
    }

    /**
     * Writes the accumulated builder to the channel text view, or an empty string when nothing has
     * been accumulated.
     */
    private void fillComeChannelName() {
        if (comeChannelInfo != null && CommonUtil.isNotNull(comeChannelInfo.toString())) {
            binding.tvComeChannel.setText(comeChannelInfo.toString());
        } else {
            binding.tvComeChannel.setText("");
        }
    }

    /**
     * Returns the placeholder "暂无" for any value CommonUtil.isNull flags; other values pass
     * through unchanged.
     */
    private String isNoData(String data) {
        return CommonUtil.isNull(data) ? "暂无" : data;
    }


    /**
     * 获取系统参数信息
     */
    private void getSystemParameter() {
        // The row starts hidden and appears only when the parameter asks for it; hiding it also
        // left-aligns the developer row.
        setAssignReturnVisitVisible(View.GONE);
        Parameters_Codes params = new Parameters_Codes();
        // Two parameter codes go in one JSON body, but only YM011 is read from the reply.
        params.setParamsCodes("YM010,YM011");
        NetUtils.getSystemParameterList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询系统参数", response, new TypeToken<BaseResponse<List<SystemParam>>>() {
                }.getType(), new HttpCallBack<List<SystemParam>>() {
                    @Override
                    public void success(String tag, List<SystemParam> entity) {
                        // Counted down before the list is examined, so an empty reply still
                        // advances the startup countdown, unlike a failure.
                        canHideLoading();
                        LogUtils.d(JSON.toJSONString(entity));
                        if (entity != null && entity.size() > 0) {
                            for (SystemParam param : entity) {
                                if ("YM011".equals(param.getCode())) {
                                    // formatString is given "0" as the fallback, so a missing
                                    // value keeps the row hidden.
                                    assignReturnVisitParam = CommonUtil.formatString(param.getStrValue(), "0");
                                    if ("1".equals(assignReturnVisitParam)) {
                                        setAssignReturnVisitVisible(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // Alert only; the countdown was already decremented at the top of this
                            // callback.
                            showAlert("没有获取到系统参数");
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        // A server-side failure hides the dialog immediately and leaves the
                        // countdown where it is.
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询系统参数失败");
            }
        }, JSON.toJSONString(params), getClass().getName());
    }

    /**
     * Hiding the assigned-person row left-aligns the developer row; showing it centers the
     * developer row instead.
     */
    private void setAssignReturnVisitVisible(int visible) {
        binding.llAssignPerson.setVisibility(visible);
        if (visible == View.GONE) {
            binding.llDeveloperPerson.setGravity(Gravity.LEFT);
        } else {
            binding.llDeveloperPerson.setGravity(Gravity.CENTER);
        }
    }


    /**
     * 获取公用资料数据列表
     */
    private void loadCommonDataList() {
        // Common data is fetched unfiltered, with no category parameter; getCommonDataByType
        // filters it locally by category.
        NetUtils.getCommonDataList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询公用资料列表", response, new TypeToken<BaseResponse<List<PublicInfo>>>() {
                }.getType(), new HttpCallBack<List<PublicInfo>>() {
                    @Override
                    public void success(String tag, List<PublicInfo> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        if (entity != null && entity.size() > 0) {
                            // The cache and comeChannelList are filled before canHideLoading
                            // below, so if this is the last reply the label build already sees the
                            // channel list.
                            commonInfoList = entity;
                            getNeedCommonType();
                        } else {
                            // On an empty reply commonInfoList and comeChannelList stay null, and
                            // the channel label is skipped when the countdown ends.
                            showAlert("没有获取到公用资料列表");
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询公用资料列表失败");
            }
        }, getClass().getName());
    }

    /**
     * 查询需要的公用资料列表
     */
    private void getNeedCommonType() {
        // 获客渠道
        comeChannelList = getCommonDataByType("NOS0");
    }

    /**
     * 根据类别查询公用资料
     */
    private ArrayList<IdNames> getCommonDataByType(String type) {
        // Returns a new list, empty when the cache is missing or the type is null, so callers need
        // no null check. Each match keeps typeCode as its id and typeText as its name, in cache
        // order.
        ArrayList<IdNames> list = new ArrayList<>();
        if (CommonUtil.isNotEmpty(commonInfoList) && CommonUtil.isNotNull(type)) {
            for (PublicInfo publicInfo : commonInfoList) {
                if (publicInfo != null && type.equals(publicInfo.getInfoCategory())) {
                    list.add(new IdNames(publicInfo.getTypeCode(), publicInfo.getTypeText()));
                }
            }
        }
        return list;
    }

    /**
     * 获取所有合作机构列表数据
     */
    private void getAllMechanismData() {
        // Runs after the startup countdown has ended, so it shows and hides the dialog itself
        // without touching the counter.
        showProgressDialog();
        NetUtils.getMechanismList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询合作机构列表", response, new TypeToken<BaseResponse<ArrayList<MechanismData>>>() {
                }.getType(), new HttpCallBack<ArrayList<MechanismData>>() {
                    @Override
                    public void success(String tag, ArrayList<MechanismData> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        if (entity != null && entity.size() > 0) {
                            // The two detail fields are matched separately, and each appends at
                            // most its first match: channel "A" with details found as mechanisms
                            // "M1" and "M2" gives "A-M1-M2".
                            if (CommonUtil.isNotNull(member.getComeChannelDetail())) {
                                for (MechanismData data : entity) {
                                    if (data != null && member.getComeChannelDetail().equals(data.getMechanismNum())) {
                                        comeChannelInfo.append("-").append(data.getMechanismSimpleName());
                                        break;
                                    }
                                }
                            }
                            if (CommonUtil.isNotNull(member.getComeChannelDetailTwo())) {
                                for (MechanismData data : entity) {
                                    if (data != null && member.getComeChannelDetailTwo().equals(data.getMechanismNum())) {
                                        comeChannelInfo.append("-").append(data.getMechanismSimpleName());
                                        break;
                                    }
                                }
                            }
                            // Written even when neither detail matched, so the bare channel name
                            // still shows in that case.
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到合作机构列表");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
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
     * 获取所有门店列表
     */
    private void getAllCompForAll() {
        // Without a detail there is nothing to match, so no request is sent and the label is never
        // written.
        if (CommonUtil.isNull(member.getComeChannelDetail())) {
            return;
        }
        showProgressDialog();
        NetUtils.getRealAllCompList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店列表", response, new TypeToken<BaseResponse<ArrayList<Shop>>>() {
                }.getType(), new HttpCallBack<ArrayList<Shop>>() {
                    @Override
                    public void success(String tag, ArrayList<Shop> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        if (entity != null && entity.size() > 0) {
                            for (Shop shop : entity) {
                                // The detail is compared with each shop's company id; the text
                                // view is written only when a shop matches.
                                if (shop != null && member.getComeChannelDetail().equals(shop.getCompId())) {
                                    comeChannelInfo.append("-").append(shop.getName());
                                    fillComeChannelName();
                                    break;
                                }
                            }
                        } else {
                            showAlert("没有获取到门店列表");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询门店列表失败");
            }
        }, getClass().getName());
    }

    /**
     * 根据会员编号查询会员姓名信息
     */
    private void getMemberInfo() {
        showProgressDialog();
        NetUtils.getMemberNameByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员姓名", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        // A blank name counts as no result and leaves the label unwritten.
                        if (CommonUtil.isNotNull(entity)) {
                            comeChannelInfo.append("-").append(entity);
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到会员姓名");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员姓名失败");
            }
        }, getClass().getName(), member.getComeChannelDetail());
    }

    /**
     * 查询推荐员工信息
     */
    private void getEmpInfoList() {
        showProgressDialog();
        NetUtils.getEmpNameById(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询推荐员工", response, new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType(), new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String tag, List<EmpInfo> entity) {
                        LogUtils.d(JSON.toJSONString(entity));

                        if (entity != null && entity.size() > 0) {
                            // Only the first employee is used even when the reply holds several.
                            comeChannelInfo.append("-").append(entity.get(0).getEmpName());
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到推荐员工信息");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询推荐员工信息失败");
            }
        }, getClass().getName(), member.getComeChannelDetailTwo(), member.getComeChannelDetail());
    }

    /**
     * 获取会员账户明细信息
     */
    private void getMemberInfoByCardNo() {
        // Account info is keyed by both the company id and the card id.
        NetUtils.getMemberInfoByCardNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细信息", response, new TypeToken<BaseResponse<MembershipCardInfo>>() {
                }.getType(), new HttpCallBack<MembershipCardInfo>() {
                    @Override
                    public void success(String tag, MembershipCardInfo entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        if (entity != null) {
                            // The grid is set up only when the card has accounts. A card with none
                            // leaves the grid as laid out and raises no alert, because the reply
                            // itself was present.
                            if (entity.getCardInfo() != null && CommonUtil.isNotEmpty(entity.getCardInfo().getMemberAccountList())) {
                                memberAmountList = entity.getCardInfo().getMemberAccountList();
                                accountInfoNewAdapter = new AccountInfoNewAdapter(getBaseContext(), memberAmountList);
                                // Three columns with scrolling disabled; the list's height is set
                                // explicitly from calculateHeight instead.
                                CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getBaseContext(), 3);
                                gridLayoutManager.setScrollEnabled(false);
                                binding.lvAccountList.setLayoutManager(gridLayoutManager);
                                ViewGroup.LayoutParams lp = binding.lvAccountList.getLayoutParams();
                                // calculateHeight returns dp, which dip2px converts to pixels for
                                // the layout params.
                                lp.height = CommonUtil.dip2px(getBaseContext(), calculateHeight());
                                binding.lvAccountList.setLayoutParams(lp);
                                binding.lvAccountList.setLoadMoreEnabled(false);
                                binding.lvAccountList.setRefreshEnabled(false);
                                binding.lvAccountList.setAdapter(accountInfoNewAdapter);
                                accountInfoNewAdapter.setData(memberAmountList);
                            }
                        } else {
                            showAlert("没有获取到会员详细信息");
                        }
                        // Counted down on success whether or not the card had accounts.
                        canHideLoading();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员详细信息失败");
            }
        }, getClass().getName(), member.getCompId(), member.getCardId());
    }

    /**
     * Rows are the account count divided by three, rounded up; each row is 60dp, with 6dp for each
     * gap between rows. For 7 accounts: 2 full rows plus a remainder makes 3 rows, so 3×60 + 2×6 =
     * 192dp. For 3 accounts: one row, 60dp. An empty list gives 0.
     */
    private int calculateHeight() {
        int itemHeight = 60;
        if (CommonUtil.isNotEmpty(memberAmountList)) {
            int caheight = memberAmountList.size() / 3;
            if (memberAmountList.size() % 3 != 0) {
                caheight = caheight + 1;
            }
            itemHeight = caheight * 60;
            if (caheight > 1) {
                itemHeight = itemHeight + ((caheight - 1) * 6);
            }
        } else {
            itemHeight = 0;
        }
        return itemHeight;
    }

    /**
     * 获取会员课程列表
     */
    private void getMemberCourseList() {
        // Keyed by company id and card id, while the package request below uses only the card id.
        NetUtils.getMemberCourseListByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员品项信息", response, new TypeToken<BaseResponse<List<GCM06>>>() {
                }.getType(), new HttpCallBack<List<GCM06>>() {
                    @Override
                    public void success(String tag, List<GCM06> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        // A null or empty reply swaps the list for the no-course text instead of
                        // raising an alert.
                        if (CommonUtil.isNotEmpty(entity)) {
                            binding.lvCourseList.setVisibility(View.VISIBLE);
                            binding.tvNoCourse.setVisibility(View.GONE);
                            courseList = entity;
                            courseInfoAdapter = new CourseInfoAdapter(getBaseContext(), courseList);
                            binding.lvCourseList.setAdapter(courseInfoAdapter);
                            courseInfoAdapter.setDataExpandHeight(courseList, binding.lvCourseList);
                            courseInfoAdapter.setData(courseList);
                        } else {
                            binding.lvCourseList.setVisibility(View.GONE);
                            binding.tvNoCourse.setVisibility(View.VISIBLE);
                        }
                        // Counted down on both the filled and the empty branch.
                        canHideLoading();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员品项信息失败");
            }
        }, getClass().getName(), member.getCompId(), member.getCardId());
    }

    /**
     * 获取会员套餐列表
     */
    private void getMemberPackageList() {
        NetUtils.getMemberPackageListByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员套餐信息", response, new TypeToken<BaseResponse<List<MemberCard_Package>>>() {
                }.getType(), new HttpCallBack<List<MemberCard_Package>>() {
                    @Override
                    public void success(String tag, List<MemberCard_Package> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        // Follows the course pattern: data shows the list, while null or empty
                        // shows the no-package text.
                        if (CommonUtil.isNotEmpty(entity)) {
                            binding.lvPackageList.setVisibility(View.VISIBLE);
                            binding.tvNoPackage.setVisibility(View.GONE);
                            packageList = entity;
                            packageInfoAdapter = new PackageInfoAdapter(getBaseContext(), packageList);
                            binding.lvPackageList.setAdapter(packageInfoAdapter);
                            packageInfoAdapter.setDataExpandHeight(packageList, binding.lvPackageList);
                            packageInfoAdapter.setData(packageList);
                        } else {
                            binding.lvPackageList.setVisibility(View.GONE);
                            binding.tvNoPackage.setVisibility(View.VISIBLE);
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员套餐信息失败");
            }
        }, getClass().getName(), member.getCardId());
    }


    /**
     * 获取会员沟通记录
     */
    private void getCommunicationList() {
        // Tab loads are outside the startup countdown. Each tap refetches and builds a new
        // adapter, and the previous list stays visible until the reply replaces it.
        showProgressDialog();
        NetUtils.getMemberCommunicationListByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员沟通记录", response, new TypeToken<BaseResponse<List<CommunicateRecord>>>() {
                }.getType(), new HttpCallBack<List<CommunicateRecord>>() {
                    @Override
                    public void success(String tag, List<CommunicateRecord> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        // A null or empty result hides the list and shows the no-records text.
                        if (CommonUtil.isNotEmpty(entity)) {
                            binding.lvCommList.setVisibility(View.VISIBLE);
                            binding.tvNoComm.setVisibility(View.GONE);
                            recordList = entity;
                            memberCommAdapter = new MemberCommAdapter(getBaseContext(), recordList);
                            binding.lvCommList.setAdapter(memberCommAdapter);
                            memberCommAdapter.setData(recordList);
                        } else {
                            binding.lvCommList.setVisibility(View.GONE);
                            binding.tvNoComm.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员沟通记录失败");
            }
        }, getClass().getName(), member.getCardId());
    }

    /**
     * 获取会员咨询历史
     */
    private void getConsultHistoryList() {
        // Same flow as the communication tab: dialog on, fetch by card id, then swap between the
        // list and the empty text.
        showProgressDialog();
        NetUtils.getMemberConsultHistoryListByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员咨询历史", response, new TypeToken<BaseResponse<List<ConsultRetry>>>() {
                }.getType(), new HttpCallBack<List<ConsultRetry>>() {
                    @Override
                    public void success(String tag, List<ConsultRetry> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        if (CommonUtil.isNotEmpty(entity)) {
                            binding.lvConsultList.setVisibility(View.VISIBLE);
                            binding.tvNoConsult.setVisibility(View.GONE);
                            consultRetryList = entity;
                            consultAdapter = new MemberConsultAdapter(getBaseContext(), consultRetryList);
                            binding.lvConsultList.setAdapter(consultAdapter);
                            consultAdapter.setData(consultRetryList);
                        } else {
                            binding.lvConsultList.setVisibility(View.GONE);
                            binding.tvNoConsult.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员咨询历史失败");
            }
        }, getClass().getName(), member.getCardId());
    }

    /**
     * 获取会员消费历史
     */
    private void getConsumeHistoryList() {
        showProgressDialog();
        NetUtils.getMemberConsumeHistoryListByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is a fuller member object; only its consume-history list is displayed.
                NetUtils.getResult("查询会员消费历史", response, new TypeToken<BaseResponse<MemberFullInfo>>() {
                }.getType(), new HttpCallBack<MemberFullInfo>() {
                    @Override
                    public void success(String tag, MemberFullInfo entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        // A null reply and an empty history both go to the empty view.
                        if (entity != null && CommonUtil.isNotEmpty(entity.getConsumeHistory())) {
                            binding.lvConsumeList.setVisibility(View.VISIBLE);
                            binding.tvNoConsume.setVisibility(View.GONE);
                            consumeHistoryList = entity.getConsumeHistory();
                            consumeAdapter = new MemberConsumeAdapter(getBaseContext(), consumeHistoryList);
                            // Refresh and load-more are turned off, so the list shows exactly what
                            // this one reply holds.
                            binding.lvConsumeList.setLoadMoreEnabled(false);
                            binding.lvConsumeList.setRefreshEnabled(false);
                            binding.lvConsumeList.setAdapter(consumeAdapter);
                            consumeAdapter.setData(consumeHistoryList);
                        } else {
                            binding.lvConsumeList.setVisibility(View.GONE);
                            binding.tvNoConsume.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员消费历史失败");
            }
        }, getClass().getName(), member.getCardId());
    }

    /**
     * 获取会员过往回访
     */
    private void getReturnVisitList() {
        showProgressDialog();
        // Unlike the other tab loads, this request sends a JSON body built from a DTO that carries
        // only the card number.
        ProjectGenerateDto dto = new ProjectGenerateDto();
        dto.setCardNo(member.getCardId());
        String data = JSON.toJSONString(dto);
        NetUtils.getMemberReturnVisitListByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员过往回访", response, new TypeToken<BaseResponse<List<ReturnVisit>>>() {
                }.getType(), new HttpCallBack<List<ReturnVisit>>() {
                    @Override
                    public void success(String tag, List<ReturnVisit> entity) {
                        LogUtils.d(JSON.toJSONString(entity));
                        if (CommonUtil.isNotEmpty(entity)) {
                            binding.lvVisitList.setVisibility(View.VISIBLE);
                            binding.tvNoVisit.setVisibility(View.GONE);
                            returnVisitList = entity;
                            visitAdapter = new MemberVisitAdapter(getBaseContext(), returnVisitList);
                            binding.lvVisitList.setLoadMoreEnabled(false);
                            binding.lvVisitList.setRefreshEnabled(false);
                            binding.lvVisitList.setAdapter(visitAdapter);
                            visitAdapter.setData(returnVisitList);
                        } else {
                            binding.lvVisitList.setVisibility(View.GONE);
                            binding.tvNoVisit.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询会员过往回访失败");
            }
        }, data, getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. A fresh Bundle is built per click, and only the
        // call and reserve branches fill it.
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ib_member_call:
                // Opens the call screen with the member's mobile number and card number as extras.
                bundle.putString("incoming_number", member.getMobile());
                bundle.putInt("recordType", 2);
                bundle.putString("cardNo", member.getCardId());
                UiUtils.startActivity(this, IncomingAndOutCallNewActivity.class, bundle);
                break;
            case R.id.ib_member_reserve:
                // The reservation screen receives the member's name, member number, mobile number
                // and card number.
                bundle.putString("memberName", member.getName());
                bundle.putString("memberNo", member.getMemberId());
                bundle.putString("mobile", member.getMobile());
                bundle.putString("cardNo", member.getCardId());
                UiUtils.startActivity(this, ReserveAddNewActivity.class, bundle);
                break;
            case R.id.rl_account_info:
                // Each header toggles only its own flag: expanded shows the close arrow and the
                // section, collapsed restores the other arrow and hides the section.
                accountExpend = !accountExpend;
                if (accountExpend) {
                    binding.ivAccountInfoMore.setImageResource(R.mipmap.close_arrow);
                    binding.llAcountInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAccountInfoMore.setImageResource(R.mipmap.nav_arrow2);
                    binding.llAcountInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_course_info:
                courseExpend = !courseExpend;
                if (courseExpend) {
                    binding.ivCourseInfoMore.setImageResource(R.mipmap.close_arrow);
                    binding.llCourseInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCourseInfoMore.setImageResource(R.mipmap.nav_arrow2);
                    binding.llCourseInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_package_info:
                packageExpend = !packageExpend;
                if (packageExpend) {
                    binding.ivPackageInfoMore.setImageResource(R.mipmap.close_arrow);
                    binding.llPackageInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPackageInfoMore.setImageResource(R.mipmap.nav_arrow2);
                    binding.llPackageInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_base_info:
                // The base tab only switches views, because its data was loaded at startup.
                changeTabSelect(1);
                break;
            case R.id.tv_comm_info:
                changeTabSelect(2);
                // The other tabs switch first and then fetch, so the list shown before the reply
                // is whatever the tab last held.
                getCommunicationList();
                break;
            case R.id.tv_consult_info:
                changeTabSelect(3);
                getConsultHistoryList();
                break;
            case R.id.tv_consume_info:
                changeTabSelect(4);
                getConsumeHistoryList();
                break;
            case R.id.tv_visit_info:
                changeTabSelect(5);
                getReturnVisitList();
                break;
        }
    }

    /**
     * Positions 1 to 5 are base, communication, consultation, consumption and return visit. For
     * those, exactly one label and one scroll view end up active; any other value deactivates all
     * of them.
     */
    private void changeTabSelect(int position) {
        setTextType(binding.tvBaseInfo, binding.tvBaseInfoLine, position == 1);
        setTextType(binding.tvCommInfo, binding.tvCommInfoLine, position == 2);
        setTextType(binding.tvConsultInfo, binding.tvConsultInfoLine, position == 3);
        setTextType(binding.tvConsumeInfo, binding.tvConsumeInfoLine, position == 4);
        setTextType(binding.tvVisitInfo, binding.tvVisitInfoLine, position == 5);

        setScrollViewShow(binding.svBaseInfo, position == 1);
        setScrollViewShow(binding.svCommInfo, position == 2);
        setScrollViewShow(binding.svConsultInfo, position == 3);
        setScrollViewShow(binding.svConsumeInfo, position == 4);
        setScrollViewShow(binding.svVisitInfo, position == 5);
    }

    /**
     * Selected labels get the accent color, a 14sp size and a visible underline; others get the
     * muted color, 12sp and no underline. Sizes are in sp, so they follow the user's font scale.
     */
    private void setTextType(TextView textView, TextView bottomLine, boolean select) {
        if (select) {
            textView.setTextColor(Color.rgb(227, 94, 29));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.rgb(157, 162, 186));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bottomLine.setVisibility(View.GONE);
        }
    }

    private void setScrollViewShow(View scrollView, boolean show) {
        scrollView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }
}
