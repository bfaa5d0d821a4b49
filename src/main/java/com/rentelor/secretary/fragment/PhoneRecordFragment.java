/*
 * Shows a paged list of consume sessions fetched over the network, with pull-to-refresh and
 * load-more. The page field is shared by the refresh callbacks and the response handlers. refresh
 * resets it to 1, a non-empty result goes to the adapter for that page and then advances it, and
 * an empty or failed result tells the list which page ended. The first load happens through
 * lazyLoad once views are ready and the fragment is visible, and onRefresh reloads after that.
 * Tapping a row clears its badge and opens the call screen.
 */
package com.rentelor.secretary.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.activity.SettingActivity;
import com.rentelor.secretary.adapter.PhoneRecordAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.lang.reflect.Type;
import java.util.List;

public class PhoneRecordFragment extends BaseFragment {
    @Bind(R.id.recyclerView)
    LmRecyclerView recyclerView;

    private PhoneRecordAdapter adapter;
    /**
     * Next page to request, starting at 1; it rises only after a non-empty page arrives.
     */
    private int page = 1;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_record, null);
    }

    @Override
    public void initView() {
        super.initView();

        setTitle("通话记录");
        LinearLayoutManager layoutManager ;
        // Set before lazyLoad at the end so the first load can run during initView if the fragment
        // is already visible.
        isPrepared = true;
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PhoneRecordAdapter(getActivity());
        setRightTextTitle("自动营销设置", 0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The mobile number, recordType 2 and the whole session go to the call screen in a
                // Bundle, so ConsumeSession must be Serializable.
                bundle.putString("incoming_number", adapter.getItem(position).getConsumeRecord().getMobile());
                bundle.putInt("recordType" , 2);
                bundle.putSerializable("consumeSession", adapter.getItem(position));
                CommonUtil.clearCurBadge(adapter.getItem(position).getId());
                adapter.setData(adapter.getData());
                UiUtils.startActivity(getActivity(), IncomingAndOutCallActivity.class, bundle);
            }
        });
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1, while loadMore reuses the current page, which
                // already points past the last page loaded.
                page = 1;
                getConsumeSession();
            }

            @Override
            public void loadMore() {
                getConsumeSession();
            }
        });
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        LogUtils.e("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "， mHasLoadedOnce = " + mHasLoadedOnce);
        // All three must hold: views bound, fragment visible, and no earlier load. So while
        // mHasLoadedOnce stays true, further visible calls do nothing.
        if(isPrepared && isVisible && !mHasLoadedOnce){
            LogUtils.d("*****************8 do refresh");
            refresh();
            mHasLoadedOnce = true;
        }
    }


    public void refresh(){
        LogUtils.d("recyclerView refresh 。。。。。。。。。。。。。");
        // recyclerView is null before binding and after unbind, so a call at those times only
        // logs.
        if (recyclerView != null){
            recyclerView.startRefresh();
            LogUtils.d("recyclerView refresh ****************");
        }else{
            LogUtils.d("recyclerView is null");
        }
    }

    public void onRefresh() {
        LogUtils.d("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "， mHasLoadedOnce = " + mHasLoadedOnce);
        // Does nothing until the first lazy load has happened, so an outside request cannot start
        // loading before the fragment has been shown.
        if (mHasLoadedOnce) {
            refresh();
        }
    }

    /**
     * 获取消费记录单
     */
    private void getConsumeSession() {
        // The page sent is the field's value when the request is made; the Volley listener
        // receives the raw response string.
        NetUtils.getConsumeSessionListByDeviceId(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // TypeToken keeps the generic type so getResult can parse the body as a
                // BaseResponse wrapping a ConsumeSession list.
                Type type = new TypeToken<BaseResponse<List<ConsumeSession>>>() {
                }.getType();
                NetUtils.getResult("查询客户沟通记录", response, type, new HttpCallBack<List<ConsumeSession>>() {
                    @Override
                    public void success(String msg, List<ConsumeSession> data) {
                        hideProgressDialog();
                        // A null or empty list ends paging: noData(page) is called and page is not
                        // advanced, so the next loadMore asks for the same page again.
                        if (data != null && data.size() > 0) {
                            adapter.setData(page, data);
                            recyclerView.normalShow(page);
                            page++;
                        } else {
                            recyclerView.noData(page);
                        }
                    }

                    @Override
                    public void failed(String msg, int errorCode, String errorMsg) {
                        hideProgressDialog();
                        // Both the server-failure path and the network-error path leave page
                        // unchanged, so a retry requests the same page.
                        recyclerView.loadError(page);
                        showToast(errorMsg);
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
        int i = v.getId();
        // Only the right title text is handled here; it opens the settings screen.
        if (i == R.id.right_text) {
            UiUtils.startActivity(getContext(), SettingActivity.class, null);

        }
    }
}
