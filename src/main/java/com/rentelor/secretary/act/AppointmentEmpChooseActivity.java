/*
 * Lets the user pick a staff member for an already chosen start time and returns the choice.
 * onCreate reads selStartDate, shown as date, weekday and time, plus any earlier mSelEmpInfo.
 * initViews then sets up the list and calls getData, which requests the bookable staff for that
 * start in milliseconds. The choice lives in mSelEmpInfo, while setSelEmpInfo flags the matching
 * entries of empInfoList by id so the adapter can draw them. The confirm button returns
 * mSelEmpInfo with RESULT_OK, or asks for a choice if there is none.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.EmpChooseAdapter;
import com.rentelor.secretary.bean.AppointmentDate;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ActivityEmpChooseBinding;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择预约美容师
 */
public class AppointmentEmpChooseActivity extends BaseTelephoneActivity implements View.OnClickListener {

    private ActivityEmpChooseBinding binding;

    private EmpChooseAdapter adapter;

    /**
     * 选择的时间
     */
    private AppointmentDate selStartDate = null;

    /**
     * Set from the extras or by a tap; null means nothing is chosen, and confirm then only shows a
     * toast.
     */
    private EmpInfo mSelEmpInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AppointmentEmpChooseActivity.this, R.layout.activity_emp_choose);
        Bundle bundle = getIntent().getExtras();
        // getData reads selStartDate's time for its request, so the request depends on this extra.
        if(bundle.containsKey("selStartDate")){
            selStartDate = (AppointmentDate) bundle.getSerializable("selStartDate");
            binding.includeDate.tvDate.setText(DateUtils.formatDate(selStartDate.getDatetime(), "MM/dd"));
            binding.includeDate.tvWeek.setText(DateUtils.getChinaDayOfWeek(selStartDate.getDatetime()));
            binding.includeDate.tvTime.setText(DateUtils.formatDate(selStartDate.getDatetime(), "HH:mm"));
        }
        if(bundle.containsKey("mSelEmpInfo")){
            mSelEmpInfo = (EmpInfo) bundle.getSerializable("mSelEmpInfo");
        }

        setTitleBar();
        initViews();
    }

    private void setTitleBar(){
        binding.includeTop.title.setText("选择美容师");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int color = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(color);
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    private void initViews() {

        binding.includeDate.tvFilter.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppointmentEmpChooseActivity.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh and load-more are off, so the list comes from the single request made in
        // getData.
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setLoadMoreEnabled(false);

        adapter = new EmpChooseAdapter(AppointmentEmpChooseActivity.this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                // The tapped entry is stored first, then every list entry with the same id is
                // flagged and the rest are cleared.
                mSelEmpInfo = adapter.getItem(Position);//选中美容师
                setSelEmpInfo(adapter.getItem(Position));
            }
        });

        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelEmpInfo == null) {
                    showToast("请选择美容师");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mSelEmpInfo", mSelEmpInfo);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        getData();

    }

    /**
     * The adapter is given this list, so flag changes made by setSelEmpInfo appear after
     * notifyDataSetChanged.
     */
    List<EmpInfo> empInfoList = new ArrayList<>();

    /**
     * Matches by id rather than by object, so an EmpInfo read from the extras still selects the
     * entry loaded from the server.
     */
    private void setSelEmpInfo(EmpInfo empInfo){
        for(EmpInfo info:empInfoList){
            if(info.getId().equals(empInfo.getId())){
                info.setSelected(true);
            }else{
                info.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    private void getData() {
        NetUtils.getAppointmentEmp(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<EmpInfo>>>() {
                }.getType();
                NetUtils.getResult("查询可预约美容师列表", response, type, new HttpCallBack<List<EmpInfo>>() {
                    @Override
                    public void success(String responseString, List<EmpInfo> response) {
                        // Appends the reply to empInfoList and hands that list to the adapter,
                        // then reapplies any earlier choice so it shows as selected.
                        empInfoList.addAll(response);
                        adapter.setData(empInfoList);
                        if(mSelEmpInfo!=null){
                            setSelEmpInfo(mSelEmpInfo);
                        }
                    }

                    @Override
                    public void failed(String responseString, int errorCode, String errorMsg) {
                        hideProgressDialog();
                        showToast(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showToast("网络异常,查询列表失败");
            }
        }, this.getClass().getName(), selStartDate.getDatetime().getTime());

    }
}
