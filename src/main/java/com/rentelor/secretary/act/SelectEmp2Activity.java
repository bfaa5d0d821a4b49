/*
 * Lets the user pick one employee, filtered by company and keyword, and hands the pick back to the
 * calling screen as an activity result. onCreate reads the caller's preselection extras, and
 * initMyView wires the list, search box and company label, then starts getShopList. When a shop
 * matches the caller's company, the first getEmpList runs, choosing one of two server queries by
 * fnType. Both queries replace designerList, mark the preselected employee and update the cur*
 * fields, which toFinish packs into the result intent. Picking a shop in the popup changes
 * curEmpCompId and reloads the list.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.RecordEmpAdapter;
import com.rentelor.secretary.adapter.ShopInfoAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.EmpFieldControl;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.FieldControlPermissionTemplate;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * Acts as its own click listener, so onClick routes taps on the close icon, search text and
 * company label.
 */
public class SelectEmp2Activity extends BaseTitleActivity implements View.OnClickListener {

    @Bind(R.id.recyclerView)
    LmRecyclerView recyclerView;
    @Bind(R.id.et_keyword)
    EditText etKeyword;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_search)
    TextView tvSearch;

    private RecordEmpAdapter recordEmpAdapter;
    /**
     * Rows on screen; list click positions index into it. Each successful load replaces it whole
     * rather than appending.
     */
    private List<EmpInfo> designerList = new ArrayList<>();

    /**
     * Preselection from the caller: an employee is marked only when both its empId and compId
     * equal fromEmpId and fromCompId.
     */
    private String fromEmpId;
    private String fromCompId;
    /**
     * When non-empty, the field-control query is used and fnType is sent with it.
     */
    private String fnType;
    /**
     * Values returned on a pick; when a load finds no preselected employee, curEmpId and
     * curEmpName are reset to "".
     */
    private String curEmpId;
    private String curEmpName;
    /**
     * Passed to CommonUtil.filterFieldControl to filter employees who have field control enabled.
     */
    private String ddlType;

    @Bind(R.id.tv_comp_name)
    protected TextView tvCompName;

    /**
     * Company id sent with every employee query. A shop match, a popup pick or a preselection
     * match sets it, and it is also returned.
     */
    private String curEmpCompId;
    /**
     * Filled by getShopList, or by the one-entry default; the popup lists it and indexes it by
     * position.
     */
    private List<Shop> shopList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_emp2);
        fromEmpId = CommonUtil.formatString(getIntent().getStringExtra("empId"));
        // A missing or empty "compId" extra falls back to AppGlobalData.compId, so fromCompId
        // normally holds a company id.
        fromCompId = CommonUtil.isNotNull(getIntent().getStringExtra("compId")) ? getIntent().getStringExtra("compId") : AppGlobalData.compId;
        fnType = CommonUtil.formatString(getIntent().getStringExtra("fnType"));
        ddlType = CommonUtil.formatString(getIntent().getStringExtra("ddlType"));
        // Runs after the extras are read, because the shop load it starts compares shops against
        // fromCompId.
        initMyView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("选择员工");
        setLeftButtonIcon(0, 0);
        setLeftTextTitle(CommonUtil.formatString(getIntent().getStringExtra("leftTitle")), 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first; the switch then covers only the three ids
        // registered in initMyView.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the text also hides the close icon through the text watcher's
                // afterTextChanged.
                etKeyword.setText("");
                break;
            case R.id.tv_search:
                // Searches with the current keyword and curEmpCompId.
                getEmpList();
                break;
            case R.id.tv_comp_name:
                initShopInfoPop();
                break;
        }
    }

    private void initMyView() {
        recordEmpAdapter = new RecordEmpAdapter(this);
        recyclerView.setAdapter(recordEmpAdapter);
        // A tap copies that row's ids and name into the cur* fields and finishes at once, so a
        // single tap completes the selection.
        recordEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                curEmpId = designerList.get(position).getEmpId();
                curEmpName = designerList.get(position).getEmpName();
                curEmpCompId = designerList.get(position).getCompId();
                toFinish();
            }
        });
        // Paging and pull-to-refresh are off; the list is reloaded only by a search or a shop
        // pick.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is visible only while the box has text.
                if (CommonUtil.isNull(s.toString())) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }
        });
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.e("actionid = " + actionId);
                // Only the keyboard's search action runs a query, and the keyboard is hidden
                // before it does.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) getBaseContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索
                    getEmpList();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        tvSearch.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvCompName.setOnClickListener(this);
        // Starts the chain: the shop list loads first, and only a matching shop triggers the first
        // employee load.
        getShopList();
    }

    public void getShopList() {
        // Every outcome below (success, server failure, network error) hides this dialog.
        showProgressDialog();
        NetUtils.getShopList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店列表", response, new TypeToken<BaseResponse<List<Shop>>>() {
                }.getType(), new HttpCallBack<List<Shop>>() {
                    @Override
                    public void success(String method, List<Shop> data) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(data));
                        // A null or empty shop list is treated like a failure and replaced by the
                        // default shop.
                        if (data != null && data.size() > 0) {
                            shopList = data;
                            // tvCompName is null once the view binder has unbound, so the loop is
                            // skipped if the response arrives after teardown.
                            if (tvCompName != null) {
                                for (Shop shop : shopList) {
                                    // The first shop whose compId equals fromCompId wins. For
                                    // example, with fromCompId "C2" and shops C1 and C2, the label
                                    // reads "C2 - <name>", curEmpCompId becomes "C2" and employees
                                    // load. With no match, nothing loads.
                                    if (fromCompId.equals(shop.getCompId())) {
                                        curEmpCompId = shop.getCompId();
                                        tvCompName.setText(shop.getCompId() + " - " + shop.getName());
                                        getEmpList();
                                        break;
                                    }
                                }
                            } else {
                                LogUtils.e("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
                            }
                        } else {
                            initDefaultShopList();
                        }
                    }

                    @Override
                    public void failed(String method, int errorCode, String message) {
                        hideProgressDialog();
                        showAlert(message);
                        // On failure the default shop is shown, but no employee query is started.
                        initDefaultShopList();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showToast("网络异常,查询门店列表失败");
                initDefaultShopList();
            }
        }, getClass().getName());
    }

    /**
     * Builds a one-entry shop list from the globally stored shop. It sets the label but neither
     * curEmpCompId nor an employee load.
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
     * Shows a full-screen popup listing shopList under the company label; picking a shop switches
     * the company and reloads employees.
     */
    private void initShopInfoPop() {
        View popContentLayout = getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        RecyclerView rvList = (RecyclerView) popContentLayout.findViewById(R.id.lv_list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);

        ImageView ivPopClose = (ImageView) popContentLayout.findViewById(R.id.iv_close);
        LinearLayout llBase = (LinearLayout) popContentLayout.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams layoutParams = llBase.getLayoutParams();
        // Forces the content container to fill the popup's height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        llBase.setLayoutParams(layoutParams);

        ShopInfoAdapter shopInfoAdapter = new ShopInfoAdapter(this);
        shopInfoAdapter.setData(shopList);
        rvList.setAdapter(shopInfoAdapter);

        final PopupWindow window = new PopupWindow(popContentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes touches and the back key; outside touches dismiss it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // Drops 20 px below the company label.
        window.showAsDropDown(tvCompName, 0, 20);

        shopInfoAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes shopList, the same list given to the adapter above.
                Shop shop = shopList.get(position);
                tvCompName.setText(shop.getCompId() + "-" + shop.getName());
                curEmpCompId = shop.getCompId();
                // The reload is requested before the popup closes; the query uses the newly set
                // curEmpCompId.
                getEmpList();
                window.dismiss();
            }
        });

        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Chooses the query by fnType. An empty fnType, as CommonUtil.isNull judges it, gives the
     * plain list; any other value gives the field-control list filtered by ddlType.
     */
    private void getEmpList() {
        if (CommonUtil.isNull(fnType)) {
            getNormalEmpList();
        } else {
            getEmpListFieldControl();
        }
    }

    /**
     * 没有传栏位控制fnType参数
     */
    private void getNormalEmpList() {
        // Sends curEmpCompId and the keyword, and fills the list from the returned employees.
        showProgressDialog();
        NetUtils.getEmpListWithCompId(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工列表", response, new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType(), new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String method, List<EmpInfo> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));

                        if (data != null && data.size() > 0) {
                            // The marking below sets selected on objects inside this new list,
                            // which the adapter then shows.
                            designerList = data;
                            boolean findEmpInfo = false;
                            for (EmpInfo empinfo : designerList) {
                                // Without a fromEmpId the loop stops at once, so nothing is marked
                                // and the cur fields are reset below.
                                if (CommonUtil.isNull(fromEmpId))
                                    break;
                                if (fromEmpId.equals(empinfo.getEmpId()) && fromCompId.equals(empinfo.getCompId())) {
                                    empinfo.setSelected(true);
                                    curEmpId = empinfo.getEmpId();
                                    curEmpName = empinfo.getEmpName();
                                    curEmpCompId = empinfo.getCompId();
                                    findEmpInfo = true;
                                    break;
                                }
                            }
                            // curEmpCompId is left as is, so it keeps the company that was
                            // queried.
                            if (!findEmpInfo) {
                                curEmpId = "";
                                curEmpName = "";
                            }
                            recordEmpAdapter.setData(designerList);
                            // Switches the list view into its normal state; noData and loadError
                            // below switch it into the empty and error states.
                            recyclerView.normalShow(1);
                        } else {
                            recordEmpAdapter.setData(null);
                            recyclerView.noData(1);
                        }
                    }

                    @Override
                    public void failed(String method, int errorCode, String message) {
                        hideProgressDialog();
                        recyclerView.loadError(1);
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                recyclerView.loadError(1);
                showAlert("网络异常,查询员工列表失败");
            }
        }, getClass().getName(), curEmpCompId, etKeyword.getText().toString());
    }

    /**
     * 传了栏位控制fnType参数,做特殊处理
     */
    private void getEmpListFieldControl() {
        // Sends curEmpCompId, fnType and the keyword, then filters the returned employees against
        // permission templates before listing them.
        showProgressDialog();
        NetUtils.getEmpListByCompFieldControl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询栏位控制员工列表", response, new TypeToken<BaseResponse<EmpFieldControl>>() {
                }.getType(), new HttpCallBack<EmpFieldControl>() {
                    @Override
                    public void success(String method, EmpFieldControl data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        // A non-null response always shows the normal state, even when filtering
                        // leaves designerList empty.
                        if (data != null) {
                            designerList = new ArrayList<>();
                            List<EmpInfo> empList = data.getEmpList();
                            List<FieldControlPermissionTemplate> fieldControlPermissionTemplateList = new ArrayList<>();
                            if (CommonUtil.isNotEmpty(data.getPermissionList()))
                                fieldControlPermissionTemplateList = data.getPermissionList().get(0).getFieldControlPermissionTemplates();
                            if (CommonUtil.isNotEmpty(empList))
                                for (EmpInfo empInfo : empList) {
                                    // 未开启栏位控制的员工直接保留,开启的按ddlType过滤
                                    if (empInfo != null && (empInfo.getEnableEmpFieldControl() != 1 || CommonUtil.filterFieldControl(empInfo, ddlType, fieldControlPermissionTemplateList))) {
                                        designerList.add(empInfo);
                                    }
                                }
                            // The marking runs on the filtered list, so a preselected employee
                            // removed by the filter is not marked and the cur fields are reset.
                            boolean findEmpInfo=false;
                            for (EmpInfo empinfo : designerList) {
                                if (CommonUtil.isNull(fromEmpId))
                                    break;
                                if (fromEmpId.equals(empinfo.getEmpId()) && fromCompId.equals(empinfo.getCompId())) {
                                    empinfo.setSelected(true);
                                    curEmpId = empinfo.getEmpId();
                                    curEmpName = empinfo.getEmpName();
                                    curEmpCompId = empinfo.getCompId();
                                    findEmpInfo = true;
                                    break;
                                }
                            }
                            if (!findEmpInfo) {
                                curEmpId = "";
                                curEmpName = "";
                            }
                            recordEmpAdapter.setData(designerList);
                            recyclerView.normalShow(1);
                        } else {
                            recordEmpAdapter.setData(null);
                            recyclerView.noData(1);
                        }
                    }

                    @Override
                    public void failed(String method, int errorCode, String message) {
                        hideProgressDialog();
                        recyclerView.loadError(1);
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                hideProgressDialog();
                recyclerView.loadError(1);
                showAlert("网络异常,查询员工列表失败");
            }
        }, getClass().getName(), curEmpCompId, fnType, etKeyword.getText().toString());
    }

    /**
     * Reached only from a row tap. It returns the tapped employee's id, name and company with
     * RESULT_OK.
     */
    private void toFinish() {
        Intent intent = new Intent();
        intent.putExtra("curEmpId", curEmpId);
        intent.putExtra("curEmpName", curEmpName);
        intent.putExtra("curEmpCompId", curEmpCompId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clickLeftButtonMenu() {
        // Leaving through either title-bar control never sets a result, so the caller gets the
        // activity's default cancelled result.
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }
}
