/*
 * Shows a shop's reservations for one chosen day as a paged list with pull-to-refresh and
 * load-more. initView wires the views, a five-day indicator and a calendar dialog, then starts the
 * first load through lazyLoad, which also fetches the shop list 50 ms later. A refresh resets page
 * to 1, and getData requests one page for beginDate, endDate and compId. It removes duplicate ids,
 * copies needCall flags from locally stored ReserveAlert rows and advances page. The indicator,
 * the calendar dialog and the date picker each rewrite beginDate and endDate before refreshing,
 * and the shop popup rewrites compId, so these fields are the state every query reads.
 */
package com.rentelor.secretary.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.rentelor.secretary.MainApp;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.ReserveAddActivity;
import com.rentelor.secretary.adapter.ReserveAdapter;
import com.rentelor.secretary.adapter.ShopInfoAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.Card;
import com.rentelor.secretary.bean.DaoSession;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.bean.ReserveAlert;
import com.rentelor.secretary.bean.ReserveAlertDao;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.MyIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own click listener for the header views and its own date-set listener for the picker
 * dialog from onCreateDialog.
 */
public class ReserveFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * These five views are assigned by ReserveFragment$$ViewBinder and set back to null on unbind.
     */
    LmRecyclerView recyclerView;
    ImageView ivReserveDate;
    ImageView ivReserveAdd;
    protected TextView tvCompName;
    protected MyIndicatorView indicatorView;

    /**
     * Every date change in this class sets endDate equal to beginDate, so each query covers a
     * single day, starting with today.
     */
    private String beginDate = DateUtils.currentDate();
    private String endDate = beginDate;
    /**
     * The page number of the next request, counting from 1. refreshData resets it, and it only
     * advances after a successful, non-empty page.
     */
    int page = 1;
    private ReserveAdapter adapter;
    /**
     * Stays null until getShopList or initDefaultShopList fills it. The reservation failure
     * handler and the shop popup read it.
     */
    private List<Shop> shopList;
    private String compId;
    /**
     * Built once by initCalenderDialog and reused on every later tap.
     */
    private Dialog calenderDialog;

    DaoSession daoSession;
    ReserveAlertDao reserveAlertDao;
    /**
     * Reloaded from the database in getData, but only when CommonUtil.isCQQPMR accepts the
     * customer id; otherwise it keeps its previous value.
     */
    List<ReserveAlert> alertList;

    /**
     * Two parallel arrays of five entries. dateKeys holds the yyyy-MM-dd query dates, and
     * dateValues holds the matching labels shown by the indicator, so indicator index i selects
     * dateKeys[i].
     */
    private String[] dateKeys;
    private String[] dateValues;
    String valueFormat = "MM-dd";

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_reserve, null);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleLight("今日预约");
        setRightTextTitle("添加", 0);
        // Holds the starting company id; getShopList later compares it with AppGlobalData.compId
        // to detect a shop change.
        compId = AppGlobalData.compId;

        ivReserveDate.setOnClickListener(this);
        ivReserveAdd.setOnClickListener(this);
        tvCompName.setOnClickListener(this);
        tvCompName.setText(AppGlobalData.compId + " - " + AppGlobalData.shopName);

        // lazyLoad needs this flag together with isVisible before it loads anything.
        isPrepared = true;
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReserveAdapter(getBaseActivity(), this);
        recyclerView.setAdapter(adapter);
        // Both directions are enabled: a pull-down resets paging through refreshData, and
        // load-more requests whatever page is currently stored.
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);

        recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void loadMore() {
                getData();
            }
        });

        // At this point beginDate is still today, so the indicator shows today plus the next four
        // days.
        initIndicator(beginDate);
        indicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click disables the indicator. All three outcomes of getData (success, server
                // failure and network error) enable it again, so it stays inactive while a query
                // is pending.
                indicatorView.setEnabled(false);
            }
        });

        indicatorView.setOnIndicatorChangedListener(new MyIndicatorView.OnIndicatorChangedListener() {
            @Override
            public void onIndicatorChanged(int i, int i1) {
                // The second argument is the newly selected index. For example, index 2 selects
                // the day two after the first key, and that day becomes the single-day range.
                LogUtils.d(" i + " + i1 + ", date = " + dateKeys[i1]);
                beginDate = dateKeys[i1];
                endDate = beginDate;
                // The refresh is posted 100 ms later instead of running inside the listener
                // callback.
                refreshDelay();
            }
        });

        lazyLoad();
        // Builds the calendar dialog without showing it, so the first tap on the date icon only
        // has to show it.
        initCalenderDialog(false);
    }

    private void initIndicator(String startDate) {
        // If the indicator is not bound, the keys and labels are left as they were.
        if (indicatorView == null) return;

        dateKeys = new String[5];
        dateValues = new String[5];
        dateKeys[0] = startDate;
        dateValues[0] = getDateValue(startDate);

        for (int i = 1; i < 5; i++) {
            // Each key is one day after the previous one, parsed and formatted with yyyy-MM-dd, so
            // startDate must already use that pattern.
            dateKeys[i] = DateUtils.addDay(dateKeys[i - 1], "yyyy-MM-dd", 1);
            LogUtils.i("date i = " + dateKeys[i]);
            dateValues[i] = getDateValue(dateKeys[i]);
            LogUtils.i("date i = " + dateValues[i]);
        }


        indicatorView.setmIndicatorTextArray(dateValues);
    }

    private String getDateValue(String date) {
        // The label is the date reformatted as MM-dd, a space, and the weekday text from
        // DateUtils.getChinaOfWeek.
        return DateUtils.formatDate(date, valueFormat) + " " + DateUtils.getChinaOfWeek(date);
    }

    @Override
    public void lazyLoad() {
        LogUtils.e("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "，" +
                " mHasLoadedOnce = " + mHasLoadedOnce);
        super.lazyLoad();
        // The flag is set before loading, so any later call does nothing while mHasLoadedOnce
        // stays true.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            mHasLoadedOnce = true;
            refresh();
            // The shop list is requested 50 ms after the reservation refresh starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getShopList();
                }
            }, 50);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    public void refresh() {
        // The guard skips the call when the list is not bound, for example before initView has run
        // or after unbind has cleared the field.
        if (recyclerView != null) {
            recyclerView.startRefresh();
        }
    }

    /**
     * Each call posts its own delayed refresh, so two quick calls produce two refreshes.
     */
    public synchronized void refreshDelay() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 100);
    }

    public void onRefresh() {
        LogUtils.d("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "，" +
                " mHasLoadedOnce = " + mHasLoadedOnce);
        // If the first load has already happened, this only posts a refresh. Otherwise it falls
        // back to lazyLoad, which still needs the fragment to be prepared and visible.
        if (isPrepared && isVisible && mHasLoadedOnce) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("onRefresh - refresh");
                    refresh();
                }
            }, 50);
        } else {
            lazyLoad();
        }
    }

    private void refreshData() {
        // Setting page to 1 makes getData clear the adapter and request the first page again.
        page = 1;
        getData();
    }

    /***
     * 查询预约列表
     */
    private void getData() {
        // Every query clears the global reserveAdd flag, whether or not the query succeeds.
        AppGlobalData.reserveAdd = false;
        // A first-page request before the adapter exists is dropped. Otherwise the first page
        // clears the old rows before sending the request.
        if (page == 1 && adapter == null) return;
        if (page == 1) {
            adapter.clear();
        }
        if (CommonUtil.isCQQPMR(AppGlobalData.custId)){
            // The DAO comes from the session held by MainApp; every stored ReserveAlert row is
            // read on each query.
            daoSession = ((MainApp) getBaseActivity().getApplication()).getDaoSession();
            reserveAlertDao = daoSession.getReserveAlertDao();
            alertList = reserveAlertDao.queryBuilder().list();
            LogUtils.d("alertList = " + JSON.toJSONString(alertList));
        }
        NetUtils.getReserveList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询预约列表", response, new TypeToken<BaseResponse<List<Reserve>>>() {
                }.getType(), new HttpCallBack<List<Reserve>>() {
                    @Override
                    public void success(String response, List<Reserve> list) {
                        indicatorView.setEnabled(true);
                        hideProgressDialog();
                        List<Reserve> reserveList = new ArrayList<>();
                        // For an empty or null page, noData receives the current page and page is
                        // not incremented, so the next load-more asks for the same page again.
                        if (list == null || list.size() == 0) {
                            recyclerView.noData(page);
                        } else {
                            if (list != null && list.size() > 0) {
                                LogUtils.d("deleteRepeatData before = " + list.size());
                                // ids only covers this one response. Within it, a repeated id
                                // keeps its first row, so ids A, B, A give the rows A and B;
                                // duplicates across different pages are not removed.
                                Set<Object> ids = new HashSet<>();
                                for (Reserve l : list) {
                                    if (!ids.contains(l.getId())) {
                                        ids.add(l.getId());
                                        // The first stored alert whose reserveId equals the
                                        // reservation id supplies needCall. Without a match, the
                                        // value from the server stays.
                                        if (CommonUtil.isNotEmpty(alertList)) {
                                            for (ReserveAlert a : alertList) {
                                                if (l.getId().equals(a.getReserveId())) {
                                                    l.setNeedCall(a.getNeedCall());
                                                    break;
                                                }
                                            }
                                        }
                                        reserveList.add(l);
                                    }
                                }
                                LogUtils.d("deleteRepeatData after = " + list.size());
                            }
                            // The adapter receives the page number with the rows, and page
                            // advances only after the list has shown them.
                            adapter.setData(page, reserveList);
                            recyclerView.normalShow(page);
                            page++;
                        }
                    }

                    @Override
                    public void failed(String message, int code, String msg) {
                        indicatorView.setEnabled(true);
                        hideProgressDialog();
                        recyclerView.loadError(page);
                        // After a server-side failure, the next query uses the first loaded shop's
                        // compId, or the global compId when no shops are loaded.
                        if (shopList != null && shopList.size() > 0) {
                            compId = shopList.get(0).getCompId();
                        } else {
                            compId = AppGlobalData.compId;
                        }
                        showToast(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error resets the UI the same way as a server failure but leaves compId
                // unchanged.
                indicatorView.setEnabled(true);
                hideProgressDialog();
                recyclerView.loadError(page);
                showToast("网络异常,查询预约列表失败, 请选择门店重试");
            }
        }, getClass().getName(), beginDate, endDate, page, compId);
    }

    /**
     * Requests electronic cards for cardIds, then, for every card, checks each reservation with
     * status 0 or 1 against cardId, cardNo and userMobile.
     */
    private void postGetZzcardList(final List<Reserve> reserveList, final List<String> cardIds) {
        NetUtils.postGetZzcardList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("按指定会员卡列表查电子会员卡", response, new TypeToken<BaseResponse<List<Card>>>() {
                }.getType(), new HttpCallBack<List<Card>>() {
                    @Override
                    public void success(String message, List<Card> cardList) {
                        if (!CommonUtil.isEmpty(cardList)) {
                            for (Card c : cardList) {
                                for (Reserve r : reserveList) {
                                    if (r.getStatus() == 0 || r.getStatus() == 1) {
                                        if (c.getId().equals(r.getCardId()) || c.getId().equals(r.getCardNo())
                                                || c.getId().equals(r.getUserMobile())) {
                                            if (r.getReserveDate() != null) {
                                                long reserveTime = r.getReserveDate().getTime();
                                                // 获取当前时间(毫秒)
                                                long currentTime = System.currentTimeMillis();
                                                // This is the time left until two hours before the
                                                // reservation. A reservation three hours away gives
                                                // 3,600,000 ms, and one that is one hour away gives
                                                // -3,600,000 ms.
                                                long alarmTime = reserveTime - currentTime - 2 * 60 * 60 * 1000;

                                                LogUtils.i("diff = " + alarmTime);

                                                // Reduces alarmTime to its sign: -1 when negative, 0
                                                // when zero, and 1 when positive.
                                                int diff = ((alarmTime < 0) ? -1 : ((alarmTime == 0) ? 0 : 1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(String message, int code, String msg) {
                        showToast(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showToast("网络异常,按指定会员卡列表查电子会员卡失败");
            }
        }, getClass().getName(), cardIds);
    }

    public void getShopList() {
        NetUtils.getShopList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店列表", response, new TypeToken<BaseResponse<List<Shop>>>() {
                }.getType(), new HttpCallBack<List<Shop>>() {
                    @Override
                    public void success(String message, List<Shop> list) {
                        hideProgressDialog();
                        // Only a non-empty list replaces shopList; an empty one falls through to
                        // the single default shop.
                        if (list != null && list.size() > 0) {
                            shopList = list;
                            LogUtils.d("compId " + JSON.toJSONString(AppGlobalData.compId));
                            if (tvCompName != null) {
                                tvCompName.setText(AppGlobalData.compId + " - " + AppGlobalData.shopName);
                                // If the compId held here differs from the global value, the
                                // global value is adopted and paging restarts at 1. When compId is
                                // null, nothing is reloaded.
                                if (compId != null && !compId.equals(AppGlobalData.compId)) {
                                    // 门店更改了，需要刷新
                                    compId = AppGlobalData.compId;
                                    refreshData();
                                }
                            } else {
                                LogUtils.e("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
                            }
                        } else {
                            initDefaultShopList();
                        }
                    }

                    @Override
                    public void failed(String message, int code, String msg) {
                        hideProgressDialog();
                        // On every failure path the user is notified and a one-shop default list
                        // is built, so shopList is not left null after a response.
                        showAlert(msg);
                        initDefaultShopList();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showToast("网络异常,查询门店列表失败");
                initDefaultShopList();
            }
        }, getClass().getName());
    }

    /**
     * Builds a single shop from the global shopId, compId and shopName, and shows the same label
     * as initView.
     */
    private void initDefaultShopList() {
        Shop shop = new Shop();
        shop.setId(AppGlobalData.shopId);
        shop.setCompId(AppGlobalData.compId);
        shop.setName(AppGlobalData.shopName);
        if (tvCompName != null) {
            tvCompName.setText(AppGlobalData.compId + " - " + AppGlobalData.shopName);
        }
        shopList = new ArrayList<>();
        shopList.add(shop);
    }

    /**
     * Builds a new popup on every tap, listing the current shopList.
     */
    private void initShopInfoPop() {
        View dialogView = getBaseActivity().getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        RecyclerView lvList = (RecyclerView) dialogView.findViewById(R.id.lv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvList.setHasFixedSize(true);
        lvList.setLayoutManager(layoutManager);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        LinearLayout llBase = (LinearLayout) dialogView.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams params = llBase.getLayoutParams();
        // A height of -1 is MATCH_PARENT, so the inner layout fills the popup.
        params.height = -1;
        llBase.setLayoutParams(params);
        final ShopInfoAdapter adapter = new ShopInfoAdapter(getActivity());
        adapter.setData(shopList);
        lvList.setAdapter(adapter);
        // Both -1 values are MATCH_PARENT, so the popup covers the full width and height. It is
        // focusable and accepts outside touches.
        final PopupWindow window = new PopupWindow(dialogView, -1, -1);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // The popup is anchored below the company label, shifted 20 px down.
        window.showAsDropDown(tvCompName, 0, 20);

        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Shop shop = shopList.get(position);
                // Only the local compId changes here; AppGlobalData.compId keeps its value. The
                // label uses "-" without the surrounding spaces used elsewhere.
                tvCompName.setText(shop.getCompId() + "-" + shop.getName());
                compId = shop.getCompId();
                refresh();
                window.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
    }

    private void initCalenderDialog(boolean isShow) {
        // The dialog is built only on the first call; later calls reuse it and only decide whether
        // to show it.
        if (calenderDialog == null) {

            LogUtils.e("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxalkdf;adfja");
            View dialogView = getBaseActivity().getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            CalendarView calendarView = (CalendarView) dialogView.findViewById(R.id.calendar);
            final TextView tvMonth = (TextView) dialogView.findViewById(R.id.tv_month);
            ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
            String year = DateUtils.getCurrentYear();
            String month = DateUtils.getCurrentMonth();
            String start = year + "." + month;
            int prevMonth = Integer.valueOf(month) - 1;
            // The calendar starts one month back, and January wraps to the previous year. Month
            // "05" gives year.4, while month "01" gives prevMonth 0 and therefore (year-1).12.
            String startBound = prevMonth == 0 ? (Integer.valueOf(year) - 1) + ".12" : year + "." + prevMonth;
            // The range runs up to 2100.12. The calendar opens on the current month with today
            // preselected.
            calendarView.setStartEndDate(startBound, "2100.12")
                    .setInitDate(year + "." + month)
                    .setSingleDate(start + "." + DateUtils.getCurrentDay())
                    .init();
            tvMonth.setText(year + "年" + month + "月");
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d("" + JSON.toJSONString(date));
                    int[] solar = date.getSolar();
                    LogUtils.i(solar[0] + "-" + solar[1] + "-" + solar[2]);
                    // The month and day are padded to two digits to form yyyy-MM-dd, the pattern
                    // initIndicator expects. For example, solar {Y, 3, 7} becomes Y-03-07.
                    String dateMon = solar[1] < 10 ? "0" + solar[1] : "" + solar[1];
                    String dateDay = solar[2] < 10 ? "0" + solar[2] : "" + solar[2];
                    String s = solar[0] + "-" + dateMon + "-" + dateDay;
                    refreshByDate(s);
                    // The dialog is closed after the refresh has been started.
                    calenderDialog.dismiss();
                }
            });
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d("" + JSON.toJSONString(date));
                    // The header follows the page being viewed, showing the year and a zero-padded
                    // month.
                    String dateMon = date[1] < 10 ? "0" + date[1] : "" + date[1];
                    tvMonth.setText(date[0] + "年" + dateMon + "月");
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calenderDialog.dismiss();
                }
            });
            calenderDialog = new AlertDialog.Builder(getBaseActivity())
                    .setView(dialogView)
                    .create();
            // The view is set through the builder and again with setContentView after create.
            calenderDialog.setContentView(dialogView);
            // The width is 640 dp converted to pixels, and -2 is WRAP_CONTENT for the height; the
            // dialog is centered.
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(getBaseActivity(), 640), -2);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (isShow) {
            calenderDialog.show();
        }
    }

    public void refreshByDate(String date) {
        // A date that fails CommonUtil.isNotNull keeps the current range. In either case the list
        // reloads from page 1.
        if (CommonUtil.isNotNull(date)) {
            beginDate = date;
            endDate = date;
            // The indicator is rebuilt so that its first entry is the chosen day.
            initIndicator(beginDate);
        }
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reserve_date:
                initCalenderDialog(true);
                return;
            case R.id.tv_comp_name:
                initShopInfoPop();
                return;
            case R.id.iv_reserve_add:
            // The right_text id triggers the same add screen as the add icon.
            case R.id.right_text:
                UiUtils.startActivity(getContext(), ReserveAddActivity.class, null);
                return;
            default:
                return;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it is
        // passed on unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getBaseActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        LogUtils.e("year : " + year + "; monthOfYear: " + month + "; dayOfMonth: " + day);
        // The picker reports a zero-based month. For example, month 2 and day 5 become "-03-05".
        month = month + 1;
        String monthTxt = month < 10 ? "0" + month : "" + month;
        String dayTxt = day < 10 ? "0" + day : "" + day;
        beginDate = year + "-" + monthTxt + "-" + dayTxt;
        endDate = beginDate;
        // Unlike refreshByDate, this path does not rebuild the indicator, which keeps its old five
        // days.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.startRefresh();
            }
        }, 100);
    }

}
