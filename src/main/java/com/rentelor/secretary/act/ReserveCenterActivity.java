/*
 * Screen where the user picks a date, a staff member or job slot, and a run of time slots for a
 * reservation, then hands the choice back to the screen that started it. onCreate reads the
 * customer, project and duration from the intent, builds the date strip, staff group, staff and
 * time-grid lists, then requests the console data for the chosen date. The response is grouped by
 * job title, plus an extra "岗位" group built from jobs. The selected group's staff become the
 * columns of a grid with one row per time. Picking a date from the strip or the calendar dialog
 * changes curDateStr and reloads the data. The confirm button returns the date, the time range and
 * the first selected staff entry as the activity result.
 */
package com.rentelor.secretary.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.ReserveDateAdapter;
import com.rentelor.secretary.adapter.ReserveEmpCenterAdapter;
import com.rentelor.secretary.adapter.ReserveEmpTypeAdapter;
import com.rentelor.secretary.adapter.ReserveTimeAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointDate;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.EmpGroup;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.ReserveConsoleResult;
import com.rentelor.secretary.bean.ReserveJob;
import com.rentelor.secretary.bean.ReserveTime;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ActivityReserveCenterBinding;
import com.rentelor.secretary.databinding.ReserveCenterItemBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ListUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.view.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also receives horizontal-scroll and slot-click callbacks from ReserveTimeAdapter, which keep the
 * header and every grid row at the same horizontal offset.
 */
