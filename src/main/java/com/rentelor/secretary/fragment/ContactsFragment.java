/*
 * Shows a paged, keyword-searchable list of card accounts loaded over the network. Pull-to-refresh
 * and load-more both end in getData, which sends the keyword, page and findType and then replaces,
 * appends or falls back. When a query for the own accounts comes back empty, it switches findType
 * to other and restarts from page one. page and findType are the state shared by every request,
 * and initView must run before lazyLoad can start the first refresh.
 */
package com.rentelor.secretary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.adapter.ContactAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardInfo;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.util.List;

public class ContactsFragment extends BaseFragment {


    LmRecyclerView recyclerView;
    private ContactAdapter adapter;
    int page = 1;
    /**
     * Reset to own on every pull-to-refresh and switched to other by getData when own results run
     * out; marked volatile because it is read and written from the response callbacks.
     */
    private volatile String findType = "own"; //查找类型  ||  own：查找自己名下的个人账户  other:查找其它人名下的个人账户

    EditText etKeyword;
    TextView tvRecordCnt;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; BaseFragment.onCreateView returns it for the framework to
        // attach.
        View view = inflater.inflate(R.layout.fragment_contacts, null);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("通讯录");
        // Sets isPrepared before the lazyLoad call at the end of this method, so a fragment that
        // is already visible loads right away.
        isPrepared = true;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new ContactAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                findType = "own";
                refreshData();
            }

            @Override
            public void loadMore() {
                // Load-more reuses the current page and findType, which getData advanced after the
                // last successful page.
                getData();
            }
        });

        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Opens the call-record screen for the tapped contact's mobile number, with
                // recordType set to 2.
                bundle.putString("incoming_number", adapter.getData().get(position).getMobile());
                bundle.putInt("recordType", 2);
                UiUtils.startActivity(getActivity(), IncomingAndOutCallActivity.class, bundle);
            }
        });

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.e("actionid = " + actionId);
                // Only the search key acts: the keyboard is hidden and a list refresh is started.
                // Returning false still lets the editor apply its default action handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    recyclerView.startRefresh();
                }
                return false;
            }
        });

        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        LogUtils.i("my lazyLoad 888888888888888");
        // Refreshes only once, and only after initView has set isPrepared and the page is visible;
        // setting mHasLoadedOnce stops later visibility changes from reloading.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            refresh();
            mHasLoadedOnce = true;
        }
    }

    private void refreshData() {
        page = 1;
        getData();
    }

    /**
     * refreshCompleted clears any refresh state still running before startRefresh begins a new
     * one.
     */
    public void refresh() {
        if (recyclerView != null) {
            recyclerView.refreshCompleted();
            recyclerView.startRefresh();
        }
    }

    private void getData() {
        //加载第一页，清除数据
        if (page == 1 && !"other".equals(findType))
            adapter.clear();

        String keyword = etKeyword.getText().toString();

        NetUtils.getCardInfoList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡账户列表", response, new TypeToken<BaseResponse<List<CardInfo>>>() {

                    }.getType(),
                        new HttpCallBack<List<CardInfo>>() {
                            @Override
                            public void success(String tag, final List<CardInfo> list) {
                                hideProgressDialog();
                                LogUtils.d(JSON.toJSONString(list));
                                // Example: own page 1 returns rows, so setData fills the list and
                                // page becomes 2. If load-more then gets an empty page 2, findType
                                // becomes other and refreshData restarts at page 1 after 100 ms,
                                // appending other accounts below the own ones.
                                if (list != null && list.size() > 0) {
                                    //如果是查找别人名下的个人的账户，并且有数据，取得数据并加载到列表
                                    if ("other".equals(findType)) {
                                        adapter.addData(list);
                                        recyclerView.loadCompleted();
                                    } else {
                                        adapter.setData(page, list);
                                    }

                                    recyclerView.normalShow(page);
                                    ++page;
                                } else {
                                    //如果查找自身名下的个人账户，没有数据，则查找别人的名下个人的账户，并刷新列表
                                    if ("other".equals(findType)) {
                                        // An empty result while already searching other ends
                                        // paging at the current page.
                                        recyclerView.noData(page);
                                    } else {
                                        findType = "other";
                                        // The retry is posted through the handler with a 100 ms
                                        // delay rather than called directly from inside the
                                        // response callback.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                refreshData();
                                            }
                                        }, 100);

                                    }
                                }

                            }

                            @Override
                            public void failed(String tag, int resultCode, String hints) {
                                hideProgressDialog();
                                // Server-reported failures and Volley errors both leave page
                                // unchanged, so the next load-more retries the same page.
                                recyclerView.loadError(page);
                                showToast(hints);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                recyclerView.loadError(page);
                showToast("网络异常,查询会员卡账户失败");
            }
        }, getClass().getName(), keyword, page, findType);
    }
}
