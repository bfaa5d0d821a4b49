/*
 * Builds and submits a new reservation for a caller or for a member card, then closes the screen.
 * onCreate seeds the shared Reserve body, postReserveData, from AppGlobalData and the intent
 * extras, and shows either the member-card header or the editable name, sex and mobile fields.
 * Shop list and shop tags are fetched through handler posts. The user picks a shop, service tags,
 * and a staff member, date and time from ReserveCenterActivity (request code 8002), and each
 * choice lands in the cur* fields and postReserveData. reserveAdd validates and posts the body,
 * and reserveSaveFlag and consumeSessionSaving decide which of the reservation save or the
 * consume-session save finishes the activity.
 */
package com.rentelor.secretary.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.adapter.DesignerDateAdapter;
import com.rentelor.secretary.adapter.DesignerTimeAdapter;
import com.rentelor.secretary.adapter.IncomingCardInfoAdapter;
import com.rentelor.secretary.adapter.ReserveEmpAdapter;
import com.rentelor.secretary.adapter.ReserveTagAdapter;
import com.rentelor.secretary.adapter.ShopInfoAdapter;
import com.rentelor.secretary.bean.AppointDate;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.CustLabelInfo;
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.MemberLabelResult;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.bean.ReserveInfo;
import com.rentelor.secretary.bean.ReserveJob;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.databinding.ActivityAddReserveBinding;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.SpacesItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 添加预约界面
 */
public class ReserveAddActivity extends BaseTelephoneActivity implements View.OnClickListener{

    /**
     * Generated binding for activity_add_reserve, assigned first in onCreate; every view in this
     * screen is reached through it, so nothing may touch it before setContentView runs.
     */
    private ActivityAddReserveBinding binding;
    private LayoutInflater mInflater;
    //保存成功和接听状态都会跳出当前界面，需要标志位
    private boolean reserveSaveFlag = false;
    /**
     * True only while a consume-session request is in flight; the reservation success callback
     * skips finish() while it is set, and the session callbacks then finish once reserveSaveFlag
     * is true.
     */
    private boolean consumeSessionSaving = false;
    /**
     * Static, so it is shared by every instance: set in onResume and cleared in onPause, it tells
     * other code whether this screen is currently in the foreground.
     */
    public static boolean isForeground = false;
    //保存成功后是否关闭除主界面外的所有界面
    private boolean clearFlag = false;
    /**
     * Read from the intent only when no member card is passed; it fills the name field and is
     * forwarded to ReserveCenterActivity.
     */
    private String customerName;
    /**
     * Caller number after CommonUtil.formatMobile; it prefills the mobile field in non-member mode
     * and is the mobile of the consume record in both modes.
     */
    private String incomingNumber;
    private String cardNo;
    /**
     * Cards offered by the card picker dialog; the unchecked cast in onCreate yields null when the
     * extra is absent.
     */
    private ArrayList<CardStatistics> cardList;
    /**
     * Null means non-member mode; it decides whether reserveAdd takes the customer's name, mobile
     * and sex from the card or from the edit fields, and the card picker replaces it.
     */
    private CardStatistics curCard;
    /**
     * Request body that is built up piece by piece: onCreate sets shop, company, customer and
     * source, the shop dialog and onActivityResult overwrite shop, date and times, and reserveAdd
     * fills the rest before serialising it with fastjson.
     */
    private Reserve postReserveData;
    private String compId;
    private String shopId;
    /**
     * shop starts as the global shop and is replaced by the shop dialog; shopList is filled by
     * getShopList, or by the one-entry fallback when that call fails or returns nothing.
     */
    private Shop shop;
    private List<Shop> shopList;
    private String voiceRecordFile = "";
    /**
     * Passed in the intent only in member mode and copied into the consume record.
     */
    private String memberImage;
    /**
     * 0 for female, 1 for male, driven by the sex radio group; reserveAdd sends it only when there
     * is no member card.
     */
    private int iGender = 0;
    /**
     * When non-empty it seeds curTagName, and reserveAdd then sends a single Tag carrying this
     * name instead of the tags chosen in the adapter.
     */
    private String projectName;
    /**
     * Defaults to 2 when the intent has no recordType extra; it is copied into the ConsumeSession.
     */
    private int recordType;
    /**
     * Holds designers and reservable jobs in one list; job entries are Designer objects with
     * jobReserve set, appended after the designers by getJobList.
     */
    private List<Designer> designerList;
    private ReserveEmpAdapter reserveEmpAdapter;
    /**
     * Selected staff state: for a job entry curDesignerId is the job id that reserveAdd sends as
     * reserveJobId, otherwise curEmpId is sent as empId; isJobReserve also picks which date and
     * time queries run.
     */
    private String curDesignerId;
    private String curDesignerName;
    private String curEmpId;
    private boolean isJobReserve;
    /**
     * Kept in a field so the staff adapter's click handler can dismiss the dialog after a pick.
     */
    private Dialog empDialog;
    /**
     * Dates from the last date query; curDate and curAppointDate point at the selected entry,
     * which the time query and the date-time label use.
     */
    private List<AppointDate> dateList;
    private DesignerDateAdapter designerDateAdapter;
    private Date curDate;
    private AppointDate curAppointDate;
    /**
     * Time slots for curDate; each slot's status 1, 2 or 3 blocks selection, and dateStr holds its
     * HH:mm text.
     */
    private List<AppointDate> timeMorningList;
    private DesignerTimeAdapter timeMorningAdapter;
    private Dialog dateTimeDialog;
    /**
     * Only the shop tags whose selected flag is true; curTagName is the full-width-comma-joined
     * name list of the chosen tags and curTagBean the last chosen one.
     */
    private List<Tag> tagList;
    private ReserveTagAdapter tagAdapter;
    private Tag curTagBean;
    private String curTagName;
    private Dialog tagDialog;
    /**
     * Reservation interval from the shop's ReserveInfo, forwarded unchanged to
     * ReserveCenterActivity; it stays 0 until shop info supplies one.
     */
    private int reserveInterval;
    /**
     * Dialog title colours parsed once; the background string carries an explicit alpha byte, the
     * text colour does not.
     */
    private int dialogTitleBgColor = Color.parseColor("#ffeaeaea");
    private int dialogTitleColor = Color.parseColor("#333333");

    /**
     * Sets the layout, fills the request body from globals and extras, picks member or non-member
     * mode, queues the shop loads and wires the listeners; binding must be assigned before any
     * other step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_reserve);
        mInflater = LayoutInflater.from(this);

        /**
         * 设置顶部标题
         */
        binding.includeTop.title.setText("添加预约");

