/*
 * Shows a paged list of consume sessions from the server in a pull-to-refresh list, and opens
 * IncomingAndOutCallActivity for a tapped entry. initView wires the adapter, the item clicks and
 * the refresh/load-more hooks, and each onResume asks the list to start a refresh. Both hooks call
 * getConsumeSession, which sends the shared page field, so that field decides which page the next
 * load requests. The screen closes itself on the back button, onTickingBoka or onDialFinishBoka.
 */
package com.rentelor.secretary.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.adapter.PhoneRecordAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.Serializable;
import java.util.List;

/**
 * <p>通话记录</p>
 */
public class PhoneRecordActivity extends BaseTitleActivity implements View.OnClickListener {

    // bound by PhoneRecordActivity$$ViewBinder
    LmRecyclerView recyclerView;

    private PhoneRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. The refresh hook resets it, and it only advances after
     * a non-empty result, so a failed or empty load asks for the same page again.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logs in milliseconds how long the base onCreate plus inflating the layout take.
        Long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_phone_record);
        LogUtils.i("创建时间 ： " + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("通话记录");
        setLeftButtonIcon(0, 0);
        setRightTextTitle("营销设置", 0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new PhoneRecordAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The extras carry the tapped session's mobile, a recordType of 2 and the session
                // itself. The badge for that session id is cleared, and then the adapter is handed
                // its own data back so the list is set again after the clear.
                Bundle bundle = new Bundle();
                bundle.putString("incoming_number", ((ConsumeSession) adapter.getItem(position)).getConsumeRecord().getMobile());
                bundle.putInt("recordType", 2);
                bundle.putSerializable("consumeSession", (Serializable) adapter.getItem(position));
                CommonUtil.clearCurBadge(((ConsumeSession) adapter.getItem(position)).getId());
                adapter.setData(adapter.getData());
                UiUtils.startActivity(PhoneRecordActivity.this, IncomingAndOutCallActivity.class, bundle);
            }
        });

        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                // A pull-down restarts from page 1, while load-more keeps the page already
                // advanced by the last success.
                page = 1;
                getConsumeSession();
            }

            @Override
            public void loadMore() {
                getConsumeSession();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        LogUtils.d("recyclerView refresh 。。。。。。。。。。。。。");
        // If the list field is null, the refresh is skipped and only logged.
        if (recyclerView != null) {
            recyclerView.startRefresh();
            LogUtils.d("recyclerView refresh ****************");
        } else {
            LogUtils.d("recyclerView is null");
        }
    }

    /**
     * 查询客户沟通记录
     */
    private void getConsumeSession() {
        NetUtils.getConsumeSessionListByDeviceId(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询客户沟通记录", s, new TypeToken<BaseResponse<List<ConsumeSession>>>() {
                }.getType(), new HttpCallBack<List<ConsumeSession>>() {
                    @Override
                    public void success(String resultCode, List<ConsumeSession> data) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(data));
                        // Example: a refresh requests page 1 and gets 10 sessions, so the adapter
                        // receives them as page 1 and page becomes 2. The next load-more asks for
                        // page 2; if that comes back empty, noData(2) is called and page stays 2.
                        if (data == null || data.size() <= 0) {
                            recyclerView.noData(page);
                        } else {
                            adapter.setData(page, data);
                            recyclerView.normalShow(page);
                            page++;
                        }
                    }

                    @Override
                    public void failed(String resultCode, int code, String msg) {
                        hideProgressDialog();
                        // Server-reported failures and network errors both pass the failed page to
                        // the list. Here the server's message is toasted; the network case shows a
                        // fixed text instead.
                        recyclerView.loadError(page);
                        showToast(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                recyclerView.loadError(page);
                showToast("网络异常,查询通话记录失败");
            }
        }, getClass().getName(), page);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the view with id right_text opens SettingActivity; every click still goes to the
        // base handler first.
        if (view.getId() == R.id.right_text) {
            UiUtils.startActivity(this, SettingActivity.class, null);
        }
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    protected void onTickingBoka(int time) { //正在通话
        // Both call-state callbacks run the base handling first, then close this screen.
        super.onTickingBoka(time);
        finish();
    }

    @Override
    protected void onDialFinishBoka(String mobile) {    //通话结束
        super.onDialFinishBoka(mobile);
        finish();
    }
}
