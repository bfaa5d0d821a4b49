/*
 * Shows one day's appointments in a pull-to-refresh list, with status counters and a calendar
 * dialog for picking the day. sendDate (yyyy-MM-dd) is the selected day and the value sent with
 * each request; the arrow buttons, a calendar pick and refreshByDate all change it, rewrite the
 * header text, then call getData. getData gives NetUtils a query listener and an error listener,
 * and those write reserveList, the counters and the labels back into this fragment, so these
 * members stay package-visible and the views must be bound before a response arrives.
 */
package com.rentelor.secretary.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.act.AppointmentInfoActivity;
import com.rentelor.secretary.act.AppointmentProjectSelActivity;
import com.rentelor.secretary.adapter.FragmentAppointmentListAdapter;
import com.rentelor.secretary.bean.AppointReserve;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预约列表
 */
public class AppointmentListFragment extends BaseFragment {


    /**
     * Assigned by the generated view binder from the layout, and package-private so the binder and
     * the response callbacks can reach them.
     */
    LmRecyclerView recyclerView;
    TextView tvDate;
    LinearLayout llDate;
    LinearLayout imgDateReduce;
    LinearLayout getImgDateAdd;
    LinearLayout llAddAppoint;
    TextView tvAppointNum;
    TextView tvComeNum;
    TextView tvRefuseNum;

    /**
     * Created once and handed to the adapter in initView; the query callback clears and refills
     * this same list, so it must not be replaced.
     */
    List<AppointReserve> reserveList = new ArrayList<>();
    FragmentAppointmentListAdapter adapter;

    /**
     * Display form of the selected day, kept in step with sendDate whenever the day changes.
     */
    private String tvStringDate = DateUtils.formatDate(new Date(), "MM/dd");
    /**
     * Starts at today and is the date sent with every list request.
     */
    private String sendDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");

