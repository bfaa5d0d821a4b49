/*
 * Screen for entering one new reservation: customer, date, employee, time span, type, service and
 * operator, which it then posts to the server. On start it takes an optional customer from the
 * launching intent and loads the server date and the shop settings. Choosing a date in the
 * calendar dialog loads that day's slot times and its employees with their bookings. The slot list
 * currentEmpTimes is the shared state: selectEmp marks it for one employee, initTimeDialog splits
 * it into morning, afternoon and evening lists that point back into it by index, chooseTime keeps
 * the chosen slots contiguous, and displayChooseTimeToInput turns the choice into "start-end" text
 * and may narrow the employee list. Saving validates the form, creates a member card first when
 * the customer is new, and then posts the reservation.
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
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.ReserveTimeNewAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.DateTimeDto;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.bean.MemberCardInfo;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.bean.ReserveConsolePlasticResult;
import com.rentelor.secretary.bean.ReserveInfo;
import com.rentelor.secretary.bean.ReserveTime;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityReserveAddNewBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.AutoFitScrollView;
import com.rentelor.secretary.view.CustomGridLayoutManager;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增预约
 */
public class ReserveAddNewActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_reserve_add_new. onCreate assigns it only after
     * super.onCreate returns, so code in this class reached before that sees null; initTimeDialog
     * checks for this.
     */
    private ActivityReserveAddNewBinding binding;

    /**
     * 日历弹框
     */
    private Dialog calenderDialog;

    /**
     * 预约时间选择弹框
     */
    private Dialog reserveTimeDialog;

    /**
     * 时间弹框中显示预约日期
     */
    private TextView tvMonth1;

    /**
     * 服务区系统当前日期
     */
    private String currDate = DateUtils.currentDate("yyyy-MM-dd");

    /**
     * 门店服务项目列表
     */
    private ArrayList<IdNames> shopServices = new ArrayList<>();

    /**
     * 为1时必须选择预约人员
     */
    private int isPlasticMember = 0;

    /**
     * 为1时必须选择预约时间
     */
    private int isPlasticMemberTime = 0;

    /***
     * 预约类型
     */
    private ArrayList<IdNames> reserveTypeList = new ArrayList<>();

    /**
     * 当日全部时间
     */
    private ArrayList<String> allTimes = new ArrayList<>();

    /**
     * 当前员工的时间段
     */
    private ArrayList<ReserveTime> currentEmpTimes = new ArrayList<>();

    /**
     * 未选择员工时的可预约时间
     */
    private ArrayList<ReserveTime> noneEmpCanReserveTimes = new ArrayList<>();

    /**
     * 当前可选预约员工列表
     */
    private ArrayList<EmpInfo> currentAllEmpList = new ArrayList<>();

    /**
     * One adapter per period list. initTimeDialog replaces an adapter with a new one from
     * fillReserveTime whenever its period has slots. When the period has none, it only empties an
     * adapter that already exists. Each adapter therefore stays null until its period first has
     * slots.
     */
    private ReserveTimeNewAdapter timeMorningAdapter;
    private ReserveTimeNewAdapter timeAfternoonAdapter;
    private ReserveTimeNewAdapter timeEveningAdapter;

    /**
     * Period views of currentEmpTimes, built by initTimeDialog: hours up to 12 go to timeMorning,
     * 13 to 17 go to timeAfternoon, and 18 and later go to timeEvening. chooseTime reads them by
     * adapter position, and each entry's mainListIndex is its position in currentEmpTimes.
     */
    private ArrayList<ReserveTime> timeMorning = new ArrayList<>();
    private ArrayList<ReserveTime> timeAfternoon = new ArrayList<>();
    private ArrayList<ReserveTime> timeEvening = new ArrayList<>();

    /**
     * Every employee returned for the chosen date, kept unfiltered. currentAllEmpList starts with
     * the same content and may be narrowed by filterHaveTimeEmpList. displayChooseTimeToInput
     * compares the two sizes to tell whether a narrowing is in force.
     */
    private ArrayList<EmpInfo> sourceCurrentAllEmpList = new ArrayList<>();
    //早晨
    private ArrayList<ReserveTime> timeMorningOrigin = new ArrayList<>();

    //下午
    private ArrayList<ReserveTime> timeAfternoonOrigin = new ArrayList<>();

    //晚上
    private ArrayList<ReserveTime> timeEveningOrigin = new ArrayList<>();

    //不拆分时间
    private ArrayList<ReserveTime> currentEmpTimesOrigin = new ArrayList<>();

    /**
     * Views inside the time dialog. They are found once, when initTimeDialog first builds the
     * dialog, and are null before that, so initTimeDialog checks each one before use.
     */
    private AutoFitScrollView afsvTime = null;
    private LmRecyclerView lrvMorningTime = null;
    private LmRecyclerView lrvAfternoonTime = null;
    private LmRecyclerView lrvEveningTime = null;

    /**
     * 客户编号
     */
    private String curMemberId = "";
    /**
     * 客户姓名
     */
    private String curMemberName = "";

    /**
     * 客户手机
     */
    private String curMemberMobile = "";

    /**
     * 门店服务ID
     */
    private String curTagId = "";

    /**
     * Operator picked through SelectEmpActivity (request 8003). validate requires curEmpId, which
     * is sent as the member card's employee and as an extra argument of addReserveData.
     */
    private String curEmpId = "";
    private String curEmpName = "";

    /**
     * 预约员工ID
     */
    private String curReserveEmpId = "";

    /**
     * 预约类型ID
     */
    private String curReserveTypeId = "";

    /**
     * 获取到的卡号
     */
    private String curCardNo = "";

    /**
     * 是否新增用户
     */
    private boolean isAddCustomer = false;

    /**
     * 选择的预约员工
     */
    private EmpInfo reserveEmp = new EmpInfo();

    /**
     * Number of outstanding requests that must finish before the progress dialog hides.
     * showLoading sets it and canHideLoading counts it down.
     */
    private int totalCount;

    private LayoutInflater mInflater;

    /**
     * The layout is bound only after super.onCreate, and initMyView runs only once binding is set,
     * because it writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reserve_add_new);
        mInflater = LayoutInflater.from(this);
        initMyView();
    }

    /**
     * Builds both dialogs hidden at start, so later taps on the date and time fields only show
     * them. Passing false keeps them closed.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle("添加预约");
        setLeftButtonIcon(0, 0);
        setRightTextTitle("保存", getResources().getColor(R.color.color01));

        initCalenderDialog(false);
        initTimeDialog(false);
    }

    /**
     * A customer name in the launching intent means an existing customer. In that case the
     * read-only mobile view replaces the editable one, and the member number, mobile and card
     * number are taken from the same intent. Without a name these fields stay empty until the
     * customer picker returns.
     */
    private void initMyView() {
        curMemberName = getIntent().getStringExtra("memberName");
        if (CommonUtil.isNotNull(curMemberName)) {
            isAddCustomer = false;
            binding.tvCustomerName.setText(curMemberName);
            binding.etMobile.setVisibility(View.GONE);
            binding.tvMobile.setVisibility(View.VISIBLE);

            curMemberId = getIntent().getStringExtra("memberNo");
            curMemberMobile = getIntent().getStringExtra("mobile");
            curCardNo = getIntent().getStringExtra("cardNo");
            binding.tvMobile.setText(CommonUtil.formatPhone(curMemberMobile, null));
        }
        // Fixed type choices for gotoSimpleSelect. The chosen id is later sent as ymReserveType.
        reserveTypeList.add(new IdNames("1", "咨询"));
        reserveTypeList.add(new IdNames("2", "治疗"));

        binding.tvCustomerName.setOnClickListener(this);
        binding.tvReserveDate.setOnClickListener(this);
        binding.tvReservePerson.setOnClickListener(this);
        binding.tvReserveTime.setOnClickListener(this);
        binding.tvReserveType.setOnClickListener(this);
        binding.tvReserveService.setOnClickListener(this);
        binding.tvOperationPerson.setOnClickListener(this);

        // Data loading starts only after every listener is set.
        loadData();
    }

    /**
     * Builds the calendar dialog once and reuses it; show decides only whether it is displayed
     * now. The calendar starts on the current month, cannot page to earlier months, and preselects
     * today.
     */
    private void initCalenderDialog(boolean show) {
        if (calenderDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            CalendarView calendarView = view.findViewById(R.id.calendar);
            TextView tvMonth = view.findViewById(R.id.tv_month);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            String year = DateUtils.getCurrentYear();
            String month = DateUtils.getCurrentMonth();
            String day = DateUtils.getCurrentDay();
            String minDate = year + "." + month;
            String maxDate = year + "." + month;
            // Today's year, month and day from the device clock, captured once when the dialog is
            // built. A chosen date earlier than this is refused.
            final int[] curDate = {Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day)};
            // maxDate holds the current month and is used here as the start bound, which keeps
            // earlier months out of reach.
            calendarView.setStartEndDate(maxDate, "2100.12")
                    .setInitDate(minDate).setSingleDate(minDate + "." + DateUtils.getCurrentDay()).init();
            tvMonth.setText(year + "年" + month + "月");
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    int dates[] = date.getSolar();
                    LogUtils.i(dates[0] + "-" + dates[1] + "-" + dates[2]);
                    String y = "";
                    // Month and day are zero-padded so the text matches yyyy-MM-dd; month 5 and
                    // day 3 become "05" and "03".
                    String m = dates[1] < 10 ? "0" + dates[1] : "" + dates[1];
                    String d = dates[2] < 10 ? "0" + dates[2] : "" + dates[2];
                    y = dates[0] + "-" + m + "-" + d;
                    // Both dates are turned into milliseconds for comparison. Choosing today gives
                    // equal values, so today is accepted and only earlier days show the toast.
                    long x = CalendarUtil.dateToMillis(curDate);
                    long y1 = CalendarUtil.dateToMillis(dates);
                    if (x > y1) {
                        showToast("预约日期不得小于当前日期！");
                    } else {
                        // The date text must be set before getReserveData runs, because it reads
                        // the field as the query date.
                        binding.tvReserveDate.setText(y);
                        getReserveData();
                        calenderDialog.dismiss();
                    }
                }
            });

            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));
                    String month = date[1] < 10 ? "0" + date[1] : "" + date[1];
                    // Only the month heading follows the page; the chosen date does not change.
                    tvMonth.setText(date[0] + "年" + month + "月");
                }
            });
            // Closing leaves the date field and the loaded data as they were.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calenderDialog.dismiss();
                }
            });
            calenderDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            calenderDialog.setContentView(view);
            // Fixed at 360dp wide and centred; the height wraps the content.
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(this, 360), ViewGroup.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
            calenderDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        }
        if (show) {
            calenderDialog.show();
        }
    }

    /**
     * Builds the time dialog once. On every call it then regroups currentEmpTimes into the three
     * period lists and snapshots them, so the close button can undo changes made while the dialog
     * is open.
     */
    private void initTimeDialog(boolean show) {
        if (reserveTimeDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_time, null);
            tvMonth1 = view.findViewById(R.id.tv_month);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            afsvTime = view.findViewById(R.id.afsv_time);
            lrvMorningTime = view.findViewById(R.id.lv_morning_time);
            lrvAfternoonTime = view.findViewById(R.id.lv_afternoon_time);
            lrvEveningTime = view.findViewById(R.id.lv_evening_time);
            TextView tvOk = view.findViewById(R.id.tv_ok);
            // OK keeps the current selection. It writes the selection to the time field, may
            // narrow the employee list, and then closes the dialog.
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    displayChooseTimeToInput();
                    reserveTimeDialog.dismiss();
                }
            });
            // Close discards changes made since the last initTimeDialog call by restoring the
            // snapshots taken there. Afterwards the period entries and the currentEmpTimes entries
            // are separate copies, which is why chooseTime updates both.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            reserveTimeDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            // Touches outside the dialog do not close it, which leaves OK and close as the
            // on-screen ways out.
            reserveTimeDialog.setCanceledOnTouchOutside(false);
            reserveTimeDialog.setContentView(view);
            reserveTimeDialog.getWindow().setLayout(CommonUtil.dip2px(this, 330), ViewGroup.LayoutParams.WRAP_CONTENT);
            reserveTimeDialog.getWindow().setGravity(Gravity.CENTER);
            reserveTimeDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        }

        // Runs on every call, so the periods always reflect the latest currentEmpTimes after a
        // date or employee change.
        if (currentEmpTimes != null) {
            // binding is still null when initView first builds the dialog.
            if (tvMonth1 != null && binding != null) {
                tvMonth1.setText(getReserveDate());
            }
            if (afsvTime != null) {
                // The scroll area holding the three grids is capped at 400dp.
                afsvTime.setMAX_HEIGHT(CommonUtil.dip2px(this, 400));
            }
            // The period lists are rebuilt from scratch on each opening, so entries never pile up
            // across openings.
            timeMorning = new ArrayList<>();
            timeAfternoon = new ArrayList<>();
            timeEvening = new ArrayList<>();
            for (int i = 0; i < currentEmpTimes.size(); i++) {
                if (currentEmpTimes.get(i) != null) {
                    // Slot times are "HH:mm", and only the hour decides the period. Null entries
                    // are skipped.
                    int chour = Integer.parseInt(currentEmpTimes.get(i).getTime().split(":")[0]);
                    // Example: "12:30" has hour 12 and goes to the morning, "13:00" to the
                    // afternoon and "18:00" to the evening. timeDuration records the period on the
                    // shared entry so the cancel loop in chooseTime can find its period list.
                    if (chour <= 12) {
                        currentEmpTimes.get(i).setTimeDuration(1);
                        // The same object is added to the period list. Until the close button
                        // replaces the lists, a status change on either side shows on both.
                        timeMorning.add(currentEmpTimes.get(i));
                    } else if (chour < 18) {
                        currentEmpTimes.get(i).setTimeDuration(2);
                        timeAfternoon.add(currentEmpTimes.get(i));
                    } else {
                        currentEmpTimes.get(i).setTimeDuration(3);
                        timeEvening.add(currentEmpTimes.get(i));
                    }
                }
            }

            //早晨
            if (CommonUtil.isNotEmpty(timeMorning)) {
                if (lrvMorningTime != null) {
                    timeMorningAdapter = fillReserveTime(timeMorning, lrvMorningTime, timeMorningAdapter, 1);
                }
            } else if (timeMorningAdapter != null) {
                timeMorningAdapter.setData(timeMorning);
            }

            //下午
            if (CommonUtil.isNotEmpty(timeAfternoon)) {
                if (lrvAfternoonTime != null) {
                    timeAfternoonAdapter = fillReserveTime(timeAfternoon, lrvAfternoonTime, timeAfternoonAdapter, 2);
                }
            } else if (timeAfternoonAdapter != null) {
                timeAfternoonAdapter.setData(timeAfternoon);
            }

            //晚上
            if (CommonUtil.isNotEmpty(timeEvening)) {
                if (lrvEveningTime != null) {
                    timeEveningAdapter = fillReserveTime(timeEvening, lrvEveningTime, timeEveningAdapter, 3);
                }
            } else if (timeEveningAdapter != null) {
                timeEveningAdapter.setData(timeEvening);
            }

            // These are deep copies made by cloneList, so later status changes on the live lists
            // do not reach the snapshots.
            currentEmpTimesOrigin = cloneList(currentEmpTimes);
            timeMorningOrigin = cloneList(timeMorning);
            timeAfternoonOrigin = cloneList(timeAfternoon);
            timeEveningOrigin = cloneList(timeEvening);
        }

        if (show) {
            reserveTimeDialog.show();
        }
    }

    /**
     * showLoading(1) counts only getShopInfo. getCurrentDate never calls canHideLoading, so the
     * progress dialog closes when the shop info arrives, whichever request ends first.
     */
    private void loadData() {
        showLoading(1);
        getCurrentDate();
        getShopInfo();
    }

    private void showLoading(int count) {
        totalCount = count;
        showProgressDialog();
    }

    /**
     * Failures bypass this counter: canShowError hides the dialog whatever the count is.
     */
    private void canHideLoading() {
        totalCount--;
        if (totalCount == 0) {
            hideProgressDialog();
        }
    }

    private void canShowError(String message) {
        hideProgressDialog();
        showAlert(message);
    }

    /**
     * 获取服务区系统当前日期
     */
    private void getCurrentDate() {
        // Replaces the device-date default of currDate with the server date when the reply has
        // one. Failures only log and keep the default.
        NetUtils.getCurrentDate(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String message = "查询回访详情";
                Type type = new TypeToken<BaseResponse<DateTimeDto>>() {
                }.getType();
                NetUtils.getResult(message, response, type, new HttpCallBack<DateTimeDto>() {
                    @Override
                    public void success(String response, DateTimeDto cDateTimeDto) {
                        LogUtils.d(JSON.toJSONString(cDateTimeDto));
                        if (cDateTimeDto != null) {
                            if (cDateTimeDto.getDate() != null) {
                                currDate = cDateTimeDto.getDate();
                            }
                        }
                    }

                    @Override
                    public void failed(String response, int statusCode, String message) {
                        LogUtils.e("获取服务区系统日期错误，" + message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("获取服务区系统日期错误");
            }
        }, this.getClass().getName());
    }

    /**
     * 获取门店信息
     */
    private void getShopInfo() {
        // Only tags marked selected become choices in the service picker. The two setInfo flags
        // decide whether validate requires an employee and a time.
        NetUtils.getShopInfoByShopId(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String message = "查询门店信息";
                Type type = new TypeToken<BaseResponse<Shop>>() {
                }.getType();
                NetUtils.getResult(message, response, type, new HttpCallBack<Shop>() {
                    @Override
                    public void success(String response, Shop cShop) {
                        LogUtils.d(JSON.toJSONString(cShop));
                        if (cShop != null) {
                            if (CommonUtil.isNotEmpty(cShop.getTags())) {
                                for (Tag tag : cShop.getTags()) {
                                    if (tag != null) {
                                        if (tag.getSelected()) {
                                            shopServices.add(new IdNames(tag.getId(), tag.getName()));
                                        }
                                    }
                                }
                            }
                            if (cShop.getSetInfo() != null) {
                                isPlasticMember = cShop.getSetInfo().getIsPlasticMember();
                                isPlasticMemberTime = cShop.getSetInfo().getIsPlasticMemberTime();
                            }
                        } else {
                            // A null shop still counts down the loading counter below, so the
                            // progress dialog still closes.
                            showAlert("没有获取到门店信息");
                        }
                        canHideLoading();
                    }

                    @Override
                    public void failed(String response, int statusCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询门店信息失败");
            }
        }, this.getClass().getName());
    }

    /***
     * 获取预约数据
     */
    private void getReserveData() {
        // Loads slot times and employees for the date in tvReserveDate and the current shop. The
        // lists are replaced and the time text cleared before the request, so the previous date's
        // slots, employees and time text are gone even if the request fails.
        showProgressDialog();
        currentAllEmpList = new ArrayList<>();
        allTimes = new ArrayList<>();
        currentEmpTimes = new ArrayList<>();
        sourceCurrentAllEmpList = new ArrayList<>();
        binding.tvReserveTime.setText("");
        NetUtils.getReserveConsoleList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String message = "查询预约数据";
                Type type = new TypeToken<BaseResponse<ReserveConsolePlasticResult>>() {
                }.getType();
                NetUtils.getResult(message, response, type, new HttpCallBack<ReserveConsolePlasticResult>() {
                    @Override
                    public void success(String response, ReserveConsolePlasticResult result) {
                        LogUtils.d(JSON.toJSONString(result));
                        if (result != null) {
                            // initAllTimes runs only when the day has times. Otherwise
                            // currentEmpTimes stays the empty list set above, and initTimeDialog
                            // rebuilds empty period lists.
                            if (CommonUtil.isNotEmpty(result.getTimes())) {
                                // allTimes keeps the order the server sends, and every
                                // mainListIndex refers to that order.
                                allTimes.addAll(result.getTimes());
                                initAllTimes();
                            }
                            if (CommonUtil.isNotEmpty(result.getData())) {
                                for (EmpInfo emp : result.getData()) {
                                    if (CommonUtil.isNotEmpty(emp.getReserveList())) {
                                        for (Reserve tmpReserve : emp.getReserveList()) {
                                            if (CommonUtil.isNotNull(tmpReserve.getTimes())) {
                                                String[] tArray = tmpReserve.getTimes().split("-");
                                                if (tArray.length == 2) {
                                                    // A range whose two ends are equal is collapsed to
                                                    // one time. Single times take the no-dash branch in
                                                    // selectEmp and filterHaveTimeEmpList instead.
                                                    if (tArray[0].equals(tArray[1])) {
                                                        tmpReserve.setTimes(tArray[0]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Both lists get the same employees, and the source copy stays
                                // unfiltered.
                                currentAllEmpList.addAll(result.getData());
                                sourceCurrentAllEmpList.addAll(result.getData());
                            }

                            // A new date always drops the chosen employee, because that employee's
                            // bookings belonged to the old date.
                            binding.tvReservePerson.setText("");
                            curReserveEmpId = "";
                            reserveEmp = new EmpInfo();
                        } else {
                            showAlert("没有获取到预约数据");
                        }
                        // Calls hideProgressDialog directly because this request is not counted in
                        // totalCount.
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(String response, int statusCode, String message) {
                        canShowError(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                canShowError("网络异常,查询预约数据失败");
            }
        }, this.getClass().getName(), binding.tvReserveDate.getText().toString(), AppGlobalData.shopId);
    }

    /**
     * Resets both slot lists to one unchosen ReserveTime per entry of allTimes, with mainListIndex
     * equal to its position; times [09:00, 09:30] get indices 0 and 1. Any chosen times are lost.
     */
    private void initAllTimes() {
        noneEmpCanReserveTimes = new ArrayList<>();
        currentEmpTimes = new ArrayList<>();
        int i = 0;
        for (String time : allTimes) {
            noneEmpCanReserveTimes.add(new ReserveTime(time, i));
            currentEmpTimes.add(new ReserveTime(time, i));
            i++;
        }
    }

    /**
     * @param emp : 选择员工处理
     */
    private void selectEmp(EmpInfo emp) {
        // Rebuilds currentEmpTimes for one employee. Every slot of the day starts unchosen. It
        // takes status 2 if the employee is booked then and repeat booking is off, 3 if it falls
        // in a status-2 entry, and 4 if it falls in a status-21 entry. The checks run in that
        // order and later ones overwrite, so 4 wins over 3 and 3 over 2. chooseTime ignores every
        // status except 0 and 1.
        if (emp != null && CommonUtil.isNotNull(emp.getEmpId())) {
            // Times chosen for the previous employee are dropped, so the field is cleared to
            // match.
            binding.tvReserveTime.setText("");
            int enableRepeatReserve = emp.getEnableRepeatReserve();
            ArrayList<String> sourceTimes = allTimes;
            ArrayList<ReserveTime> filterTimes = new ArrayList<>();
            //已预约时间
            ArrayList<String> empReserveTimes = new ArrayList<>();
            ArrayList<String> day_REST_LEAVE = new ArrayList<>();
            ArrayList<String> day_REST_LEAVE_ALL_TIME = new ArrayList<>();
            boolean havaReserves = CommonUtil.isNotEmpty(emp.getReserveList());
            if (havaReserves) {
                for (Reserve re : emp.getReserveList()) {
                    // Each entry's times value is either one "HH:mm" or a "start-end" range. A
                    // range is expanded with the employee's interval so it can be matched slot by
                    // slot; "09:00-10:00" with interval 30 adds 09:00, 09:30 and 10:00.
                    String itmes = re.getTimes();
                    if (re.getStatus() == 2) {
                        if (!itmes.contains("-")) {
                            day_REST_LEAVE.add(itmes);
                        } else {
                            ArrayList<String> tmpItems = toConvertTimeRangeToPointTime(
                                    itmes.split("-")[0],
                                    itmes.split("-")[1],
                                    emp.getReserveInfo());
                            day_REST_LEAVE.addAll(tmpItems);
                        }
                    } else if (re.getStatus() == 21) {
                        if (!itmes.contains("-")) {
                            day_REST_LEAVE_ALL_TIME.add(itmes);
                        } else {
                            ArrayList<String> tmpItems = toConvertTimeRangeToPointTime(
                                    itmes.split("-")[0],
                                    itmes.split("-")[1],
                                    emp.getReserveInfo());
                            day_REST_LEAVE_ALL_TIME.addAll(tmpItems);
                        }
                    } else {
                        if (!itmes.contains("-")) {
                            empReserveTimes.add(itmes);
                        } else {
                            ArrayList<String> tmpItems = toConvertTimeRangeToPointTime(
                                    itmes.split("-")[0],
                                    itmes.split("-")[1],
                                    emp.getReserveInfo());
                            empReserveTimes.addAll(tmpItems);
                        }
                    }
                }
            }

            if (CommonUtil.isNotEmpty(sourceTimes)) {
                int i = 0;
                for (String time : sourceTimes) {
                    i++;
                    // i is increased first, so i - 1 is the 0-based position in allTimes that
                    // becomes mainListIndex.
                    ReserveTime rt = new ReserveTime(time, i - 1);
                    // With repeat booking allowed, times the employee is already booked stay
                    // selectable.
                    if (enableRepeatReserve == 0) {
                        for (String timeEmpReserveTimes : empReserveTimes) {
                            if (time.equals(timeEmpReserveTimes)) {
                                rt.setStatus(2);
                                break;
                            }
                        }
                    }
                    for (String timeEmpReserveTimes : day_REST_LEAVE) {
                        if (time.equals(timeEmpReserveTimes)) {
                            rt.setStatus(3);
                            break;
                        }
                    }
                    for (String timeEmpReserveTimes : day_REST_LEAVE_ALL_TIME) {
                        if (time.equals(timeEmpReserveTimes)) {
                            rt.setStatus(4);
                            break;
                        }
                    }
                    filterTimes.add(rt);
                }
                ArrayList<ReserveTime> result = new ArrayList<>();
                if (CommonUtil.isNotEmpty(filterTimes)) {
                    result.addAll(filterTimes);
                }
                // currentEmpTimes is replaced only when the day has slot times; with none, it
                // keeps its previous content.
                currentEmpTimes = result;
            }
        }
    }

    /**
     * 转化带时间段为精准时间数组
     *
     * @param startTime      : 开始时间
     * @param endTime        : 结束时间
     * @param cReserveConfig : 预约配置
     */
    private ArrayList<String> toConvertTimeRangeToPointTime(String startTime,
                                                            String endTime,
                                                            ReserveInfo cReserveConfig) {
        // Expands a range into every slot time from start to end, both ends included, stepping by
        // the employee's interval in minutes. Example: "09:00" to "10:00" with interval 30 gives
        // 09:00, 09:30, 10:00. Crossing the hour always lands on minute 00, so with interval 20
        // the step after 09:50 is 10:00. The loop stops at the first generated time at or past
        // endTime, and a time past endTime is not kept.
        int separateTime = cReserveConfig.getInterval();
        int hour = Integer.parseInt(startTime.split(":")[0]);
        int minute = Integer.parseInt(startTime.split(":")[1]);
        // End time in minutes since midnight; "10:30" gives 630. Each generated time is compared
        // against it.
        int endMinutes = Integer.parseInt(endTime.split(":")[0]) * 60 + Integer.parseInt(endTime.split(":")[1]);
        ArrayList<String> totalTimes = new ArrayList<>();
        // The start time is always kept, so a start equal to the end yields just that one time.
        totalTimes.add(startTime);
        boolean loop = true;
        while (loop) {
            minute = minute + separateTime;
            if (minute >= 60) {
                hour++;
                minute = 0;
                totalTimes.add(CommonUtil.FixPrefixZero(hour) + ":" + "00");
            } else {
                totalTimes.add(CommonUtil.FixPrefixZero(hour) + ":" + CommonUtil.FixPrefixZero(minute));
            }
            if (hour * 60 + minute >= endMinutes) {
                // A time past endTime is not part of the range.
                if (hour * 60 + minute > endMinutes) {
                    totalTimes.remove(totalTimes.size() - 1);
                }
                loop = false;
            }
        }
        return totalTimes;
    }

    /**
     * @param timeList     : 时间列表
     * @param timeRV       : 时间对应RecycleView
     * @param timeDuration : 早上、下午、晚上，1、2、3
     */
    private ReserveTimeNewAdapter fillReserveTime(ArrayList<ReserveTime> timeList,
                                                  final LmRecyclerView timeRV, ReserveTimeNewAdapter timeNewAdapt, final int timeDuration) {
        //填充时间
        ReserveTimeNewAdapter timeAdapter = new ReserveTimeNewAdapter(getBaseContext(),
                timeList);
        // A click reports the position in timeList together with the period number, which
        // chooseTime uses to pick the list to read.
        timeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                chooseTime(position, timeDuration);
            }
        });
        // Five columns with scrolling turned off. The height set below makes every row visible
        // inside the dialog's own scroll view.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getBaseContext(), 5);
        gridLayoutManager.setScrollEnabled(false);
        timeRV.setLayoutManager(gridLayoutManager);
        ViewGroup.LayoutParams layoutParams = timeRV.getLayoutParams();
        // calculateHeight gives dp, which is converted to pixels for the layout.
        int timeHeight = calculateHeight(timeList);
        layoutParams.height = CommonUtil.dip2px(getBaseContext(), timeHeight);
        timeRV.setLayoutParams(layoutParams);
        timeRV.setLoadMoreEnabled(false);
        timeRV.setRefreshEnabled(false);
        timeRV.setAdapter(timeAdapter);
        timeAdapter.setData(timeList);

        // Each call builds and returns a new adapter, and the caller stores it in the matching
        // field.
        return timeAdapter;
    }

    /**
     * Height in dp of a five-column grid: 25 per row plus 5 between rows. For example, 12 slots
     * need 3 rows, giving 3*25 + 2*5 = 85. An empty list gives 0.
     */
    private int calculateHeight(ArrayList<ReserveTime> list) {
        int timeHeight = 0;
        if (CommonUtil.isNotEmpty(list)) {
            int rowCount = list.size() / 5;
            if (list.size() % 5 != 0) {
                rowCount = rowCount + 1;
            }
            timeHeight = timeHeight + (rowCount * 25);
            if (rowCount > 1) {
                timeHeight = timeHeight + (rowCount - 1) * 5;
            }
        }
        return timeHeight;
    }

    /**
     * Turns the yyyy-MM-dd text of the date field into the heading form with 年, 月 and 日. Text that
     * does not split into three parts gives an empty string.
     */
    private String getReserveDate() {
        String reserveDateStr = binding.tvReserveDate.getText().toString();
        if (CommonUtil.isNotNull(reserveDateStr)) {
            String[] dateStr = reserveDateStr.split("-");
            if (dateStr != null && dateStr.length == 3) {
                return dateStr[0] + "年" + dateStr[1] + "月" + dateStr[2] + "日";
            }
        }
        return "";
    }

    /**
     * Handles a tap on a slot in one period list, and acts only on status 0 (unchosen) or 1
     * (chosen). Tapping a chosen slot unchooses it. Tapping an unchosen one chooses it if no slot
     * is chosen yet or it sits next to a chosen slot. Changes go both to the period entry and to
     * currentEmpTimes at its mainListIndex, and then all three adapters are refreshed.
     */
    private void chooseTime(int position, int timeDuration) {
        ReserveTime choosedTime = new ReserveTime();
        if (timeDuration == 1) {
            choosedTime = timeMorning.get(position);
        } else if (timeDuration == 2) {
            choosedTime = timeAfternoon.get(position);
        } else if (timeDuration == 3) {
            choosedTime = timeEvening.get(position);
        }
        if (choosedTime != null) {
            if (choosedTime.getStatus() == 0 || choosedTime.getStatus() == 1) {
                // The slot's start moment is built from the date field and the slot time. A slot
                // already in the past refuses any change, including being unchosen.
                long milNow = (new Date()).getTime();
                String reserveDateStr = binding.tvReserveDate.getText().toString();
                String hourChoose = choosedTime.getTime();
                String reserveTimeStr = reserveDateStr + " " + hourChoose + ":00";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                long startTime = 0;
                // If the text cannot be parsed, startTime stays 0 and the slot is treated as past.
                try {
                    date = sdf.parse(reserveTimeStr);
                    startTime = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (startTime < milNow) {
                    showToast("预约时间已过期！");
                } else {
                    boolean canLoop = true;
                    //是否取消选中事件
                    boolean cancelChoose = false;
                    // Unchoosing happens before the count below, so the count excludes the slot
                    // just tapped.
                    if (choosedTime.getStatus() == 1) {
                        choosedTime.setStatus(0);
                        currentEmpTimes.get(choosedTime.getMainListIndex()).setStatus(0);
                        cancelChoose = true;
                    }
                    int chooseCount = 0;
                    int chooseIndex = 0;
                    String choosedHour = choosedTime.getTime();
                    // chooseCount is the number of chosen slots. chooseIndex is the last position
                    // whose time equals the tapped one, and it stays 0 if none matches.
                    if (CommonUtil.isNotEmpty(currentEmpTimes)) {
                        for (int i = 0; i < currentEmpTimes.size(); i++) {
                            if (currentEmpTimes.get(i).getStatus() == 1) {
                                chooseCount++;
                            }
                            if (currentEmpTimes.get(i).getTime().equals(choosedHour)) {
                                chooseIndex = i;
                            }
                        }
                    }
                    // Only a new choice made while other slots are chosen must be adjacent to
                    // them. With 09:00 and 09:30 chosen at positions 2 and 3, tapping 10:00 at
                    // position 4 passes because position 3 is chosen. Tapping 11:00 at position 6
                    // fails when positions 5 and 7 are both unchosen.
                    if (chooseCount > 0 && cancelChoose == false) {
                        if (chooseIndex >= 0) {
                            boolean chooseContinuly = true;
                            // An inner position counts as contiguous when either of its neighbours
                            // is chosen.
                            if (chooseIndex > 0) {
                                if (currentEmpTimes.get(chooseIndex - 1) != null &&
                                        currentEmpTimes.get(chooseIndex - 1).getStatus() != 1
                                        && chooseIndex != currentEmpTimes.size() - 1) {
                                    if (currentEmpTimes.get(chooseIndex + 1) != null &&
                                            currentEmpTimes.get(chooseIndex + 1).getStatus() != 1) {
                                        chooseContinuly = false;
                                    }
                                } else {
                                    //前一个已选中或为末尾，视为连续
                                    chooseContinuly = true;
                                }
                            }
                            // The first and last positions have only one neighbour, and that
                            // neighbour must be chosen.
                            if (chooseIndex == 0 || chooseIndex == currentEmpTimes.size() - 1) {
                                chooseContinuly = true;
                                if (chooseIndex == 0) {
                                    if (currentEmpTimes.get(chooseIndex + 1) != null &&
                                            currentEmpTimes.get(chooseIndex + 1).getStatus() != 1) {
                                        chooseContinuly = false;
                                    }
                                }
                                if (chooseIndex == currentEmpTimes.size() - 1) {
                                    if (currentEmpTimes.get(chooseIndex - 1) != null &&
                                            currentEmpTimes.get(chooseIndex - 1).getStatus() != 1) {
                                        chooseContinuly = false;
                                    }
                                }
                            }
                            // A failed check leaves every status as it was and skips the refresh.
                            if (chooseContinuly == false) {
                                showToast("选择时间段必须连续！");
                                canLoop = false;
                            }
                        }
                    }
                    if (canLoop) {
                        // Unchoosing a slot that has chosen slots on both sides also unchooses
                        // every chosen slot after it, so only the part before it remains. With
                        // 09:00, 09:30 and 10:00 chosen, unchoosing 09:30 also unchooses 10:00.
                        // Unchoosing an end slot leaves the rest as it is.
                        if (cancelChoose && chooseIndex > 0) {
                            //取消选中处于连续时间段中间
                            if (currentEmpTimes.get(chooseIndex - 1) != null && currentEmpTimes.get(chooseIndex - 1).getStatus() == 1) {
                                if (chooseIndex == currentEmpTimes.size() - 1 ||
                                        (currentEmpTimes.get(chooseIndex + 1) == null ||
                                                currentEmpTimes.get(chooseIndex + 1).getStatus() != 1)) {
                                } else {
                                    // Each later slot is unchosen in currentEmpTimes and in the
                                    // period list named by its timeDuration, found there by
                                    // mainListIndex, because the two lists may hold separate
                                    // copies.
                                    if (currentEmpTimes.get(chooseIndex + 1) != null && currentEmpTimes.get(chooseIndex + 1).getStatus() == 1) {
                                        //取消其后所有已选中的时间段
                                        for (int i = chooseIndex; i < currentEmpTimes.size(); i++) {
                                            if (currentEmpTimes.get(i).getStatus() == 1) {
                                                currentEmpTimes.get(i).setStatus(0);
                                                if (currentEmpTimes.get(i).getTimeDuration() == 1) {
                                                    for (ReserveTime tmpReserveTime : timeMorning) {
                                                        if (tmpReserveTime != null) {
                                                            if (tmpReserveTime.getMainListIndex() == i) {
                                                                tmpReserveTime.setStatus(0);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else if (currentEmpTimes.get(i).getTimeDuration() == 2) {
                                                    for (ReserveTime tmpReserveTime : timeAfternoon) {
                                                        if (tmpReserveTime != null) {
                                                            if (tmpReserveTime.getMainListIndex() == i) {
                                                                tmpReserveTime.setStatus(0);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else if (currentEmpTimes.get(i).getTimeDuration() == 3) {
                                                    for (ReserveTime tmpReserveTime : timeEvening) {
                                                        if (tmpReserveTime != null) {
                                                            if (tmpReserveTime.getMainListIndex() == i) {
                                                                tmpReserveTime.setStatus(0);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A slot that was just unchosen still has status 0 here, and cancelChoose
                        // stops it from being chosen again.
                        if (choosedTime.getStatus() == 0 && cancelChoose == false) {
                            //选中事件
                            choosedTime.setStatus(1);
                            currentEmpTimes.get(choosedTime.getMainListIndex()).setStatus(1);
                        }
                        // The adapters get the same lists back, which redraws the changed
                        // statuses.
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
            }
        }
    }

    /**
     * 时间按照规则直接显示到输入框
     */
    private void displayChooseTimeToInput() {
        // Collects the chosen slot times in list order, which is the order of the day.
        List<String> timeArr = new ArrayList<>();
        String tArr = "";
        if (CommonUtil.isNotEmpty(currentEmpTimes)) {
            for (ReserveTime choosedTime : currentEmpTimes) {
                if (choosedTime.getStatus() == 1) {
                    timeArr.add(choosedTime.getTime());
                }
            }
        }
        // One chosen slot shows as its time alone. Several show as first-last, so 09:00, 09:30 and
        // 10:00 give "09:00-10:00".
        if (timeArr.size() == 1) {
            tArr = timeArr.get(0);

        }
        if (timeArr.size() > 1) {
            tArr = timeArr.get(0) + "-" + timeArr.get(timeArr.size() - 1);
        }
        boolean chooseOne = CommonUtil.isNotNull(tArr);
        // When no employee is chosen yet, the picker list is narrowed to employees free at every
        // chosen time. With an employee already chosen, the list is left as it is.
        if (chooseOne) {
            //选择了时间段，查询可预约同事
            if (CommonUtil.isNull(curReserveEmpId)) { //默认为无预约成员
                filterHaveTimeEmpList(timeArr);
            }
        } else {
            //取消了时间段
            if (CommonUtil.isNotEmpty(sourceCurrentAllEmpList) &&
                    CommonUtil.isNotEmpty(currentAllEmpList) &&
                    CommonUtil.isNotEmpty(sourceCurrentAllEmpList) &&
                    currentAllEmpList.size() != sourceCurrentAllEmpList.size()) {
                // Reached when nothing is chosen and the employee list is still narrowed (the
                // sizes differ). The slots are reset, the full list is restored and the employee
                // is cleared. After this, currentAllEmpList and sourceCurrentAllEmpList are the
                // same list object.
                initAllTimes();
                currentAllEmpList = sourceCurrentAllEmpList;
                binding.tvReservePerson.setText("");
                curReserveEmpId = "";
                reserveEmp = new EmpInfo();
            }
        }
        // Written last, so an empty choice clears the field.
        binding.tvReserveTime.setText(tArr);
    }

    /**
     * @param filderTimeList : 删选人员根据选中的时间
     */
    private void filterHaveTimeEmpList(List<String> filderTimeList) {
        // Builds a new list of the employees from sourceCurrentAllEmpList who have none of the
        // given times in their status-21 entries, their status-2 entries, or their other bookings
        // (the last only when repeat booking is off). Ranges are expanded as in selectEmp.
        // Employees without bookings are always kept.
        ArrayList<EmpInfo> hasOkTimeEmpList = new ArrayList<>();
        if (CommonUtil.isNotEmpty(sourceCurrentAllEmpList) && CommonUtil.isNotEmpty(filderTimeList)) {
            for (EmpInfo cEmpInfo : sourceCurrentAllEmpList) {
                int enableRepeatReserve = cEmpInfo.getEnableRepeatReserve();
                boolean filder = true;
                //已预约时间
                ArrayList<String> empReserveTimes = new ArrayList<>();
                ArrayList<String> dayHaveREST = new ArrayList<>();
                ArrayList<String> dayHaveLEAVE = new ArrayList<>();
                boolean havaReserves = CommonUtil.isNotEmpty(cEmpInfo.getReserveList());
                if (havaReserves) {
                    for (Reserve re : cEmpInfo.getReserveList()) {
                        String itmes = re.getTimes();
                        if (re.getStatus() == 2) {
                            if (!itmes.contains("-")) {
                                dayHaveREST.add(itmes);
                            } else {
                                ArrayList<String> tmpItems = toConvertTimeRangeToPointTime(
                                        itmes.split("-")[0],
                                        itmes.split("-")[1],
                                        cEmpInfo.getReserveInfo());
                                dayHaveREST.addAll(tmpItems);
                            }
                        } else if (re.getStatus() == 21) {
                            if (!itmes.contains("-")) {
                                dayHaveLEAVE.add(itmes);
                            } else {
                                ArrayList<String> tmpItems = toConvertTimeRangeToPointTime(
                                        itmes.split("-")[0],
                                        itmes.split("-")[1],
                                        cEmpInfo.getReserveInfo());
                                dayHaveLEAVE.addAll(tmpItems);
                            }
                        } else {
                            if (!itmes.contains("-")) {
                                empReserveTimes.add(itmes);
                            } else {
                                ArrayList<String> tmpItems = toConvertTimeRangeToPointTime(
                                        itmes.split("-")[0],
                                        itmes.split("-")[1],
                                        cEmpInfo.getReserveInfo());
                                empReserveTimes.addAll(tmpItems);
                            }
                        }
                    }
                    if (CommonUtil.isNotEmpty(empReserveTimes) && enableRepeatReserve == 0) {
                        // break leaves only the inner loop. filder stays false, so the outer loop
                        // just runs on without changing the result.
                        for (String timeEmpReserveTimes : empReserveTimes) {
                            for (String choosedTime : filderTimeList) {
                                if (timeEmpReserveTimes.equals(choosedTime)) {
                                    filder = false;
                                    break;
                                }
                            }
                        }
                    }
                    // The later checks run only while the employee is still kept.
                    if (CommonUtil.isNotEmpty(dayHaveLEAVE) && filder) {
                        for (String timeEmpReserveTimes : dayHaveLEAVE) {
                            for (String choosedTime : filderTimeList) {
                                if (timeEmpReserveTimes.equals(choosedTime)) {
                                    filder = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (CommonUtil.isNotEmpty(dayHaveREST) && filder) {
                        for (String timeEmpReserveTimes : dayHaveREST) {
                            for (String choosedTime : filderTimeList) {
                                if (timeEmpReserveTimes.equals(choosedTime)) {
                                    filder = false;
                                    break;
                                }
                            }
                        }
                    }

                }
                if (filder) {
                    hasOkTimeEmpList.add(cEmpInfo);
                }
            }
        }
        // Always clears the chosen employee, because the picker list has changed.
        currentAllEmpList = hasOkTimeEmpList;
        binding.tvReservePerson.setText("");
        curReserveEmpId = "";
        reserveEmp = new EmpInfo();
    }

    /**
     * Deep copy: each non-null entry becomes a new ReserveTime with the same time, mainListIndex,
     * status and timeDuration, so later status changes do not reach the copy. Null entries are
     * dropped, and an empty input gives an empty list.
     */
    private ArrayList<ReserveTime> cloneList(ArrayList<ReserveTime> list) {
        ArrayList<ReserveTime> _list = new ArrayList<>();
        if (CommonUtil.isNotEmpty(list)) {
            for (ReserveTime cReserveTime : list) {
                if (cReserveTime != null) {
                    ReserveTime tmp = new ReserveTime(cReserveTime.getTime(),
                            cReserveTime.getMainListIndex());
                    tmp.setStatus(cReserveTime.getStatus());
                    tmp.setTimeDuration(cReserveTime.getTimeDuration());
                    _list.add(tmp);
                }
            }
        }
        return _list;
    }

    /**
     * Each tappable field opens its picker, and the request code tells onActivityResult which
     * field a result belongs to.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_customer_name:
                Bundle searchMember = new Bundle();
                // The current member id and name are passed so the picker can show the current
                // choice.
                searchMember.putString("memberId", curMemberId);
                searchMember.putString("memberName", binding.tvCustomerName.getText().toString());
                searchMember.putString("leftTitle", "添加预约");
                searchMember.putBoolean("showAddCustomer", true);
                UiUtils.startActivityForResult(ReserveAddNewActivity.this, SelectMemberActivity.class,
                        searchMember, 8011);
                break;

            case R.id.tv_operation_person:
                Bundle selectEmp = new Bundle();
                selectEmp.putString("leftTitle", "添加预约");
                selectEmp.putString("empId", curEmpId);
                UiUtils.startActivityForResult(this, SelectEmpActivity.class,
                        selectEmp, 8003);
                break;

            case R.id.tv_reserve_date:
                //显示日历
                initCalenderDialog(true);

                break;

            case R.id.tv_reserve_person:
                // Employees are loaded per date, so without a date there is no list to pick from.
                if (CommonUtil.isNull(binding.tvReserveDate.getText().toString())) {
                    showToast("请选择预约日期！");
                    return;
                }

                Bundle selectEmp2 = new Bundle();
                selectEmp2.putString("leftTitle", "回访详情");
                selectEmp2.putString("empId", curReserveEmpId);
                // Passes currentAllEmpList, which may be narrowed to employees free at the chosen
                // times.
                selectEmp2.putSerializable("empList", currentAllEmpList);
                UiUtils.startActivityForResult(ReserveAddNewActivity.this, SelectEmp3Activity.class,
                        selectEmp2, 8022);
                break;

            case R.id.tv_reserve_service:
                // The current id is converted to an int, with 0 as the default argument, before it
                // goes to the picker.
                gotoSimpleSelect(shopServices, CommonUtil.FormatStringToInteger(curTagId, 0), "预约服务",
                        8024);
                break;

            case R.id.tv_reserve_time:
                // Opens with the slots of the current state, which stay empty until a date has
                // been loaded.
                initTimeDialog(true);
                break;

            case R.id.tv_reserve_type:
                gotoSimpleSelect(reserveTypeList, CommonUtil.FormatStringToInteger(curReserveTypeId, 0),
                        "预约类型", 8023);

                break;
        }
    }

    /**
     * Only RESULT_OK with data is handled; any other result leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 8011) {
                    // A new customer keeps only the typed name: the mobile becomes editable and
                    // the cursor moves to the end of any text already there. An existing customer
                    // brings a member id, mobile and card number.
                    isAddCustomer = data.getBooleanExtra("isAddCustomer", false);
                    curMemberName = data.getStringExtra("curMemberName");
                    binding.tvCustomerName.setText(curMemberName);
                    //选中新用户
                    if (isAddCustomer) {
                        binding.etMobile.setVisibility(View.VISIBLE);
                        binding.tvMobile.setVisibility(View.GONE);
                        binding.etMobile.requestFocus();
                        if (CommonUtil.isNotNull(binding.etMobile.getText().toString())) {
                            binding.etMobile.setSelection(binding.etMobile.getText().toString().length());
                        }
                    } else {
                        binding.etMobile.setVisibility(View.GONE);
                        binding.tvMobile.setVisibility(View.VISIBLE);
                        curMemberId = data.getStringExtra("curMemberId");
                        curMemberMobile = data.getStringExtra("curMemberMobile");
                        curCardNo = data.getStringExtra("curCardNo");
                        binding.tvMobile.setText(CommonUtil.formatPhone(curMemberMobile, null));
                    }
                }
                if (requestCode == 8022) {
                    reserveEmp = (EmpInfo) data.getSerializableExtra("curEmp");
                    // The picker must return curEmp, because it is dereferenced directly.
                    curReserveEmpId = reserveEmp.getEmpId();
                    binding.tvReservePerson.setText(
                            reserveEmp.getEmpId() + "-" + reserveEmp.getEmpName()
                    );
                    // For an employee with an id, this rebuilds the slots, which drops any chosen
                    // times and clears the time field. The employee list is not changed.
                    selectEmp(reserveEmp);
                } else if (requestCode == 8023) {
                    curReserveTypeId = data.getStringExtra("curId");
                    binding.tvReserveType.setText(data.getStringExtra("curName"));
                } else if (requestCode == 8024) {
                    curTagId = data.getStringExtra("curId");
                    binding.tvReserveService.setText(data.getStringExtra("curName"));
                } else if (requestCode == 8003) {
                    curEmpId = data.getStringExtra("curEmpId");
                    curEmpName = data.getStringExtra("curEmpName");
                    binding.tvOperationPerson.setText(curEmpId + "-" + curEmpName);
                }
            }
        }
    }

    /**
     * Opens the shared single-choice picker with the options, the current id as text and a title.
     * The result comes back as curId and curName under requestCode.
     */
    private void gotoSimpleSelect(ArrayList<IdNames> list, int id, String title, int requestCode) {
        Bundle simple = new Bundle();
        simple.putSerializable("list", list);
        simple.putString("curId", String.valueOf(id));
        simple.putString("title", title);
        simple.putString("leftTitle", "回访详情");
        UiUtils.startActivityForResult(this, SelectSimpleActivity.class, simple, requestCode);
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // A new customer needs a card number first, so createMember runs and calls saveReserve
        // itself on success. Otherwise saveReserve runs at once. The progress dialog stays up
        // across both requests.
        if (!validate()) {
            return;
        }
        showProgressDialog("正在保存，请稍后");
        if (isAddCustomer) {
            createMember();
        } else {
            saveReserve();
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: customer, date,
     * employee when isPlasticMember is 1, type, service, time when isPlasticMemberTime is 1, and
     * operator.
     */
    private boolean validate() {
        if (isAddCustomer) {
            if (CommonUtil.isNull(binding.tvCustomerName.getText().toString())) {
                showToast("请输入客户姓名");
                return false;
            }
            if (CommonUtil.isNull(binding.etMobile.getText().toString())) {
                showToast("请输入联系方式");
                return false;
            }
        } else {
            // An existing customer also needs a member id, mobile and card number, because the
            // booking is sent with them.
            if (CommonUtil.isNull(curMemberId) || CommonUtil.isNull(binding.tvCustomerName.getText().toString())) {
                showToast("请选择客户姓名");
                return false;
            }
            if (CommonUtil.isNull(curMemberMobile)) {
                showToast("联系方式不得为空");
                return false;
            }
            if (CommonUtil.isNull(curCardNo)) {
                showToast("会员卡号不得为空");
                return false;
            }
        }
        if (CommonUtil.isNull(binding.tvReserveDate.getText().toString())) {
            showToast("请选择预约日期");
            return false;
        }
        //需要必提预约人员
        if (isPlasticMember == 1) {
            if (reserveEmp == null || CommonUtil.isNull(reserveEmp.getEmpId())) {
                showToast("请选择预约人员");
                return false;
            }
        }
        if (CommonUtil.isNull(curReserveTypeId)) {
            showToast("请选择预约类型！");
            return false;
        }
        // The service is checked by its text, not by curTagId, and fillObj sends that text as
        // tagsName.
        if (CommonUtil.isNull(binding.tvReserveService.getText().toString())) {
            showToast("请选择预约服务");
            return false;
        }
        if (isPlasticMemberTime == 1) {
            if (CommonUtil.isNull(binding.tvReserveTime.getText().toString())) {
                showToast("请选择预约时间");
                return false;
            }
        }
        if (CommonUtil.isNull(curEmpId)) {
            showToast("请选择操作人员");
            return false;
        }
        return true;
    }

    /**
     * 生成电子会员卡
     */
    private void createMember() {
        // Creates a member from the typed name and mobile, with sex fixed to "0" and the current
        // operator as the employee. A non-empty card number in the reply is stored and saveReserve
        // follows. An empty one, or a failure, hides the progress dialog and shows an alert.
        MemberCardInfo memberCardInfo = new MemberCardInfo();
        memberCardInfo.setMemberName(binding.tvCustomerName.getText().toString());
        if (isAddCustomer) {
            memberCardInfo.setPhone(binding.etMobile.getText().toString());
        } else {
            memberCardInfo.setPhone(curMemberMobile);
        }
        memberCardInfo.setSex("0");
        memberCardInfo.setCustId(AppGlobalData.custId);
        memberCardInfo.setCompId(AppGlobalData.compId);
        memberCardInfo.setEmpId(curEmpId);
        String jsonStr = JSON.toJSONString(memberCardInfo);
        LogUtils.e(jsonStr);
        NetUtils.addMemberData(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String message = "生成电子会员卡";
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                NetUtils.getResult(message, response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String response, String data) {
                        if (CommonUtil.isNotNull(data)) {
                            // saveReserve reads curCardNo, so the card number is stored first.
                            curCardNo = data;
                            saveReserve();
                        } else {
                            hideProgressDialog();
                            showAlert("生成会员卡号为空");
                        }
                    }

                    @Override
                    public void failed(String response, int statusCode, String message) {
                        hideProgressDialog();
                        if (CommonUtil.isNull(message)) {
                            showAlert("保存会员资料失败, 请重试。" + statusCode + " - " + message);
                        } else {
                            showAlert("生成会员资料失败!" + statusCode + " " + message);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,生成会员资料失败");
                hideProgressDialog();
            }
        }, jsonStr, this.getClass().getName());
    }

    /**
     * Builds the booking from the form state. Card id and card number both take curCardNo. The
     * designer fields come from reserveEmp, which is an empty EmpInfo when no employee was chosen.
     */
    private Reserve fillObj() {
        Reserve mRserve = new Reserve();
        mRserve.setCardId(curCardNo);
        mRserve.setCardNo(curCardNo);
        if (isAddCustomer) {
            mRserve.setUserMobile(binding.etMobile.getText().toString());
        } else {
            mRserve.setUserMobile(curMemberMobile);
        }
        mRserve.setUserRealName(curMemberName);
        mRserve.setDesignerName(reserveEmp.getEmpName());
        mRserve.setDesignerRealName(reserveEmp.getEmpName());
        mRserve.setEmpId(reserveEmp.getEmpId());
        mRserve.setOtherContent(binding.etReserveRemark.getText().toString());
        mRserve.setReserve_date(binding.tvReserveDate.getText().toString());
        mRserve.setShopId(AppGlobalData.shopId);
        mRserve.setSource("ymSecretary");
        mRserve.setStatus(1);
        mRserve.setTagsName(binding.tvReserveService.getText().toString());
        // A time text whose two ends are equal is sent as one time, the same single-time form
        // getReserveData produces, so "09:00-09:00" becomes "09:00". An empty text stays empty.
        String itmes = binding.tvReserveTime.getText().toString();
        String[] pointTime = itmes.split("-");
        if (pointTime.length == 2) {
            if (pointTime[0].equals(pointTime[1])) {
                itmes = pointTime[0];
            }
        }
        mRserve.setTimes(itmes);
        mRserve.setYmReserveType(curReserveTypeId);
        return mRserve;
    }

    /**
     * 保存预约
     */
    private void saveReserve() {
        // Posts the booking from fillObj together with the operator id. Success closes the screen;
        // a failure keeps the form so it can be saved again.
        String jsonStr = JSON.toJSONString(fillObj());
        LogUtils.e(jsonStr);
        NetUtils.addReserveData(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String message = "添加预约";
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                NetUtils.getResult(message, response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String response, String data) {
                        hideProgressDialog();
                        showToast("添加预约成功");
                        finish();
                    }

                    @Override
                    public void failed(String response, int statusCode, String message) {
                        hideProgressDialog();
                        // The alert text depends on whether the server sent a message.
                        if (CommonUtil.isNull(message)) {
                            showAlert("保存预约资料失败, 请重试。" + statusCode + " - " + message);
                        } else {
                            showAlert("生成预约资料失败!" + statusCode + " " + message);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,生成预约资料失败");
                hideProgressDialog();
            }
        }, jsonStr, this.getClass().getName(), "web", curEmpId);
    }

    /**
     * The back button and back text both close the screen without saving.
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
     * The right-hand "保存" text starts the save.
     */
    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        saveData();
    }

}
