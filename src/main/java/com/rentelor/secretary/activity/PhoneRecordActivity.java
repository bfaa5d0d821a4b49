/*
 * Call-record list that shows customer communication sessions, loaded page by page into a
 * pull-to-refresh recycler. Each onResume starts a refresh; the refresh callback resets page to 1
 * and requests it, while loadMore requests the current page. A non-empty reply goes to the adapter
 * with its page number and then advances page. Tapping a row clears its badge, redraws the list
 * and opens IncomingAndOutCallActivity. The right text menu opens SettingActivity and the left
 * button closes the screen.
 */
package com.rentelor.secretary.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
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

// 通话记录
public class PhoneRecordActivity extends BaseTitleActivity implements View.OnClickListener {

    LmRecyclerView recyclerView;
    private PhoneRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Measures super.onCreate plus setContentView for the timing log below.
        Long start=System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_phone_record);
        LogUtils.i("创建时间 ： "+(System.currentTimeMillis()-start));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("通话记录");
        // The zeros keep the layout's own icon and background, so this only shows the button and
        // routes its click to clickLeftButtonMenu.
        setLeftButtonIcon(0, 0);
        setRightTextTitle("自动营销设置", 0);
        LinearLayoutManager manager= new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter=new PhoneRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The tapped adapter item supplies both the caller number, through its consume
                // record, and the whole session, which travels in the bundle as a Serializable.
                bundle.putString("incoming_number", adapter.getItem(position).getConsumeRecord().getMobile());
                bundle.putInt("recordType", 2);
                bundle.putSerializable("consumeSession", (Serializable) adapter.getItem(position));
                CommonUtil.clearCurBadge(adapter.getItem(position).getId());
                adapter.setData(adapter.getData());// 清除角标后刷新列表
                UiUtils.startActivity(PhoneRecordActivity.this, IncomingAndOutCallActivity.class, bundle);
            }
        });
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                // Resetting before the request means the reply is handed to setData and normalShow
                // as page 1.
                page=1;
                getConsumeSession();
            }
            @Override
            public void loadMore() {
                // page is left as it is, since it was already moved past the last page that
                // loaded.
                getConsumeSession();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh(){
        LogUtils.d("recyclerView refresh 。。。。。。。。。。。。。");
        // recyclerView is null until binding has run; in that case no reload starts and only a log
        // line is written.
        if (recyclerView != null){
            recyclerView.startRefresh();
            LogUtils.d("recyclerView refresh ****************");
        }else {
            LogUtils.d("recyclerView is null");
        }
    }


    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and grows by one only after
     * a non-empty page arrives. Example: after pages 1 and 2 load, page is 3, and an empty reply
     * then calls noData(3) without changing it.
     */
    private int page=1;
    private void getConsumeSession() {

        // The request is tagged with this class name and the current page; every reply path hides
        // the progress dialog and reports to the recycler with that same page.
        NetUtils.getConsumeSessionListByDeviceId(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询客户沟通记录", response, new TypeToken<BaseResponse<List<ConsumeSession>>>() {
                }.getType(), new HttpCallBack<List<ConsumeSession>>() {

                    @Override
                    public void success(String message, List<ConsumeSession> data) {
                        hideProgressDialog();

                        // A null or empty list is treated as "no more data" for this page rather
                        // than as an error.
                        if(data!=null&&data.size()>0){
                            adapter.setData(page,data);
                            recyclerView.normalShow(page);
                            page ++;
                        }else {
                            recyclerView.noData(page);
                        }
                    }

                    @Override
                    public void failed(String message, int errorCode, String result) {
                        hideProgressDialog();
                        // page is not changed here, so a retry asks for the same page again; the
                        // server's result text is shown as a toast.
                        recyclerView.loadError(page);
                        showToast(result);
                    }
                });

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                recyclerView.loadError(page);
                showToast("网络异常,查询通话记录失败");
            }
        }, getClass().getName(), page);

    }

    @Override
    public void onClick(View v) {
        // super sends right_text to clickRightTextMenu, which is not overridden here, so this
        // check is what opens the settings screen.
        super.onClick(v);
        if(v.getId() == R.id.right_text){
           UiUtils.startActivity(this, SettingActivity.class, null);
        }
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        // The inherited hook is empty, so the left button just closes this screen.
        finish();
    }
}