    /**
     * Built lazily and reused; it is set to null whenever sendDate changes outside the calendar,
     * so the next opening rebuilds it around the new day.
     */
    private Dialog calenderDialog;
    int cusAppointNum = 0; // 预约人数
    int cusComeShopNum = 0; // 到店人数
    int cusRefuseNum = 0; // 爽约人数

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appointment_list, null);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleLight("预约列表");
        isPrepared = true;

        tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));
        llDate.setOnClickListener(this);
        imgDateReduce.setOnClickListener(this);
        getImgDateAdd.setOnClickListener(this);
        llAddAppoint.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FragmentAppointmentListAdapter(getActivity(), reserveList);
        // The index is used directly on reserveList, so adapter positions must follow the list's
        // order, time header rows included.
        adapter.setChildClickListener(new FragmentAppointmentListAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int index) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("AppointReserve", (Serializable) reserveList.get(index));
                UiUtils.startActivity(getActivity(), AppointmentInfoActivity.class, bundle);
            }

        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(true);
        // Load-more is disabled, so only the pull-down refresh path reloads data.
        recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void loadMore() {
            }
        });

        getData();

        // Pre-builds the calendar dialog without showing it; a later tap on the date area reuses
        // it.
        initCalenderDialog(false, DateUtils.getDate(sendDate, "yyyy-MM-dd"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_date:
                // Opens the calendar around the currently selected day, building it first if a
                // date change has cleared it.
                initCalenderDialog(true, DateUtils.getDate(sendDate, "yyyy-MM-dd"));
                break;
            case R.id.ll_img_date_reduce:
                dateChange(-1);
                break;
            case R.id.ll_img_date_add:
                dateChange(1);
                break;
            case R.id.ll_add_appointment:
                startActivity(new Intent(getActivity(), AppointmentProjectSelActivity.class));
                break;
        }
    }

    /**
     * Shifts the selected day by num days, for example -1 for the previous day, then redraws the
     * header and reloads. Discarding the dialog makes its next opening start at the new day.
     */
    private void dateChange(int num) {
        calenderDialog = null;
        sendDate = DateUtils.addDay(sendDate, "yyyy-MM-dd", num);
        tvStringDate = DateUtils.formatDate(DateUtils.getDate(sendDate, "yyyy-MM-dd"), "MM/dd");
        tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));
        refreshData();
    }

    @Override
    public void lazyLoad() {
        LogUtils.e("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "， mHasLoadedOnce = " + mHasLoadedOnce);
        super.lazyLoad();
        // Runs the first load only once, after the views are ready and the fragment is visible;
        // mHasLoadedOnce blocks repeats.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            mHasLoadedOnce = true;
            refresh();
            // The fetch is posted 50 ms later rather than run inline, after the refresh indicator
            // has been started.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            }, 50);
        }
    }

    public void refresh() {
        if (recyclerView != null) {
            recyclerView.refreshCompleted();
            recyclerView.startRefresh();
        }
    }

    private void refreshData() {
        getData();
    }

    /**
     * 根据日期刷新
     */
    public void refreshByDate(String date) {
        // When the date fails CommonUtil.isNotNull, the current day is kept but still reloaded.
        if (CommonUtil.isNotNull(date)) {
            sendDate = date;
            calenderDialog = null;
            // date must be in yyyy-MM-dd form, since it is both parsed with that pattern and sent
            // as the request date.
            tvStringDate = DateUtils.formatDate(DateUtils.getDate(date, "yyyy-MM-dd"), "MM/dd");
            tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));
        }
        refreshData();

    }

    public void onRefresh() {
        LogUtils.d("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "， mHasLoadedOnce = " + mHasLoadedOnce);
        // After the first load only the indicator is restarted, 50 ms later; before that, lazyLoad
        // decides whether to load.
        if (isPrepared && isVisible && mHasLoadedOnce) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("onRefresh - refresh");
                    refresh();
                }
            }, 50);
            return;
        }
        lazyLoad();
    }

    private void getData() {
        // getClass().getName() is passed to NetUtils along with sendDate; results come back
        // through the two listener objects, which hold this fragment.
        NetUtils.getAppointmentList(new AppointmentListQueryListener(this), new AppointmentListErrorListener(this), getClass().getName(), sendDate);
    }

    // 时间选择
    private void initCalenderDialog(boolean isShow, Date date) {
        // The dialog is only built when none exists; otherwise the existing one is reused with its
        // earlier selection.
        if (calenderDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            final CalendarView calendarView = (CalendarView) dialogView.findViewById(R.id.calendar);
            final TextView tvMonth = (TextView) dialogView.findViewById(R.id.tv_month);
            ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);

            String nowYear = DateUtils.getFormatDateTime(date, "yyyy");
            String nowMonth = DateUtils.getFormatDateTime(date, "MM");

            String date1 = nowYear + "." + nowMonth;
            // The calendar range starts one month before the given day. For month 05 endMonth is
            // 4, giving year + ".4"; for month 01 endMonth is 0, so the year drops by one and the
            // range starts at that December.
            int endMonth = Integer.valueOf(nowMonth) - 1;
            String startEndDate;
            if (endMonth == 0) {
                int nowYearInt = Integer.valueOf(nowYear);
                nowYearInt = nowYearInt - 1;
                startEndDate = nowYearInt + ".12";
            } else {
                startEndDate = nowYear + "." + endMonth;
            }
            calendarView.setStartEndDate(startEndDate, "2100.12")
                    .setInitDate(date1)
                    .setSingleDate(date1 + "." + DateUtils.getFormatDateTime(date, "dd"))
                    .init();
            tvMonth.setText(nowYear + "年" + nowMonth + "月");

            //日期选择回调
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    int[] solar = date.getSolar();
                    LogUtils.i(solar[0] + "-" + solar[1] + "-" + solar[2]);

                    String month;
                    // Month and day arrive as plain ints, so values below 10 get a leading zero to
                    // match the yyyy-MM-dd request format; 3 becomes "03".
                    if (solar[1] < 10) {
                        month = "0" + solar[1];
                    } else {
                        month = "" + solar[1];
                    }

                    String day;
                    if (solar[2] < 10) {
                        day = "0" + solar[2];
                    } else {
                        day = "" + solar[2];
                    }
                    // A pick sets the date directly and keeps the dialog, so reopening it shows
                    // this selection.
                    sendDate = solar[0] + "-" + month + "-" + day;
                    tvStringDate = month + "/" + day;
                    tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));
                    calenderDialog.dismiss();
                    refreshData();
                }
            });

            //月份切换回调
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));

                    String month;
                    if (date[1] < 10) {
                        month = "0" + date[1];
                    } else {
                        month = "" + date[1];
                    }

                    tvMonth.setText(date[0] + "年" + month + "月");
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calenderDialog.dismiss();
                }
            });

            calenderDialog = new AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .create();


            calenderDialog.setContentView(dialogView);
            // The size is set after create so the dialog is 360 dp wide, converted to pixels, and
            // as tall as its content.
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(getActivity(), 360), ViewGroup.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }

        if (isShow) {
            calenderDialog.show();
        }
    }
}
