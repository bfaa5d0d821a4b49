/*
 * Runs the screen that books a service appointment for a customer, either a known member card
 * holder or a caller typed in by hand. On start it fills a `Reserve` request from global shop data
 * and intent extras, then chains network calls. The shop list loads for the shop picker. The
 * designer list loads, and its first designer's dates load, and then the first date's time slots
 * load. Separately, the shop's service tags load. Click handlers store the current designer, date,
 * slot range and tag in fields that `reserveAdd` reads, validates and posts. A successful save
 * broadcasts an action and finishes the screen, coordinating with a parallel session-record save
 * through two flags.
 */
package com.rentelor.secretary.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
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
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.view.RoundedImageView1;
import com.rentelor.secretary.view.SpacesItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view fields below are assigned by the generated binder, which reaches them directly, so they
 * must stay non-private.
 */
public class ReserveActivity extends BaseTelephoneActivity implements View.OnClickListener {

    protected RoundedImageView1 customerHead;

    protected TextView customerName;

    protected TextView cardTypeTv;

    protected TextView cardNoTv;

    protected EditText etCustomerName;

    protected EditText etMobile;

    protected EditText etOtherContent;

    protected TextView tvCustomerTitle;

    LinearLayout llMemberHead;

    LinearLayout llScroll;

    LinearLayout llCustomerNew;

    LinearLayout llName;

    LinearLayout llMobile;

    LinearLayout llProject;

    LinearLayout llTags;

    LinearLayout llCompName;

    protected TextView tvProject;

    protected TextView tvCompName;

    ScrollView scrollView;

    Button btnReserveAdd;

    LinearLayout llBack;

    RecyclerView rvEmployee;

    private ReserveEmpAdapter reserveEmpAdapter;

    RecyclerView rvDate;

    private DesignerDateAdapter designerDateAdapter;

    LmRecyclerView lvTimeListMorning;

    private DesignerTimeAdapter timeMorningAdapter;

    LmRecyclerView lvTags;

    private ReserveTagAdapter tagAdapter;


    /**
     * Replaced by the server's list when designers load. The designer click handler indexes into
     * it by adapter position, so it must be the same list the adapter was last given.
     */
    private List<Designer> designerList;
    private List<AppointDate> dateList;
    /**
     * Time slots for the chosen date. Their selected flags mark the chosen range, and `reserveAdd`
     * turns the first and last selected entries into the booked time span.
     */
    private List<AppointDate> timeMorningList;
    private List<Tag> tagList;
    /**
     * Set once the reservation is saved. The session-record callbacks finish the screen only when
     * this is true.
     */
    private boolean reserveSaveFlag = false;
    /**
     * True while a session record is being posted. While it is set, a successful reservation save
     * does not finish the screen.
     */
    private boolean consumeSessionSaving = false;
    private String incomingNumber;
    private ArrayList<CardStatistics> cardList;

    /**
     * Holds either the intent's project name or the tapped tag's name. `reserveAdd` refuses to
     * save while it is null or empty.
     */
    private String curTagName;

    private String curEmpId;
    private String curDesignerId;
    private String curDesignerName;
    private Date curDate;
    /**
     * Created in `onCreate` with shop, company and source fields. The shop picker updates it, and
     * `reserveAdd` fills the rest just before posting.
     */
    private Reserve postReserveData;
    private Tag curTagBean;
    /**
     * When true, a successful save also closes every other activity except `MainActivity`.
     */
    private boolean clearFlag = false;
    /**
     * Copied into the session record. It defaults to 2 when the intent carries no value.
     */
    private int recordType;
    private String projectName;

    private String shopId;
    private String compId;
    private String memberImage;
    private CardStatistics curCard;
    private List<Shop> shopList;
    /**
     * Path handed to `MediaPlayer` to measure the recording length in `consumeSessionSave`.
     */
    private String voiceRecordFile = "";


    /**
     * Static so other code can ask whether this screen is visible without holding an instance. It
     * is true only between `onResume` and `onPause`.
     */
    public static boolean isForeground = false;
    /**
     * Starts as the global shop and is replaced when a shop is picked. While it is null, a loaded
     * shop may be written back to the global data.
     */
    private Shop shop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound view fields are used immediately below, so they must already be assigned once
        // the layout is set.
        setContentView(R.layout.activity_reserve_add);

