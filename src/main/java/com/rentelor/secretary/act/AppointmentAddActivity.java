/*
 * Collects the details of a new appointment and posts it to the server. The project list, customer
 * type and member card arrive as Intent extras. Time, rooms, staff and headcount are each chosen
 * on a separate screen started for a result with request codes 8003 to 8006, and onActivityResult
 * stores each pick in a field and on a label. reserveAdd checks the inputs, copies the fields into
 * one AppointReserve, serializes it with fastjson and sends it through NetUtils. The room, staff
 * and headcount pickers open only after a time has been chosen.
 */
package com.rentelor.secretary.act;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.adapter.AppointAddAdapter;
import com.rentelor.secretary.bean.AppointProject;
import com.rentelor.secretary.bean.AppointReserve;
import com.rentelor.secretary.bean.AppointmentDate;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.EmpCount;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.ProjectInfo;
import com.rentelor.secretary.bean.Room;
import com.rentelor.secretary.bean.RoomBed;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMember;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityAppointmentAddBinding;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增预约页面
 */
public class AppointmentAddActivity extends BaseTelephoneActivity implements View.OnClickListener {

    private ActivityAppointmentAddBinding binding;

    /**
     * Built in initViews from projectList; the adapter receives the list exactly as it came from
     * the Intent.
     */
    private AppointAddAdapter addAdapter;
    /**
     * Read from the "projectList" extra. It feeds the adapter rows, the total duration and the
     * three project groups sent on save.
     */
    private List<AppointProject> projectList;
    /**
     * Stays null until the date picker returns. The room, staff and headcount pickers and the save
     * all refuse to run while it is null.
     */
    private AppointmentDate selStartDate = null;        //选择的时间段头部和尾部
    /**
     * The save sends its count as the number of people. initData sets it to 1, so a headcount is
     * sent even if its picker is never opened.
     */
    private EmpCount selEmpCount = new EmpCount();      //选择的人数
    private RoomBed mSelRoomBed = null;                 //选择的床位
    /**
     * Starts as an empty ArrayList and is replaced as a whole by the list the room picker returns.
     */
    private List<Room> mSelRooms = new ArrayList<>();   //选择的房间
    /**
     * Holds at most one staff member, the last one the staff picker returned.
     */
    private EmpInfo mSelEmpInfo = null;                 //选择的员工
    /**
     * One instance is reused for every save attempt; each attempt overwrites its fields before
     * serializing.
     */
    private AppointReserve postReserveData = new AppointReserve();
    /**
     * The value 1 means an ordinary customer, who must enter a name and mobile. Any other value
     * means a member, who is sent with curCard.
     */
    private Integer cusType = 1;
    private CosmetologyMember curCard = null;  // 当前卡信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews runs, because initViews hands this list to the adapter.
        projectList = this.getIntent().getExtras().getParcelableArrayList("projectList");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_add);
        // Read before initViews runs, because initViews sets the row visibility from it.
        cusType = this.getIntent().getIntExtra("cusType", 1);
        curCard = (CosmetologyMember) this.getIntent().getSerializableExtra("curCard");
        setTitleBar();
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        //初始化选人数
        selEmpCount.setCount(1);
        selEmpCount.setSelected(true);
    }

    /**
     * 设置头部导航
     */
    private void setTitleBar() {
        binding.includeTop.title.setText("预约信息");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int textColor = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(textColor);
        // The back button is routed through onClick, which calls onBackPressed.
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        addAdapter = new AppointAddAdapter(this);
        addAdapter.setData(projectList);
        binding.recyclerView.setAdapter(addAdapter);
        binding.tvDate.setOnClickListener(this);
        binding.tvRoom.setOnClickListener(this);
        binding.tvEmp.setOnClickListener(this);
        binding.tvEmpNum.setOnClickListener(this);
        binding.includeProject.tvContent.setText("项目");
        // For type 1 the name row, mobile row and line1 are shown and line2 is hidden. For any
        // other type it is the reverse.
        binding.llName.setVisibility(cusType == 1 ? View.VISIBLE : View.GONE);
        binding.llMobile.setVisibility(cusType == 1 ? View.VISIBLE : View.GONE);
        binding.line1.setVisibility(cusType == 1 ? View.VISIBLE : View.GONE);
        binding.line2.setVisibility(cusType == 1 ? View.GONE : View.VISIBLE);
        // The save button calls reserveAdd directly instead of going through the onClick switch.
        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reserveAdd();
            }
        });
    }

    /**
     * 保存预约
     */
    private void reserveAdd() {
        // Only ordinary customers are checked here. The name is checked before the mobile, and the
        // first empty field shows an alert and stops the save.
        if (cusType == 1) {
            if (CommonUtil.isNull(binding.etCustomerName.getText().toString())) {
                showAlert("请输入姓名");
                return;
            }
            postReserveData.setName(binding.etCustomerName.getText().toString());
            if (CommonUtil.isNull(binding.etMobile.getText().toString())) {
                showAlert("请填写手机号");
                return;
            }
        }
        if (cusType == 1) {
            postReserveData.setVipStatus(0);    //普通客户
        } else {
            postReserveData.setVipStatus(1);    //会员客户
            postReserveData.setMember(curCard);
        }
        // The mobile is taken from its field for every customer type, even when the row is hidden.
        postReserveData.setMobile(binding.etMobile.getText().toString());
        postReserveData.setDuration(getTotalDuration(projectList));
        postReserveData.setCustId(AppGlobalData.custId);
        postReserveData.setCompId(AppGlobalData.compId);
        // This check runs after some fields are already written. Returning early leaves them set,
        // but the next attempt overwrites them.
        if (selStartDate == null) {
            showAlert("请选择时间");
            return;
        }
        postReserveData.setBeginTime(selStartDate.getDatetime().getTime());
        // Sends 1 unless the headcount picker has returned another count.
        postReserveData.setPeople(selEmpCount.getCount());
        // Rooms are optional. With none chosen, the field is cleared so no rooms are sent.
        if (CommonUtil.isNotEmpty(mSelRooms)) {
            postReserveData.setRooms(mSelRooms);
        } else {
            postReserveData.setRooms(null);
        }

        // The staff list is sent empty rather than null when no staff member is chosen, unlike the
        // rooms field.
        List<EmpInfo> empInfos = new ArrayList<>();
        if (mSelEmpInfo != null) {
            empInfos.add(mSelEmpInfo);
        }
        postReserveData.setStaffs(empInfos);

        List<ProjectInfo> shopProjects = new ArrayList<>();
        List<ProjectInfo> trialProjects = new ArrayList<>();
        List<ProjectInfo> memberProjects = new ArrayList<>();
        // Projects are sorted by proType: 1 goes to shop projects, 2 to trial projects and any
        // other value to member projects. For example, types 1, 2 and 3 put one project into each
        // list.
        if (CommonUtil.isNotEmpty(projectList)) {
            for (AppointProject appointProject : projectList) {
                ProjectInfo Info = new ProjectInfo();
                Info.setCount(appointProject.getNum());
                Info.setProject(appointProject);
                if (Info.getProject().getProType() == 1) {
                    shopProjects.add(Info);
                } else if (Info.getProject().getProType() == 2) {
                    trialProjects.add(Info);
                } else {
                    memberProjects.add(Info);
                }
            }
        }
        postReserveData.setShopProjects(shopProjects);
        postReserveData.setTrialProjects(trialProjects);
        postReserveData.setMemberProjects(memberProjects);
        // The object is serialized only after every setter has run, so the JSON holds all the
        // values set above.
        String postJson = JSON.toJSONString(postReserveData);
        showProgressDialog("正在保存预约...");
        // The JSON body and this class's name are passed as the last two arguments. The progress
        // dialog is hidden in both the response and the error listener.
        NetUtils.appointmentAdd(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hideProgressDialog();
                        // getResult parses the reply as a BaseResponse<String> and then calls
                        // either success or failed on the callback below.
                        NetUtils.getResult("保存预约",
                                response,
                                new TypeToken<BaseResponse<String>>() {
                                }.getType(),
                                new HttpCallBack<String>() {
                                    @Override
                                    public void success(String code, String msg) {
                                        LogUtils.i("保存预约成功");
                                        showToast("保存预约成功");
                                        // Sets a global flag and broadcasts the MY_RESERVE_ADD
                                        // action with the booked date, formatted by
                                        // DateUtils.formatDate, under "reserveDate".
                                        AppGlobalData.reserveAdd = true;
                                        Intent intent = new Intent("com.rentelor.secretary.action.MY_RESERVE_ADD");
                                        intent.putExtra("reserveDate", DateUtils.formatDate(selStartDate.getDatetime()));
                                        sendBroadcast(intent);
                                        // After a 1000 ms delay, calls
                                        // ActivityManage.finishOtherActivity with
                                        // MainActivity.class.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityManage.getInstance().finishOtherActivity(MainActivity.class);
                                            }
                                        }, 1000);
                                    }

                                    @Override
                                    public void failed(String code, int httpCode, String msg) {
                                        // The server's message is appended to the failure alert.
                                        showAlert("保存预约失败，" + msg);
                                    }
                                });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        // This runs on a Volley transport error, so no server reply was parsed.
                        showAlert("网络异常,请检查网络后重试");
                    }
                }, postJson, this.getClass().getName());
    }

    /**
     * 获取总间隔时长
     */
    private int getTotalDuration(List<AppointProject> projects) {
        // Adds up duration times count for each project. For example, durations 30 and 60 with
        // counts 2 and 1 give 30*2 + 60*1 = 120. A null or empty list gives 0.
        int duration = 0;
        if (CommonUtil.isNotEmpty(projects)) {
            for (AppointProject project : projects) {
                duration = duration + project.getDuration() * project.getNum();
            }
        }
        return duration;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.tv_date:
                Bundle dateBundle = new Bundle();
                // The date picker receives the total project duration, plus the current time pick
                // when there is one.
                dateBundle.putInt("duration", getTotalDuration(projectList));
                if (selStartDate != null) {
                    dateBundle.putSerializable("selStartDate", selStartDate);
                }
                UiUtils.startActivityForResult(this, AppointmentDateChooseActivity.class, dateBundle, 8003);
                break;
            case R.id.tv_room:
                Bundle roomBundle = new Bundle();
                // The room, staff and headcount branches each show a toast and return if no time
                // is chosen yet.
                if (selStartDate == null) {
                    showToast("请选择预约时间");
                    return;
                }
                roomBundle.putSerializable("selStartDate", selStartDate);
                if (CommonUtil.isNotEmpty(mSelRooms)) {
                    // The cast holds because mSelRooms is either the starting ArrayList or the
                    // ArrayList returned by getParcelableArrayList.
                    roomBundle.putParcelableArrayList("mSelRooms", (ArrayList<? extends Parcelable>) mSelRooms);
                }
                UiUtils.startActivityForResult(this, AppointmentRoomChooseActivity.class, roomBundle, 8004);
                break;
            case R.id.tv_emp:
                Bundle empBundle = new Bundle();
                if (selStartDate == null) {
                    showToast("请选择预约时间");
                    return;
                }
                empBundle.putSerializable("selStartDate", selStartDate);
                if (mSelEmpInfo != null) {
                    empBundle.putSerializable("mSelEmpInfo", mSelEmpInfo);
                }
                UiUtils.startActivityForResult(this, AppointmentEmpChooseActivity.class, empBundle, 8005);
                break;
            case R.id.tv_emp_num:
                Bundle empNumBundle = new Bundle();
                if (selStartDate == null) {
                    showToast("请选择预约时间");
                    return;
                }
                empNumBundle.putSerializable("selStartDate", selStartDate);
                // The current EmpCount is always passed to the picker; it is never null because
                // the field is set when declared.
                empNumBundle.putSerializable("selEmpCount", selEmpCount);
                UiUtils.startActivityForResult(this, AppointmentEmpCountChooseActivity.class, empNumBundle, 8006);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = null;
        if (data != null) {
            bundle = data.getExtras();
        }
        // Only RESULT_OK is handled. A cancelled picker leaves the earlier pick and label
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8003:
                    // A result without the expected key is ignored. Only the time is replaced
                    // here; the rooms, staff and headcount keep their earlier values.
                    if (bundle != null && bundle.containsKey("selStartDate")) {
                        AppointmentDate date = (AppointmentDate) bundle.getSerializable("selStartDate");
                        binding.tvDate.setText(DateUtils.formatDate(date.getDatetime(), "yyyy-MM-dd HH:mm"));
                        selStartDate = date;
                    }
                    break;
                case 8004:
                    if (bundle != null && bundle.containsKey("mSelRooms")) {
                        List<Room> rooms = bundle.getParcelableArrayList("mSelRooms");
                        List<String> names = new ArrayList<>();
                        for (Room room : rooms) {
                            names.add(room.getName());
                        }
                        // Joins the room names with "、", so rooms A and B show as "A、B".
                        binding.tvRoom.setText(TextUtils.join("、", names));
                        mSelRooms = rooms;
                    }
                    break;
                case 8006:
                    if (bundle != null && bundle.containsKey("selEmpCount")) {
                        EmpCount empCount = (EmpCount) bundle.getSerializable("selEmpCount");
                        // Shows the count followed by "人", so a count of 2 shows as "2人".
                        binding.tvEmpNum.setText(empCount.getCount() + "人");
                        selEmpCount = empCount;
                    }
                    break;
                case 8005:
                    if (bundle != null && bundle.containsKey("mSelEmpInfo")) {
                        EmpInfo empInfo = (EmpInfo) bundle.getSerializable("mSelEmpInfo");
                        // The label shows the staff member's name, and the object is stored as the
                        // only staff entry for the save.
                        binding.tvEmp.setText(empInfo.getName());
                        mSelEmpInfo = empInfo;
                    }
                    break;
            }
        }
    }
}
