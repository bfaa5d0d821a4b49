/*
 * Shows one scheduled customer follow-up visit, lets staff phone the customer, fill in the answers
 * with an optional in-store reservation, and save it all. Opening fires five requests; four of
 * them count down a shared counter, and the form is filled only when it reaches zero, because the
 * fill reads the visit detail, the common choice lists, the shop services and the staff list those
 * requests gathered. Result 5 opens reservation fields whose date, staff and time pickers share
 * the currentEmpTimes grid, the three hour buckets cut from it and snapshot copies used for undo.
 * A call runs through base class callbacks that start a counter and a recording, upload any file
 * and store a communication session, which saving then links to the visit.
 */
package com.rentelor.secretary.act;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.ReserveTimeNewAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.DateTimeDto;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.bean.MemberInfo;
import com.rentelor.secretary.bean.PublicInfo;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.bean.ReserveConsolePlasticResult;
import com.rentelor.secretary.bean.ReserveInfo;
import com.rentelor.secretary.bean.ReserveTime;
import com.rentelor.secretary.bean.ReturnVisit;
import com.rentelor.secretary.bean.ReturnVisitConsumeSession;
import com.rentelor.secretary.bean.ReturnVisitDetail;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.SurgeryProject;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.databinding.ActivityReturnVisitDetailBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.AutoFitScrollView;
import com.rentelor.secretary.view.CustomGridLayoutManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * The activity is its own click listener, so every form view set up in initMyView routes through
 * the single switch in onClick, which dispatches on the view id and leaves the base class a first
 * look via super.onClick.
 */
