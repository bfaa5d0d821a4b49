/*
 * Lets the user pick up to four beds among the rooms free at a chosen appointment time, then
 * returns the rooms that hold picked beds to the caller. onCreate reads the appointment time and
 * any earlier picks from the extras, and initViews sets up the list and calls getData. getData
 * loads the rooms for that time, links each bed to its room, and replays earlier picks through
 * setRoomBedSel. Selection state lives on the Room and RoomBed objects in roomList, and the
 * filtered lists hold those same objects, so a pick is shared across every filter. The confirm
 * button gathers the rooms with a selected bed and finishes with RESULT_OK.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.RightListPopupAdapter;
import com.rentelor.secretary.adapter.RoomChooseAdapter;
import com.rentelor.secretary.bean.AppointmentDate;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CustomerVisitStaff;
import com.rentelor.secretary.bean.Room;
import com.rentelor.secretary.bean.RoomBed;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.databinding.ActivityAppointmentRoomChooseBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 预约选择房间
 */
public class AppointmentRoomChooseActivity extends BaseTelephoneActivity implements View.OnClickListener, RoomChooseAdapter.OnBedClickListener {
    private ActivityAppointmentRoomChooseBinding binding;
    /**
     * The timestamp of this time, in milliseconds, is the query parameter in getData, so the
     * launching intent has to carry it.
     */
    private AppointmentDate selStartDate = null; //选择的预约时间
    /**
     * Earlier picks passed in by the caller; the confirm button rebuilds this list as the result,
     * and each Room keeps its own selected beds.
     */
    private List<Room> mSelRooms = new ArrayList<Room>(); //已选室间信息
    private RoomChooseAdapter adapter;
    private Boolean hasSelDate = false;