        LogUtils.d("###3#### saveKey = " + saveKey);
        // Shop label falls back in order: the global shop name, then the global shop's own name,
        // then a failure text.
        if (! CommonUtil.isNull(AppGlobalData.shopName)) {
            binding.tvCompName.setText(AppGlobalData.shopName);
        } else {
            if (AppGlobalData.shop != null && !CommonUtil.isNull(AppGlobalData.shop.getName())) {
                binding.tvCompName.setText(AppGlobalData.shop.getName());
            } else {
                binding.tvCompName.setText("门店获取失败");
            }
        }
        // Cleared so this screen starts with the flag false; only a successful consumeSessionSave
        // sets it true again.
        AppGlobalData.consumeSessionSaved = false;
        // Globals are copied into fields so the shop dialog can switch shop for this screen
        // without touching AppGlobalData.
        shopId  = AppGlobalData.shopId;
        compId = AppGlobalData.compId;
        shop = AppGlobalData.shop;
        LogUtils.d("****** shop = " + JSON.toJSONString(AppGlobalData.shop));
        // A fresh body for each screen; its shop phone is set only when a global shop object
        // exists.
        postReserveData = new Reserve();
        postReserveData.setShopId(shopId);
        if (shop != null) {
            postReserveData.setShopPhone(shop.getPhone());
        }
        postReserveData.setCustId(AppGlobalData.custId);
        postReserveData.setCompId(compId);
        // Every reservation from this screen carries the same fixed source code and display text.
        postReserveData.setSource("secretary");
        postReserveData.setSourceText("智慧小秘书");
        // When true, a successful save also finishes every activity except MainActivity.
        clearFlag = getIntent().getBooleanExtra("clearFlag", false);
        recordType = getIntent().getIntExtra("recordType", 2);
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        projectName = getIntent().getStringExtra("projectName");
        cardList = (ArrayList<CardStatistics>) getIntent().getSerializableExtra("cardList");

