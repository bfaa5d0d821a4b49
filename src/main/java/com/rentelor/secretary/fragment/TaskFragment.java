/*
 * A fragment that lists plans for one employee and today's date, either grouped by member or by
 * type, with an employee picker that filters them. The employee list always loads first, and its
 * success handler then loads the plan list for the current mode. Three fields carry state between
 * the handlers: `designerList` (a placeholder entry followed by the fetched employees), `curEmp`
 * (the current selection) and `typeMember` (which adapter and query are active). Pull-to-refresh,
 * tab changes and picker selections all go through `refreshData`, which fetches employees again
 * while only the placeholder is present.
 */
package com.rentelor.secretary.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.TaskDetailActivity;
import com.rentelor.secretary.act.TaskListActivity;
import com.rentelor.secretary.adapter.RecordEmpAdapter;
import com.rentelor.secretary.adapter.TaskMemberAdapter;
import com.rentelor.secretary.adapter.TaskTypeAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CustomerServiceModel;
import com.rentelor.secretary.bean.CustomerServiceType;
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.FragmentTaskBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment {

    /**
     * Assigned in `inflaterView`, so it is null before that runs, which is why several response
     * handlers check it before touching the list.
     */
    FragmentTaskBinding binding;

    /**
     * After `getEmpList` runs, index 0 is always the placeholder from `getFirstDesigner` and the
     * fetched employees follow it, so a size of 1 means no employee was loaded.
     */
    private List<Designer> designerList;
    private RecordEmpAdapter empAdapter;
    /**
     * Current selection, whose id is sent with both plan queries; it starts as the placeholder
     * with an empty id.
     */
    private Designer curEmp;
    TaskMemberAdapter memberAdapter;
    TaskTypeAdapter typeAdapter;

    /**
     * True shows `memberAdapter` and queries by member, false shows `typeAdapter` and queries by
     * type; the radio group sets it, and `refreshData` and the employee success handler read it.
     */
    boolean typeMember = true;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaskBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("客勤");
        // Set before the `lazyLoad` call at the end of this method, so the first visibility check
        // can pass.
        isPrepared = true;

        designerList = new ArrayList<>();
        empAdapter = new RecordEmpAdapter(getBaseActivity(), designerList);
        binding.tvCondition.setOnClickListener(this);

        memberAdapter = new TaskMemberAdapter(getBaseActivity());
        memberAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The clicked member item is handed to the detail screen as a Serializable under
                // "taskDetail".
                bundle.putSerializable("taskDetail", memberAdapter.getItem(position));
                UiUtils.startActivity(getBaseActivity(), TaskDetailActivity.class, bundle);
            }
        });

        typeAdapter = new TaskTypeAdapter(getBaseActivity());
        typeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", typeAdapter.getData().get(position).getTypeName());
                // With the placeholder selected this passes its empty id.
                bundle.putString("empId", curEmp.getEmpId());
                bundle.putInt("itemType", typeAdapter.getData().get(position).getTypeId());
                UiUtils.startActivity(getBaseActivity(), TaskListActivity.class, bundle);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(memberAdapter);
        // Load-more is off, so `loadMore` only shows a toast.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setRefreshEnabled(true);
        binding.recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void loadMore() {
                showToast("禁用了上啦");
            }
        });
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.id_tab_member:
                        typeMember = true;
                        // The adapter is swapped before `refreshData` so the reply fills the
                        // adapter now on screen; for any other id neither the flag nor the adapter
                        // changes, but the refresh still runs.
                        binding.recyclerView.setAdapter(memberAdapter);
                        break;
                    case R.id.id_tab_task:
                        typeMember = false;
                        binding.recyclerView.setAdapter(typeAdapter);
                        break;
                }
                refreshData();
            }
        });

        // Gives `getEmpId` a selection before the first query, matching the placeholder that
        // `getEmpList` puts at the head of the list.
        curEmp = getFirstDesigner();
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        LogUtils.e("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "， mHasLoadedOnce = " + mHasLoadedOnce);
        // Runs only once: `mHasLoadedOnce` blocks repeats, and all later reloads come through
        // `refreshData`.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            LogUtils.d("*****************8 do refresh");
            getEmpList();
            mHasLoadedOnce = true;
        }
    }

    /**
     * A list holding only the placeholder entry counts as not loaded, so the employee list is
     * fetched first; its success handler then loads the plans.
     */
    public void refreshData() {
        if (CommonUtil.isEmpty(designerList) || designerList.size() <= 1) {
            getEmpList();
            return;
        }
        if (typeMember) {
            getPlanListByMember();
        } else {
            getPlanListByType();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_condition:
                initEmpPop();
                break;
        }
    }

    /**
     * Builds the placeholder entry with an empty id that heads the picker list and serves as the
     * initial and fallback selection.
     */
    private Designer getFirstDesigner() {
        Designer emp = new Designer();
        emp.setEmpId("");
        emp.setName("全部客勤");
        return emp;
    }

    private void initEmpPop() {
        // The popup view is inflated anew on each click, but it reuses the one `empAdapter`, so
        // the list shows whatever `designerList` currently holds.
        View popupView = getBaseActivity().getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        RecyclerView listView;
        listView = popupView.findViewById(R.id.lv_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(linearLayoutManager);

        ImageView closeImage = popupView.findViewById(R.id.iv_close);
        LinearLayout rlBody = popupView.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams layoutParams = rlBody.getLayoutParams();
        // The body is stretched to full height to match the full-screen popup window.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rlBody.setLayoutParams(layoutParams);

        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        tvTitle.setText("请选择员工");
        listView.setAdapter(empAdapter);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Anchored below the condition text, shifted 20 pixels down.
        popupWindow.showAsDropDown(binding.tvCondition, 0, 20);

        // Set on the shared adapter each time a popup opens, so it replaces the previous listener
        // and only the latest popup is dismissed on selection.
        empAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                curEmp = designerList.get(position);
                String empName = curEmp.getName();
                // The label uses `name`, falling back to `empName`, and is prefixed with the id
                // when that is not null; for example id "E01" and name "Li" give "E01 - Li".
                if (CommonUtil.isNull(curEmp.getName())) {
                    empName = curEmp.getEmpName();
                }
                if (CommonUtil.isNotNull(curEmp.getEmpId())) {
                    empName = curEmp.getEmpId() + " - " + empName;
                }
                binding.tvCondition.setText(empName);
                // If the list holds only the placeholder, this fetches employees instead of plans;
                // in either case the popup closes straight away without waiting for the reply.
                refreshData();
                popupWindow.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private String getEmpId() {
        // Recreates the placeholder if the selection was ever cleared, so the query always has an
        // id to send.
        if (curEmp == null) {
            curEmp = getFirstDesigner();
        }
        return curEmp.getEmpId();
    }

    // 按会员查询客勤列表
    private void getPlanListByMember() {
        String empId = getEmpId();
        // Today's date as eight digits in year, month, day order, sent with the employee id.
        String currDate = DateUtils.currentDate("yyyyMMdd");
        NetUtils.getPlanListByMember(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // An anonymous `TypeToken` subclass keeps the full generic type, so the parser
                // builds a list of models and not raw maps.
                Type type = new TypeToken<BaseResponse<List<CustomerServiceModel>>>() {
                }.getType();
                NetUtils.getResult("查询客勤会员列表", response, type, new HttpCallBack<List<CustomerServiceModel>>() {
                    @Override
                    public void success(String message, List<CustomerServiceModel> data) {
                        hideProgressDialog();
                        setMemberAdapterData(data);
                    }

                    @Override
                    public void failed(String msg, int code, String data) {
                        // The failure path shows the `data` string as the toast text, not `msg`.
                        loadMemberDataErr(data);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadMemberDataErr("网络异常,查询客勤会员列表失败, 请选择员工重试");
            }
        }, TaskFragment.this.getClass().getName(), empId, currDate);
    }

    private void loadMemberDataErr(String message) {
        hideProgressDialog();
        // Guarded so a reply that arrives while the binding or its list is null only hides the
        // dialog and shows no toast.
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.loadError(1);
            showToast(message);
        }
    }

    private void setMemberAdapterData(List<CustomerServiceModel> data) {
        // A null or empty result shows the empty state and keeps the adapter's previous data.
        if (!CommonUtil.isEmpty(data)) {
            if (memberAdapter != null) {
                memberAdapter.setData(data);
            }
            if (binding != null && binding.recyclerView != null) {
                binding.recyclerView.normalShow(1);
            }
        } else {
            if (binding != null && binding.recyclerView != null) {
                binding.recyclerView.noData(1);
            }
        }
    }

    // 按客勤类别查询
    private void getPlanListByType() {
        String empId = getEmpId();
        String currDate = DateUtils.currentDate("yyyyMMdd");
        NetUtils.getPlanListByType(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<CustomerServiceType>>>() {
                }.getType();
                NetUtils.getResult("查询客勤类别列表", response, type, new HttpCallBack<List<CustomerServiceType>>() {
                    @Override
                    public void success(String message, List<CustomerServiceType> data) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(data));
                        // Unlike the member path, this handler has no null checks on `binding` or
                        // the adapter.
                        if (!CommonUtil.isEmpty(data)) {
                            typeAdapter.setData(data);
                            binding.recyclerView.normalShow(1);
                        } else {
                            binding.recyclerView.noData(1);
                        }
                    }

                    @Override
                    public void failed(String msg, int code, String data) {
                        hideProgressDialog();
                        binding.recyclerView.loadError(1);
                        showToast(data);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                binding.recyclerView.loadError(1);
                showToast("网络异常,查询客勤类别列表失败, 请选择员工重试");
            }
        }, TaskFragment.this.getClass().getName(), empId, currDate);
    }

    // 查询员工列表
    private void getEmpList() {
        // The list is reset and the placeholder added before the request, so the picker's first
        // row stays the placeholder however the request ends.
        if (designerList != null) {
            designerList.clear();
        } else {
            designerList = new ArrayList<>();
        }
        designerList.add(getFirstDesigner());
        NetUtils.getEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<Designer>>>() {
                }.getType();
                NetUtils.getResult("查询门店员工列表", response, type, new HttpCallBack<List<Designer>>() {
                    @Override
                    public void success(String message, List<Designer> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // A null or empty reply leaves only the placeholder, so the next
                        // `refreshData` fetches employees again.
                        if (data != null && data.size() > 0) {
                            designerList.addAll(data);
                        }
                        // The picker is updated first, then the plan query for the current mode
                        // runs; this is the only place where a successful employee load leads on
                        // to plans.
                        setEmpAdapterData();
                        if (typeMember) {
                            getPlanListByMember();
                        } else {
                            getPlanListByType();
                        }
                    }

                    @Override
                    public void failed(String msg, int code, String data) {
                        // On failure the picker gets the placeholder-only list, no plan query runs
                        // and an alert shows the `data` string.
                        setEmpAdapterData();
                        hideProgressDialog();
                        showAlert(data);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                setEmpAdapterData();
                showAlert("网络异常,查询门店员工列表失败");
            }
        }, this.getClass().getName());
    }

    /**
     * Passes the shared list to the picker adapter; the null check covers calls made before
     * `initView` creates the adapter.
     */
    private void setEmpAdapterData() {
        if (empAdapter != null) {
            empAdapter.setData(designerList);
        }
    }

}
