/*
 * Shows one appointment passed in as the "AppointReserve" extra and lets the user save a remark or
 * call the customer. initViews fills the status icon, start time, name, rooms, staff, head count
 * and remark, and lists the projects that resetProjectList merges into projectList. The bottom
 * button runs reserveMemoAdd, which sends the whole appointment as JSON with the new memo and
 * closes the screen once the server reports success. dial starts a call through KaerUtil and, if
 * it succeeds, opens the call screen a moment later.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.adapter.AppointAddAdapter;
import com.rentelor.secretary.bean.AppointProject;
import com.rentelor.secretary.bean.AppointReserve;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CallResult;
import com.rentelor.secretary.bean.ProjectInfo;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityAppointmentInfoBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.DeviceUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.kaer.KaerUtil;

import java.util.ArrayList;
import java.util.List;

public class AppointmentInfoActivity extends BaseTelephoneActivity implements View.OnClickListener {

    private AppointAddAdapter addAdapter;
    /**
     * Filled once by resetProjectList and handed to the adapter; it starts empty so the merge only
     * appends.
     */
    private List<AppointProject> projectList = new ArrayList<>();
    private ActivityAppointmentInfoBinding binding;
    private AppointReserve appointReserve = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_info);
        // initViews reads this object without a null check, so the extra has to be present.
        appointReserve = (AppointReserve) getIntent().getSerializableExtra("AppointReserve");
        initViews();
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager_project = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager_project);
        addAdapter = new AppointAddAdapter(this);
        // Must run before setData so the adapter receives the merged projects rather than an empty
        // list.
        resetProjectList();
        addAdapter.setData(projectList);
        binding.recyclerView.setAdapter(addAdapter);
        // Only statuses 1, 6 and 8 have an icon; any other status keeps the image from the layout.
        if (appointReserve.getStatus() == 1) {
            binding.imgStatus.setImageResource(R.mipmap.icon_appointment_not_in_shop);
        } else if (appointReserve.getStatus() == 6) {
            binding.imgStatus.setImageResource(R.mipmap.icon_appointment_have_in_shop);
        } else if (appointReserve.getStatus() == 8) {
            binding.imgStatus.setImageResource(R.mipmap.icon_appointment_out_of_date);
        }
        binding.tvDate.setText(DateUtils.formatDate(appointReserve.getBeginTime(), "HH:mm"));
        binding.tvName.setText(appointReserve.getName());

        // Names are joined with "、", so rooms A and B show as "A、B"; with no rooms the view keeps
        // its layout text.
        if (CommonUtil.isNotEmpty(appointReserve.getRooms())) {
            List<String> roomList = new ArrayList<>();
            for (int i = 0; i < appointReserve.getRooms().size(); i++) {
                roomList.add(appointReserve.getRooms().get(i).getName());
            }
            binding.tvRoom.setText(TextUtils.join("、", roomList));
        }
        if (CommonUtil.isNotEmpty(appointReserve.getStaffs())) {
            List<String> empList = new ArrayList<>();
            for (int i = 0; i < appointReserve.getStaffs().size(); i++) {
                empList.add(appointReserve.getStaffs().get(i).getName());
            }
            binding.tvEmp.setText(TextUtils.join("、", empList));
        }
        // The head count is followed by "位", e.g. 2 shows as "2位".
        binding.tvEmpNum.setText(appointReserve.getPeople() + "位");
        if (!CommonUtil.isNull(appointReserve.getMemo())) {
            binding.editRemarks.setText(appointReserve.getMemo());
        }
        binding.includeProject.tvContent.setText("项目");
        // The drawables are cleared the first time the remark field gains focus and are not put
        // back when focus leaves.
        binding.editRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.editRemarks.setCompoundDrawables(null, null, null, null);
                    binding.editRemarks.setCompoundDrawablePadding(0);
                }
            }
        });
        binding.llLeftBack.setOnClickListener(this);
        binding.imgCall.setOnClickListener(this);
        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reserveMemoAdd();
            }
        });
    }

    /**
     * Appends shop, then trial, then member projects in that order, so a second call would
     * duplicate entries. Each project's num is set from its entry's count, which changes the
     * AppointProject object held inside the appointment.
     */
    private void resetProjectList() {
        if (CommonUtil.isNotEmpty(appointReserve.getShopProjects())) {
            for (ProjectInfo projectInfo : appointReserve.getShopProjects()) {
                AppointProject appointProject = projectInfo.getProject();
                appointProject.setNum(projectInfo.getCount());
                projectList.add(appointProject);
            }
        }
        if (CommonUtil.isNotEmpty(appointReserve.getTrialProjects())) {
            for (ProjectInfo projectInfo : appointReserve.getTrialProjects()) {
                AppointProject appointProject = projectInfo.getProject();
                appointProject.setNum(projectInfo.getCount());
                projectList.add(appointProject);
            }
        }
        if (CommonUtil.isNotEmpty(appointReserve.getMemberProjects())) {
            for (ProjectInfo projectInfo : appointReserve.getMemberProjects()) {
                AppointProject appointProject = projectInfo.getProject();
                appointProject.setNum(projectInfo.getCount());
                projectList.add(appointProject);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left_back:
                onBackPressed();
                break;
            case R.id.img_call:
                dial();
                break;
        }
    }

    private void reserveMemoAdd() {
        // An empty remark raises an alert and stops before any request is sent.
        if (CommonUtil.isNull(binding.editRemarks.getText().toString())) {
            showAlert("请填写备注");
            return;
        }
        // The memo is written onto the appointment before serializing so the JSON carries it; it
        // stays on the local object even if saving fails.
        appointReserve.setMemo(binding.editRemarks.getText().toString());
        String appointReserveStr = JSON.toJSONString(appointReserve);

        showProgressDialog("正在保存...");
        // Both the response and the error listener hide the progress dialog, so it closes
        // whichever way the request ends.
        NetUtils.appointmentAddMemo(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                hideProgressDialog();
                // The body is parsed as a BaseResponse of String; on success the screen closes
                // without setting a result, and on failure the server's error text follows
                // "保存失败，".
                NetUtils.getResult("保存预约备注", s, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String requestTag, String response) {
                        LogUtils.i("保存成功");
                        finish();
                    }

                    @Override
                    public void failed(String requestTag, int errorCode, String errorInfo) {
                        showAlert("保存失败，" + errorInfo);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,请检查网络后重试");
            }
        }, appointReserveStr, getClass().getName());
    }

    /**
     * An empty mobile number shows a toast and nothing is dialled.
     */
    private void dial() {
        final String phoneNumber = appointReserve.getMobile();
        if (CommonUtil.isNull(phoneNumber)) {
            showToast("请输入手机号码");
        } else {
            // The call is started from a runnable posted to the handler inherited from the base
            // activity.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // starCall is told whether the device has a SIM card along with the number.
                    CallResult call = KaerUtil.starCall(DeviceUtils.hasSimCard(AppointmentInfoActivity.this),
                            phoneNumber);
                    // A null result does nothing; a failed one shows its reason.
                    if (call != null) {
                        if (!call.isSuccess()) {
                            showAlert(call.getReason());
                        } else {
                            // The global calling flag is set before the call screen opens.
                            AppGlobalData.isCalling = true;
                            // The call screen opens 100 ms later on the main looper with the
                            // dialled number and the extras recordType 2 and dialFlg 1.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(AppointmentInfoActivity.this,
                                            IncomingAndOutCallActivity.class);
                                    intent.putExtra("incoming_number", phoneNumber);
                                    intent.putExtra("recordType", 2);
                                    intent.putExtra("dialFlg", 1);
                                    startActivity(intent);
                                }
                            }, 100);
                        }
                    }
                }
            });
        }
    }
}