        // Member mode needs this card; the remaining intent data only decides how the header is
        // shown.
        curCard = (CardStatistics) getIntent().getSerializableExtra("curCard");
        if (curCard != null) {
            // Integer.valueOf throws on a null or non-numeric gender; the exception is only
            // printed, and reserveAdd sets the sex again from the card anyway.
            try {
                postReserveData.setUserSex(Integer.valueOf(curCard.getGender()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Member mode swaps the plain title bar for the card header and hides the name, sex
            // and mobile rows, because those values come from the card.
            binding.rlMemberTop.setVisibility(View.VISIBLE);
            binding.includeTop.rlTitle.setVisibility(View.GONE);

            memberImage = getIntent().getStringExtra("memberImage");
            binding.llName.setVisibility(View.GONE);
            binding.lineName.setVisibility(View.GONE);
            binding.llSex.setVisibility(View.GONE);
            binding.lineSex.setVisibility(View.GONE);
            binding.llMobile.setVisibility(View.GONE);
            binding.lineMobile.setVisibility(View.GONE);
            setCardInfoText(curCard);

            //会员标签
           getMemberLabel(curCard.getCardNo());
        } else {
            // Non-member mode: sex starts at 0 to match iGender's default, and the editable
            // customer rows are shown prefilled from the intent.
            postReserveData.setUserSex(0);
            binding.rlMemberTop.setVisibility(View.GONE);
            binding.includeTop.rlTitle.setVisibility(View.VISIBLE);

            customerName = getIntent().getStringExtra("customerName");
            binding.llName.setVisibility(View.VISIBLE);
            binding.lineName.setVisibility(View.VISIBLE);
            binding.llSex.setVisibility(View.VISIBLE);
            binding.lineSex.setVisibility(View.VISIBLE);
            binding.llMobile.setVisibility(View.VISIBLE);
            binding.lineMobile.setVisibility(View.VISIBLE);
            binding.etMobile.setText(incomingNumber);
            binding.etCustomerName.setText(CommonUtil.formatString(customerName));
        }
        LogUtils.d("projectName = " + projectName);
        // A passed project name is shown as the service type and becomes curTagName, so a
        // reservation can be saved without opening the tag dialog.
        if (CommonUtil.isNotNull(projectName)) {
            binding.tvType.setText(projectName);
            curTagName = projectName;
        }
        LogUtils.i("onCreate time1 = " + (System.currentTimeMillis() - enterLong));
        // The shop list is queued on handler rather than called inline, so it starts only after
        // onCreate has finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopList();
            }
        }, 1);
        // Tags are fetched 100 ms after the shop-list post; the two requests are independent and
        // may complete in either order.
        loadData();
        setOnClick();
        // Zero for both ids keeps the default icon and background, but the call is still needed
        // because it shows the back button and wires its click to onClick.
        setLeftButtonIcon(0,0);
        //**************** RadioGroup事件处理 *************************/
        binding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two radio buttons leaves iGender unchanged.
                switch (checkedId) {
                    case R.id.rbFemale:
                        //选择女
                        iGender = 0;
                        break;
                    case R.id.rbMale:
                        //选择男
                        iGender = 1;
                        break;
                }
            }
        });
    }

    /**
     * 设置左侧返回按钮图标，0表示使用默认图标
     *
     * @param resId 图标id
     * @param resBackgroundId 背景图id
     */
    public void setLeftButtonIcon(int resId, int resBackgroundId) {
        // Makes the back button visible and clickable; a zero id for either argument keeps the
        // existing drawable.
        if (binding.includeTop.leftButton != null) {
            binding.includeTop.leftButton.setVisibility(View.VISIBLE);
            binding.includeTop.leftButton.setClickable(true);
            binding.includeTop.leftButton.setOnClickListener(this);
            if (resBackgroundId != 0) {
                binding.includeTop.leftButton.setBackgroundResource(resBackgroundId);
            }
            if (resId != 0) {
                binding.includeTop.leftButton.setImageResource(resId);
            }
        }
    }

    /**
     * 设置会员卡信息
     */
    private void setCardInfoText(CardStatistics cardStatistics) {
        // Fills the member header from a card; the gender string "1" shows male and anything else,
        // including null, shows female, and cardNo is refreshed from the same card.
        binding.customerName.setText(cardStatistics.getName());
        if ("1".equals(cardStatistics.getGender())) {
            binding.tvSex.setText("男");
            binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_male, 0);
        } else {
            binding.tvSex.setText("女");
            binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_female, 0);
        }
        cardNo = cardStatistics.getCardNo();
        binding.cardNoTv.setText(cardStatistics.getCardNo());
        binding.cardTypeTv.setText(cardStatistics.getTypeName());
    }

    /**
     * 延时查询门店信息
     */
    private void loadData() {
        // Called from onCreate, after a shop switch and after a card switch; each call queues one
        // getShopInfo 100 ms later, which refetches the tags for the compId current at that time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopInfo();
            }
        }, 100);
    }

    /**
     * One-entry fallback built from the global shop id, company id and name, so the shop dialog
     * still has the current shop to show when the shop list cannot be loaded.
     */
    private void initDefaultShopList() {
        Shop dataBean = new Shop();
        dataBean.setId(AppGlobalData.shopId);
        dataBean.setCompId(AppGlobalData.compId);
        dataBean.setName(AppGlobalData.shopName);
        shopList = new ArrayList<>();
        shopList.add(dataBean);
    }

    /**
     * Defers entirely to the base class; this screen sets up its views in onCreate instead.
     */
    @Override
    public void initView() {
        super.initView();

    }

    /**
     * Routes all the header and field clicks to onClick, which dispatches on the view id.
     */
    private void setOnClick() {
        binding.customerName.setOnClickListener(this);
        binding.llCardInfo.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.btnReserveAdd.setOnClickListener(this);
        binding.tvCompName.setOnClickListener(this);
        binding.tvEmp.setOnClickListener(this);
        binding.tvDateTime.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
    }

    /**
     * Creates the four shared adapters; the fetch callbacks and the dialogs all call setData or
     * getData on them, so they must exist before any of those runs.
     */
    @Override
    public void bindDataToView() {
        super.bindDataToView();
        initEmpAdapter();
        initDateAdapter();
        initTimeAdapter();
        initTagAdapter();
    }

    /**
     * Staff picks are single-select: the clicked entry is matched by id and all others are
     * cleared, so entries with the same id would all show as selected.
     */
    private void initEmpAdapter() {
        designerList = new ArrayList<>();
        reserveEmpAdapter = new ReserveEmpAdapter(this, (ArrayList<Designer>) designerList);
        reserveEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
              //点击员工列表
                Designer designer = designerList.get(position);
                // Cached before the refresh so the date and time queries and reserveAdd use the
                // new staff member.
                curDesignerId = designer.getId();
                curDesignerName = designer.getName();
                curEmpId = designer.getEmpId();
                isJobReserve = designer.isJobReserve();
                //修改状态
                for (Designer dataBean : designerList) {
                    if (curDesignerId.equals(dataBean.getId())) {
                        dataBean.setSelected(true);
                    } else {
                        dataBean.setSelected(false);
                    }
                }
                reserveEmpAdapter.setData(designerList);
                // A job loads shop-wide job dates and shows only its name, while a designer loads
                // his own dates and shows "empId - name"; both calls show the spinner because the
                // user triggered them.
                if (isJobReserve) {
                    getJobDateList(true);
                    binding.tvEmp.setText(curDesignerName);
                } else {
                    getDesignerDateList(curDesignerId, true);
                    binding.tvEmp.setText(curEmpId + " - " + curDesignerName);
                }
                if (empDialog != null) {
                    empDialog.dismiss();
                }
            }
        });
    }

    /**
     * Date picks are single-select by formatted dateStr ("M月d日"); choosing a date reloads the time
     * slots of the current staff for it.
     */
    private void initDateAdapter() {
        dateList = new ArrayList<>();
        designerDateAdapter = new DesignerDateAdapter(this, (ArrayList<AppointDate>) dateList);
        designerDateAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //更改日期
                curDate = dateList.get(position).getDate();
                // curAppointDate supplies the week and date text for the date-time label once a
                // time is picked.
                curAppointDate = dateList.get(position);
                String dateStr = dateList.get(position).getDateStr();
                //修改状态
                for (AppointDate dataBean : dateList) {
                    if (dateStr.equals(dataBean.getDateStr())) {
                        dataBean.setSelected(true);
                    } else {
                        dataBean.setSelected(false);
                    }
                }
                designerDateAdapter.setData(dateList);
                // Same job-or-designer branch as the staff picker, reading the isJobReserve cached
                // there.
                if (isJobReserve) {
                    getJobTimeList(curDate, true);
                } else {
                    getDesignerTimeList(curDesignerId, curEmpId, curDate, true);
                }
            }
        });
    }

    /**
     * Time picks reject booked (1), day-off (2) and occupied (3) slots with a toast; any other
     * status selects the slot and clears the rest.
     */
    private void initTimeAdapter() {
        timeMorningList = new ArrayList<>();
        timeMorningAdapter = new DesignerTimeAdapter(this, (ArrayList<AppointDate>) timeMorningList);
        timeMorningAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (timeMorningList.get(position).getStatus() == 1) {
                    showToast("当前时间已被预约");
                    return;
                } else if (timeMorningList.get(position).getStatus() == 2) {
                    showToast("当前时间已调休");
                    return;
                } else if (timeMorningList.get(position).getStatus() == 3) {
                    showToast("当前时间已占用");
                    return;
                }
                //点击时间
                String checkedTime = timeMorningAdapter.getItem(position).getDateStr();
                // Matching by HH:mm text makes the pick single-select, and a null dateStr leaves
                // every slot cleared.
                for (AppointDate dateBean : timeMorningAdapter.getData()) {
                    if (checkedTime != null && checkedTime.equals(dateBean.getDateStr())) {
                        dateBean.setSelected(true);
                    } else {
                        dateBean.setSelected(false);
                    }
                }
                timeMorningAdapter.setData(timeMorningList);
                // The label joins the week, the date text and getTimeStr(); for example, "今天" plus
                // the M月d日 text plus "10:00" for one picked slot.
                binding.tvDateTime.setText(curAppointDate.getWeek() + " " + curAppointDate.getDateStr() + " " + getTimeStr());

            }
        });
    }

    /**
     * Joins the first and last selected slots in list order: one selection gives "10:00", while
     * selections at 10:00, 10:30 and 11:00 give "10:00-11:00". No list or no selection gives "".
     */
    private String getTimeStr() {
        StringBuilder sb = new StringBuilder();
        if ((!CommonUtil.isEmpty(timeMorningList))) {
            List<AppointDate> datas = new ArrayList<>();
            for (AppointDate bean: timeMorningList) {
                if (bean.isSelected()) {
                    datas.add(bean);
                }
            }
            if (!CommonUtil.isEmpty(datas)) {
                sb.append(datas.get(0).getDateStr());
                int size = datas.size();
                if(size > 1) {
                    sb.append("-");
                    sb.append(datas.get(size - 1).getDateStr());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Tag picks are multi-select toggles; after each click the name list and curTagBean are
     * rebuilt from scratch from the adapter's data.
     */
    private void initTagAdapter() {
        tagList = new ArrayList<>();
        tagAdapter = new ReserveTagAdapter(this, (ArrayList<Tag>) tagList);
        tagAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Cleared first, so deselecting every tag ends with an empty name and a null
                // curTagBean.
                curTagName = "";
                curTagBean = null;
                Tag tag = tagAdapter.getItem(position);
                tag.setSel(!tag.isSel());
                tagAdapter.notifyDataSetChanged();
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                // Names are joined in adapter order with a full-width comma: A and B chosen gives
                // "A，B", and curTagBean ends on the last chosen tag, B.
                for (Tag dataBean : tagAdapter.getData()) {
                    if (dataBean.isSel()) {
                        if (i == 0) {
                            stringBuilder.append(dataBean.getTagName());
                        } else {
                            stringBuilder.append("，");
                            stringBuilder.append(dataBean.getTagName());
                        }
                        curTagBean = dataBean;
                        i++;
                    }
                }
                curTagName = stringBuilder.toString();
                binding.tvType.setText(curTagName);
                LogUtils.d("222222222222222222222222 " + JSON.toJSONString(tag));
            }
        });
    }

    /**
     * 查询预约发型师列表
     */
    private void getDesignerList() {
        // Loads designers, selects the first, schedules its dates, then appends jobs; the spinner
        // shown here is hidden by whichever later callback ends the chain.
        showProgressDialog();
        final long enterTime = System.currentTimeMillis();
        NetUtils.getDesignerListUrl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师列表", response, new TypeToken<BaseResponse<List<Designer>>>() {
                }.getType(), new HttpCallBack<List<Designer>>() {
                    @Override
                    public void success(String msg, List<Designer> data) {
                        LogUtils.i(JSON.toJSONString(data));
                        LogUtils.d("getDesignerList time2 = " + (System.currentTimeMillis() - enterTime));
                        // A non-empty list replaces designerList and preselects its first entry,
                        // so the staff fields are never left empty while designers exist.
                        if (data != null && data.size() > 0) {
                            designerList = data;
                            designerList.get(0).setSelected(true);
                            reserveEmpAdapter.setData(designerList);
                            curDesignerId = designerList.get(0).getId();
                            curDesignerName = designerList.get(0).getName();
                            curEmpId = designerList.get(0).getEmpId();

                            // Delayed 50 ms; the id is read when the runnable runs, not when it is
                            // posted.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDesignerDateList   (designerList.get(0).getId(), false);
                                }
                            }, 50);
                            LogUtils.d("getDesignerList time3 = " + (System.currentTimeMillis() - enterTime));
                        } else {
                            hideProgressDialog();
                            showAlert("没有可预约员工");
                            reserveEmpAdapter.setData(null);
                        }
                        // Jobs are fetched after both a filled and an empty designer result, so
                        // jobs are always appended after the designers; a network error skips this
                        // step.
                        getJobList();
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        getJobList();
                        showAlert(msg);
                    }
                });
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询员工列表失败");
            }
        }, shopId, getClass().getName());
    }

    /**
     * 查询预约岗位列表
     */
    private void getJobList() {
        // Turns each reservable job into a Designer flagged as a job and appends it to
        // designerList; a job is preselected only when there were no designers.
        NetUtils.getJobList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约岗位列表", response, new TypeToken<BaseResponse<List<ReserveJob>>>() {
                }.getType(), new HttpCallBack<List<ReserveJob>>() {
                    @Override
                    public void success(String msg, List<ReserveJob> data) {
                        hideProgressDialog();
                        LogUtils.i(JSON.toJSONString(data));
                        if (data != null && data.size() > 0) {
                            boolean select = false;
                            // select is true only if the list was empty before the jobs were
                            // added, which is when the first job becomes the default pick.
                            if (CommonUtil.isEmpty(designerList)) {
                                designerList = new ArrayList<>();
                                select = true;
                            }

                            // Only the id, name, custId, compId and shopId are copied, so job
                            // entries carry no empId.
                            for (ReserveJob bean : data) {
                                Designer dataBean = new Designer();
                                dataBean.setJobReserve(true);
                                dataBean.setId(bean.getId());
                                dataBean.setName(bean.getName());
                                dataBean.setCustId(bean.getCustId());
                                dataBean.setCompId(bean.getCompId());
                                dataBean.setShopId(bean.getShopId());
                                designerList.add(dataBean);
                            }

                            // Mirrors the designer default: mark the first job, cache its fields,
                            // and load job dates 50 ms later without a second spinner.
                            if (select) {
                                designerList.get(0).setSelected(true);
                                reserveEmpAdapter.setData(designerList);
                                curDesignerId = designerList.get(0).getId();
                                curDesignerName = designerList.get(0).getName();
                                curEmpId = designerList.get(0).getEmpId();
                                isJobReserve = designerList.get(0).isJobReserve();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getJobDateList(false);
                                    }
                                }, 50);
                            }
                        } else {
                            // hideProgressDialog also runs here because no follow-up query will
                            // run to hide the spinner.
                            hideProgressDialog();
                            showToast("没有可预约岗位");
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        showAlert(msg);
                    }
                });
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询员工列表失败");
            }
        }, shopId, getClass().getName());
    }

    /**
     * 查询发型师预约日期列表
     */
    private void getDesignerDateList(String designerId, boolean flag) {
        // flag is true for user-triggered reloads, which show a spinner; chained loads pass false.
        // Every callback path hides the spinner.
        if (flag) {
            showProgressDialog();
        }
        final long enterTime = System.currentTimeMillis();
        NetUtils.getDesignerDateListUrl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师日期列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {
                    @Override
                    public void success(String msg, List<AppointDate> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // The first date is always labelled "今天" whatever its value, later dates
                        // get a Chinese weekday, and every date gets "M月d日" text with its
                        // selection reset.
                        if (data != null && data.size() > 0) {
                            //此处特殊处理  日期转中文
                            dateList = data;
                            int size = dateList.size();
                            for (int i = 0; i < size; i++) {
                                AppointDate bean = dateList.get(i);
                                if (i == 0) {
                                    bean.setWeek("今天");
                                } else {
                                    bean.setWeek(DateUtils.getChinaOfWeek(bean.getDate()));
                                }
                                String dateStr = DateUtils.formatDate(bean.getDate(), "M月d日");
                                bean.setDateStr(dateStr);
                                bean.setSelected(false);
                            }
                            // Defaults to the first date and queues its time slots 50 ms later,
                            // reading curDesignerId and curEmpId when the runnable runs.
                            dateList.get(0).setSelected(true);
                            curDate = dateList.get(0).getDate();
                            curAppointDate = dateList.get(0);
                            designerDateAdapter.setData(dateList);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDesignerTimeList(curDesignerId, curEmpId, curDate, false);
                                }
                            }, 50);
                            LogUtils.d("getDesignerDateList time = " + (System.currentTimeMillis() - enterTime));
                        } else {
                            // An empty result clears the date grid but keeps the earlier curDate
                            // and curAppointDate.
                            showAlert("没有可预约日期");
                            designerDateAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        showAlert(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约发型师日期列表失败");
            }
        }, getClass().getName(), designerId);
    }

    /**
     * 查询岗位预约日期列表
     */
    private void getJobDateList(boolean flag) {
        // Same flow as getDesignerDateList, but dates are queried by shopId only, so every job
        // gets the same date list.
        if (flag) {
            showProgressDialog();
        }
        final long enterTime = System.currentTimeMillis();
        NetUtils.getJobDateList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约岗位日期列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {
                    @Override
                    public void success(String msg, List<AppointDate> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // Same "今天" and weekday labelling, with the date formatted as M月d日.
                        if (data != null && data.size() > 0) {
                            //此处特殊处理  日期转中文
                            dateList = data;
                            int size = dateList.size();
                            for (int i = 0; i < size; i++) {
                                AppointDate bean = dateList.get(i);
                                if (i == 0) {
                                    bean.setWeek("今天");
                                } else {
                                    bean.setWeek(DateUtils.getChinaOfWeek(bean.getDate()));
                                }
                                String dateStr = DateUtils.formatDate(bean.getDate(), "M月d日");
                                bean.setDateStr(dateStr);
                                bean.setSelected(false);
                            }
                            // Selects the first date and loads its job time slots 50 ms later.
                            dateList.get(0).setSelected(true);
                            curDate = dateList.get(0).getDate();
                            curAppointDate = dateList.get(0);
                            designerDateAdapter.setData(dateList);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getJobTimeList(curDate, false);
                                }
                            }, 50);
                            LogUtils.d("getDesignerDateList time = " + (System.currentTimeMillis() - enterTime));
                        } else {
                            // An empty result clears the date grid; the current date selection is
                            // left as it was.
                            showAlert("没有可预约日期");
                            designerDateAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        showAlert(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约岗位日期列表失败");
            }
        }, getClass().getName(), shopId);
    }

    /**
     * 查询岗位预约时间列表
     */
    private void getJobTimeList(Date date, boolean flag) {
        // Loads job time slots for the shop on the given date; flag decides whether a spinner is
        // shown.
        if (flag) {
            showProgressDialog();
        }
        NetUtils.getJobTimeList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约岗位时间列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {
                    @Override
                    public void success(String msg, List<AppointDate> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // Only a null result triggers the alert; an empty list just shows an empty
                        // grid.
                        if (data != null) {
                            timeMorningList = data;
                            int size = timeMorningList.size();

                            for (int i = 0; i < size; i++) {
                                AppointDate bean = timeMorningList.get(i);
                                // Each slot's HH:mm text doubles as its selection key, and every
                                // slot starts unselected.
                                String dateStr = DateUtils.formatDate(bean.getTime(), "HH:mm");
                                bean.setDateStr(dateStr);
                                bean.setSelected(false);
                            }
                            timeMorningAdapter.setData(timeMorningList);

                        } else {
                            showAlert("没有可预约时间");
                            timeMorningAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        showAlert(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约岗位时间列表失败");
            }
        }, getClass().getName(), shopId, date);
    }

    /**
     * Loads one designer's slots for a date; the query also carries the employee id and the
     * company id.
     */
    private void getDesignerTimeList(String designerId, String empId, Date date, boolean flag) {
        if (flag) {
            showProgressDialog();
        }
        NetUtils.getDesignerTimeListUrl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师时间列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {
                    @Override
                    public void success(String msg, List<AppointDate> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // Same null-versus-empty rule as the job time query: only null alerts.
                        if (data != null) {
                            timeMorningList = data;
                            int size = timeMorningList.size();

                            for (int i = 0; i < size; i++) {
                                AppointDate bean = timeMorningList.get(i);
                                // Slot text comes from getTime() as HH:mm, and all selections
                                // reset on every reload.
                                String dateStr = DateUtils.formatDate(bean.getTime(), "HH:mm");
                                bean.setDateStr(dateStr);
                                bean.setSelected(false);
                            }
                            timeMorningAdapter.setData(timeMorningList);

                        } else {
                            showAlert("没有可预约时间");
                            timeMorningAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        showAlert(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约发型师时间列表失败");
            }
        }, getClass().getName(), designerId, empId, date, compId);
    }

    /**
     * 会员标签
     */
    private void getMemberLabel(String cardNo) {
        // Fetches the member's labels and renders them as chips in the flow layout; it runs once,
        // from onCreate in member mode.
        showProgressDialog();
        NetUtils.getMemberLabel(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员标签", response, new TypeToken<BaseResponse<MemberLabelResult>>() {
                }.getType(), new HttpCallBack<MemberLabelResult>() {
                    @Override
                    public void success(String msg, MemberLabelResult data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));

                        // A missing result or an empty label list returns without touching the
                        // flow layout, so nothing is shown.
                        if (data != null && data.getMemberLabelInfo() != null) {
                            if (CommonUtil.isEmpty(data.getMemberLabelInfo().getLabels())) {
                                return;
                            }

                            List<CustLabelInfo> list = data.getMemberLabelInfo().getLabels();
                            binding.flowLayoutLabel.setAdapter(new TagAdapter<CustLabelInfo>(list) {
                                @Override
                                public View getView(FlowLayout parent, int position, CustLabelInfo s) {
                                    // Inflated with attachToRoot false because TagAdapter adds the
                                    // returned view to the flow layout itself.
                                    TextView tv = (TextView) mInflater.inflate(R.layout.member_label_tv, binding.flowLayoutLabel, false);
                                    tv.setText(s.getLabelName());
                                    return tv;
                                }
                            });

                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        hideProgressDialog();
                        showAlert(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询会员标签失败");
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * 查询门店信息(tags等)
     */
    private void getShopInfo() {
        // Fetches the shop record by compId to get the reservable service tags and the reservation
        // interval; no spinner is involved, so none is hidden.
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店获取tags", response, new TypeToken<BaseResponse<Shop>>() {
                }.getType(), new HttpCallBack<Shop>() {
                    @Override
                    public void success(String msg, Shop data) {
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null && data.getTags() != null && data.getTags().size() > 0) {
                            LogUtils.i("*********************************\n" + JSON.toJSONString(data.getTags()));
                            tagList = new ArrayList<>();
                            for (Tag bean : data.getTags()) {
                                // getSelected() is a Boolean, checked for null first; only tags
                                // flagged true are offered.
                                if (bean.getSelected() != null && bean.getSelected()) {
                                    tagList.add(bean);
                                }
                            }
                            LogUtils.i(JSON.toJSONString(tagList));
                            tagAdapter.setData(tagList);

                            // Rows at four tags per row, rounded up with a minimum of 1: 9 tags
                            // gives 2 remainder 1, so 3; 3 tags gives 0, so 1; 8 tags stays 2.
                            int row = tagList.size() / 4;
                            int remainder = tagList.size() % 4;
                            if (row < 1) {
                                row = 1;
                            } else if (remainder > 0) {
                                row++;
                            }

                            LogUtils.d("row = " + row + ", remainder = " + remainder);
                            // The interval is updated only when ReserveInfo is present; otherwise
                            // the earlier value is kept.
                            ReserveInfo info = data.getReserveInfo();
                            if (info != null) {
                                reserveInterval = info.getInterval();
                            }
                        } else {
                            // No tags clears the tag grid, and reserveInterval is not updated.
                            showAlert("没有设置预约类别");
                            tagAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        showAlert(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,查询门店获取tags失败");
            }
        }, getClass().getName(), compId);

    }

    /**
     * 查询门店列表
     */
    private void getShopList() {
        // Loads the shops the user can switch between; an empty result, a server failure and a
        // network error all fall back to the single global shop.
        NetUtils.getShopList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店列表", response, new TypeToken<BaseResponse<List<Shop>>>() {
                }.getType(), new HttpCallBack<List<Shop>>() {
                    @Override
                    public void success(String msg, List<Shop> data) {
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null && data.size() > 0) {
                            shopList = data;
                        } else {
                            initDefaultShopList();
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        showAlert(msg);
                        initDefaultShopList();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,查询门店列表失败");
                initDefaultShopList();
            }
        }, getClass().getName());

    }

    /**
     * Completes postReserveData from the current selections, checks the required fields in order
     * and posts it. onClick disabled the button, so every exit path, including every early return,
     * must re-enable it.
     */
    private void reserveAdd() {
        if (postReserveData == null) {
            showAlert("请添加预约相关信息");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }

        // A job reservation sends the job id and tags the free-text note with " - 岗位预约"; a
        // designer reservation sends curEmpId and the note unchanged.
        if (isJobReserve) {
            postReserveData.setReserveJobId(curDesignerId);
            postReserveData.setOtherContent(binding.etOtherContent.getText().toString() + " - 岗位预约");
        } else {
            postReserveData.setEmpId(curEmpId);
            postReserveData.setOtherContent(binding.etOtherContent.getText().toString());
        }

        postReserveData.setDesignerName(curDesignerName);
        // When curDate is set, it reformats the date and overwrites the raw string stored by
        // onActivityResult.
        if (curDate != null) {
            postReserveData.setReserve_date(DateUtils.formatDate(curDate));
        }
        // The same comma-joined name goes into both tagsName and projectName.
        postReserveData.setTagsName(curTagName);
        postReserveData.setProjectName(curTagName);
        List<Tag> dataList = new ArrayList<>();
        // A passed projectName wins: the request carries one Tag with only that name. Otherwise it
        // carries every tag selected in the adapter.
        if (!CommonUtil.isNull(projectName)) {
            curTagBean = new Tag();
            curTagBean.setName(projectName);
            dataList.add(curTagBean);
        } else {
            for (Tag dataBean : tagAdapter.getData()) {
                if (dataBean.isSel()) {
                    dataList.add(dataBean);
                    if (dataBean.getDurationTimes() != null) {
                        dataBean.getDurationTimes().intValue();
                    }
                }
            }
        }

        // No tag at all stops the save, before the customer fields are filled.
        if (CommonUtil.isEmpty(dataList)) {
            showAlert("请选择服务项目");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }


        postReserveData.setTags(dataList);

        // Member mode takes the mobile, name and card number from the card and maps gender "1" to
        // 1 and anything else to 0; non-member mode reads the edit fields and iGender.
        if (curCard != null) {
            postReserveData.setUserMobile(curCard.getMobile());
            postReserveData.setUserRealName(curCard.getName());
            postReserveData.setCardNo(curCard.getCardNo());
            postReserveData.setCardNo(curCard.getCardNo());
            if (CommonUtil.isNotNull(curCard.getGender()) && "1".equals(curCard.getGender())) {
                postReserveData.setUserSex(1);
            } else {
                postReserveData.setUserSex(0);
            }
        } else {
            postReserveData.setUserMobile(binding.etMobile.getText().toString());
            postReserveData.setUserRealName(binding.etCustomerName.getText().toString());
            postReserveData.setUserSex(iGender);
        }
        // Serialised before validation only for the log; the string that is posted is this same
        // snapshot.
        final String postJson = JSON.toJSONString(postReserveData);
        LogUtils.i(postJson);
        // Checks run in a fixed order: date, time slot, service type, name, then mobile, and only
        // the first missing field is reported.
        if (CommonUtil.isNull(postReserveData.getReserve_date())) {
            showAlert("请选择预约日期");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        // Times are set only by onActivityResult and cleared by a shop switch, so a new time has
        // to be picked in ReserveCenterActivity after each switch.
        if (CommonUtil.isNull(postReserveData.getTimes())) {
            showAlert("请选择预约时间段");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        if (CommonUtil.isNull(postReserveData.getTagsName())) {
            showAlert("请选择服务类型");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        if (CommonUtil.isNull(postReserveData.getUserRealName())) {
            showAlert("客户名称不能为空");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        if (CommonUtil.isNull(postReserveData.getUserMobile())) {
            showAlert("客户联系方式不能为空");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        showProgressDialog("正在保存预约...");
        NetUtils.reserveAdd(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Re-enabled and unspinnered before parsing, so both server success and server
                // failure leave the button usable.
                binding.btnReserveAdd.setEnabled(true);
                hideProgressDialog();
                NetUtils.getResult("保存预约", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String msg, String data) {
                        LogUtils.i("保存预约成功");
                        // reserveSaveFlag lets a later consume-session callback finish the screen;
                        // AppGlobalData.reserveAdd records the save for other screens.
                        reserveSaveFlag = true;
                        AppGlobalData.reserveAdd = true;
                        //通知我的预约界面刷新数据
                        Intent intent = new Intent("com.rentelor.secretary.action.MY_RESERVE_ADD");
                        // The broadcast carries the reserved date reformatted from curDate so its
                        // receivers can refresh.
                        intent.putExtra("reserveDate", DateUtils.formatDate(curDate));
                        sendBroadcast(intent);
                        // While a consume session is still saving, the screen stays open and that
                        // callback finishes it instead.
                        if (!consumeSessionSaving) {
                            finish();
                            if (clearFlag) {
                                //关闭除主界面外的所有activity
                                ActivityManage.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        // On a server-side failure the screen stays open with the entered data, so
                        // the user can retry.
                        showAlert("保存预约失败，" + msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                binding.btnReserveAdd.setEnabled(true);
                showAlert("网络异常,请检查网络后重试");
            }
        }, postJson, getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back and the title button both finish; the staff and date-time fields both open
        // ReserveCenterActivity; the submit button is disabled before reserveAdd to block double
        // taps.
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.tv_comp_name:
            case R.id.ll_comp_name:
                initShopInfoDialog();
                break;
            case R.id.tv_date_time:
                toReserveCenter();
                break;
            case R.id.tv_emp:
                toReserveCenter();
                break;
            case R.id.tv_type:
                initTagDialog();
                break;
            case R.id.btn_reserve_add:
                binding.btnReserveAdd.setEnabled(false);
                reserveAdd();
                break;
            case R.id.customer_name:
            case R.id.ll_card_info:
                initCardListDialog();
                break;
        }
    }

    /**
     * Packs the customer, shop and service data for ReserveCenterActivity and starts it with
     * request code 8002, which onActivityResult matches.
     */
    private void toReserveCenter() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("curCard", curCard);
        bundle.putString("customerName", customerName);
        bundle.putString("shopId", shopId);

        // Duration is the sum of the durationTimes of the selected tags, skipping nulls: tags of
        // 30 and 60 give 90 and send curTagName as the project name.
        int duration = 0;
        List<Tag> dataList = new ArrayList<>();
        for (Tag dataBean : tagAdapter.getData()) {
            if (dataBean.isSel()) {
                dataList.add(dataBean);
                if (dataBean.getDurationTimes() != null) {
                    duration += dataBean.getDurationTimes();
                }
            }
        }
        //所选项目没有时长时，使用传入的项目名，时长按1计
        if (duration == 0) {
            // With no duration, the intent's projectName is sent and duration becomes 1; this also
            // happens when tags are chosen but none has a duration.
            bundle.putString("projectName", projectName);
            duration = 1;
        } else {
            bundle.putString("projectName", curTagName);
        }

        // Runs only when no tag is selected and no projectName was passed; it re-enables the
        // submit button as reserveAdd does.
        if (CommonUtil.isEmpty(dataList) && CommonUtil.isNull(projectName)) {
            showAlert("请选择服务项目");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }

        bundle.putInt("durationTimes", duration);
        bundle.putInt("reserveInterval", reserveInterval);
        UiUtils.startActivityForResult(this, ReserveCenterActivity.class, bundle, 8002);
    }

    @Override
    protected void onTelephoneSave(Date date, String voiceFileName) {
        super.onTelephoneSave(date, voiceFileName);
    }

    @Override
    protected void onTelephoneRinging() {
        // An incoming ring closes this screen.
        super.onTelephoneRinging();
        LogUtils.i("ring 退出");
        finish();
    }

    /**
     * 保存沟通记录
     */
    private void consumeSessionSave(String voiceFileName) {
        // Builds and posts a ConsumeSession for the call. Every outcome clears
        // consumeSessionSaving and finishes if the reservation is already saved, so whichever of
        // the two saves completes last closes the screen.
        showProgressDialog();
        consumeSessionSaving = true; //标识正在保存沟通记录
        ConsumeRecord consumeRecord = new ConsumeRecord();
        // The consume record always carries the same fixed id; its card fields are filled only in
        // member mode.
        consumeRecord.setId("secretary");

        if (curCard != null) {
            consumeRecord.setCardNo(curCard.getCardNo());
            consumeRecord.setCardType(curCard.getTypeName());
            consumeRecord.setMemberImage(memberImage);
            consumeRecord.setRealName(curCard.getName());
        }
        // The caller number is used in both modes, even when a card is selected.
        consumeRecord.setMobile(incomingNumber);
        ConsumeSession session = new ConsumeSession();
        session.setCustId(AppGlobalData.custId);
        session.setCompId(AppGlobalData.compId);
        session.setDeviceId(AppGlobalData.deviceId);
        session.setIsSecretary(1);
        session.setRecordType(recordType);
        session.setConsumeRecord(consumeRecord);
        Long duration = 0L;
        // Duration comes from preparing the file with MediaPlayer (milliseconds); an IOException
        // leaves it at 0, and the player is always released in finally.
        if (!CommonUtil.isNull(voiceFileName)) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(voiceFileName);
                mp.prepare();
                duration = (long) mp.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mp.release();
            }
        }
        session.setRecordDuration(duration);
        // The stored voice reference is the file name appended to UrlFormat.VOICE_URL.
        session.setVoiceRecord(UrlFormat.VOICE_URL + voiceFileName);

        final String params = JSON.toJSONString(session);
        LogUtils.i(params);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String msg, String data) {
                        // Marks the session saved for other screens; the failure paths clear only
                        // consumeSessionSaving.
                        AppGlobalData.consumeSessionSaved = true;
                        LogUtils.d("保存沟通记录成功");
                        consumeSessionSaving = false;
                        if (reserveSaveFlag) {
                            finish();
                        }
                    }

                    @Override
                    public void failed(String body, int code, String msg) {
                        LogUtils.e("保存沟通记录失败，" + msg);
                        consumeSessionSaving = false;
                        if (reserveSaveFlag) {
                            finish();
                        }
                    }
                });
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
                consumeSessionSaving = false;
                if (reserveSaveFlag) {
                    finish();
                }
            }
        }, params, getClass().getName());
    }

    /**
     * 门店列表Dialog
     */
    private void initShopInfoDialog() {
        // Bottom sheet listing shopList; picking a shop switches this screen to it, drops the
        // staff and time choices, and reloads that shop's tags.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        RecyclerView lv_contain = (RecyclerView) contentView.findViewById(R.id.lv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_contain.setHasFixedSize(true);
        lv_contain.setLayoutManager(layoutManager);
        final ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rl_title = (RelativeLayout) contentView.findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(dialogTitleBgColor);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setTextColor(dialogTitleColor);
        LinearLayout ll_base = (LinearLayout) contentView.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams params = ll_base.getLayoutParams();
        // The base layout is stretched so the list fills the fixed 380 dp window.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ll_base.setLayoutParams(params);

        ShopInfoAdapter shopInfoAdapter = new ShopInfoAdapter(this);
        shopInfoAdapter.setData(shopList);
        lv_contain.setAdapter(shopInfoAdapter);
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 380));
        //给关闭按钮添加事件
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        shopInfoAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Shop, labels and request fields switch together so the request never mixes two
                // shops.
                shop = shopList.get(position);
                binding.tvCompName.setText(shop.getName());
                binding.tvDateTime.setText("");
                binding.tvEmp.setText("");
                binding.tvType.setText("");
                // Only the local ids change; AppGlobalData keeps the original shop, as the logs
                // below show.
                shopId =  shop.getId();
                compId = shop.getCompId();
                postReserveData.setShopId(shopId);
                postReserveData.setCompId(compId);
                postReserveData.setShopPhone(shop.getPhone());
                // The staff, date and time chosen for the old shop are dropped, both locally and
                // in the body, so the user has to pick them again for the new shop.
                curDesignerId = null;
                curDesignerName = null;
                curEmpId = null;
                curDate = null;
                postReserveData.setEmpId(curEmpId);
                postReserveData.setReserveJobId(curDesignerId);
                postReserveData.setReserve_date(null);
                postReserveData.setTimes(null);


                LogUtils.d("*********************************************************************************************");
                LogUtils.d("shop = " + JSON.toJSONString(shop));
                LogUtils.d("app.shop = " + JSON.toJSONString(AppGlobalData.shop));
                LogUtils.d("shopId = " + shopId + ", compID = " + compId);
                LogUtils.d("App.shopId = " + AppGlobalData.shopId + ", app.compID = " + AppGlobalData.compId);
                LogUtils.d("*********************************************************************************************");
                // Reloads the tags for the new compId 100 ms later; the dialog is dismissed right
                // away without waiting.
                loadData();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 员工列表Dialog
     */
    private void initEmpDialog() {
        // Four-column staff grid that reuses reserveEmpAdapter, whose click handler dismisses
        // empDialog after a pick; confirm and close only dismiss.
        View contentView = View.inflate(this, R.layout.dialog_list_layout, null);
        RecyclerView lv_contain = (RecyclerView) contentView.findViewById(R.id.lv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        lv_contain.setLayoutManager(layoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10, 0);
        lv_contain.addItemDecoration(itemDecoration);
        final TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        final ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rl_title = (RelativeLayout) contentView.findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(dialogTitleBgColor);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setTextColor(dialogTitleColor);
        tv_title.setText("请选择员工");

        lv_contain.setAdapter(reserveEmpAdapter);


        empDialog = new Dialog(this, R.style.BottomDialog);
        empDialog.setContentView(contentView);
        Window dialogWindow = empDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 380));
        //给关闭按钮添加事件
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empDialog.dismiss();
            }
        });

        empDialog.show();
    }

    /**
     * 时间列表Dialog
     */
    private void initDateTimeDialog() {
        // Two grids share one sheet: dates in three columns on top and time slots in five columns
        // below, both backed by the shared adapters, so picks take effect at once and confirm only
        // closes the sheet.
        View contentView = View.inflate(this, R.layout.dialog_list_layout, null);
        RecyclerView lv_contain = (RecyclerView) contentView.findViewById(R.id.lv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        lv_contain.setLayoutManager(layoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(5, 0);
        lv_contain.addItemDecoration(itemDecoration);
        lv_contain.setAdapter(designerDateAdapter);

        //限制日期列表高度
        ViewGroup.LayoutParams para = lv_contain.getLayoutParams();
        // The date grid is capped at 90 dp so the time grid below stays visible in the 480 dp
        // window.
        para.height = CommonUtil.dip2px(this, 90);
        lv_contain.setLayoutParams(para);

        RecyclerView lv_contain_bottom = (RecyclerView) contentView.findViewById(R.id.lv_list_bottom);
        lv_contain_bottom.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5);
        lv_contain_bottom.setLayoutManager(layoutManager2);
        SpacesItemDecoration itemDecoration2 = new SpacesItemDecoration(5, 0);
        lv_contain_bottom.addItemDecoration(itemDecoration2);
        lv_contain_bottom.setAdapter(timeMorningAdapter);

        final TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_confirm.setVisibility(View.VISIBLE);
        final ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setImageResource(R.mipmap.pop_closed);
        final ImageView iv_divide = (ImageView) contentView.findViewById(R.id.iv_divide);
        iv_divide.setVisibility(View.VISIBLE);
        RelativeLayout rl_title = (RelativeLayout) contentView.findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(dialogTitleBgColor);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setTextColor(dialogTitleColor);
        tv_title.setText("请选择时间");

        dateTimeDialog = new Dialog(this, R.style.BottomDialog);
        dateTimeDialog.setContentView(contentView);
        Window dialogWindow = dateTimeDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 480));
        //给关闭按钮添加事件
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeDialog.dismiss();

            }
        });

        dateTimeDialog.show();
    }

    /**
     * 预约项目Dialog
     */
    private void initTagDialog() {
        // Three-column tag grid over the shared tagAdapter; toggles take effect at once, and
        // confirm and close only dismiss.
        View contentView = View.inflate(this, R.layout.dialog_list_layout, null);
        RecyclerView lv_contain = (RecyclerView) contentView.findViewById(R.id.lv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        lv_contain.setLayoutManager(layoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(15, 0);
        lv_contain.addItemDecoration(itemDecoration);

        final TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_confirm.setVisibility(View.VISIBLE);

        // The cast assumes the list's parent in dialog_list_layout is a LinearLayout; the list is
        // fixed at 160 dp inside a 280 dp window.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lv_contain.getLayoutParams();
        params.height = CommonUtil.dp2px(this, 160);
        lv_contain.setLayoutParams(params);
        final ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rl_title = (RelativeLayout) contentView.findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(dialogTitleBgColor);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setTextColor(dialogTitleColor);
        tv_title.setText("请选择项目");

        lv_contain.setAdapter(tagAdapter);

        tagDialog = new Dialog(this, R.style.BottomDialog);
        tagDialog.setContentView(contentView);
        Window dialogWindow = tagDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 280));
        //给关闭按钮添加事件
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
            }
        });

        tagDialog.show();
    }

    /**
     * Applies the ReserveCenterActivity result: only request 8002 with RESULT_OK and a non-null
     * intent is handled, and anything else changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8002 && resultCode == Activity.RESULT_OK && data != null) {
            String dateShow = data.getStringExtra("reserveDateShow");
            String date = data.getStringExtra("reserveDate");
            // curDate is parsed from the same date string; reserveAdd reformats the body's date
            // from it and puts it in the broadcast.
            curDate = DateUtils.getDate(date);
            String time = data.getStringExtra("reserveTime");
            LogUtils.d("dateShow = " + dateShow + ", date = " + date + ", time = " + time);

            // Staff is optional in the result; without it the earlier staff stays. A job result
            // keeps the old curEmpId, and a designer result replaces it.
            EmpInfo empInfo = (EmpInfo) data.getSerializableExtra("empInfo");
            if (empInfo != null) {
                isJobReserve = empInfo.isJobReserve();
                curDesignerId = empInfo.getId();
                curDesignerName = empInfo.getName();
                if (isJobReserve) {
                    binding.tvEmp.setText(curDesignerName);
                } else {
                    curEmpId = empInfo.getEmpId();
                    binding.tvEmp.setText(curEmpId + " - " + curDesignerName);
                }
            }
            // The display text, raw date and time string from the result go straight into the
            // label and the body; the times set here are what reserveAdd's time check requires.
            binding.tvDateTime.setText(dateShow);
            postReserveData.setReserve_date(date);
            postReserveData.setTimes(time);
        }

    }

    /**
     * isForeground becomes true only once this screen is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so the flag is true only while the screen is actually in front.
        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(this.getClass().getSimpleName() + " stop!!");
    }

    /**
     * Back closes this screen directly with finish() rather than calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * ListView弹出框
     */
    private void initCardListDialog() {
        // Card picker over cardList; picking a card makes it curCard, refreshes the member header
        // and queues a tag reload.
        View contentView = View.inflate(this, R.layout.dialog_cardlist_layout, null);
        ListView lv_cardlist = (ListView) contentView.findViewById(R.id.lv_card_list);
        ImageView dialogClose = (ImageView) contentView.findViewById(R.id.iv_close);
        IncomingCardInfoAdapter mAdapter = new IncomingCardInfoAdapter(this, cardList, 1);
        lv_cardlist.setAdapter(mAdapter);
        final AlertDialog builder = new AlertDialog.Builder(this)
                .setView(contentView)
                .create();
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        lv_cardlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // From here on reserveAdd sends this card's name, mobile, number and sex.
                curCard = mAdapter.getItem(position);
                setCardInfoText(curCard);
                loadData();
                builder.dismiss();
            }
        });
        builder.getWindow().setWindowAnimations(R.style.DialogAnimation);
        builder.show();
    }

}
