/*
 * Builds a new reservation from user choices and posts it as JSON. onCreate seeds postReserveData
 * from AppGlobalData and the intent extras, then schedules fetches on the handler: the shop list,
 * then through loadData the staff list (which chains the job list, a date list and a time list),
 * the shop's service tags and the member project durations. Bottom-sheet dialogs reuse the same
 * adapters, so choices made in one opening persist to the next, and each pick refetches the lists
 * that depend on it. Shared fields such as curDesignerId, curEmpId, isJobReserve, curDate,
 * timeMorningList, curTagName and memberProjectFlag carry the choices into reserveAdd. reserveAdd
 * validates them, checks that enough consecutive free slots exist, and then submits.
 */
package com.rentelor.secretary.activity;

import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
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
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.DesignerDateAdapter;
import com.rentelor.secretary.adapter.DesignerTimeAdapter;
import com.rentelor.secretary.adapter.IncomingCardInfoAdapter;
import com.rentelor.secretary.adapter.ProjectAdapter;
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
import com.rentelor.secretary.bean.Gdm01;
import com.rentelor.secretary.bean.MemberLabelResult;
import com.rentelor.secretary.bean.ProjectInfo;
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
import com.rentelor.secretary.view.SpacesItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Suppresses the lint warning about concatenated strings passed to setText, as used for the
 * employee label and the date-time label.
 */
@SuppressLint("SetTextI18n")
public class ReserveAddActivity extends BaseTelephoneActivity implements OnClickListener {
    /**
     * 预约选择项目
     */
    private Tag curTagBean;
    /**
     * Path handed to MediaPlayer in consumeSessionSave to read the recording length.
     */
    private String voiceRecordFile = "";

    /**
     * Static, so it is shared by every instance of this screen. It is true between onResume and
     * onPause.
     */
    public static boolean isForeground;
    /**
     * Set from the chosen card in setCardInfoText.
     */
    private String cardNo;
    /* 选择的员工或岗位id */
    private String curDesignerId;
    /**
     * Shown in the employee field and sent as the designer name. For a job entry it holds the job
     * name.
     */
    private String curDesignerName;
    /**
     * Request body that is filled in stages: shop and fixed fields in onCreate, shop fields again
     * when a shop is picked, and everything else in reserveAdd just before sending.
     */
    private Reserve postReserveData;
    /**
     * The chosen date entry; its week label and date text start the date-time label built when a
     * time slot is tapped.
     */
    private AppointDate curAppointDate;
    /* 选择的日期 */
    private Date curDate;
    /**
     * Kept in a field so the employee adapter's item click can dismiss it. It is null until the
     * employee dialog is first opened, and it is replaced on each opening.
     */
    private Dialog empDialog;
    /**
     * Rebuilt on every opening of the date-time dialog.
     */
    private Dialog dateTimeDialog;
    /**
     * Created once in bindDataToView and rebound to each new employee dialog, so the selection
     * mark survives between openings.
     */
    private ReserveEmpAdapter reserveEmpAdapter;
    /**
     * Shared by every date-time dialog; it holds the dates for the current employee or job.
     */
    private DesignerDateAdapter designerDateAdapter;
    /**
     * Holds the time slots for curDate, in list order. reserveAdd relies on that order when it
     * counts consecutive free slots.
     */
    private DesignerTimeAdapter timeMorningAdapter;
    /**
     * Staff entries from getDesignerList come first. getJobList then appends job entries flagged
     * with jobReserve.
     */
    private List<Designer> designerList;
    /**
     * Replaced by each date fetch; entry 0 is labelled as today.
     */
    private List<AppointDate> dateList;
    /**
     * Replaced by each time fetch. Status 0 marks a free slot; 1, 2 and 3 mark slots the time
     * adapter refuses to select.
     */
    private List<AppointDate> timeMorningList;
    /**
     * Copied from the chosen entry. It selects the job endpoints or the employee endpoints, and it
     * decides whether reserveAdd fills reserveJobId or empId.
     */
    private boolean isJobReserve;
    /* 选择的员工id */
    private String curEmpId;
    /**
     * True while consumeSessionSave is in flight. A successful reservation save then leaves
     * closing the screen to that call's response.
     */
    private boolean consumeSessionSaving = false;
    /**
     * From the intent. After a successful save it also finishes the other activities except
     * MainActivity.
     */
    private boolean clearFlag = false;

    /**
     * Options for the shop dialog; initDefaultShopList gives a one-entry list if the fetch is
     * empty or fails.
     */
    private List<Shop> shopList;
    /**
     * From the intent, defaulting to 2, and copied into the ConsumeSession.
     */
    private int recordType;
    /**
     * Normalised through CommonUtil.formatMobile; it prefills the mobile field and is sent with
     * the consumption record.
     */
    private String incomingNumber;
    /**
     * Current shop; picking one in the shop dialog replaces it, and later fetches use the new ids.
     */
    private Shop shop;
    /**
     * Request parameters for most fetches. The shop dialog updates them together with
     * postReserveData.
     */
    private String shopId, compId;
    private ActivityAddReserveBinding binding;
    /**
     * Only the tags the shop marks as selected, as filled by getShopInfo.
     */
    private List<Tag> tagList;
    /**
     * Cards passed in by the caller and listed by the card dialog.
     */
    private ArrayList<CardStatistics> cardList;
    /**
     * Non-null puts the screen in member mode: the member header is shown, the name and mobile
     * inputs are hidden, and the customer data is taken from the card on save.
     */
    private CardStatistics curCard;
    /**
     * Selected item names joined with a full-width comma, for example "A，B". It is shown in the
     * type field and sent as both tagsName and projectName.
     */
    private String curTagName;

    /**
     * Member projects from the intent; initProjectAdapter swaps null or empty for a new empty
     * list, so later loops never see null.
     */
    private List<ProjectInfo> projectInfoList;

    /**
     * Rebuilt on each opening of the item dialog.
     */
    private Dialog tagDialog;
    private int dialogTitleBgColor = Color.parseColor("#ffeaeaea");
    private int dialogTitleColor = Color.parseColor("#333333");

    /**
     * Slot length read from the shop's reserve info. It stays 0 until getShopInfo sets it, and it
     * is the fallback project duration and the divisor in reserveAdd.
     */
    private int reserveInterval;
    private ProjectAdapter projectAdapter;
    private ReserveTagAdapter tagAdapter;
    /**
     * Set once the reservation is saved, so consumeSessionSave's response knows it may close the
     * screen.
     */
    private boolean reserveSaveFlag = false;
    /**
     * Used to inflate one TextView per member label in getMemberLabel.
     */
    private LayoutInflater mInflater;
    /**
     * Passed in only in member mode, and copied into the consumption record.
     */
    private String memberImage;

    /**
     * Preset item name from the intent. When it is non-empty, reserveAdd sends it as the only item
     * and skips the duration check.
     */
    private String projectName;

    /**
     * True when the last item pick came from the project list and false when it came from the tag
     * grid. It decides how reserveAdd works out the number of slots needed.
     */
    private boolean memberProjectFlag;

