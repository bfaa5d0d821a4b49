/*
 * Shows a refreshable list of customer-service member records for one employee and item type,
 * loaded for today's date. onCreate reads itemType and empId from the intent, and initMyView sets
 * up the adapter, item clicks that open TaskDetailActivity, and pull-to-refresh.
 * getPlanListTypeDetail runs from initMyView, from every pull-to-refresh and from every onResume,
 * so on first start the request is sent twice. The reply is parsed by NetUtils.getResult: a
 * non-empty list replaces the adapter data, an empty one shows the no-data state, and either kind
 * of failure shows the error state and a toast.
 */
package com.rentelor.secretary.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.activity.SettingActivity;
import com.rentelor.secretary.activity.TaskDetailActivity;
import com.rentelor.secretary.adapter.TaskMemberAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CustomerServiceModel;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ActivityTaskListBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 功能：任务列表
 */

public class TaskListActivity extends BaseTitleActivity implements View.OnClickListener {

    private TaskMemberAdapter adapter;
    private String itemType, empId;

    ActivityTaskListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Start mark for the log on the next lines, which measures how long super.onCreate and
        // inflating the bound layout take.
        Long startTime = System.currentTimeMillis();

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list);

        LogUtils.i("创建时间 ： " + (System.currentTimeMillis() - startTime));

        // The int extra is turned into a string for the request, so a missing extra sends "0";
        // empId stays null when the caller does not pass it.
        itemType = getIntent().getIntExtra("itemType", 0) + "";
        empId = getIntent().getStringExtra("empId");
        initMyView();
    }

    private void initMyView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new TaskMemberAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The adapter item is cast to Serializable so the whole record can travel in the
                // Bundle under "taskDetail" to the detail screen.
                bundle.putSerializable("taskDetail", (Serializable) adapter.getItem(position));
                UiUtils.startActivity(TaskListActivity.this, TaskDetailActivity.class, bundle);
            }
        });

        // Only pull-to-refresh is on, and loadMore has an empty body, so each load replaces the
        // list with one full request rather than appending pages.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setRefreshEnabled(true);
        binding.recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                getPlanListTypeDetail();
            }
            @Override
            public void loadMore() {

            }
        });
        getPlanListTypeDetail();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list is
        // fetched again when the user comes back from the detail screen.
        getPlanListTypeDetail();
    }

    @Override
    public void initView() {
        super.initView();

        String title = getIntent().getStringExtra("title");
        // Falls back to the default heading when the caller passes no title.
        setTitleLight(CommonUtil.isNull(title) ? "客勤记录" : title);
        setLeftButtonIcon(R.mipmap.icon_return, 0);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the right-hand title text is handled here; other clicks are left to the base class.
        if (view.getId() == R.id.right_text) {
            UiUtils.startActivity(this, SettingActivity.class, null);
        }
    }


    /**
     * 查询客勤会员列表
     */
    private void getPlanListTypeDetail() {

        // Today's date as eight digits, year then month then day, sent so the server returns
        // records for the current day.
        String currentDate = DateUtils.currentDate("yyyyMMdd");

        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so the
                // parser can build BaseResponse<List<CustomerServiceModel>> instead of raw maps.
                Type type = new TypeToken<BaseResponse<List<CustomerServiceModel>>>() {
                }.getType();
                NetUtils.getResult("查询客勤会员列表", response, type, new HttpCallBack<List<CustomerServiceModel>>() {
                    @Override
                    public void success(String message, List<CustomerServiceModel> result) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(result));
                        // On a null or empty list the adapter is not updated; only the no-data
                        // state is shown over the list.
                        if (!CommonUtil.isEmpty(result)) {
                            adapter.setData(result);
                            binding.recyclerView.normalShow(1);
                        } else {
                            binding.recyclerView.noData(1);
                        }
                    }

                    @Override
                    public void failed(String error, int statusCode, String message) {
                        hideProgressDialog();
                        binding.recyclerView.loadError(1);
                        showToast(message);
                    }
                });
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                binding.recyclerView.loadError(1);
                showToast("网络异常,查询客勤会员列表失败, 请选择员工重试");
            }
        };

        // Sends the employee id, today's date and the item type, with this class's name as an
        // extra argument to the request helper.
        NetUtils.getPlanListTypeDetail(listener, errorListener, getClass().getName(), empId, currentDate, itemType);
    }


    @Override
    public void clickLeftButtonMenu() {
        // Closes the screen after the base class has handled the back button.
        super.clickLeftButtonMenu();
        finish();
    }

}
