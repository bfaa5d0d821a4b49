/*
 * Shows a list of employees passed in by the caller, narrows it locally by a name keyword, and
 * returns the tapped employee as the activity result. onCreate reads the extras, and initMyView
 * wires up the adapter, the keyword box and the search and clear controls before running the first
 * getEmpList. getEmpList rebuilds showEmpList and gives that same list to the adapter, so a
 * clicked position indexes straight into it. No request is sent; every search filters the
 * designerList that came in the intent.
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

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.ReserveEmp2Adatper;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectEmp3Activity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * The full list from the "empList" extra. It is only read here, never replaced, and each
     * search filters it again.
     */
    private List<EmpInfo> designerList;
    /**
     * Id from the "empId" extra; the entry with this id is marked selected each time the list is
     * rebuilt.
     */
    private String fromEmpId;
    private EmpInfo curEmp;//当前选中员工
    private ReserveEmp2Adatper recordEmpAdapter;
    @Bind(R.id.recyclerView)
    LmRecyclerView recyclerView;
    @Bind(R.id.et_keyword)
    EditText etKeyword;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_search)
    TextView tvSearch;

    /**
     * The list last built by getEmpList; whenever it has entries, the adapter shows this same
     * list, so click positions match it.
     */
    private List<EmpInfo> showEmpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_emp3);
        fromEmpId = getIntent().getStringExtra("empId");
        designerList = (List<EmpInfo>) getIntent().getSerializableExtra("empList");
        initMyView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("选择员工");
        setLeftButtonIcon(0, 0);
        setLeftTextTitle(CommonUtil.formatString(getIntent().getStringExtra("leftTitle")), 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close://清除查询关键字
                // Setting empty text fires afterTextChanged, which hides this icon; the list
                // itself is not refreshed until the next search.
                etKeyword.setText("");
                break;
            case R.id.tv_search:
                getEmpList();
                break;
        }

    }

    private void initMyView() {
        recordEmpAdapter = new ReserveEmp2Adatper(this);
        recyclerView.setAdapter(recordEmpAdapter);
        recordEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked entry becomes the result, replacing any employee preselected through
                // fromEmpId.
                curEmp = showEmpList.get(position);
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
                // The clear icon is visible only while the box holds text: typing a character
                // shows it, and deleting the last one hides it again.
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
                // Only editor action id 3 hides the keyboard and runs the search; any other action
                // id is just logged.
                if (actionId == 3) {
                    InputMethodManager inputMethodManager = (InputMethodManager) SelectEmp3Activity.this.getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    getEmpList();
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        tvSearch.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The first fill uses whatever the keyword box holds when the screen is created.
        getEmpList();
    }

    private void getEmpList() {
        // A fresh list on each call, so matches from an earlier keyword don't carry over.
        showEmpList=new ArrayList<>();
        String str=etKeyword.getText().toString();
        // The match is a case-sensitive substring test on the name. For example, the keyword "an"
        // keeps "Dan" but not "Ann". Null entries are skipped.
        if (CommonUtil.isNotNull(str)){
            for (EmpInfo bean: designerList){
                if (bean!=null && bean.getEmpName().contains(str)){
                    showEmpList.add(bean);
                }
            }
        }else{
            // With no keyword, the caller's list itself is shown in full.
            showEmpList=designerList;
        }
        if (CommonUtil.isNotEmpty(showEmpList)){
            boolean has=false;
            // Marks the first entry whose id equals fromEmpId and keeps it in curEmp. For example,
            // fromEmpId "7" with ids 3 and 7 marks the second entry. Nothing is marked when
            // fromEmpId is empty, and curEmp goes back to null when that id has been filtered out.
            for (EmpInfo employee : showEmpList) {
                if (employee != null && !CommonUtil.isNull(fromEmpId) && fromEmpId.equals(employee.getEmpId())) {
                    employee.setSelected(true);
                    curEmp=employee;
                    has = true;
                    break;
                }
            }
            if (!has)curEmp=null;
            recordEmpAdapter.setData(showEmpList);
            recyclerView.normalShow(1);
        }else{
            // The adapter is cleared so that it matches the empty state shown by noData.
            recordEmpAdapter.setData(null);
            recyclerView.noData(1);
        }

    }

    /**
     * Only an item click calls this, so curEmp holds the tapped employee; it goes back under the
     * "curEmp" extra with RESULT_OK.
     */
    private void toFinish() {
        Intent intent = new Intent();
        intent.putExtra("curEmp", curEmp);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }
}
