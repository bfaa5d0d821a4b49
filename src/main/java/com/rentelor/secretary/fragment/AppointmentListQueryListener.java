/*
 * Volley success listener for the appointment list: it passes the raw JSON to NetUtils.getResult,
 * together with the list's response type and an AppointmentListQueryCallBack that updates the
 * fragment.
 */
package com.rentelor.secretary.fragment;

import com.android.volley.Response;
import com.rentelor.secretary.util.NetUtils;

/**
 * 预约列表查询
 */
class AppointmentListQueryListener implements Response.Listener<String> {

    final AppointmentListFragment fragment;

    AppointmentListQueryListener(AppointmentListFragment o) {
        this.fragment = o;
    }

    @Override
    public void onResponse(String json) {
        NetUtils.getResult("查询预约列表", json, new AppointmentListTypeToken(this).getType(),
                new AppointmentListQueryCallBack(this));
    }
}
