/*
 * Applies a parsed appointment-list result to the fragment. On success it clears reserveList and
 * the three counters, flattens each Appointment into a time header row (adapter type 1) followed
 * by its reservations (type 2), counts reservations by status, rewrites the counter labels and
 * passes the list back to the adapter. On failure it clears reserveList, stops the progress and
 * refresh indicators and shows the server message.
 */
package com.rentelor.secretary.fragment;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.bean.AppointReserve;
import com.rentelor.secretary.bean.Appointment;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;

import java.util.List;

class AppointmentListQueryCallBack implements HttpCallBack<List<Appointment>> {
    final AppointmentListQueryListener listener;

    AppointmentListQueryCallBack(AppointmentListQueryListener o) {
        listener = o;
    }

    @Override
    public void success(String method, List<Appointment> entityList) {
        if (listener.fragment.reserveList != null) {
            listener.fragment.reserveList.clear();
        }
        // 每次查询重新统计人数
        listener.fragment.cusAppointNum = 0;
        listener.fragment.cusComeShopNum = 0;
        listener.fragment.cusRefuseNum = 0;

        listener.fragment.hideProgressDialog();

        LogUtils.e(JSON.toJSONString(entityList));

        listener.fragment.recyclerView.refreshCompleted();
        if (CommonUtil.isNotEmpty(entityList)) {
            // Example: two time slots, the first holding reservations with status 1 and status 6
            // and the second holding none, produce four rows (header, reservation, reservation,
            // header) and counts 1, 1, 0.
            for (Appointment appointment : entityList) {
                AppointReserve reserve = new AppointReserve();
                reserve.setTime(appointment.getTime());
                reserve.setAdapterType(1);
                listener.fragment.reserveList.add(reserve);
                if (CommonUtil.isNotEmpty(appointment.getReserves())) {
                    for (AppointReserve appointReserve : appointment.getReserves()) {
                        appointReserve.setAdapterType(2);
                        listener.fragment.reserveList.add(appointReserve);
                        // Reservations with any status other than 1, 6 or 8 are listed but not
                        // counted.
                        if (appointReserve.getStatus() == 1) { // 预约人数
                            listener.fragment.cusAppointNum = listener.fragment.cusAppointNum + 1;
                        } else if (appointReserve.getStatus() == 6) {// 到店人数
                            listener.fragment.cusComeShopNum = listener.fragment.cusComeShopNum + 1;
                        } else if (appointReserve.getStatus() == 8) {// 爽约人数
                            listener.fragment.cusRefuseNum = listener.fragment.cusRefuseNum + 1;
                        }
                    }
                }
            }
        }
        // The counter labels are rewritten on every result, so an empty day shows zeros.
        listener.fragment.tvAppointNum.setText("已预约：" + listener.fragment.cusAppointNum + "人");
        listener.fragment.tvComeNum.setText("已到店：" + listener.fragment.cusComeShopNum + "人");
        listener.fragment.tvRefuseNum.setText("已爽约：" + listener.fragment.cusRefuseNum + "人");
        // The filled list is passed back to the adapter once, after all rows and counts are set.
        listener.fragment.adapter.setData(listener.fragment.reserveList);
    }

    @Override
    public void failed(final String method, final int code, final String msg) {
        if (listener.fragment.reserveList != null) {
            listener.fragment.reserveList.clear();
        }

        listener.fragment.hideProgressDialog();

        listener.fragment.recyclerView.refreshCompleted();
        // msg is the failure text supplied through HttpCallBack and is shown unchanged.
        listener.fragment.showToast(msg);
    }
}