    /**
     * Sets up the screen, fills postReserveData with shop, company, customer id and fixed source
     * fields, then reads the caller's extras to pick member or walk-in mode. Network loads are
     * posted to the handler instead of run inline, so they start after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to each view used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_reserve);
        mInflater = LayoutInflater.from(this);
        binding.includeTop.title.setText("添加预约");
        LogUtils.d("###3#### saveKey = " + saveKey);

        // Shop name fallback: the global shop name first, then the global shop object's name, then
        // a failure text.
        if (!CommonUtil.isNull(AppGlobalData.shopName)) {
            binding.tvCompName.setText(AppGlobalData.shopName);
        } else if (AppGlobalData.shop != null && !CommonUtil.isNull(AppGlobalData.shop.getName())) {
            binding.tvCompName.setText(AppGlobalData.shop.getName());
        } else {
            binding.tvCompName.setText("门店获取失败");
        }
        // Cleared on entry, so the flag only reflects a consumption session saved from this
        // screen.
        AppGlobalData.consumeSessionSaved = false;

        shopId = AppGlobalData.shopId;
        compId = AppGlobalData.compId;
        shop = AppGlobalData.shop;
        LogUtils.d("****** shop = " + JSON.toJSONString(AppGlobalData.shop));

        // Sex defaults to 0. The shop phone is only set when a shop object exists.
        postReserveData = new Reserve();
        postReserveData.setShopId(shopId);
        if (shop != null) {
            postReserveData.setShopPhone(shop.getPhone());
        }

        postReserveData.setCustId(AppGlobalData.custId);
        postReserveData.setCompId(compId);
        postReserveData.setUserSex(0);
        postReserveData.setSource("secretary");
        postReserveData.setSourceText("智慧小秘书");

        // The casts below are unchecked; the extras must hold these exact types or the cast
        // throws.
        clearFlag = getIntent().getBooleanExtra("clearFlag", false);

        recordType = getIntent().getIntExtra("recordType", 2);
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        projectName = getIntent().getStringExtra("projectName");
        cardList = (ArrayList<CardStatistics>) getIntent().getSerializableExtra("cardList");
        curCard = (CardStatistics) getIntent().getSerializableExtra("curCard");

        projectInfoList = (ArrayList) getIntent().getSerializableExtra("projectInfoList");

        LogUtils.d("projectInfoList" + JSON.toJSONString(projectInfoList));

        // A passed card means a member reservation: the card header replaces the title bar, the
        // name and mobile inputs are hidden, and the member's labels are fetched.
        if (curCard != null) {
            binding.rlMemberTop.setVisibility(View.VISIBLE);
            binding.includeTop.rlTitle.setVisibility(View.GONE);
            memberImage = getIntent().getStringExtra("memberImage");
            binding.llName.setVisibility(View.GONE);
            binding.lineName.setVisibility(View.GONE);
            binding.llMobile.setVisibility(View.GONE);
            binding.lineMobile.setVisibility(View.GONE);
            setCardInfoText(curCard);

            /**
             * 查询会员标签
             */
            getMemberLabel(curCard.getCardNo());
        } else {
            // Walk-in mode shows editable name and mobile fields, prefilled from the caller's
            // number and name.
            binding.rlMemberTop.setVisibility(View.GONE);
            binding.includeTop.rlTitle.setVisibility(View.VISIBLE);
            String customerName = getIntent().getStringExtra("customerName");
            binding.llName.setVisibility(View.VISIBLE);
            binding.lineName.setVisibility(View.VISIBLE);
            binding.llMobile.setVisibility(View.VISIBLE);
            binding.lineMobile.setVisibility(View.VISIBLE);

            binding.etMobile.setText(incomingNumber);
            binding.etCustomerName.setText(CommonUtil.formatString(customerName));

        }
        LogUtils.d("projectName = " + projectName);
        // A preset item fills the type field and curTagName before any tag or project is picked.
        if (CommonUtil.isNotNull(projectName)) {

            binding.tvType.setText(projectName);

            curTagName = projectName;


        }
        LogUtils.i("onCreate time1 = " + (System.currentTimeMillis() - enterLong));
        // Posted with a 1 ms delay, so the shop list request goes out after onCreate has finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopList();
            }
        }, 1);

        // loadData schedules staff, tags and project durations. setOnClick then wires the
        // clickable views to onClick.
        loadData();
        setOnClick();

        // Zeros keep the current images and only show and enable the back button.
        setLeftButtonIcon(0, 0);
    }

    /**
     * Shows the top-left button and routes its clicks to onClick. A resource id of 0 leaves that
     * image unchanged, and a missing button is skipped.
     */
    public void setLeftButtonIcon(int leftId, int backId) {
        if (binding.includeTop.leftButton != null) {
            binding.includeTop.leftButton.setVisibility(View.VISIBLE);
            binding.includeTop.leftButton.setClickable(true);
            binding.includeTop.leftButton.setOnClickListener(this);
            if (backId != 0) {
                binding.includeTop.leftButton.setBackgroundResource(backId);
            }
            if (leftId != 0) {
                binding.includeTop.leftButton.setImageResource(leftId);
            }
        }
    }

    /**
     * Fills the member header from the card and records its number in cardNo.
     */
    private void setCardInfoText(CardStatistics curCard) {
        binding.customerName.setText(curCard.getName());
        this.cardNo = curCard.getCardNo();
        binding.cardNoTv.setText(curCard.getCardNo());
        binding.cardTypeTv.setText(curCard.getTypeName());
    }


    /**
     * Staggers three fetches at 30, 100 and 200 ms on the handler. It is called at start-up, after
     * a card pick and after a shop pick, so each call refreshes staff, dates, times and tags for
     * the current shopId and compId.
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
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectDurationList(false);
            }
        }, 200);
    }

    /**
     * Builds a one-entry shop list from the global shop id, company id and name, so the shop
     * dialog always has something to show.
     */
    private void initDefaultShopList() {
        Shop s = new Shop();
        s.setId(AppGlobalData.shopId);
        s.setCompId(AppGlobalData.compId);
        s.setName(AppGlobalData.shopName);

        shopList = new ArrayList<>();
        shopList.add(s);
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * Shows the cards in cardList in an AlertDialog. Tapping one makes it curCard, refreshes the
     * header and reruns loadData; the close icon just dismisses.
     */
    private void initCardListDialog() {

        View dialogView = View.inflate(this, R.layout.dialog_cardlist_layout, null);
        ListView lv_card_list = (ListView) dialogView.findViewById(R.id.lv_card_list);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);

        IncomingCardInfoAdapter mAdapter = new IncomingCardInfoAdapter(ReserveAddActivity.this, cardList, 1);
        lv_card_list.setAdapter(mAdapter);
        AlertDialog dialog = new AlertDialog.Builder(ReserveAddActivity.this)
            .setView(dialogView).create();
        final AlertDialog finalDialog = dialog;
        ivClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });
        /**
         * 列表项点击监听
         */
        final AlertDialog finalDialog1 = dialog;
        lv_card_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at the tapped position becomes the current card.
                curCard = mAdapter.getItem(position);
                setCardInfoText(curCard);
                // Reloads staff, dates, times and tags for the current shop after the card
                // changes.
                loadData();
                finalDialog1.dismiss();
            }
        });
        // The animation style is set on the dialog window before show.
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.show();

    }

    /**
     * Routes each clickable view to onClick, which switches on the view id.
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
     * Creates every list adapter. The network callbacks and dialogs call these adapters directly,
     * so they depend on this having run first.
     */
    @Override
    public void bindDataToView() {
        super.bindDataToView();
        initEmpAdapter();
        initDateAdapter();
        initTimeAdapter();
        initTagAdapter();
        initProjectAdapter();
    }

    /**
     * 发型师列表初始化
     */
    private void initEmpAdapter() {
        // Single-select list of staff and job entries.
        designerList = new ArrayList<>();

        reserveEmpAdapter = new ReserveEmpAdapter(ReserveAddActivity.this, designerList);
        reserveEmpAdapter.setOnItemClick(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Copies the tapped entry's ids, name and job flag into the shared fields that
                // later fetches and reserveAdd read.
                Designer designer = designerList.get(position);
                curDesignerId = designer.getId();
                curDesignerName = designer.getName();
                curEmpId = designer.getEmpId();
                //是否是岗位预约
                isJobReserve = designer.isJobReserve();

                // Marks as selected every entry whose id equals the tapped id, and unmarks the
                // rest.
                for (Designer s : designerList) {
                    if (curDesignerId.equals(s.getId())) {
                        s.setSelected(true);
                    } else {
                        s.setSelected(false);
                    }
                }
                reserveEmpAdapter.setData(designerList);

                // A job entry loads the shop-wide job dates and shows only its name. A staff entry
                // loads that employee's dates and shows "empId - name".
                if (isJobReserve) {
                    getJobDateList(true);
                    binding.tvEmp.setText(curDesignerName);
                } else {
                    getDesignerDateList(curDesignerId, true);
                    binding.tvEmp.setText(curEmpId + " - " + curDesignerName);
                }
                // Null-checked because the field is unset until the employee dialog has been
                // built.
                if (empDialog != null) {
                    empDialog.dismiss();
                }
            }
        });
    }

    /**
     * 可预约日期列表初始化
     */
    private void initDateAdapter() {
        // Single-select grid of the dates returned by the last date fetch.
        dateList = new ArrayList<>();


        designerDateAdapter = new DesignerDateAdapter(ReserveAddActivity.this, dateList);
        designerDateAdapter.setOnItemClick(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {

                // Both the Date and its entry are kept: curDate drives the time fetch and the
                // saved reserve date, and curAppointDate drives the label.
                curDate = dateList.get(position).getDate();
                curAppointDate = dateList.get(position);
                String dateStr = dateList.get(position).getDateStr();
                // Selection is matched by the formatted date text, so only the entry with the
                // tapped entry's date text is marked.
                for (AppointDate ad : dateList) {
                    if (dateStr.equals(ad.getDateStr())) {
                        ad.setSelected(true);
                    } else {
                        ad.setSelected(false);
                    }
                }
                designerDateAdapter.setData(dateList);
                // A new date refetches its slots through the job or employee endpoint, chosen by
                // isJobReserve.
                if (isJobReserve) {
                    getJobTimeList(curDate, true);
                } else {
                    getDesignerTimeList(curDesignerId, curEmpId, curDate, true);
                }

            }
        });

    }

    /**
     * Time-slot grid. Taps on slots with status 1, 2 or 3 only show a toast and leave the
     * selection untouched.
     */
    private void initTimeAdapter() {
        timeMorningList = new ArrayList<>();
        timeMorningAdapter = new DesignerTimeAdapter(ReserveAddActivity.this,
            timeMorningList);

        timeMorningAdapter.setOnItemClick(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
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
                // For time slots dateStr holds the "HH:mm" text, so tapping "10:30" marks only
                // slots whose text is "10:30".
                String dateStr = timeMorningAdapter.getItem(position).getDateStr();
                for (AppointDate c : timeMorningAdapter.getData()) {
                    if (dateStr != null && dateStr.equals(c.getDateStr())) {
                        c.setSelected(true);
                    } else {
                        c.setSelected(false);
                    }
                }

                timeMorningAdapter.setData(timeMorningList);
                // Label example: week "今天", date "3月5日" and slot "10:30" give "今天 3月5日 10:30".
                binding.tvDateTime.setText(curAppointDate.getWeek() + " "
                    + curAppointDate.getDateStr() + " "
                    + getTimeStr());
            }
        });
    }

    /**
     * 获取显示的时间
     */
    private String getTimeStr() {
        // Joins the first and last selected slot times. With 10:00, 10:30 and 11:00 selected the
        // result is "10:00-11:00"; with one it is just "10:00"; with none, or an empty list, it is
        // "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!CommonUtil.isEmpty(timeMorningList)) {
            List<AppointDate> selectTimeIntervalList = new ArrayList<>();
            for (AppointDate a : timeMorningList) {
                if (a.isSelected()) {
                    selectTimeIntervalList.add(a);
                }
            }
            if (!CommonUtil.isEmpty(selectTimeIntervalList)) {
                stringBuilder.append(selectTimeIntervalList.get(0).getDateStr());
                int selectListSize = selectTimeIntervalList.size();
                if (selectListSize > 1) {
                    stringBuilder.append("-");
                    stringBuilder.append(selectTimeIntervalList.get(selectListSize - 1).getDateStr());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Multi-select grid of shop tags. Each tap toggles one tag, rebuilds the joined name text, and
     * clears every project selection, so tags and projects are never chosen together.
     */
    private void initTagAdapter() {
        tagList = new ArrayList<Tag>();
        tagAdapter = new ReserveTagAdapter(ReserveAddActivity.this, tagList);

        tagAdapter.setOnItemClick(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Reset first, so the values built below reflect only the tags still selected
                // after the toggle.
                curTagName = "";
                curTagBean = null;
                memberProjectFlag = false;
                Tag item = tagAdapter.getItem(position);
                boolean sel = item.isSel();
                item.setSel(!sel);
                tagAdapter.notifyDataSetChanged();
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                // Walks the tags in adapter order. curTagBean ends as the last selected tag; with
                // A and B selected the text is "A，B".
                for (Tag tag : tagAdapter.getData()) {

                    if (tag.isSel()) {
                        if (i == 0) {
                            stringBuilder.append(tag.getTagName());
                        } else {
                            stringBuilder.append("，");
                            stringBuilder.append(tag.getTagName());
                        }

                        curTagBean = tag;

                        i++;
                    }
                }
                curTagName = stringBuilder.toString();
                binding.tvType.setText(curTagName);

                // Clearing the projects keeps reserveAdd's choice of source, made through
                // memberProjectFlag, consistent with what is shown.
                if (CommonUtil.isNotEmpty(projectAdapter.getData())) {
                    for (ProjectInfo projectInfo : projectAdapter.getData()) {
                        projectInfo.setClicked(false);
                    }
                    projectAdapter.notifyDataSetChanged();
                }
                LogUtils.d("222222222222222222222222 " + JSON.toJSONString(item));
            }
        });
    }

    /**
     * Multi-select list of member projects, shown as the member tab of the item dialog. It mirrors
     * the tag handler, but sets memberProjectFlag and clears the tags instead.
     */
    private void initProjectAdapter() {

        // Replaces a null or empty list, so the adapter and later loops always have a list.
        if (CommonUtil.isEmpty(projectInfoList)) {
            LogUtils.d("projectInfoList 为空");
            projectInfoList = new ArrayList<>();
        }
        projectAdapter = new ProjectAdapter(ReserveAddActivity.this, projectInfoList);
        projectAdapter.setOnItemClick(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                curTagName = "";
                curTagBean = null;
                // Makes reserveAdd compute the needed slots from project durations rather than
                // from tags.
                memberProjectFlag = true;
                ProjectInfo item = projectAdapter.getItem(position);
                boolean sel = item.isClicked();
                item.setClicked(!sel);
                projectAdapter.notifyDataSetChanged();
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                for (ProjectInfo tag : projectAdapter.getData()) {

                    if (tag.isClicked()) {
                        if (i == 0) {
                            stringBuilder.append(tag.getName());
                        } else {
                            stringBuilder.append("，");
                            stringBuilder.append(tag.getName());
                        }

                        i++;
                    }
                }
                curTagName = stringBuilder.toString();
                binding.tvType.setText(curTagName);

                // Clearing the tags keeps the two pick sources exclusive.
                if (CommonUtil.isNotEmpty(tagAdapter.getData())) {
                    for (Tag tag : tagAdapter.getData()) {
                        tag.setSel(false);
                    }
                    tagAdapter.notifyDataSetChanged();
                }
                LogUtils.d("222222222222222222222222会员项目 " + JSON.toJSONString(item));

            }
        });
    }

    /**
     * Fetches the shop's bookable staff for shopId. It starts a progress dialog that getJobList,
     * or an error branch, later hides. On success the first employee is chosen by default and its
     * dates are loaded after 50 ms.
     */
    private void getDesignerList() {
        showProgressDialog();
        long enterTime = System.currentTimeMillis();
        NetUtils.getDesignerListUrl(new Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师列表", response, new TypeToken<BaseResponse<List<Designer>>>() {
                }.getType(), new HttpCallBack<List<Designer>>() {
                    @Override
                    public void success(String tag, List<Designer> bean) {
                        LogUtils.i(JSON.toJSONString(bean));
                        LogUtils.d("getDesignerList time2 = " + (System.currentTimeMillis() - enterTime));

                        // A non-empty reply becomes designerList and its first entry is
                        // preselected.
                        if (bean != null && bean.size() > 0) {

                            designerList = bean;
                            designerList.get(0).setSelected(true);
                            // 预约发型师列表
                            reserveEmpAdapter.setData(designerList);

                            curDesignerId = designerList.get(0).getId();
                            curDesignerName = designerList.get(0).getName();
                            curEmpId = designerList.get(0).getEmpId();
                            isJobReserve = designerList.get(0).isJobReserve();

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Reads entry 0 of designerList when the runnable runs, not
                                    // when it was posted.
                                    getDesignerDateList(designerList.get(0).getId(), false);
                                }
                            }, 50);
                            LogUtils.d("getDesignerList time3 = " + (System.currentTimeMillis() - enterTime));
                        } else {
                            hideProgressDialog();
                            showAlert("没有可预约员工");
                            designerList = new ArrayList<>();
                            reserveEmpAdapter.setData(null);
                        }
                        //是否有岗位预约
                        getJobList();
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        designerList = new ArrayList<>();
                        getJobList();
                        showAlert(error);
                    }
                });
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询员工列表失败");
            }
        }, shopId, getClass().getName());

    }

    /**
     * Fetches job positions for shopId and appends each as a Designer flagged jobReserve, which
     * carries id, name, customer, company and shop but no empId. It always hides the progress
     * dialog.
     */
    private void getJobList() {
        NetUtils.getJobList(new Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约岗位列表", response, new TypeToken<BaseResponse<List<ReserveJob>>>() {
                }.getType(), new HttpCallBack<List<ReserveJob>>() {
                    @Override
                    public void success(String tag, List<ReserveJob> bean) {
                        hideProgressDialog();
                        LogUtils.i(JSON.toJSONString(bean));
                        if (bean != null && bean.size() > 0) {
                            boolean flag = false;
                            // The flag is set only when no staff came back. In that case the first
                            // job becomes the default and its dates load; otherwise the staff
                            // default stays.
                            if (CommonUtil.isEmpty(designerList)) {
                                flag = true;
                                designerList = new ArrayList<>();
                            }
                            for (ReserveJob job : bean) {
                                Designer d = new Designer();
                                d.setJobReserve(true);
                                d.setId(job.getId());
                                d.setName(job.getName());
                                d.setCustId(job.getCustId());
                                d.setCompId(job.getCompId());
                                d.setShopId(job.getShopId());
                                designerList.add(d);
                            }
                            if (flag) {
                                designerList.get(0).setSelected(true);
                                // 预约发型师列表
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
                            hideProgressDialog();
                            showToast("没有可预约岗位");
                        }

                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);

                    }
                });
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询员工列表失败");
            }
        }, shopId, getClass().getName());
    }

    /**
     * Fetches the dates bookable for one employee. On a non-empty reply it labels and formats each
     * date, selects the first, and after 50 ms loads that date's slots.
     */
    private void getDesignerDateList(String designerId, boolean showProgress) {
        if (showProgress) {
            showProgressDialog();
        }
        final Long enterTime = System.currentTimeMillis();
        NetUtils.getDesignerDateListUrl(new Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师日期列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {

                    @Override
                    public void success(String tag, List<AppointDate> bean) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(bean));

                        // Entry 0 is labelled "今天" without checking its date. Later entries get a
                        // weekday name from DateUtils, and every entry gets "M月d日" text, for
                        // example "3月5日".
                        if (bean != null && bean.size() > 0) {
                            dateList = bean;

                            for (int i = 0; i < dateList.size(); i++) {
                                AppointDate ad = dateList.get(i);
                                if (i == 0) {
                                    ad.setWeek("今天");
                                } else {
                                    String dowOfWeek = DateUtils.getChinaOfWeek(ad.getDate());
                                    ad.setWeek(dowOfWeek);
                                }

                                ad.setDateStr(DateUtils.formatDate(ad.getDate(), "M月d日"));
                                ad.setSelected(false);
                            }

                            // The first date becomes the default and sets both curDate and
                            // curAppointDate.
                            dateList.get(0).setSelected(true);
                            curDate = dateList.get(0).getDate();
                            curAppointDate = dateList.get(0);
                            designerDateAdapter.setData(dateList);

                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // Uses the shared curDesignerId and curEmpId as they stand
                                    // when the runnable runs.
                                    getDesignerTimeList(curDesignerId, curEmpId, curDate, false);
                                }
                            }, 50);
                            LogUtils.d("getDesignerDateList time = " + (System.currentTimeMillis() - enterTime));
                        } else {
                            // No dates clears the current date, the slot list and the date-time
                            // label, so reserveAdd will stop at its date check.
                            showAlert("没有可预约日期");
                            designerDateAdapter.setData(null);
                            curDate = null;
                            timeMorningList = new ArrayList<>();
                            timeMorningAdapter.setData(timeMorningList);
                            binding.tvDateTime.setText("");
                        }

                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);

                    }
                });
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约发型师日期列表失败");
            }
        }, getClass().getName(), designerId);

    }

    /**
     * Job version of the date fetch: the same labelling and default selection, keyed by shopId,
     * and it loads job slots instead of employee slots.
     */
    private void getJobDateList(boolean showProgress) {
        if (showProgress) {
            showProgressDialog();
        }
        final Long enterTime = System.currentTimeMillis();
        NetUtils.getJobDateList(new Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约岗位日期列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {

                    @Override
                    public void success(String tag, List<AppointDate> bean) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(bean));

                        if (bean != null && bean.size() > 0) {
                            dateList = bean;

                            for (int i = 0; i < dateList.size(); i++) {
                                AppointDate ad = dateList.get(i);
                                if (i == 0) {
                                    ad.setWeek("今天");
                                } else {
                                    String dowOfWeek = DateUtils.getChinaOfWeek(ad.getDate());
                                    ad.setWeek(dowOfWeek);
                                }

                                ad.setDateStr(DateUtils.formatDate(ad.getDate(), "M月d日"));
                                ad.setSelected(false);
                            }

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
                            showAlert("没有可预约日期");
                            designerDateAdapter.setData(null);
                            curDate = null;
                            timeMorningList = new ArrayList<>();
                            timeMorningAdapter.setData(timeMorningList);
                            binding.tvDateTime.setText("");
                        }

                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);

                    }
                });
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约岗位日期列表失败");
            }
        }, getClass().getName(), shopId);
    }


    /**
     * 查询岗位可预约时间列表
     */
    private void getJobTimeList(Date date, boolean showProgress) {
        // Loads the slots for a date through the job endpoint. A null reply alerts and clears the
        // adapter; an empty list is shown as no slots without an alert.
        if (showProgress) {
            showProgressDialog();
        }
        NetUtils.getJobTimeList(new Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约岗位时间列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {

                    @Override
                    public void success(String tag, List<AppointDate> bean) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(bean));

                        if (bean != null) {
                            // The reply replaces the shared slot list, and every slot starts
                            // unselected.
                            timeMorningList = bean;

                            for (int i = 0; i < timeMorningList.size(); i++) {
                                AppointDate ad = timeMorningList.get(i);
                                // dateStr is reused to hold the slot's "HH:mm" text, which the
                                // selection match and the saved times rely on.
                                ad.setDateStr(DateUtils.formatDate(ad.getTime(), "HH:mm"));
                                ad.setSelected(false);
                            }

                            timeMorningAdapter.setData(timeMorningList);

                        } else {
                            showAlert("没有可预约时间");
                            timeMorningAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约岗位时间列表失败");
            }
        }, getClass().getName(), shopId, date);
    }

    /**
     * 查询发型师可预约时间列表
     */
    private void getDesignerTimeList(String designerId, String empId, Date date, boolean showProgress) {
        // Employee version of the slot fetch; it sends the designer id, empId, date and compId.
        if (showProgress) {
            showProgressDialog();
        }
        NetUtils.getDesignerTimeListUrl(new Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询可预约发型师时间列表", response, new TypeToken<BaseResponse<List<AppointDate>>>() {
                }.getType(), new HttpCallBack<List<AppointDate>>() {

                    @Override
                    public void success(String tag, List<AppointDate> bean) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(bean));

                        if (bean != null) {
                            timeMorningList = bean;

                            for (int i = 0; i < timeMorningList.size(); i++) {
                                AppointDate ad = timeMorningList.get(i);
                                ad.setDateStr(DateUtils.formatDate(ad.getTime(), "HH:mm"));
                                ad.setSelected(false);
                            }

                            timeMorningAdapter.setData(timeMorningList);

                        } else {
                            showAlert("没有可预约时间");
                            timeMorningAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询可预约发型师时间列表失败");
            }
        }, getClass().getName(), designerId, empId, date, compId);
    }


    /**
     * 获取项目时长
     */
    private void getProjectDurationList(boolean showProgress) {
        // Looks up a duration for every member project. It returns at once when there are none,
        // and it writes the results into each ProjectInfo through setGda21t.
        if (CommonUtil.isEmpty(projectInfoList)) {
            return;
        }
        List<String> projectIds = new ArrayList<>();
        for (ProjectInfo projectInfo : projectInfoList) {
            projectIds.add(projectInfo.getProjectId());
        }

        if (showProgress) {
            showProgressDialog();
        }
        NetUtils.getProjectDurationList(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询项目时长列表", response, new TypeToken<BaseResponse<List<Gdm01>>>() {
                }.getType(), new HttpCallBack<List<Gdm01>>() {
                    @Override
                    public void success(String tag, List<Gdm01> bean) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(bean));


                        if (bean != null) {
                            //查询出项目时间
                            HashMap<String, String> map = new HashMap<>(16);
                            for (Gdm01 gdm01 : bean) {
                                map.put(gdm01.getGda01c(), gdm01.getGda21t());
                            }
                            for (ProjectInfo projectInfo : projectInfoList) {
                                String time = map.get(projectInfo.getProjectId());
                                if (time != null) {
                                    projectInfo.setGda21t(time);
                                } else {
                                    // reserveInterval is read when this response arrives; if the
                                    // shop info reply has not set it yet, it is still 0.
                                    projectInfo.setGda21t(String.valueOf(reserveInterval));
                                }
                            }
                        } else {
                            for (ProjectInfo projectInfo : projectInfoList) {
                                projectInfo.setGda21t(String.valueOf(reserveInterval));
                            }
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询项目时长列表失败");
            }
        }, getClass().getName(), projectIds);

    }

    /**
     * Fetches the card's member labels. When there are any, it binds them to the flow layout, one
     * inflated TextView per label; a reply with no labels leaves the layout as it was.
     */
    private void getMemberLabel(String cardNo) {
        showProgressDialog();
        NetUtils.getMemberLabel(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员标签", response, new TypeToken<BaseResponse<MemberLabelResult>>() {
                }.getType(), new HttpCallBack<MemberLabelResult>() {
                    @Override
                    public void success(String tag, MemberLabelResult bean) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(bean));


                        if (bean != null && bean.getMemberLabelInfo() != null && !CommonUtil.isEmpty(bean.getMemberLabelInfo().getLabels())) {
                            List<CustLabelInfo> labels = bean.getMemberLabelInfo().getLabels();

                            binding.flowLayoutLabel.setAdapter(new TagAdapter<CustLabelInfo>(labels) {
                                @Override
                                public View getView(FlowLayout parent, int position, CustLabelInfo t) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.member_label_tv, binding.flowLayoutLabel, false);
                                    tv.setText(t.getLabelName());
                                    return tv;
                                }
                            });
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询会员标签失败");
            }
        }, getClass().getName(), cardNo);
    }

    /**
     * Fetches the shop by compId for its reservation tags and slot length. Only tags the shop
     * marks as selected reach the grid.
     */
    private void getShopInfo() {
        NetUtils.getShopInfo(new Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店获取tags", response, new TypeToken<BaseResponse<Shop>>() {
                }.getType(), new HttpCallBack<Shop>() {

                    @Override
                    public void success(String tag, Shop bean) {
                        LogUtils.d(JSON.toJSONString(bean));

                        if (bean != null && bean.getTags() != null && bean.getTags().size() > 0) {
                            // 预约单项目列表
                            LogUtils.i("*********************************\n" + JSON.toJSONString(bean.getTags()));
                            tagList = new ArrayList<>();
                            for (Tag tag2 : bean.getTags()) {
                                if (tag2.getSelected())
                                    tagList.add(tag2);
                            }
                            LogUtils.i(JSON.toJSONString(tagList));

                            tagAdapter.setData(tagList);
                            // Rows of four needed for the tags: 9 tags give row 2 with remainder
                            // 1, so row becomes 3; 3 tags give row 0, which is raised to 1.
                            int row = tagList.size() / 4;
                            int remainder = tagList.size() % 4;

                            if (row < 1) {
                                row = 1;
                            } else if (remainder > 0) {
                                row++;
                            }
                            LogUtils.d("row = " + row + ", remainder = " + remainder);
                            // reserveInterval changes only when the reply has tags and reserve
                            // info; otherwise it keeps its old value.
                            ReserveInfo reserveInfo = bean.getReserveInfo();
                            if (reserveInfo != null) {
                                reserveInterval = reserveInfo.getInterval();
                            }
                        } else {
                            showAlert("没有设置预约类别");
                            tagAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        showAlert(error);
                    }
                });
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                showAlert("网络异常,查询门店获取tags失败");
            }
        }, getClass().getName(), compId);

    }

    /**
     * Loads the shop options for the shop dialog. Every non-success path falls back to the
     * one-entry default list.
     */
    private void getShopList() {
        NetUtils.getShopList(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店列表", response, new TypeToken<BaseResponse<List<Shop>>>() {
                }.getType(), new HttpCallBack<List<Shop>>() {
                    @Override
                    public void success(String tag, List<Shop> bean) {
                        LogUtils.d(JSON.toJSONString(bean));

                        if (bean != null && bean.size() > 0) {
                            shopList = bean;
                        } else {
                            initDefaultShopList();
                        }

                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        showAlert(error);
                        initDefaultShopList();
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                showAlert("网络异常,查询门店列表失败");
                initDefaultShopList();
            }
        }, getClass().getName());
    }

    /**
     * Completes postReserveData from the current choices, works out how many slots the chosen
     * items need, checks that enough consecutive free slots follow the chosen one, validates the
     * required fields, and posts. The submit button was disabled in onClick, so each early return
     * enables it again.
     */
    private void reserveAdd() {

        if (postReserveData == null) {
            showAlert("请添加预约相关信息");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        // A job reservation fills reserveJobId and adds a job suffix to the notes; a staff
        // reservation fills empId.
        if (isJobReserve) {
            postReserveData.setReserveJobId(curDesignerId);
            postReserveData.setOtherContent(binding.etOtherContent.getText().toString() + " - 岗位预约");
        } else {
            postReserveData.setEmpId(curEmpId);
            postReserveData.setOtherContent(binding.etOtherContent.getText().toString());
        }
        postReserveData.setDesignerName(curDesignerName);// 美发师姓名
        // The date is set only when one is chosen; the reserve date check further down catches the
        // unset case.
        if (curDate != null)
            postReserveData.setReserve_date(DateUtils.formatDate(curDate));
        postReserveData.setTagsName(curTagName);// 项目
        postReserveData.setProjectName(curTagName);

        // Local list that shadows the field; it collects the items to send.
        List<Tag> tagList = new ArrayList<>();
        int count = 0;
        // Items and slot count come from one of three sources: the preset projectName (count 0, so
        // no length check), the selected tags (durationTimes summed as slots), or the member
        // projects (minutes rounded up to slots).
        if (!CommonUtil.isNull(projectName)) {
            curTagBean = new Tag();
            curTagBean.setName(projectName);
            tagList.add(curTagBean);
        } else if (!memberProjectFlag) {
            for (Tag tag : tagAdapter.getData()) {
                if (tag.isSel()) {
                    tagList.add(tag);
                    if (tag.getDurationTimes() != null) {
                        count = count + tag.getDurationTimes().intValue();
                    }
                }
            }
        } else {
            // Sums project minutes; a non-numeric duration counts as reserveInterval. Example: 45
            // and 30 minutes with an interval of 30 give 75, so count is 2 plus 1 for the
            // remainder of 15, which is 3 slots. An interval of 0 leaves count at 0.
            int number = 0;

            for (ProjectInfo projectInfo : projectAdapter.getData()) {
                if (projectInfo.isClicked()) {
                    Tag t = new Tag();
                    t.setName(projectInfo.getName());
                    tagList.add(t);
                    if (CommonUtil.isNotNull(projectInfo.getGda21t())) {
                        int time = 0;
                        try {
                            time = Integer.valueOf(projectInfo.getGda21t());
                        } catch (Exception e) {
                            time = reserveInterval;
                        }
                        number = number + time;
                    }
                }
            }
            if (reserveInterval > 0) {
                count = number / reserveInterval;
                if (number % reserveInterval > 0) {
                    count = count + 1;
                }
            }
        }

        LogUtils.d("项目时长个数：" + count);

        // Stops when no item was chosen from any source.
        if (CommonUtil.isEmpty(tagList)) {
            showAlert("请选择服务项目");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
        postReserveData.setTags(tagList);
        List<Integer> durations = new ArrayList<>();
        List<AppointDate> canUseList = new ArrayList<>();
        // selectIndex is the last selected free slot. Each free slot after it is added to
        // canUseList. At a busy slot after it, the save stops if fewer than count slots are
        // collected. Example: slots free (selected), free, booked with count 3: at the booked slot
        // the size is 2, so the alert shows.
        int selectIndex = -1;
        for (int i = 0; i < timeMorningList.size(); i++) {
            LogUtils.d("durationCnt= " + count + " i = " + i + " selectIndex = " + selectIndex);
            if (timeMorningList.get(i).isSelected() && timeMorningList.get(i).getStatus() == 0) {
                durations.add(i);
                canUseList.add(timeMorningList.get(i));
                selectIndex = i;
            } else {
                if (selectIndex >= 0) {
                    if (i > selectIndex && timeMorningList.get(i).getStatus() == 0) {
                        canUseList.add(timeMorningList.get(i));
                    } else if (i > selectIndex && timeMorningList.get(i).getStatus() != 0) {
                        if (canUseList.size() < count) {
                            LogUtils.d("canUseList size = " + canUseList.size() + " " + JSON.toJSONString(canUseList));
                            showAlert("该预约时间段不够完成所选项目");
                            binding.btnReserveAdd.setEnabled(true);
                            return;
                        }
                    }
                }
            }
        }
        // Covers a free run that reaches the end of the list without meeting a busy slot.
        if (canUseList.size() < count) {
            showAlert("该预约时间段不够完成所选项目");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }

        LogUtils.d("aaa = " + JSON.toJSONString(timeMorningList));
        // The times span from the first usable slot's start to the start of the slot at index
        // count-1. With 10:00, 10:30, 11:00 and 11:30 usable and count 3 this gives "10:00-11:00";
        // with count 0 it gives just "10:00".
        if (canUseList.size() > 0) {
            String time = canUseList.get(0).getDateStr();
            if (canUseList.size() > 1 && count > 0) {
                AppointDate date = canUseList.get(count - 1);

                time = time + "-" + date.getDateStr();
            }
            LogUtils.d("time = " + time);
            postReserveData.setTimes(time);
        }
        // Member mode sends the card's mobile, name and number; walk-in mode sends the typed name
        // and mobile.
        if (curCard != null) {
            postReserveData.setUserMobile(curCard.getMobile());// 客户手机号
            postReserveData.setUserRealName(curCard.getName());// 客户姓名
            postReserveData.setCardNo(curCard.getCardNo());
        } else {
            postReserveData.setUserMobile(binding.etMobile.getText().toString());// 客户手机号
            postReserveData.setUserRealName(binding.etCustomerName.getText().toString());// 客户姓名
        }

        // The JSON is built before validation. It is only sent after every check below passes.
        final String json = JSON.toJSONString(postReserveData);

        LogUtils.i(json);

        // The required fields are checked in this order, and the first missing one is the only one
        // reported.
        if (CommonUtil.isNull(postReserveData.getReserve_date())) {
            showAlert("请选择预约日期");
            binding.btnReserveAdd.setEnabled(true);
            return;
        }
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

        NetUtils.reserveAdd(new Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The button is enabled and the progress hidden before the reply is parsed, so a
                // failed save can be retried.
                binding.btnReserveAdd.setEnabled(true);
                hideProgressDialog();
                NetUtils.getResult("保存预约", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {

                    @Override
                    public void success(String tag, String bean) {
                        LogUtils.i("保存预约成功");

                        // Both flags record the save: reserveSaveFlag lets consumeSessionSave's
                        // response close the screen, and the global flag is set for other code to
                        // read.
                        reserveSaveFlag = true;

                        AppGlobalData.reserveAdd = true;

                        // Broadcasts the saved date as "reserveDate" so listeners for this action
                        // can refresh.
                        Intent intent = new Intent("com.rentelor.secretary.action.MY_RESERVE_ADD");
                        intent.putExtra("reserveDate", DateUtils.formatDate(ReserveAddActivity.this.curDate));
                        sendBroadcast(intent);
                        // If a consumption session is still saving, the screen stays open until
                        // that response finishes it.
                        if (!consumeSessionSaving) {
                            finish();
                            if (clearFlag) {
                                ActivityManage.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        }

                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        // A failed save only alerts and keeps the screen open.
                        showAlert("保存预约失败，" + error);
                    }
                });
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                binding.btnReserveAdd.setEnabled(true);
                hideProgressDialog();
                showAlert("网络异常,请检查网络后重试");
            }
        }, json, getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Dispatches by view id. The submit, card, shop, employee, date-time and item views each open
     * their action or dialog, and both back views close the screen.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.btn_reserve_add:
                // Disabled before reserveAdd, so a second tap cannot send another request while
                // one is pending; reserveAdd enables it again on each exit.
                binding.btnReserveAdd.setEnabled(false);
                reserveAdd();

                break;
            case R.id.customer_name:
            case R.id.ll_card_info:
                initCardListDialog();
                break;

            case R.id.tv_comp_name:
            case R.id.ll_comp_name:
                initShopInfoDialog();
                break;
            case R.id.tv_emp:
                initEmpDialog();
                break;
            case R.id.tv_date_time:
                initDateTimeDialog();
                break;
            case R.id.tv_type:
                initTagDialog();
                break;
            case R.id.ll_back:
            case R.id.left_button:
                //返回
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onTelephoneSave(Date date, String cusKey) {
        super.onTelephoneSave(date, cusKey);
    }

    /**
     * After the base class handling, closes this screen.
     */
    @Override
    protected void onTelephoneRinging() {
        super.onTelephoneRinging();
        LogUtils.i("ring 退出");
        finish();
    }


    /**
     * Posts a consumption session with a record filled from the card (if any) and the incoming
     * number. The recording duration is read with MediaPlayer only when a file name is given, and
     * the player is released in finally even if prepare fails.
     */
    private void consumeSessionSave(String radioFileName) {
        showProgressDialog();
        // Set before the request, so a reservation save that completes meanwhile does not finish
        // the screen.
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
        Long recordDuration = 0l;
        if (!CommonUtil.isNull(radioFileName)) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(voiceRecordFile);
                player.prepare();
                // MediaPlayer reports the duration in milliseconds; it stays 0 if reading the file
                // throws.
                recordDuration = Long.valueOf(player.getDuration());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                player.release();
            }
        }
        consumeSession.setRecordDuration(recordDuration);
        // The voice record is the fixed voice URL prefix followed by the given file name.
        consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + radioFileName);

        final String json = JSON.toJSONString(consumeSession);

        LogUtils.i(json);

        NetUtils.consumeSessionSave(new Listener<String>() {

            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {

                    @Override
                    public void success(String tag, String bean) {
                        // Success and failure both clear the saving flag, and either one closes
                        // the screen if the reservation is already saved.
                        AppGlobalData.consumeSessionSaved = true;
                        LogUtils.d("保存沟通记录成功");
                        consumeSessionSaving = false;
                        if (reserveSaveFlag) {
                            finish();
                        }
                    }

                    @Override
                    public void failed(String tag, int errorCode, String error) {
                        LogUtils.e("保存沟通记录失败，" + error);
                        consumeSessionSaving = false;
                        if (reserveSaveFlag) {
                            finish();
                        }
                    }
                });

            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {

                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, json, getClass().getName());

    }


    /**
     * Builds a bottom sheet listing shopList. Picking a shop clears the employee, date-time and
     * item fields, moves shopId, compId and the shop phone into postReserveData, and reruns
     * loadData for that shop.
     */
    @SuppressLint("InflateParams")
    private void initShopInfoDialog() {

        View view = getLayoutInflater().inflate(
            R.layout.dialog_list_layout, null);
        RecyclerView lvList = (RecyclerView) view.findViewById(R.id.lv_list);
        lvList.setHasFixedSize(true);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvList.setLayoutManager(llManager);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        ivClose.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(dialogTitleBgColor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // The content container is stretched to match its parent inside the fixed-height window.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        llContent.setLayoutParams(layoutParams);

        final ShopInfoAdapter adapter = new ShopInfoAdapter(this);
        adapter.setData(shopList);
        lvList.setAdapter(adapter);


        final Dialog compDialog = new Dialog(ReserveAddActivity.this,
            R.style.BottomDialog);
        compDialog.setContentView(view);
        Window dialogWindow = compDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The window spans the full width and is 680 dp high, converted to pixels.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(ReserveAddActivity.this, 680.0F));

        ivClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                compDialog.dismiss();
            }
        });
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Staff, dates and slots for the new shop arrive through loadData, whose callbacks
                // reset the current choices.
                shop = shopList.get(position);
                binding.tvCompName.setText(shop.getName());
                binding.tvDateTime.setText("");
                binding.tvEmp.setText("");
                binding.tvType.setText("");

                shopId = shop.getId();
                compId = shop.getCompId();

                postReserveData.setShopId(shopId);
                postReserveData.setCompId(compId);
                postReserveData.setShopPhone(shop.getPhone());

                LogUtils.d("*********************************************************************************************");
                LogUtils.d("shop = " + JSON.toJSONString(shop));
                LogUtils.d("app.shop = " + JSON.toJSONString(AppGlobalData.shop));
                LogUtils.d("shopId = " + shopId + ", compID = " + compId);
                LogUtils.d("App.shopId = " + AppGlobalData.shopId + ", app.compID = " + AppGlobalData.compId);
                LogUtils.d("*********************************************************************************************");

                loadData();
                compDialog.dismiss();
            }
        });
        compDialog.show();
    }


    /**
     * Employee bottom sheet: a four-column grid bound to the shared reserveEmpAdapter. Tapping an
     * entry applies it and dismisses through the empDialog field; close and confirm only dismiss.
     */
    @SuppressLint("InflateParams")
    private void initEmpDialog() {
        View view = View.inflate(ReserveAddActivity.this, R.layout.dialog_list_layout,
            null);
        RecyclerView lvList = (RecyclerView) view.findViewById(R.id.lv_list);
        lvList.setLayoutManager(new GridLayoutManager(this, 4));
        lvList.addItemDecoration(new SpacesItemDecoration(10, 0));
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        ivClose.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(dialogTitleBgColor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择员工");

        lvList.setAdapter(reserveEmpAdapter);
        empDialog = new Dialog(ReserveAddActivity.this, R.style.BottomDialog);
        empDialog.setContentView(view);
        Window dialogWindow = empDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(ReserveAddActivity.this, 680.0F));

        ivClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                empDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                empDialog.dismiss();
            }
        });
        empDialog.show();
    }

    /**
     * 预约时间
     */
    @SuppressLint("InflateParams")
    private void initDateTimeDialog() {
        // Date and time bottom sheet: three-column dates 200 dp high above a five-column slot
        // grid, both bound to the shared adapters. Choices take effect on tap, so confirm and
        // close only dismiss.
        View view = View.inflate(ReserveAddActivity.this, R.layout.dialog_list_layout, null);
        RecyclerView rvDate = (RecyclerView) view.findViewById(R.id.lv_list);
        rvDate.setLayoutManager(new GridLayoutManager(this, 3));
        rvDate.addItemDecoration(new SpacesItemDecoration(5, 0));
        rvDate.setAdapter(designerDateAdapter);

        ViewGroup.LayoutParams layoutParams = rvDate.getLayoutParams();
        layoutParams.height = CommonUtil.dip2px(this, 200);
        rvDate.setLayoutParams(layoutParams);

        RecyclerView lvListBottom = (RecyclerView) view.findViewById(R.id.lv_list_bottom);
        lvListBottom.setVisibility(View.VISIBLE);
        lvListBottom.setLayoutManager(new GridLayoutManager(this, 5));
        lvListBottom.addItemDecoration(new SpacesItemDecoration(20, 0));
        lvListBottom.setAdapter(timeMorningAdapter);

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setVisibility(View.VISIBLE);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        ivClose.setImageResource(R.mipmap.pop_closed);
        ImageView iv_divide = (ImageView) view.findViewById(R.id.iv_divide);
        iv_divide.setVisibility(View.VISIBLE);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(dialogTitleBgColor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择时间");

        dateTimeDialog = new Dialog(ReserveAddActivity.this, R.style.BottomDialog);
        dateTimeDialog.setContentView(view);
        Window dialogWindow = dateTimeDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(ReserveAddActivity.this, 680.0F));

        ivClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dateTimeDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dateTimeDialog.dismiss();
            }
        });
        dateTimeDialog.show();
    }

    /**
     * 服务类别
     */
    @SuppressLint("InflateParams")
    private void initTagDialog() {
        // Item bottom sheet. With member projects, a radio group switches between the project list
        // (the default view) and the tag grid; without them only the tag grid shows.
        View view = View.inflate(ReserveAddActivity.this, R.layout.dialog_list_layout,
            null);
        final RecyclerView lvList = (RecyclerView) view.findViewById(R.id.lv_list);
        lvList.setLayoutManager(new GridLayoutManager(this, 3));
        lvList.addItemDecoration(new SpacesItemDecoration(15, 0));
        android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) lvList.getLayoutParams();
        // A weight of 1 lets the tag grid take the height left over in its linear parent.
        layoutParams.weight = 1;
        lvList.setLayoutParams(layoutParams);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setVisibility(View.VISIBLE);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        final RecyclerView lvListBottom = (RecyclerView) view.findViewById(R.id.lv_list_bottom);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvListBottom.setHasFixedSize(true);
        lvListBottom.setLayoutManager(llManager);
        lvListBottom.setAdapter(projectAdapter);

        RadioGroup rgType = (RadioGroup) view.findViewById(R.id.rg_type);
        if (CommonUtil.isNotEmpty(projectInfoList)) {
            projectAdapter.setData(projectInfoList);
            rgType.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
            lvListBottom.setVisibility(View.VISIBLE);

            rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The member tab shows the project list; any other checked id shows the tag
                    // grid.
                    switch (checkedId) {
                        case R.id.id_tab_member:
                            lvListBottom.setVisibility(View.VISIBLE);
                            lvList.setVisibility(View.GONE);
                            break;
                        default:
                            lvListBottom.setVisibility(View.GONE);
                            lvList.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        } else {
            rgType.setVisibility(View.GONE);
            lvList.setVisibility(View.VISIBLE);
            lvListBottom.setVisibility(View.GONE);
        }

        ivClose.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(dialogTitleBgColor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择项目");

        lvList.setAdapter(tagAdapter);
        tagDialog = new Dialog(ReserveAddActivity.this, R.style.BottomDialog);
        tagDialog.setContentView(view);
        Window dialogWindow = tagDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(ReserveAddActivity.this, 680.0F));

        ivClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
            }
        });
        tagDialog.show();
    }

    /**
     * Marks the screen as in the foreground until onPause.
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
        LogUtils.i(getClass().getSimpleName() + " stop!!");
    }


    /**
     * Closes the screen straight away, with no confirmation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