    /**
     * Every room loaded by getData, and the source for toggles, the selected count and the result.
     */
    private List<Room> roomList = new ArrayList<Room>();
    /**
     * Subsets of roomList by bed count (1, 2, 3), rebuilt by roomDistribute and chosen from the
     * filter popup.
     */
    private List<Room> singleRoomList = new ArrayList<Room>();
    private List<Room> doubleRoomList = new ArrayList<Room>();
    private List<Room> threeRoomList = new ArrayList<Room>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_room_choose);

        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("selStartDate")) {
            selStartDate = (AppointmentDate) bundle.getSerializable("selStartDate");
            binding.includeDate.tvDate.setText(DateUtils.formatDate(selStartDate.getDatetime(), "MM/dd"));
            binding.includeDate.tvWeek.setText(DateUtils.getChinaDayOfWeek(selStartDate.getDatetime()));
            binding.includeDate.tvTime.setText(DateUtils.formatDate(selStartDate.getDatetime(), "HH:mm"));
        }
        if (bundle.containsKey("mSelRooms")) {
            mSelRooms = bundle.getParcelableArrayList("mSelRooms");
        }


        setTitleBar();

        // initViews starts the request, so both extras are read before getData runs.
        initViews();
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("选择房间");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int color = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(color);
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        binding.includeDate.tvFilter.setOnClickListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setRefreshEnabled(false);
        adapter = new RoomChooseAdapter(this);
        adapter.setOnBedClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Confirm rebuilds mSelRooms from scratch: a room is added when at least one of its beds
        // is flagged selected. For example, room A (bed 1 selected) and room B (nothing selected)
        // give [A].
        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelRooms.clear();
                for (Room room : roomList) {
                    int selNum = 0;
                    List<RoomBed> roomBeds = room.getBedVos();
                    for (RoomBed bed : roomBeds) {
                        if (bed.getSelected()) {
                            selNum++;
                        }
                    }
                    if (selNum > 0) {
                        mSelRooms.add(room);
                    }
                }
                // With nothing picked, the activity stays open. Otherwise the list goes back under
                // the same key that onCreate reads, so the caller can pass it in again to restore
                // the picks.
                if (CommonUtil.isEmpty(mSelRooms)) {
                    showToast("请选择床位");
                } else {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("mSelRooms", (ArrayList<? extends Parcelable>) mSelRooms);
                    data.putExtras(bundle);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

        //请求数据
        getData();
    }

    /**
     * Handles the title bar back button and the filter label; a fresh type list is built for each
     * popup.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.tv_filter:
                List<CustomerVisitStaff> roomTypeList=getRoomTypeList();
                initShopInfoPop(roomTypeList);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBedClick(RoomBed bed) {
        setRoomBedSel(bed);
    }

    /**
     * 设置床位选择
     *
     * @param roomBed
     */
    private void setRoomBedSel(RoomBed roomBed) {
        // Finds the bed in roomList by room id and bed code, so the passed bed may be another
        // object, such as one restored from mSelRooms. An unselected bed is only selected while
        // fewer than four beds are selected in total: with four already picked, a fifth tap shows
        // a toast and leaves it off. Tapping a selected bed always clears it. Each change is
        // mirrored in the room's list of bed codes.
        for (Room room : roomList) {
            List<RoomBed> roomBeds = room.getBedVos();
            for (RoomBed bed : roomBeds) {
                if (bed.getRoom().getId().equals(roomBed.getRoom().getId()) && Objects.equals(bed.getCode(), roomBed.getCode())) {
                    if (!bed.getSelected()) {
                        if (getSelBedSize() >= 4) {
                            showToast("最多可选择4个床位");
                            bed.setSelected(false);
                        } else {
                            bed.setSelected(true);
                            room.getBeds().add(roomBed.getCode());
                        }
                    } else {
                        bed.setSelected(false);
                        // Removes every matching code, stepping i back after each removal because
                        // later entries shift left; for example, [2,5,5] with code 5 ends as [2].
                        for (int i = 0; i < room.getBeds().size(); i++) {
                            if (room.getBeds().get(i).equals(bed.getCode())) {
                                room.getBeds().remove(i);
                                i--;
                            }
                        }
                    }
                }
            }
        }
        // The filtered lists are rebuilt and the adapter refreshed after each toggle, so the
        // screen shows the new flags.
        roomDistribute(roomList);
        LogUtils.i("roomList==", JSON.toJSONString(roomList));
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取选择的床位数
     */
    private int getSelBedSize() {
        // Counts selected beds in every room, not only in the filtered list on screen, so the
        // limit of four applies overall.
        int size = 0;
        for (Room room : roomList) {
            List<RoomBed> roomBeds = room.getBedVos();
            for (RoomBed bed : roomBeds) {
                if (bed.getSelected()) {
                    size = size + 1;
                }
            }
        }
        return size;
    }

    /**
     * 获取预约房间列表
     */
    private void getData() {
        //获取预约房间列表
        NetUtils.getAppointmentRoom(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The TypeToken gives getResult the generic type BaseResponse<List<Room>> to parse
                // the response string into.
                NetUtils.getResult("查询预约可选房间列表", response, new TypeToken<BaseResponse<List<Room>>>() {
                }.getType(), new HttpCallBack<List<Room>>() {
                    @Override
                    public void success(String resultMessage, List<Room> data) {
                        // A room whose beds list CommonUtil.isEmpty reports empty gets a new list,
                        // so later add and remove calls have one to work on. Each bed starts
                        // unselected and gets a back-reference to its room, which setRoomBedSel
                        // compares by room id.
                        for (Room room : data) {
                            if (CommonUtil.isEmpty(room.getBeds())) {
                                room.setBeds(new ArrayList<Integer>());
                            }
                            List<RoomBed> roomBeds = room.getBedVos();
                            for (RoomBed bed : roomBeds) {
                                bed.setSelected(false);
                                bed.setRoom(room);
                            }
                            roomList.add(room);
                        }
                        adapter.setData(roomList);

                        // Without earlier picks, only the filtered lists are built. Otherwise each
                        // previously selected bed is replayed through setRoomBedSel, which also
                        // rebuilds the lists and applies the limit of four.
                        if (CommonUtil.isEmpty(mSelRooms)) {
                            roomDistribute(roomList);
                        } else {
                            // 恢复之前已选的床位
                            for (Room room : mSelRooms) {
                                List<RoomBed> roomBeds = room.getBedVos();
                                for (RoomBed bed : roomBeds) {
                                    if (bed.getSelected()) {
                                        setRoomBedSel(bed);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(String resultMessage, int errorCode, String errorMsg) {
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
        }, getClass().getName(), selStartDate.getDatetime().getTime());
    }

    /**
     * 房间床位分配
     */

    private void roomDistribute(List<Room> roomList) {
        // Clearing first keeps repeated calls from duplicating entries. A room with a bed count
        // other than 1, 2 or 3 goes into none of the three lists, so it only appears under the
        // first filter entry.
        singleRoomList.clear();
        doubleRoomList.clear();
        threeRoomList.clear();
        for (Room room : roomList) {
            if (room.getBedNum() == 1) {
                singleRoomList.add(room);
            }
            if (room.getBedNum() == 2) {
                doubleRoomList.add(room);
            }
            if (room.getBedNum() == 3) {
                threeRoomList.add(room);
            }
        }

    }

    private List<CustomerVisitStaff> getRoomTypeList() {
        // The entries are built in the order the popup click handler maps by position: 0 all, 1
        // single, 2 double, 3 triple. Entry 0 is always marked selected, whichever filter is
        // active.
        List<CustomerVisitStaff> roomTypeList = new ArrayList<>();
        CustomerVisitStaff allType = new CustomerVisitStaff();
        allType.setSelected(true);
        allType.setName("全部");

        CustomerVisitStaff singleType = new CustomerVisitStaff();
        singleType.setSelected(false);
        singleType.setName("1人间");

        CustomerVisitStaff doubleType = new CustomerVisitStaff();
        doubleType.setSelected(false);
        doubleType.setName("2人间");

        CustomerVisitStaff tripleType = new CustomerVisitStaff();
        tripleType.setSelected(false);
        tripleType.setName("3人间");

        roomTypeList.add(allType);
        roomTypeList.add(singleType);
        roomTypeList.add(doubleType);
        roomTypeList.add(tripleType);
        return roomTypeList;
    }

    private void initShopInfoPop(List<CustomerVisitStaff> roomTypeList) {

        // Shows the types in a 70 by 140 dp drop-down under the filter label and dims the window
        // while it is open. Because it is focusable and outside-touchable, a tap elsewhere
        // dismisses it, which fires the listener that restores full opacity.
        View pop_layout = getLayoutInflater().inflate(R.layout.pop_room_sel_list, null);
        ListView listView = (ListView) pop_layout.findViewById(R.id.list_view);
        RightListPopupAdapter rightListPopupAdapter = new RightListPopupAdapter(this, roomTypeList, R.layout.popup_right_list_item2);
        listView.setAdapter(rightListPopupAdapter);

        final PopupWindow window = new PopupWindow(pop_layout, CommonUtil.dp2px(this, 70), CommonUtil.dp2px(this, 140));
        window.setFocusable(true);
        // 设置允许在外点击消失
        window.setOutsideTouchable(true);
        window.update();
        // 显示位置
        window.showAsDropDown(binding.includeDate.tvFilter, 0, 0);
        backgroundAlpha(0.4f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // 点击item的事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                window.dismiss();
                // The label comes from a fresh type list whose names match the shown entries by
                // position. Position 0 shows roomList; the final else covers position 3 and any
                // higher one.
                binding.includeDate.tvFilter.setText(getRoomTypeList().get(i).getName());
                if (i == 0) {
                    adapter.setData(roomList);
                } else if (i == 1) {
                    adapter.setData(singleRoomList);
                } else if (i == 2) {
                    adapter.setData(doubleRoomList);
                } else {
                    adapter.setData(threeRoomList);
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; the popup uses it to dim what lies behind it.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }
}
