/*
 * Lets the user pick one organization from a list the caller passes in the intent, filter that
 * list by keyword, and return the pick as the result. onCreate reads the caller's current pick and
 * the list, marks the matching entries as selected, and then initMyView wires up the adapter,
 * search box and buttons and shows the list. The search button, the keyboard search action and the
 * first load all call getMechanismList, which filters the list in memory with no request. Tapping
 * a row stores it in curMechanism and fills in its parent's short name when the row is a child,
 * and toFinish returns it with RESULT_OK.
 */
package com.rentelor.secretary.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.MechanismAdapter;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;

import java.util.ArrayList;

/**
 * 选择机构
 */
public class SelectMechanismActivity extends BaseTitleActivity implements View.OnClickListener {

    LmRecyclerView recyclerView;
    EditText etKeyword;
    ImageView ivClose;
    TextView tvSearch;

    private ArrayList<MechanismData> mechanismDataList;
    private MechanismAdapter mechanismAdapter;
    private MechanismData fromMechanism;
    private MechanismData curMechanism;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mechanism);
        // This is the caller's current pick, or null if the extra is absent; only its mechanism
        // number is read below.
        this.fromMechanism = (MechanismData) getIntent().getSerializableExtra("curMechanism");
        // If this extra is absent the list is null: nothing is marked, and getMechanismList hands
        // null to the adapter.
        this.mechanismDataList = (ArrayList<MechanismData>) getIntent().getSerializableExtra("list");
        if (fromMechanism != null && CommonUtil.isNotEmpty(mechanismDataList)) {
            for (MechanismData data : mechanismDataList) {
                if (data != null) {
                    // Entries are matched by mechanism number, so each entry with the caller's
                    // number is marked selected and all others are cleared. For example, if the
                    // incoming number equals the second entry's number, only that entry ends up
                    // selected.
                    boolean isSelect = data.getMechanismNum().equals(fromMechanism.getMechanismNum());
                    data.setSelected(isSelect);
                }
            }
        }

        // This runs after the list is marked, so the first getMechanismList call shows the
        // caller's pick already selected.
        initMyView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("选择机构");
        setLeftButtonIcon(0, 0);
        // The left text title is whatever the caller put in the "leftTitle" extra, passed through
        // CommonUtil.formatString.
        setLeftTextTitle(CommonUtil.formatString(getIntent().getStringExtra("leftTitle")), 0);
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recommendLayoutManager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search:
                getMechanismList();
                break;
            case R.id.iv_close:
                // Clearing the box only hides the close icon, through the text watcher; the
                // adapter keeps its last filtered list until a search runs again.
                etKeyword.setText("");
                break;
        }
    }

    private void initMyView() {

        mechanismAdapter = new MechanismAdapter(this);
        recyclerView.setAdapter(mechanismAdapter);
        mechanismAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the list the adapter shows (the filtered one after a search)
                curMechanism = mechanismAdapter.getItem(position);

                //点击了子机构。。。。。。显示父机构名称
                curMechanism.setSelected(true);
                // A child has flag 1. Its parent is the first top-level entry (flag 0) whose
                // number equals the child's parent id. The search covers the whole incoming list,
                // not the filtered one, so a parent hidden by the filter is still found. If no
                // entry matches, the parent name is left as it was.
                if (curMechanism.getIsChildMechanism() == 1) {
                    if (CommonUtil.isNotEmpty(mechanismDataList)) {
                        for (MechanismData data : mechanismDataList) {
                            if (data != null) {
                                if (data.getIsChildMechanism() == 0 && data.getMechanismNum().equals(curMechanism.getParentMechanismId())) {
                                    curMechanism.setParentMechanismName(data.getMechanismSimpleName());
                                    break;
                                }
                            }
                        }
                    }
                }
                //返回
                toFinish();
            }
        });

        // Paging and pull-to-refresh are turned off because the whole list is already in memory.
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
            public void afterTextChanged(Editable et) {
                // et 就是输入框中的内容
                if (CommonUtil.isNull(et.toString())) {
                    // The close icon is visible only while CommonUtil.isNull does not report the
                    // text as empty.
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
                // Only the keyboard's search action starts a search, and both branches return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 查询
                    getMechanismList();
                    return false;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        //查询
        getMechanismList();
    }

    /**
     * Keeps entries whose short name or full name contains the keyword, as a case-sensitive
     * substring; for example, the keyword "ab" keeps "Cabin" but not "ABC". If the keyword is
     * empty by CommonUtil.isNotNull, or the source list is null, the whole source list is shown,
     * which may itself be null. The progress dialog is shown and hidden in the same call, around
     * this synchronous work.
     */
    private void getMechanismList() {
        showProgressDialog();
        String keyword = etKeyword.getText().toString();
        if (CommonUtil.isNotNull(keyword) && mechanismDataList != null) {
            ArrayList<MechanismData> list = new ArrayList<>();
            for (MechanismData data : mechanismDataList) {
                if (data != null) {
                    if (data.getMechanismSimpleName().contains(keyword) || data.getMechanismName().contains(keyword)) {
                        list.add(data);
                    }
                }
            }
            // The filtered list is new but holds the same objects, so a selection flag set through
            // it also shows in mechanismDataList.
            mechanismAdapter.setData(list);
        } else {
            mechanismAdapter.setData(mechanismDataList);
        }

        hideProgressDialog();
    }

    private void toFinish() {
        Intent intent = new Intent();
        // The result uses the same "curMechanism" key that onCreate reads as input.
        intent.putExtra("curMechanism", curMechanism);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        // The left button and left text both close the screen without calling setResult here.
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }

}
