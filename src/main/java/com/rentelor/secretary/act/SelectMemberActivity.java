/*
 * Searches the server for members by keyword and returns the tapped member's number, name, mobile,
 * card number and MemberInfo object as the result. When the caller allows it, the user can instead
 * enter just a name for a new member. onCreate reads the caller's member number and name and
 * builds the add dialog; initMyView then wires the listeners and, if a name came in, puts it in
 * the search box and searches at once. getMemberList sends the keyword through NetUtils, and on a
 * non-empty reply it stores memberList and fills the cur* fields from the entry matching the
 * caller's number, or clears them if none matches.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.MemberAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.MemberInfo;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.dialog.AddCustomerDialog;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.util.List;

/**
 * 选择会员
 */
public class SelectMemberActivity extends BaseTitleActivity implements View.OnClickListener {

    LmRecyclerView recyclerView;
    EditText etKeyword;
    ImageView ivClose;
    TextView tvSearch;
    LinearLayout llNoData;
    LinearLayout llDataTitle;

    /**
     * The caller's member number; it is read only after each successful search, to pick the
     * matching entry.
     */
    private String fromMemberId;
    private List<MemberInfo> memberList;
    private MemberAdapter memberAdapter;
    private String curMemberId;
    /**
     * This starts as the caller's "memberName" extra, which also seeds the first search. A search,
     * a tap or the add dialog replaces it later.
     */
    private String curMemberName;
    private String curMemberMobile;
    private String curCardNo;
    /**
     * This holds an empty MemberInfo until a search match, a cleared search or a tap replaces it,
     * so it is never null.
     */
    private MemberInfo curMember = new MemberInfo();
    private AddCustomerDialog dialog;
    /**
     * Read from the "showAddCustomer" extra in initView; it controls both the right title text and
     * clickRightTextMenu.
     */
    private boolean isAddCustomer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        this.fromMemberId = getIntent().getStringExtra("memberId");
        this.curMemberName = getIntent().getStringExtra("memberName");
        // The dialog is built once and shown again on each right-title click, and each showing
        // sets a new commit listener.
        dialog = new AddCustomerDialog(this, R.layout.add_customer_dialog, R.style.pop_dialog);
        initMyView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("查找会员");
        setLeftButtonIcon(0, 0);
        setLeftTextTitle(CommonUtil.formatString(getIntent().getStringExtra("leftTitle")), 0);
        isAddCustomer = getIntent().getBooleanExtra("showAddCustomer", false);
        if (isAddCustomer) {
            setRightTextTitle("新建会员", getResources().getColor(R.color.color01));
        }
        LinearLayoutManager memberLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(memberLayoutManager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search:
                getMemberList();
                break;
            case R.id.iv_close:
                etKeyword.setText("");
                break;
        }
    }

    private void initMyView() {

        memberAdapter = new MemberAdapter(this);
        recyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tap reads memberList, the same list last given to the adapter, so positions
                // line up with the rows shown.
                MemberInfo member = memberList.get(position);
                curMemberId = member.getMemberNo();
                curMemberName = member.getMemberName();
                curMemberMobile = member.getMemberMobile();
                curCardNo = member.getCardNo();
                curMember = member;
                //返回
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
            public void afterTextChanged(Editable et) {
                // et 就是输入框中的内容
                if (CommonUtil.isNull(et.toString())) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 查询
                    getMemberList();
                    return false;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // With a caller's name, the box is filled, the cursor goes to the end and a search runs
        // right away; without one, the list stays empty until the user searches.
        if (CommonUtil.isNotNull(curMemberName)) {
            etKeyword.setText(curMemberName);
            etKeyword.setSelection(etKeyword.getText().toString().length());
            //查询
            getMemberList();
        }
    }

    private void getMemberList() {
        // A blank keyword returns before any request or UI change, so the search button and the
        // search key do nothing when the box is empty.
        if (CommonUtil.isNull(etKeyword.getText().toString())) {
            return;
        }
        showProgressDialog();
        // The no-data panel stays showing until a non-empty reply calls showListView(true); an
        // empty reply or an error leaves it in place.
        showListView(false);
        NetUtils.getMemberListByKeyword(new Response.Listener<String>() {
            @Override
            public void onResponse(String content) {
                NetUtils.getResult("查询会员列表", content, new TypeToken<BaseResponse<List<MemberInfo>>>() {
                }.getType(), new HttpCallBack<List<MemberInfo>>() {
                    @Override
                    public void success(String eMessage, List<MemberInfo> data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));

                        if (data != null && data.size() > 0) {
                            memberList = data;
                            boolean isSelded = false;
                            for (MemberInfo member : memberList) {
                                // The first member whose number equals fromMemberId fills the cur*
                                // fields. For example, with fromMemberId "M2" and results M1 and
                                // M2, the fields come from M2. With no match, or an empty
                                // fromMemberId, they are reset to empty strings and a new
                                // MemberInfo.
                                if (CommonUtil.isNotNull(fromMemberId) && fromMemberId.equals(member.getMemberNo())) {
                                    curMemberId = member.getMemberNo();
                                    curMemberName = member.getMemberName();
                                    curMemberMobile = member.getMemberMobile();
                                    curCardNo = member.getCardNo();
                                    curMember = member;
                                    isSelded = true;
                                    break;
                                }
                            }
                            if (!isSelded) {
                                curMemberId = "";
                                curMemberName = "";
                                curMemberMobile = "";
                                curCardNo = "";
                                curMember = new MemberInfo();
                            }

                            memberAdapter.setData(memberList);
                            recyclerView.normalShow(1);
                            showListView(true);
                        } else {
                            // An empty reply clears the adapter but leaves memberList holding the
                            // previous result.
                            memberAdapter.setData(null);
                            recyclerView.noData(1);
                        }
                    }

                    @Override
                    public void failed(String e, int code, String eMessage) {
                        hideProgressDialog();
                        recyclerView.loadError(1);
                        // A server-side failure shows the server's message; a network error shows
                        // a fixed message instead.
                        showAlert(eMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                recyclerView.loadError(1);
                showAlert("网络异常,查询会员列表失败");
            }
        }, getClass().getName(), etKeyword.getText().toString());
    }

    /**
     * The header and list are always in the opposite visibility to the no-data panel.
     */
    private void showListView(boolean show) {
        if (show) {
            llDataTitle.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llDataTitle.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void toFinish() {
        Intent intent = new Intent();
        intent.putExtra("curMemberId", curMemberId);
        intent.putExtra("curMemberName", curMemberName);
        intent.putExtra("curMemberMobile", curMemberMobile);
        intent.putExtra("curCardNo", curCardNo);
        // curMember goes through putExtra, so MemberInfo must be Serializable or Parcelable.
        intent.putExtra("curMember", curMember);
        setResult(Activity.RESULT_OK, intent);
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

    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        // The right title text is set only when isAddCustomer is true, and the click is checked
        // against the same flag.
        if (isAddCustomer) {
            popAddCustomerDialog();
        }
    }

    private void popAddCustomerDialog() {
        // The dialog's name field starts with the current search keyword, with the cursor at its
        // end when the keyword is not empty.
        dialog.getMemberName().setText(etKeyword.getText().toString());
        if (CommonUtil.isNotNull(etKeyword.getText().toString())) {
            dialog.getMemberName().setSelection(etKeyword.getText().toString().length());
        }
        dialog.getCommit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = dialog.getMemberName().getText().toString();
                // An empty name shows a toast and leaves the dialog open.
                if (CommonUtil.isNull(name)) {
                    ToastUtils.show("会员姓名为空!");
                    return;
                }
                curMemberName = name;
                dialog.dismiss();

                // 500 ms after the dialog closes, the result carries only isAddCustomer, which is
                // true on this path, and the typed name, with no member number, mobile, card or
                // MemberInfo.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("isAddCustomer", isAddCustomer);
                        intent.putExtra("curMemberName", curMemberName);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                },500);
            }
        });
        dialog.show();
    }
}
