/*
 * Handles a failed Volley request for the appointment list. It hides the progress dialog, ends the
 * pull-to-refresh indicator and shows a network-failure toast, and it leaves the rows already
 * shown in place.
 */
package com.rentelor.secretary.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AppointmentListErrorListener implements Response.ErrorListener {

    final AppointmentListFragment fragment;

    AppointmentListErrorListener(AppointmentListFragment o) {
        this.fragment = o;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        fragment.hideProgressDialog();

        fragment.recyclerView.refreshCompleted();
        fragment.showToast("网络异常,查询列表失败");
    }
}
