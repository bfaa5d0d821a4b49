/*
 * Shows a paged list of customer visit records for one selected day, filtered by a search keyword,
 * a staff member and a visit status, with visited and pending counts shown above the list. The
 * selected day is kept in sendDate and moved by the arrow buttons or picked in a lazily built
 * calendar dialog. Two popup lists choose staffId and status. Date changes call refreshData
 * directly, while the keyword, staff and status controls call recyclerView.startRefresh.
 * refreshData resets page to 1 and calls getData, which clears the adapter on page 1, reloads the
 * counts and requests the list with the current filters. A response is ignored if page or sendDate
 * changed after its request was sent.
 */
package com.rentelor.secretary.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.CustomerVisitDetailActivity;
import com.rentelor.secretary.adapter.CustomerVisitAdapter;
import com.rentelor.secretary.adapter.RightListPopupAdapter;
import com.rentelor.secretary.adapter.VisitTypePopupAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CosmetologyCustomerService;
import com.rentelor.secretary.bean.CustomerVisit;
import com.rentelor.secretary.bean.CustomerVisitStaff;
import com.rentelor.secretary.bean.VisitType;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.Bind;

public class CustomerVisitFragment extends BaseFragment {


    @Bind(R.id.et_keyword)
    EditText etKeyword;
    @Bind(R.id.iv_close)
    ImageView ivClose;

    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_date)
    LinearLayout llDate;
    @Bind(R.id.ll_img_date_reduce)
    LinearLayout imgDateReduce;
    @Bind(R.id.ll_img_date_add)
    LinearLayout getImgDateAdd;

    @Bind(R.id.ll_select)
    LinearLayout selLinearLayout;
    @Bind(R.id.tvStaffName)
    TextView tvStaffName;
    @Bind(R.id.tvStatus)
    TextView tvStatus;

    @Bind(R.id.tv_visited)
    TextView visitedTextView;
    @Bind(R.id.tv_need_visit)
    TextView nVisitTextView;


    @Bind(R.id.recyclerView)
    LmRecyclerView recyclerView;

    /**
     * Starts at 0, is set to 1 by refreshData and grows by one after each non-empty page, so it is
     * always the next page to request.
     */
    int page = 0;

    private CustomerVisitAdapter adapter;

    private Dialog calenderDialog;

    /**
     * Holds the latest counts returned by getServiceCount and is replaced whole on each successful
     * response.
     */
    private CosmetologyCustomerService cosmetologyCustomerService = new CosmetologyCustomerService();

    /**
     * Rebuilt on every staff popup: a leading 全部 entry with id "" followed by the server's staff
     * list. The popup's click handler reads staff from this field by position.
     */
    private List<CustomerVisitStaff> listStaffs = new ArrayList<>();

    /**
     * Sent as the staff filter. The empty string is also the id of the leading 全部 entry, so that
     * entry shows as selected while this is empty.
     */
    private String staffId = "";

    /**
     * Status choices for the popup. initView fills it with types -1, 1 and 2, and -1 is the type
     * of the 全部 entry.
     */
    private List<VisitType> visitTypeList = new ArrayList<>();

    /**
     * Sent as the status filter. The initial -1 matches the 全部 entry.
     */
    private int status = -1;

    /**
     * The same day as sendDate in display form. Every code path that changes sendDate also
     * re-derives this field.
     */
    private String tvStringDate = DateUtils.formatDate(new Date(), "MM/dd");
    /**
     * The selected day in yyyy-MM-dd form. It is passed to both list and count requests, and it is
     * parsed back into a Date whenever the calendar is built.
     */
    private String sendDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_visit, null);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleLight("客勤");
        // Must be true before lazyLoad runs at the end of this method, otherwise lazyLoad returns
        // without loading anything.
        isPrepared = true;

        tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));

        llDate.setOnClickListener(this);
        imgDateReduce.setOnClickListener(this);
        getImgDateAdd.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CustomerVisitAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Both pull-to-refresh and load-more are enabled. Refresh restarts from page 1, and
        // load-more fetches whatever page currently holds.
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

        // Opens the detail screen for the tapped record with recordType 2. The item is cast to
        // Serializable, so the adapter's items must implement it or the tap throws.
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Bundle bundle = new Bundle();
                bundle.putInt("recordType", 2);
                bundle.putSerializable("customerVisit", (Serializable) adapter.getItem(position));
                UiUtils.startActivity(getActivity(), CustomerVisitDetailActivity.class, bundle);
            }
        });

        // Returning false leaves the editor's default handling in place after this listener runs.
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LogUtils.e("actionid = " + i);
                // Only the search action triggers a reload. Other editor actions are logged and
                // ignored.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // hide keyboard
                    InputMethodManager imm = (InputMethodManager) getBaseActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus can be null when no view has focus, and in that case this
                    // call throws.
                    imm.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    recyclerView.startRefresh();
                }
                return false;
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text means the reload that follows sends an empty keyword.
                etKeyword.setText("");
                recyclerView.startRefresh();
            }
        });

        selLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getStaffs();
            }
        });
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks only the entry whose type equals the current status as selected, so the
                // popup highlights the active filter.
                for (VisitType visitType : visitTypeList) {
                    if (visitType.getType() == status) {
                        visitType.setSelected(true);
                    } else {
                        visitType.setSelected(false);
                    }
                }
                initStatusPop(visitTypeList);
            }
        });
        // Called after the listeners and the adapter are in place, because a first load touches
        // both.
        lazyLoad();

        // Builds the calendar dialog for the current day but does not show it, so calenderDialog
        // is non-null before the first date tap.
        initCalenderDialog(false, DateUtils.getDate(sendDate, "yyyy-MM-dd"));


        // Builds the list after lazyLoad has run; the list is only read when the status label is
        // tapped.
        visitTypeList = new ArrayList<>();
        VisitType visitType = new VisitType();
        visitType.setType(-1);
        visitType.setTypeText("全部");
        visitTypeList.add(visitType);

        VisitType visitType1 = new VisitType();
        visitType1.setType(1);
        visitType1.setTypeText("待回访");
        visitTypeList.add(visitType1);

        VisitType visitType2 = new VisitType();
        visitType2.setType(2);
        visitType2.setTypeText("已回访");
        visitTypeList.add(visitType2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.ll_img_date_reduce:
                // 向前修改day日期
                dateChange(-1);
                break;
            case R.id.ll_img_date_add:
                // 向后修改day日期
                dateChange(1);
                break;
            // Reuses the existing dialog when there is one; otherwise it builds a new one centred
            // on sendDate and shows it.
            case R.id.ll_date:
                initCalenderDialog(true, DateUtils.getDate(sendDate, "yyyy-MM-dd"));

                break;
            default:
                break;

        }
    }


    /**
     * The argument feeds the adapter, but the click handler reads the field listStaffs by
     * position. The two match because getStaffs passes that same field.
     */
    private void initShopInfoPop(List<CustomerVisitStaff> listStaffs) {
        View popupView = getBaseActivity().getLayoutInflater().inflate(R.layout.pop_sel_list,
                null);

        ListView lv = (ListView) popupView.findViewById(R.id.list_view);
        RightListPopupAdapter adapter = new RightListPopupAdapter(getActivity(), listStaffs);

        lv.setAdapter(adapter);

        // The popup is a fixed 168 by 240 dp and drops down under the staff selector.
        final PopupWindow popupWindow = new PopupWindow(popupView, CommonUtil.dp2px(getActivity(), 168)
                , CommonUtil.dp2px(getActivity(), 240));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(selLinearLayout, 0, 0);
        // Dims the whole activity window while the popup is open. The dismiss listener restores
        // full opacity, including when the user taps outside the popup.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // Positions line up with the adapter's rows, so position 0 is the 全部 entry and
                // resets staffId to "".
                staffId = CustomerVisitFragment.this.listStaffs.get(position).getId();

                tvStaffName.setText(CustomerVisitFragment.this.listStaffs.get(position).getName());

                recyclerView.startRefresh();

            }

        });

    }

    /**
     * The click handler reads the field visitTypeList by position. This matches the rows because
     * the status label's click passes that same list.
     */
    private void initStatusPop(List<VisitType> visitTypList) {
        View popupView = getBaseActivity().getLayoutInflater().inflate(R.layout.pop_sel_list,
                null);

        ListView lv = (ListView) popupView.findViewById(R.id.list_view);
        VisitTypePopupAdapter mVisitTypePopupAdapter = new VisitTypePopupAdapter(getActivity(), visitTypList);

        lv.setAdapter(mVisitTypePopupAdapter);

        final PopupWindow popupWindow = new PopupWindow(popupView, CommonUtil.dp2px(getActivity(), 168)
                , CommonUtil.dp2px(getActivity(), 150));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(tvStatus, 0, 0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // Picking the 全部 row sets status back to -1.
                status = visitTypeList.get(position).getType();
                tvStatus.setText(visitTypeList.get(position).getTypeText());

                recyclerView.startRefresh();

            }

        });

    }


    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's whole window, not just this fragment's views.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 日期改变
     * off(正负数)往后或往前修改了多少天
     */
    private void dateChange(int off) {
        // Discards the built calendar so that the next date tap rebuilds it around the new day
        // instead of the old selection.
        calenderDialog = null;
        // off is a signed day count; for example, -1 moves sendDate one day back, and the display
        // string is then re-derived from the new sendDate.
        sendDate = DateUtils.addDay(sendDate, "yyyy-MM-dd", off);
        tvStringDate = DateUtils.formatDate(DateUtils.getDate(sendDate, "yyyy-MM-dd"), "MM/dd");

        tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));

        refreshData();
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        LogUtils.i("my lazyLoad 888888888888888");
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        } else {
            refresh();
            mHasLoadedOnce = true;
        }
    }

    /**
     * Resetting page to 1 is what makes getData clear the adapter and replace the list instead of
     * appending.
     */
    public void refreshData() {
        page = 1;
        getData();

    }

    public void refresh() {
        // recyclerView is null until views are bound, so calls that come before initView do
        // nothing.
        if (recyclerView != null) {
            recyclerView.refreshCompleted();
            recyclerView.startRefresh();
        }
    }

    private void getData() {
        // getData can be reached before initView creates the adapter; in that case it does
        // nothing.
        if (adapter == null) return;
        if (page == 1) {
            adapter.clear();
        }
        // The counts are re-requested on every call, including load-more pages, always for the
        // current sendDate.
        getServiceCount();
        String keyword = etKeyword.getText().toString();
        // The page and date are captured at send time so the response can be checked against the
        // fragment's state when it arrives.
        final int requestPage = page;
        final String requestDate = sendDate;
        showProgressDialog();
        NetUtils.getCustomerVisitList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String requestName = "查询客勤列表";
                NetUtils.getResult(requestName, response, new TypeToken<BaseResponse<List<CustomerVisit>>>() {
                        }.getType(),
                        new HttpCallBack<List<CustomerVisit>>() {
                            @Override
                            public void success(String requestName, List<CustomerVisit> result) {
                                hideProgressDialog();
                                LogUtils.e(JSON.toJSONString(result));
                                // Drops stale responses. For example, if page 1 is requested and
                                // the user then moves the date, refreshData sets page back to 1
                                // but sendDate differs, so the older response is ignored.
                                if (requestPage != page || !requestDate.equals(sendDate)) {
                                    return;
                                }
                                // A non-empty page is stored at its page number, and then page
                                // advances. An empty or null result marks that page as having no
                                // data and leaves page unchanged, so a later load-more asks for
                                // the same page again.
                                if (result != null && result.size() > 0) {
                                    adapter.setData(page, result);
                                    recyclerView.normalShow(page);
                                    page++;
                                } else {
                                    recyclerView.noData(page);
                                }
                                recyclerView.refreshCompleted();
                            }

                            @Override
                            public void failed(String requestName, int errorCode, String failedReason) {
                                hideProgressDialog();
                                // A parse or server failure and a network error both show the same
                                // retry message in the list and end the refresh state.
                                recyclerView.showError("网络异常，请重试！");
                                recyclerView.refreshCompleted();
                                showToast(failedReason);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                recyclerView.showError("网络异常，请重试！");
                recyclerView.refreshCompleted();
                showToast("网络异常,查询客勤列表失败");
            }
        }, getClass().getName(), keyword, staffId, status, page, sendDate);
    }

    /**
     * Fetches the staff list on each tap of the selector and opens the popup only when the server
     * returns at least one staff member. An empty or null result shows a toast and no popup.
     */
    private void getStaffs() {
        NetUtils.getCustomerVisitStaffs(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String requestName = "查询回访员工列表";
                NetUtils.getResult(requestName, response, new TypeToken<BaseResponse<List<CustomerVisitStaff>>>() {
                        }.getType(),
                        new HttpCallBack<List<CustomerVisitStaff>>() {
                            @Override
                            public void success(String requestName, List<CustomerVisitStaff> result) {
                                hideProgressDialog();
                                LogUtils.e(JSON.toJSONString(result));
                                if (result != null && result.size() > 0) {

                                    // The synthetic 全部 entry has id "", so choosing it clears the
                                    // staff filter. It is marked selected only when no staff is
                                    // chosen.
                                    CustomerVisitStaff items = new CustomerVisitStaff();
                                    items.setId("");
                                    items.setName("全部");
                                    if (staffId.equals("")) {
                                        items.setSelected(true);
                                    } else {
                                        items.setSelected(false);
                                    }
                                    // The list is cleared before refilling, so repeated taps do
                                    // not stack duplicate entries.
                                    listStaffs.clear();
                                    listStaffs.add(items);
                                    if (CommonUtil.isNotEmpty(result)) {
                                        for (CustomerVisitStaff item : result) {
                                            // Marks the entry whose id equals staffId, so the
                                            // popup highlights the staff member already chosen.
                                            if (staffId.equals(item.getId())) {
                                                item.setSelected(true);
                                            } else {
                                                item.setSelected(false);
                                            }
                                            listStaffs.add(item);
                                        }
                                    }
                                    initShopInfoPop(listStaffs);
                                } else {
                                    showToast("");
                                }

                            }

                            @Override
                            public void failed(String requestName, int errorCode, String failedReason) {
                                hideProgressDialog();
                                showToast("查询员工列表失败：" + failedReason);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showToast("网络异常,查询门店失败");
            }
        }, getClass().getName());
    }

    /**
     * 获取美容师服务的顾客数--已回访的人数，及待回访的人数
     */
    private void getServiceCount() {
        // Requests the visited and pending counts for sendDate only. The keyword, staff and status
        // filters are not sent.
        showProgressDialog();
        NetUtils.getCustomerServiceCount(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String requestName = "查询回访人数";
                NetUtils.getResult(requestName, response, new TypeToken<BaseResponse<CosmetologyCustomerService>>() {
                        }.getType(),
                        new HttpCallBack<CosmetologyCustomerService>() {
                            @Override
                            public void success(String requestName, CosmetologyCustomerService result) {
                                hideProgressDialog();
                                LogUtils.e(JSON.toJSONString(result));
                                // A null result leaves the labels and the stored counts as they
                                // were.
                                if (result != null) {

                                    cosmetologyCustomerService = result;
                                    visitedTextView.setText("已回访：" + cosmetologyCustomerService.getVisitedCount() + "人");
                                    nVisitTextView.setText("待回访：" + cosmetologyCustomerService.getNotVisitCount() + "人");
                                }

                            }

                            @Override
                            public void failed(String requestName, int errorCode, String failedReason) {
                                hideProgressDialog();
                                showToast("查询回访人数失败：" + failedReason);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showToast("网络异常,查询门店失败");
            }
        }, getClass().getName(), sendDate);
    }

    /**
     * Builds the dialog only while calenderDialog is null, so later calls reuse it and its current
     * selection. isSHow only decides whether it is shown now.
     */
    private void initCalenderDialog(boolean isSHow, Date date) {
        if (calenderDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendar);
            final TextView tvMonth = (TextView) view.findViewById(R.id.tv_month);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

            String year = DateUtils.getFormatDateTime(date, "yyyy");
            String month = DateUtils.getFormatDateTime(date, "MM");
            String yearMonth = year + "." + month;
            // The selectable range starts one month before the given date's month. For example,
            // month "05" gives start "year.4", and month "01" gives 0, so the start becomes the
            // previous year's ".12".
            int beforeMonth = Integer.valueOf(month) - 1;
            String startMonth = beforeMonth == 0 ? Integer.valueOf(year) - 1 + ".12" : year + "." + beforeMonth;
            // The range ends at 2100.12, and the calendar opens on the given date's month with
            // that day pre-selected.
            calendarView.setStartEndDate(startMonth, "2100.12").setInitDate(yearMonth)
                    .setSingleDate(yearMonth + "." + DateUtils.getFormatDateTime(date, "dd")).init();

            tvMonth.setText(year + "年" + month + "月");
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    // The solar array holds year, month and day. Month and day below 10 are
                    // zero-padded; for example, [y, 3, 7] becomes sendDate y-03-07 and display
                    // 03/07, which keeps the yyyy-MM-dd format that the rest of the class parses.
                    int[] solar = date.getSolar();
                    LogUtils.i(solar[0] + "-" + solar[1] + "-" + solar[2]);
                    String month = solar[1] < 10 ? "0" + solar[1] : solar[1] + "";
                    String day = solar[2] < 10 ? "0" + solar[2] : solar[2] + "";

                    sendDate = solar[0] + "-" + month + "-" + day;

                    tvStringDate = month + "/" + day;

                    tvDate.setText(tvStringDate + "  " + DateUtils.getChinaOfWeek(sendDate));
                    // Dismisses before reloading, and the dialog is kept, so reopening it shows
                    // the day just picked.
                    calenderDialog.dismiss();
                    refreshData();
                }
            });

            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));
                    // Updates only the month header when the user swipes to another month; the
                    // selected date is unchanged.
                    String month = date[1] < 10 ? "0" + date[1] : date[1] + "";
                    tvMonth.setText(date[0] + "年" + month + "月");
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calenderDialog.dismiss();
                }
            });

            calenderDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
            calenderDialog.setContentView(view);
            Window dialogWindow = calenderDialog.getWindow();
            // The dialog is a fixed 360 dp wide, with height wrapping its content, and centred on
            // screen.
            dialogWindow.setLayout(CommonUtil.dip2px(getActivity(), 360), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        if (isSHow) {
            calenderDialog.show();
        }

    }
}
