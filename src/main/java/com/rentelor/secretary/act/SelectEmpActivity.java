/*
 * Lets the user pick an employee from a list fetched from the server, and returns that employee's
 * id, name, job title id and job title name as the activity result. getEmpList chooses one of
 * three requests from the extras: a field-controlled list when fnType is set, a sales-only list
 * when saleFlag is true, and the full list otherwise; each request sends the current keyword.
 * Every successful parse with entries ends in fillList, which stores the list in EmpInfoList and
 * hands it to the adapter, so a click position indexes into it. The progress dialog shown before
 * each request is hidden on success, on server failure and on network error.
 */
package com.rentelor.secretary.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.RecordEmpAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.EmpFieldControl;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.FieldControlPermissionTemplate;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择员工
 */
public class SelectEmpActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Set only by fillList when a non-empty list arrives; item clicks read from it by position.
     */
    private List<EmpInfo> EmpInfoList;
    private String fromEmpId;
    /**
     * These four are always filled together: from the preselected entry in fillList, or from a
     * click. They are reset to empty strings when no entry matches.
     */
    private String curEmpId;//当前选中员工
    private String curEmpName;
    private String curEmpTitleId;
    private String curEmpTitleName;

    private RecordEmpAdapter recordEmpAdapter;
    @Bind(R.id.recyclerView)
    LmRecyclerView recyclerView;
    @Bind(R.id.et_keyword)
    EditText etKeyword;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    /**
     * Set from the "saleFlag" extra in initView. getEmpList reads it, so initView must have run
     * before the first getEmpList in initMyView for the sales list to be chosen.
     */
    private boolean onlySaleEmp = false;
    /**
     * When non-empty, this picks the field-controlled request over saleFlag; ddlType is then
     * passed into the per-employee permission check.
     */
    private String fnType;
    private String ddlType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_emp);
        fromEmpId = getIntent().getStringExtra("empId");
        fnType = CommonUtil.formatString(getIntent().getStringExtra("fnType"));
        ddlType = CommonUtil.formatString(getIntent().getStringExtra("ddlType"));
        initMyView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("选择员工");
        setLeftButtonIcon(0, 0);
        setLeftTextTitle(CommonUtil.formatString(getIntent().getStringExtra("leftTitle")), 0);
        onlySaleEmp = getIntent().getBooleanExtra("saleFlag", false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close://清除查询关键字
                // Empty text hides the clear icon through the watcher below; no new request is
                // sent until the next search.
                etKeyword.setText("");
                break;
            case R.id.tv_search:
                getEmpList();
                break;
        }

    }

    private void initMyView() {
        recordEmpAdapter = new RecordEmpAdapter(this);
        recyclerView.setAdapter(recordEmpAdapter);
        recordEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes EmpInfoList, which is the list fillList last gave the
                // adapter.
                curEmpId = EmpInfoList.get(position).getEmpId();
                curEmpName = EmpInfoList.get(position).getEmpName();
                curEmpTitleId = EmpInfoList.get(position).getJobTitleId();
                curEmpTitleName = EmpInfoList.get(position).getJobTitle();
                toFinish();
            }
        });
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
                // Only editor action id 3 hides the keyboard and sends a new request; any other
                // action id is just logged.
                if (actionId == 3) {
                    InputMethodManager inputMethodManager = (InputMethodManager) SelectEmpActivity.this.getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    getEmpList();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // continues.
                return false;
            }
        });
        tvSearch.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The first request goes out as soon as the listeners are wired.
        getEmpList();
    }

    private void getEmpList() {
        // fnType is checked first. For example, fnType "x" with saleFlag true still runs the
        // field-controlled request.
        if (CommonUtil.isNotNull(fnType)) {
            getEmpListFieldControl();
        } else if (onlySaleEmp) {
            loadSaleEmpList();
        } else {
            loadAllEmpList();
        }
    }

    private void getEmpListFieldControl() {
        // Shown before the request; each of the three callback paths below hides it.
        showProgressDialog();

        // The keyword is read once, when this call is built, so edits made while the request is in
        // flight don't affect this response.
        NetUtils.getEmpListByFieldControl(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询栏位控制员工列表", response, new TypeToken<BaseResponse<EmpFieldControl>>() {
                }.getType(), new HttpCallBack<EmpFieldControl>() {
                    @Override
                    public void success(String msg, EmpFieldControl empFieldControl) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(empFieldControl));
                        // A null payload shows the empty state directly, without going through
                        // fillList.
                        if (empFieldControl != null) {
                            List<EmpInfo> empList = empFieldControl.getEmpList();
                            List<FieldControlPermissionTemplate> fieldControlPermissionTemplates = new ArrayList<>();
                            //处理下选中的可用ID
                            List<EmpInfo> employeeInfoList = new ArrayList<>();
                            // Only the first permission entry's templates are used; when there are
                            // no permission entries, the templates stay an empty list.
                            if (CommonUtil.isNotEmpty(empFieldControl.getPermissionList())) {
                                fieldControlPermissionTemplates = empFieldControl.getPermissionList().get(0).getFieldControlPermissionTemplates();
                            }
                            if (CommonUtil.isNotEmpty(empList)) {
                                // Null entries are dropped. For example, [A with flag 1 failing
                                // the check, B with flag 0, null] yields [B].
                                for (EmpInfo employeeInfo : empList) {
                                    // Only employees whose flag is exactly 1 are checked. Any other
                                    // non-null employee is kept unfiltered.
                                    if (employeeInfo != null && employeeInfo.getEnableEmpFieldControl() == 1) {
                                        if (CommonUtil.filterFieldControl(employeeInfo, ddlType, fieldControlPermissionTemplates)) {
                                            employeeInfoList.add(employeeInfo);
                                        }
                                    } else if (employeeInfo != null) {
                                        employeeInfoList.add(employeeInfo);
                                    }

                                }
                            }
                            // An empty result still passes through fillList, which then shows the
                            // no-data state.
                            fillList(employeeInfoList);
                        } else {
                            recordEmpAdapter.setData(null);
                            recyclerView.noData(1);
                        }
                    }

                    @Override
                    public void failed(String msg, int code, String message) {
                        hideProgressDialog();
                        // On a server-side failure, the list shows its error state and the
                        // server's message appears in an alert.
                        recyclerView.loadError(1);
                        showAlert(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport failure shows a fixed network-error alert instead of a server
                // message.
                hideProgressDialog();
                recyclerView.loadError(1);
                showAlert("网络异常,查询员工列表失败");
            }
        }, getClass().getName(), fnType, etKeyword.getText().toString());
    }

    /**
     * Requests the full employee list, sending the current keyword with it.
     */
    private void loadAllEmpList() {
        showProgressDialog();

        NetUtils.getEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response string is parsed by NetUtils.getResult into a BaseResponse
                // holding a list of EmpInfo, and the outcome arrives through success or failed.
                NetUtils.getResult("查询员工列表", response, new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType(), new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String msg, List<EmpInfo> empInfoList) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(empInfoList));
                        fillList(empInfoList);
                    }

                    @Override
                    public void failed(String msg, int code, String message) {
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
        }, getClass().getName(), etKeyword.getText().toString());
    }

    /**
     * Follows the same flow as loadAllEmpList but goes through getEmpListNew. It is chosen when
     * saleFlag is true and fnType is empty.
     */
    private void loadSaleEmpList() {
        showProgressDialog();
        NetUtils.getEmpListNew(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工列表", response, new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType(), new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String msg, List<EmpInfo> empInfoList) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(empInfoList));
                        fillList(empInfoList);
                    }

                    @Override
                    public void failed(String msg, int code, String message) {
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
        }, getClass().getName(), etKeyword.getText().toString());
    }

    /**
     * Null or empty input clears the adapter and shows no data, while EmpInfoList keeps its
     * previous value; with an empty adapter, no click can read it.
     */
    private void fillList(List<EmpInfo> empInfoList) {
        if (empInfoList != null && empInfoList.size() > 0) {
            EmpInfoList = empInfoList;
            boolean has = false;
            for (EmpInfo employee : empInfoList) {
                // Marks the first employee whose id equals fromEmpId and copies its four fields.
                // For example, fromEmpId "E2" with ids E1 and E2 marks E2 and sets curEmpId to
                // "E2".
                if (!CommonUtil.isNull(fromEmpId) && fromEmpId.equals(employee.getEmpId())) {
                    employee.setSelected(true);
                    curEmpId = employee.getEmpId();
                    curEmpName = employee.getEmpName();
                    curEmpTitleId = employee.getJobTitleId();
                    curEmpTitleName = employee.getJobTitle();
                    has = true;
                    break;
                }
            }
            // When nothing matches, including when fromEmpId is empty, all four fields are reset
            // to empty strings rather than null.
            if (!has) {
                curEmpId = "";
                curEmpName = "";
                curEmpTitleId = "";
                curEmpTitleName = "";
            }
            recordEmpAdapter.setData(EmpInfoList);
            recyclerView.normalShow(1);
        } else {
            recordEmpAdapter.setData(null);
            recyclerView.noData(1);
        }
    }

    /**
     * The four values go back as separate string extras with RESULT_OK; only a click calls this,
     * so they describe the tapped row.
     */
    private void toFinish() {
        Intent intent = new Intent();
        intent.putExtra("curEmpId", curEmpId);
        intent.putExtra("curEmpName", curEmpName);
        intent.putExtra("curEmpTitleId", curEmpTitleId);
        intent.putExtra("curEmpTitleName", curEmpTitleName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clickLeftButtonMenu() {
        // Leaving through a title button finishes without setResult, so the caller receives
        // RESULT_CANCELED and none of the employee extras.
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }
}