public class ReserveCenterActivity extends BaseTelephoneActivity implements View.OnClickListener, ReserveTimeAdapter.OnContentScrollListener, ReserveTimeAdapter.OnReserveTimeEmpClickListener {
    private ActivityReserveCenterBinding binding;
    private ReserveEmpTypeAdapter reserveEmpTypeAdapter;
    private ReserveDateAdapter reserveDateAdapter;
    private ReserveTimeAdapter reserveTimeAdapter;
    private ReserveEmpCenterAdapter empAdapter;
    private List<AppointDate> dateList;
    /**
     * Set from the intent in setReserveInfo before initTimeAdapter passes it to
     * ReserveTimeAdapter, so onCreate must call setReserveInfo first.
     */
    private int durationTimes = 1;//预约的项目时长
    private List<EmpGroup> groupList;
    private List<EmpInfo> designerList;
    private List<ReserveTime> reserveTimes;
    private List<String> times;
    private CardStatistics curCard;     //当前选择的客户
    /**
     * Static, so other classes can check it without an instance; it is true only between onResume
     * and onPause.
     */
    public static boolean isForeground = false;
    /**
     * Number of time rows earlier than the current clock time, written by
     * setDataForReserveTimeAdapter and read by its delayed scroll runnable.
     */
    int position = 0;
    private String shopId;
    /**
     * Compared with DateUtils.currentDate() to decide whether the chosen day is today, and sent as
     * the date parameter of every console request.
     */
    private String curDateStr;  //当前选择的日期
    private Date curDate;
    private String projectName;
    private String customerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reserve_center);
        shopId = getIntent().getStringExtra("shopId");
        LogUtils.d("shopId = " + shopId);
        // Starts at today; the strip click and the calendar dialog are the only places that change
        // it later.
        curDateStr = DateUtils.currentDate();
        curDate = DateUtils.getDate(curDateStr);
        setTitleBar();
        setOnClick();
        // Must run before initViewEx so the time adapter is built with the duration from the
        // intent rather than the default of 1.
        setReserveInfo();
        initViewEx();
        // Needs reserveDateAdapter, which initViewEx creates, because initDateList ends by calling
        // its setData.
        initDateList(curDateStr);
        loadData();
        // Builds the calendar dialog now without showing it, so later taps only have to call show.
        initCalenderDialog(false);
    }

    private void setReserveInfo() {
        curCard = (CardStatistics) getIntent().getSerializableExtra("curCard");
        projectName = getIntent().getStringExtra("projectName");
        customerName = getIntent().getStringExtra("customerName");
        durationTimes = getIntent().getIntExtra("durationTimes", 1);
        // Slot length in minutes, 30 if the caller sent none; it is used only for the minutes
        // shown here.
        int reserveInterval = getIntent().getIntExtra("reserveInterval", 30);//预约精度

        // The name shown is the card holder's if a card was passed, else the typed customer name,
        // else "散客" for a walk-in.
        StringBuilder reserveInfoSb = new StringBuilder();
        //设置当前预约信息
        if (curCard != null) {
            reserveInfoSb.append(curCard.getName());
        } else if (CommonUtil.isNotNull(customerName)) {
            reserveInfoSb.append(customerName);
        } else {
            reserveInfoSb.append("散客");
        }
        // Example: reserveInterval 30 and durationTimes 3 give "name - project/90分钟".
        reserveInfoSb.append(" - ")
                .append(projectName)
                .append("/")
                .append(reserveInterval * durationTimes).append("分钟");
        binding.tvReserveInfo.setText(reserveInfoSb);
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("预约");
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.title.setTextColor(Color.parseColor("#333333"));
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    private void loadData() {
        // The runnable reads curDateStr when it runs, not when it is posted, so the request uses
        // whichever date was set last before the 30 ms delay ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getReserveConsoleList(curDateStr);
            }
        }, 30);
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void initDateAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDate.setHasFixedSize(true);
        binding.rvDate.setLayoutManager(manager);
        reserveDateAdapter = new ReserveDateAdapter(this, dateList);
        binding.rvDate.setAdapter(reserveDateAdapter);
        // Tapping a day clears every other selection, records the new date and passes it to the
        // time adapter before reloading that day's data.
        reserveDateAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AppointDate date = reserveDateAdapter.getItem(position);
                for (AppointDate d : reserveDateAdapter.getData()) {
                    d.setSelected(false);
                }
                date.setSelected(true);
                reserveDateAdapter.notifyDataSetChanged();
                curDateStr = date.getDateYmd();
                curDate = date.getDate();
                // The time adapter got the date only once, at construction, so each later date
                // change has to be pushed to it.
                reserveTimeAdapter.setReserveDate(curDateStr);
                loadData();
            }
        });
    }

    private void initEmpAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvEmp.setHasFixedSize(true);
        binding.rvEmp.setLayoutManager(manager);
        // Empty placeholder; the list shown is later replaced through empAdapter.setData.
        designerList = new ArrayList<>();
        empAdapter = new ReserveEmpCenterAdapter(this, designerList);
        binding.rvEmp.setAdapter(empAdapter);
    }

    private void initEmpTypeAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvJobTitle.setHasFixedSize(true);
        binding.rvJobTitle.setLayoutManager(manager);
        // groupList is still null at this point; the real groups arrive through setData once the
        // console response is parsed.
        reserveEmpTypeAdapter = new ReserveEmpTypeAdapter(this, groupList);
        reserveEmpTypeAdapter.setData(groupList);
        binding.rvJobTitle.setAdapter(reserveEmpTypeAdapter);
        reserveEmpTypeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions past the end of the list.
                if (position >= reserveEmpTypeAdapter.getItemCount()) return;
                for (int i = 0; i < reserveEmpTypeAdapter.getItemCount(); i++) {
                    EmpGroup group = reserveEmpTypeAdapter.getItem(i);
                    if (i == position) {
                        group.setBeClicked(true);
                        // The tapped group's members become empAdapter's data, which
                        // setDataForReserveTimeAdapter reads to build the grid columns.
                        empAdapter.setData(group.getEmpList());
                        // That method posts its work, so the rebuild runs after this loop and
                        // notifyDataSetChanged have finished.
                        setDataForReserveTimeAdapter();
                    } else {
                        group.setBeClicked(false);
                    }
                }
                reserveEmpTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initTimeAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setHasFixedSize(true);
        binding.rvContent.setLayoutManager(manager);
        // Starts empty; setDataForReserveTimeAdapter fills the adapter with real rows once times
        // and staff are known.
        reserveTimes = new ArrayList<>();
        reserveTimeAdapter = new ReserveTimeAdapter(this, reserveTimes, durationTimes, curDateStr);
        reserveTimeAdapter.setOnContentScrollListener(this);
        reserveTimeAdapter.setOnReserveTimeEmpClickListener(this);
        binding.rvContent.setAdapter(reserveTimeAdapter);
    }

    private void setScrollListener() {
        // Rows that scroll into view vertically may be bound at another horizontal offset, so
        // every cached row holder is moved back to the adapter's shared offsetX.
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                List<BindingViewHolder> list = reserveTimeAdapter.getViewHolderCacheList();
                if (list != null) {
                    for (int i = 0, size = list.size(); i < size; i++) {
                        BindingViewHolder holder = list.get(i);
                        ReserveCenterItemBinding binding = (ReserveCenterItemBinding) holder.binding;
                        binding.horItemScrollview.scrollTo(reserveTimeAdapter.getOffsetX(), 0);//左右滑动的距离全局
                    }
                }
            }
        });

        /**
         * 横向滚动监听，滚动后刷新容器内的view的坐标
         */
        binding.horScrollview.setOnMyScrollChangeListener(new MyHorizontalScrollView.OnMyScrollChangeListener() {
            @Override
            public void onMyScrollChange(MyHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                List<BindingViewHolder> list = reserveTimeAdapter.getViewHolderCacheList();
                if (list != null) {
                    for (int i = 0, size = list.size(); i < size; i++) {
                        BindingViewHolder holder = list.get(i);
                        ReserveCenterItemBinding binding = (ReserveCenterItemBinding) holder.binding;
                        binding.horItemScrollview.scrollTo(l, 0);//左右滑动的距离全局
                    }
                }
            }
        });
    }

    private void initViewEx() {
        initDateAdapter();
        initEmpTypeAdapter();
        initEmpAdapter();
        initTimeAdapter();
        setScrollListener();
    }

    private void setOnClick() {
        binding.tvEmp.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
    }

    private void getReserveConsoleList(String dateStr) {
        // Each path below hides the progress dialog: the error listener, the failed callback, and
        // the start of success.
        showProgressDialog();
        NetUtils.getReserveConsoleList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询预约中心列表", response, new TypeToken<BaseResponse<ReserveConsoleResult>>() {
                }.getType(), new HttpCallBack<ReserveConsoleResult>() {
                    @Override
                    public void success(String tagMethod, ReserveConsoleResult result) {
                        hideProgressDialog();
                        if (result != null) {
                            // An empty staff list or an empty time list stops here with an alert,
                            // so groupList and times keep their previous values.
                            if (CommonUtil.isEmpty(result.getData())) {
                                showAlert("预约员工为空");
                            } else if (CommonUtil.isEmpty(result.getTimes())) {
                                showAlert("预约时间为空");
                            } else {
                                groupList = new ArrayList<>();
                                // Keys are the distinct job titles. Staff with no title are
                                // renamed "其他" here, so the grouping loop below finds them under
                                // that key.
                                Map<String, String> maps = new HashMap<>(16);
                                for (EmpInfo empInfo : result.getData()) {
                                    if (CommonUtil.isNull(empInfo.getJobTitle())) {
                                        maps.put("其他", "");
                                        empInfo.setJobTitle("其他");
                                    } else {
                                        maps.put(empInfo.getJobTitle(), empInfo.getJobTitleId());
                                    }
                                }

                                // Group order follows HashMap key iteration, not the order of
                                // staff in the response. Each title scans the whole staff list, so
                                // the work grows with titles times staff.
                                for (String str : maps.keySet()) {
                                    EmpGroup group = new EmpGroup();
                                    ArrayList<EmpInfo> empInfos = new ArrayList<>();
                                    for (EmpInfo empInfo : result.getData()) {
                                        if (str.equals(empInfo.getJobTitle())) {
                                            empInfos.add(empInfo);
                                        }
                                    }
                                    group.setJobTitle(str);
                                    group.setEmpList(empInfos);
                                    group.setBeClicked(false);
                                    groupList.add(group);
                                }

                                // Each job becomes a pseudo staff entry flagged jobReserve, with
                                // its id used as both id and empId. These entries go into a "岗位"
                                // group appended after all title groups.
                                if (CommonUtil.isNotEmpty(result.getJobs())) {
                                    ArrayList<EmpInfo> posJobs = new ArrayList<>();
                                    for (ReserveJob job : result.getJobs()) {
                                        EmpInfo empInfo = new EmpInfo();
                                        empInfo.setId(job.getId());
                                        empInfo.setEmpId(job.getId());
                                        empInfo.setName(job.getName());
                                        empInfo.setShopId(job.getShopId());
                                        empInfo.setCustId(job.getCustId());
                                        empInfo.setCompId(job.getCompId());
                                        empInfo.setJobReserve(true);
                                        posJobs.add(empInfo);
                                    }
                                    EmpGroup posJobGroup = new EmpGroup();
                                    posJobGroup.setJobTitle("岗位");
                                    posJobGroup.setEmpList(posJobs);
                                    groupList.add(posJobGroup);
                                }

                                // Safe to index 0: the data list was checked non-empty, so at
                                // least one title group exists.
                                groupList.get(0).setBeClicked(true);
                                List<EmpInfo> empList = groupList.get(0).getEmpList();
                                // times must be set before setDataForReserveTimeAdapter, which
                                // loops over it.
                                times = result.getTimes();
                                reserveEmpTypeAdapter.setData(groupList);
                                empAdapter.setData(empList);
                                setDataForReserveTimeAdapter();
                            }
                        } else {
                            hideProgressDialog();
                            showAlert("预约数据为空");
                        }
                    }

                    @Override
                    public void failed(String tagMethod, int code, String message) {
                        hideProgressDialog();
                        showAlert(message);
                    }

                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询预约中心列表失败");
            }
        }, getClass().getName(), dateStr, shopId);
    }

    private void setDataForReserveTimeAdapter() {
        // Posted to the handler so the grid is rebuilt after the current callback, using whatever
        // staff list empAdapter holds at that moment.
        handler.post(new Runnable() {
            @Override
            public void run() {
                reserveTimes = new ArrayList<>();
                //当前时间
                String curTime = DateUtils.getCurrentTime("HH:mm");
                position = 0;
                for (String time : times) {
                    // Plain string comparison, which orders correctly only while times and curTime
                    // share the zero-padded HH:mm form. Example: times 09:00, 09:30, 10:00 at
                    // 09:45 give position 2.
                    if (time.compareTo(curTime) < 0) {
                        position++;
                    }
                    ReserveTime reserveTime = new ReserveTime();
                    reserveTime.setTime(time);
                    List<EmpInfo> empInfos = new ArrayList<>();
                    List<EmpInfo> data = empAdapter.getData();
                    // Each row gets its own copy of every staff entry, so a selection or
                    // reserveTime set on one cell does not change the same person in other rows.
                    for (EmpInfo info : data) {
                        EmpInfo empInfo = new EmpInfo();
                        empInfo.setJobTitle(info.getJobTitle());
                        empInfo.setAvatar(info.getAvatar());
                        empInfo.setBeginReserveTime(info.getBeginReserveTime());
                        empInfo.setCompId(info.getCompId());
                        empInfo.setCustId(info.getCustId());
                        empInfo.setEmpId(info.getEmpId());
                        empInfo.setEmpName(info.getEmpName());
                        empInfo.setEnableRepeatReserve(info.getEnableRepeatReserve());
                        empInfo.setEnName(info.getEnName());
                        empInfo.setId(info.getId());
                        empInfo.setJobReserve(info.isJobReserve());
                        empInfo.setJobTitleId(info.getJobTitleId());
                        empInfo.setName(info.getName());
                        empInfo.setRecentReserve(info.getRecentReserve());
                        empInfo.setReserveCnt(info.getReserveCnt());
                        empInfo.setReserveInfo(info.getReserveInfo());
                        empInfo.setSelected(info.isSelected());
                        empInfo.setReserveList(info.getReserveList());
                        empInfo.setReserveNum(info.getReserveNum());
                        empInfo.setSex(info.getSex());
                        empInfo.setShopId(info.getShopId());
                        empInfo.setSortIndex(info.getSortIndex());
                        empInfo.setStatus(info.getStatus());
                        empInfo.setMaxIndex(info.getMaxIndex());
                        empInfo.setTotalAvailable(info.getTotalAvailable());
                        empInfo.setTotalSpan(info.getTotalSpan());

                        // Stamps the copy with this row's time; the confirm button later reads it
                        // back to build the chosen range.
                        empInfo.setReserveTime(time);
                        empInfo.setReserveList(info.getReserveList());
                        empInfos.add(empInfo);
                    }
                    reserveTime.setEmpStateTimeList(empInfos);
                    reserveTimes.add(reserveTime);
                }
                // Drops selections made on the previous date or group before the new rows are
                // shown.
                reserveTimeAdapter.clearSelectEmps();
                reserveTimeAdapter.setData(reserveTimes);
                //滚动到当前时间
                binding.rvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (curDateStr.equals(DateUtils.currentDate())) {
                            binding.rvContent.smoothScrollToPosition(position + 6);
                        }
                    }
                }, 200);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:   //选择完了日期和时间
                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();
                // Label is "今天" or the weekday, then the MM-dd date, and the selected time range
                // is added after it.
                StringBuilder dateShow = new StringBuilder();
                if (curDateStr.equals(DateUtils.currentDate())) {
                    dateShow.append("今天");
                } else {
                    dateShow.append(DateUtils.getChinaOfWeek(curDateStr));
                }
                dateShow.append(" ").append(DateUtils.formatDate(curDateStr, "MM-dd"));
                bundle.putString("reserveDate", curDateStr);
                // Confirm only goes ahead when the grid has rows and at least one cell is
                // selected; otherwise a toast asks for a time.
                if (reserveTimeAdapter != null && !CommonUtil.isEmpty(reserveTimeAdapter.getData()) && !CommonUtil.isEmpty(reserveTimeAdapter.getEmpInfoList())) {
                    List<EmpInfo> selectEmps = reserveTimeAdapter.getEmpInfoList();
                    bundle.putSerializable("empInfo", selectEmps.get(0));
                    // Sorts the selected entries by reserveTime in ascending order, as the
                    // arguments ask, so the first and last entries bound the range.
                    ListUtil.sort(reserveTimeAdapter.getEmpInfoList(), "reserveTime", "asc");
                    // Uses the start times of the first and last selected slots. Example: 10:00,
                    // 10:30 and 11:00 give "10:00-11:00".
                    String time = selectEmps.get(0).getReserveTime() + "-" + selectEmps.get(selectEmps.size() - 1).getReserveTime();
                    LogUtils.d("选择的预约时间 time = " + time);
                    dateShow.append(" ").append(time);
                    LogUtils.d("dateShow = " + dateShow);
                    bundle.putString("reserveDateShow", dateShow.toString());
                    bundle.putString("reserveTime", time);
                    returnIntent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    showToast("请选择预约时间");
                }

                break;
            case R.id.ll_more:
            // The dialog was built in onCreate, so this call only shows it.
            case R.id.tv_emp:   //展开日期选择
                initCalenderDialog(true);
                break;
            case R.id.ll_back:
            case R.id.left_button:
                // onBackPressed finishes without setResult, so the caller receives
                // RESULT_CANCELED.
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onTelephoneSave(Date ringDate, String number) {
        super.onTelephoneSave(ringDate, number);
    }

    @Override
    protected void onTelephoneRinging() {
        // Closes the screen without a result when the base class reports an incoming ring.
        super.onTelephoneRinging();
        LogUtils.i("ring 退出");
        finish();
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

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(getClass().getSimpleName() + " stop!!");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onScroll(int offsetX) {
        if (binding.horScrollview != null) {
            binding.horScrollview.scrollTo(offsetX, 0);
        }
    }

    @Override
    public void onReserveTimeEmpClick(EmpInfo empInfo) {

    }

    /**
     * Length of the date strip, counting the first day.
     */
    int days = 14;
    private Dialog calenderDialog;
    /**
     * Label format for each day in the strip.
     */
    String valueFormat = "MM/dd";

    private void initCalenderDialog(boolean isShow) {
        // Built once; later calls with isShow true only show the existing dialog.
        if (calenderDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            CalendarView calendarView = dialogView.findViewById(R.id.calendar);
            TextView tvMonth = dialogView.findViewById(R.id.tv_month);
            ImageView ivClose = dialogView.findViewById(R.id.iv_close);
            //当前日期
            String curYear = DateUtils.getCurrentYear();
            String curMonth = DateUtils.getCurrentMonth();
            String curDate = curYear + "." + curMonth;

            // The calendar range starts one month back. In January lastMonth is 0, so the range
            // starts at December of the previous year.
            int lastMonth = Integer.valueOf(curMonth) - 1;
            String formatDate;
            if (lastMonth == 0) {
                formatDate = (Integer.valueOf(curYear) - 1) + ".12";
            } else {
                formatDate = curYear + "." + lastMonth;
            }

            String curDay = DateUtils.getCurrentDay();
            //初始化日历
            calendarView.setStartEndDate(formatDate, "2100.12").setInitDate(curDate)
                    .setSingleDate(curDate + "." + DateUtils.getCurrentDay()).init();


            //禁止选择的日期
            String startDateDis = curDate + "." + curDay;
            String endDateDis = "2100.12" + ".31";
            LogUtils.d("startDateDis = " + startDateDis + ", endDateDis = " + endDateDis);
            // Passes today through 2100.12.31 as the calendar's disable range.
            calendarView.setDisableStartEndDate(startDateDis, endDateDis);

            tvMonth.setText(curYear + "年" + curMonth + "月");

            //日期监听
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    // solar holds year, month and day. Month and day are zero-padded to build
                    // yyyy-MM-dd; example: month 3, day 5 gives "year-03-05".
                    int[] solar = date.getSolar();
                    LogUtils.i(solar[0] + "-" + solar[1] + "-" + solar[2]);
                    String dateMonth;
                    if (solar[1] < 10) {
                        dateMonth = "0" + solar[1];
                    } else {
                        dateMonth = solar[1] + "";
                    }

                    String dateDay;
                    if (solar[2] < 10) {
                        dateDay = "0" + solar[2];
                    } else {
                        dateDay = solar[2] + "";
                    }
                    curDateStr = solar[0] + "-" + dateMonth + "-" + dateDay;
                    reserveTimeAdapter.setReserveDate(curDateStr);
                    ReserveCenterActivity.this.curDate = DateUtils.getDate(curDateStr);
                    // Rebuilds the strip so it starts at the picked day and shows it selected,
                    // then reloads that day's data.
                    initDateList(curDateStr);
                    loadData();
                    //选择完日期关闭弹框
                    calenderDialog.dismiss();
                }
            });
            //页面监听
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] ints) {
                    LogUtils.d(JSON.toJSONString(ints));
                    String monthdate;
                    if (ints[1] < 10) {
                        monthdate = "0" + ints[1];
                    } else {
                        monthdate = ints[1] + "";
                    }
                    tvMonth.setText(ints[0] + "年" + monthdate + "月");
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calenderDialog.dismiss();
                }
            });

            calenderDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();
            calenderDialog.setContentView(dialogView);
            // Fixes the dialog at 360 dp wide, converted to pixels for this screen, and centres
            // it.
            int width = CommonUtil.dip2px(this, 360);
            calenderDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (isShow) {
            calenderDialog.show();
        }
    }

    /**
     * 获取多少天
     *
     * @param today
     */
    private void initDateList(String today) {
        // Reuses the same list object, so the date adapter, which was given this list at
        // construction, keeps working on the current entries.
        if (this.dateList == null) {
            this.dateList = new ArrayList<>();
        } else {
            dateList.clear();
        }
        // The first entry is the given start day and is marked selected. Each later entry is one
        // day after the one before it, which gives days entries in all.
        dateList.add(createDate(today, true));
        for (int index = 1; index < days; index++) {
            String curDate = dateList.get(index - 1).getDateYmd();
            String nextDate = DateUtils.addDay(curDate, "yyyy-MM-dd", 1);
            AppointDate appointDate = createDate(nextDate, false);
            dateList.add(appointDate);
        }
        reserveDateAdapter.setData(dateList);
    }

    private AppointDate createDate(String nextDate, boolean isCurrnet) {
        AppointDate appointDate = new AppointDate();
        appointDate.setDate(DateUtils.getDate(nextDate));
        LogUtils.d("生成的日期 " + DateUtils.formatDate(appointDate.getDate()));
        appointDate.setDateYmd(nextDate);
        appointDate.setSelected(isCurrnet);
        appointDate.setDateStr(DateUtils.formatDate(nextDate, valueFormat));
        //周
        if (nextDate.equals(DateUtils.currentDate())) {
            appointDate.setWeek("今天");
        } else {
            appointDate.setWeek(DateUtils.getChinaOfWeek(nextDate));
        }
        return appointDate;
    }
}