        LogUtils.d("###3#### saveKey = " + saveKey);

        // The shop name falls back in order: the global shop name, then the name inside the global
        // shop object, then a fixed failure text.
        if (!CommonUtil.isNull(AppGlobalData.shopName)) {
            tvCompName.setText(AppGlobalData.shopName);
        } else if(AppGlobalData.shop != null && !CommonUtil.isNull(AppGlobalData.shop.getName())){
            tvCompName.setText(AppGlobalData.shop.getName());
        } else {
            tvCompName.setText("门店获取失败");
        }
        // Resets the global flag so that a session record from an earlier visit is not taken as
        // saved for this one.
        AppGlobalData.consumeSessionSaved = false;
        this.shopId = AppGlobalData.shopId;
        this.compId = AppGlobalData.compId;
        this.shop = AppGlobalData.shop;

        LogUtils.d("****** shop = " + JSON.toJSONString(AppGlobalData.shop));

        // The base request always carries the shop and company IDs, customer ID, sex 0 and the
        // source fields. The shop object and shop phone are added only when a global shop exists.
        postReserveData = new Reserve();
        postReserveData.setShopId(shopId);
        if (shop != null) {
            postReserveData.setShop(shop);
            postReserveData.setShopPhone(shop.getPhone());
        }
        postReserveData.setCustId(AppGlobalData.custId);
        postReserveData.setCompId(compId);
        postReserveData.setUserSex(0);

        postReserveData.setSource("secretary");
        postReserveData.setSourceText("智慧小秘书");

        clearFlag = getIntent().getBooleanExtra("clearFlag", false);
        recordType = getIntent().getIntExtra("recordType", 2);

        incomingNumber = getIntent().getStringExtra("incoming_number");
        // The raw incoming number is normalised before it is used as the default mobile and in the
        // session record.
        incomingNumber = CommonUtil.formatMobile(incomingNumber);

        projectName = getIntent().getStringExtra("projectName");
        cardList = (ArrayList<CardStatistics>) getIntent().getSerializableExtra("cardList");
        curCard = (CardStatistics) getIntent().getSerializableExtra("curCard");
        // With a member card, the card header is shown and the customer fields come from the card.
        // Without one, the name and mobile inputs are pre-filled from the intent.
        if (curCard != null) {
            memberImage = getIntent().getStringExtra("memberImage");

            tvCustomerTitle.setVisibility(View.GONE);
            llMemberHead.setVisibility(View.VISIBLE);
            setCardInfoText(curCard);
        } else {
            String customerName = getIntent().getStringExtra("customerName");
            tvCustomerTitle.setVisibility(View.VISIBLE);
            etMobile.setText(incomingNumber);
            etCustomerName.setText(CommonUtil.formatString(customerName));
            llMemberHead.setVisibility(View.GONE);
        }

        LogUtils.d("projectName = " + projectName);
        // Without a project name, the user must pick a tag. With one, the project is shown fixed
        // and also becomes `curTagName`. The customer block height depends on both cases: 80dp for
        // a card holder with no project, 210dp with no card and no project, and 150dp for a card
        // holder with a project.
        if (CommonUtil.isNull(projectName)) {

            if (curCard != null) {
                llCustomerNew.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                llMobile.setVisibility(View.GONE);
                llCustomerNew.getLayoutParams().height = CommonUtil.dip2px(this, 80);
            } else {
                llCustomerNew.setVisibility(View.VISIBLE);
                llCustomerNew.getLayoutParams().height = CommonUtil.dip2px(this, 210);
            }


            llProject.setVisibility(View.GONE);
            llTags.setVisibility(View.VISIBLE);
        } else {

            llCustomerNew.setVisibility(View.VISIBLE);
            if (curCard != null) {
                llName.setVisibility(View.GONE);
                llMobile.setVisibility(View.GONE);
                llCustomerNew.getLayoutParams().height = CommonUtil.dip2px(this, 150);
            } else {
                llName.setVisibility(View.VISIBLE);
                llMobile.setVisibility(View.VISIBLE);
            }
            llTags.setVisibility(View.GONE);
            llProject.setVisibility(View.VISIBLE);
            tvProject.setText(projectName);
            curTagName = projectName;
        }
        LogUtils.i("onCreate time1 = " + (System.currentTimeMillis() - enterLong));

