/*
 * Lets the user pick an appointment start slot for one day and hands it back to the caller. The
 * day is held in sendDate and tvStringDate. It changes through the previous/next arrows, the
 * calendar dialog or an incoming selStartDate. Each change calls getData, which fetches that day's
 * slots and splits them into morning, afternoon and night grids at 13:00 and 18:30. The last slot
 * of the reply is kept as endDate. A tap runs resetData, which checks start plus duration against
 * endDate and marks every slot in that range. The confirm button returns selStartDate with
 * RESULT_OK.
 */
package com.rentelor.secretary.act;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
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
import com.rentelor.secretary.adapter.AppointmentDateChooseAdapter;
import com.rentelor.secretary.bean.AppointmentDate;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ActivityAppointmentDateChooseBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.view.SpacesItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择预约时间
 */
public class AppointmentDateChooseActivity extends BaseTelephoneActivity implements View.OnClickListener {

    private ActivityAppointmentDateChooseBinding binding;
    private Dialog calenderDialog;
    /**
     * The shown label uses "MM/dd" and the request day uses "yyyy-MM-dd". Both start as today, and
     * every day change rewrites them together.
     */
    private String tvStringDate = DateUtils.formatDate(new Date(), "MM/dd");
    private String sendDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");

    /**
     * One adapter per grid: before 13:00, from 13:00 to before 18:30, and from 18:30 on.
     */
    private AppointmentDateChooseAdapter adapter1;
    private AppointmentDateChooseAdapter adapter2;
    private AppointmentDateChooseAdapter adapter3;

    /**
     * Holds the slots of the last accepted reply for sendDate, in reply order; resetData walks
     * this list to mark the chosen range.
     */
    private List<AppointmentDate> dateList = new ArrayList<>();

    //门店结束时间
    private AppointmentDate endDate = new AppointmentDate();

    /**
     * 选择的时间
     */
    private AppointmentDate selStartDate = null;

    /**
     * 预约持续时长(分钟)
     */
    private int duration = 0;