public class ReturnVisitDetailActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance; onResume sets it and onPause clears it, so it is
     * true only while this screen is between resume and pause.
     */
    public static boolean isForeground;

    private ActivityReturnVisitDetailBinding binding;
    private LayoutInflater mInflater;
    /**
     * Counts call seconds once a second while a call is live; setNumber creates it and
     * cancelCountDownTimer stops it on save and on destroy, cancelling any earlier one first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Polls the player every 50 ms to move the seek bar. It is created in startPlaying and
     * cancelled in releaseMediaPlayer together with the player it reads.
     */
    private Timer mTimer;

    private MemberInfo member;
    private ReturnVisit returnVisit;
    /**
     * Server copy of the visit plus the member card. Form edits write straight into its
     * ReturnVisit, and fillObj completes that same object as the save payload. It stays null until
     * loadReturnVisit succeeds, and the click and result handlers read it without a null check.
     */
    private ReturnVisitDetail returnVisitDetail;

    private boolean showError = true;
    /**
     * Requests still outstanding before the form is filled; showLoading sets it and each counted
     * success lowers it through canHideLoading.
     */
    private int totalCount;
    /**
     * Starts as the device date in yyyy-MM-dd and is replaced by the server date when
     * getCurrentDate answers; isReserveOutOfDate compares against whichever value it holds at the
     * time.
     */
    private String currDate = DateUtils.currentDate("yyyy-MM-dd");
    private List<PublicInfo> commonInfoList;
    private ArrayList<IdNames> comeChannelList;
    /**
     * Grows as "channel-detail-detail": fillMemberComeChannelInfo appends the channel name, the
     * lookups append each detail name with a leading dash, and fillComeChannelName copies the text
     * into the view.
     */
    private StringBuilder comeChannelInfo = new StringBuilder();

    private List<IdNames> yesOrNoList = new ArrayList<>();

    private String relationTypeName = "";
    /**
     * Relation choices from common data with the first entry removed in getNeedCommonType;
     * fillReturnVisit reads relation type t at index t - 2 to match that removal.
     */
    private ArrayList<IdNames> relationTypeList;

    private ArrayList<IdNames> bodyList = new ArrayList<>();
    private ArrayList<IdNames> goodList = new ArrayList<>();
    private String bodyStatusName = "";

    private ArrayList<IdNames> psychologyList = new ArrayList<>();
    private ArrayList<IdNames> advertiseList;

    private ArrayList<IdNames> visitResultList = new ArrayList<>();
    /**
     * Both lists stay null until the common data arrives, so fillReturnVisit checks them before
     * indexing while the fixed lists above are read directly.
     */
    private ArrayList<IdNames> currStatusList;
    private ArrayList<IdNames> considerList;

    private String curEmpId = "", curEmpName = "";

    /**
     * Names of the tags the shop has selected; used by the reservation service picker and to name
     * surgery projects that carry only an id.
     */
    private ArrayList<IdNames> shopServices = new ArrayList<>();
    /**
     * Shop settings read in getShopInfo. A value of 1 makes validate require the reservation staff
     * member or the reservation time respectively when the result is 5.
     */
    private int isPlasticMember = 0, isPlasticMemberTime = 0;

    private ArrayList<IdNames> reserveTypeList = new ArrayList<>();
    /**
     * Bookable time strings for the reservation date in server order; every mainListIndex in the
     * grid refers to a position in this order.
     */
    private ArrayList<String> allTimes = new ArrayList<>();
    /**
     * Master time grid with one ReserveTime per point. Statuses 0 and 1 are the only tappable ones
     * and 1 means chosen; 2, 3 and 4 come from existing bookings in selectEmp. Bucket entries
     * point back here by mainListIndex.
     */
    private ArrayList<ReserveTime> currentEmpTimes = new ArrayList<>();
    /**
     * Filled by initAllTimes with its own fresh copy of every point, so status changes on
     * currentEmpTimes never reach it.
     */
    private ArrayList<ReserveTime> noneEmpCanReserveTimes = new ArrayList<>();
    /**
     * Staff offered by the reservation staff picker; filterHaveTimeEmpList narrows it to staff
     * free at every chosen time point.
     */
    private ArrayList<EmpInfo> currentAllEmpList = new ArrayList<>();

    /**
     * Slices of currentEmpTimes by hour built in initTimeDialog; chooseTime indexes them with the
     * adapter position of the tapped cell.
     */
    private ArrayList<ReserveTime> timeMorning = new ArrayList<>();
    private ArrayList<ReserveTime> timeAfternoon = new ArrayList<>();
    private ArrayList<ReserveTime> timeEvening = new ArrayList<>();

    /**
     * Unfiltered staff list from the last reserve data request, kept so clearing the chosen time
     * can bring back the full picker list.
     */
    private ArrayList<EmpInfo> sourceCurrentAllEmpList = new ArrayList<>();

    /**
     * Snapshots taken each time the time dialog is built or refreshed; the close button copies
     * them back so taps made since opening are dropped.
     */
    private ArrayList<ReserveTime> timeMorningOrigin = new ArrayList<>();
    private ArrayList<ReserveTime> timeAfternoonOrigin = new ArrayList<>();
    private ArrayList<ReserveTime> timeEveningOrigin = new ArrayList<>();
    private ArrayList<ReserveTime> currentEmpTimesOrigin = new ArrayList<>();

    /**
     * Views inside the time dialog, found once when it is built and reused on every later open.
     */
    private AutoFitScrollView afsvTime = null;
    private LmRecyclerView lrvMorningTime = null;
    private LmRecyclerView lrvAfternoonTime = null;
    private LmRecyclerView lrvEveningTime = null;
    private TextView tvMonth1 = null;

    private List<EmpInfo> empInfoList = new ArrayList<>();
    /**
     * Date and arrived flag of the stored reservation, reset at the start of getReserveInfoById;
     * noChangeReturnVisitResult uses them to lock the result and reservation fields.
     */
    private String sourceReserveDate = "";
    private int sourceReserveArrived = 0;

    private ReserveTimeNewAdapter timeMorningAdapter;
    private ReserveTimeNewAdapter timeAfternoonAdapter;
    private ReserveTimeNewAdapter timeEveningAdapter;

    /**
     * Both dialogs are created once in initView and only shown later, so their listeners and views
     * persist across opens.
     */
    private Dialog reserveTimeDialog, calenderDialog;
    /**
     * Staff chosen for the reservation; fillObj sends its name as the designer name. Clearing the
     * staff choice replaces it with an empty EmpInfo rather than null.
     */
    private EmpInfo reserveEmp;
    /**
     * 60 dp in pixels, added below the scroll view while the hang-up bar is shown so the bar sits
     * under the content rather than over it.
     */
    private int marginBottom;

    /**
     * Seconds of the current call, raised by each counter tick and reset to 0 in onTelephoneSave.
     */
    private long teleTime = 0;
    /**
     * Path of the local recording handed to onTelephoneSave; createConsumeSession measures it when
     * the upload left a saveKey.
     */
    private String voiceRecordFile = null;
    /**
     * Length in ms of the local recording as measured in createConsumeSession, or 0 when no
     * uploaded file is available.
     */
    private Long recordDuration = 0L;
    /**
     * Set once a dial succeeds; from then on clickRightTextMenu waits for a stored communication
     * session before saving.
     */
    private boolean isCalled = false;
    /**
     * Session the server returns after the call record is saved; validate checks its id, record
     * type and device id, and saveConsumeSessionForReturnVisit attaches it to the visit.
     */
    private ConsumeSession curConsumeSession = null;

    /**
     * Sent to the visit staff picker as its fnType and ddlType extras.
     */
    private final String fnType = "0800", ddlType0801 = "0801";

    /**
     * Playback state of the stored recording: isPlaying drives the play button, currentPosition is
     * the resume point in ms, and recordDuration2 the length reported by the prepared player.
     */
    private MediaPlayer mPlayer = null;
    private boolean isPlaying = false;
    private boolean isSeekBarChanging;
    private int currentPosition = 0;
    private String voiceRecordUrl = "";
    private Long recordDuration2 = 0L;
    /**
     * First session of an already visited record; startPlaying sends its company id and session id
     * with each play log.
     */
    private ReturnVisitConsumeSession returnVisitConsumeSessionSelect;


    /**
     * Clears the two global call flags before the base class starts, then binds the layout and
     * runs initMyView, which needs the binding for every view it touches and for the loads it
     * starts. recordType 2 marks the sessions created from this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppGlobalData.consumeSessionSaved = false;
        AppGlobalData.handleFlag = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_visit_detail);
        mInflater = LayoutInflater.from(this);
        initMyView();
        recordType = 2;
    }

    /**
     * Sets the title bar with a save action on the right and builds both dialogs hidden, so later
     * taps on the date and time fields only show them.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle("回访详情");
        setLeftButtonIcon(0, 0);
        setRightTextTitle("保存", getResources().getColor(R.color.color01));

        initCalenderDialog(false);
        initTimeDialog(false);
    }

    /**
     * Reads the visit from the intent, starts the loads and sets the sections that depend on visit
     * type and status. Type 1 shows consider status and hides effect satisfaction and current
     * status; any other type does the reverse. The fixed lists filled here use ids from 1 up,
     * which fillReturnVisit relies on when it reads the entry at code minus one.
     */
    private void initMyView() {
        // The hidden state sets a bottom margin of 0, so marginBottom, computed at the end of this
        // method, is not needed yet.
        setLayoutHangupShow(false);

        returnVisit = (ReturnVisit) getIntent().getSerializableExtra("returnVisit");

        binding.seekBar.setOnSeekBarChangeListener(new MySeekBarListener());

        // Without a visit the loads and list setup are skipped and a toast shows, but the click
        // listeners below are still attached.
        if (returnVisit != null) {
            loadData();

            binding.tvCustomerName.setText(returnVisit.getMemberName());
            binding.tvCustomerGender.setText(returnVisit.getSex() == 1 ? "(先生)" : "(女士)");

            // Type 1 is the consulting customer; the hidden and shown rows match the questions
            // validate asks for that type.
            if (returnVisit.getReturnVisitType() == 1) {
                binding.tvConsultType.setText("咨询客");
                binding.llConsultType.setBackgroundResource(R.drawable.bg_visit_type01);

                binding.rlEffectSatisfaction.setVisibility(View.GONE);
                binding.vlEffectSatisfaction.setVisibility(View.GONE);

                binding.rlConsiderStatus.setVisibility(View.VISIBLE);
                binding.vlConsiderStatus.setVisibility(View.VISIBLE);

                binding.rlCurrentStatus.setVisibility(View.GONE);
                binding.vlCurrentStatus.setVisibility(View.GONE);
            } else {
                binding.tvConsultType.setText("成交客");
                binding.llConsultType.setBackgroundResource(R.drawable.bg_visit_type02);

                binding.rlEffectSatisfaction.setVisibility(View.VISIBLE);
                binding.vlEffectSatisfaction.setVisibility(View.VISIBLE);

                binding.rlConsiderStatus.setVisibility(View.GONE);
                binding.vlConsiderStatus.setVisibility(View.GONE);

                binding.rlCurrentStatus.setVisibility(View.VISIBLE);
                binding.vlCurrentStatus.setVisibility(View.VISIBLE);
            }

            if (returnVisit.getReturnVisitStatus() == 0) {
                //未回访
                binding.llCall.setVisibility(View.VISIBLE);
            } else {
                //已回访
                binding.llCall.setVisibility(View.INVISIBLE);
            }

            // The playback row stays hidden until loadReturnVisit finds a stored recording with a
            // positive duration.
            binding.llVoiceRecord.setVisibility(View.GONE);
            binding.tvCurrentVisitDate.setText(currDate);

            // Pick lists whose ids are the codes stored on the visit; the simple select screen
            // returns the id as curId and the name as curName.
            yesOrNoList.add(new IdNames("1", "是"));
            yesOrNoList.add(new IdNames("0", "否"));

            bodyList.add(new IdNames("1", "好"));
            bodyList.add(new IdNames("2", "良好"));
            bodyList.add(new IdNames("3", "一般"));
            bodyList.add(new IdNames("4", "差"));

            goodList.add(new IdNames("1", "非常满意"));
            goodList.add(new IdNames("2", "满意"));
            goodList.add(new IdNames("3", "一般"));
            goodList.add(new IdNames("4", "不满意"));
            goodList.add(new IdNames("5", "非常不满意"));

            psychologyList.add(new IdNames("1", "好"));
            psychologyList.add(new IdNames("2", "可抑郁"));
            psychologyList.add(new IdNames("3", "担心"));
            psychologyList.add(new IdNames("4", "不安"));

            visitResultList.add(new IdNames("1", "正常"));
            visitResultList.add(new IdNames("2", "拒访"));
            visitResultList.add(new IdNames("3", "失联"));
            visitResultList.add(new IdNames("4", "终止"));
            visitResultList.add(new IdNames("5", "来店"));

            reserveTypeList.add(new IdNames("1", "咨询"));
            reserveTypeList.add(new IdNames("2", "治疗"));
        } else {
            showToast("回访登记记录异常！");
        }

        binding.ivCall.setOnClickListener(this);
        binding.btnHangup.setOnClickListener(this);
        binding.llIsSelfYes.setOnClickListener(this);
        binding.llIsSelfNo.setOnClickListener(this);
        binding.tvRelation.setOnClickListener(this);
        binding.tvBodyHealth.setOnClickListener(this);
        binding.tvServiceSatisfaction.setOnClickListener(this);
        binding.tvEffectSatisfaction.setOnClickListener(this);
        binding.tvPsychologyStatus.setOnClickListener(this);
        binding.tvConsiderStatus.setOnClickListener(this);
        binding.tvCurrentStatus.setOnClickListener(this);

        binding.tvVisitResult.setOnClickListener(this);
        binding.tvReserveDate.setOnClickListener(this);
        binding.tvReservePerson.setOnClickListener(this);
        binding.tvReserveTime.setOnClickListener(this);
        binding.tvReserveType.setOnClickListener(this);
        binding.tvReserveService.setOnClickListener(this);
        binding.tvVisitPerson.setOnClickListener(this);

        binding.btnPlay.setOnClickListener(this);

        // 60 dp converted to pixels for the current screen density.
        marginBottom = CommonUtil.dp2px(this, 60);
    }

    /**
     * true shows the hang-up bar and adds marginBottom under the scroll view; false hides the bar,
     * shows the call row and removes the margin.
     */
    private void setLayoutHangupShow(boolean flag) {
        if (flag) {
            binding.llHangup.setVisibility(View.VISIBLE);
            UiUtils.setMargins(binding.svMain, 0, 0, 0, marginBottom);
        } else {
            binding.llCall.setVisibility(View.VISIBLE);
            binding.llHangup.setVisibility(View.GONE);
            UiUtils.setMargins(binding.svMain, 0, 0, 0, 0);
        }
    }

    /**
     * Builds the date picker once and reuses it; showFlag only decides whether it is shown now.
     * The range starts at the current month and opens on today. Calendar month and day are padded
     * with a zero, so month 3 and day 7 become "03" and "07" in the yyyy-MM-dd text.
     */
    private void initCalenderDialog(boolean showFlag) {
        if (calenderDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            CalendarView calendar = view.findViewById(R.id.calendar);
            TextView tvMonth = view.findViewById(R.id.tv_month);
            ImageView ivClose = view.findViewById(R.id.iv_close);

            String currentYear = DateUtils.getCurrentYear();
            String currentMonth = DateUtils.getCurrentMonth();
            String currentDay = DateUtils.getCurrentDay();

            String cDay = currentYear + "." + currentMonth;
            String startDate = currentYear + "." + currentMonth;
            String endDate = "2100.12";
            // Today as year, month and day numbers, compared in millis with the tapped day to
            // refuse past dates.
            int[] curDate = new int[]{Integer.parseInt(currentYear), Integer.parseInt(currentMonth), Integer.parseInt(currentDay)};

            calendar.setStartEndDate(startDate, endDate).setInitDate(cDay).setSingleDate(cDay + "." + DateUtils.getCurrentDay()).init();
            tvMonth.setText(currentYear + "年" + currentMonth + "月");
            calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    int[] dates = date.getSolar();
                    LogUtils.i(dates[0] + "-" + dates[1] + "-" + dates[2]);

                    String month = dates[1] < 10 ? "0" + dates[1] : "" + dates[1];
                    String day = dates[2] < 10 ? "0" + dates[2] : "" + dates[2];
                    String solar = dates[0] + "-" + month + "-" + day;

                    // A day before today is refused with a toast and the dialog stays open for
                    // another choice.
                    if (CalendarUtil.dateToMillis(curDate) > CalendarUtil.dateToMillis(dates)) {
                        showToast("预约日期不得小于当前日期！");
                        return;
                    }

                    // The date text must be set before getReserveData, which reads the date from
                    // this view. Passing false clears any chosen staff and time, since both belong
                    // to the old day.
                    binding.tvReserveDate.setText(solar);
                    returnVisitDetail.getReturnVisit().setReserveDate(solar);

                    getReserveData(false, "", "", "");

                    calenderDialog.dismiss();
                }
            });
            // Paging only updates the month label, padded like the chosen date; the selection
            // stays as it was.
            calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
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

            AlertDialog.Builder builder = new AlertDialog.Builder(ReturnVisitDetailActivity.this);
            AlertDialog dialog = builder.setView(view).create();
            calenderDialog = dialog;
            dialog.setContentView(view);
            dialog.getWindow().setLayout(CommonUtil.dip2px(this, 360), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        }

        if (showFlag) {
            calenderDialog.show();
        }
    }

    /**
     * Builds the time dialog once, then on every call splits currentEmpTimes into the three hour
     * buckets, refreshes the grids and takes fresh undo snapshots before showing. Bucket entries
     * are the very objects in currentEmpTimes until a close restores separate copies.
     */
    private void initTimeDialog(boolean showFlag) {
        if (reserveTimeDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_time, null);
            tvMonth1 = view.findViewById(R.id.tv_month);
            ImageView ivClose = view.findViewById(R.id.iv_close);

            afsvTime = view.findViewById(R.id.afsv_time);
            lrvMorningTime = view.findViewById(R.id.lv_morning_time);
            lrvAfternoonTime = view.findViewById(R.id.lv_afternoon_time);
            lrvEveningTime = view.findViewById(R.id.lv_evening_time);

            TextView tvOk = view.findViewById(R.id.tv_ok);
            // Confirm keeps the taps made in the dialog and writes the chosen range into the time
            // field.
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //确认预约时间
                    displayChooseTimeToInput();

                    reserveTimeDialog.dismiss();
                }
            });
            // Restores the snapshots so every tap since opening is dropped. The restored lists are
            // new objects, so buckets and currentEmpTimes stop sharing entries, which is why
            // chooseTime updates both by index.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //关闭弹窗不保存
                    currentEmpTimes = cloneList(currentEmpTimesOrigin);

                    timeMorning = cloneList(timeMorningOrigin);
                    timeAfternoon = cloneList(timeAfternoonOrigin);
                    timeEvening = cloneList(timeEveningOrigin);

                    if (timeMorningAdapter != null) {
                        timeMorningAdapter.setData(timeMorning);
                    }
                    if (timeAfternoonAdapter != null) {
                        timeAfternoonAdapter.setData(timeAfternoon);
                    }
                    if (timeEveningAdapter != null) {
                        timeEveningAdapter.setData(timeEvening);
                    }

                    reserveTimeDialog.dismiss();
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            reserveTimeDialog = builder.setView(view).create();
            reserveTimeDialog.setCanceledOnTouchOutside(false);
            reserveTimeDialog.setContentView(view);
            reserveTimeDialog.getWindow().setLayout(CommonUtil.dip2px(this, 330), ViewGroup.LayoutParams.WRAP_CONTENT);
            reserveTimeDialog.getWindow().setGravity(Gravity.CENTER);
            reserveTimeDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        }

        // With no time points, the grids are emptied.
        if (currentEmpTimes != null) {
            // binding is still null when initView first builds the dialog.
            if (tvMonth1 != null && binding != null) {
                tvMonth1.setText(getReserveDate());
            }

            if (afsvTime != null) {
                // Caps the scroll area at 400 dp so long time lists scroll inside the dialog.
                afsvTime.setMAX_HEIGHT(CommonUtil.dip2px(this, 400));
            }

            timeMorning = new ArrayList<>();
            timeAfternoon = new ArrayList<>();
            timeEvening = new ArrayList<>();
            for (ReserveTime reserveTime : currentEmpTimes) {
                if (reserveTime == null) {
                    continue;
                }

                // The hour is the text before the colon. Hours up to 12 go to morning, so 12:30 is
                // morning, 13:00 afternoon and 18:00 evening. The bucket number stored in
                // timeDuration lets chooseTime find the bucket copy of a point later.
                int hour = Integer.parseInt(reserveTime.getTime().split(":")[0]);

                if (hour <= 12) {
                    reserveTime.setTimeDuration(1);
                    timeMorning.add(reserveTime);
                } else if (hour < 18) {
                    reserveTime.setTimeDuration(2);
                    timeAfternoon.add(reserveTime);
                } else {
                    reserveTime.setTimeDuration(3);
                    timeEvening.add(reserveTime);
                }
            }

            // An empty bucket empties its adapter.
            if (CommonUtil.isNotEmpty(timeMorning) && lrvMorningTime != null) {
                // A non-empty bucket gets a new adapter, and fillReserveTime also resizes the grid
                // height to its row count.
                timeMorningAdapter = fillReserveTime(timeMorning, lrvMorningTime, timeMorningAdapter, 1);
            } else if (timeMorningAdapter != null) {
                timeMorningAdapter.setData(timeMorning);
            }

            if (CommonUtil.isNotEmpty(timeAfternoon) && lrvAfternoonTime != null) {
                timeAfternoonAdapter = fillReserveTime(timeAfternoon, lrvAfternoonTime, timeAfternoonAdapter, 2);
            } else if (timeAfternoonAdapter != null) {
                timeAfternoonAdapter.setData(timeAfternoon);
            }

            if (CommonUtil.isNotEmpty(timeEvening) && lrvEveningTime != null) {
                timeEveningAdapter = fillReserveTime(timeEvening, lrvEveningTime, timeEveningAdapter, 3);
            } else if (timeEveningAdapter != null) {
                timeEveningAdapter.setData(timeEvening);
            }

            // Snapshots of the state just built; the close button returns to them.
            currentEmpTimesOrigin = cloneList(currentEmpTimes);
            timeMorningOrigin = cloneList(timeMorning);
            timeAfternoonOrigin = cloneList(timeAfternoon);
            timeEveningOrigin = cloneList(timeEvening);
        }

        if (showFlag) {
            reserveTimeDialog.show();
        }
    }

    /**
     * Counts four because only the detail, common data, shop and staff requests report through
     * canHideLoading; getCurrentDate just updates the date and is not counted.
     */
    private void loadData() {
        showLoading(4);
        loadReturnVisit();
        getCurrentDate();
        loadCommonDataList();
        getShopInfo();
        getEmpInfoList();
    }

    private void showLoading(int count) {
        totalCount = count;
        showProgressDialog();
    }

    /**
     * The detail is filled only when the last counted request answers. A success with empty
     * content does not count; it is handled like a failure.
     */
    private void canHideLoading() {
        totalCount--;
        if (totalCount == 0) {
            hideProgressDialog();
            //所有数据加载完毕后填充回访详情
            fillReturnVisitDetail();
        }
    }

    /**
     * Hides the progress dialog and shows the message but leaves totalCount as is, so once a
     * counted request fails fillReturnVisitDetail does not run.
     */
    private void canShowError(String msg) {
        hideProgressDialog();
        showAlert(msg);
    }

    /**
     * Fetches the detail by company id, visit id and visit type. A result lacking member card info
     * or visit data shows an error and does not count down. For a visited record whose first
     * session holds a recording longer than zero, it shows the playback row with the duration and
     * keeps the url and session for startPlaying.
     */
    private void loadReturnVisit() {
        NetUtils.getReturnVisitById(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<ReturnVisitDetail>>() {
                }.getType();
                NetUtils.getResult("查询回访详情", result, type, new HttpCallBack<ReturnVisitDetail>() {
                    @Override
                    public void success(String message, ReturnVisitDetail content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null && content.getMemberCardInfo() != null && content.getReturnVisit() != null) {
                            returnVisitDetail = content;

                            if (returnVisitDetail.getReturnVisit() != null) {
                                ReturnVisit returnVisit = returnVisitDetail.getReturnVisit();

                                // Status 1 is a visit already done; only then can a stored session
                                // with a recording exist to play back.
                                if (returnVisit.getReturnVisitStatus() == 1) {
                                    if (CommonUtil.isNotNull(returnVisit.getReturnVisitId()) && CommonUtil.isNotEmpty(returnVisit.getReturnVisitConsumeSessionList())) {
                                        ReturnVisitConsumeSession returnVisitConsumeSession = returnVisit.getReturnVisitConsumeSessionList().get(0);

                                        if (CommonUtil.isNotNull(returnVisitConsumeSession.getVoiceRecord()) && returnVisitConsumeSession.getRecordDuration() > 0) {
                                            binding.llVoiceRecord.setVisibility(View.VISIBLE);

                                            returnVisitConsumeSessionSelect = returnVisitConsumeSession;

                                            voiceRecordUrl = returnVisitConsumeSession.getVoiceRecord();
                                            binding.tvDuration.setText(DateUtils.formatMusicTime(returnVisitConsumeSession.getRecordDuration()));
                                        }
                                    }
                                }
                            }
                        } else {
                            canShowError("没有获取到回访详情");
                            return;
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询回访详情失败");
            }
        }, getClass().getName(), returnVisit.getCompId(), returnVisit.getId(), returnVisit.getReturnVisitType());
    }

    /**
     * Replaces the device date with the server date so the reservation lock does not depend on the
     * device clock. Failures are only logged, leaving currDate as the device date.
     */
    private void getCurrentDate() {
        NetUtils.getCurrentDate(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<DateTimeDto>>() {
                }.getType();
                NetUtils.getResult("查询系统时间", result, type, new HttpCallBack<DateTimeDto>() {
                    @Override
                    public void success(String message, DateTimeDto content) {
                        LogUtils.d(JSON.toJSONString(content));
                        // A reply without a date keeps the current value.
                        if (content != null && content.getDate() != null) {
                            currDate = content.getDate();
                            binding.tvCurrentVisitDate.setText(currDate);
                        }
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        LogUtils.e("获取服务区系统日期错误，" + errorDesc);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("获取服务区系统日期错误");
            }
        }, getClass().getName());
    }

    /**
     * Loads every common data entry at once; getNeedCommonType splits them by category. An empty
     * list shows an alert but still counts down, so the form fills with those choice lists left
     * null.
     */
    private void loadCommonDataList() {
        NetUtils.getCommonDataList(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<List<PublicInfo>>>() {
                }.getType();
                NetUtils.getResult("查询公用资料列表", result, type, new HttpCallBack<List<PublicInfo>>() {
                    @Override
                    public void success(String message, List<PublicInfo> content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null && content.size() > 0) {
                            commonInfoList = content;
                            getNeedCommonType();
                        } else {
                            showAlert("没有获取到公用资料列表");
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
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
     * Splits the common data into the lists the form uses, by category code as the server sends
     * it. The relation list loses its first entry, which fillReturnVisit offsets by reading index
     * t - 2.
     */
    private void getNeedCommonType() {
        // NOS0：通道类型
        comeChannelList = getCommonDataByType("NOS0");

        //咨询客-考虑情况
        considerList = getCommonDataByType("YZ7");
        currStatusList = getCommonDataByType("YZ1");

        //关系
        relationTypeList = getCommonDataByType("YZ6");
        // remove(0) needs at least one relation entry in the common data.
        relationTypeList.remove(0);
    }

    /**
     * Returns a new list of id and name pairs in server order, taking code as id and text as name;
     * it is empty when there is no data or no type.
     */
    private ArrayList<IdNames> getCommonDataByType(String type) {
        ArrayList<IdNames> list = new ArrayList<>();
        if (CommonUtil.isNotEmpty(commonInfoList) && CommonUtil.isNotNull(type)) {
            for (PublicInfo publicInfo : commonInfoList) {
                if (publicInfo != null) {
                    if (type.equals(publicInfo.getInfoCategory())) {
                        list.add(new IdNames(publicInfo.getTypeCode(), publicInfo.getTypeText()));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Collects the shop's selected tags as services and reads the two plastic member flags. A null
     * shop shows an alert but still counts down, leaving the services empty and both flags 0.
     */
    private void getShopInfo() {
        NetUtils.getShopInfoByShopId(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<Shop>>() {
                }.getType();
                NetUtils.getResult("查询门店信息", result, type, new HttpCallBack<Shop>() {
                    @Override
                    public void success(String message, Shop shop) {
                        LogUtils.d(JSON.toJSONString(shop));
                        if (shop != null) {
                            // Only tags flagged selected become services; unselected ones never
                            // appear in the service picker.
                            if (CommonUtil.isNotEmpty(shop.getTags())) {
                                for (Tag tag : shop.getTags()) {
                                    if (tag != null) {
                                        if (tag.getSelected()) {
                                            shopServices.add(new IdNames(tag.getId(), tag.getName()));
                                        }
                                    }
                                }
                            }
                            if (shop.getSetInfo() != null) {
                                isPlasticMember = shop.getSetInfo().getIsPlasticMember();
                                isPlasticMemberTime = shop.getSetInfo().getIsPlasticMemberTime();
                            }
                        } else {
                            showAlert("没有获取到门店信息");
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询门店信息失败");
            }
        }, getClass().getName());
    }

    /**
     * Loads all staff with an empty filter; getEmpInfo later uses the list to show the visit staff
     * as id and name.
     */
    private void getEmpInfoList() {
        NetUtils.getEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType();
                NetUtils.getResult("查询员工列表", result, type, new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String message, List<EmpInfo> content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null && content.size() > 0) {
                            empInfoList = content;
                        } else {
                            showAlert("没有获取到员工列表信息");
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询员工列表信息失败");
            }
        }, getClass().getName(), "");
    }

    /**
     * Turns an employee id into "id-name" from empInfoList, or returns the id unchanged when no
     * entry matches; id 7 with name A gives "7-A".
     */
    private String getEmpInfo(String empId) {
        String res = empId;
        if (CommonUtil.isNotNull(empId)) {
            if (CommonUtil.isNotEmpty(empInfoList)) {
                for (EmpInfo empInfo : empInfoList) {
                    if (empInfo != null) {
                        if (empId.equals(empInfo.getEmpId())) {
                            res = empInfo.getEmpId() + "-" + empInfo.getEmpName();
                            break;
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * Runs only after the counted loads finish, because it reads project names from shopServices,
     * channel names from the common lists and staff names from empInfoList.
     */
    private void fillReturnVisitDetail() {
        // 回访主题
        binding.tvVisitTheme.setText(returnVisitDetail.getReturnVisit().getReturnVisitSubject());

        String service = "";
        // Each name is added with a leading ", " and the first two characters are cut at the end,
        // so projects A and B give ", A, B" and then "A, B". A project without a name is looked up
        // by id in shopServices.
        if (CommonUtil.isNotEmpty(returnVisitDetail.getReturnVisit().getSurgeryProjects())) {
            for (SurgeryProject project : returnVisitDetail.getReturnVisit().getSurgeryProjects()) {
                if (project != null) {
                    if (CommonUtil.isNotNull(project.getProjectName())) {
                        service += ", " + project.getProjectName();
                    } else if (CommonUtil.isNotNull(project.getProjectId())) {
                        service += ", " + getProjectName(project.getProjectId());
                    }
                }
            }
        }
        if (CommonUtil.isNotNull(service)) {
            service = service.substring(2);
        }
        // 回访项目
        binding.tvVisitService.setText(service);

        // 下次回访日期
        binding.tvNextVisitDate.setText(DateUtils.setDateMask(returnVisitDetail.getReturnVisit().getNextReturnVisitDate()));

        // An unvisited record with isSelf 0 starts as self with person type 1, so the relation row
        // stays hidden until staff choose otherwise.
        if (returnVisitDetail.getReturnVisit().getIsSelf() == 0 && returnVisitDetail.getReturnVisit().getReturnVisitStatus() == 0) {
            returnVisitDetail.getReturnVisit().setIsSelf(1);
            returnVisitDetail.getReturnVisit().setReturnVisitPersonType(1);
        }
        setIsSelfChange();

        fillMemberComeChannelInfo();

        // Only a visited record has stored answers to show.
        if (returnVisitDetail.getReturnVisit().getReturnVisitStatus() != 0) {//已回访
            fillReturnVisit();
        }
    }

    /**
     * Maps a project id to its shop service name, or returns the id when no service matches.
     */
    private String getProjectName(String projectId) {
        String res = projectId;
        if (CommonUtil.isNotNull(projectId)) {
            if (CommonUtil.isNotEmpty(shopServices)) {
                for (IdNames item : shopServices) {
                    if (item != null) {
                        if (projectId.equals(item.getId())) {
                            res = item.getName();
                            break;
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * Channel codes are 1-based into comeChannelList, so code "2" reads index 1. Channels 1, 3, 5
     * and 6 fetch their detail name over the network, 2 looks it up in category YZ12, and other
     * codes append the raw detail text. A code above the list size leaves the channel field empty.
     */
    private void fillMemberComeChannelInfo() {
        member = returnVisitDetail.getMemberCardInfo();
        if (CommonUtil.isNotNull(member.getComeChannel())) {
            int channelIndex = Integer.parseInt(member.getComeChannel());
            if (comeChannelList == null || channelIndex > comeChannelList.size()) {
                return;
            }
            comeChannelInfo.append(comeChannelList.get(channelIndex - 1).getName());

            // Each branch that finds a detail ends in fillComeChannelName; a branch that finds
            // nothing leaves the field without text.
            switch (member.getComeChannel()) {
                case "1":
                    getAllMechanismData();
                    break;
                case "2":
                    advertiseList = getCommonDataByType("YZ12");
                    if (CommonUtil.isNotEmpty(advertiseList) && CommonUtil.isNotNull(member.getComeChannelDetail())) {
                        for (IdNames item : advertiseList) {
                            if (item != null && member.getComeChannelDetail().equals(item.getId())) {
                                comeChannelInfo.append("-" + item.getName());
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
                default:
                    if (CommonUtil.isNotNull(member.getComeChannelDetail())) {
                        comeChannelInfo.append("-" + member.getComeChannelDetail());
                        fillComeChannelName();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the built channel text, or clears the field when nothing has been appended.
     */
    private void fillComeChannelName() {
        if (comeChannelInfo != null && CommonUtil.isNotNull(comeChannelInfo.toString())) {
            binding.tvComeChannel.setText(comeChannelInfo.toString());
        } else {
            binding.tvComeChannel.setText("");
        }
    }

    /**
     * Shows the stored answers of a visited record. Each code is 1-based into its list, so
     * physical condition 3 shows bodyList index 2. Result 5 shows the reservation rows and loads
     * the stored reservation; any other result blanks ymReserveType and hides them.
     */
    private void fillReturnVisit() {
        ReturnVisit returnVisit = returnVisitDetail.getReturnVisit();

        // Person type 2 or more marks a relation; type 1 means the customer was reached.
        if (returnVisit.getIsSelf() == 0 && CommonUtil.isNotEmpty(relationTypeList) && returnVisit.getReturnVisitPersonType() >= 2) {
            binding.tvRelation.setText(relationTypeList.get(returnVisit.getReturnVisitPersonType() - 2).getName());
        }

        //身体健康状况 1好、2良好、3一般、4差
        binding.tvBodyHealth.setText(bodyList.get(returnVisit.getPhysicalCondition() - 1).getName());
        //服务满意度 1非常满意、2满意、3一般、4不满意、5非常不满意
        binding.tvServiceSatisfaction.setText(goodList.get(returnVisit.getStatisfaction() - 1).getName());
        //心理状态 1好、2可抑郁、3担心、4不安
        binding.tvPsychologyStatus.setText(psychologyList.get(returnVisit.getPsychologicalStates() - 1).getName());

        //咨询客
        if (returnVisit.getReturnVisitType() == 1) {
            //考虑情况
            if (CommonUtil.isNotEmpty(considerList)) {
                binding.tvConsiderStatus.setText(considerList.get(returnVisit.getAllowFor() - 1).getName());
            }
        } else if (returnVisit.getReturnVisitType() == 2) {
            //成交客
            //效果满意度 1非常满意、2满意、3一般、4不满意、5非常不满意
            binding.tvEffectSatisfaction.setText(goodList.get(returnVisit.getEffectSatisfaction() - 1).getName());
            //目前状态
            if (CommonUtil.isNotEmpty(currStatusList)) {
                binding.tvCurrentStatus.setText(currStatusList.get(returnVisit.getCurrentCircumstances() - 1).getName());
            }
        }

        //具体状况描述
        binding.etSpecificStatus.setText(returnVisit.getSuggest());

        //回访结果 1正常/2拒访/3失联/4终止/5来店
        binding.tvVisitResult.setText(visitResultList.get(returnVisit.getReturnVisitResult() - 1).getName());

        // Result 5 is the list entry labelled 来店, which is the only result carrying a reservation.
        if (returnVisit.getReturnVisitResult() == 5) {
            visitResultChange(View.VISIBLE);

            if (CommonUtil.isNotNull(returnVisit.getReserveId())) {
                getReserveInfoById(returnVisit.getReserveId());
            }
        } else {
            returnVisitDetail.getReturnVisit().setYmReserveType("");

            visitResultChange(View.GONE);
        }

        binding.tvVisitPerson.setText(getEmpInfo(returnVisit.getReturnVisitEmp()));
    }

    /**
     * Shows the stored reservation and decides whether it may still change: a date before currDate
     * or an arrived flag of 1 greys out the result and all reservation fields, and onClick then
     * ignores taps on them. It then loads that day's grid with backfill so staff, time and service
     * come back selected.
     */
    private void getReserveInfoById(String id) {
        showProgressDialog();
        sourceReserveDate = "";
        sourceReserveArrived = 0;

        NetUtils.getReserveByReserveId(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<Reserve>>() {
                }.getType();
                NetUtils.getResult("查询预约信息", result, type, new HttpCallBack<Reserve>() {
                    @Override
                    public void success(String message, Reserve content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null) {
                            //预约日期
                            binding.tvReserveDate.setText(content.getReserve_date());
                            sourceReserveDate = content.getReserve_date();
                            sourceReserveArrived = content.getArrived();

                            // Type codes "1" and "2" map to reserveTypeList index 0 and 1; any
                            // other value leaves the type field as it was.
                            if ("1".equals(content.getYmReserveType()) || "2".equals(content.getYmReserveType())) {
                                binding.tvReserveType.setText(reserveTypeList.get(Integer.parseInt(content.getYmReserveType()) - 1).getName());
                            }

                            //判断是否可修改
                            if (noChangeReturnVisitResult()) {
                                setReserveFieldColor(binding.tvVisitResult, R.color.common_text_hint_color);
                            } else {
                                setReserveFieldColor(binding.tvVisitResult, R.color.color02);
                            }

                            if (!isReserve() || noChangeReturnVisitResult()) {
                                //预约日期
                                setReserveFieldColor(binding.tvReserveDate, R.color.common_text_hint_color);
                                //预约人
                                setReserveFieldColor(binding.tvReservePerson, R.color.common_text_hint_color);
                                //预约时间
                                setReserveFieldColor(binding.tvReserveTime, R.color.common_text_hint_color);
                                //预约类型
                                setReserveFieldColor(binding.tvReserveType, R.color.common_text_hint_color);
                                //预约服务
                                setReserveFieldColor(binding.tvReserveService, R.color.common_text_hint_color);
                            } else {
                                setReserveFieldColor(binding.tvReserveDate, R.color.color02);
                                setReserveFieldColor(binding.tvReservePerson, R.color.color02);
                                setReserveFieldColor(binding.tvReserveTime, R.color.color02);
                                setReserveFieldColor(binding.tvReserveType, R.color.color02);
                                setReserveFieldColor(binding.tvReserveService, R.color.color02);
                            }

                            //获取预约时间
                            getReserveData(true, content.getEmpId(), content.getTimes(), content.getTagsName());
                        } else {
                            showAlert("没有获取到预约信息");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询预约信息失败");
            }
        }, getClass().getName(), id);
    }

    private void setReserveFieldColor(TextView tv, int color) {
        tv.setTextColor(getResources().getColor(color));
    }

    /**
     * Channel 1: finds the mechanisms whose number equals detail and detail two and appends each
     * short name, so both matches give "channel-name1-name2". The channel field is refreshed once
     * after both searches.
     */
    private void getAllMechanismData() {
        showProgressDialog();
        NetUtils.getMechanismList(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<ArrayList<MechanismData>>>() {
                }.getType();
                NetUtils.getResult("查询合作机构列表", result, type, new HttpCallBack<ArrayList<MechanismData>>() {
                    @Override
                    public void success(String message, ArrayList<MechanismData> content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null && content.size() > 0) {
                            // Each search stops at its first match, so at most one name is
                            // appended per detail.
                            if (CommonUtil.isNotNull(member.getComeChannelDetail())) {
                                for (MechanismData mechanismData : content) {
                                    if (mechanismData != null) {
                                        if (member.getComeChannelDetail().equals(mechanismData.getMechanismNum())) {
                                            comeChannelInfo.append("-" + mechanismData.getMechanismSimpleName());
                                            break;
                                        }
                                    }
                                }
                            }

                            if (CommonUtil.isNotNull(member.getComeChannelDetailTwo())) {
                                for (MechanismData mechanismData : content) {
                                    if (mechanismData != null) {
                                        if (member.getComeChannelDetailTwo().equals(mechanismData.getMechanismNum())) {
                                            comeChannelInfo.append("-" + mechanismData.getMechanismSimpleName());
                                            break;
                                        }
                                    }
                                }
                            }

                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到合作机构列表");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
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
     * Channel 3: with no detail there is nothing to look up; otherwise appends the name of the
     * shop whose company id equals the detail.
     */
    private void getAllCompForAll() {
        if (CommonUtil.isNull(member.getComeChannelDetail())) {
            return;
        }

        showProgressDialog();
        NetUtils.getRealAllCompList(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<ArrayList<Shop>>>() {
                }.getType();
                NetUtils.getResult("查询门店列表", result, type, new HttpCallBack<ArrayList<Shop>>() {
                    @Override
                    public void success(String message, ArrayList<Shop> content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null && content.size() > 0) {
                            for (Shop shop : content) {
                                if (shop != null) {
                                    if (member.getComeChannelDetail().equals(shop.getCompId())) {
                                        comeChannelInfo.append("-" + shop.getName());
                                        fillComeChannelName();
                                        break;
                                    }
                                }
                            }
                        } else {
                            showAlert("没有获取到门店列表");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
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
     * Channel 5: the detail is sent as a member number and the returned name is appended.
     */
    private void getMemberInfo() {
        showProgressDialog();
        NetUtils.getMemberNameByNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                NetUtils.getResult("查询会员姓名", result, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String message, String content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (CommonUtil.isNotNull(content)) {
                            comeChannelInfo.append("-" + content);
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到会员姓名");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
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
     * Channel 6: sends detail two and detail, then appends the first returned employee's name.
     */
    private void getEmpInfoById() {
        showProgressDialog();
        NetUtils.getEmpNameById(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType();
                NetUtils.getResult("查询推荐员工", result, type, new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String message, List<EmpInfo> content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null && content.size() > 0) {
                            comeChannelInfo.append("-" + content.get(0).getEmpName());
                            fillComeChannelName();
                        } else {
                            showAlert("没有获取到推荐员工信息");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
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
     * Reloads bookable times and staff for the date currently in tvReserveDate, clearing the
     * chosen time and the grid first. backfillFlag false also clears the chosen staff; true
     * reselects the given staff with their stored time string and picks the service whose name
     * matches.
     */
    private void getReserveData(boolean backfillFlag, String reserveEmpId, String reserveTime, String reserveService) {
        showProgressDialog();
        currentAllEmpList = new ArrayList<>();
        allTimes = new ArrayList<>();
        currentEmpTimes = new ArrayList<>();
        sourceCurrentAllEmpList = new ArrayList<>();

        // The grid is about to be rebuilt, so a time chosen on the old grid cannot stay.
        binding.tvReserveTime.setText("");
        returnVisitDetail.getReturnVisit().setReserveTime("");

        NetUtils.getReserveConsoleList(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<ReserveConsolePlasticResult>>() {
                }.getType();
                NetUtils.getResult("查询预约数据", result, type, new HttpCallBack<ReserveConsolePlasticResult>() {
                    @Override
                    public void success(String message, ReserveConsolePlasticResult content) {
                        LogUtils.d(JSON.toJSONString(content));
                        if (content != null) {
                            if (CommonUtil.isNotEmpty(content.getTimes())) {
                                // initAllTimes gives every point a free status. If no times come
                                // back, currentEmpTimes stays empty and the time dialog shows empty
                                // grids.
                                allTimes.addAll(content.getTimes());
                                initAllTimes();
                            }

                            if (CommonUtil.isNotEmpty(content.getData())) {
                                currentAllEmpList.addAll(content.getData());
                                sourceCurrentAllEmpList.addAll(content.getData());
                            }

                            // A date picked by hand means a new day, so the old staff choice is
                            // dropped.
                            if (!backfillFlag) {
                                //手动选择预约日期后清空预约人
                                binding.tvReservePerson.setText("");
                                returnVisitDetail.getReturnVisit().setReserveEmpId("");

                                reserveEmp = new EmpInfo();
                            } else {
                                //回显预约人信息
                                if (CommonUtil.isNotEmpty(currentAllEmpList) && CommonUtil.isNotNull(reserveEmpId)) {
                                    for (EmpInfo item : currentAllEmpList) {
                                        if (reserveEmpId.equals(item.getEmpId())) {
                                            binding.tvReservePerson.setText(item.getEmpId() + "-" + item.getEmpName());
                                            reserveEmp = item;
                                            // selectEmp rebuilds currentEmpTimes from this staff
                                            // member's bookings and marks the stored time as
                                            // chosen.
                                            selectEmp(reserveEmp, reserveTime);
                                            break;
                                        }
                                    }
                                }

                                //回显预约服务信息
                                if (CommonUtil.isNotNull(reserveService) && CommonUtil.isNotEmpty(shopServices)) {
                                    // Services are matched by name because the stored reservation
                                    // carries only the tag name; the matching id is written back
                                    // to the visit.
                                    for (IdNames item : shopServices) {
                                        if (reserveService.equals(item.getName())) {
                                            binding.tvReserveService.setText(item.getName());
                                            returnVisitDetail.getReturnVisit().setReserveTagId(item.getId());
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            showAlert("没有获取到预约数据");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        canShowError(errorDesc);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询预约数据失败");
            }
        }, getClass().getName(), binding.tvReserveDate.getText().toString(), AppGlobalData.shopId);
    }

    /**
     * Builds two lists of fresh ReserveTime objects from allTimes, one object per list so a status
     * change in one leaves the other alone. Each point gets its position as mainListIndex.
     */
    private void initAllTimes() {
        noneEmpCanReserveTimes = new ArrayList<>();
        currentEmpTimes = new ArrayList<>();

        ReserveTime time;
        int index = 0;
        for (String item : allTimes) {
            time = new ReserveTime(item, index);
            noneEmpCanReserveTimes.add(time);

            time = new ReserveTime(item, index);
            currentEmpTimes.add(time);

            index++;
        }
    }

    /**
     * Rebuilds currentEmpTimes for one staff member. Bookings with status 2 mark points 3, status
     * 21 mark 4, and any other status marks 2 but only when repeat booking is off. Checks run in
     * that order, so a later mark wins, and a backfilled time sets 1 last. Nothing happens without
     * an emp id.
     */
    private void selectEmp(EmpInfo empInfo, String backfillTime) {
        if (empInfo != null && CommonUtil.isNotNull(empInfo.getEmpId())) {
            binding.tvReserveTime.setText("");
            returnVisitDetail.getReturnVisit().setReserveTime("");

            //是否允许重复预约，0不允许
            int isOk = empInfo.getEnableRepeatReserve();
            //所有可预约时间点
            ArrayList<String> companyTimes = allTimes;
            //其他状态的已预约时间
            ArrayList<String> hasReserveTime = new ArrayList<>();
            //状态为2的已预约时间
            ArrayList<String> hasReserveUnknownTime = new ArrayList<>();
            //状态为21的已预约时间
            ArrayList<String> hasReserveOutlineTime = new ArrayList<>();
            //包含状态的时间列表
            ArrayList<ReserveTime> timeStatusList = new ArrayList<>();
            if (CommonUtil.isNotEmpty(empInfo.getReserveList())) {
                for (Reserve reserve : empInfo.getReserveList()) {
                    // A booking's times is one point or "start-end"; a range expands with the
                    // staff member's interval into all points it covers.
                    String time = reserve.getTimes();
                    ArrayList<String> tmpTimes;
                    if (reserve.getStatus() == 2) {
                        if (!time.contains("-")) {
                            hasReserveUnknownTime.add(time);
                        } else {
                            tmpTimes = toConvertTimeRangeToPointTime(time.split("-")[0], time.split("-")[1], empInfo.getReserveInfo());
                            hasReserveUnknownTime.addAll(tmpTimes);
                        }
                    } else if (reserve.getStatus() == 21) {
                        if (!time.contains("-")) {
                            hasReserveOutlineTime.add(time);
                        } else {
                            tmpTimes = toConvertTimeRangeToPointTime(time.split("-")[0], time.split("-")[1], empInfo.getReserveInfo());
                            hasReserveOutlineTime.addAll(tmpTimes);
                        }
                    } else {
                        if (!time.contains("-")) {
                            hasReserveTime.add(time);
                        } else {
                            tmpTimes = toConvertTimeRangeToPointTime(time.split("-")[0], time.split("-")[1], empInfo.getReserveInfo());
                            hasReserveTime.addAll(tmpTimes);
                        }
                    }
                }
            }

            // Every point is rebuilt from allTimes, so statuses left from an earlier staff member
            // do not carry over.
            if (CommonUtil.isNotEmpty(companyTimes)) {
                ReserveTime reserveTime;
                int i = 0;

                for (String reserveTimeStr : companyTimes) {
                    reserveTime = new ReserveTime(reserveTimeStr, i++);

                    //不允许重复预约时标记已约
                    if (isOk == 0) {
                        for (String hasReserveTimeStr : hasReserveTime) {
                            if (reserveTimeStr.equals(hasReserveTimeStr)) {
                                reserveTime.setStatus(2);
                                break;
                            }
                        }
                    }

                    // Status 3 is set whatever the repeat setting, so these bookings always block
                    // a point.
                    for (String hasReserveUnknownTimeStr : hasReserveUnknownTime) {
                        if (reserveTimeStr.equals(hasReserveUnknownTimeStr)) {
                            reserveTime.setStatus(3);
                            break;
                        }
                    }

                    for (String hasReserveOutlineTimeStr : hasReserveOutlineTime) {
                        if (reserveTimeStr.equals(hasReserveOutlineTimeStr)) {
                            reserveTime.setStatus(4);
                            break;
                        }
                    }

                    //匹配当前预约信息（回显）
                    if (CommonUtil.isNotNull(backfillTime)) {
                        //查询所有待匹配预约信息
                        ArrayList<String> tmpTimeArr = new ArrayList<>();
                        if (!backfillTime.contains("-")) {
                            tmpTimeArr.add(backfillTime);
                            for (String item : tmpTimeArr) {
                                if (item.equals(reserveTime.getTime())) {
                                    //选中当前预约（已选）
                                    reserveTime.setStatus(1);
                                    break;
                                }
                            }
                        } else {
                            tmpTimeArr = toConvertTimeRangeToPointTime(backfillTime.split("-")[0], backfillTime.split("-")[1], empInfo.getReserveInfo());
                            for (String item : tmpTimeArr) {
                                if (item.equals(reserveTime.getTime())) {
                                    //选中当前预约（已选）
                                    reserveTime.setStatus(1);
                                    break;
                                }
                            }
                        }
                    }

                    timeStatusList.add(reserveTime);
                }

                // The stored time string is shown unchanged and written to the visit, so saving
                // without touching the grid keeps the original range.
                if (CommonUtil.isNotNull(backfillTime)) {
                    binding.tvReserveTime.setText(backfillTime);
                    returnVisitDetail.getReturnVisit().setReserveTime(backfillTime);
                }

                ArrayList<ReserveTime> timeList = new ArrayList<>();
                if (CommonUtil.isNotEmpty(timeStatusList)) {
                    timeList.addAll(timeStatusList);
                }

                currentEmpTimes = timeList;

                // matchReserveTime marks the chosen points again from the time field text,
                // covering the range form.
                if (CommonUtil.isNotNull(backfillTime)) {
                    matchReserveTime(empInfo);
                }
            }
        }
    }

    /**
     * Expands a range into every bookable point, both ends included, stepping by the employee's
     * interval in minutes. Example with interval 30: "10:00"-"11:00" gives 10:00, 10:30, 11:00.
     * Crossing the hour sets minutes to 00 instead of carrying the remainder, so 10:45 + 30 gives
     * 11:00. The loop stops at the first produced point at or past end, and a point past end is
     * not kept.
     */
    private ArrayList<String> toConvertTimeRangeToPointTime(String start, String end, ReserveInfo reserveInfo) {
        int interval = reserveInfo.getInterval();
        ArrayList<String> times = new ArrayList<>();
        int hour = Integer.parseInt(start.split(":")[0]);
        int minute = Integer.parseInt(start.split(":")[1]);
        // End becomes minutes since midnight so it compares directly with hour * 60 + minute of
        // each produced point.
        int endMinutes = Integer.parseInt(end.split(":")[0]) * 60 + Integer.parseInt(end.split(":")[1]);
        times.add(start);
        boolean loopFlag = true;

        while (loopFlag) {
            minute += interval;
            if (minute >= 60) {
                hour = hour + 1;
                minute = 0;

                times.add(CommonUtil.FixPrefixZero(hour) + ":00");
            } else {
                times.add(CommonUtil.FixPrefixZero(hour) + ":" + CommonUtil.FixPrefixZero(minute));
            }
            // The loop ends at the first point at or past end; with no interval step ever reaching
            // end it would not end, so the interval must be positive.
            if (hour * 60 + minute >= endMinutes) {
                // A point past end is not part of the range.
                if (hour * 60 + minute > endMinutes) {
                    times.remove(times.size() - 1);
                }
                //跳出循环
                loopFlag = false;
            }
        }
        return times;
    }

    /**
     * Reads the range in tvReserveTime and sets status 1 on each matching point of
     * currentEmpTimes. A single time without a dash marks nothing here.
     */
    private void matchReserveTime(EmpInfo empInfo) {
        //查询所有待匹配预约信息
        ArrayList<String> times = new ArrayList<>();
        String reserveTime = binding.tvReserveTime.getText().toString();

        if (CommonUtil.isNotNull(reserveTime)) {
            if (reserveTime.contains("-")) {
                times = toConvertTimeRangeToPointTime(reserveTime.split("-")[0], reserveTime.split("-")[1], empInfo.getReserveInfo());
            }
        }

        if (CommonUtil.isNotEmpty(times) && CommonUtil.isNotEmpty(currentEmpTimes)) {
            for (ReserveTime time : currentEmpTimes) {
                for (String item : times) {
                    if (time.getTime().equals(item)) {
                        //选中当前预约（已选）
                        time.setStatus(1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Makes a fresh adapter each call and wires taps to chooseTime with this bucket's type. The
     * grid has five columns with scrolling off, and its height comes from calculateHeight so every
     * row shows inside the dialog's scroll area.
     */
    private ReserveTimeNewAdapter fillReserveTime(ArrayList<ReserveTime> list, LmRecyclerView rv, ReserveTimeNewAdapter adapter, int type) {
        adapter = new ReserveTimeNewAdapter(getBaseContext(), list);

        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                chooseTime(position, type);
            }
        });

        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getBaseContext(), 5);
        layoutManager.setScrollEnabled(false);
        rv.setLayoutManager(layoutManager);

        ViewGroup.LayoutParams params = rv.getLayoutParams();
        // calculateHeight returns dp, converted to pixels here.
        params.height = CommonUtil.dip2px(getBaseContext(), calculateHeight(list));
        rv.setLayoutParams(params);

        rv.setLoadMoreEnabled(false);
        rv.setRefreshEnabled(false);
        rv.setAdapter(adapter);

        adapter.setData(list);

        return adapter;
    }

    /**
     * Height in dp: 25 per row plus 5 between rows, with rows rounded up by five items. 12 items
     * give 3 rows, so 75 + 10 = 85.
     */
    private int calculateHeight(ArrayList<ReserveTime> list) {
        int rowCount = 0;
        int res = 0;
        if (CommonUtil.isNotEmpty(list)) {
            rowCount = list.size() / 5;
            if (list.size() % 5 != 0) {
                rowCount++;
            }

            res = rowCount * 25;
            if (rowCount > 1) {
                res += (rowCount - 1) * 5;
            }
        }
        return res;
    }

    /**
     * Turns the yyyy-MM-dd date field into the 年, 月, 日 title form; any other shape gives an empty
     * string.
     */
    private String getReserveDate() {
        String date = binding.tvReserveDate.getText().toString();
        //时间切割成数组
        if (CommonUtil.isNotNull(date)) {
            String[] arr = date.split("-");
            if (arr != null && arr.length == 3) {
                return arr[0] + "年" + arr[1] + "月" + arr[2] + "日";
            }
        }
        return "";
    }

    /**
     * Handles a tap in one bucket grid and keeps the chosen points one unbroken run. Only statuses
     * 0 and 1 react, and a point earlier than now on the chosen date is refused with a toast.
     */
    private void chooseTime(int position, int type) {
        ReserveTime time;
        if (type == 1) {
            time = timeMorning.get(position);
        } else if (type == 2) {
            time = timeAfternoon.get(position);
        } else if (type == 3) {
            time = timeEvening.get(position);
        } else {
            time = new ReserveTime();
        }

        if (time != null) {
            //非可选择时间段不处理
            if (!(time.getStatus() == 0 || time.getStatus() == 1)) {
                return;
            }

            // An unparseable date or time leaves millis at 0, so the tap is refused as past.
            long nowMillis = new Date().getTime();
            String timeStr = binding.tvReserveDate.getText().toString() + " " + time.getTime() + ":00";
            //定义时间格式
            DateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long millis = 0;
            try {
                millis = simpleDate.parse(timeStr).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (millis < nowMillis) {
                showToast("预约时间已过期！");
                return;
            }

            //点击的是已选时间则取消选择
            boolean selectFlag = time.getStatus() == 1;
            // Tapping a chosen point clears it both in the bucket and in currentEmpTimes by index,
            // since after a close the two hold separate copies.
            if (selectFlag) {
                time.setStatus(0);
                this.currentEmpTimes.get(time.getMainListIndex()).setStatus(0);
            }

            String currTime = time.getTime();

            // pos ends as the last index whose time equals the tapped time, or 0 when none
            // matches.
            int selectCount = 0;
            int pos = 0;

            if (CommonUtil.isNotEmpty(this.currentEmpTimes)) {
                for (int i = 0; i < this.currentEmpTimes.size(); i++) {
                    if (this.currentEmpTimes.get(i).getStatus() == 1) {
                        selectCount++;
                    }
                    if (this.currentEmpTimes.get(i).getTime().equals(currTime)) {
                        pos = i;
                    }
                }
            }

            // Adding beside an existing choice needs a chosen neighbour: with 10:00 and 10:30
            // chosen, 11:00 is accepted and 11:30 refused. The first point checks only the next
            // one and the last only the previous one. The first pick of all is always accepted.
            if (selectCount > 0 && !selectFlag && pos >= 0) {
                //判断前后时间是否已选择
                boolean canOk = true;

                if (pos > 0
                        && (this.currentEmpTimes.get(pos - 1) != null && this.currentEmpTimes.get(pos - 1).getStatus() != 1)
                        && pos != this.currentEmpTimes.size() - 1) {
                    //前后都未选择
                    if (this.currentEmpTimes.get(pos + 1) != null && this.currentEmpTimes.get(pos + 1).getStatus() != 1) {
                        canOk = false;
                    }
                }

                if (pos == 0 || pos == this.currentEmpTimes.size() - 1) {
                    if (pos == 0) {
                        //判断后一个是否选择
                        if (this.currentEmpTimes.get(pos + 1) != null && this.currentEmpTimes.get(pos + 1).getStatus() != 1) {
                            canOk = false;
                        }
                    }
                    if (pos == this.currentEmpTimes.size() - 1) {
                        //判断前一个是否选择
                        if (this.currentEmpTimes.get(pos - 1) != null && this.currentEmpTimes.get(pos - 1).getStatus() != 1) {
                            canOk = false;
                        }
                    }
                }

                if (!canOk) {
                    showToast("选择时间段必须连续！");
                    return;
                }
            }

            //取消后面的选项
            if (selectFlag && pos > 0
                    && (this.currentEmpTimes.get(pos - 1) != null && this.currentEmpTimes.get(pos - 1).getStatus() == 1)
                    && pos != this.currentEmpTimes.size() - 1) {
                // Clearing a point with chosen points on both sides also clears every later chosen
                // point, so 10:00 to 11:30 with 10:30 tapped leaves only 10:00. The bucket copy of
                // each cleared point is found through its timeDuration and mainListIndex.
                if (this.currentEmpTimes.get(pos + 1) != null && this.currentEmpTimes.get(pos + 1).getStatus() == 1) {
                    for (int i = pos; i < this.currentEmpTimes.size(); i++) {
                        if (this.currentEmpTimes.get(i).getStatus() == 1) {
                            this.currentEmpTimes.get(i).setStatus(0);

                            //清除当前显示的选择
                            if (this.currentEmpTimes.get(i).getTimeDuration() == 1) {
                                for (ReserveTime timeM : timeMorning) {
                                    if (timeM != null && timeM.getMainListIndex() == i) {
                                        timeM.setStatus(0);
                                        break;
                                    }
                                }
                            } else if (this.currentEmpTimes.get(i).getTimeDuration() == 2) {
                                for (ReserveTime timeA : timeAfternoon) {
                                    if (timeA != null && timeA.getMainListIndex() == i) {
                                        timeA.setStatus(0);
                                        break;
                                    }
                                }
                            } else if (this.currentEmpTimes.get(i).getTimeDuration() == 3) {
                                for (ReserveTime timeE : timeEvening) {
                                    if (timeE != null && timeE.getMainListIndex() == i) {
                                        timeE.setStatus(0);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A free point becomes chosen in both the bucket and the master grid.
            if (time.getStatus() == 0 && !selectFlag) {
                time.setStatus(1);
                this.currentEmpTimes.get(time.getMainListIndex()).setStatus(1);
            }

            // Adapters are refreshed after every tap because statuses changed in place.
            if (timeMorningAdapter != null) {
                timeMorningAdapter.setData(timeMorning);
            }
            if (timeAfternoonAdapter != null) {
                timeAfternoonAdapter.setData(timeAfternoon);
            }
            if (timeEveningAdapter != null) {
                timeEveningAdapter.setData(timeEvening);
            }
        }
    }

    /**
     * 选择时间后，显示到预约列表输入框中
     */
    private void displayChooseTimeToInput() {
        List<String> selectTimeList = new ArrayList<>();
        if (CommonUtil.isNotEmpty(currentEmpTimes)) {
            for (ReserveTime time : currentEmpTimes) {
                if (time.getStatus() == 1) {
                    //将选择的时间添加至列表
                    selectTimeList.add(time.getTime());
                }
            }
        }

        // One point shows as is; more show as first and last in grid order, so 10:00, 10:30 and
        // 11:00 give "10:00-11:00".
        int len = selectTimeList.size();

        String timeStr = "";
        if (len == 1) {
            timeStr = selectTimeList.get(0);
        }

        if (len > 1) {
            timeStr = selectTimeList.get(0) + "-" + selectTimeList.get(len - 1);
        }

        // A time chosen before any staff narrows the staff picker to those free at every chosen
        // point.
        if (CommonUtil.isNotNull(timeStr) && CommonUtil.isNull(returnVisitDetail.getReturnVisit().getReserveEmpId())) {
            //按时间段过滤员工
            filterHaveTimeEmpList(selectTimeList);
        }

        // Clearing the time after a narrowing restores the full staff list, resets the grid to
        // fresh points and clears the staff choice. A size difference between the two lists is how
        // a narrowing is detected.
        if (CommonUtil.isNull(timeStr) && CommonUtil.isNotEmpty(sourceCurrentAllEmpList) && CommonUtil.isNotEmpty(currentAllEmpList)) {
            if (CommonUtil.isNotEmpty(sourceCurrentAllEmpList) && currentAllEmpList.size() != sourceCurrentAllEmpList.size()) {
                initAllTimes();
                currentAllEmpList = sourceCurrentAllEmpList;

                binding.tvReservePerson.setText("");
                returnVisitDetail.getReturnVisit().setReserveEmpId("");
                reserveEmp = new EmpInfo();
            }
        }

        binding.tvReserveTime.setText(timeStr);
        returnVisitDetail.getReturnVisit().setReserveTime(timeStr);
    }

    /**
     * Keeps each staff member with no clash at any chosen point. Bookings with status 2 or 21
     * always clash; other bookings clash only when repeat booking is off. The staff choice is
     * cleared afterwards in every case.
     */
    private void filterHaveTimeEmpList(List<String> selectTimeList) {
        ArrayList<EmpInfo> empList = new ArrayList<>();
        if (CommonUtil.isNotEmpty(sourceCurrentAllEmpList) && CommonUtil.isNotEmpty(selectTimeList)) {
            for (EmpInfo empInfo : sourceCurrentAllEmpList) {
                boolean isAdd = true;
                //是否允许重复预约，0不允许
                int isOk = empInfo.getEnableRepeatReserve();

                //其他状态的已预约时间
                ArrayList<String> hasReserveTime = new ArrayList<>();
                //状态为2的已预约时间
                ArrayList<String> hasReserveUnknownTime = new ArrayList<>();
                //状态为21的已预约时间
                ArrayList<String> hasReserveOutlineTime = new ArrayList<>();

                if (CommonUtil.isNotEmpty(empInfo.getReserveList())) {
                    for (Reserve reserve : empInfo.getReserveList()) {
                        String time = reserve.getTimes();
                        ArrayList<String> tmpTimes = new ArrayList<>();
                        if (reserve.getStatus() == 2) {
                            if (!time.contains("-")) {
                                hasReserveUnknownTime.add(time);
                            } else {
                                tmpTimes = toConvertTimeRangeToPointTime(time.split("-")[0], time.split("-")[1], empInfo.getReserveInfo());
                                hasReserveUnknownTime.addAll(tmpTimes);
                            }
                        } else if (reserve.getStatus() == 21) {
                            if (!time.contains("-")) {
                                hasReserveOutlineTime.add(time);
                            } else {
                                tmpTimes = toConvertTimeRangeToPointTime(time.split("-")[0], time.split("-")[1], empInfo.getReserveInfo());
                                hasReserveOutlineTime.addAll(tmpTimes);
                            }
                        } else {
                            if (!time.contains("-")) {
                                hasReserveTime.add(time);
                            } else {
                                tmpTimes = toConvertTimeRangeToPointTime(time.split("-")[0], time.split("-")[1], empInfo.getReserveInfo());
                                hasReserveTime.addAll(tmpTimes);
                            }
                        }
                    }

                    //不可重复预约
                    if (CommonUtil.isNotEmpty(hasReserveTime) && isOk == 0) {
                        // The break leaves only the inner loop, but isAdd is already false, which
                        // is all that decides the outcome.
                        for (String hasReserveTimeStr : hasReserveTime) {
                            for (String selectTimeStr : selectTimeList) {
                                if (hasReserveTimeStr.equals(selectTimeStr)) {
                                    isAdd = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (CommonUtil.isNotEmpty(hasReserveOutlineTime) && isAdd) {
                        for (String hasReserveOutlineTimeStr : hasReserveOutlineTime) {
                            for (String selectTimeStr : selectTimeList) {
                                if (hasReserveOutlineTimeStr.equals(selectTimeStr)) {
                                    isAdd = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (CommonUtil.isNotEmpty(hasReserveUnknownTime) && isAdd) {
                        for (String hasReserveUnknownTimeStr : hasReserveUnknownTime) {
                            for (String selectTimeStr : selectTimeList) {
                                if (hasReserveUnknownTimeStr.equals(selectTimeStr)) {
                                    isAdd = false;
                                    break;
                                }
                            }
                        }
                    }
                }

                // Staff with no bookings at all are always kept.
                if (isAdd) {
                    empList.add(empInfo);
                }
            }
        }

        //重置已选择的预约人(清空)
        currentAllEmpList = empList;

        // The narrowed list may not contain the old choice, so the staff field is emptied.
        binding.tvReservePerson.setText("");
        returnVisitDetail.getReturnVisit().setReserveEmpId("");
        reserveEmp = new EmpInfo();
    }

    /**
     * Copies for undo: new ReserveTime objects with time, index, status and bucket, dropping null
     * entries; an empty or null input gives an empty list.
     */
    private ArrayList<ReserveTime> cloneList(ArrayList<ReserveTime> list) {
        ArrayList<ReserveTime> res = new ArrayList<>();
        if (CommonUtil.isNotEmpty(list)) {
            ReserveTime t;
            for (ReserveTime item : list) {
                if (item != null) {
                    t = new ReserveTime(item.getTime(), item.getMainListIndex());
                    t.setStatus(item.getStatus());
                    t.setTimeDuration(item.getTimeDuration());

                    res.add(t);
                }
            }
        }
        return res;
    }

    /**
     * True only when the visit result is 5; false while the detail is still missing.
     */
    private boolean isReserve() {
        int status = 0;
        if (returnVisitDetail != null && returnVisitDetail.getReturnVisit() != null) {
            //回访结果为来店
            status = returnVisitDetail.getReturnVisit().getReturnVisitResult();
        } else {
            return false;
        }
        return status == 5;
    }

    /**
     * True when the stored reservation date is before currDate, both split from yyyy-MM-dd into
     * numbers for CalendarUtil; with no stored date it is false.
     */
    private boolean isReserveOutOfDate() {
        if (CommonUtil.isNotNull(sourceReserveDate)) {
            //当前时间
            int[] curDate = new int[3];
            //预约日期
            int[] reserveDate = new int[3];

            String[] curDateArr = currDate.split("-");
            String[] reserveDateArr = sourceReserveDate.split("-");

            curDate[0] = Integer.parseInt(curDateArr[0]);
            curDate[1] = Integer.parseInt(curDateArr[1]);
            curDate[2] = Integer.parseInt(curDateArr[2]);

            reserveDate[0] = Integer.parseInt(reserveDateArr[0]);
            reserveDate[1] = Integer.parseInt(reserveDateArr[1]);
            reserveDate[2] = Integer.parseInt(reserveDateArr[2]);

            long curMills = CalendarUtil.dateToMillis(curDate);
            long reserveMills = CalendarUtil.dateToMillis(reserveDate);

            if (curMills > reserveMills) {
                //预约日期早于当前日期
                return true;
            }
        }
        return false;
    }

    /**
     * A past reservation or one already arrived locks the result and every reservation field.
     */
    private boolean noChangeReturnVisitResult() {
        return isReserveOutOfDate() || (sourceReserveArrived == 1);
    }

    /**
     * Reservation fields react only when the result is 5 and the stored reservation is not locked.
     * Pickers open another screen whose answer returns in onActivityResult under the request code
     * given here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle;

        switch (view.getId()) {
            // isPlaying flips before onPlay, so each tap alternates between start and pause.
            case R.id.btn_play:
                isPlaying = !isPlaying;
                onPlay(isPlaying);
                break;

            // Self uses person type 1, which validate treats as no relation needed.
            case R.id.ll_is_self_yes:
                returnVisitDetail.getReturnVisit().setIsSelf(1);
                //关系人
                returnVisitDetail.getReturnVisit().setReturnVisitPersonType(1);
                setIsSelfChange();
                break;

            // Not self sets person type 0, so validate asks for a relation until one is picked.
            case R.id.ll_is_self_no:
                returnVisitDetail.getReturnVisit().setIsSelf(0);
                //关系人
                returnVisitDetail.getReturnVisit().setReturnVisitPersonType(0);
                setIsSelfChange();
                break;

            case R.id.tv_relation:
                //关系
                gotoSimpleSelect(relationTypeList, returnVisitDetail.getReturnVisit().getReturnVisitPersonType(), "关系", 8014);
                break;

            case R.id.tv_body_health:
                //身体健康 1好、2良好、3一般、4差
                gotoSimpleSelect(bodyList, returnVisitDetail.getReturnVisit().getPhysicalCondition(), "身体健康", 8015);
                break;

            case R.id.tv_service_satisfaction:
                //服务满意度 1非常满意、2满意、3一般、4不满意、5非常不满意
                gotoSimpleSelect(goodList, returnVisitDetail.getReturnVisit().getStatisfaction(), "服务满意度", 8016);
                break;

            case R.id.tv_effect_satisfaction:
                //效果满意度 1非常满意、2满意、3一般、4不满意、5非常不满意
                gotoSimpleSelect(goodList, returnVisitDetail.getReturnVisit().getEffectSatisfaction(), "效果满意度", 8017);
                break;

            case R.id.tv_psychology_status:
                //心理状态 1好、2可抑郁、3担心、4不安
                gotoSimpleSelect(psychologyList, returnVisitDetail.getReturnVisit().getPsychologicalStates(), "心理状态", 8018);
                break;

            case R.id.tv_consider_status:
                //考虑情况
                gotoSimpleSelect(considerList, returnVisitDetail.getReturnVisit().getAllowFor(), "考虑情况", 8019);
                break;

            case R.id.tv_current_status:
                //目前状态
                gotoSimpleSelect(currStatusList, returnVisitDetail.getReturnVisit().getCurrentCircumstances(), "目前状态", 8020);
                break;

            case R.id.tv_visit_result:
                //回访结果
                if (noChangeReturnVisitResult()) {
                    return;
                }
                gotoSimpleSelect(visitResultList, returnVisitDetail.getReturnVisit().getReturnVisitResult(), "回访结果", 8021);
                break;

            // Dates can only be picked while the result is 5 and the stored reservation is not
            // locked.
            case R.id.tv_reserve_date:
                if (isReserve() && !noChangeReturnVisitResult()) {
                    initCalenderDialog(true);
                }
                break;

            // The picker gets currentAllEmpList, which may already be narrowed by a chosen time.
            case R.id.tv_reserve_person:
                if (isReserve() && !noChangeReturnVisitResult()) {
                    if (CommonUtil.isNull(binding.tvReserveDate.getText().toString())) {
                        showToast("请选择预约日期！");
                        return;
                    }

                    bundle = new Bundle();
                    bundle.putString("leftTitle", "回访详情");
                    bundle.putString("empId", returnVisitDetail.getReturnVisit().getReserveEmpId());
                    bundle.putSerializable("empList", currentAllEmpList);
                    //预约人
                    UiUtils.startActivityForResult(ReturnVisitDetailActivity.this, SelectEmp3Activity.class, bundle, 8022);
                }
                break;

            case R.id.tv_reserve_time:
                if (isReserve() && !noChangeReturnVisitResult()) {
                    initTimeDialog(true);
                }
                break;

            case R.id.tv_reserve_type:
                if (isReserve() && !noChangeReturnVisitResult()) {
                    //预约类型
                    gotoSimpleSelect(reserveTypeList, CommonUtil.FormatStringToInteger(returnVisitDetail.getReturnVisit().getYmReserveType(), 0), "预约类型", 8023);
                }
                break;

            case R.id.tv_reserve_service:
                if (isReserve() && !noChangeReturnVisitResult()) {
                    //预约服务
                    gotoSimpleSelect(shopServices, CommonUtil.FormatStringToInteger(returnVisitDetail.getReturnVisit().getReserveTagId(), 0), "预约服务", 8024);
                }
                break;

            case R.id.tv_visit_person:
                bundle = new Bundle();
                bundle.putString("leftTitle", "回访详情");
                //回访人
                bundle.putString("empId", returnVisitDetail.getReturnVisit().getReturnVisitEmp());
                //销售
                bundle.putBoolean("saleFlag", true);
                bundle.putString("fnType", fnType);
                bundle.putString("ddlType", ddlType0801);
                UiUtils.startActivityForResult(ReturnVisitDetailActivity.this, SelectEmpActivity.class, bundle, 8003);
                break;

            case R.id.btn_hangup:
                hangup();
                break;

            // Resets the call flags, fetches an upload token and dials the member phone. A failed
            // dial re-enables the button and leaves isCalled false; success sets isCalled, after
            // which saving needs a stored session.
            case R.id.iv_call:
                AppGlobalData.isRecording = false;
                hasPhoneNumberSet = false;
                isSavingRecord = false;
                hasRecorded = false;

                if (member != null && CommonUtil.isNotNull(member.getPhone())) {
                    getQiNiuToken();

                    binding.ivCall.setEnabled(false);
                    binding.ivCall.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvTime.setText("正在拨号...");

                    if (!dialNumber(member.getPhone())) {
                        binding.ivCall.setEnabled(true);
                        return;
                    }
                    isCalled = true;
                } else {
                    AppGlobalData.isCalling = false;
                    showAlert("没有手机号码或座机，无法拨打电话");
                }
                break;
        }
    }

    /**
     * Each request code writes the picked id into the visit and the picked name into its field;
     * ids return as strings and non-numbers become 0. Cancelled pickers change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 8014) {
                //关系
                returnVisitDetail.getReturnVisit().setReturnVisitPersonType(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                relationTypeName = data.getStringExtra("curName");
                binding.tvRelation.setText(relationTypeName);
            } else if (requestCode == 8015) {
                //身体健康
                returnVisitDetail.getReturnVisit().setPhysicalCondition(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                bodyStatusName = data.getStringExtra("curName");
                binding.tvBodyHealth.setText(bodyStatusName);
            } else if (requestCode == 8016) {
                //服务满意度
                returnVisitDetail.getReturnVisit().setStatisfaction(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                binding.tvServiceSatisfaction.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8017) {
                //效果满意度
                returnVisitDetail.getReturnVisit().setEffectSatisfaction(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                binding.tvEffectSatisfaction.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8018) {
                //心理状态
                returnVisitDetail.getReturnVisit().setPsychologicalStates(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                binding.tvPsychologyStatus.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8019) {
                //考虑情况
                returnVisitDetail.getReturnVisit().setAllowFor(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                binding.tvConsiderStatus.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8020) {
                //目前状态
                returnVisitDetail.getReturnVisit().setCurrentCircumstances(CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0));
                binding.tvCurrentStatus.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8021) {
                //回访结果
                int returnVisitResult = CommonUtil.FormatStringToInteger(data.getStringExtra("curId"), 0);
                returnVisitDetail.getReturnVisit().setReturnVisitResult(returnVisitResult);
                binding.tvVisitResult.setText(data.getStringExtra("curName"));
                // Result 5 shows the reservation rows, any other hides them; the stored
                // reservation fields are blanked later by fillObj.
                if (returnVisitResult == 5) {
                    visitResultChange(View.VISIBLE);
                } else {
                    visitResultChange(View.GONE);
                }
            } else if (requestCode == 8022) {
                //预约人
                reserveEmp = (EmpInfo) data.getSerializableExtra("curEmp");
                // A picked staff member rebuilds the grid with no stored time, so the time must be
                // chosen again.
                returnVisitDetail.getReturnVisit().setReserveEmpId(reserveEmp.getEmpId());
                binding.tvReservePerson.setText(reserveEmp.getEmpId() + "-" + reserveEmp.getEmpName());
                selectEmp(reserveEmp, "");
            } else if (requestCode == 8023) {
                //预约类型
                returnVisitDetail.getReturnVisit().setYmReserveType(data.getStringExtra("curId"));
                binding.tvReserveType.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8024) {
                //预约服务
                returnVisitDetail.getReturnVisit().setReserveTagId(data.getStringExtra("curId"));
                returnVisitDetail.getReturnVisit().setReserveTagName(data.getStringExtra("curName"));
                binding.tvReserveService.setText(data.getStringExtra("curName"));
            } else if (requestCode == 8003) {
                //回访人
                curEmpId = data.getStringExtra("curEmpId");
                curEmpName = data.getStringExtra("curEmpName");
                // The visit staff id and name both go into the visit, and the field shows them as
                // "id-name".
                returnVisitDetail.getReturnVisit().setReturnVisitEmp(curEmpId);
                returnVisitDetail.getReturnVisit().setReturnVisitEmpName(curEmpName);
                binding.tvVisitPerson.setText(curEmpId + "-" + curEmpName);
            }
        }
    }

    /**
     * Opens the generic single-choice screen with the list, the current id as text and the title;
     * the answer comes back in onActivityResult by requestCode.
     */
    private void gotoSimpleSelect(ArrayList<IdNames> list, int curId, String title, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putString("curId", curId + "");
        bundle.putString("title", title);
        bundle.putString("leftTitle", "回访详情");
        UiUtils.startActivityForResult(ReturnVisitDetailActivity.this, SelectSimpleActivity.class, bundle, requestCode);
    }

    /**
     * Styles the yes and no switch from isSelf and shows the relation row only when isSelf is not
     * 1.
     */
    private void setIsSelfChange() {
        if (returnVisitDetail.getReturnVisit().getIsSelf() == 1) {
            binding.llIsSelfYes.setBackgroundResource(R.drawable.bg_switch_left_on);
            binding.tvIsSelfYes.setTextColor(getResources().getColor(R.color.white));
            binding.llIsSelfNo.setBackgroundResource(R.drawable.bg_switch_right_off);
            binding.tvIsSelfNo.setTextColor(getResources().getColor(R.color.color04));

            binding.rlRelation.setVisibility(View.GONE);
            binding.vlRelation.setVisibility(View.GONE);
        } else {
            binding.llIsSelfYes.setBackgroundResource(R.drawable.bg_switch_left_off);
            binding.tvIsSelfYes.setTextColor(getResources().getColor(R.color.color04));
            binding.llIsSelfNo.setBackgroundResource(R.drawable.bg_switch_right_on);
            binding.tvIsSelfNo.setTextColor(getResources().getColor(R.color.white));

            binding.rlRelation.setVisibility(View.VISIBLE);
            binding.vlRelation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides all five reservation rows with their divider lines together.
     */
    private void visitResultChange(int visibility) {
        binding.rlReserveDate.setVisibility(visibility);
        binding.vlReserveDate.setVisibility(visibility);

        binding.rlReservePerson.setVisibility(visibility);
        binding.vlReservePerson.setVisibility(visibility);

        binding.rlReserveTime.setVisibility(visibility);
        binding.vlReserveTime.setVisibility(visibility);

        binding.rlReserveType.setVisibility(visibility);
        binding.vlReserveType.setVisibility(visibility);

        binding.rlReserveService.setVisibility(visibility);
        binding.vlReserveService.setVisibility(visibility);
    }

    /**
     * Ends the call through the base class, which later delivers onTelephoneSave.
     */
    private void hangup() {
        endCallOrigin();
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

    /**
     * A playing track is paused with its position kept before the player is released, so play
     * resumes there.
     */
    @Override
    protected void onStop() {
        if (isPlaying) {
            isPlaying = false;
            stopPlaying(true);
        }
        releaseMediaPlayer();

        super.onStop();
        LogUtils.e(getClass().getSimpleName() + " stop!!");
    }

    /**
     * Stops the call counter so it does not tick after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
    }

    /**
     * Runs after a call with the recording file. If a session is already saved or no number was
     * captured, the screen closes. Otherwise the recording is uploaded under saveKey with the
     * fetched token and the session is saved on success. A failed upload clears saveKey so
     * createConsumeSession leaves out the voice url, and the session is stored locally with the
     * error.
     */
    @Override
    protected void onTelephoneSave(Date date, String localVoiceFile) {
        binding.ivCall.setEnabled(true);
        super.onTelephoneSave(date, localVoiceFile);

        setLayoutHangupShow(false);
        cancelCountDownTimer();
        teleTime = 0;

        LogUtils.i("consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
        // A call without a captured number has nothing to record against, so the screen just
        // closes.
        if (AppGlobalData.consumeSessionSaved || CommonUtil.isNull(incomingNumber)) {
            finish();
        } else {
            this.voiceRecordFile = localVoiceFile;
            LogUtils.d("voiceRecordFile" + " = " + voiceRecordFile);

            showProgressDialog("正在保存回访记录，请稍后");
            if (!CommonUtil.isNull(voiceRecordFile)) {
                UploadManager uploadManager = new UploadManager();
                // Qiniu UploadManager sends the file with the token from the iv_call handler; the
                // completion handler chooses between server save and local save.
                uploadManager.put(voiceRecordFile, saveKey, qiniuToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo rinfo, JSONObject response) {
                        if (rinfo.isOK()) {
                            consumeSessionSave();
                            LogUtils.i("上传成功!" + response + "　" + rinfo + "\n voiceRecordFile = " + voiceRecordFile + "\n saveKey = " + saveKey);
                        } else {
                            String errorMsg = response + "　" + rinfo;
                            LogUtils.e("上传失败!" + errorMsg);
                            // Without a key no voice url is built, so the local session carries no
                            // remote recording.
                            saveKey = null;
                            saveConsumeSessionLocal(createConsumeSession(), errorMsg);
                        }
                    }
                }, null);
            } else {
                consumeSessionSave();
            }
        }
    }

    /**
     * An incoming call closes this screen.
     */
    @Override
    protected void onIncomingCallBoka() {
        super.onIncomingCallBoka();
        finish();
    }

    /**
     * Every tick passes the number to setNumber, which acts only on the first one of each call.
     */
    @Override
    protected void onTickingBoka(int seconds) {
        setNumber(incomingNumber);
    }

    @Override
    protected void onGetPhoneNumberBoka(String phoneNumber) {
        super.onGetPhoneNumberBoka(phoneNumber);
    }

    /**
     * Without a recording the save path still runs, with no date and no file.
     */
    @Override
    protected void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();

        if (!AppGlobalData.isRecording) {
            AppGlobalData.isRecording = false;
        }

        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    /**
     * parseFlag true treats time as seconds and turns it into ms, so 75 becomes 75000 before
     * formatting.
     */
    private void setCallTime(long time, boolean parseFlag) {
        if (parseFlag) {
            time = time * 1000;
        }
        binding.tvTime.setText(DateUtils.formatMusicTime(time));
    }

    /**
     * After dialing ends the base class answer handling runs.
     */
    @Override
    protected void onDialFinishBoka(String phoneNumber) {
        super.onDialFinishBoka(phoneNumber);
        onAnswerKaer();
    }

    /**
     * hasPhoneNumberSet, cleared on each dial, makes this act once per call. An earlier incoming
     * number is kept. While calling, it starts a one-second counter, the recording and the hang-up
     * bar.
     */
    private void setNumber(final String phoneNumber) {
        handler.post(new Runnable() {
            public void run() {
                try {
                    //只获取当前号码，避免重复
                    if (hasPhoneNumberSet) {
                        return;
                    }

                    // An empty or blank number is replaced by the one passed in.
                    if (incomingNumber == null || incomingNumber.trim().length() <= 0) {
                        incomingNumber = phoneNumber;
                    }
                    hasPhoneNumberSet = true;

                    LogUtils.e("phoneNumber", phoneNumber);

                    if (AppGlobalData.isCalling) {
                        //拨号中
                        cancelCountDownTimer();
                        // Integer.MAX_VALUE ms is about 24.8 days, so the counter runs until
                        // cancelled in practice.
                        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                            @Override
                            public void onTick(long l) {
                                teleTime++;
                                setCallTime(teleTime, true);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        countDownTimer.start();
                        startRecording();
                        setLayoutHangupShow(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Safe to call repeatedly; the field is cleared after cancel so a second call does nothing.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * A busy tone with no recording goes through the same save path as a finished call.
     */
    @Override
    protected void onBusyToneBoka() {
        super.onBusyToneBoka();
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    /**
     * Putting the handset down ends the call like the hang-up button.
     */
    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        super.onHandlePutDown();
        hangup();
    }

    /**
     * Picking the handset up clears the global handle flag set back to false on create.
     */
    @Override
    public void onHandlePickedUp() {
        super.onHandlePickedUp();
        AppGlobalData.handleFlag = false;
    }

    /**
     * A line going off is passed on as an idle phone.
     */
    @Override
    public void onLineOff() {
        super.onLineOff();
        onTelephoneIdleKaer();
    }

    /**
     * Builds the session to store: member contact details, customer and device ids, the voice url
     * when an upload left a saveKey, and the duration measured by preparing the local file. A
     * prepare failure leaves recordDuration as it was and adds no url; the player is released in
     * every case.
     */
    private ConsumeSession createConsumeSession() {
        ConsumeRecord customerRecord = new ConsumeRecord();
        customerRecord.setId("secretary");
        if (member != null) {
            customerRecord.setCardNo(member.getCardNo());
            customerRecord.setCardType(member.getCardTypeName());
            customerRecord.setMobile(member.getPhone());
            customerRecord.setRealName(member.getMemberName());
            customerRecord.setMemberImage(member.getMemberAvatar());
        }

        ConsumeSession consumeSession = new ConsumeSession();
        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        // Duration is only measured for an uploaded file; without one it is 0.
        if (CommonUtil.isNotNull(voiceRecordFile) && CommonUtil.isNotNull(saveKey)) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(voiceRecordFile);
                player.prepare();
                recordDuration = (long) player.getDuration();
                setCallTime(recordDuration, false);
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                player.release();
            }
        } else {
            recordDuration = 0L;
        }
        consumeSession.setRecordDuration(recordDuration);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(customerRecord);
        consumeSession.setCreateDate(teleDate);
        consumeSession.setLocalVoiceFile(localVoiceFile);

        return consumeSession;
    }

    /**
     * Returns at once when checkIsCalling says a call is still live. Success keeps the server
     * session in curConsumeSession for the visit save; any failure stores the built session
     * locally with the reason.
     */
    private void consumeSessionSave() {
        if (checkIsCalling()) return;

        final ConsumeSession consumeSession = createConsumeSession();
        String data = JSON.toJSONString(consumeSession);
        LogUtils.i(data);

        showProgressDialog();
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                hideProgressDialog();
                Type type = new TypeToken<BaseResponse<ConsumeSession>>() {
                }.getType();
                NetUtils.getResult("保存沟通记录", result, type, new HttpCallBack<ConsumeSession>() {
                    @Override
                    public void success(String message, ConsumeSession content) {
                        LogUtils.i("保存通话记录成功");

                        // Saving the visit after a call needs this session and its id.
                        curConsumeSession = content;
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        saveConsumeSessionLocal(consumeSession, errorDesc);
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
        }, data, getClass().getName());
    }

    /**
     * Validates, builds the payload with fillObj and posts it with the visit staff id. When a call
     * was made and a session exists, a second request links the session; otherwise the screen
     * closes with RESULT_OK.
     */
    private void saveReturnVisit(boolean isCalled) {
        if (!(validate(isCalled))) {
            return;
        }
        showProgressDialog("数据处理中...");

        final ReturnVisit returnVisit = fillObj();
        String data = JSON.toJSONString(returnVisit);
        LogUtils.e("保存回访详情 data：", data);

        NetUtils.saveReturnVisitDetail(new Response.Listener<String>() {
                                           @Override
                                           public void onResponse(String result) {
                                               Type type = new TypeToken<BaseResponse<String>>() {
                                               }.getType();
                                               NetUtils.getResult("保存回访详情", result, type, new HttpCallBack<String>() {
                                                   @Override
                                                   public void success(String message, String content) {
                                                       // The link step sends the same object just saved,
                                                       // now carrying the session.
                                                       if (isCalled && curConsumeSession != null) {
                                                           saveConsumeSessionForReturnVisit(returnVisit);
                                                       } else {
                                                           toFinish();
                                                       }
                                                   }

                                                   @Override
                                                   public void failed(String message, int errorCode, String errorDesc) {
                                                       hideProgressDialog();
                                                       if (CommonUtil.isNull(errorDesc)) {
                                                           showAlert("保存回访详情失败, 请重试。" + errorCode + " - " + errorDesc);
                                                       } else {
                                                           showAlert("保存回访详情失败!" + errorCode + " " + errorDesc);
                                                       }
                                                   }
                                               });
                                           }
                                       }, new Response.ErrorListener() {
                                           @Override
                                           public void onErrorResponse(VolleyError error) {
                                               showAlert("网络异常,保存回访详情失败!");
                                               hideProgressDialog();
                                           }
                                       }, data,

                getClass().getName(), returnVisit.getReturnVisitEmp());
    }

    /**
     * Checks in order and stops at the first gap with a toast: member and channel, channel detail,
     * answers for the visit type, reservation fields for result 5, visit staff, and for a called
     * visit the session's id, record type and device id. A zero answer means nothing was chosen.
     */
    private boolean validate(boolean isCalled) {
        if (member == null) {
            showToast("会员信息异常");
            return false;
        }

        if (CommonUtil.isNull(member.getComeChannel())) {
            showToast("来院渠道不能为空");
            return false;
        }
        //1、2、3、5、6需要填写来院信息详情
        int comeChannel = Integer.parseInt(member.getComeChannel());
        // Channels 1, 2, 3 and 5 need detail; 6 needs both detail and detail two.
        if ((comeChannel == 1 || comeChannel == 2 || comeChannel == 3 || comeChannel == 5) && CommonUtil.isNull(member.getComeChannelDetail())) {
            showToast("来院渠道详情不能为空");
            return false;
        } else if (comeChannel == 6 && (CommonUtil.isNull(member.getComeChannelDetail()) || CommonUtil.isNull(member.getComeChannelDetailTwo()))) {
            showToast("来院渠道详情不能为空");
            return false;
        }

        ReturnVisit returnVisit = returnVisitDetail.getReturnVisit();
        if (returnVisit == null) {
            showToast("会员回访信息异常");
            return false;
        }

        if (returnVisit.getIsSelf() != 1 && returnVisit.getIsSelf() != 0) {
            showToast("请选择是否本人");
            return false;
        }

        // Person type 1 or lower means no relation was picked for someone other than the customer.
        if (returnVisit.getIsSelf() == 0 && returnVisit.getReturnVisitPersonType() <= 1) {
            showToast("请选择关系人");
            return false;
        }

        if (returnVisit.getPhysicalCondition() == 0) {
            showToast("请选择身体健康情况");
            return false;
        }

        if (returnVisit.getStatisfaction() == 0) {
            showToast("请选择服务满意度");
            return false;
        }

        //效果满意度
        if (returnVisit.getReturnVisitType() == 2 && returnVisit.getEffectSatisfaction() == 0) {
            showToast("请选择效果满意度");
            return false;
        }

        if (returnVisit.getPsychologicalStates() == 0) {
            showToast("请选择心理状态");
            return false;
        }

        //目前状态
        if (returnVisit.getReturnVisitType() == 2 && returnVisit.getCurrentCircumstances() == 0) {
            showToast("请选择目前状态");
            return false;
        }

        //考虑情况
        if (returnVisit.getReturnVisitType() == 1 && returnVisit.getAllowFor() == 0) {
            showToast("请选择考虑情况");
            return false;
        }

        if (returnVisit.getReturnVisitResult() == 0) {
            showToast("请选择回访结果");
            return false;
        }

        if (returnVisit.getReturnVisitResult() == 5) {//预约
            if (CommonUtil.isNull(returnVisit.getReserveDate())) {
                showToast("请选择预约日期");
                return false;
            }

            // Staff and time are required only when the shop flags ask for them; date, type and
            // service are always required for result 5.
            if (isPlasticMember == 1 && CommonUtil.isNull(returnVisit.getReserveEmpId())) {
                showToast("请选择预约人员");
                return false;
            }

            if (isPlasticMemberTime == 1 && CommonUtil.isNull(returnVisit.getReserveTime())) {
                showToast("请选择预约时间");
                return false;
            }

            if (CommonUtil.isNull(returnVisit.getYmReserveType())) {
                showToast("请选择预约类型！");
                return false;
            }

            if (CommonUtil.isNull(returnVisit.getReserveTagName())) {
                showToast("请选择预约服务");
                return false;
            }
        }

        if (CommonUtil.isNull(returnVisit.getReturnVisitEmp())) {
            showToast("请选择回访人员");
            return false;
        }

        // A called visit can only be linked when the stored session has the fields checked here.
        if (isCalled) {
            if (curConsumeSession == null) {
                showToast("沟通记录为空");
                return false;
            }

            if (CommonUtil.isNull(curConsumeSession.getId())) {
                showToast("沟通记录Id为空");
                return false;
            }

            if (curConsumeSession.getRecordType() == null) {
                showToast("沟通记录通话类型为空");
                return false;
            }

            if (CommonUtil.isNull(curConsumeSession.getDeviceId())) {
                showToast("沟通记录设备序列号为空");
                return false;
            }
        }
        return true;
    }

    /**
     * Completes the visit object in place and returns the same instance: null ids become empty
     * strings, the member channel is copied, both dates are converted, and the free text and shop
     * id are set.
     */
    private ReturnVisit fillObj() {
        ReturnVisit returnVisit = returnVisitDetail.getReturnVisit();

        if (returnVisit.getConsultId() == null) {
            returnVisit.setConsultId("");
        }

        if (returnVisit.getMemberNo() == null) {
            returnVisit.setMemberNo("");
        }

        // The channel code must be numeric here; validate already parsed it the same way.
        returnVisit.setToShopChannelCategory(Integer.parseInt(member.getComeChannel()));
        returnVisit.setToShopChannelDetail(CommonUtil.formatString(member.getComeChannelDetail()));
        returnVisit.setToShopChannelDetailTwo(CommonUtil.formatString(member.getComeChannelDetailTwo()));

        returnVisit.setNeedReturnVisitDate(DateUtils.setDateStr(returnVisit.getNeedReturnVisitDate()));
        returnVisit.setNextReturnVisitDate(DateUtils.setDateStr(returnVisit.getNextReturnVisitDate()));

        returnVisit.setSuggest(CommonUtil.formatString(binding.etSpecificStatus.getText().toString()));

        returnVisit.setShopId(AppGlobalData.shopId);

        // 预约
        if (returnVisit.getReturnVisitResult() == 5) {
            // Result 5 attaches a new reservation built from the chosen fields and the member's
            // phone and name.
            Reserve reserve = new Reserve();
            reserve.setEmpId(returnVisit.getReserveEmpId());
            reserve.setDesignerName(reserveEmp != null ? reserveEmp.getEmpName() : null);
            reserve.setReserve_date(returnVisit.getReserveDate());
            reserve.setShopId(AppGlobalData.shopId);
            reserve.setTagsName(returnVisit.getReserveTagName());
            reserve.setTimes(returnVisit.getReserveTime());
            reserve.setUserMobile(CommonUtil.formatString(member.getPhone()));
            reserve.setUserRealName(CommonUtil.formatString(member.getMemberName()));
            reserve.setOtherContent("");
            reserve.setYmReserveType(returnVisit.getYmReserveType());

            returnVisit.setReserve(reserve);
        } else {
            // Other results blank every reservation field so a stale reservation is not sent.
            returnVisit.setReserveId("");
            returnVisit.setReserveDate("");
            returnVisit.setReserveEmpId("");
            returnVisit.setReserveTime("");
            returnVisit.setYmReserveType("");
            returnVisit.setReserveTagName("");
        }

        return returnVisit;
    }

    /**
     * Sends the visit with the call session attached; success closes the screen, failure hides
     * progress and shows the code and reason.
     */
    private void saveConsumeSessionForReturnVisit(ReturnVisit returnVisit) {
        returnVisit.setConsumeSession(curConsumeSession);
        String data = JSON.toJSONString(returnVisit);
        LogUtils.e("保存沟通记录 data：", data);

        NetUtils.addReturnVisitConsumeSession(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                NetUtils.getResult("保存沟通记录", result, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String message, String content) {
                        toFinish();
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorDesc) {
                        hideProgressDialog();
                        if (CommonUtil.isNull(errorDesc)) {
                            showAlert("保存沟通记录失败, 请重试。" + errorCode + " - " + errorDesc);
                        } else {
                            showAlert("保存沟通记录失败!" + errorCode + " " + errorDesc);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,保存沟通记录失败!");
                hideProgressDialog();
            }
        }, data, getClass().getName());
    }

    /**
     * Returns RESULT_OK with an empty intent so the caller can reload its list.
     */
    private void toFinish() {
        showToast("保存回访详情成功");
        hideProgressDialog();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * true starts playback from currentPosition; false pauses and keeps the position.
     */
    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying(true);
        }
    }

    /**
     * Releases any old player, then streams voiceRecordUrl. onPrepared starts and seeks to
     * currentPosition so a paused track resumes, and the seek bar max becomes the duration in ms.
     * A 50 ms timer moves the seek bar while the user is not dragging. Each start also sends a
     * play log with the session ids.
     */
    private void startPlaying() {
        releaseMediaPlayer();

        try {
            if (CommonUtil.isNull(voiceRecordUrl)) {
                showAlert("当前记录没有录音");
                return;
            }
            LogUtils.d("当前播放的链接 ： " + voiceRecordUrl);

            if (!CommonUtil.isNull(voiceRecordUrl)) {
                if (!voiceRecordUrl.contains("https")) {
                    voiceRecordUrl.replace("http:", "https:");
                }
                LogUtils.d("转换后的url：" + voiceRecordUrl);
            } else {
                showAlert("当前记录没有录音");
                return;
            }
            mPlayer = new MediaPlayer();

            // Completion resets the bar, the position and the duration, then releases the player
            // and its timer.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.btnPlay.setImageResource(R.mipmap.icon_play2);

                    binding.seekBar.setProgress(0);
                    currentPosition = 0;
                    recordDuration2 = 0L;
                    isPlaying = false;
                    releaseMediaPlayer();
                }
            });

            mPlayer.setDataSource(voiceRecordUrl);
            mPlayer.prepareAsync();
            // The listener is set after prepareAsync; on completion start runs first and the seek
            // to the saved position follows.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();           // 准备好后，就开始播放
                    mp.seekTo(currentPosition);
                    binding.btnPlay.setImageResource(R.mipmap.icon_pause2);

                    binding.seekBar.setMax(mPlayer.getDuration());
                    recordDuration2 = Long.valueOf(mPlayer.getDuration());

                    LogUtils.d("网络音乐时长 ： " + String.valueOf(recordDuration2));
                    binding.tvDuration.setText(DateUtils.formatMusicTime(recordDuration2));
                }
            });
            // Runs on a timer thread, so it reads a local copy of the player.
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // One copy keeps the null check and the read on the same player.
                    MediaPlayer player = mPlayer;
                    if (!isSeekBarChanging && player != null) {
                        try {
                            binding.seekBar.setProgress(player.getCurrentPosition());
                        } catch (IllegalStateException e) {
                            // The player was released on the main thread.
                        }
                    }
                }
            }, 0, 50);

            NetUtils.addPlayAudioLogToAliyun(new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            }, returnVisitConsumeSessionSelect.getCompId(), returnVisitConsumeSessionSelect.getConsumeSessionId(), voiceRecordUrl, "playVoice", getClass().getName());
        } catch (IOException e) {
            LogUtils.e("prepare() failed", e.getMessage());
        }
    }

    /**
     * pauseFlag true keeps the current position for the next start; false, or no player, resets it
     * to 0.
     */
    private void stopPlaying(boolean pauseFlag) {
        if (mPlayer != null && pauseFlag) {
            currentPosition = mPlayer.getCurrentPosition();
        } else {
            currentPosition = 0;
        }

        binding.btnPlay.setImageResource(R.mipmap.icon_play2);

        releaseMediaPlayer();
    }

    /**
     * The timer is cancelled with the player since it reads mPlayer; both become null so the next
     * start creates fresh ones.
     */
    private void releaseMediaPlayer() {
        if (mPlayer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;

            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Back closes the screen without saving.
     */
    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    /**
     * After a dial, saving waits for a stored session with an id and otherwise asks to hang up
     * first; without a dial it saves without a session.
     */
    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        //保存
        if (isCalled) {
            if (curConsumeSession != null && CommonUtil.isNotNull(curConsumeSession.getId())) {
                saveReturnVisit(true);
            } else {
                showToast("请挂机后保存回访记录");
            }
        } else {
            saveReturnVisit(false);
        }
    }

    /**
     * Links the seek bar to playback; progress updates from code are ignored.
     */
    public class MySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        /**
         * While dragging, the timer stops moving the bar so it does not fight the finger.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        /**
         * On release it seeks the playing track, or stores the position as the start point for the
         * next play when nothing is playing.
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
    }
}