        // The shop list is fetched through the handler after 1 ms rather than inline, so it starts
        // after `onCreate` returns.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopList();
            }
        }, 1);

        loadData();
        LogUtils.i("onCreate time2 = " + (System.currentTimeMillis() - enterLong));

    }

    /**
     * Also stores the card number in `cardNo`, besides showing the name, number and type.
     */
    private void setCardInfoText(CardStatistics cardStatistics) {
        customerName.setText(cardStatistics.getName());
        cardNo = cardStatistics.getCardNo();
        cardNoTv.setText(cardStatistics.getCardNo());

        cardTypeTv.setText(cardStatistics.getTypeName());
    }

    /**
     * Queues the designer chain after 30 ms and the tag lookup after 100 ms. Both read `shopId`
     * and `compId` when they run, so calling this again after a shop or card change reloads
     * everything for the new values.
     */
    private void loadData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDesignerList();
            }
        }, 30);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopInfo();
            }
        }, 100);
    }

    /**
     * Fallback used when the shop list is empty or its request fails. It gives the picker a single
     * entry built from the global shop ID, company ID and name.
     */
    private void initDefaultShopList() {
        Shop shop = new Shop();
        shop.setId(AppGlobalData.shopId);
        shop.setCompId(AppGlobalData.compId);
        shop.setName(AppGlobalData.shopName);
        shopList = new ArrayList<>();
        shopList.add(shop);
    }

    @Override
    public void initView() {
        super.initView();
    }


    private String cardNo;

    /**
     * Lists the intent's cards in a dialog. Picking one makes it the current card, refreshes the
     * header, reloads designers and tags, and closes the dialog.
     */
    private void initCardListDialog() {
        View rootView = View.inflate(this, R.layout.dialog_cardlist_layout, null);
        ListView lv = (ListView) rootView.findViewById(R.id.lv_card_list);
        Button btnCancel = (Button) rootView.findViewById(R.id.btn_card_list);
        final IncomingCardInfoAdapter mAdapter = new IncomingCardInfoAdapter(this, cardList, 1);
        lv.setAdapter(mAdapter);
        final AlertDialog cardSelectDialog = new AlertDialog.Builder(this)
                .setTitle("请选择会员卡")
                .setView(rootView)
                .create();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSelectDialog.dismiss();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curCard = mAdapter.getItem(position);
                ReserveActivity.this.setCardInfoText(curCard);
                loadData();
                cardSelectDialog.dismiss();
            }
        });

        cardSelectDialog.show();
    }


    /**
     * Creates each adapter over an empty list. The network callbacks call these adapters, so this
     * must run before any response arrives.
     */
    @Override
    public void bindDataToView() {
        super.bindDataToView();

        customerName.setOnClickListener(this);
        llBack.setOnClickListener(this);
        btnReserveAdd.setOnClickListener(this);
        tvCompName.setOnClickListener(this);
        llCompName.setOnClickListener(this);

        //发型师
        LinearLayoutManager vtemManager = new LinearLayoutManager(this);
        vtemManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEmployee.setHasFixedSize(true);
        rvEmployee.setLayoutManager(vtemManager);
        designerList = new ArrayList<>();
        reserveEmpAdapter = new ReserveEmpAdapter(this, designerList);
        rvEmployee.setAdapter(reserveEmpAdapter);
        // Selection is single-choice by designer ID, so every other designer is cleared. Each tap
        // reloads dates with a progress dialog, and the date load in turn reloads times.
        reserveEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //发型师列表
                curDesignerId = designerList.get(position).getId();
                curDesignerName = designerList.get(position).getName();
                curEmpId = designerList.get(position).getEmpId();

                for (Designer designer : designerList) {
                    if (curDesignerId.equals(designer.getId())) {
                        designer.setSelected(true);
                    } else {
                        designer.setSelected(false);
                    }
                }
                reserveEmpAdapter.setData(designerList);
                getDesignerDateList(curDesignerId, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });


        //设计师日期
        dateList = new ArrayList<>();
        designerDateAdapter = new DesignerDateAdapter(this, dateList);

        rvDate.setAdapter(designerDateAdapter);
        LinearLayoutManager hotelManager1 = new LinearLayoutManager(this);
        hotelManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setHasFixedSize(true);
        rvDate.setLayoutManager(hotelManager1);
        rvDate.addItemDecoration(new SpacesItemDecoration(5, 0));

        // Entries are matched by their display date string, and the current designer and employee
        // IDs are reused for the time query.
        designerDateAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //设计师日期
                curDate = dateList.get(position).getDate();
                String dateStr = dateList.get(position).getDateStr();

                for (AppointDate appointDate : dateList) {
                    if (dateStr.equals(appointDate.getDateStr())) {
                        appointDate.setSelected(true);
                    } else {
                        appointDate.setSelected(false);
                    }
                }
                designerDateAdapter.setData(dateList);
                getDesignerTimeList(curDesignerId, curEmpId, curDate, true);
                rvDate.smoothScrollToPosition(0);
            }
        });

        //可预约时间
        timeMorningList = new ArrayList<>();
        timeMorningAdapter = new DesignerTimeAdapter(this, timeMorningList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        lvTimeListMorning.setLayoutManager(manager);
        lvTimeListMorning.setLoadMoreEnabled(false);
        lvTimeListMorning.setRefreshEnabled(false);
        lvTimeListMorning.setAdapter(timeMorningAdapter);
        timeMorningAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Statuses 1, 2 and 3 each reject the tap with their own toast, and the selection
                // stays unchanged.
                if (timeMorningList.get(position).getStatus() == 1) {
                    showToast("当前时间已被预约");
                    return;
                }
                if (timeMorningList.get(position).getStatus() == 2) {
                    showToast("当前时间已调休");
                    return;
                }
                if (timeMorningList.get(position).getStatus() == 3) {
                    showToast("当前时间已占用");
                    return;
                }
                boolean b;

                // Collects selected indexes in ascending order, so the first element is the start
                // of the range and the last element is its end.
                List<Integer> idxLs = new ArrayList<>();
                for (int i = 0; i < timeMorningList.size(); i++) {
                    if (timeMorningList.get(i).isSelected()) {
                        idxLs.add(i);
                    }
                }

                // With nothing selected yet, the tapped slot simply becomes selected.
                if (CommonUtil.isEmpty(idxLs)) {
                    if (timeMorningList.get(position).isSelected()) {
                        timeMorningList.get(position).setSelected(false);
                    } else {
                        timeMorningList.get(position).setSelected(true);
                    }
                } else {

                    LogUtils.d("idxLs = " + JSON.toJSONString(idxLs));
                    LogUtils.d("timeMorningList = " + JSON.toJSONString(timeMorningList));

                    // Tapping a selected slot at either end of the range drops only that slot.
                    // Tapping one in the middle clears from it to the end. For example, with 3 to
                    // 6 selected, tapping 5 leaves 3 and 4 selected.
                    if (timeMorningList.get(position).isSelected()) {
                        if (position == idxLs.get(0) || position == idxLs.get(idxLs.size() - 1)) {
                            timeMorningList.get(position).setSelected(false);
                        } else {
                            for (int i = position; i <= idxLs.get(idxLs.size() - 1); i++) {
                                timeMorningList.get(i).setSelected(false);
                            }
                        }
                    } else {
                        // Adding is refused once six slots are already selected.
                        if (idxLs.size() >= 6) {
                            showToast("最多只能选择6个！");
                            return;
                        }
                        int start;
                        int end;
                        // The new range runs from the tapped slot to the far end of the current
                        // range, and any gap is filled. For example, with 4 and 5 selected,
                        // tapping 8 gives 4 to 8 (difference 4, allowed), while tapping 10 gives a
                        // difference of 6 and is refused.
                        if (position < idxLs.get(0)) {
                            start = position;
                            end = idxLs.get(idxLs.size() - 1);
                        } else {
                            start = idxLs.get(0);
                            end = position;
                        }

                        LogUtils.d("start = " + start + ", end =" + end);
                        b = Math.abs(start - end) < 6;

                        if (b) {
                            for (int i = start; i <= end; i++) {
                                timeMorningList.get(i).setSelected(true);
                            }
                        } else {
                            showToast("请选择连续的4个时间段");
                        }
                    }
                }
                timeMorningAdapter.setData(timeMorningList);
            }
        });


        //预约类别
        tagList = new ArrayList<>();
        tagAdapter = new ReserveTagAdapter(this, tagList);
        GridLayoutManager manager2 = new GridLayoutManager(this, 4);
        lvTags.setLayoutManager(manager2);
        lvTags.setLoadMoreEnabled(false);
        lvTags.setRefreshEnabled(false);
        lvTags.setAdapter(tagAdapter);
        // Tags toggle. Tapping the selected tag clears it and leaves `curTagName` null, and
        // tapping another tag selects it and clears all the rest.
        tagAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String curTagId = ReserveActivity.this.tagList.get(position).getId();
                curTagName = null;
                curTagBean = null;
                for (Tag tag : tagList) {
                    if (curTagId.equals(tag.getId())) {
                        tag.setSel(!tag.isSel());
                        if (tag.isSel()) {
                            curTagName = tag.getTagName();
                            curTagBean = tag;
                        } else {
                            curTagName = null;
                            curTagBean = null;
                        }
                    } else {
                        tag.setSel(false);
                    }
                }
                tagAdapter.setData(tagList);
            }
        });

    }

    /**
     * 获取门店发型师列表
     */
    private void getDesignerList() {
        // On success with data, this dialog stays open. It is hidden by the date request's success
        // or failure that follows.
        showProgressDialog();
        final Long enterTime = System.currentTimeMillis();
        NetUtils.getDesignerListUrl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师列表", response, new TypeToken<BaseResponse<List<Designer>>>() {
                }.getType(), new HttpCallBack<List<Designer>>() {
                    @Override
                    public void success(String requestTag, List<Designer> data) {
                        LogUtils.i(JSON.toJSONString(data));
                        LogUtils.d("getDesignerList time2 = " + (System.currentTimeMillis() - enterTime));

                        // The first designer is auto-selected and its dates are requested 50 ms
                        // later, without a second progress dialog.
                        if (data != null && data.size() > 0) {
                            designerList = data;
                            designerList.get(0).setSelected(true);
                            reserveEmpAdapter.setData(designerList);
                            curDesignerId = designerList.get(0).getId();
                            curDesignerName = designerList.get(0).getName();
                            curEmpId = designerList.get(0).getEmpId();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDesignerDateList(designerList.get(0).getId(), false);
                                }
                            }, 50);

                            LogUtils.d("getDesignerList time3 = " + (System.currentTimeMillis() - enterTime));
                        } else {
                            // With no designers, the date and time lists are emptied and `curDate`
                            // is cleared, so `reserveAdd` will refuse to save for lack of a date.
                            hideProgressDialog();
                            showAlert("没有可预约员工");
                            reserveEmpAdapter.setData(null);
                            curDate = null;
                            designerDateAdapter.setData(null);
                            timeMorningList = new ArrayList<>();
                            timeMorningAdapter.setData(timeMorningList);
                        }
                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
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
     * 查询可预约发型师日期列表
     *
     * @param designerId 发型师ID
     * @param showDialog 是否显示ProgressDialog
     */
    private void getDesignerDateList(String designerId, boolean showDialog) {
        if (showDialog) {
            showProgressDialog();
        }
        final Long enterTime = System.currentTimeMillis();
        NetUtils.getDesignerDateListUrl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师日期列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {
                    @Override
                    public void success(String requestTag, List<AppointDate> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null && data.size() > 0) {
                            dateList = data;
                            for (int i = 0; i < dateList.size(); i++) {
                                AppointDate appointDate = dateList.get(i);

                                // The first entry gets a fixed label for today, and the rest get a
                                // weekday name. The month-day string built here also serves as the
                                // key the date click handler matches on.
                                if (i == 0) {
                                    appointDate.setWeek("今天");
                                } else {
                                    appointDate.setWeek(DateUtils.getChinaOfWeek(appointDate.getDate()));
                                }
                                appointDate.setDateStr(DateUtils.formatDate(appointDate.getDate(), "M月d日"));
                                appointDate.setSelected(false);
                            }

                            // The first date becomes the default, and its time slots are requested
                            // 50 ms later.
                            dateList.get(0).setSelected(true);
                            curDate = dateList.get(0).getDate();
                            designerDateAdapter.setData(dateList);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDesignerTimeList(curDesignerId, curEmpId, curDate, false);
                                }
                            }, 50);
                            LogUtils.d("getDesignerDateList time = " + (System.currentTimeMillis() - enterTime));

                        } else {
                            // With no dates, `curDate` becomes null and the slot list is replaced
                            // with an empty one, so no earlier selection can be submitted.
                            showAlert("没有可预约日期");
                            designerDateAdapter.setData(null);
                            curDate = null;
                            timeMorningList = new ArrayList<>();
                            timeMorningAdapter.setData(timeMorningList);

                        }
                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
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
     * 查询可预约发型师时间
     *
     * @param designerId 设计师ID
     * @param showDialog 是否显示ProgressDialog
     */
    private void getDesignerTimeList(String designerId, String empId, Date date, boolean showDialog) {
        if (showDialog) {
            showProgressDialog();
        }
        NetUtils.getDesignerTimeListUrl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师时间列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {
                    @Override
                    public void success(String requestTag, List<AppointDate> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // Only a null result counts as having no times. An empty list is accepted
                        // and just shows no slots.
                        if (data != null) {
                            timeMorningList = data;

                            for (int i = 0; i < timeMorningList.size(); i++) {
                                AppointDate appointDate = timeMorningList.get(i);

                                // Each label is the slot's time in hours and minutes. `reserveAdd`
                                // joins the first and last selected labels, for example
                                // `"09:00-10:00"`.
                                appointDate.setDateStr(DateUtils.formatDate(appointDate.getTime(), "HH:mm"));
                                // Reloading always clears any earlier selection, so changing the
                                // designer or date drops the chosen range.
                                appointDate.setSelected(false);
                            }

                            timeMorningAdapter.setData(timeMorningList);
                        } else {
                            showAlert("没有可预约时间");
                            timeMorningAdapter.setData(null);
                        }
                        scrollView.fullScroll(ScrollView.FOCUS_UP);

                        // After the first time load, the scroll content lets its descendants take
                        // focus. The value is only written when it differs from the current one.
                        if(llScroll.getDescendantFocusability() != ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                            llScroll.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                        }

                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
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
     * 查询门店获取tags
     */
    private void getShopInfo() {
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                NetUtils.getResult("查询门店获取tags", response, new TypeToken<BaseResponse<Shop>>() {
                }.getType(), new HttpCallBack<Shop>() {
                    @Override
                    public void success(String requestTag, Shop data) {
                        LogUtils.d(JSON.toJSONString(data));
                        // The global shop is filled only when this screen started without one and
                        // the company is still the global one. This keeps a shop picked in this
                        // screen from being written back.
                        if (data != null && shop == null) {

                            if( compId.equals(AppGlobalData.compId)) {
                                AppGlobalData.shop = data;
                            }
                        }
                        if (data != null && data.getTags() != null && data.getTags().size() > 0) {
                            LogUtils.i("*********************************\n" + JSON.toJSONString(data.getTags()));
                            tagList = new ArrayList<>();
                            for (Tag tag : data.getTags()) {
                                // Only tags flagged as selected in the shop data are offered.
                                if (tag.getSelected()) {
                                    tagList.add(tag);
                                }
                            }
                            LogUtils.i(JSON.toJSONString(tagList));

                            tagAdapter.setData(tagList);

                            // The tag grid has four columns, and the row count is rounded up with
                            // a minimum of 1. For example, 9 tags give 2 rows with remainder 1, so
                            // 3 rows, and a height of 3×40+130+40 = 290dp. 3 tags give 1 row, and
                            // 8 tags give exactly 2 rows.
                            int row = tagList.size() / 4;
                            int remainder = tagList.size() % 4;
                            if( row < 1 ){
                                row = 1;
                            } else if(remainder > 0){
                                row += 1;
                            }

                            LogUtils.d("row = " + row + ", remainder = " + remainder);

                            llTags.getLayoutParams().height = CommonUtil.dip2px(ReserveActivity.this, row * 40 + 130 + 40);
                        } else {
                            showAlert("没有设置预约类别");
                            tagAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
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
        // Every outcome leaves `shopList` non-empty: the server list when it has entries,
        // otherwise the single default shop.
        NetUtils.getShopList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店列表", response, new TypeToken<BaseResponse<List<Shop>>>() {
                }.getType(), new HttpCallBack<List<Shop>>() {
                    @Override
                    public void success(String requestTag, List<Shop> data) {
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null && data.size() > 0) {
                            shopList = data;
                        } else {
                            initDefaultShopList();
                        }
                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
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
     * 预约添加
     */
    private void reserveAdd() {
        // `onClick` disables the save button before calling this, so each early return below must
        // re-enable it.
        if (postReserveData == null) {
            showAlert("请添加预约相关信息");
            btnReserveAdd.setEnabled(true);
            return;
        }

        postReserveData.setEmpId(curEmpId);
        postReserveData.setDesignerName(curDesignerName);

        if (curDate != null) {
            postReserveData.setReserve_date(DateUtils.formatDate(curDate));
        } else {
            postReserveData.setReserve_date(null);
        }

        postReserveData.setTagsName(curTagName);

        List<Tag> tagList = new ArrayList<>();

        // A project name takes the place of any tapped tag. The request's tag list always holds
        // exactly one element: this project tag or `curTagBean`, which can be null.
        if(!CommonUtil.isNull(projectName)){
            curTagBean = new Tag();
            curTagBean.setName(projectName);
        }

        tagList.add(curTagBean);
        postReserveData.setTags(tagList);

        List<Integer> idxLs = new ArrayList<>();
        for (int i=0; i < timeMorningList.size(); i++) {
            if(timeMorningList.get(i).isSelected()){
                idxLs.add(i);
            }
        }

        LogUtils.d("aaa = " + JSON.toJSONString(timeMorningList));

        // The time span is the label of the first selected slot, a dash, then the label of the
        // last selected slot. When no slot is selected, the span is set to null.
        if(idxLs.size() > 0) {
            postReserveData.setTimes(timeMorningList.get(idxLs.get(0)).getDateStr() + "-" + timeMorningList.get(idxLs.get(idxLs.size() - 1)).getDateStr());
        } else {
            postReserveData.setTimes(null);
        }

        // A card supplies the name, mobile and card number. Otherwise the typed name and mobile
        // are used.
        if (curCard != null) {
            postReserveData.setUserMobile(curCard.getMobile());
            postReserveData.setUserRealName(curCard.getName());
            postReserveData.setCardNo(curCard.getCardNo());
        } else {
            postReserveData.setUserMobile(etMobile.getText().toString());
            postReserveData.setUserRealName(etCustomerName.getText().toString());
        }

        postReserveData.setOtherContent(etOtherContent.getText().toString());
        // Serialised after every field is set, so the JSON sent matches what the checks below
        // inspect.
        final String json = JSON.toJSONString(postReserveData);
        LogUtils.i(json);

        // The checks run in a fixed order (date, time span, tag name, customer name, mobile) and
        // only the first failure is shown.
        if (CommonUtil.isNull(postReserveData.getReserve_date())) {
            showAlert("请选择预约日期");
            btnReserveAdd.setEnabled(true);
            return;
        }

        if (CommonUtil.isNull(postReserveData.getTimes())) {
            showAlert("请选择预约时间段");
            btnReserveAdd.setEnabled(true);
            return;
        }

        if (CommonUtil.isNull(postReserveData.getTagsName())) {
            showAlert("请选择服务类型");
            btnReserveAdd.setEnabled(true);
            return;
        }

        if (CommonUtil.isNull(postReserveData.getUserRealName())) {
            showAlert("客户名称不能为空");
            btnReserveAdd.setEnabled(true);
            return;
        }


        if (CommonUtil.isNull(postReserveData.getUserMobile())) {
            showAlert("客户联系方式不能为空");
            btnReserveAdd.setEnabled(true);
            return;
        }

        showProgressDialog("正在保存预约...");

        NetUtils.reserveAdd(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The button is re-enabled before the result is parsed, so it comes back whether
                // the save succeeds or fails.
                btnReserveAdd.setEnabled(true);
                hideProgressDialog();
                NetUtils.getResult("保存预约", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String requestTag, String data) {
                        LogUtils.i("保存预约成功");
                        // The flags and broadcast tell other code that a reservation was added.
                        // The screen closes right away unless a session-record save is still
                        // running; in that case, the session callbacks finish it.
                        reserveSaveFlag = true;
                        AppGlobalData.reserveAdd = true;
                        Intent intent = new Intent("com.rentelor.secretary.action.MY_RESERVE_ADD");
                        sendBroadcast(intent);
                        if (!consumeSessionSaving) {
                            finish();
                            if (clearFlag) {
                                ActivityManage.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        }
                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
                        showAlert("保存预约失败，" + msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                btnReserveAdd.setEnabled(true);
                hideProgressDialog();
                showAlert("网络异常,请检查网络后重试");
            }
        }, json, getClass().getName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_name:
                initCardListDialog();
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            // Disabling first blocks repeat taps until validation fails or the server answers.
            case R.id.btn_reserve_add:
                btnReserveAdd.setEnabled(false);
                reserveAdd();
                break;
            case R.id.tv_comp_name:
            case R.id.ll_comp_name:
                initShopInfoPop();
                break;

        }
    }

    @Override
    protected void onTelephoneSave(Date date, String telNo) {
        super.onTelephoneSave(date, telNo);
    }

    /**
     * An incoming call ringing closes this screen.
     */
    @Override
    protected void onTelephoneRinging() {
        super.onTelephoneRinging();
        LogUtils.i("ring 退出");
        finish();
    }

    /**
     * Posts a communication record for the current caller, adding card details when a card is
     * selected. When `voiceUrl` is non-empty, the recording length comes from preparing
     * `voiceRecordFile` in a `MediaPlayer`. It stays 0 if preparing fails, and the player is
     * released in every case.
     */
    private void consumeSessionSave(String voiceUrl) {
        showProgressDialog();
        consumeSessionSaving = true;

        ConsumeRecord consumeRecord = new ConsumeRecord();
        consumeRecord.setId("secretary");
        if (curCard != null) {
            consumeRecord.setCardNo(curCard.getCardNo());
            consumeRecord.setCardType(curCard.getTypeName());
            consumeRecord.setMemberImage(memberImage);
            consumeRecord.setRealName(curCard.getName());
        }
        consumeRecord.setMobile(incomingNumber);


        ConsumeSession consumeSession = new ConsumeSession();
        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(consumeRecord);

        Long recordDuration = 0L;
        if (!CommonUtil.isNull(voiceUrl)) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(voiceRecordFile);
                mp.prepare();
                recordDuration = (long) mp.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mp.release();
            }
        }
        consumeSession.setRecordDuration(recordDuration);
        consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + voiceUrl);

        String json = JSON.toJSONString(consumeSession);
        LogUtils.i(json);

        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String requestTag, String data) {
                        AppGlobalData.consumeSessionSaved = true;
                        LogUtils.d("保存沟通记录成功");
                        consumeSessionSaving = false;
                        // Whether the record save succeeds or fails, the screen closes only if the
                        // reservation was already saved. Otherwise `reserveAdd`'s success will
                        // close it.
                        if (reserveSaveFlag) {
                            finish();
                        }
                    }

                    @Override
                    public void failed(String requestTag, int statusCode,
                            String msg) {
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
            }
        }, json, getClass().getName());
    }

    /**
     * Shows the shop list in a full-screen popup anchored at the shop name. Picking a shop updates
     * the shop, shop ID and company ID in the pending request, then reloads designers and tags for
     * that shop.
     */
    private void initShopInfoPop() {
        View popupWindow_view = getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        RecyclerView mListView = (RecyclerView) popupWindow_view.findViewById(R.id.lv_list);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        ShopInfoAdapter mAdapter = new ShopInfoAdapter(this);
        mAdapter.setData(shopList);
        mListView.setAdapter(mAdapter);
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(tvCompName, 0, 0);
        mAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                shop = shopList.get(position);
                tvCompName.setText(shop.getName());
                shopId = shop.getId();
                compId = shop.getCompId();


                postReserveData.setShop(shop);
                postReserveData.setShopId(shopId);
                postReserveData.setCompId(compId);
                LogUtils.d("*********************************************************************************************");
                LogUtils.d("shop = " + JSON.toJSONString(shop));
                LogUtils.d("app.shop = " + JSON.toJSONString(AppGlobalData.shop));
                LogUtils.d("shopId = " + shopId + ", compID = " + compId);
                LogUtils.d("App.shopId = " + AppGlobalData.shopId + ", app.compID = " + AppGlobalData.compId);
                LogUtils.d("*********************************************************************************************");
                loadData();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Marks the screen visible for `isForeground`.
     */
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
        LogUtils.i(this.getClass().getSimpleName() + " stop!!");
    }

    /**
     * Back simply finishes this screen, with no confirmation and no change to other activities.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