    /**
     * True only when the caller passed selStartDate; getData then reapplies that start after every
     * successful reply, including replies for other days.
     */
    private Boolean hasSelDate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AppointmentDateChooseActivity.this, R.layout.activity_appointment_date_choose);
        Bundle bundle = getIntent().getExtras();
        // A start passed in by the caller decides the first day shown, so the grid opens on the
        // day of the earlier choice.
        if(bundle.containsKey("selStartDate")){
            hasSelDate = true;
            selStartDate = (AppointmentDate) bundle.getSerializable("selStartDate");
            sendDate = DateUtils.formatDate(selStartDate.getDatetime(), "yyyy-MM-dd");
            tvStringDate = DateUtils.formatDate(selStartDate.getDatetime(), "MM/dd");
            binding.tvDate.setText(tvStringDate+"  "+ DateUtils.getChinaOfWeek(sendDate));
        }
        // getInt yields 0 when the key is absent. A duration of 0 makes the range a single
        // instant, so only slots at exactly the tapped time get marked.
        duration = bundle.getInt("duration");
        setTitleBar();
        initViews();
    }

    private void initViews() {

        // Also writes the label when no selStartDate was passed, so today's date and weekday
        // appear by default.
        binding.tvDate.setText(tvStringDate+"  "+ DateUtils.getChinaOfWeek(sendDate));
        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selStartDate is non-null only if it came from the extras or if resetData
                // accepted a tap whose range fits.
                if (selStartDate == null) {
                    showToast("请选择时间");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selStartDate", selStartDate);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        binding.llImgDateReduce.setOnClickListener(this);
        binding.llImgDateAdd.setOnClickListener(this);
        binding.llDate.setOnClickListener(this);
        binding.includePm.tvContent.setText("下午");
        binding.includeNight.tvContent.setText("晚上");

        GridLayoutManager gridLayoutManagerAm = new GridLayoutManager(this, 3);
        binding.recyclerViewAm.setLayoutManager(gridLayoutManagerAm);
        binding.recyclerViewAm.addItemDecoration(new SpacesItemDecoration(CommonUtil.dp2px(this, 10), 0));
        adapter1 = new AppointmentDateChooseAdapter(this);
        binding.recyclerViewAm.setAdapter(adapter1);
        // Tapping a slot re-marks the range that the duration covers; it becomes the start only
        // if that range fits.
        adapter1.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                AppointmentDate appointmentDate = adapter1.getItem(Position);
                resetData(appointmentDate);
            }
        });

        GridLayoutManager gridLayoutManagerPm = new GridLayoutManager(this, 3);
        binding.recyclerViewPm.setLayoutManager(gridLayoutManagerPm);
        binding.recyclerViewPm.addItemDecoration(new SpacesItemDecoration(CommonUtil.dp2px(this, 10), 0));
        adapter2 = new AppointmentDateChooseAdapter(this);
        binding.recyclerViewPm.setAdapter(adapter2);
        adapter2.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                AppointmentDate appointmentDate = adapter2.getItem(Position);
                resetData(appointmentDate);
            }
        });

        GridLayoutManager gridLayoutManagerNight = new GridLayoutManager(this, 3);
        binding.recyclerViewNight.setLayoutManager(gridLayoutManagerNight);
        binding.recyclerViewNight.addItemDecoration(new SpacesItemDecoration(CommonUtil.dp2px(this, 10), 0));
        adapter3 = new AppointmentDateChooseAdapter(this);
        binding.recyclerViewNight.setAdapter(adapter3);
        adapter3.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                AppointmentDate appointmentDate = adapter3.getItem(Position);
                resetData(appointmentDate);
            }
        });

        // Builds the dialog around sendDate without showing it; the date row shows it later.
        initCalenderDialog(false, DateUtils.getDate(sendDate, "yyyy-MM-dd"));

        getData();
    }

    private void setTitleBar(){
        binding.includeTop.title.setText("选择时间");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int color = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(color);
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    /**
     * The parameter shadows the field. The field changes only when the range ends no later than
     * endDate; otherwise the old choice and marks stay.
     */
    private void resetData(AppointmentDate selStartDate){
        //重新设置是否选中
        Date datetime = selStartDate.getDatetime();
        // Duration is in minutes, converted to milliseconds: 90 minutes is 5,400,000 ms, so a
        // 10:00 start gives an end of 11:30.
        Date endDatetime = new Date(datetime.getTime()+duration*60*1000);
        // before() is strict, so a range ending exactly at endDate is accepted. With endDate at
        // 21:00, a 20:00 start and 90 minutes end at 21:30 and are refused.
        if(endDate.getDatetime().before(endDatetime)){
            showToast("预约总时长超出了门店营业时间");
        }else{
            this.selStartDate = selStartDate;
            List<AppointmentDate> resetList = new ArrayList<>();
            if(CommonUtil.isNotEmpty(dateList)){
                // Slots from start to end, both bounds included, are marked. With 30-minute slots,
                // a 10:00 start and 90 minutes, the marked slots are 10:00, 10:30, 11:00 and
                // 11:30.
                for(AppointmentDate date:dateList){
                    if(date.getDatetime().before(datetime)){
                        date.setSelected(false);
                    }else if(date.getDatetime().after(endDatetime)){
                        date.setSelected(false);
                    }else{
                        date.setSelected(true);
                    }
                    resetList.add(date);
                }
            }
            // The same slot objects are split again into new per-grid lists, so each adapter gets
            // the updated flags.
            resetAdapters(resetList);
        }
    }

    /**
     * Uses the same split as getData. It serves resetData and, with an empty list, the clearing of
     * all three grids on an empty reply.
     */
    private void resetAdapters(List<AppointmentDate> resetList) {
        List<AppointmentDate> pageData1 = new ArrayList<>();
        List<AppointmentDate> pageData2 = new ArrayList<>();
        List<AppointmentDate> pageData3 = new ArrayList<>();

        if (CommonUtil.isNotEmpty(resetList)) {
            for (AppointmentDate appointmentDate : resetList) {
                Date date = appointmentDate.getDatetime();
                // The cut-offs come from sendDate, not from each slot's own day.
                Date fromDate11 = DateUtils.getDate(sendDate +" 13:00", "yyyy-MM-dd HH:mm");
                Date fromDate12 = DateUtils.getDate(sendDate +" 18:30", "yyyy-MM-dd HH:mm");
                // A slot at exactly 13:00 is not before the first cut-off and goes to the
                // afternoon grid; one at exactly 18:30 goes to night.
                if (date.before(fromDate11)) {
                    pageData1.add(appointmentDate);
                    continue;
                }
                if (date.before(fromDate12)) {
                    pageData2.add(appointmentDate);
                    continue;
                }
                pageData3.add(appointmentDate);
            }
        }
        adapter1.setData(pageData1);
        adapter2.setData(pageData2);
        adapter3.setData(pageData3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.ll_date:
                // Shows the dialog cached in calenderDialog if there is one. It is rebuilt around
                // sendDate only after dateChange has nulled it.
                initCalenderDialog(true, DateUtils.getDate(sendDate, "yyyy-MM-dd"));
                break;
            case R.id.ll_img_date_reduce:
                dateChange(-1);
                break;
            case R.id.ll_img_date_add:
                dateChange(1);
                break;
        }
    }


    /**
     * change is -1 or +1 day. Nulling the dialog makes the next tap on the date row build a
     * calendar centred on the new day.
     */
    private void dateChange(int change) {
        calenderDialog = null;
        sendDate = DateUtils.addDay(sendDate, "yyyy-MM-dd", change);
        Date date = DateUtils.getDate(sendDate, "yyyy-MM-dd");
        tvStringDate = DateUtils.formatDate(date, "MM/dd");
        binding.tvDate.setText(tvStringDate+"  "+ DateUtils.getChinaOfWeek(sendDate));
        getData();
    }

    /**
     * 个性化Dialog
     */
    private void initCalenderDialog(boolean isShow, Date initDate) {

        // The view and listeners are built only once per cached dialog; later calls with isShow
        // just show it.
        if (calenderDialog == null) {

            View view = getLayoutInflater().inflate(R.layout.dialog_calendar, null);

            CalendarView calendarView = view.findViewById(R.id.calendar);
            TextView tvMonth = view.findViewById(R.id.tv_month);
            ImageView ivClose = view.findViewById(R.id.iv_close);

            String year = DateUtils.getFormatDateTime(initDate, "yyyy");
            String month = DateUtils.getFormatDateTime(initDate, "MM");
            String date = year + "." + month;
            //设置时间
            int monthEnd = Integer.valueOf(month);
            // The calendar starts one month before initDate's month. For January, monthStart is 0,
            // so the start rolls to December of the previous year.
            int monthStart = monthEnd - 1;
            //开始时间
            String startTime = year + "." + monthStart;
            if (monthStart == 0) {
                startTime = (Integer.valueOf(year) - 1) + "." + "12";
            }
            //结束时间
            String endTime = "2100.12";

            // The calendar can be paged from that start to the fixed end month, and it opens on
            // initDate's month with initDate's day preselected.
            calendarView.setStartEndDate(startTime, endTime)
                    .setInitDate(date)
                    .setSingleDate(date + "." + DateUtils.getFormatDateTime(initDate, "dd"))
                    .init();

            tvMonth.setText(year + "年" + month + "月");

            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    int[] solars = date.getSolar();
                    LogUtils.i(solars[0] + "-" + solars[1] + "-" + solars[2]);
                    String monthStr = "";
                    // Pads month and day to two digits so sendDate parses as "yyyy-MM-dd". A solar
                    // value of year, 3, 7 gives "-03-07" and the label "03/07".
                    if (solars[1] < 10) {
                        monthStr = "0" + solars[1];
                    } else {
                        monthStr = "" + solars[1];
                    }
                    String monthStr2 = monthStr;
                    String dayStr = "";
                    if (solars[2] < 10) {
                        dayStr = "0" + solars[2];
                    } else {
                        dayStr = "" + solars[2];
                    }

                    // Choosing a day replaces the current day, closes the dialog and loads that
                    // day's slots.
                    sendDate = solars[0] + "-" + monthStr2 + "-" + dayStr;
                    tvStringDate = monthStr2 + "/" + dayStr;
                    binding.tvDate.setText(tvStringDate+"  "+ DateUtils.getChinaOfWeek(sendDate));
                    calenderDialog.dismiss();
                    getData();
                }
            });

            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));

                    String monthStr = "";
                    if (date[1] < 10) {
                        monthStr = "0" + date[1];
                    } else {
                        monthStr = "" + date[1];
                    }


                    // Keeps the month header in step with the page being shown, padding the month
                    // the same way.
                    tvMonth.setText(date[0] + "年" + monthStr + "月");
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calenderDialog.dismiss();
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(AppointmentDateChooseActivity.this);
            calenderDialog = builder.setView(view).create();
            calenderDialog.setContentView(view);
            // Fixes the dialog width at 360 dp with height wrapping its content, centred on
            // screen.
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(AppointmentDateChooseActivity.this, 360), WindowManager.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (isShow) {
            calenderDialog.show();
        }
    }

    private void getData() {

        // Cleared before the request so that taps during loading cannot mark slots of the previous
        // day.
        dateList.clear();
        // Captures the day being asked for. A reply that arrives after the user has moved to
        // another day is dropped in success.
        final String requestDate = sendDate;

        NetUtils.getAppointmentVisitTime(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<AppointmentDate>>>() {
                }.getType();
                NetUtils.getResult("查询预约可选时间列表", response, type, new HttpCallBack<List<AppointmentDate>>() {
                    @Override
                    public void success(String responseString, List<AppointmentDate> appointmentDateList) {
                        hideProgressDialog();
                        // For example, pressing next twice quickly sends two requests. The first
                        // reply's requestDate no longer equals sendDate, so it is ignored.
                        if (!requestDate.equals(sendDate)) {
                            return;
                        }
                        dateList.clear();
                        LogUtils.e(JSON.toJSONString(appointmentDateList));
                        // A null or empty reply clears the adapters and keeps endDate; dateList
                        // stays empty.
                        if (appointmentDateList != null && appointmentDateList.size() > 0) {

                            List<AppointmentDate> pageData1 = new ArrayList<>();
                            List<AppointmentDate> pageData2 = new ArrayList<>();
                            List<AppointmentDate> pageData3 = new ArrayList<>();

                            if (CommonUtil.isNotEmpty(appointmentDateList)) {
                                for (AppointmentDate appointmentDate : appointmentDateList) {
                                    // Flags from the server are reset so that nothing appears
                                    // marked until resetData runs.
                                    appointmentDate.setSelected(false);
                                    Date date = appointmentDate.getDatetime();
                                    Date fromDate1 = DateUtils.getDate(sendDate +" 13:00", "yyyy-MM-dd HH:mm");
                                    Date fromDate2 = DateUtils.getDate(sendDate +" 18:30", "yyyy-MM-dd HH:mm");
                                    if (date.before(fromDate1)) {
                                        pageData1.add(appointmentDate);
                                    } else if (date.before(fromDate2)) {
                                        pageData2.add(appointmentDate);
                                    } else {
                                        pageData3.add(appointmentDate);
                                    }
                                    dateList.add(appointmentDate);
                                }
                            }

                            // The reply's final slot, in reply order, becomes the closing limit
                            // that resetData checks ranges against.
                            endDate = dateList.get(dateList.size()-1);

                            adapter1.setData(pageData1);
                            adapter2.setData(pageData2);
                            adapter3.setData(pageData3);
                        } else {
                            resetAdapters(new ArrayList<AppointmentDate>());
                        }
                        // Runs only when the reply had slots.
                        if(hasSelDate && CommonUtil.isNotEmpty(dateList)){
                            // Re-marks the caller's start against the new endDate. If the range no
                            // longer fits, a toast is shown and no slot is marked.
                            resetData(selStartDate);
                        }
                    }

                    @Override
                    public void failed(String responseString, int errorCode, String errorMsg) {
                        hideProgressDialog();
                        showToast(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showToast("网络异常,查询列表失败");
            }
        }, this.getClass().getName(), sendDate);

    }

}
